/*
 * Lets the customer pick a cancellation reason and then cancel a delivery subscription. When the
 * view is created, it loads the reasons behind a progress dialog and hands them to the view model,
 * which the bound list reads. The adapter reports the chosen row back through onReasonSelected.
 * The view model's keep-plan and cancel events are observed on the view lifecycle: keep-plan pops
 * this page, and cancel runs cancelSubscription, which posts the cancel and finishes with the
 * returned data as a result extra.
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
import com.dornerel.mcommerce.android.adapters.CancellationReasonsAdapter
import com.dornerel.mcommerce.android.databinding.FragmentDeliverySubscriptionCancelPlanBinding
import com.dornerel.mcommerce.android.repository.DataWrapper
import com.dornerel.mcommerce.android.repository.DeliverySubscriptionRepository
import com.dornerel.mcommerce.android.viewmodel.DeliverySubscriptionCancelPlanViewModel

/**
 * The cancel-plan page: the reasons (ERUMS /subscription/admin/cancel/reasons), one of which is
 * chosen before the cancel call; the cancel's data goes back to the landing page that opened it.
 */
class DeliverySubscriptionCancelPlanFragment : BaseFragment(), CancellationReasonsAdapter.OnReasonSelectedDelegate {
    private lateinit var viewModel: DeliverySubscriptionCancelPlanViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<FragmentDeliverySubscriptionCancelPlanBinding>(
            inflater, R.layout.fragment_delivery_subscription_cancel_plan, container, false)
        // Built through a factory that holds a new DeliverySubscriptionRepository;
        // ViewModelProvider keeps the same instance for this fragment across configuration
        // changes.
        viewModel = ViewModelProvider(this, DeliverySubscriptionCancelPlanViewModel.Factory(DeliverySubscriptionRepository()))
            .get(DeliverySubscriptionCancelPlanViewModel::class.java)
        // This fragment is the adapter's delegate, so row selections arrive in onReasonSelected.
        binding.rvCancelPlan.adapter = CancellationReasonsAdapter(this)
        binding.viewModel = viewModel
        initViews(binding.root)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        startProgressDialog(getString(R.string.please_wait), activity)
        viewModel.fetchDeliverySubscriptionCancelReasons().observe(viewLifecycleOwner, Observer {
            endProgressDialog()
            if (it.status == DataWrapper.STATUS.SUCCESS) {
                // A success that carries no list still sets an empty list, replacing any earlier
                // one.
                viewModel.reasonsList = it.data?.data ?: ArrayList()
            } else {
                displayError(it.errorCode, it.message)
            }
        })
        // The emitted value is ignored; each emission is handled as a click.
        viewModel.clickKeepPlan.observe(viewLifecycleOwner, Observer<Any?> { parentFragmentManager.popBackStack() })
        viewModel.clickCancelSubscription.observe(viewLifecycleOwner, Observer<Any?> { cancelSubscription() })
    }

    override fun onReasonSelected(position: Int) {
        viewModel.selectedReasonPosition = position
    }

    private fun cancelSubscription() {
        // The view model decides whether confirming is allowed; when it returns false, the tap
        // shows no dialog and makes no call.
        if (!viewModel.getConfirmCancelEnable()) return
        startProgressDialog(getString(R.string.please_wait), activity)
        viewModel.fetchCancelSubscription().observe(viewLifecycleOwner, Observer {
            endProgressDialog()
            if (it.status == DataWrapper.STATUS.SUCCESS) {
                // The result Intent carries the cancel data under the key
                // cancel_confirmation_object; null data gives a null extra.
                finishWithResult(Intent().putExtra("cancel_confirmation_object", it.data?.cancelSubscriptionData))
            } else {
                displayError(it.errorCode, it.message)
            }
        })
    }

    override fun onPrepareOptionsMenu(menu: Menu) = showTitleOnlyActionBar(menu, "Cancel Plan")

    companion object {
        // Takes no arguments; everything this page shows is loaded after its view is created.
        @JvmStatic
        fun newInstance() = DeliverySubscriptionCancelPlanFragment()
    }
}
