package com.dornerel.mcommerce.android.viewmodel

import android.content.Context
import android.text.SpannableString
import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.model.checkout.BaseOrderSummary
import com.dornerel.mcommerce.android.model.checkout.Checkout
import com.dornerel.mcommerce.android.model.checkout.EstimatedItem
import com.dornerel.mcommerce.android.model.checkout.InfoData
import com.dornerel.mcommerce.android.model.checkout.WysiwygOrderSummary
import com.dornerel.mcommerce.android.model.order.EditOrder
import com.dornerel.mcommerce.android.preferences.BannerDisclaimerPreferences
import com.dornerel.mcommerce.android.repository.DataWrapper
import java.text.NumberFormat
import java.util.Locale

class CheckoutViewModel(): BaseObservableViewModel(){

    private var isCheckoutMode = false //True if fetching Checkout data and False if fetching EditCheckout data

    var termsOfUseText: SpannableString
    private val mContext: Context

    private val editOrder: MutableLiveData<DataWrapper<EditOrder>>
    private val checkout: MutableLiveData<DataWrapper<Checkout>>

    private val bannerDisclaimerPreferences: BannerDisclaimerPreferences


    var snapChecked: Boolean = false

    private fun getEditOrderSummary():BaseOrderSummary?{
        // The edit order keeps a separate summary for WYSIWYG, so the active flag decides which
        // one is read.
        return if(isWYSIWYGEnabled()) editOrder.value?.data?.wysiwygOrderSummary
        else editOrder.value?.data?.orderSummary
    }



    private fun createActualTotalSnapItemPriceEstimatedItem(orderSummary: BaseOrderSummary, numberFormat: NumberFormat,
                                                    showDivider: Boolean = false): EstimatedItem {
        var label = mContext.getString(R.string.snap_ebt_subtotal_title)
        var snapBaseTotal = numberFormat.format(orderSummary?.actualTotalSnapItemPrice?:0)

        if (isWYSIWYGEnabled()){
            label = (mContext.getString(R.string.snap_eligible_total))
            // When tax is enabled, the tax-inclusive snap total is used. A null total is formatted
            // as zero.
            val totalSnapItemPrice = if (isTaxEnabled()) orderSummary?.totalSnapItemPriceWithTax else orderSummary?.totalSnapItemPrice
            snapBaseTotal = numberFormat.format(totalSnapItemPrice?:0.0)
        }

        return EstimatedItem(
            label,
            snapBaseTotal,
            false,
            false,
            false,
            null,
            false,
            false,
            showDivider
        )
    }


    private fun createActualTotalNonSnapItemsPrice(orderSummary: BaseOrderSummary, numberFormat: NumberFormat,
                                           showDivider: Boolean = false ): EstimatedItem {
        var label = mContext.getString(R.string.non_snap_ebt_subtotal_title)
        var nonSnapBaseTotal = numberFormat.format(orderSummary?.actualTotalNonSnapItemsPrice?:0)

        if (isWYSIWYGEnabled()){
            label = (mContext.getString(R.string.non_snap_eligible_total))
            val totalNonSnapItemsPrice = if (isTaxEnabled()) orderSummary?.totalNonSnapItemsPriceWithTax
                                        else orderSummary?.totalNonSnapItemsPrice
            nonSnapBaseTotal = numberFormat.format(totalNonSnapItemsPrice?:0.0)
        }

        return EstimatedItem(
            label,
            nonSnapBaseTotal,
            false,
            false,
            false,
            null,
            false,
            false,
            showDivider
        )
    }


    @Bindable
    fun getEstimatedTotalList(): MutableList<EstimatedItem> {
        val list = mutableListOf<EstimatedItem>()
        // Checkout mode reads the checkout summary and edit mode reads the edit-order summary.
        // With no summary, the returned list is empty.
        val orderSummary = if (isCheckoutMode)  getCheckoutOrderSummary() else getEditOrderSummary()
        // Amounts are always formatted as US dollars, whatever the device locale; for example,
        // 12.5 becomes "$12.50".
        val numberFormat = NumberFormat.getCurrencyInstance(Locale.US)

        orderSummary?.let {
            if (isWYSIWYGEnabled()) {
                // The item-count row is skipped when the quantity is null or zero.
                if (it.totalItemQuantity ?: 0 > 0) {
                    var itemsTxtLabel = mContext.getString(R.string.items_txt, it.totalItemQuantity.toString()) ?: ""
                    val totalItemSubTotal = numberFormat.format(it?.totalBasePrice?:0.0)
                    list.add(EstimatedItem(itemsTxtLabel, totalItemSubTotal, true, true))
                }

                createTotalCardSavings(numberFormat)?.let { cardSavingsItem -> list.add(cardSavingsItem) }
                list.addAll(createListItemsForWYSIWYGPromos())
                list.add(createEstimatedSubTotalItem(it, numberFormat))
                list.addAll(createFeeBlock(it,numberFormat))
                createCOAEstimatedItem(it, numberFormat)?.let { coaEstimatedItem -> list.add(coaEstimatedItem) }
                val createSnapChargedBlock = createSnapItemsBlock(it, numberFormat)
                list.addAll(createSnapChargedBlock)
                val basePrice = if (isTaxEnabled()) it.totalEstimatedPriceWithTax else it.totalEstimatedPrice
                list.add(EstimatedItem(mContext.getString(R.string.estimated_total_title),
                    numberFormat.format(basePrice?:0.0), true, true, false, null, false, false,
                    createSnapChargedBlock.isEmpty(),
                    InfoData(getEstimatedTotalInfoTitle(), getEstimatedTotalInfoMessage())))

            }
            else {
                list.addAll(createEstimatedSubtotalBlock(it, numberFormat))
                // Club card savings
                if ((it.estimatedClubCardSavings ?: 0.0) > 0.0) {
                    list.add(EstimatedItem(
                        mContext.getString(R.string.estimated_club_card_savings_title, mContext.getString(R.string.club_card)),
                        numberFormat.format(-(it.estimatedClubCardSavings ?: 0.0)),
                        false, false, true, null, false, false, false,
                        InfoData(
                            bannerDisclaimerPreferences.checkoutClubCardSavingsTitle,
                            bannerDisclaimerPreferences.checkoutClubCardSavingsMessage
                        )
                    ))
                }

                //Credit on account
                createCOAEstimatedItem(it, numberFormat)?.let { coaEstimatedItem -> list.add(coaEstimatedItem) }

                //Coupons/Promotions
                if (!it.promotions.isNullOrEmpty()) {
                    // Promotions that are null or have no code are dropped. A discount that is
                    // null or not positive leaves the amount blank instead of showing a zero.
                    it.promotions?.asSequence()?.filterNotNull()?.filter { promotion -> !promotion.code.isNullOrEmpty() }?.forEach { promo ->
                        list.add(EstimatedItem(
                            promo.code!!,
                            if (promo.discount != null && promo.discount > 0) numberFormat.format(-promo.discount)
                            else "",
                            false, false, true, null, false, true, false,
                            InfoData(null, null, false)
                        ))
                    }
                }

                list.addAll(createFeeBlock(it,numberFormat))

                list.add(EstimatedItem(mContext.getString(R.string.estimated_total_title),
                    numberFormat.format((if (isTaxEnabled()) it.totalEstimatedPriceWithTax else it.totalEstimatedPrice) ?: 0.0),
                    true, true, false, null, false, false, true,
                    InfoData(getEstimatedTotalInfoTitle(), getEstimatedTotalInfoMessage())
                ))


            }

        }

        return list
    }

    private fun createEstimatedSubtotalBlock(orderSummary: BaseOrderSummary, format: NumberFormat ): List<EstimatedItem>{
        val estimatedSubtotalList = mutableListOf<EstimatedItem>()

        // A checked snap box takes precedence over the order's payment type. If neither applies, a
        // single plain subtotal row is shown instead of the snap and non-snap split.
        if (snapChecked){
            if (getSnapEligible()) estimatedSubtotalList.add(createActualTotalSnapItemPriceEstimatedItem(orderSummary, format))
            if (isCartContainsNonSnap()) estimatedSubtotalList.add(createActualTotalNonSnapItemsPrice(orderSummary,format))
        }
        else {
            if (isPaymentTypeSnap()){
                if (getEditOrderHasSnap()) estimatedSubtotalList.add(createActualTotalSnapItemPriceEstimatedItem(orderSummary, format))
                if (getEditOrderHasNonSnap()) estimatedSubtotalList.add(createActualTotalNonSnapItemsPrice(orderSummary, format))
            }
            else estimatedSubtotalList.add(createEstimatedSubTotalItem(orderSummary,format))
        }
        return  estimatedSubtotalList
    }


    private fun createEstimatedSubTotalItem(orderSummary: BaseOrderSummary, format: NumberFormat): EstimatedItem {
        return EstimatedItem(mContext.getString(R.string.estimated_subtotal_title),
            format.format(if (isWYSIWYGEnabled()) (orderSummary as WysiwygOrderSummary)?.estimatedSubTotal
            else orderSummary?.totalBasePrice?:0),
            isWYSIWYGEnabled(),
            isWYSIWYGEnabled(),
            false, null, false, false)
    }


    private fun createCOAEstimatedItem(orderSummary: BaseOrderSummary, format: NumberFormat):EstimatedItem?{

        return if ((orderSummary?.appliedCoa ?: 0.0) > 0.0) {
            EstimatedItem(
                getString(R.string.checkout_credit_on_account_info_title),
                format.format(-(orderSummary?.appliedCoa ?: 0.0)),
                isCheckoutMode.let {if (it) isWYSIWYGEnabled() else false},
                isCheckoutMode.let {if (it) isWYSIWYGEnabled() else false},
                true, null, false, false, false,
                InfoData(bannerDisclaimerPreferences.checkoutCreditOnAccountTitle,
                    bannerDisclaimerPreferences.checkoutCreditOnAccountMessage)
            )
        }
        else null
    }

    private fun createSnapItemsBlock(orderSummary: BaseOrderSummary, format: NumberFormat): List<EstimatedItem>{
        var displaySnapFooterLabel = false
        val snapItemsList = mutableListOf<EstimatedItem>()

        if (snapChecked) {
            if (getSnapEligible()) {
                snapItemsList.add(createActualTotalSnapItemPriceEstimatedItem(orderSummary, format, true))
                displaySnapFooterLabel = true
            }
            // The snap row always carries the divider, so the non-snap row takes it only when no
            // snap row came before it; whichever row comes first in the block is the one that
            // draws the divider.
            if (isCartContainsNonSnap()) snapItemsList.add(createActualTotalNonSnapItemsPrice(orderSummary, format,!displaySnapFooterLabel))
        }
        else if (isPaymentTypeSnap()) {
            if (getEditOrderHasSnap()) {
                snapItemsList.add(createActualTotalSnapItemPriceEstimatedItem(orderSummary,format,true))
                displaySnapFooterLabel = true
            }
            if (getEditOrderHasNonSnap()) snapItemsList.add(createActualTotalNonSnapItemsPrice(orderSummary,format,!displaySnapFooterLabel))
        }
        return snapItemsList

    }


    @Bindable
    fun getSubscriptionAmount(): Double {
        // In checkout mode this reads the checkout's orderSummary even when WYSIWYG is enabled,
        // while edit mode follows the WYSIWYG choice. A missing value gives 0.0.
        return if (isCheckoutMode) checkout.value?.data?.orderSummary?.totalOfferSavings ?: 0.0
        else getEditOrderSummary()?.totalOfferSavings ?: 0.0
    }

    @Bindable
    fun getSubscriptionDiscount(): Boolean {
        // This is true only for a strictly positive amount, so a missing summary counts as no
        // discount.
        return getSubscriptionAmount() > 0
    }
    @Bindable
    fun getDeliveryFeeWaived(): Boolean {
       // This reads only the checkout data, even in edit mode. It is false whenever the fee or its
       // flag is missing.
       return checkout.value?.data?.orderSummary?.deliveryFee?.feeWaived ?: false
    }
}
