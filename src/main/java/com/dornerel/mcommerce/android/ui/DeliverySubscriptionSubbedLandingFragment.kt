/*
 * Shows the delivery-subscription screen that a subscribed user lands on, and reuses the same
 * screen as a plan confirmation page and a cancel confirmation page, depending on its arguments.
 * The screen's state travels in the arguments bundle: newInstance or addArguments writes it,
 * checkArguments copies it into fields in onCreate, and onCreateView pushes it into the view model
 * before the layout binds to it. onViewCreated turns the view model's click events into navigation
 * to the payment web view, sign-up, cancel or change-plan screens. Each child screen gets this
 * fragment as its target with a request code, and onActivityResult feeds the child's result back
 * into the view model. Analytics screen states are reported when the view is created and whenever
 * the fragment is shown again.
 */
package com.dornerel.mcommerce.android.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.databinding.DelSubSubbedLandingConfirmationBinding
import com.dornerel.mcommerce.android.model.CancelSubscriptionData
import com.dornerel.mcommerce.android.model.CreateSubscriptionResponse
import com.dornerel.mcommerce.android.model.DelSignUpData
import com.dornerel.mcommerce.android.model.SubscriptionPaymentDetails
import com.dornerel.mcommerce.android.model.SubscriptionStatus
import com.dornerel.mcommerce.android.model.SubscriptionsDetails
import com.dornerel.mcommerce.android.preferences.PaymentPreferences
import com.dornerel.mcommerce.android.repository.AccountRepository
import com.dornerel.mcommerce.android.repository.DataWrapper
import com.dornerel.mcommerce.android.model.SubscriptionsList
import android.view.Gravity
import com.dornerel.mcommerce.android.repository.DeliverySubscriptionRepository
import com.dornerel.mcommerce.android.util.AnalyticsReporter
import com.dornerel.mcommerce.android.util.AnalyticsScreen
import com.dornerel.mcommerce.android.viewmodel.DeliverySubscriptionSubbedLandingViewModel
import kotlin.properties.Delegates

class DeliverySubscriptionSubbedLandingFragment constructor(
) : BaseFragment() {

    /**
     * Delegates.notNull throws if this is read before it is set. It is set only by checkArguments,
     * from the "subbedUserOptInChoice" key that both newInstance and addArguments always write,
     * and is read in onCreateView, onViewCreated and onActivityResult.
     */
    private var isUserOnFreeTrial by Delegates.notNull<Boolean>()
    /**
     * Back-stack name that onBackPressed pops to. The value "home" (any case) opens the home
     * screen instead, and an empty value pops only the top entry.
     */
    var subscriptionFlowLaunchFragmentId: String = ""

    var isPaymentUpdated = false
    private var createSubscriptionResponse: CreateSubscriptionResponse? = null
    /**
     * Filled from arguments. It is cleared when a switch-plan result arrives, so the old details
     * are not pushed into the view model again when the view is recreated.
     */
    private var subscriptionsDetails: SubscriptionsDetails? = null

    private lateinit var viewModel: DeliverySubscriptionSubbedLandingViewModel
    private lateinit var binding: DelSubSubbedLandingConfirmationBinding
    /**
     * Set only when the plan-id key is present; onCreateView reads it, so every path that creates
     * this fragment must supply that key.
     */
    lateinit var planId: String

    companion object {

        const val SUBSCRIPTION_PLAN_ID = "subscriptionPlanId"
        const val SUBBED_LANDING_MODE = "subbedLandingMode"
        private const val trial = "trial"
        const val SUBSCRIPTION_STATUS = "subscriptionStatus"
        /**
         * Request codes identifying which child screen a result in onActivityResult came from.
         */
        const val CANCEL_REQUEST_CODE = 100
        const val annual = "ANNUAL"
        const val SWITCH_PLAN_REQUEST_CODE = 101
        const val SUBSCRIPTION_FLOW_LAUNCH_FRAG_TAG = "subscriptionFlowLaunchFragTag"
        const val PAYMENT_UPDATED_ID = "paymentUpdatedId"
        const val PAYMENT_UPDATING_ID = "paymentUpdatingId"

        const val DELIVERY_SUBSCRIPTION = "DELIVERY_SUBSCRIPTION"

        @JvmOverloads
        @JvmStatic
        fun newInstance(
            subscriptionPlanId: String, subscriptionStatusTrial: Boolean,
            subbedLandingMode: Boolean, createSubscriptionResponse: CreateSubscriptionResponse? = null,
            subscriptionFlowLaunchFragmentId: String = "", cancelSubscriptionData: CancelSubscriptionData? = null,
            subscriptionsDetails: SubscriptionsDetails? = null, subscriptionStatus: String,
            isPaymentUpdated: Boolean = false, isUpdatingPaymentDetails: Boolean = false
        ): DeliverySubscriptionSubbedLandingFragment {
            val mFragment = DeliverySubscriptionSubbedLandingFragment()
            val bundleArg = Bundle()
            bundleArg.putString(SUBSCRIPTION_PLAN_ID, subscriptionPlanId)
            // This key is stored as a plain literal and is read back into isUserOnFreeTrial.
            bundleArg.putBoolean("subbedUserOptInChoice", subscriptionStatusTrial)
            bundleArg.putBoolean(SUBBED_LANDING_MODE, subbedLandingMode)
            createSubscriptionResponse?.let {
                bundleArg.putSerializable("create_subscription_res", it)
            }

            cancelSubscriptionData?.let {
                bundleArg.putSerializable("cancel_confirmation_object", it)
            }

            subscriptionsDetails?.let {
                bundleArg.putSerializable("delivery_sub_details_res", it)
            }
            bundleArg.putString(SUBSCRIPTION_FLOW_LAUNCH_FRAG_TAG, subscriptionFlowLaunchFragmentId)
            bundleArg.putString(SUBSCRIPTION_STATUS, subscriptionStatus)
            bundleArg.putBoolean(PAYMENT_UPDATED_ID, isPaymentUpdated)
            bundleArg.putBoolean(PAYMENT_UPDATING_ID, isUpdatingPaymentDetails)

            mFragment.arguments = bundleArg
            return mFragment
        }
    }

    /**
     * Replaces this instance's arguments with a new bundle using the same keys as newInstance,
     * except that the status comes from viewModel.subscriptionStatus. Because of that, it must be
     * called only after onCreateView has set viewModel, or the lateinit read throws. The fields
     * are not re-read from the new bundle until checkArguments runs again.
     */
    fun addArguments(
        subscriptionPlanId: String, subscriptionStatusTrial: Boolean,
        subbedLandingMode: Boolean, createSubscriptionResponse: CreateSubscriptionResponse? = null,
        subscriptionFlowLaunchFragmentId: String = "", cancelSubscriptionData: CancelSubscriptionData? = null,
        subscriptionsDetails: SubscriptionsDetails? = null, isPaymentUpdated: Boolean = false,
        isUpdatingPaymentDetails: Boolean = false): DeliverySubscriptionSubbedLandingFragment {
        val bundleArg = Bundle()
        bundleArg.putString(SUBSCRIPTION_PLAN_ID, subscriptionPlanId)
        bundleArg.putBoolean("subbedUserOptInChoice", subscriptionStatusTrial)
        bundleArg.putBoolean(SUBBED_LANDING_MODE, subbedLandingMode)
        createSubscriptionResponse?.let {
            bundleArg.putSerializable("create_subscription_res", it)
        }

        cancelSubscriptionData?.let {
            bundleArg.putSerializable("cancel_confirmation_object", it)
        }

        subscriptionsDetails?.let {
            bundleArg.putSerializable("delivery_sub_details_res", it)
        }

        bundleArg.putString(SUBSCRIPTION_FLOW_LAUNCH_FRAG_TAG, subscriptionFlowLaunchFragmentId)
        bundleArg.putString(SUBSCRIPTION_STATUS, viewModel.subscriptionStatus)
        bundleArg.putBoolean(PAYMENT_UPDATED_ID, isPaymentUpdated)
        bundleArg.putBoolean(PAYMENT_UPDATING_ID, isUpdatingPaymentDetails)

        arguments = bundleArg
        return this
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.del_sub_subbed_landing_confirmation,
            container,
            false
        )

        val factory = DeliverySubscriptionSubbedLandingViewModel.Factory(
            DeliverySubscriptionRepository(),
            AccountRepository()
        )

        // The provider is scoped to this fragment, so the same view model survives view recreation
        // from the back stack, and the values below are applied to it again each time the view is
        // created.
        viewModel = ViewModelProvider(this, factory).get(DeliverySubscriptionSubbedLandingViewModel::class.java)
        viewModel.apply {
            // Landing mode is read from arguments here, not cached in a field, so the putBoolean
            // calls in openPaymentWebView and in the 102 result branch take effect when the view
            // is rebuilt on return.
            this.subbedUserLandingMode = arguments?.getBoolean(SUBBED_LANDING_MODE, false) ?: false
            isPaymentUpdated = arguments?.getBoolean(PAYMENT_UPDATED_ID) ?: false
            isUpdatingPaymentDetails = arguments?.getBoolean(PAYMENT_UPDATING_ID) ?: false
            // The status from arguments is applied only when no create-subscription response is
            // set, so a fresh subscription result is not overridden by the stored status.
            if (createSubscriptionResponse == null)
                subscriptionStatus = arguments?.getString(SUBSCRIPTION_STATUS) ?: ""

            // The label is needed because inside apply the bare name would resolve to the view
            // model's own isUserOnFreeTrial.
            subscriptionStatusTrial = this@DeliverySubscriptionSubbedLandingFragment.isUserOnFreeTrial
            subscriptionPlanId = planId
            // switchPlanConfirmation is the view model's own flag, so a confirmation state set in
            // onActivityResult is kept when the view is recreated.
            setCreateSubscriptionData(createSubscriptionResponse, switchPlanConfirmation)
            setSubscriptionDetailsData(subscriptionsDetails)

        }

        // The binding gets the view model only after it has been filled, so the first binding pass
        // sees the prepared data.
        binding.viewModel = viewModel
        initViews(binding.root)
        return binding.root
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs before onCreateView, which guarantees planId and isUserOnFreeTrial are set
        // before onCreateView reads them.
        checkArguments()
    }

    /**
     * Closes the progress dialog that fetchUserPaymentDetails opened, then passes the result
     * wrapper to the view model whether it succeeded or failed.
     */
    private val mPaymentDetailsObserver = Observer<DataWrapper<SubscriptionPaymentDetails>> {
        endProgressDialog()
        viewModel.onPaymentDetailsSuccess(it)
    }

    /**
     * Each read is guarded by containsKey, so a missing key leaves the field's default. The `as`
     * casts throw ClassCastException if a key holds a different type.
     */
    private fun checkArguments() {
        arguments?.apply {
            if (containsKey(SUBSCRIPTION_PLAN_ID)) {
                planId = getString(SUBSCRIPTION_PLAN_ID).toString()
            }
            if (containsKey("subbedUserOptInChoice")) {
                isUserOnFreeTrial = getBoolean("subbedUserOptInChoice")
            }
            if (containsKey("create_subscription_res")) {
                createSubscriptionResponse = getSerializable("create_subscription_res") as CreateSubscriptionResponse
            }

            if (containsKey("delivery_sub_details_res")) {
                subscriptionsDetails = getSerializable("delivery_sub_details_res") as SubscriptionsDetails
            }
            if (containsKey(SUBSCRIPTION_FLOW_LAUNCH_FRAG_TAG)) {
                subscriptionFlowLaunchFragmentId = getString(SUBSCRIPTION_FLOW_LAUNCH_FRAG_TAG, "")
            }
            if (containsKey(PAYMENT_UPDATED_ID)) {
                isPaymentUpdated = getBoolean(PAYMENT_UPDATED_ID, true)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideKeyboard()

        // Observers use viewLifecycleOwner, so they detach when the view is destroyed and are
        // registered again on the next onViewCreated.
        viewModel.shopNowOnClick.observe(viewLifecycleOwner, Observer<Any?> {
            activity.launchHomeFragment()
        })

        viewModel.updatePaymentClick.observe(viewLifecycleOwner, Observer<Any?> {
            // A status equal to the name of SubscriptionStatus.Suspended sends the user to the
            // payment web view; every other status goes to the sign-up page.
            if (viewModel.subscriptionStatus == SubscriptionStatus.Suspended.name) {
                openPaymentWebView()
            } else {
                launchSubscriptionSignUpPage()
            }
        })

        viewModel.cancelSubscriptionClick.observe(viewLifecycleOwner, Observer<Any?> {
            callCancelSubscriptionFragment()
        })

        viewModel.changePlanSubscriptionClick.observe(viewLifecycleOwner, Observer<Any?> {
            fetchDeliverySubscriptionChangePlanDetails()
        })

        // Cancel data is re-read from arguments on every view creation. The switch-plan result
        // branch removes this key so the cancel confirmation does not come back.
        arguments?.apply {
            getSerializable("cancel_confirmation_object")?.let {
                viewModel.cancelSubscriptionData = it as CancelSubscriptionData
            }
        }

        viewModel.apply {
            isUserOnFreeTrial = this@DeliverySubscriptionSubbedLandingFragment.isUserOnFreeTrial
            // Payment details are fetched only on the subscribed landing view, not on the cancel
            // confirmation page.
            if (!getCancelConfirmationPage() && subbedUserLandingMode) {
                fetchUserPaymentDetails()
            }
        }

        if (!viewModel.getCancelConfirmationPage() && viewModel.subbedUserLandingMode) {
            AnalyticsReporter.trackState(AnalyticsScreen.UDC_SUBED_LANDING)
        }

        // Outside subscribed-landing mode, trackStateAnalytics decides which confirmation screen
        // to report.
        if (!viewModel.subbedUserLandingMode && (!viewModel.getCancelConfirmationPage() || viewModel.getCancelConfirmationPage())) {
            trackStateAnalytics()
        }
    }

    /**
     * After base handling, a named launch entry is popped inclusively, which removes the whole
     * subscription flow above it. For example, a flow launched from "home" returns to the home
     * screen, while an empty id pops only this screen, right away.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (subscriptionFlowLaunchFragmentId.isNotEmpty()) {
            if (subscriptionFlowLaunchFragmentId.equals("home", ignoreCase = true)) {
                activity.launchHomeFragment(true)
            } else {
                activity.supportFragmentManager.popBackStack(
                    subscriptionFlowLaunchFragmentId,
                    POP_BACK_STACK_INCLUSIVE
                )
            }
        } else {
            activity.supportFragmentManager.popBackStackImmediate()
        }
    }

    /**
     * Reports the analytics state again when the fragment is shown after being hidden, using the
     * same condition as onViewCreated.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden && !viewModel.subbedUserLandingMode && (!viewModel.getCancelConfirmationPage() || viewModel.getCancelConfirmationPage())) {
            trackStateAnalytics()
        }
    }

    /**
     * Does nothing unless the fragment is visible. Plan type is matched case-insensitively against
     * the localized annual text first, then the monthly text. For example, a plan type of "Annual
     * plan" reports the annual screen, or the annual-switch screen after a plan switch. A type
     * matching neither text reports nothing.
     */
    private fun trackStateAnalytics() {
        if (isVisible) {
            if (!viewModel.getCancelConfirmationPage()) {
                when {
                    viewModel.subscriptionPlanType.contains(
                        getString(R.string.annual_text),
                        true
                    ) -> {
                        AnalyticsReporter.trackState(
                            if (viewModel.switchPlanConfirmation)
                                AnalyticsScreen.UDC_CONFIRMATION_ANNUAL_SWITCH
                            else AnalyticsScreen.UDC_CONFIRMATION_ANNUAL
                        )
                    }
                    viewModel.subscriptionPlanType.contains(
                        getString(R.string.monthly_text),
                        true
                    ) -> {
                        AnalyticsReporter.trackState(
                            if (viewModel.switchPlanConfirmation)
                                AnalyticsScreen.UDC_CONFIRMATION_MONTHLY_SWITCH
                            else AnalyticsScreen.UDC_CONFIRMATION_MONTHLY
                        )
                    }
                }
            } else if (viewModel.getCancelConfirmationPage()) {
                AnalyticsReporter.trackState(AnalyticsScreen.UDC_CANCEL_CONFIRMATION)
            }
        }
    }

    /**
     * Observes the change plan details from the ViewModel.
     */
    internal fun fetchDeliverySubscriptionChangePlanDetails() {
        // The observer below closes this dialog once the change-plan details arrive.
        startProgressDialog("Please wait...", activity)
        viewModel.deliverySubscriptionChangePlanDetails()
            .observe(viewLifecycleOwner, Observer {
                endProgressDialog()
                handleChangePlanDetailsResponse(it)
            })
    }

    /** The other plan opens on the sign-up page in switch mode (2); its result comes back as SWITCH_PLAN_REQUEST_CODE. */
    private fun handleChangePlanDetailsResponse(plan: DataWrapper<SubscriptionsList>) {
        // A failed status or missing data shows a centered error dialog that only dismisses, and
        // no navigation happens.
        if (plan.status != DataWrapper.STATUS.SUCCESS || plan.data == null) {
            displayError(plan.errorCode, plan.message, null, { dialog, _ -> dialog.dismiss() }, Gravity.CENTER)
            return
        }
        // The plan id prefers the plan code, falls back to the numeric id as a string, and uses an
        // empty string if both are null.
        val switchPlan = DeliverySubscriptionSignUpFragment.newInstance(plan.data?.code ?: plan.data?.id?.toString() ?: "",
            plan.data?.planName ?: "", 2, false, subscriptionFlowLaunchFragmentId, false)
        switchPlan.setTargetFragment(this, SWITCH_PLAN_REQUEST_CODE)
        // Replacing the container and adding to the back stack under "deliverySubscriptionLanding"
        // means back navigation from the sign-up page returns to this fragment.
        activity.supportFragmentManager.beginTransaction().replace(R.id.fragment_container, switchPlan, "deliverySubscriptionSignUp")
            .addToBackStack("deliverySubscriptionLanding").commit()
    }

    /**
     * The cancel screen is added with an animation, and its result comes back under
     * CANCEL_REQUEST_CODE.
     */
    private fun callCancelSubscriptionFragment() {
        val mDeliverySubscriptionCancelPlanFragment =
            DeliverySubscriptionCancelPlanFragment.newInstance()
        mDeliverySubscriptionCancelPlanFragment.setTargetFragment(
            this,
            CANCEL_REQUEST_CODE
        )
        addFragmentWithAnimation(
            mDeliverySubscriptionCancelPlanFragment,
            "cancel_reasons_screen",
            "deliverySubscriptionLanding", FragmentAnimation.RIGHT
        )
    }

    private fun launchSubscriptionSignUpPage() {
        // A visible CVV error clears the stored CVV in PaymentPreferences and passes true as the
        // last sign-up argument; otherwise false is passed.
        val subscriptionStatusTrial =
            if (requireView().findViewById<TextView>(R.id.cvv_error).visibility == VISIBLE) {
                PaymentPreferences.instance.cvv = null
                true
            } else {
                false
            }

        // The title is the plan_text format filled with the annual text when the plan type
        // contains it (case-insensitive), and with the monthly text otherwise.
        val mDeliverySubscriptionSignUpFragment = DeliverySubscriptionSignUpFragment.newInstance(
            viewModel.subscriptionPlanId,
            if (viewModel.subscriptionPlanType.contains(getString(R.string.annual_text), true))
                String.format(
                    getString(R.string.plan_text),
                    getString(R.string.annual_text)
                )
            else
                String.format(
                    getString(R.string.plan_text),
                    getString(R.string.monthly_text)
                ),
            3, false, subscriptionFlowLaunchFragmentId,
            subscriptionStatusTrial
        )
        // Its result is picked up by the 102 branch of onActivityResult.
        mDeliverySubscriptionSignUpFragment.setTargetFragment(
            this,
            102
        )
        activity.supportFragmentManager.beginTransaction()
            .replace(
                R.id.fragment_container,
                mDeliverySubscriptionSignUpFragment,
                "deliverySubscriptionSignUp"
            )
            .addToBackStack("deliverySubscriptionLanding").commit()
    }

    private fun openPaymentWebView() {
        // Writes landing mode into arguments so that, when the user comes back from the web view,
        // onCreateView rebuilds this screen in subscribed-landing mode.
        arguments?.putBoolean(SUBBED_LANDING_MODE, true)
        val paymentWebViewFragment = PaymentWebViewFragment.newInstance(
            viewModel.getPaymentUrl(), 2, DelSignUpData(
                viewModel.subscriptionPlanId, viewModel.subscriptionPlanType,
                4, false, subscriptionFlowLaunchFragmentId
            )
        )
        activity.supportFragmentManager.beginTransaction()
            .replace(
                R.id.fragment_container,
                paymentWebViewFragment,
                "checkoutCreditCardWebView"
            )
            .addToBackStack("deliverySubscriptionLanding").commit()
    }

    internal fun fetchUserPaymentDetails() {
        startProgressDialog("Please wait...", activity)
        // The progress dialog is closed by mPaymentDetailsObserver when the details arrive.
        viewModel.fetchDeliverySubscriptionPaymentDetails().observe(viewLifecycleOwner, mPaymentDetailsObserver)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Hides the cart, search and scan items while this screen is shown.
        menu.findItem(R.id.menu_cart).isVisible = false
        menu.findItem(R.id.menu_search).isVisible = false
        menu.findItem(R.id.menu_scan).isVisible = false
        // && binds tighter than ||, so the close button shows on a plain confirmation page
        // (neither cancel page nor landing mode) or after any plan switch, even in landing mode.
        setUpActionBar(!viewModel.getCancelConfirmationPage() && !viewModel.subbedUserLandingMode || viewModel.switchPlanConfirmation)
    }

    private fun setUpActionBar(showCloseButton: Boolean) {
        val actionBarProperties = ActionBarProperties(
            0,
            8,
            8,
            context?.getString(R.string.unlimited_delivery_club)
        )
        // With the close button, the right cross replaces back navigation and tapping it opens the
        // home screen. Without it, the action bar has no click listener.
        if (showCloseButton) {
            actionBarProperties.rightCrossButtonVisible = true
            actionBarProperties.backNavigation = false
            showCustomActionBar(
                true,
                this@DeliverySubscriptionSubbedLandingFragment,
                View.OnClickListener {
                    activity.launchHomeFragment()
                },
                actionBarProperties
            )
        } else
            showCustomActionBar(
                true,
                this@DeliverySubscriptionSubbedLandingFragment,
                null,
                actionBarProperties
            )
    }

    /**
     * Child screens deliver their results here through their target fragment, matched by request
     * code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            CANCEL_REQUEST_CODE -> {
                data?.extras?.apply {
                    getSerializable("cancel_confirmation_object")?.let {
                        viewModel.cancelSubscriptionData = it as CancelSubscriptionData
                    }
                }
                // The trial flag is applied to the view model again so the cancel confirmation
                // shows the same trial state.
                viewModel.isUserOnFreeTrial = isUserOnFreeTrial
            }
            SWITCH_PLAN_REQUEST_CODE -> {
                data?.extras?.apply {
                    // Only a result that carries a new subscription response switches this screen
                    // into confirmation mode; without one, nothing changes.
                    getSerializable("create_subscription_res")?.let {
                        viewModel.switchPlanConfirmation = true
                        // The landing details and cancel data are removed from both the field and
                        // the arguments, so view recreation does not restore the landing or cancel
                        // state over the new confirmation.
                        subscriptionsDetails = null
                        arguments?.remove("delivery_sub_details_res")
                        arguments?.remove("cancel_confirmation_object")
                        val createSubscriptionResponse =
                            it as CreateSubscriptionResponse
                        // Kept in the field so that onCreateView applies the new response again
                        // when the view is recreated.
                        this@DeliverySubscriptionSubbedLandingFragment.createSubscriptionResponse = createSubscriptionResponse
                        viewModel.setCreateSubscriptionData(createSubscriptionResponse, true)
                    }
                }
            }
            // Returning from the sign-up page opened by launchSubscriptionSignUpPage
            102 -> {
                // Landing mode is set in both the view model and the arguments, so it holds for
                // the current view and survives the view being rebuilt.
                viewModel.subbedUserLandingMode = true
                arguments?.putBoolean(SUBBED_LANDING_MODE, true)
            }
        }
    }
}
