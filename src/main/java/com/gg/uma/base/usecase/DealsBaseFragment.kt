/*
 * Abstract base for deal screens built on BaseFragment with a layout resource. It restyles a
 * SwipeRefreshLayout's spinner, supplies a reload observer that subclasses may override, makes
 * subclasses handle screen visibility with a page path, and shows the shared network-unavailable
 * error.
 */
package com.gg.uma.base.usecase

import android.widget.ImageView
import androidx.annotation.LayoutRes
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.obdaria.core.analytics.analytics.model.PagePath
import com.gg.uma.base.BaseFragment
import com.gg.uma.util.LogUtil
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.util.Utils
import java.lang.reflect.Field

abstract class DealsBaseFragment(@LayoutRes layout: Int) : BaseFragment(layout) {

    companion object{
        private val TAG = DealsBaseFragment::class.java.simpleName
        private const val SWIPE_ICON_PADDING = 6
    }

    open fun reLoadData() : Observer<in Any>{
         return Observer{

         }
    }

    /**
     * Reads the layout's private mCircleView field by reflection, then sets its image, background
     * and padding. Any exception, such as a missing field or a failed cast, is only logged, so the
     * spinner keeps its default look.
     */
    fun setIconForSwipeRefresh(swipeRefreshLayout: SwipeRefreshLayout) {
        try {
            val circleViewField: Field =
                swipeRefreshLayout.javaClass.getDeclaredField("mCircleView")
            circleViewField.isAccessible = true
            val progress: ImageView = circleViewField.get(swipeRefreshLayout) as ImageView
            progress.setImageResource(R.drawable.ic_uma_spinner)
            progress.setBackgroundResource(R.color.transparent_white)
            val padding = Utils.dpToPx(SWIPE_ICON_PADDING)
            progress.setPadding(
                padding,
                padding,
                padding,
                padding
            )
        } catch (e: Exception) {
            LogUtil.d(TAG, e.message ?: "parsingError")
        }
    }

    abstract fun screenVisible(isVisible: Boolean, pagePath:PagePath)

    fun showErrorAlertDialog() {
        Utils.showNetworkNotAvailableError()
    }
}
