/*
 * Base fragment that wires injection, view binding and the shared view model observers. Injection
 * runs in onCreate before the superclass call, and inflation runs in onCreateView. onViewCreated
 * then registers observers, lets the subclass set up its views and finally calls
 * viewModel.onCreate, so anything the view model posts on start already has observers. Messages
 * become short toasts, and a logout event wipes the session and returns the user to the login
 * screen.
 */
package com.galrizo.android.ui.base

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.galrizo.android.GalrizoApplication
import com.galrizo.android.di.component.DaggerFragmentComponent
import com.galrizo.android.di.component.FragmentComponent
import com.galrizo.android.di.module.FragmentModule
import com.galrizo.android.ui.login.LoginActivity
import javax.inject.Inject

/**
 * Fragment counterpart of BaseActivity: the view model is injected through a FragmentComponent
 * built for this fragment, and the binding is inflated with the function given to the
 * constructor.
 */
abstract class BaseFragment<VM : BaseViewModel, VB : ViewBinding>(
    private val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : Fragment() {

    /**
     * Reassigned on each onCreateView; reading it before the first inflation throws.
     */
    lateinit var binding: VB

    @Inject
    lateinit var viewModel: VM

    /**
     * Same object as [viewModel], for callers that use the getter form.
     */
    @JvmName("requireViewModel")
    fun getViewModel(): VM = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // The fragment is attached here, which the module's context and view model providers need.
        injectDependencies(buildFragmentComponent())
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = bindingInflater(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservers()
        setupView(view)
        viewModel.onCreate()
    }

    private fun buildFragmentComponent(): FragmentComponent {
        // The app-wide component is the parent, so application-level objects come from it while
        // FragmentModule supplies the fragment-level ones; the cast requires the Application to be
        // GalrizoApplication.
        return DaggerFragmentComponent.builder()
            .applicationComponent((requireActivity().application as GalrizoApplication).applicationComponent)
            .fragmentModule(FragmentModule(this))
            .build()
    }

    abstract fun injectDependencies(fragmentComponent: FragmentComponent)
    abstract fun setupView(view: View)
    open fun setupObservers() {
        // Observed with viewLifecycleOwner, so these observers go away with the view and a
        // recreated view registers fresh ones.
        viewModel.messageString.observe(viewLifecycleOwner) { t -> t.data?.let { showMessage(it) } }
        viewModel.messageStringId.observe(viewLifecycleOwner) { t -> t.data?.let { showMessage(it) } }
        // As in BaseActivity: the stored session is cleared, notifications are cancelled, the
        // login screen is opened and the task stack is finished.
        viewModel.logoutLiveData.observe(viewLifecycleOwner) {
            (requireActivity().application as GalrizoApplication).applicationComponent.run { BaseRepo(getDatabase(), getSharedPreferences()) }.clearSharedPreferences()
            val notificationManager = requireContext().applicationContext
                .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.cancelAll()
            startActivity(Intent(requireContext(), LoginActivity::class.java))
            // finishAffinity finishes the host activity and those below it with the same affinity,
            // so Back cannot return to the logged-in screens.
            requireActivity().finishAffinity()
        }
    }

    fun showMessage(message: String?) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    fun showMessage(@StringRes resId: Int) = showMessage(getString(resId))
}
