/*
 * Provides the shared navigation for fragments hosted in ZTPActivity. Each load method sets the
 * action bar for the target screen, then adds a new fragment into R.id.fragmentContainer through
 * the activity's supportFragmentManager. It records that fragment on the back stack under the same
 * name as its tag. The host reference is captured in onAttach, so every load method depends on the
 * fragment first being attached to a ZTPActivity. Screens are stacked with add rather than
 * replace, so earlier fragments stay in the container beneath the new one until the back stack is
 * popped.
 */
package com.dornerel.andztp.ui

import android.content.Context
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.dornerel.andztp.R
import com.dornerel.andztp.util.Utils

abstract class BaseFragment : Fragment() {

    /**
     * Set only in onAttach and only when the host is a ZTPActivity; reading it before that, or
     * under any other host, throws UninitializedPropertyAccessException.
     */
    lateinit var ztpActivity: ZTPActivity

    override fun onAttach(activity: Context) {
        super.onAttach(activity)
        if(activity is ZTPActivity){
            ztpActivity = activity
        }
    }

   /**
    * Hook with an empty default that subclasses override to react to a back press; nothing in this
    * class calls it.
    */
   open fun handleBackPress(){

   }

    fun loadAddCardFragment() {
        // The action bar is set up right away, while the fragment itself appears only once the
        // committed transaction is executed.
        Utils.setupActionBar("add_card_fragment", ztpActivity)
        val fragmentTransaction = ztpActivity.supportFragmentManager.beginTransaction()
        // The four animations are enter, exit, pop-enter and pop-exit, so the screen slides in
        // from the right and slides back out to the right when popped; most load methods below
        // reuse the same set.
        fragmentTransaction.setCustomAnimations(
            R.anim.slide_right_in,
            R.anim.slide_left_out,
            R.anim.slide_left_in,
            R.anim.slide_right_out
        )
        fragmentTransaction.add(
            R.id.fragmentContainer,
            AddCardFragment(),
            "add_card_fragment"
        )
        // Using the tag as the back-stack name lets this entry be popped by name as well as by the
        // back button.
        fragmentTransaction.addToBackStack("add_card_fragment")
        // commit() schedules the transaction asynchronously and throws IllegalStateException if
        // the activity has already saved its state.
        fragmentTransaction.commit()
    }

    fun loadOtpAuthFragment(
        showOptions: Boolean,
        setup: Boolean,
        isOnlyAuth: Boolean
    ) {
        // The setup flag only changes the action-bar key; the fragment and its tag are the same in
        // both cases.
        if (setup) {
            Utils.setupActionBar("Upay_Setup", ztpActivity)
        } else {
            Utils.setupActionBar("otp_auth", ztpActivity)
        }
        val fragmentTransaction = ztpActivity.supportFragmentManager.beginTransaction()
        fragmentTransaction.setCustomAnimations(
            R.anim.slide_right_in,
            R.anim.slide_left_out,
            R.anim.slide_left_in,
            R.anim.slide_right_out
        )
        val oTPAuthFragment = OTPAuthFragment()
        // Arguments are attached only when showOptions is true, so isOnlyAuth is otherwise
        // dropped: showOptions=false with isOnlyAuth=true gives an OTPAuthFragment with no
        // arguments bundle at all.
        if (showOptions) {
            val bundle = Bundle()
            bundle.putBoolean("otpLoadOptions", showOptions)
            bundle.putBoolean("otpAuthOnly", isOnlyAuth)
            oTPAuthFragment.arguments = bundle
        }
        fragmentTransaction.add(
            R.id.fragmentContainer,
            oTPAuthFragment,
            "otp_auth"
        )
        fragmentTransaction.addToBackStack("otp_auth")
        fragmentTransaction.commit()
    }

    fun loadWebviewFragment(url: String, title: String) {
        // The title is used only for the action bar; the fragment receives just the URL, under the
        // key "URL".
        Utils.setupActionBar("webview", ztpActivity, title)
        val fragmentTransaction = ztpActivity.supportFragmentManager.beginTransaction()
        fragmentTransaction.setCustomAnimations(
            R.anim.slide_right_in,
            R.anim.slide_left_out,
            R.anim.slide_left_in,
            R.anim.slide_right_out
        )
        val fragment: Fragment = ZtpWebviewFragment()
        val bundle = Bundle()
        bundle.putString("URL", url)
        fragment.arguments = bundle
        // The tag and back-stack name are "settings" for every URL, so web views opened one after
        // another share one back-stack name.
        fragmentTransaction.add(
            R.id.fragmentContainer,
            fragment,
            "settings"
        )
        fragmentTransaction.addToBackStack("settings")
        fragmentTransaction.commit()
    }

    fun loadReceiptDetailsFragment(transactionId: String) {
        Utils.setupActionBar("receipt_details", ztpActivity)
        val fragmentTransaction = ztpActivity.supportFragmentManager.beginTransaction()
        fragmentTransaction.setCustomAnimations(
            R.anim.slide_right_in,
            R.anim.slide_left_out,
            R.anim.slide_left_in,
            R.anim.slide_right_out
        )

        val receiptDetailsFragment: Fragment = ReceiptDetailsFragment()
        val bundle = Bundle()
        // The transaction id travels only in the arguments bundle, which the fragment manager
        // keeps across fragment recreation.
        bundle.putString("transactionId", transactionId)
        receiptDetailsFragment.arguments = bundle
        fragmentTransaction.add(
            R.id.fragmentContainer,
            receiptDetailsFragment,
            "receipt_details"
        )
        fragmentTransaction.addToBackStack("receipt_details")
        fragmentTransaction.commit()
    }

    fun loadLinkAccountDetailsFragment() {
        Utils.setupActionBar("link_account_details_fragment", ztpActivity)
        val fragmentTransaction = ztpActivity.supportFragmentManager.beginTransaction()

        val linkAccountInfoFragment = LinkAccountInfoFragment()
        fragmentTransaction.add(
            R.id.fragmentContainer,
            linkAccountInfoFragment,
            "link_account_details_fragment"
        )
        fragmentTransaction.addToBackStack("link_account_details_fragment")
        fragmentTransaction.setCustomAnimations(
            R.anim.slide_right_in,
            R.anim.slide_left_out,
            R.anim.slide_left_in,
            R.anim.slide_right_out
        )
        fragmentTransaction.commit()
    }

    fun loadAddPaymentFragmentOld() {
        Utils.setupActionBar("Add_payment_fargment", ztpActivity)
        val fragmentTransaction = ztpActivity.supportFragmentManager.beginTransaction()
        // No custom animations are set here, so this add uses the default transition.
        fragmentTransaction.add(
            R.id.fragmentContainer,
            AddPaymentFragmentOld(),
            "Add_payment_fargment"
        )
        fragmentTransaction.addToBackStack("Add_payment_fargment")
        fragmentTransaction.commit()
    }

    fun loadAccessPaymentInfoFragment(accountNumber: String, sourceApp: String) {
        Utils.setupActionBar("access_payment_info_fragment", ztpActivity)
        val fragmentTransaction = ztpActivity.supportFragmentManager.beginTransaction()
        fragmentTransaction.setCustomAnimations(
            R.anim.slide_right_in,
            R.anim.slide_left_out,
            R.anim.slide_left_in,
            R.anim.slide_right_out
        )
        fragmentTransaction.add(
            R.id.fragmentContainer,
            AccessPaymentInfoFragment.getInstance(accountNumber,sourceApp),
            "access_payment_info_fragment"
        )
        fragmentTransaction.addToBackStack("access_payment_info_fragment")
        fragmentTransaction.commit()
    }

    fun loadThanksFragment() {
        Utils.setupActionBar("thanks_fragment", ztpActivity)
        val fragmentTransaction = ztpActivity.supportFragmentManager.beginTransaction()
        fragmentTransaction.setCustomAnimations(
            R.anim.slide_right_in,
            R.anim.slide_left_out,
            R.anim.slide_left_in,
            R.anim.slide_right_out
        )
        fragmentTransaction.add(
            R.id.fragmentContainer,
            ThankYouFragment(),
            "thanks_fragment"
        )
        fragmentTransaction.addToBackStack("thanks_fragment")
        fragmentTransaction.commit()
    }

    /**
     * loadWalletOnBack defaults to true and is handed unchanged to
     * AddPaymentsFragment.getInstance.
     */
    fun loadAddPaymentsFragment(loadWalletOnBack:Boolean = true) {
        Utils.setupActionBar("Add_payments_fargment", ztpActivity)
        val fragmentTransaction = ztpActivity.supportFragmentManager.beginTransaction()
        fragmentTransaction.setCustomAnimations(
            R.anim.slide_right_in,
            R.anim.slide_left_out,
            R.anim.slide_left_in,
            R.anim.slide_right_out
        )
        fragmentTransaction.add(
            R.id.fragmentContainer,
            AddPaymentsFragment.getInstance(loadWalletOnBack = loadWalletOnBack),
            "Add_payments_fargment"
        )
        fragmentTransaction.addToBackStack("Add_payments_fargment")
        fragmentTransaction.commit()
    }
}
