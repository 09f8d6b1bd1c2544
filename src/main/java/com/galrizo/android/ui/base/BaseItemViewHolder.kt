/*
 * Base row holder that gives each RecyclerView row its own injected view model and lifecycle.
 * Construction inflates the layout, then onCreate injects, sets the registry to CREATED, registers
 * observers and sets up the view. Later, bind passes each item to the view model, and observers
 * registered against this holder receive it once the row is RESUMED. The owning adapter calls
 * onStart, onStop and onDestroy.
 */
package com.galrizo.android.ui.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.RecyclerView
import com.galrizo.android.GalrizoApplication
import com.galrizo.android.di.component.DaggerViewHolderComponent
import com.galrizo.android.di.component.ViewHolderComponent
import com.galrizo.android.di.module.ViewHolderModule
import javax.inject.Inject

/**
 * Row of a BaseAdapter with its own lifecycle and item view model. Each holder builds its own
 * ViewHolderComponent, so it gets its own LifecycleRegistry; BaseAdapter moves that lifecycle
 * between CREATED and RESUMED as the row is attached and detached.
 *
 * Injection, setupObservers and setupView run from this constructor, before the subclass's own
 * properties are initialized.
 */
abstract class BaseItemViewHolder<T : Any, VM : BaseItemViewModel<T>>(
    @LayoutRes layoutId: Int,
    parent: ViewGroup
) : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false)),
    LifecycleOwner {

    @Inject
    lateinit var viewModel: VM

    @Inject
    lateinit var lifecycleRegistry: LifecycleRegistry

    init {
        onCreate()
    }

    /**
     * Same object as [viewModel], for callers that use the getter form.
     */
    @JvmName("requireViewModel")
    fun getViewModel(): VM = viewModel

    /**
     * Returns the injected registry, so lifecycle must not be read before injectDependencies has
     * run.
     */
    override fun getLifecycle(): Lifecycle = lifecycleRegistry

    open fun bind(data: T) {
        viewModel.updateData(data)
    }

    protected fun onCreate() {
        // Injection comes first because the registry and the view model are lateinit fields that
        // the next steps read.
        injectDependencies(buildViewHolderComponent())
        // CREATED is set before observers register, so LiveData holds back deliveries until
        // onStart moves the row to RESUMED.
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
        setupObservers()
        setupView(itemView)
    }

    fun onStart() {
        lifecycleRegistry.currentState = Lifecycle.State.RESUMED
    }

    fun onStop() {
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
    }

    /**
     * The view model is cleared as well, since no ViewModelStore owns it.
     */
    fun onDestroy() {
        // LiveData observers bound to this holder are removed once the state reaches DESTROYED.
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
        viewModel.onManualCleared()
    }

    private fun buildViewHolderComponent(): ViewHolderComponent {
        // Requires the application context to be GalrizoApplication; any other type makes the cast
        // throw.
        return DaggerViewHolderComponent.builder()
            .applicationComponent((itemView.context.applicationContext as GalrizoApplication).applicationComponent)
            .viewHolderModule(ViewHolderModule(this))
            .build()
    }

    fun showMessage(message: String) {
        Toast.makeText(itemView.context, message, Toast.LENGTH_SHORT).show()
    }

    fun showMessage(@StringRes resId: Int) = showMessage(itemView.context.getString(resId))

    abstract fun injectDependencies(viewHolderComponent: ViewHolderComponent)
    abstract fun setupView(view: View)
    open fun setupObservers() {
        // The holder is the owner, so messages are delivered only while the row is at least
        // STARTED, which here means attached.
        viewModel.messageString.observe(this) { t -> t.data?.let { showMessage(it) } }
        viewModel.messageStringId.observe(this) { t -> t.data?.let { showMessage(it) } }
    }
}
