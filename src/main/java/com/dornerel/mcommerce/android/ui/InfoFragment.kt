/*
 * Shows a titled block of HTML text passed in through fragment arguments. newInstance stores the
 * title and content in the argument bundle. initViews renders the content into infoTxt, and
 * onPrepareOptionsMenu uses the title as the action bar header while hiding the cart, search and
 * scan items. On every resume the root view takes focus and announces itself to accessibility
 * services.
 */
package com.dornerel.mcommerce.android.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.databinding.DataBindingUtil
import com.dornerel.coreui.util.fromHtml
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.databinding.CheckoutInfoFragmentLayoutBinding

class InfoFragment : BaseFragment() {
    companion object {
        const val ARG_TITLE = "ARG_TITLE"
        const val ARG_CONTENT = "ARG_CONTENT"
        @JvmStatic
        fun newInstance(title: String, content: String): InfoFragment {
            val infoFragment = InfoFragment()
            val bundle = Bundle()
            bundle.putString(ARG_TITLE, title)
            bundle.putString(ARG_CONTENT, content)
            infoFragment.arguments = bundle
            return infoFragment
        }
    }
    lateinit var binding: CheckoutInfoFragmentLayoutBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.checkout_info_fragment_layout, container, false)
        initViews(binding)
        return binding.root
    }

    fun initViews(binding: CheckoutInfoFragmentLayoutBinding) {
        super.initViews(binding.root)
        val bundle = arguments
        // Absent arguments and an absent key both yield an empty string, so fromHtml always
        // receives non-null text.
        val content = bundle?.getString(ARG_CONTENT, "") ?: ""
        val info = binding.infoTxt
        info.text = fromHtml(content)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        //hide cart item
        val itemCart = menu.findItem(R.id.menu_cart)
        itemCart.isVisible = false
        //hide search item
        val itemSearch = menu.findItem(R.id.menu_search)
        itemSearch.isVisible = false
        //hide scan item
        val itemScan = menu.findItem(R.id.menu_scan)
        itemScan.isVisible = false
        showOrHideBadge()

        val bundle = arguments
        // A missing title yields an empty header rather than null.
        val headerMessage = bundle?.getString(ARG_TITLE) ?: ""

        showCustomActionBar(
            true,
            this@InfoFragment,
            null,
            ActionBarProperties(
                0,
                View.GONE,
                View.GONE,
                headerMessage
            )
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, including a return from another screen, so screen readers move to
        // this content every time it becomes visible.
        binding.root.apply {
            requestFocus()
            sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        }
    }
}
