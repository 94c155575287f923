package com.dornerel.mcommerce.android.viewmodel

import android.content.Context
import android.view.View
import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.model.checkout.BaseOrderSummary
import com.dornerel.mcommerce.android.model.checkout.Checkout
import com.dornerel.mcommerce.android.model.checkout.EstimatedItem
import com.dornerel.mcommerce.android.model.checkout.InfoData
import com.dornerel.mcommerce.android.model.order.EditOrder
import com.dornerel.mcommerce.android.model.order.PlaceOrderResponse
import com.dornerel.mcommerce.android.nwhandler.NetworkError
import com.dornerel.mcommerce.android.preferences.BannerDisclaimerPreferences
import com.dornerel.mcommerce.android.repository.CheckoutRepository
import com.dornerel.mcommerce.android.repository.DataWrapper
import com.dornerel.mcommerce.android.repository.OrderRepository
import com.dornerel.mcommerce.android.util.Features
import com.dornerel.mcommerce.android.util.StringUtils
import com.dornerel.mcommerce.android.util.asterisk
import java.text.NumberFormat

class CheckoutViewModel(
    private val mContext: Context,
    private val mRepository: CheckoutRepository,
    private val mOrderRepository: OrderRepository,
    private val bannerDisclaimerPreferences: BannerDisclaimerPreferences
) : BaseObservableViewModel() {
    private val checkout = MutableLiveData<DataWrapper<Checkout>>()
    private val order: MutableLiveData<DataWrapper<PlaceOrderResponse>> =
        MutableLiveData<DataWrapper<PlaceOrderResponse>>()
    private val editOrder = MutableLiveData<DataWrapper<EditOrder>>()
    private val updateTextOrderStatusLive: LiveData<DataWrapper<Any>> = MutableLiveData()

    private var sectionErrors: MutableMap<Int, String?> = mutableMapOf()
    private var forcePaymentError = false
    private var serviceFee = 0.0
    private var isCheckoutMode = false

    @get:Bindable
    var enableNotification: Boolean? = null
        set(enableNotification) {
            // Notifies the binding only on a real change, so the same value set again does not
            // trigger a rebind.
            if (field != enableNotification) {
                field = enableNotification
                notifyPropertyChanged(771)
            }
        }


    // Records the message of a failed place order under its section and returns that section, or 0
    fun verifyPlaceOrderErrors(error: NetworkError): Int {
        val star = error.errorCode
        var module = 1
        // Payment errors are checked first. They always record section 1 and refresh the bound
        // error properties before returning.
        if (CheckoutRepository.PAYMENT_ERRORS.contains(star)) {
            sectionErrors[module] = when (error.httpStatus) {
                412 -> getString(R.string.checkout_place_order_card_declined)
                522 -> getString(R.string.checkout_place_order_card_expired)
                else -> {
                    // Only the communications-error case clears forcePaymentError.
                    // clearPlaceOrderErrors sets it back to true.
                    forcePaymentError = false
                    getString(R.string.checkout_place_order_communications_error)
                }
            }
            notifyErrors()
            return module
        }

        // A slot error is recorded under section 2 only for HTTP 412. Any other status falls
        // through and returns 0 with nothing recorded.
        if (CheckoutRepository.SLOT_ERRORS.contains(star)) {
            module = 2
            if (error.httpStatus == 412) {
                sectionErrors[module] = getString(R.string.checkout_place_order_slot_expired)
                return module
            }
        } else if (CheckoutRepository.COA_ERRORS.contains(star)) {
            module = 4
            sectionErrors[module] = getString(R.string.checkout_place_order_coa_funds)
            return module
        } else if (CheckoutRepository.PROMO_CODE_ERRORS.contains(star)) {
            module = 3
            sectionErrors[module] = "TODO"
            return module
        }
        // 0 means no section error was recorded for this failure.
        return 0
    }
        fun getErrorMessage(error: NetworkError): String {
            // Payment errors show the server's message. All other errors show a generic section
            // message.
            return if (CheckoutRepository.PAYMENT_ERRORS.contains(error.errorCode)) {
                error.errorStringWithoutErrorLabel
            } else {
                getString(R.string.checkout_place_order_section_error_body)
            }
        }
    fun updateTextOrderStatus(view: View, value: Boolean?) {
        // Only acts on a user press, so a value pushed into the view by binding does not start a
        // contact update request.
        if (view.isPressed) {
            // isCheckoutMode selects whether the contact update uses the checkout data or the
            // edit-order data. Missing ids fall back to empty strings, and a missing version falls
            // back to 0.
            if (isCheckoutMode) {
                mRepository.updateContactCheckout(
                    updateTextOrderStatusLive as MutableLiveData<DataWrapper<Any?>>,
                    checkout.value?.data?.cartId ?: "",
                    checkout.value?.data?.orderDeliveryInformation?.phoneNumber ?: "",
                    "",
                    checkout.value?.data?.orderDeliveryInformation?.firstName,
                    checkout.value?.data?.orderDeliveryInformation?.lastName,
                    value
                )
            } else {
                mRepository.updateContactEditOrder(
                    updateTextOrderStatusLive as MutableLiveData<DataWrapper<Any?>>,
                    value,
                    editOrder.value?.data?.customerInfo?.contactNumber?.let { StringUtils.getNumbersOnlyFromPhoneNumber(it) },
                    editOrder.value?.data?.storeId ?: "",
                    editOrder.value?.data?.orderId ?: "",
                    editOrder.value?.data?.versionNumber?.toInt() ?: 0,
                    ""
                ) as MutableLiveData<DataWrapper<PlaceOrderResponse?>?>
            }
        }
    }


    fun updateEditOrderOrderSummary(promoCodeEditOrder: EditOrder) {
        // Does nothing if no edit order has been loaded. Otherwise it replaces the summary on the
        // current wrapper in place, without setting a new LiveData value.
        editOrder.value?.run {
            this.data = this.data?.copy(orderSummary = promoCodeEditOrder.orderSummary)
        }
    }

    fun updateOrderSummaryCount() {
        mOrderRepository.updateOrderSummaryCount()
    }

    private fun clearPlaceOrderErrors() {
        sectionErrors.clear()
        // Clearing the errors re-arms forcePaymentError for the next place-order attempt.
        forcePaymentError = true
    }

    fun notifySnapErrors() {
        notifyPropertyChanged(763)
        notifyPropertyChanged(359)
    }

    fun notifyErrors() {
        notifyPropertyChanged(683)
        notifyPropertyChanged(763)
        notifyPropertyChanged(735)
        notifyPropertyChanged(779)
        notifyPropertyChanged(550)
        notifyPropertyChanged(433)
        notifyPropertyChanged(712)
        notifyPropertyChanged(359)
    }

    override fun notifyVariables() {
        super.notifyVariables()
        notifyChange()
    }

    fun exitEditOrderMode() {
        mOrderRepository.orderPreferences().clear()
    }

    fun isTaxEnabled(): Boolean {
        return if (isCheckoutMode) {
            // Requires both the feature flag and the server flag. Null or unloaded data counts as
            // disabled.
            Features.TAXATION && checkout.value?.data?.isTaxEnabled == true
        } else {
            Features.TAXATION && editOrder.value?.data?.isTaxEnabled == true
        }
    }

    private fun createListItemsForTaxation(): List<EstimatedItem> {
        val taxes = arrayListOf("Alcohol", "marijuana", "bottle", "shipping", "vegetables", "meat")
        val taxes_value = arrayListOf("8.75", "6.75", "5.75", "4.75", "7.75", "12.75")
        val tax_items = mutableListOf<EstimatedItem>()
        // Names and values are paired by index, so both lists must stay the same length. The first
        // entry gets the amount " $8.75".
        for (i in taxes.indices) {
            tax_items.add(
                EstimatedItem(
                    icon_key = taxes[i],
                    title = taxes[i],
                    description = taxes[i],
                    amount = " $${taxes_value[i]}",
                    isChild = true,
                )
            )
        }
        return tax_items
    }

    @Bindable
    fun isWYSIWYGEnabled(): Boolean {
        return if (isCheckoutMode) {
            // Like isTaxEnabled, this is false unless the feature flag is on and the current
            // mode's data reports the feature enabled.
            Features.WYSIWYG1B && checkout.value?.data?.isWYSIWYGEnabled == true
        } else {
            Features.WYSIWYG1B && editOrder.value?.data?.isWYSIWYGEnabled == true
        }
    }

    private fun createFeeBlock(
        orderSummary: BaseOrderSummary,
        formattedCurrency: NumberFormat
    ): List<EstimatedItem> {
        val estimated = mutableListOf<EstimatedItem>()
        // When tax is enabled, one taxes-and-fees row with child items replaces the separate
        // delivery and service fee rows.
        if (isTaxEnabled()) {
            estimated.add(
                    EstimatedItem(
                        getString(R.string.est_taxes_n_fees),
                        formattedCurrency.format(orderSummary.tax?.total ?: 0.0),
                        true,
                        true,
                        false,
                        infoData = InfoData(
                            estimatedTaxesAndFeesTitle = bannerDisclaimerPreferences.checkoutEstimatedTaxesAndFeesTitle,
                            estimatedTaxesAndFeesMessage = bannerDisclaimerPreferences.checkoutEstimatedTaxesAndFeesMessage
                        ),
                        arrow = true,
                        childDataEnabled = createListItemsForTaxation()
                    )
                )
        } else {
            orderSummary.deliveryFee?.run {
                // The actual fee is shown next to the current one only when both are present and
                // the actual one is higher. For example, current 4.95 and actual 9.95 shows 4.95
                // as the fee, 9.95 as the actual amount, and an asterisked title.
                val showActualFee = (currentFee != null && actualFee != null && actualFee > currentFee!!)
                val deliveryFeeTitle: String? =
                    if (showActualFee) mContext.getString(R.string.delivery_fee_title).asterisk()
                    else mContext.getString(R.string.delivery_fee_title)

                val actualDeliveryFee: String? =
                    if (showActualFee) formattedCurrency.format(actualFee ?: 0.0) else null

                val deliveryFee: String? =
                    (if (showActualFee) currentFee ?: 0 else actualFee ?: 0).let {
                        formattedCurrency.format(it)
                    }
                estimated.add(
                    EstimatedItem(
                        deliveryFeeTitle,
                        deliveryFee,
                        false,
                        false,
                        actualAmount = actualDeliveryFee,
                        infoData = InfoData(
                            estimatedTaxesAndFeesTitle = bannerDisclaimerPreferences.checkoutDeliveryFeeTitle,
                            estimatedTaxesAndFeesMessage = bannerDisclaimerPreferences.checkoutDeliveryFeeMessage
                        ),
                        showActualAmount = showActualFee,
                    )
                )
            }

            // Uses the same comparison as the delivery fee, but the title is never asterisked.
            orderSummary.serviceFee?.run {
                val showActualFee =
                    (currentFee != null && actualFee != null && actualFee!! > currentFee!!)

                val missingItemsFee = mContext.getString(R.string.service_fee_title)

                val actualFormat: String? =
                    if (showActualFee) formattedCurrency.format(actualFee ?: 0.0) else null

                val serviceFee = formattedCurrency.format(
                    (if (showActualFee) currentFee else actualFee) ?: 0
                )

                estimated.add(
                    EstimatedItem(
                        missingItemsFee,
                        serviceFee,
                        false,
                        false,
                        actualAmount = actualFormat,
                        infoData = InfoData(
                            estimatedTaxesAndFeesTitle = bannerDisclaimerPreferences.checkoutServiceFeeTitle,
                            estimatedTaxesAndFeesMessage = bannerDisclaimerPreferences.checkoutServiceFeeMessage
                        ),
                        showActualAmount = showActualFee,
                    )
                )
            }
        }
        return estimated
    }

}
