package com.dornerel.mcommerce.android.tips

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow

/**
 * A popup window holding one root view: the base of QuickAction. preShow readies the window
 * (wrapped size, focusable, closed by a touch outside) just before each show.
 */
open class PopupWindows(protected var mContext: Context) {
    protected var mWindow: PopupWindow = PopupWindow(mContext)
    protected var mRootView: View? = null
    protected var mWindowManager: WindowManager = mContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager

    protected fun preShow() {
        checkNotNull(mRootView) { "setContentView was not called with a view to display." }
        mWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        mWindow.width = ViewGroup.LayoutParams.WRAP_CONTENT
        mWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
        mWindow.isTouchable = true
        mWindow.isFocusable = true
        mWindow.isOutsideTouchable = true
        mWindow.contentView = mRootView
    }

    fun setContentView(root: View) {
        mRootView = root
        mWindow.contentView = root
    }

    fun setOnDismissListener(listener: PopupWindow.OnDismissListener) {
        mWindow.setOnDismissListener(listener)
    }

    fun dismiss() {
        mWindow.dismiss()
    }
}
