/*
 * Shows the specifications of an inspection report's template in a list, taking the report from a
 * TemplateDetailsViewModel shared across the host activity. The observer in setupObservers stores
 * the template, refills the list the adapter reads, and shows or hides the rating icon and the
 * empty label. Tapping the rating icon opens a rating-key dialog built from the stored template's
 * rating guides.
 */
package com.galrizo.android.ui.inspection.viewReport.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.galrizo.android.R
import com.galrizo.android.data.remote.response.view_report.RatingGuide
import com.galrizo.android.data.remote.response.view_report.Specification
import com.galrizo.android.data.remote.response.view_report.Template
import com.galrizo.android.databinding.FragmentSpecificationBinding
import com.galrizo.android.di.component.FragmentComponent
import com.galrizo.android.listner.OnDialogClickListener
import com.galrizo.android.ui.base.BaseFragment
import com.galrizo.android.ui.dialog.RatingDialogViewReport
import com.galrizo.android.ui.inspection.template.details.viewModel.TemplateDetailsViewModel
import com.galrizo.android.ui.inspection.viewReport.adapter.SpecificationViewReportAdapter
import com.galrizo.android.utils.common.AppUtils

/**
 * Bundle keys that newInstance writes and onCreate reads back.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class SpecificationFragment :
    BaseFragment<TemplateDetailsViewModel, FragmentSpecificationBinding>(FragmentSpecificationBinding::inflate) {
    /**
     * Obtained from the activity's ViewModelProvider, so every fragment of that activity asking
     * for this class gets the same instance and the same report data.
     */
    private val insightsViewModel: TemplateDetailsViewModel by lazy {
        ViewModelProvider(requireActivity())[TemplateDetailsViewModel::class.java]
    }

    private var param1: String? = null
    private var param2: String? = null
    private var templateData: Template? = null

    /**
     * Backing list passed to the adapter; the observer changes it in place, so the adapter has to
     * be notified after each change.
     */
    private val specification: ArrayList<Specification> = ArrayList()
    /**
     * Lazy, so setupRecycleView and the observer both use this one adapter; its item callback does
     * nothing.
     */
    private val adapterBasic by lazy { SpecificationViewReportAdapter(specification) { } }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }


    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            SpecificationFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }

    override fun injectDependencies(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }


    override fun setupView(view: View) {
        setupRecycleView()
        binding.ivRating.setOnClickListener {
            // The dialog opens only after a template with a non-null guide list has been observed.
            if (templateData?.rating_guides != null) {
                ratingDialog()
            }
        }

    }

    private fun setupRecycleView() {
        // templateData stays null until the observer sets it, and isNullOrEmpty is then true, so
        // the icon is hidden.
        if (templateData?.rating_guides.isNullOrEmpty()) {
            AppUtils.gone(binding.ivRating)
        } else {
            AppUtils.visible(binding.ivRating)
        }
        val layoutManager = LinearLayoutManager(requireActivity())
        binding.rvBasicList.layoutManager = layoutManager
        binding.rvBasicList.adapter = adapterBasic
    }

    override fun setupObservers() {
        super.setupObservers()

        // An emission whose data is null leaves the list, icon and label unchanged.
        insightsViewModel.getInspectionReportData().observe(this) { response ->

            if (response.data != null) {
                response.data?.result?.template?.apply {
                    templateData = this
                    // Clearing first makes each emission replace the list: three specifications
                    // followed by five leaves five, not eight.
                    specification.clear()
                    specification.addAll(this.specifications)

                    if (templateData?.rating_guides.isNullOrEmpty()) {
                        AppUtils.gone(binding.ivRating)
                    } else {
                        AppUtils.visible(binding.ivRating)
                    }

                    adapterBasic.notifyDataSetChanged()
                }


                // If the response has no template, the previous list is kept, and the label
                // reflects that list; an empty list shows tvLabel.
                if (adapterBasic.itemCount == 0) {
                    binding.tvLabel.visibility = View.VISIBLE
                } else {
                    binding.tvLabel.visibility = View.GONE
                }
            }


        }

    }


    private fun ratingDialog() {

        // Both buttons only dismiss the dialog.
        val dialog = RatingDialogViewReport(
            "Rating Key",
            templateData?.rating_guides as ArrayList<RatingGuide>,
            getString(R.string.txt_next),
            object : OnDialogClickListener {
                override fun onClickPositive(dialog: DialogInterface) {
                    dialog.dismiss()
                }

                override fun onClickNegative(dialog: DialogInterface) {
                    dialog.dismiss()
                }
            })
        // The dialog is added through childFragmentManager under a fixed tag and committed right
        // away.
        childFragmentManager.beginTransaction().apply {
            add(dialog, "DIALOG_FRAGMENT_TAG")
            commit()
        }


    }

}
