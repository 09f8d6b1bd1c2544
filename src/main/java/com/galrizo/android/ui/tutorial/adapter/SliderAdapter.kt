/*
 * Supplies the tutorial slides to a ViewPager by inflating one slide layout per position and
 * filling it from the parallel lists in TutorialModel.
 */
package com.galrizo.android.ui.tutorial.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.galrizo.android.data.remote.response.tutorial.TutorialModel
import com.galrizo.android.databinding.TutorialSlideLayoutBinding

class SliderAdapter(
    private val theContext: Context,
    private val tutorialModel: TutorialModel
) : PagerAdapter() {

    /**
     * Only the images are counted. The title and description lists are read at the same position,
     * so a shorter list makes instantiateItem throw IndexOutOfBoundsException.
     */
    override fun getCount(): Int {
        return tutorialModel.listOfImages.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    /**
     * The inflated root is both added to the pager and returned as the page key. That is why
     * isViewFromObject can compare by equality and destroyItem can cast the key back to View.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        return TutorialSlideLayoutBinding.inflate(LayoutInflater.from(theContext), container, false)
            .apply {
                tutorialImage.setImageResource(tutorialModel.listOfImages[position])
                tutorialTitle.text = tutorialModel.listOfTitle[position]
                tutorialDescription.text = tutorialModel.listOfDescription[position]
                (container as ViewPager).addView(root)
            }.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        container.removeView(view as View)
    }
}
