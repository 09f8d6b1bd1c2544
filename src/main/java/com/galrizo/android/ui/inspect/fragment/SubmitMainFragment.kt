/*
 * Hosts step 4 of the inspection: a tab bar with Inspection, Photos and Videos tabs over a nested
 * NavHostFragment. It keeps the latest step-4 result from the activity-scoped InspectViewModel. On
 * each tab selection it posts that result to the tab's own LiveData before navigating to the tab's
 * destination. SubmitInspectionFrag observes step4InsData, which the observer here also fills
 * whenever a result with a template arrives.
 */
package com.galrizo.android.ui.inspect.fragment

import android.os.Bundle
import android.view.View

import androidx.fragment.app.activityViewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

import com.galrizo.android.R
import com.galrizo.android.data.remote.response.inspection_details.Result
import com.galrizo.android.databinding.FragmentSubmitBinding
import com.galrizo.android.di.component.FragmentComponent
import com.galrizo.android.ui.base.BaseFragment
import com.galrizo.android.ui.inspect.viewModel.InspectViewModel
import com.galrizo.android.ui.inspect.viewModel.SubmitInspectionViewModel
import com.google.android.material.tabs.TabLayout

/**
 * Argument keys written by newInstance and read back in onCreate.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class SubmitMainFragment : BaseFragment<SubmitInspectionViewModel, FragmentSubmitBinding>(
    bindingInflater = FragmentSubmitBinding::inflate
) {

    /**
     * Set in setupView from the NavHostFragment found by id; tab selections need it, so it is set
     * before the tab listener is added.
     */
    private lateinit var navController: NavController
    private var param1: String? = null
    private var param2: String? = null

    override fun injectDependencies(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }


    private val mMainViewModel: InspectViewModel by activityViewModels()
    /**
     * Starts empty and is replaced only by step-4 results whose template is non-null.
     */
    var result: Result = Result()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun setupView(view: View) {
        setNavigationController()
        binding.tabsContainer.addTab(binding.tabsContainer.newTab().setText("Inspection"))
        binding.tabsContainer.addTab(binding.tabsContainer.newTab().setText("Photos"))
        binding.tabsContainer.addTab(binding.tabsContainer.newTab().setText("Videos"))
        // Reports step 4 to the activity's view model; postValue delivers it on the main thread
        // later.
        mMainViewModel.stepLiveData.postValue(4)
        binding.tabsContainer.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Positions follow the order the tabs were added: 0 is Inspection, 1 is Photos and
                // 2 is Videos. Reselecting a tab does nothing.
                when (tab.position) {
                    0 -> {
                        mMainViewModel.step4InsLiveData.postValue(result)
                        navController.navigate(R.id.FirstFragment)
                    }
                    1 -> {
                        mMainViewModel.step4PhoLiveData.postValue(result)
                        navController.navigate(R.id.SecondFragment)
                    }
                    2 -> {
                        mMainViewModel.step4VideoLiveData.postValue(result)
                        navController.navigate(R.id.ThirdFragment)
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }

    private fun setNavigationController() {
        // The cast requires the child at navHostFragment to be a NavHostFragment.
        val frag = childFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        navController = frag.navController
    }



    override fun setupObservers() {
        super.setupObservers()
        mMainViewModel.getStep4Data().observe(viewLifecycleOwner) {
            // Results without a template are ignored; accepted results are kept for the tabs and
            // forwarded to step4InsData at once.
            if (it.template != null) {
                result = it
                mMainViewModel.getStep4InsData().postValue(result)
            }
        }
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment SubmitMainFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            SubmitMainFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
