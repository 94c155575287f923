package com.dornerel.mcommerce.android.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.model.checkout.Checkout
import com.dornerel.mcommerce.android.model.checkout.EstimatedItem
import com.dornerel.mcommerce.android.model.checkout.InfoData
import com.dornerel.mcommerce.android.model.checkout.WysiwygOrderSummary
import com.dornerel.mcommerce.android.model.order.EditOrder
import com.dornerel.mcommerce.android.preferences.BannerDisclaimerPreferences
import com.dornerel.mcommerce.android.repository.AccountRepository
import com.dornerel.mcommerce.android.repository.CheckoutRepository
import com.dornerel.mcommerce.android.repository.DataWrapper
import com.dornerel.mcommerce.android.repository.OrderRepository
import com.dornerel.mcommerce.android.util.FeaturesFlagRetriever
import com.dornerel.mcommerce.android.util.SingleLiveEvent
import com.dornerel.mcommerce.android.util.asterisk
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Locale

class CheckoutViewModel (
    private val c: Context,
    private val arepo: AccountRepository,
    private val repo: CheckoutRepository,
    private val orepo: OrderRepository,
    private val bannerDisclaimerPreferences: BannerDisclaimerPreferences,
    private val ffr: FeaturesFlagRetriever
):BaseObservableViewModel() {

    private var isCheckoutMode: Boolean = false
    private val editOrder: MutableLiveData<DataWrapper<EditOrder>> = MutableLiveData()
    private val checkout: MutableLiveData<DataWrapper<Checkout>> = MutableLiveData()

    private fun createListItemsForTaxation(): List<EstimatedItem> {
        // Amounts are always formatted as US dollars, whatever the device locale.
        val moneyFmt = NumberFormat.getCurrencyInstance(Locale.US)
        val list = mutableListOf<EstimatedItem>()

        // The source follows isCheckoutMode. A missing summary or missing tax details gives an
        // empty list.
        val orderSummary = if (isCheckoutMode) {
            getCheckoutOrderSummary()
        } else {
            getEditOrderSummary()
        }

        orderSummary?.run {
            // The delivery-fee test is a case-insensitive substring match on the key. A null key
            // gives an empty title and a null value is shown as $0.00.
            tax?.details?.forEach { pair ->
                val taxTitle =
                    if (
                        pair.key?.toLowerCase()
                            ?.contains("delivery fee") == true
                        &&
                        pair.previous != null
                    ) {

                        // Only delivery-fee rows that also carry a previous amount get the
                        // asterisk. The delivery-fee info popup below is attached whether or not
                        // previous is set.
                        asterisk(pair.key ?: "")
                    } else {
                        pair.key ?: ""
                    }

                val estimateItem = EstimatedItem(
                    title = taxTitle,
                    value = moneyFmt.format(pair.value ?: 0),
                    foreground = false,
                    amountEnabled = false,
                    prevValue = pair.previous?.let { moneyFmt.format(it) },
                    hasInfo = true,
                    hasPromo = false,
                    infoData =
                    if (pair.key?.toLowerCase()
                            ?.contains("delivery fee") == true
                    ) {
                        InfoData(
                            bannerDisclaimerPreferences.checkoutDeliveryFeeTitle,
                            bannerDisclaimerPreferences.checkoutDeliveryFeeMessage
                        )
                    } else {
                        null
                    }
                )

                list.add(estimateItem)
            }
        }

        return list
    }

    fun createTotalCardSavings(format: NumberFormat): EstimatedItem? {
        val totalCardSavings = if (isCheckoutMode) {
            checkout.value?.data?.wysiwygOrderSummary?.totalCardSavings
        } else {
            editOrder.value?.data?.wysiwygOrderSummary?.totalCardSavings
        }

        totalCardSavings?.let {
            // A zero or negative total yields no savings row at all, so its breakdown is not built
            // either.
            if (it > 0) {
                return EstimatedItem(
                    getString(R.string.estimated_savings_title),
                    format.format(-it),
                    foreground = true,
                    amountEnabled = true,
                    isOptional = true,
                    infoData = null,
                    isExpandable = true,
                    items = this.createItemsForSavings()
                )
            }
        }
        return null
    }

    private fun createItemsForSavings(): MutableList<EstimatedItem> {
        val moneyFmt = NumberFormat.getCurrencyInstance(Locale.US)
        val list = mutableListOf<EstimatedItem>()

        // Reads the same source as the savings total, so the breakdown matches the total shown
        // above it.
        val cardSavings = if (isCheckoutMode) {
            checkout.value?.data?.wysiwygOrderSummary?.cardSavings
        } else {
            editOrder.value?.data?.wysiwygOrderSummary?.cardSavings
        }
        cardSavings?.forEach {
            // Every savings category gets a row. Only a positive amount is shown, negated so it
            // reads as a deduction.
            val estimateItem = EstimatedItem(
                title = it.savingsCategoryName ?: "",
                value = if (it.savingsAmount != null && it.savingsAmount > 0) {
                    "${moneyFmt.format(-it.savingsAmount)}"
                } else {
                    ""
                },
                foreground = false,
                amountEnabled = false,
                isOptional = true,
                hasPromo = false,
                infoData = if (
                    WysiwygSavings.fromCategoryName(it.savingsCategoryName ?: "") ==
                    WysiwygSavings.CLUB_CARD_SAVINGS
                ) {
                    InfoData(
                        bannerDisclaimerPreferences.checkoutClubCardSavingsWysiwygTitle,
                        bannerDisclaimerPreferences.checkoutClubCardSavingsWysiwygMessage
                    )
                } else {
                    null
                }
            )

            list.add(estimateItem)
        }
        return list
    }

    fun createListItemsForWYSIWYGPromos(): List<EstimatedItem> {
        val moneyFmt = NumberFormat.getCurrencyInstance(Locale.US)
        val list = mutableListOf<EstimatedItem>()

        val wysiwygSummary = if (isCheckoutMode) {
            checkout.value?.data?.wysiwygOrderSummary
        } else {
            editOrder.value?.data?.wysiwygOrderSummary
        }

        wysiwygSummary?.run {
            // Promotions with a null or empty code are dropped here, which is what keeps the
            // code!! below from throwing.
            promotions?.asSequence()?.filterNotNull()
                ?.filter { !it.code.isNullOrEmpty() }
                ?.forEach {
                    // A null, zero or negative discount still produces a row, with an empty value
                    // string.
                    val estimateItem = EstimatedItem(
                        title = it.code!!,
                        value = if (it.discount != null && it.discount > 0) {
                            "${moneyFmt.format(-it.discount)}"
                        } else {
                            ""
                        },
                        foreground = true,
                        amountEnabled = true,
                        isOptional = true,
                        hasPromo = true
                    )

                    list.add(estimateItem)
                }
        }

        return list
    }

    fun getTotalEstimatedPrice(
        isTaxEnabled: Boolean,
        orderSummary: WysiwygOrderSummary
    ): Double? {
        // With tax enabled the total includes tax. Either field may be null, and null is passed
        // straight to the caller.
        return when (isTaxEnabled) {
            true -> orderSummary.totalEstimatedPriceWithTax
            false -> orderSummary.totalEstimatedPrice
        }
    }

    fun getEstimatedTotalInfoTitle(): String =
        if (isWYSIWYGEnabled()) {
            bannerDisclaimerPreferences.wysiwygCheckoutTotalInfoTitle
        } else {
            bannerDisclaimerPreferences.checkoutEstimatedTotalTitle
        }

    fun getEstimatedTotalInfoMessage(): String =
        if (isWYSIWYGEnabled()) {
            bannerDisclaimerPreferences.wysiwygCheckoutTotalInfoMessage
        } else {
            bannerDisclaimerPreferences.checkoutEstimatedTotalMessage
        }

    val openPayment: SingleLiveEvent<Any> by lazy { SingleLiveEvent<Any>() }

    val openSnapEbtPopUp: SingleLiveEvent<Any> by lazy { SingleLiveEvent<Any>() }

    enum class WysiwygSavings(val categoryName: String) {

        CLUB_CARD_SAVINGS("club card savings");

        companion object {
            private val map = values().associateBy(WysiwygSavings::categoryName)
            /**
             * Keys are the enum's categoryName values exactly as written, while the input is
             * trimmed and lower-cased, so a new entry must be lower-case with no outer spaces or
             * it never matches. Unknown or empty names return null.
             */
            fun fromCategoryName(categoryName: String) = map[categoryName.trim().toLowerCase()]
        }
    }

    class Factory(
        private val c: Context,
        private val arepo: AccountRepository,
        private val repo: CheckoutRepository,
        private val orepo: OrderRepository,
        private val pref: BannerDisclaimerPreferences,
        private val ffr: FeaturesFlagRetriever
    ) : ViewModelProvider.NewInstanceFactory() {
        /**
         * modelClass is not checked. Asking this factory for any other class compiles, but the
         * cast fails where the result is used.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return CheckoutViewModel(c, arepo, repo, orepo, pref, ffr) as T
        }
    }

    companion object {
        /**
         * The input pattern has no zone field, so parsed times are read in the device's default
         * time zone.
         */
        val inputDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
        val outputDateFormat = SimpleDateFormat("EEEE, MMMM d", Locale.US)
        /**
         * Hour without minutes, e.g. 15:30 formats as "3 PM".
         */
        val outputTimeFormat = SimpleDateFormat("h a", Locale.US)
    }
}
