/*
 * Backs a spinner of time zone results, where the closed view and each drop-down row are built by
 * one shared helper. That helper reuses a recycled row or inflates the custom spinner layout, then
 * fills its text view from the item at that position.
 */
package com.galrizo.android.ui.profile.edit_profile.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.galrizo.android.R
import com.galrizo.android.data.remote.response.timezone.Result
import com.google.android.material.textview.MaterialTextView

class TimeZoneAdapter(
    context: Context,
    var items: List<Result>
) : ArrayAdapter<Result>(
    context,
    R.layout.custom_spinner_layout,
    items
) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return initView(position, convertView, parent)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return initView(position, convertView, parent)
    }

    private fun initView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: LayoutInflater.from(context).inflate(
            R.layout.custom_spinner_layout,
            parent,
            false
        )
        val textView = view.findViewById<MaterialTextView>(R.id.tv_spinner)
        // Shows the abbreviation followed by the value in brackets, so abbr "UTC" and value "0"
        // give "UTC(0)". A null field is printed as "null" by the string template.
        textView.text = "${getItem(position)?.abbr}(${getItem(position)?.value})"

        return view
    }


}
