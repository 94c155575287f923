/*
 * Builds one onboarding page per OnBoardingPagerModel constant for a ViewPager, in the enum's
 * declaration order. instantiateItem inflates the page layout, fills its image, header and
 * subtitle from the constant at that position, and attaches it to the container. It returns the
 * view itself as the page key, and isViewFromObject and destroyItem rely on that key being the
 * same view.
 */
package com.dornerel.andztp.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.viewpager.widget.PagerAdapter

import com.dornerel.andztp.R
import com.dornerel.andztp.model.OnBoardingPagerModel

class OnBoardingAdapter(private val mContext: Context) : PagerAdapter() {

    override fun instantiateItem(collection: ViewGroup, position: Int): Any {
        val pagerModel = OnBoardingPagerModel.values()[position]
        val inflater = LayoutInflater.from(mContext)
        // Inflated without attaching so the view can be filled first and then added explicitly to
        // the container below.
        val layout = inflater.inflate(R.layout.ztp_onboarding_pager_item, collection, false) as ViewGroup
        (layout.findViewById<ImageView>(R.id.img_pager_item))
            .setImageResource(pagerModel.imageId)

        val txtName = layout.findViewById<TextView>(R.id.txtName)
        txtName.text = pagerModel.header
        val txtSubtitle = layout.findViewById<TextView>(R.id.txtSubtitle)
        txtSubtitle.text = pagerModel.subtext

        collection.addView(layout)
        return layout
    }

    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        collection.removeView(view as View)
    }

    override fun getCount(): Int {
        return OnBoardingPagerModel.values().size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    override fun getPageTitle(position: Int): CharSequence {
        val customPagerEnum = OnBoardingPagerModel.values()[position]
        return ""
    }

}
