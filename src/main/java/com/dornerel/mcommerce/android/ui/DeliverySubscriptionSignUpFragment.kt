/*
 * Drives one plan's enrolment screen. Arguments from newInstance set the view model's launch mode,
 * plan type and flags before the button caption is computed. onViewCreated then fetches the plan's
 * enrolment and payment details behind a progress dialog. The view model raises events for the
 * payment page, submit, FAQ and terms, and this fragment handles each by opening a page or calling
 * the service. Payment goes either to the CVV page or to the payment web view, which gets this
 * fragment as its target with request code 103. Submit creates or reinstates the subscription,
 * then either returns the result to a target fragment or opens the subscribed landing page.
 */
package com.dornerel.mcommerce.android.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.databinding.FragmentSubscriptionLandingBinding
import com.dornerel.mcommerce.android.model.DelSignUpData
import com.dornerel.mcommerce.android.model.SubscriptionStatus
import com.dornerel.mcommerce.android.preferences.BannerDisclaimerPreferences
import com.dornerel.mcommerce.android.repository.AccountRepository
import com.dornerel.mcommerce.android.repository.DataWrapper
import com.dornerel.mcommerce.android.repository.DeliverySubscriptionRepository
import com.dornerel.mcommerce.android.util.Constants
import com.dornerel.mcommerce.android.util.Settings
import com.dornerel.mcommerce.android.viewmodel.DeliverySubscriptionViewModel

/**
 * Sign up for a plan, switch to it or update its card (launch modes 1 new, 2 switch, 3 and 4
 * reinstate): the enrolment details and the subscription's card are fetched for the plan, the
 * card is entered on the payment page, and the submit button creates or reinstates the
 * subscription.
 */
class DeliverySubscriptionSignUpFragment : BaseFragment() {
    private lateinit var binding: FragmentSubscriptionLandingBinding
    private lateinit var viewModel: DeliverySubscriptionViewModel
    /**
     * Read from the arguments on every access; empty when no id was passed.
     */
    private val planId get() = arguments?.getString(PLAN_ID) ?: ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_subscription_landing, container, false)
        viewModel = ViewModelProvider(
            this,
            DeliverySubscriptionViewModel.Factory(DeliverySubscriptionRepository(), AccountRepository(),
                BannerDisclaimerPreferences(Settings.GetSingltone().appContext))
        ).get(DeliverySubscriptionViewModel::class.java)
        arguments?.let {
            // Defaults to 1 when the key is absent. newInstance does not put PAYMENT_UPDATED, so
            // that flag is false unless another caller places it in these arguments.
            viewModel.launchMode = it.getInt(LAUNCH_MODE, 1)
            viewModel.planType = it.getString(PLAN_TYPE) ?: ""
            viewModel.isFreshUser = it.getBoolean(IS_FRESH_USER)
            viewModel.paymentUpdated = it.getBoolean(PaymentWebViewFragment.PAYMENT_UPDATED)
        }
        // Called after the arguments are copied into the view model, so it sees this page's launch
        // mode and flags.
        viewModel.setButtonCaption()
        binding.fragment = this
        binding.viewModel = viewModel
        initViews(binding.root)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        startProgressDialog(getString(R.string.please_wait), activity)
        viewModel.fetchData(planId).observe(viewLifecycleOwner, Observer {
            endProgressDialog()
            // The UI is first updated from both results. Only one failure is then reported, and an
            // enrolment failure takes precedence over a payment failure.
            viewModel.updateUI(it)
            if (it.enrollmentDetails.status != DataWrapper.STATUS.SUCCESS) {
                viewModel.enrollmentDetailsApiFailure(it.enrollmentDetails.message ?: "")
            } else if (it.paymentDetails.status != DataWrapper.STATUS.SUCCESS) {
                viewModel.paymentApiFailure(it.paymentDetails.message ?: "")
            }
            // Runs on every outcome, after any failure message has been set.
            viewModel.notifyVariables()
        })
        viewModel.openPaymentPage.observe(viewLifecycleOwner, Observer<Any?> { openPaymentPage() })
        viewModel.openConfirmationPage.observe(viewLifecycleOwner, Observer<Any?> { submit() })
        viewModel.openFaqPage.observe(viewLifecycleOwner, Observer<Any?> { openPage(Constants.URL_FAQ_DELIVERY_SUBSCRIPTION, "FAQs") })
        viewModel.openTermsAndConditionsPage.observe(viewLifecycleOwner, Observer<Any?> {
            openPage(Constants.URL_TERMS_AND_CONDITIONS, "Terms \u0026 Policies")
        })
    }

    private fun openPage(url: String, title: String) =
        replaceFragment(StaticWebViewFragment.newInstance(url, title), "morewebviews", "deliverySubscriptionSignUp")

    private fun openPaymentPage() {
        // A card on file without its CVV asks for the CVV first (that page also offers a new card).
        if (viewModel.cvvTextVisibility) {
            replaceFragment(PaymentConfirmCVVFragment.newInstance(PaymentConfirmCVVFragment.LAUNCH_MODE_DELIVERY_SUBSCRIPTION),
                "paymentconfirmcvv", "deliverySubscriptionSignUp")
            return
        }
        // The sign-up state travels with the payment page so that it can be carried back; a
        // missing calling tag becomes an empty string.
        val data = DelSignUpData(planId, viewModel.planType, viewModel.launchMode, viewModel.isFreshUser,
            arguments?.getString(CALLING_FRAG_TAG) ?: "")
        val payment = PaymentWebViewFragment.newInstance(viewModel.getPaymentUrl(), viewModel.launchMode, data)
        // Lets the payment page deliver its result to this fragment under PAYMENT_REQUEST_CODE.
        payment.setTargetFragment(this, PAYMENT_REQUEST_CODE)
        replaceFragment(payment, "checkoutCreditCardWebView", "deliverySubscriptionSignUp")
    }

    private fun submit() {
        startProgressDialog(getString(R.string.please_wait), activity)
        viewModel.createOrReinstateSubscription(planId, viewModel.activationType()).observe(viewLifecycleOwner, Observer {
            endProgressDialog()
            if (it.status == DataWrapper.STATUS.SUCCESS) {
                // A target fragment means this page was opened for a result. Otherwise the flow
                // moves forward to the landing page, marked Active.
                if (targetFragment != null) {
                    finishWithResult(Intent().putExtra("create_subscription_res", it.data))
                } else {
                    val landing = DeliverySubscriptionSubbedLandingFragment.newInstance(
                        planId, viewModel.isFreshUser, false, it.data, arguments?.getString(CALLING_FRAG_TAG) ?: "",
                        subscriptionStatus = SubscriptionStatus.Active.name
                    )
                    replaceFragment(landing, "deliverySubscriptionLanding", "deliverySubscriptionSignUp")
                }
            } else if (viewModel.showGenericErrorDialog(it.errorCode ?: "", it.message ?: "")) {
                displayError(it.errorCode, it.message)
            } else {
                viewModel.notifyVariables()
            }
        })
    }

    /**
     * The action-bar title is the plan type, or empty when none was passed.
     */
    override fun onPrepareOptionsMenu(menu: Menu) = showTitleOnlyActionBar(menu, arguments?.getString(PLAN_TYPE) ?: "")

    companion object {
        const val PLAN_ID = "planId"
        const val PLAN_TYPE = "planType"
        const val LAUNCH_MODE = "launchMode"
        const val IS_FRESH_USER = "isFreshUser"
        const val CALLING_FRAG_TAG = "callingFragTag"
        const val STATUS_TRIAL = "subscriptionStatusTrial"
        // Request code under which the payment page returns its result to this fragment.
        const val PAYMENT_REQUEST_CODE = 103

        @JvmStatic
        fun newInstance(planId: String, planType: String, launchMode: Int, isFreshUser: Boolean,
                        callingFragTag: String, subscriptionStatusTrial: Boolean) =
            DeliverySubscriptionSignUpFragment().apply {
                arguments = Bundle().also {
                    it.putString(PLAN_ID, planId)
                    it.putString(PLAN_TYPE, planType)
                    it.putInt(LAUNCH_MODE, launchMode)
                    it.putBoolean(IS_FRESH_USER, isFreshUser)
                    it.putString(CALLING_FRAG_TAG, callingFragTag)
                    it.putBoolean(STATUS_TRIAL, subscriptionStatusTrial)
                }
            }
    }
}
