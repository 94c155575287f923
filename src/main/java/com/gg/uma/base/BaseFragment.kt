/*
 * Base fragment that applies the app theme on attach and runs a screen timer keyed by an optional
 * screen name. It sends an Adobe Analytics state when its view is created and whenever it is shown
 * again. It also finds an optional progress view in the layout, which showProgress, hideProgress
 * and showError drive. It provides keyboard and toast helpers, and back-press and
 * bottom-navigation hooks that subclasses may override.
 */
package com.gg.uma.base

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

import com.obdaria.core.analytics.analytics.model.PagePath
import com.gg.uma.extension.showToast
import com.dornerel.coreui.customviews.MessageExperience
import com.dornerel.coreui.customviews.UMAProgressDialog
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.ui.MainActivity
import com.dornerel.mcommerce.android.util.AdobeAnalytics
import com.dornerel.mcommerce.android.util.AnalyticsModuleHelper

/**
 * base Fragment that has all the common stuff that we never want to forget to implement
 */
abstract class BaseFragment constructor(@LayoutRes layout: Int, private val screenName: String? = null) : Fragment(layout) {

    /**
     * Set in onViewCreated, and stays null when the layout has no uma_progress_dialog view, which
     * makes showProgress and hideProgress do nothing.
     */
    private var umaProgressDialog: UMAProgressDialog? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        val style = R.style.UMAAppTheme

        // The theme is applied to the context in onAttach, which runs before the fragment's view
        // is inflated.
        context.setTheme(style)

        // this is correct place to invoke startScreenTimer because onAttach comes before onViewCreated
        screenName?.run { AnalyticsModuleHelper.startScreenTimer(screenName, true) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initProgressDialog(view)
        trackState()
    }

    private fun initProgressDialog(view: View) {
        umaProgressDialog = view.findViewById(R.id.uma_progress_dialog)
    }


    /**
     * Hiding stops the screen timer, while showing again restarts it and sends the analytics state
     * once more.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            screenName?.run { AnalyticsModuleHelper.stopScreenTimer(screenName) }
        } else {
            screenName?.run { AnalyticsModuleHelper.startScreenTimer(screenName, true) }
            trackState()
        }
    }

    override fun onDestroyView() {
        screenName?.run { AnalyticsModuleHelper.stopScreenTimer(screenName) }
        super.onDestroyView()
    }

    protected fun showSoftwareKeyboard(showKeyboard: Boolean) {
        val inputMethodManager: InputMethodManager =
            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        if (showKeyboard) {
            // When no view has focus, nothing is shown.
            requireActivity().currentFocus?.let { inputMethodManager.showSoftInput(it, InputMethodManager.SHOW_IMPLICIT) }
        } else {
            inputMethodManager.hideSoftInputFromWindow(requireActivity().currentFocus?.windowToken,
                InputMethodManager.HIDE_NOT_ALWAYS)
        }

    }

    /**
     * Progress is hidden first so the spinner does not stay visible behind the error.
     */
    fun showError(msg: String) {
        hideProgress()
        Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * to show progress to user
     */
    fun showProgress() {
        if (null != umaProgressDialog) {
            umaProgressDialog?.setVisibility(View.VISIBLE)
        }
    }

    /**
     * to remove progress
     */
    fun hideProgress() {
        if (null != umaProgressDialog) {
            umaProgressDialog?.setVisibility(View.GONE)
        }
    }


    /**
     * to show work in progress
     */
    protected fun showWorkInProgress() {
        // Does nothing when the fragment is detached, because context is then null.
        context?.let {
            val message = getString(R.string.work_in_progress)
            it.showToast(message)
        }
    }


    /**
     * override this in derived fragment to start analytics on appropriate screen
     */
    open fun getAnalyticsScreenName(): PagePath {
        return PagePath()
    }

    fun trackState() {
        // State is tracked only when the page path's string form is non-empty, and
        // getAnalyticsScreenName is called again to get the value that is sent.
        val pathValue = getAnalyticsScreenName().toString()
        if (pathValue.isNotEmpty()) AdobeAnalytics.trackState(getAnalyticsScreenName())
    }

    open fun getMessageExperienceHandler(): MessageExperience.LinkHandler? {
        // Returns null while detached, and otherwise reads the handler from the host activity cast
        // to MainActivity.
        return if(activity == null) null else (activity as MainActivity).messageExperienceHandler
    }

    /**
     * call from activity onBackPressed. return true if consumed
     */
    open fun onBackPressed(): Boolean {
        return false
    }

    open fun shouldShowBottomNavigation(): Boolean = true

}
