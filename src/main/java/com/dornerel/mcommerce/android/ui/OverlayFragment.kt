/*
 * Base for overlay screens that hides the cart, search and scan menu items and shows a custom
 * action bar with an empty title and a dark cross button. During initViews it asks two overridable
 * hooks for a toolbar navigation icon and a click handler. By default the icon is left unchanged
 * and a navigation click acts as back. Subclasses must call super because of @CallSuper. toolbar
 * is only reached through safe calls, so the hooks have no effect until it is set.
 */
package com.dornerel.mcommerce.android.ui

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Menu
import android.view.View
import androidx.annotation.CallSuper
import androidx.appcompat.widget.Toolbar
import com.dornerel.mcommerce.android.R

@Deprecated("do not use; everything that is needed is already in BaseFragment; we will not use the moving toolbar anymore")
abstract class OverlayFragment : BaseFragment() {
    var toolbar: Toolbar? = null

    @CallSuper
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        val menuItem = menu.findItem(R.id.menu_cart)
        // Assumes the menu holds cart, search and scan items; findItem returns null for a missing
        // id, and this access is not null-safe.
        menuItem.isVisible = false
        val menuItemSearch = menu.findItem(R.id.menu_search)
        menuItemSearch.isVisible = false
        val menuItemScan = menu.findItem(R.id.menu_scan)
        menuItemScan.isVisible = false
        val actionBarProperties = ActionBarProperties(View.VISIBLE, View.GONE, View.GONE, "")
        actionBarProperties.isDarkCrossButtonVisible = true
        showCustomActionBar(true, this, null, actionBarProperties)
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    @CallSuper
    override fun initViews(view: View?) {
        super.initViews(view)
        val drawableIcon = getToolbarNavigationIcon()
        if (drawableIcon != null) {
            toolbar?.navigationIcon = drawableIcon
        }
        // A null listener leaves any existing navigation handler in place.
        val listener = getToolbarNavigationOnClickListener()
        if (listener != null) {
            toolbar?.setNavigationOnClickListener(listener)
        }
    }

    open fun getToolbarNavigationOnClickListener(): View.OnClickListener? {
        // The default handler routes a toolbar navigation click to onBackPressed.
        return object: View.OnClickListener {
            override fun onClick(v: View) {
                onBackPressed()
            }
        }
    }

    open fun getToolbarNavigationIcon(): Drawable? {
        // Returning null keeps whatever icon the toolbar already has.
        return null
    }
}
