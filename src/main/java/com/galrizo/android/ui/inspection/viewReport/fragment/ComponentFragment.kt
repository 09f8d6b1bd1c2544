/*
 * Shows the component section of an inspection report, reading it from a TemplateDetailsViewModel
 * shared at activity scope. setupView attaches the adapter to the list and sets the rating icon's
 * click handler. setupObservers then refills the shared componentList on each report emission and
 * refreshes the adapter. When a report has no template, the list and rating icon are hidden and
 * the default comment is shown as HTML instead. The rating icon opens a dialog of the template's
 * rating guides.
 */
package com.galrizo.android.ui.inspection.viewReport.fragment

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.galrizo.android.R
import com.galrizo.android.data.remote.response.view_report.Component
import com.galrizo.android.data.remote.response.view_report.Part
import com.galrizo.android.data.remote.response.view_report.RatingGuide
import com.galrizo.android.data.remote.response.view_report.Template
import com.galrizo.android.databinding.FragmentComponentBinding
import com.galrizo.android.di.component.FragmentComponent
import com.galrizo.android.listner.OnDialogClickListener
import com.galrizo.android.ui.base.BaseFragment
import com.galrizo.android.ui.dialog.RatingDialogViewReport
import com.galrizo.android.ui.inspection.template.details.viewModel.TemplateDetailsViewModel
import com.galrizo.android.ui.inspection.viewReport.adapter.ComponentViewReportAdapter
import com.galrizo.android.utils.common.AppUtils

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class ComponentFragment :
    BaseFragment<TemplateDetailsViewModel, FragmentComponentBinding>(FragmentComponentBinding::inflate) {

    private var param1: String? = null
    private var param2: String? = null
    /**
     * Obtained from the activity's ViewModelProvider, so it is the same instance every fragment of
     * that activity gets, and the report data observed below comes through it.
     */
    private val insightsViewModel: TemplateDetailsViewModel by lazy {
        ViewModelProvider(requireActivity()).get(TemplateDetailsViewModel::class.java)
    }
    /**
     * Set from the latest emission that has a template; until then it is null, so tapping the
     * rating icon does nothing.
     */
    private var templateData: Template? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun injectDependencies(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun setupView(view: View) {
        setupRecycleView()

        binding.ivRating.setOnClickListener {
            // Only null is checked here; an empty guide list is handled by the observer hiding the
            // icon.
            if (templateData?.rating_guides != null)
                ratingDialog()
        }
    }

    /**
     * The adapter is built over this same list instance, so it is changed in place with clear and
     * addAll and never reassigned.
     */
    private val componentList = ArrayList<Component>()

    private fun setupRecycleView() {
        val layoutManager = LinearLayoutManager(requireActivity())
        binding.rvComponents.layoutManager = layoutManager
        binding.rvComponents.adapter = adapterComponent
    }

    /**
     * The item click lambda is empty, so tapping a component does nothing.
     */
    private val adapterComponent: ComponentViewReportAdapter by lazy {
        ComponentViewReportAdapter(componentList) {
        }
    }

    override fun setupObservers() {
        super.setupObservers()
        insightsViewModel.getInspectionReportData().observe(this) {
            // Emissions with null data are ignored, leaving whatever the views last showed.
            if (it.data != null) {

                if (it.data?.result?.template != null) {
                    templateData = it.data!!.result.template
                    componentList.clear()
                    // keep only components that have a comment or at least one rated/commented part
                    componentList.addAll(it.data!!.result.template!!.components.filter { filter ->
                        val filteredChildArrayList: List<Part> =
                            filter.parts.filter { parts -> parts.rating != 0 || parts.comment.isNotEmpty() }
                        // Example: a component with an empty comment whose parts all have rating 0
                        // and empty comments is dropped; if any one part has rating 3, the
                        // component is kept.
                        filteredChildArrayList.isNotEmpty() || filter.comment.isNotEmpty()
                    })

                    // The icon is hidden both when the guides are null and when they are empty.
                    if (templateData?.rating_guides != null && templateData?.rating_guides!!.isNotEmpty()) {
                        AppUtils.visible(binding.ivRating)
                    } else {
                        AppUtils.gone(binding.ivRating)
                    }
                    // A full refresh is used because the whole list content was replaced.
                    adapterComponent.notifyDataSetChanged()
                } else {
                    AppUtils.gone(binding.rvComponents)
                    //load default template value
                    AppUtils.gone(binding.ivRating)
                    AppUtils.visible(binding.tvLabel)
                    AppUtils.visible(binding.tvValue)
                    // The two-argument fromHtml with FROM_HTML_MODE_COMPACT exists only from API
                    // 24, so older devices use the single-argument overload.
                    binding.tvValue.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Html.fromHtml(
                            it.data!!.result.default.comment, Html.FROM_HTML_MODE_COMPACT
                        )
                    } else {
                        Html.fromHtml(it.data!!.result.default.comment)
                    }
                }

            }
        }
    }

    private fun ratingDialog() {
        // Unchecked cast that relies on the guides list being an ArrayList; the click handler has
        // already ensured it is not null.
        val types: ArrayList<RatingGuide> =
            templateData?.rating_guides as ArrayList<RatingGuide>
        val ratingAcceptedDialog = RatingDialogViewReport(
            "Rating Key", types, getString(R.string.txt_next),
            object : OnDialogClickListener {
                override fun onClickPositive(dialog: DialogInterface) {
                    // Both buttons only dismiss the dialog; no choice is recorded.
                    dialog.dismiss()
                }

                override fun onClickNegative(dialog: DialogInterface) {
                    dialog.dismiss()
                }
            })
        // Added through the child fragment manager under a fixed tag, so the dialog is tied to
        // this fragment's lifecycle.
        val ft: FragmentTransaction = childFragmentManager.beginTransaction()
        ft.add(ratingAcceptedDialog, "DIALOG_FRAGMENT_TAG")
        ft.commit()
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            ComponentFragment().apply {
                // Stored in the arguments bundle so that onCreate reads both strings back into
                // param1 and param2, including when the fragment is recreated.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
