/*
 * Lets the user pick a location from a searchable list and hands the pick to a host callback. Each
 * text change asks the view model for matches, and the observer refills the adapter, marking the
 * row whose id equals the preselected id. A row tap comes back through onSendData, which forwards
 * it and removes the picker.
 */
package com.galrizo.android.ui.create_asset.asset_create_form.location

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.galrizo.android.databinding.FragmentLocationBinding
import com.galrizo.android.di.component.FragmentComponent
import com.galrizo.android.ui.base.BaseFragment
import com.galrizo.android.ui.create_asset.asset_create_form.category.OnSendDataToFragment
import javax.inject.Inject

class LocationFragment(private val sendDataToFragment: OnSendDataToFragment?, private val selectedLocationId: String?) : BaseFragment<LocationViewModel, FragmentLocationBinding>(
    FragmentLocationBinding::inflate), OnSendDataToFragment {

    /**
     * The one the system calls when it recreates the picker after a rotation or a process
     * restore. The callback and the field its host was filling do not come back with it, so that
     * copy closes at once.
     */
    constructor() : this(null, null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a copy made by the no-argument constructor has no callback, and it is removed here
        // because it would have nowhere to send a pick.
        if (sendDataToFragment == null) parentFragmentManager.beginTransaction().remove(this).commit()
    }

    @Inject
    lateinit var adapter: LocationAdapter


    override fun injectDependencies(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }


    override fun setupView(view: View) {

        // Starts with a request that has no search term, which is the same request sent when the
        // box is cleared.
        viewModel.searchLocation(null)


        binding.rvLocation.adapter = adapter

        binding.ivBack.setOnClickListener {
            activity?.onBackPressed()
        }
        binding.etSearch.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Empty text goes as null instead of an empty string, so clearing the box repeats
                // the opening request; every edit starts a new request.
                if(s.toString().isNotEmpty()){
                    viewModel.searchLocation(s.toString())
                }else{
                    viewModel.searchLocation(null)
                }

            }
        })

    }

    override fun setupObservers() {
        super.setupObservers()

        viewModel.locationLiveData.observe(this) {
            if (it != null) {
                // The list is cleared before the empty check, so a response with no results also
                // empties the list while the placeholder shows.
                adapter.clearData()
                if (it.result.isNotEmpty()){
                    binding.ivNoLocation.visibility = View.GONE
                    binding.tvNoLocation.visibility = View.GONE
                    binding.rvLocation.visibility = View.VISIBLE
                    for (result in it.result) {
                        // Only the first row whose id matches is marked; for example, preselected
                        // "7" with ids "3", "7" marks the second row only.
                        if (result.id == selectedLocationId){
                            result.isSelected = true
                            break
                        }
                    }
                    adapter.appendData(it.result)
                }else{
                    binding.ivNoLocation.visibility = View.VISIBLE
                    binding.tvNoLocation.visibility = View.VISIBLE
                    binding.rvLocation.visibility = View.GONE
                }

            }
        }

        viewModel.locationLoading.observe(this) {
            manageProgress(it)
        }

    }

    private fun manageProgress(loadMore: Boolean) {
        // This is true while the request status is LOADING, and it shows the overlay and the
        // spinner together.
        if (loadMore) {
            binding.loading.viewLoading.visibility = View.VISIBLE
            binding.loading.progressLoader.visibility = View.VISIBLE
        } else {
            binding.loading.viewLoading.visibility = View.GONE
            binding.loading.progressLoader.visibility = View.GONE
        }
    }


    override fun onSendData(any: Any?) {
        // Passes the tapped row to the host first, then closes the picker through the activity's
        // fragment manager.
        sendDataToFragment?.onSendData(any)
        requireActivity().supportFragmentManager.beginTransaction().remove(this).commit()
    }

}
