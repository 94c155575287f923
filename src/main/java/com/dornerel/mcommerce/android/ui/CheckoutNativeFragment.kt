/*
 * Runs checkout. A CheckoutViewModel shares its OrderRepository with this fragment, which reads
 * the modify-order state to choose between checkout mode and edit-order mode and loads the details
 * for that mode. The checkout, editOrder, promoCode and promoCodeEditOrder LiveData share one
 * observer that closes the progress dialog and redraws every section through showDetails. The
 * order result has its own observer, which opens the confirmation or shows the error. Sections
 * open child screens through addFragment under "checkout". The mode also decides between
 * placeOrder and confirmOrderChanges, which button is visible and the title.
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
import com.dornerel.mcommerce.android.databinding.CheckoutLandingFragmentBinding
import com.dornerel.mcommerce.android.model.order.PlaceOrderResponse
import com.dornerel.mcommerce.android.preferences.BannerDisclaimerPreferences
import com.dornerel.mcommerce.android.preferences.PaymentPreferences
import com.dornerel.mcommerce.android.repository.AccountRepository
import com.dornerel.mcommerce.android.repository.CheckoutRepository
import com.dornerel.mcommerce.android.repository.DataWrapper
import com.dornerel.mcommerce.android.repository.OrderRepository
import com.dornerel.mcommerce.android.util.FeaturesFlagRetriever
import com.dornerel.mcommerce.android.util.Settings
import com.dornerel.mcommerce.android.viewmodel.CheckoutViewModel

/**
 * Checkout: contact, time slot, payment, promo codes, credit on account and the order summary;
 * places the order (or, for an order being edited, confirms its changes) and shows the
 * confirmation. Each section opens its own screen on top; coming back loads the checkout again.
 */
class CheckoutNativeFragment : BaseFragment() {

    lateinit var viewModel: CheckoutViewModel
    private lateinit var binding: CheckoutLandingFragmentBinding
    /**
     * Kept as a field so the mode check, the view model and the modify-order ids in fetchData all
     * use this one instance.
     */
    private val orderRepository = OrderRepository()

    /** Opened from outside the cart (home, reminder): back then leaves checkout for the caller. */
    var isFromOutside = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.checkout_landing_fragment, container, false)
        val context = Settings.GetSingltone().appContext
        viewModel = ViewModelProvider(this, CheckoutViewModel.Factory(context, AccountRepository(), CheckoutRepository(),
            orderRepository, BannerDisclaimerPreferences(context), FeaturesFlagRetriever(context)))
            .get(CheckoutViewModel::class.java)
        // The mode is fixed each time the view is created; fetchData and placeOrder only read it.
        viewModel.isCheckoutMode = !orderRepository.isInModifyOrderMode()
        binding.viewModel = viewModel
        binding.fragment = this
        binding.lifecycleOwner = this
        binding.contactContainer.setOnClickListener { openContact() }
        binding.orderInfoContainer.setOnClickListener {
            // Both current values are passed. CheckoutNewPromoCodeFragment and
            // CreditOnAccountFragment take the edit-order path whenever editOrder is non-null.
            addFragment(OrderInfoFragment.newInstance(viewModel.checkout.value?.data, viewModel.editOrder.value?.data), "orderinfo", "checkout")
        }
        binding.paymentContainer.setOnClickListener { viewModel.openPayment() }
        binding.promoCodeContainer.setOnClickListener {
            addFragment(CheckoutNewPromoCodeFragment.newInstance(viewModel.checkout.value?.data, viewModel.editOrder.value?.data),
                "checkoutpromocode", "checkout")
        }
        binding.creditOnAccountContainer.setOnClickListener {
            addFragment(CreditOnAccountFragment.newInstance(viewModel.checkout.value?.data, viewModel.editOrder.value?.data),
                "creditonaccount", "checkout")
        }
        binding.cartContainer.setOnClickListener { activity.showMyCartDialog("checkout", null, !viewModel.isCheckoutMode) }
        // The flag is set first, then the sections are redrawn at once, so the radio buttons show
        // the choice without waiting for a load.
        binding.radioButtonSnap.setOnClickListener { viewModel.setSnapChecked(true); showDetails() }
        binding.radioButtonCC.setOnClickListener { viewModel.setCcChecked(true); showDetails() }
        // Both buttons run the same method. showDetails makes only one of them visible, chosen by
        // mode.
        binding.btnCheckout.setOnClickListener { placeOrder() }
        binding.btnSave.setOnClickListener { placeOrder() }
        initViews(binding.root)
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // LOADING is skipped so the dialog stays up. Success marks loading as finished, updates
        // EBT and redraws. Failure offers a retry that runs fetchData again.
        val onDetails = Observer<DataWrapper<*>> {
            if (it.status == DataWrapper.STATUS.LOADING) return@Observer
            endProgressDialog()
            if (it.status == DataWrapper.STATUS.SUCCESS) {
                viewModel.loadingFinishedState = true
                viewModel.updateEBT()
                viewModel.notifyVariables()
                showDetails()
            } else {
                displayError(it.errorCode, it.message, { _, _ -> fetchData() }, { d, _ -> d.dismiss() }, 0)
            }
        }
        // LiveData gives its latest value to a new observer, so a recreated view is redrawn from
        // the last result at once.
        viewModel.checkout.observe(viewLifecycleOwner, onDetails)
        viewModel.editOrder.observe(viewLifecycleOwner, onDetails)
        viewModel.promoCode.observe(viewLifecycleOwner, onDetails)
        viewModel.promoCodeEditOrder.observe(viewLifecycleOwner, onDetails)
        viewModel.order.observe(viewLifecycleOwner, Observer { onOrderResult(it) })
        viewModel.openPayment.observe(viewLifecycleOwner, Observer<Any?> {
            // No card yet: the payment service's card page; the checkout's card: its CVV (that page also changes the card).
            val card = viewModel.checkout.value?.data?.customerPreferences?.payments?.firstOrNull()
            // A missing first payment, or one whose token is null or empty, opens the web card
            // page.
            if (card?.token.isNullOrEmpty()) {
                addFragment(PaymentWebViewFragment.newInstance(viewModel.paymentUrl, PaymentConfirmCVVFragment.LAUNCH_MODE_CHECKOUT),
                    "paymentwebview", "checkout")
            } else {
                // Stored in the shared PaymentPreferences instance before the CVV screen opens.
                PaymentPreferences.instance.checkoutPaymentDetails = card
                addFragment(PaymentConfirmCVVFragment.newInstance(PaymentConfirmCVVFragment.LAUNCH_MODE_CHECKOUT),
                    "paymentconfirmcvv", "checkout")
            }
        })
        // Paying with SNAP EBT for a cart that holds items SNAP doesn't cover lists those items.
        viewModel.openSnapEbtPopUp.observe(viewLifecycleOwner, Observer<Any?> {
            addFragment(NonSnapCartFragment(), "nonsnapcart", "checkout")
        })
        // Runs after every observer above is attached.
        fetchData()
    }

    fun fetchData() {
        startProgressDialog(getString(R.string.please_wait), context)
        if (viewModel.isCheckoutMode) {
            viewModel.fetchCheckoutDetails()
        } else {
            // A missing store id or order number is sent as an empty string; the call still runs.
            viewModel.getEditOrderCheckoutDetails(orderRepository.getModifyOrderStoreId().orEmpty(),
                orderRepository.getModifyOrderNumber().orEmpty())
        }
    }

    /** The section texts the layout shows, from the checkout just loaded. */
    private fun showDetails() {
        // A local declaration wins over members of implicit receivers. Inside with(binding),
        // viewModel therefore means this fragment's view model, not the binding's generated
        // viewModel property.
        val viewModel = viewModel
        with(binding) {
            customerFullName.text = viewModel.contactName
            contactPhoneNumber.text = viewModel.contactPhoneNumber
            contactError.visibility = if (viewModel.contactError) View.VISIBLE else View.GONE
            deliverToTxtServiceType.text = viewModel.serviceTypeString
            deliveryAddress.text = viewModel.orderAddress
            orderInfoDate.text = viewModel.orderDate
            orderInfoTime.text = viewModel.getOrderTime()
            orderInfoError.visibility = if (viewModel.orderInfoError) View.VISIBLE else View.GONE
            orderInfoErrorMsg.text = viewModel.orderInfoErrorMessage
            paymentTitle.text = viewModel.getPaymentTitle()
            paymentMsg.text = viewModel.paymentMessage
            paymentError.visibility = if (viewModel.paymentError) View.VISIBLE else View.GONE
            radioButtonCC.isChecked = viewModel.getCcChecked()
            radioButtonSnap.isChecked = viewModel.getSnapChecked()
            promoCode.text = viewModel.promoCodes
            appliedAmount.text = viewModel.coaText
            creditOnAccountContainer.visibility = if (viewModel.coaVisibility) View.VISIBLE else View.GONE
            cartItemQuantity.text = viewModel.cartItemCount
            cartMsg.text = viewModel.cartSubText
            txtTotalAmount.text = viewModel.estimatedWYSIWYGSubtotalText
            btnCheckout.text = viewModel.placeOrder
            // Checkout mode shows the place-order button; edit-order mode shows the save layout
            // instead.
            btnCheckout.visibility = if (viewModel.isCheckoutMode) View.VISIBLE else View.GONE
            layoutSave.visibility = if (viewModel.isCheckoutMode) View.GONE else View.VISIBLE
            termsUse.text = viewModel.getTermsOfUseText()
        }
    }

    private fun openContact() {
        addFragment(EditContactPhoneNumberFragment.newInstance(viewModel.checkout.value?.data, viewModel.editOrder.value?.data),
            "editcontact", "checkout")
    }

    private fun placeOrder() {
        startProgressDialog(getString(R.string.please_wait), context)
        if (viewModel.isCheckoutMode) {
            viewModel.placeOrder()
        } else {
            viewModel.confirmOrderChanges()
        }
    }

    private fun onOrderResult(result: DataWrapper<PlaceOrderResponse>?) {
        // Null results and LOADING are ignored, and the dialog stays open until a final status
        // arrives.
        result ?: return
        if (result.status == DataWrapper.STATUS.LOADING) return
        endProgressDialog()
        val response = result.data
        // SUCCESS with null data goes to the error branch.
        if (result.status == DataWrapper.STATUS.SUCCESS && response != null) {
            // Edit-order mode is left before the confirmation opens, and only in that mode.
            if (!viewModel.isCheckoutMode) viewModel.exitEditOrderMode()
            // The badge reads "0" at once, before fetchCart returns.
            activity.viewModel.cartCountLiveData.value = "0"
            // The order took the cart's items: the device's cart (badge, steppers) follows the emptied cart.
            activity.fetchCart()
            replaceFragment(OrderConfirmationFragment.newInstance(response, viewModel.isCheckoutMode, viewModel.isPaymentTypeSnap),
                "orderconfirmation", "checkout")
        } else {
            // The error flag and a redraw come before the dialog, which has no retry.
            viewModel.placeOrderError = true
            viewModel.notifyVariables()
            showDetails()
            displayError(result.errorCode, result.message, { d, _ -> d.dismiss() }, null, 0)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // onHiddenChanged fires only on hide and show, not at first creation, where onViewCreated
        // loads instead.
        if (!hidden) fetchData()
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        menu.findItem(R.id.menu_cart)?.isVisible = false
        menu.findItem(R.id.menu_search)?.isVisible = false
        // The title follows the mode fixed in onCreateView.
        showCustomActionBar(true, this, null, ActionBarProperties(View.VISIBLE, View.GONE, View.GONE,
            getString(if (viewModel.isCheckoutMode) R.string.checkout_title else R.string.edit_order_title)))
    }

    override fun onBackPressed() {
        parentFragmentManager.popBackStack()
    }
}

