/*
 * Runs an organization picker that loads the full list when it opens, reloads it whenever the
 * search box changes, and hands the tapped organization back to its host. Results flow from the
 * view model's two LiveData streams into the injected adapter. Before the rows are added, the
 * entry whose id equals selectedLocationId is flagged so its row can show a check mark. The host
 * callback must be passed in, and a copy created without one removes itself in onCreate.
 */
package com.galrizo.android.ui.create_asset.asset_create_form.organization

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.galrizo.android.databinding.FragmentOrganizationBinding
import com.galrizo.android.di.component.FragmentComponent
import com.galrizo.android.ui.base.BaseFragment
import com.galrizo.android.ui.create_asset.asset_create_form.category.OnSendDataToFragment
import javax.inject.Inject

class OrganizationFragment(
    private val sendDataToFragment: OnSendDataToFragment?,
    private val selectedLocationId: String?,
) : BaseFragment<OrganizationViewModel, FragmentOrganizationBinding>(FragmentOrganizationBinding::inflate),
    OnSendDataToFragment {

    /**
     * The one the system calls when it recreates the picker after a rotation or a process
     * restore. The callback and the field its host was filling do not come back with it, so that
     * copy closes at once.
     */
    constructor() : this(null, null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a callback a pick would have nowhere to go, so this copy asks its own manager to
        // drop it right away; commit is asynchronous, so the removal happens on a later pass.
        if (sendDataToFragment == null) parentFragmentManager.beginTransaction().remove(this).commit()
    }

    /**
     * Filled by fragmentComponent.inject, so reading it before injectDependencies has run would
     * throw.
     */
    @Inject
    lateinit var adapter: OrganizationAdapter

    override fun injectDependencies(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun setupView(view: View) {
        // Loads the unfiltered list, using the same null search that the box sends once it is
        // emptied.
        viewModel.searchOrganization(null)
        binding.rvLocation.adapter = adapter
        binding.ivBack.setOnClickListener {
            activity?.onBackPressed()
        }
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // An emptied box is sent as null, so clearing the search repeats the first load's
                // request; every keystroke starts a new request.
                if (s.toString().isNotEmpty()) {
                    viewModel.searchOrganization(s.toString())
                } else {
                    viewModel.searchOrganization(null)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }


    override fun setupObservers() {
        super.setupObservers()
        // Both streams map the same source, so each Resource update reaches this observer and the
        // loading observer. A null mapped value, meaning a Resource with no data, is skipped and
        // leaves the old list on screen.
        viewModel.locationLiveData.observe(this) {
            it?.let {
                // Clearing first makes each response replace the list instead of adding to it.
                adapter.clearData()
                if (it.result.isNotEmpty()) {
                    binding.ivNoLocation.visibility = View.GONE
                    binding.tvNoLocation.visibility = View.GONE
                    binding.rvLocation.visibility = View.VISIBLE
                    for (asset in it.result) {
                        // Only the first id match is flagged. The flag is set on the response
                        // objects themselves, before the adapter gets them, and each row reads it
                        // there.
                        if (asset.id == selectedLocationId) {
                            asset.isSelected = true
                            break
                        }
                    }
                    adapter.appendData(it.result)
                } else {
                    // An empty result swaps the list for the empty-state image and text.
                    binding.ivNoLocation.visibility = View.VISIBLE
                    binding.tvNoLocation.visibility = View.VISIBLE
                    binding.rvLocation.visibility = View.GONE

                }
            }
        }
        viewModel.locationLoading.observe(this) {
            // The flag is true only while the latest Resource is LOADING, so a success or an error
            // hides the overlay.
            manageProgress(it)
        }
    }

    private fun manageProgress(show: Boolean) {
        if (show) {
            binding.loading.viewLoading.visibility = View.VISIBLE
            binding.loading.progressLoader.visibility = View.VISIBLE
        } else {
            binding.loading.viewLoading.visibility = View.GONE
            binding.loading.progressLoader.visibility = View.GONE
        }
    }

    // Passes the picked organization on and closes this picker
    override fun onSendData(any: Any?) {
        sendDataToFragment?.onSendData(any)
        requireActivity().supportFragmentManager.beginTransaction().remove(this).commit()
    }
}
