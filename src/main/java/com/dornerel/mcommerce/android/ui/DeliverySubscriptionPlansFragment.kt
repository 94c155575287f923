/*
 * Lists the delivery-subscription plans and turns a tap on one of them into the sign-up page. Once
 * the view exists, the view model's plans LiveData is observed. On success, the observer records
 * whether the customer is returning, stores the plan list and pushes it into the adapter, which
 * calls onItemClick on a tap. The FAQ and terms events open a static web page, and every page
 * opened here uses the back-stack name deliverySubscriptionPlan. The tag given to newInstance is
 * passed unchanged to sign-up as its calling-fragment tag.
 */
package com.dornerel.mcommerce.android.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.adapters.SubscriptionPlansAdapter
import com.dornerel.mcommerce.android.databinding.DeliverySubscriptionPlansFragmentBinding
import com.dornerel.mcommerce.android.model.SubscriptionsList
import com.dornerel.mcommerce.android.repository.DataWrapper
import com.dornerel.mcommerce.android.repository.DeliverySubscriptionRepository
import com.dornerel.mcommerce.android.util.Constants
import com.dornerel.mcommerce.android.viewmodel.DeliverySubscriptionPlansViewModel

/**
 * The delivery-subscription plans (ERUMS /subscription/plans) for a customer with no active or
 * suspended plan; a chosen plan opens the sign-up page.
 */
class DeliverySubscriptionPlansFragment : BaseFragment(), SubscriptionPlansAdapter.PlanSelected {
    private lateinit var binding: DeliverySubscriptionPlansFragmentBinding
    private lateinit var viewModel: DeliverySubscriptionPlansViewModel
    /**
     * Created with the fragment rather than with the view, so it survives a view rebuild; it is
     * refilled on each successful load.
     */
    private val plansAdapter = SubscriptionPlansAdapter(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.delivery_subscription_plans_fragment, container, false)
        viewModel = ViewModelProvider(this, DeliverySubscriptionPlansViewModel.Factory(DeliverySubscriptionRepository()))
            .get(DeliverySubscriptionPlansViewModel::class.java)
        binding.rvPlansList.adapter = plansAdapter
        binding.viewModel = viewModel
        initViews(binding.root)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        startProgressDialog(getString(R.string.please_wait), activity)
        viewModel.deliverySubscriptionPlansDetails.observe(viewLifecycleOwner, Observer {
            endProgressDialog()
            if (it.status == DataWrapper.STATUS.SUCCESS) {
                // A missing flag counts as returning, which later sends isFreshUser as false to
                // sign-up.
                viewModel.returningCustomer = it.data?.plansDetails?.returningCustomer ?: true
                viewModel.dataList = it.data?.plansDetails?.subscriptions ?: ArrayList()
                plansAdapter.setData(viewModel.dataList)
            } else {
                displayError(it.errorCode, it.message)
            }
        })
        viewModel.openFaqPage.observe(viewLifecycleOwner, Observer<Any?> { openPage(Constants.URL_FAQ_DELIVERY_SUBSCRIPTION, "FAQs") })
        viewModel.openTermsAndConditionsPage.observe(viewLifecycleOwner, Observer<Any?> {
            openPage(Constants.URL_TERMS_AND_CONDITIONS, "Terms \u0026 Policies")
        })
    }

    private fun openPage(url: String, title: String) =
        replaceFragment(StaticWebViewFragment.newInstance(url, title), "morewebviews", "deliverySubscriptionPlan")

    override fun onItemClick(planObj: SubscriptionsList) {
        // The plan id falls back from code to the numeric id as text, then to an empty string when
        // both are null; for example, code null and id 12 give "12".
        val planId = planObj.code ?: planObj.id?.toString() ?: ""
        // Opens sign-up with launch mode 1 and subscriptionStatusTrial false; the fresh-user flag
        // is the inverse of returningCustomer.
        val signUp = DeliverySubscriptionSignUpFragment.newInstance(
            planId, planObj.planName ?: planObj.caption ?: "", 1, !viewModel.returningCustomer,
            arguments?.getString(BACK_STACK_TAG) ?: "", false
        )
        replaceFragment(signUp, "deliverySubscriptionSignUp", "deliverySubscriptionPlan")
    }

    override fun onPrepareOptionsMenu(menu: Menu) = showTitleOnlyActionBar(menu, "Delivery Subscription")

    companion object {
        // Argument key for the tag that sign-up receives as its calling-fragment tag.
        const val BACK_STACK_TAG = "backStackTag"

        @JvmStatic
        fun newInstance(backStackTag: String) = DeliverySubscriptionPlansFragment().apply {
            arguments = Bundle().also { it.putString(BACK_STACK_TAG, backStackTag) }
        }
    }
}
