package com.dornerel.mcommerce.android.viewmodel

import android.text.SpannableString
import androidx.databinding.Bindable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dornerel.mcommerce.android.BR
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.adapters.CustomViewItem
import com.dornerel.mcommerce.android.adapters.ListItemBase
import com.dornerel.mcommerce.android.model.RefundOrderSubmittedResponse
import com.dornerel.mcommerce.android.preferences.BannerDisclaimerPreferences
import com.dornerel.mcommerce.android.util.AnalyticsReporter
import com.dornerel.mcommerce.android.util.AnalyticsScreen
import com.dornerel.mcommerce.android.util.Settings
import com.dornerel.mcommerce.android.util.asSpannableString
import com.dornerel.mcommerce.android.util.newLine
import com.dornerel.mcommerce.android.util.plus
import com.dornerel.mcommerce.android.util.verticalMargin
import java.text.NumberFormat
import java.util.ArrayList
import java.util.Locale

/**
 * Backs the refund confirmation screen with bindable text, amounts and a list of rows, all filled
 * from one submitted-refund response in setResponse; instances come only from Factory, because the
 * constructor is private.
 */
class RefundOrderConfirmationViewModel private constructor(val disclaimer: BannerDisclaimerPreferences) :
    BaseObservableViewModel() {

    /**
     * Unlike the bindable fields below, this setter sends no change notification, so a binding
     * picks up the new title only if it reads it after setResponse returns.
     */
    var pageTitle: String = ""
    /**
     * These four rows are set from outside and read only inside setResponse, so they must be
     * assigned before it is called; any row still null is left out of the list.
     */
    var headerItem: CustomViewItem? = null
    var paymentItem: CustomViewItem? = null
    var productHeaderItem: CustomViewItem? = null

    var summaryItem: CustomViewItem? = null

    /**
     * Replacing the whole list, not changing it in place, is what triggers the BR.list
     * notification the bound view relies on.
     */
    @get:Bindable
    var list: List<ListItemBase> = ArrayList()
        set(newValue) {
            field = newValue
            notifyPropertyChanged(BR.list)
        }

    @get:Bindable
    var itemCount: Int = 0
        set(newValue) {
            field = newValue
            notifyPropertyChanged(BR.itemCount)
        }

    @get:Bindable
    var pageHeaderText: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.pageHeaderText)
        }

    @get:Bindable
    var pageHeaderSubText: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.pageHeaderSubText)
        }

    @get:Bindable
    var orderNumber: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.orderNumber)
        }

    @get:Bindable
    var paymentText: SpannableString = SpannableString("")
        set(value) {
            field = value
            notifyPropertyChanged(BR.paymentText)
        }
    @get:Bindable
    var totalAmountBeforeTax: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.totalAmountBeforeTax)
        }

    @get:Bindable
    var taxAmount: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.taxAmount)
        }

    @get:Bindable
    var totalAmount: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.totalAmount)
        }

    /**
     * A null response changes nothing, so every field keeps its previous value.
     */
    fun setResponse(response: RefundOrderSubmittedResponse?) {
        if (response != null) {
            // A missing success flag counts as false, so the in-review analytics screen, title and
            // header texts are chosen.
            val isRefundSuccess = response.isRefundSuccessful ?: false
            if (isRefundSuccess) {
                AnalyticsReporter.trackState(AnalyticsScreen.REFUND_ORDER_CONFIRMATION)
            } else {
                AnalyticsReporter.trackState(AnalyticsScreen.REFUND_ORDER_CONFIRMATION_IN_REVIEW)
            }
            pageTitle =
                if (isRefundSuccess) getString(R.string.refund_order_confirmation_title) else getString(
                    R.string.refund_order_confirmation_request_title
                )
            pageHeaderText =
                if (isRefundSuccess) disclaimer.refundOrderConfirmationApprovedHeaderText else disclaimer.refundOrderConfirmationInReviewHeaderText
            pageHeaderSubText =
                if (isRefundSuccess) disclaimer.refundOrderConfirmationApprovedSubHeaderText else disclaimer.refundOrderConfirmationInReviewSubHeaderText
            orderNumber = response.orderId ?: ""
            // Amounts arrive as strings; null or unparseable text falls back to 0.0, so "12.5"
            // shows as "$12.50" and "abc" shows as "$0.00".
            totalAmount = priceFormat.format(
                response.grossRefundAmount?.toDoubleOrNull() ?: 0.0
            )

            paymentText = getPaymentText(response)
            itemCount = response.refundOrderItemsCount ?: 0
            totalAmountBeforeTax = priceFormat.format(
                response.grossFinalPriceBeforeTax?.toDoubleOrNull() ?: 0.0
            )
            taxAmount =
                priceFormat.format(response.grossTaxes?.toDoubleOrNull() ?: 0.0)

            // Rows are built in a fixed order: header, payment, product header, each refunded
            // item, then summary.
            val newList = ArrayList<ListItemBase>()
            headerItem?.let { newList.add(it) }
            paymentItem?.let { newList.add(it) }
            productHeaderItem?.let { newList.add(it) }
            newList.addAll(response.refundOrderItems ?: emptyList())
            summaryItem?.let { newList.add(it) }

            list = newList
        }
    }

    /**
     * Builds the payment line from the card and account-credit refund amounts, with four cases:
     * both used, card only, credit only, or neither.
     */
    private fun getPaymentText(response: RefundOrderSubmittedResponse): SpannableString {
        // Only a parsed amount above zero counts as used; null, unparseable, zero or negative
        // amounts do not.
        val isCCUsed =
            (response.ccrefundAmount?.toDoubleOrNull() ?: 0.0) > 0
        val isCoaUsed =
            (response.coarefundAmount?.toDoubleOrNull() ?: 0.0) > 0

        // The credit amount is inserted into the text only when the card was also used. That text
        // is passed the margin_8 dimension in pixels for spacing. Credit alone uses a fixed string
        // without the amount.
        val coaText =
            if (isCoaUsed && isCCUsed)
                asSpannableString(
                    getString(R.string.refund_order_confirmation_coa_applied).format(
                    priceFormat.format(response.coarefundAmount?.toDoubleOrNull() ?: 0.0))
                .verticalMargin(Settings.GetSingltone().appContext.resources.getDimensionPixelSize(R.dimen.margin_8)))
            else if (isCoaUsed) asSpannableString(getString(R.string.refund_order_confirmation_coa_only_applied)) else null
        // With both methods the card string takes card type, token, refund amount and name in that
        // order; card alone drops the amount and takes type, token and name.
        val ccText =
            if (isCCUsed && isCoaUsed)
                asSpannableString(getString(R.string.refund_order_confirmation_cc_applied).format(
                    response.creditCard?.cardType ?: "",
                    response.creditCard?.tokenNumber ?: "",
                    priceFormat.format(response.ccrefundAmount?.toDoubleOrNull() ?: 0.0),
                    response.creditCard?.name ?: ""))
            else if (isCCUsed) asSpannableString(getString(R.string.refund_order_confirmation_cc_only_applied).format(
                response.creditCard?.cardType ?: "",
                response.creditCard?.tokenNumber ?: "",
                response.creditCard?.name ?: ""))
            else null

        // When both are used the card line comes first, then a new line, then the credit line.
        val text =
            when {
                isCCUsed && isCoaUsed -> ccText?.newLine()?.plus(coaText)
                isCCUsed -> ccText
                else -> coaText
            }
        // Neither method used gives null here, which becomes an empty SpannableString.
        return text ?: SpannableString("")
    }

    /**
     * Passes the disclaimer texts into the private constructor, which the default no-argument
     * factory could not do.
     */
    class Factory(val disclaimer: BannerDisclaimerPreferences) : ViewModelProvider.NewInstanceFactory() {
        /**
         * modelClass is ignored and the cast is unchecked, so this factory must only be asked for
         * RefundOrderConfirmationViewModel.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return RefundOrderConfirmationViewModel(disclaimer) as T
        }
    }

    companion object {
        /**
         * One US-locale currency formatter is shared by every instance; for example, 1234.5
         * formats as "$1,234.50".
         */
        private val priceFormat: NumberFormat = NumberFormat.getCurrencyInstance(Locale.US)
    }

}
