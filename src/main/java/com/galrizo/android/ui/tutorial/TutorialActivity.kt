/*
 * Runs a three-page image slider with a dot indicator and sends the user to the login screen when
 * they finish it or skip it. setupView builds the slide data from drawables and string arrays and
 * hands it to SliderAdapter. It also registers a page listener that keeps currentPos in step with
 * the pager. The forward button reads currentPos to choose between moving ahead one page and
 * leaving. Both exit paths open LoginActivity and then ask the view model to record the tutorial
 * as seen.
 */
package com.galrizo.android.ui.tutorial

import android.content.Intent
import android.os.Bundle
import androidx.navigation.ActivityNavigator
import androidx.viewpager.widget.ViewPager
import com.galrizo.android.R
import com.galrizo.android.data.remote.response.tutorial.TutorialModel
import com.galrizo.android.databinding.ActivityTutorialBinding
import com.galrizo.android.di.component.ActivityComponent
import com.galrizo.android.ui.base.BaseActivity
import com.galrizo.android.ui.login.LoginActivity
import com.galrizo.android.ui.tutorial.adapter.SliderAdapter

class TutorialActivity : BaseActivity<TutorialViewModel, ActivityTutorialBinding>() {

    /**
     * Index of the page on screen. Only changeListener writes it and the forward button reads it;
     * 0 matches the pager's first page.
     */
    private var currentPos = 0
    private lateinit var tutorialModel: TutorialModel

    /**
     * Its size sets the page count in SliderAdapter, so the title and description string arrays
     * need at least this many entries.
     */
    private val tutorialImages = arrayListOf(R.drawable.tutorial_1, R.drawable.tutorial_2, R.drawable.tutorial_3)

    override fun getViewBinding(): ActivityTutorialBinding = ActivityTutorialBinding.inflate(layoutInflater)

    override fun injectDependencies(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    override fun setupView(savedInstanceState: Bundle?) {
        setUpViewHolder()
        setUpClickListeners()
    }

    private fun setUpClickListeners() {
        // Setting currentItem fires onPageSelected, which moves currentPos forward, so repeated
        // taps step through the pages one at a time.
        binding.ivForward.setOnClickListener {
            // The third page is the last one
            if (currentPos == 2) {
                openLoginActivity()
                viewModel.saveTutorialState()
            } else
                binding.vpTutorial.currentItem = currentPos + 1
        }

        binding.tvSkip.setOnClickListener {
            openLoginActivity()
            viewModel.saveTutorialState()
        }
    }

    private fun openLoginActivity() {
        ActivityNavigator(this).apply {
            navigate(
                createDestination().setIntent(Intent(this@TutorialActivity, LoginActivity::class.java)),
                null, null, null
            )
        }
    }

    private fun setUpViewHolder() {
        tutorialModel = TutorialModel(
            listOfImages = tutorialImages,
            listOfTitle = resources.getStringArray(R.array.TutorialTitle).toList(),
            listOfDescription = resources.getStringArray(R.array.TutorialDescription).toList()
        )
        binding.vpTutorial.adapter = SliderAdapter(this, tutorialModel)
        binding.vpTutorial.addOnPageChangeListener(changeListener)

        binding.dotIndicator.setViewPager(binding.vpTutorial)
    }

    private var changeListener: ViewPager.OnPageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageSelected(position: Int) {
            currentPos = position
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }

        override fun onPageScrollStateChanged(state: Int) {}
    }

}
