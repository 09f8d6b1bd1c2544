/*
 * Base RecyclerView adapter that ties each row holder's lifecycle both to the row's window
 * attachment and to a parent lifecycle. The recycler it is attached to is remembered, so a parent
 * lifecycle event can reach every holder currently laid out as a child; holders outside the layout
 * are not visited. Binding hands each non-null entry to the holder's bind, and every change to the
 * list redraws all rows.
 */
package com.galrizo.android.ui.base

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps the rows in the list given to the constructor (appendData and clearData change that same
 * list, so subclasses may read it) and drives each holder's lifecycle: a holder is started while
 * its view is attached, and the rows on screen follow the parent's stop and destroy.
 */
abstract class BaseAdapter<T : Any, VH : BaseItemViewHolder<T, *>>(
    parentLifecycle: Lifecycle,
    dataList: ArrayList<out T?>
) : RecyclerView.Adapter<VH>() {

    // Only T values are ever added, so the caller's list can be written through this reference.
    @Suppress("UNCHECKED_CAST")
    private val dataList = dataList as ArrayList<T?>

    /**
     * Set while attached to a recycler and null otherwise; while it is null, parent events reach
     * no holder.
     */
    private var recyclerView: RecyclerView? = null

    init {
        parentLifecycle.addObserver(object : DefaultLifecycleObserver {
            // Parent ON_START moves visible rows to RESUMED and ON_STOP returns them to CREATED;
            // ON_DESTROY also clears each row's view model through its onDestroy.
            override fun onStart(owner: LifecycleOwner) = forEachHolder { it.onStart() }

            override fun onStop(owner: LifecycleOwner) = forEachHolder { it.onStop() }

            override fun onDestroy(owner: LifecycleOwner) = forEachHolder { it.onDestroy() }
        })
    }

    private fun forEachHolder(action: (BaseItemViewHolder<*, *>) -> Unit) {
        recyclerView?.run {
            for (i in 0 until childCount) {
                // Every child is assumed to hold a BaseItemViewHolder; any other holder type
                // throws ClassCastException here.
                action(getChildViewHolder(getChildAt(i)) as BaseItemViewHolder<*, *>)
            }
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
    }

    override fun onViewAttachedToWindow(holder: VH) {
        super.onViewAttachedToWindow(holder)
        holder.onStart()
    }

    override fun onViewDetachedFromWindow(holder: VH) {
        super.onViewDetachedFromWindow(holder)
        holder.onStop()
    }

    override fun getItemCount(): Int = dataList.size

    override fun onBindViewHolder(holder: VH, position: Int) {
        // A null entry still counts in getItemCount but is not bound, so its holder keeps whatever
        // it showed before.
        dataList[position]?.let { holder.bind(it) }
    }

    fun appendData(dataList: List<T>) {
        this.dataList.addAll(dataList)
        notifyDataSetChanged()
    }

    fun clearData() {
        dataList.clear()
        notifyDataSetChanged()
    }
}
