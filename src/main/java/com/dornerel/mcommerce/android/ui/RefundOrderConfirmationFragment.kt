/*
 * Shows the confirmation screen for a submitted refund as a data-bound list. newInstance stores
 * the response in the arguments bundle. onCreate gets the view model through a factory and hands
 * it the four row definitions and that response. onCreateView then binds the layout to the view
 * model and gives its list a RefundConfirmationAdapter. The row binder lambdas read the viewModel
 * field when a row binds, so they depend on onCreate having run first.
 */
package com.dornerel.mcommerce.android.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.adapters.CustomViewItem
import com.dornerel.mcommerce.android.adapters.RefundConfirmationAdapter
import com.dornerel.mcommerce.android.databinding.RefundOrderConfirmationHeaderLayoutBinding
import com.dornerel.mcommerce.android.databinding.RefundOrderConfirmationLayoutBinding
import com.dornerel.mcommerce.android.databinding.RefundOrderConfirmationPaymentLayoutBinding
import com.dornerel.mcommerce.android.databinding.RefundOrderConfirmationSummaryLayoutBinding
import com.dornerel.mcommerce.android.model.RefundOrderSubmittedResponse
import com.dornerel.mcommerce.android.preferences.BannerDisclaimerPreferences
import com.dornerel.mcommerce.android.util.Settings
import com.dornerel.mcommerce.android.viewmodel.RefundOrderConfirmationViewModel

/**
 * The constructor is public so the system can recreate this fragment; code here builds it through
 * newInstance, which always sets the arguments bundle that onCreate reads.
 */
class RefundOrderConfirmationFragment : BaseFragment() {

    /**
     * Set only in onCreate. The row lambdas, initViews and onPrepareOptionsMenu read it, so any
     * use before onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: RefundOrderConfirmationViewModel

    /**
     * The binder gets a generic binding. The safe cast means a binding of any other type is
     * skipped and gets no view model, instead of causing a crash.
     */
    private val headerViewSettings =
        CustomViewItem(R.layout.refund_order_confirmation_header_layout) { binding ->
            (binding as? RefundOrderConfirmationHeaderLayoutBinding)
                ?.setViewModel(viewModel)
        }

    /**
     * Has no binder lambda, so this row gets nothing from the view model.
     */
    private val productHeaderViewSettings =
        CustomViewItem(R.layout.refund_order_confirmation_product_header_layout)

    private val paymentViewSettings =
        CustomViewItem(R.layout.refund_order_confirmation_payment_layout) { binding ->
            (binding as? RefundOrderConfirmationPaymentLayoutBinding)
                ?.setViewModel(viewModel)
        }

    private val summaryViewSettings =
        CustomViewItem(R.layout.refund_order_confirmation_summary_layout) { binding ->
            (binding as? RefundOrderConfirmationSummaryLayoutBinding)
                ?.setViewModel(viewModel)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The preferences are built from the application context held by Settings, not from this
        // fragment's context.
        val context = Settings.GetSingltone().appContext
        val viewModelFactory = RefundOrderConfirmationViewModel.Factory(
            BannerDisclaimerPreferences(context)
        )

        // The provider is scoped to this fragment and hands back the same view model after
        // recreation. The apply block reassigns the rows each time, replacing lambdas that
        // captured the previous fragment instance.
        this.viewModel = ViewModelProvider(this, viewModelFactory)
            .get(RefundOrderConfirmationViewModel::class.java).apply {
                headerItem = headerViewSettings
                productHeaderItem = productHeaderViewSettings
                paymentItem = paymentViewSettings
                summaryItem = summaryViewSettings
                // setResponse receives null if the arguments are missing, the key is absent, the
                // cast fails, or newInstance was given null.
                setResponse(arguments?.getSerializable(ARG_RESPONSE)
                        as? RefundOrderSubmittedResponse)
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val binding = DataBindingUtil.inflate<RefundOrderConfirmationLayoutBinding>(
            inflater,
            R.layout.refund_order_confirmation_layout,
            container,
            false
        )
        initViews(binding)
        return binding.root
    }

    fun initViews(binding: RefundOrderConfirmationLayoutBinding) {
        super.initViews(binding.root)
        // Without this call, the fragment's options-menu callbacks such as onPrepareOptionsMenu
        // are not invoked.
        setHasOptionsMenu(true)
        binding.viewModel = viewModel
        binding.list.adapter = RefundConfirmationAdapter()
    }

    override fun onBackPressed() {
        // Back does not return to the previous screen; it asks the activity to open the home
        // fragment.
        activity.launchHomeFragment()
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        menu!!.findItem(R.id.menu_cart).isVisible = false
        menu.findItem(R.id.menu_search).isVisible = false
        menu.findItem(R.id.menu_scan).isVisible = false

        // The action bar title comes from viewModel.pageTitle, and a cross button is shown.
        showCustomActionBar(
            true,
            this,
            null,
            ActionBarProperties(
                View.VISIBLE,
                View.GONE,
                View.GONE,
                viewModel.pageTitle
            ).apply { isCrossButtonVisible = true }
        )
    }

    companion object {
        /**
         * The same key is written by newInstance and read by onCreate.
         */
        private const val ARG_RESPONSE: String = "ARG_RESPONSE"

        @JvmStatic
        fun newInstance(response: RefundOrderSubmittedResponse?) =
            RefundOrderConfirmationFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_RESPONSE, response)
                }
            }
    }
}
