package com.dornerel.mcommerce.android.viewmodel

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.core.content.ContextCompat
import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.model.checkout.BaseOrderSummary
import com.dornerel.mcommerce.android.model.checkout.Checkout
import com.dornerel.mcommerce.android.model.order.EditOrder
import com.dornerel.mcommerce.android.preferences.BannerDisclaimerPreferences
import com.dornerel.mcommerce.android.repository.DataWrapper
import java.text.NumberFormat
import java.util.Locale

/**
 * This class is the view model for the checkout module.
 */
class CheckoutViewModel : BaseObservableViewModel() {

    private val mContext: Context
    private val bannerDisclaimerPreferences: BannerDisclaimerPreferences
    private val checkout: MutableLiveData<DataWrapper<Checkout>>
    private val editOrder: MutableLiveData<DataWrapper<EditOrder>>
    private var sectionErrors: Map<Int, String>
    private var isCheckoutMode: Boolean

    @get:Bindable
    val promoCodes: String
        get() {
            // Only promotions whose status is "Discount Added" (any case) are listed, by code or
            // by name when the code is blank. If none remain, or the summary or its list is null,
            // the prompt to enter a promo code is shown.
            return if (this.isCheckoutMode) {
                checkoutOrderSummary?.promotions
            } else {
                editOrderSummary?.promotions
            }?.asSequence()
                    ?.filterNotNull()
                    ?.filter { it.status.equals("Discount Added", true) }
                    ?.map { if (it.code.isNullOrBlank()) it.name else it.code }
                    ?.filter { !it.isNullOrBlank() }
                    ?.joinToString(", ")
                    ?.ifBlank { mContext.getString(R.string.enter_promo_code) }
                    ?: mContext.getString(R.string.enter_promo_code)
        }

    @get:Bindable
    val serviceTypeString: String
        get() {
            // The match is case-insensitive. A null service type falls to the generic label.
            return when {
                checkout.value?.data?.serviceType.equals("Delivery", true)
                        -> getString(R.string.service_type_delivery)
                checkout.value?.data?.serviceType.equals("DUG", true)
                        -> getString(R.string.service_type_dug)

                else -> getString(R.string.service_type)
            }
        }

    @get:Bindable
    val coaText: SpannableString
        get() {
            val numberFormat = NumberFormat.getCurrencyInstance(Locale.US)
            val appliedCoA = if (isCheckoutMode) {
                checkoutOrderSummary?.appliedCoa ?: 0.0
            } else {
                editOrderSummary?.appliedCoa ?: 0.0
            }
            val appliedCoaString = numberFormat.format(appliedCoA)

            // In checkout mode the available amount is the remaining balance plus what is already
            // applied. For example, a balance of 20.0 with 5.0 applied gives "$5.00 of $25.00
            // applied". Edit mode shows the balance alone.
            val availableCoA = if (isCheckoutMode) {
                numberFormat.format(checkout.value?.data?.coaBalance?.plus(appliedCoA)
                        ?: 0)
            } else {
                numberFormat.format(editOrder.value?.data?.coaBalance
                        ?: 0)
            }

            val fullString = "$appliedCoaString of $availableCoA applied"
            return SpannableString(fullString).apply {
                // The applied amount takes the savings color only when more than zero is applied.
                setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(mContext, if (appliedCoA > 0) R.color.checkout_saving_color else R.color.text_color_black)),
                    0,
                    appliedCoaString.length,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                // The search starts after the applied amount, so when both amounts format the
                // same, as in "$0.00 of $0.00 applied", the bold span lands on the second one.
                setSpan(
                    StyleSpan(Typeface.BOLD),
                    fullString.indexOf(availableCoA, appliedCoaString.length),
                    fullString.indexOf(availableCoA, appliedCoaString.length) + availableCoA.length,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            }
        }

    @get:Bindable
    val coaVisibility: Boolean
        get() {
            return if (isCheckoutMode) {
                (checkout.value?.data?.coaBalance ?: 0.0) > 0 || (checkoutOrderSummary?.appliedCoa
                        ?: 0.0) > 0
            } else {
                (editOrder.value?.data?.coaBalance ?: 0.0) > 0 || (editOrderSummary?.appliedCoa
                        ?: 0.0) > 0
            }
        }

    @get:Bindable
    val appliedCoa: Double
        get() {
            return if (isCheckoutMode) {
                checkoutOrderSummary?.appliedCoa ?: 0.0
            } else {
                editOrderSummary?.appliedCoa ?: 0.0
            }
        }

    @get:Bindable
    val totalCoa: Double
        get() {
            // A null balance returns 0.0 even when an amount is applied, while a null applied
            // amount counts as 0.0 and still adds to the balance.
            return if (isCheckoutMode) {
                (checkout.value?.data?.coaBalance ?: return 0.0) + (checkoutOrderSummary?.appliedCoa
                        ?: 0.0)
            } else {
                (editOrder.value?.data?.coaBalance ?: return 0.0) + (editOrderSummary?.appliedCoa
                        ?: 0.0)
            }
        }

    // Section key 4 holds the COA section's error
    @get:Bindable
    val coaError: Boolean
        get() {
            // Edit mode never reports an error for the COA section.
            return if (isCheckoutMode) {
                !sectionErrors[4].isNullOrEmpty()
            } else {
                false
            }
        }

    @get:Bindable
    val coaErrorMessage: String
        get() {
            return if (coaError) {
                sectionErrors[4] ?: ""
            } else {
                ""
            }
        }

    @get:Bindable
    val cartError: Boolean
        get() {
            val orderSummary = if (isCheckoutMode) {
                checkoutOrderSummary
            } else {
                editOrderSummary
            }
            return (orderSummary?.qualifyingDollarValue ?: 0.0) > 0
        }

    @get:Bindable
    val cartMessageColor: Boolean
        get() {
            val orderSummary = if (isCheckoutMode) {
                checkoutOrderSummary
            } else {
                editOrderSummary
            }
            val minValueNotMetWarning = (orderSummary?.qualifyingDollarValue
                    ?: 0.0) > 0
            // The message is highlighted when either the minimum is not met or some items are
            // unavailable. A null count counts as none.
            val unavailableItemsWarning = ((if (isCheckoutMode) {
                checkout.value?.data?.unAvailableItemsCount
            } else {
                editOrder.value?.data?.unAvailableItemsCount
            }) ?: 0) > 0
            return minValueNotMetWarning || unavailableItemsWarning
        }

    @get:Bindable
    val cartItemCount: String
        get() {
            val itemCount = if (isCheckoutMode) {
                checkoutOrderSummary?.totalItemQuantity
            } else {
                editOrderSummary?.totalItemQuantity
            }
            // A null count gives an empty string, and zero or less gives the empty-cart text.
            // Otherwise 1 gives "1 Item" and 3 gives "3 Items".
            return if (itemCount != null) {
                when {
                    itemCount > 0 -> {
                        "$itemCount Item${(if (itemCount > 1) "s" else "")}"
                    }
                    else -> "Your cart is Empty."
                }
            } else ""
        }

    @get:Bindable
    val cartUniqueItemCount: Int
        get() {
            // A null summary or count shows as 0.
            return if (isCheckoutMode) {
                checkoutOrderSummary?.uniqueItemsCount
            } else {
                editOrderSummary?.uniqueItemsCount
            } ?: 0
        }

    @get:Bindable
    val placeOrder: String
        get() {
            return if (isCheckoutMode) {
                getString(R.string.checkout_placeorder)
            } else {
                getString(R.string.edit_order_confirm_changes)
            }
        }

    @get:Bindable
    val cartSubText: String
        get() {
            val orderSummary = if (isCheckoutMode) {
                checkoutOrderSummary
            } else {
                editOrderSummary
            }
            val minValue = orderSummary?.qualifyingDollarValue
            val unavailableItemsCount = if (isCheckoutMode) {
                checkout.value?.data?.unAvailableItemsCount
            } else {
                editOrder.value?.data?.unAvailableItemsCount
            }
            val serviceType = if (isCheckoutMode) {
                checkout.value?.data?.serviceType
            } else {
                editOrder.value?.data?.serviceType
            }
            // The minimum-order message wins over the unavailable-items message, and the generic
            // message shows only when neither applies.
            return when {
                (minValue ?: 0.0) > 0 -> {
                    String.format(getString(R.string.cart_reach_minimum_error_msg), minValue)
                }
                (unavailableItemsCount ?: 0) > 0 -> {
                    // A count of 2 fills in " 2", "s" and "are", and a count of 1 fills in " 1",
                    // "" and "is". Any service type other than "DUG" (any case), null included,
                    // gets the delivery label.
                    mContext.getString(R.string.cart_unavailable_warning_msg,
                            " ${unavailableItemsCount}",
                            if ((unavailableItemsCount ?: 0) > 1) "s" else "",
                            if ((unavailableItemsCount ?: 0) > 1) "are" else "is",
                            if (serviceType.equals("DUG", true)) getString(R.string.order_info_order_type_dug_label) else getString(R.string.order_info_order_type_delivery_label)
                    )
                }
                else -> {
                    mContext.getString(R.string.edit_cart_and_preferences_warning_msg)
                }
            }
        }

    @get:Bindable
    val estimatedTotalSubtextTitle: String
        get() = bannerDisclaimerPreferences.getCheckoutEstimatedTotalSubtextTitle()

    @get:Bindable
    val estimatedTotalSubtextMessage: String
        get() = bannerDisclaimerPreferences.getCheckoutEstimatedTotalSubtextMessage()

    private val checkoutOrderSummary: BaseOrderSummary?
        get() {
            // When isWYSIWYGEnabled() returns true, every checkout-mode figure here reads from the
            // WYSIWYG summary instead of the regular one.
            return if (isWYSIWYGEnabled()) checkout.value?.data?.wysiwygOrderSummary else checkout.value?.data?.orderSummary
        }

}
