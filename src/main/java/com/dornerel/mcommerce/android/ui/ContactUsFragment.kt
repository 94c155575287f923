/*
 * Shows the contact-us screen from a data-bound layout that holds both this fragment and its view
 * model, so layout click bindings can call onClick. Three containers are handled there. Chat opens
 * the chat bot unless the newly-added-banner check returns true. Message opens the contact form in
 * a web view fragment. Missing items opens refund orders when signed in, and otherwise starts
 * sign-in with "refundorder" recorded as the section to push afterwards. onPrepareOptionsMenu
 * shows only the cart item and sets a custom action bar titled from the contact-us string.
 */
package com.dornerel.mcommerce.android.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.databinding.FragmentContactUsBinding
import com.dornerel.mcommerce.android.preferences.BannerDisclaimerPreferences
import com.dornerel.mcommerce.android.util.Constants
import com.dornerel.mcommerce.android.util.Settings
import com.dornerel.mcommerce.android.util.Utils
import com.dornerel.mcommerce.android.viewmodel.ContactUsViewModel

class ContactUsFragment : BaseFragment() {
    private lateinit var binding: FragmentContactUsBinding
    private lateinit var mViewModel: ContactUsViewModel
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the framework attaches the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_contact_us, container, false)
        // The factory is only used the first time this fragment requests the view model, and it
        // receives the application context rather than the fragment's context.
        mViewModel =
            ViewModelProviders.of(
                this,
                ContactUsViewModel.Factory(
                    Settings.GetSingltone().appContext,
                    BannerDisclaimerPreferences(Settings.GetSingltone().appContext)
                )
            )
                .get(ContactUsViewModel::class.java)
        binding.also { initViews(it) }
        return binding.root
    }

    fun initViews(binding: FragmentContactUsBinding) {
        super.initViews(view)
        // Setting the fragment variable gives layout expressions access to onClick.
        binding.fragment = this
        binding.viewModel = mViewModel
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // The safe calls skip any menu item that is not in the inflated menu.
        menu.findItem(R.id.menu_cart)?.setVisible(true)
        menu.findItem(R.id.menu_search)?.setVisible(false)
        menu.findItem(R.id.menu_scan)?.setVisible(false)
        showOrHideBadge()
        val properties = ActionBarProperties(
            0,
            View.GONE,
            View.GONE,
            context!!.getString(R.string.contact_us_title)
        )
        showCustomActionBar(
            true, this, null, properties
        )
    }

    fun onClick(view: View) {

        when (view.id) {
            R.id.chatContainer -> {
                // When the banner check returns true, tapping chat does nothing.
                if (!Utils.isNewlyAddedBanner( Settings.GetSingltone().appContext) ) {
                    launchChat()
                }
            }
            R.id.msgContainer -> {
                launchMessage()
            }
            R.id.missingItemsContainer -> {
                // Signed-in users go straight to refund orders, while others are sent to sign-in
                // tagged with the same "refundorder" section.
                if (loginState) {
                    launchRefundOrdersScreen()
                } else {
                    launchSignInScreen()
                }
            }
        }

    }

    private fun launchChat() {
        super.launchChatBotFragment()
    }

    private fun launchMessage() {
        val fragment = StaticWebViewFragment()
        val bundle = Bundle()
        bundle.putString("URL", Constants.URL_CONTACT_US_FORM)
        bundle.putString("TITLE", "Message")
        fragment.arguments = bundle
        // Uses a replace transaction rather than addFragment, and adds it to the back stack under
        // "chatBot" so back returns to this screen.
        activity!!.supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragment, "chatBot").addToBackStack("chatBot").commit()
    }

    private fun launchRefundOrdersScreen() {
        addFragment(
            RefundOrdersFragment.newInstance(),
            "refundorder",
            "contactus"
        )
    }

    private fun launchSignInScreen() {
        // The section is stored on the activity before sign-in starts, so it is already set by the
        // time sign-in finishes.
        activity!!.setPushSectionAfterSignIn("refundorder")
        Utils.launchSignin(
            this,
            "refundorder"
        )
    }
}
