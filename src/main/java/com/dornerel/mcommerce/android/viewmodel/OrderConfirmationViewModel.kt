/*
 * Builds the data the order confirmation screen binds to from one stored PlaceOrderResponse.
 * setOrderDetails, setEditOrderDetails or setOrderEditCutoff store the response, nearly every
 * bindable getter recomputes its value from it on each read, and notifyChange pushes those
 * properties to the layout. The largest path is getEstimatedTotalList, which picks the WYSIWYG or
 * regular summary and, by the tax and SNAP flags, assembles ordered price-breakdown rows from
 * small private builders. Other members format slot dates and times with shared SimpleDateFormat
 * instances, derive pickup and delivery labels, build analytics strings, and clear cart item state
 * on a background thread.
 */
package com.dornerel.mcommerce.android.viewmodel

import android.content.Context
import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dornerel.mcommerce.android.BR
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.model.checkout.EstimatedItem
import com.dornerel.mcommerce.android.model.checkout.InfoData
import com.dornerel.mcommerce.android.model.order.BaseOrderSummary
import com.dornerel.mcommerce.android.model.order.CardSavings
import com.dornerel.mcommerce.android.model.order.OrderItems
import com.dornerel.mcommerce.android.model.order.PlaceOrderResponse
import com.dornerel.mcommerce.android.model.order.WysiwygOrderSummary
import com.dornerel.mcommerce.android.preferences.BannerDisclaimerPreferences
import com.dornerel.mcommerce.android.repository.CheckoutRepository
import com.dornerel.mcommerce.android.repository.DataWrapper
import com.dornerel.mcommerce.android.repository.OrderRepository
import com.dornerel.mcommerce.android.util.AnalyticsAction
import com.dornerel.mcommerce.android.util.Features
import com.dornerel.mcommerce.android.util.Settings
import com.dornerel.mcommerce.android.util.StringUtils
import com.dornerel.mcommerce.android.util.WUGUtil
import com.dornerel.mcommerce.android.util.asterisk
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Holds one order response and exposes it to data binding. The context resolves string resources,
 * CheckoutRepository is used only by clearUpAppliedStatusOfCartItems, OrderRepository supplies the
 * WUG flag and the edit-order preferences, and BannerDisclaimerPreferences supplies the popup
 * titles and messages attached to price rows.
 */
class OrderConfirmationViewModel(
    private val mContext: Context,
    private val mRepository: CheckoutRepository,
    private val mOrderRepository: OrderRepository,
    private val bannerDisclaimerPreferences: BannerDisclaimerPreferences,
) : BaseObservableViewModel() {

    var order: MutableLiveData<DataWrapper<PlaceOrderResponse>> = MutableLiveData()
    /**
     * Running savings totals filled only by estimatedCardSavingsByNameForAnalytics; they start at
     * zero and nothing in this class resets them, so each call adds onto the previous sums.
     */
    var clubCardSavings: Double = 0.0
    var j4uSavings: Double = 0.0
    var rewardsSavings: Double = 0.0
    var employeeSavings: Double = 0.0
    /**
     * Read once from OrderRepository when the view model is created, so a later change to that
     * setting is not seen; serviceInfo, pickupNoteVisibility and orderTime all branch on this
     * copy.
     */
    var isWUGEnabled: Boolean = mOrderRepository.wugEnabled()
    /**
     * Copied from the feature flag at construction and combined with isEditable in
     * editOrderVisibility.
     */
    var sameDayEditOrderFeatures: Boolean = Features.SAME_DAY_EDIT_ORDER


    companion object {
        /**
         * Slot and cutoff timestamps come in this pattern with no zone field, so they are read in
         * the device's default time zone; each date getter parses with this format and prints with
         * one of the output patterns below, where the hour pattern gives e.g. 9 AM and the
         * detailed one 9:30 AM.
         */
        val inputDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
        val outputDateFormat = SimpleDateFormat("EEEE, MMMM d", Locale.US)
        val outputTimeFormat = SimpleDateFormat("h a", Locale.US)
        val outputDetailedTimeFormat = SimpleDateFormat("h:mm a", Locale.US)
        /**
         * Payment type value that isPaymentTypeSnap looks for to treat an order as SNAP/EBT.
         */
        const val EBT = "EBT"
    }

    /**
     * The getter reads the order list of the stored response on every call, so null means no
     * response is set or it carries no orders.
     */
    @get:Bindable
    var productDetailsList: List<OrderItems>? = null
        get() = mPlaceOrderResponse?.order?.orders

    /**
     * Plain stored property with no notifying setter; bound views see a new value only when
     * notifyChange sends BR.versionNumber.
     */
    @get:Bindable
    var versionNumber: Int? = null

    /**
     * Single source of state for the screen: almost every getter below reads from it, so replacing
     * it changes their results at once, though views update only after notifyChange or a property
     * notification.
     */
    @get:Bindable
    var mPlaceOrderResponse: PlaceOrderResponse? = null

    /**
     * Stores the response and caches its version number; it sends no binding notification itself,
     * so the layout refreshes only once notifyChange runs.
     */
    fun setOrderDetails(placeOrderResponse: PlaceOrderResponse) {
        mPlaceOrderResponse = placeOrderResponse
        versionNumber = placeOrderResponse.order?.versionNumber
    }

    /**
     * Performs the same two assignments as setOrderDetails, taking the response returned after an
     * order edit.
     */
    fun setEditOrderDetails(confirmUpdates: PlaceOrderResponse) {
        mPlaceOrderResponse = confirmUpdates
        versionNumber = confirmUpdates.order?.versionNumber
    }

    /**
     * Stores the response and assigns the three cutoff-related properties; their getters read from
     * mPlaceOrderResponse, so bound views get values from the response stored on the first line.
     */
    fun setOrderEditCutoff(placeOrderResponse: PlaceOrderResponse) {
        mPlaceOrderResponse = placeOrderResponse
        orderEditCutoffDisplayTime = placeOrderResponse.order?.displayOrderEditCutoffTS.orEmpty()
        orderEditCutoffDisplay = placeOrderResponse.order?.displayOrderEditCutoffTS.orEmpty()
        isEditOrderEnabled = placeOrderResponse.order?.isEditable ?: false
    }

    /**
     * Defaults to checkout mode. The setter notifies only when the value actually changes, so
     * assigning the same value twice sends one update; thankYouMessage and the credit-on-account
     * rows branch on it.
     */
    @get:Bindable
    var isCheckoutMode: Boolean = true
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.isCheckoutMode)
            }
        }

    /**
     * The getter reads isEditable from the stored order, treating a missing order or flag as
     * false; editOrderConfirmationString picks its text from it.
     */
    var isEditOrderEnabled: Boolean = false
        @Bindable get() = mPlaceOrderResponse?.order?.isEditable ?: false


    /**
     * True when any payment on the order has type EBT; a missing order or payment list gives
     * false. When true, the subtotal area shows separate SNAP and non-SNAP rows instead of one
     * subtotal.
     */
    var isPaymentTypeSnap: Boolean = false
        @Bindable get() = mPlaceOrderResponse?.order?.payments?.any { it?.type == EBT } ?: false

    /** Determines whether the Non-Snap block needs to be shown or not
     * @param baseOrderSummary Can be either WYSIWYG or Regular */
    fun isNonSnapEligible(baseOrderSummary: BaseOrderSummary?): Boolean {
        // A missing summary or price counts as 0.0, so only a strictly positive non-SNAP total
        // shows the block.
        return (baseOrderSummary?.actualTotalNonSnapItemsPrice ?: 0.0) > 0
    }

    /** Determines whether the Snap block needs to be shown or not
     * @param baseOrderSummary Can be either WYSIWYG or Regular */
    fun isSnapEligible(baseOrderSummary: BaseOrderSummary?): Boolean {
        // Same rule for the SNAP total: only an amount above 0.0 shows the block, and a null
        // summary hides it.
        return (baseOrderSummary?.actualTotalSnapItemPrice ?: 0.0) > 0
    }

    /**
     * Needs both the global WYSIWYG flag and the order's own flag; the == true check maps a
     * missing order or flag to false. The result decides between wysiwygOrderSummary and
     * orderSummary for the price rows and subscriptionAmount.
     */
    fun isWysiswygEnabled() =
        Features.WYSIWYG1B && mPlaceOrderResponse?.order?.isWYSIWYGEnabled == true


    /** Determines whether the Tax block needs to be shown or not */
    private fun isTaxEnabled() =
        Features.TAXATION && mPlaceOrderResponse?.order?.isTaxEnabled == true


    /** Returns the appliedCoa amount, falling back to the creditOnAccount amount */
    private fun getCoaAmount(baseOrderSummary: BaseOrderSummary?) =
        baseOrderSummary?.appliedCoa ?: baseOrderSummary?.creditOnAccount ?: 0.0

    /**
     * Recomputed on every read from isCheckoutMode, choosing the checkout or the order variant of
     * the thank-you text.
     */
    @get:Bindable
    val thankYouMessage: String
        get() = if (isCheckoutMode) {
            getString(R.string.checkout_thank_you_text)
        } else {
            getString(R.string.order_thank_you_text)
        }


    /**
     * Unlike isCheckoutMode, this setter notifies on every assignment, even when the value is
     * unchanged.
     */
    @get:Bindable
    var enableLoading: Boolean = false
        get() = field
        set(value) {
            field = value
            notifyPropertyChanged(BR.enableLoading)
        }

    /**
     * Derived from subscriptionAmount: true whenever the active summary's offer savings are above
     * zero, e.g. 4.99 gives true while 0.0 or a missing summary gives false.
     */
    @get:Bindable
    var deliveryFeeWaived: Boolean = false
        get() = subscriptionAmount > 0


    /**
     * Builds an analytics string for one item, summing its savings into four buckets by matching
     * each saving's categoryId against the CardSavings id sets.
     */
    fun estimatedCardSavingsByIdForAnalytics(orderItems: OrderItems): String? {
        val pricing = orderItems.itemPrice
        var clubCardIdsSavings = 0.0
        var j4uIdsSavings = 0.0
        var rewardIdsSavings = 0.0
        var employeIdsSavings = 0.0

        // The if-else chain puts each saving into the first bucket whose set contains its
        // category, checked in the order club card, J4U, employee, rewards; a category in none of
        // the sets is skipped and a null discount adds 0.0.
        pricing?.savings?.forEach { savingSummary ->
            if (CardSavings.CLUB_CARD_SAVINGS_ID.contains(savingSummary.categoryId)) {
                clubCardIdsSavings += savingSummary.discountAmount ?: 0.0
            } else if (CardSavings.J4U_SAVINGS_ID.contains(savingSummary.categoryId)) {
                j4uIdsSavings += savingSummary.discountAmount ?: 0.0
            } else if (CardSavings.EMPLOYEE_SAVINGS_ID.contains(savingSummary.categoryId)) {
                employeIdsSavings += savingSummary.discountAmount ?: 0.0
            } else if (CardSavings.REWARDS_SAVINGS_ID.contains(savingSummary.categoryId)) {
                rewardIdsSavings += savingSummary.discountAmount ?: 0.0
            }
        }

        // Example: clubCardSaving 1.0, a club-card saving of 0.5 and a J4U saving of 2.0 give
        // event343=1.5|event344=2.0|event345=0.0|event346=0.0. If itemPrice or clubCardSaving is
        // null the safe call yields null, which StringBuilder appends as the text null.
        val sb = StringBuilder()
        sb.append("event343=").append(orderItems.itemPrice?.clubCardSaving?.plus(clubCardIdsSavings))
        sb.append("|event344=").append(j4uIdsSavings)
        sb.append("|event345=").append(rewardIdsSavings)
        sb.append("|event346=").append(employeIdsSavings)
        return sb.toString()

    }

    /**
     * Adds each WYSIWYG card saving to the field matching its category name, with two spellings
     * both mapping to j4uSavings; the fields are not cleared first, so a second call doubles the
     * totals.
     */
    fun estimatedCardSavingsByNameForAnalytics() {
        mPlaceOrderResponse?.wysiwygOrderSummary?.cardSavings?.forEach { cardSavings ->
            val savingsAmount = cardSavings.savingsAmount ?: 0.0

            // A null category name skips just that entry through return@forEach; names outside the
            // listed ones match no branch and are ignored.
            when (cardSavings.savingsCategoryName ?: return@forEach) {
                "Club Card Savings" -> clubCardSavings += savingsAmount
                "Rewards Savings" -> rewardsSavings += savingsAmount
                "Employee Savings" -> employeeSavings += savingsAmount
                "J4U Savings", "Just for U Savings" -> j4uSavings += savingsAmount
            }
        }
    }

    /**
     * Joins the WYSIWYG promotion codes as quoted, comma-separated text, dropping null promotions
     * and null or empty codes; codes SAVE5, null and an empty string give "SAVE5". A missing
     * summary or promotion list returns an empty string.
     */
    @Bindable
    fun getPromoCodes(): String {
        val promotions = mPlaceOrderResponse?.wysiwygOrderSummary?.promotions
            ?: return ""

        return promotions.filterNotNull().filter { !it.code.isNullOrEmpty() }
            .map { "\"${it.code}\"" }
            .filter { it.isNotEmpty() }
            .joinToString(", ")
    }

    /**Create estimateSubtotal block depending on whether customer is EBT or not
     * @param baseOrderSummary Can be either WYSIWYG or Regular
     * @param format Provides formatted information about the currency */
    private fun createEstimatedSubTotalBlock(
        baseOrderSummary: BaseOrderSummary?,
        format: NumberFormat
    ): List<EstimatedItem> {
        val list = mutableListOf<EstimatedItem>()
        // With an EBT payment the block holds the SNAP row, the non-SNAP row, both or none, each
        // only when its total is positive; without one it always holds exactly one estimated
        // subtotal row.
        if (isPaymentTypeSnap) {
            if (isSnapEligible(baseOrderSummary)) {
                list.add(createActualTotalSnapItemPriceEstimatedItem(baseOrderSummary, format))
            }
            if (isNonSnapEligible(baseOrderSummary)) {
                list.add(createActualTotalNonSnapItemPriceEstimatedItem(baseOrderSummary, format))
            }
        } else {
            list.add(createEstimatedSubTotalItem(baseOrderSummary, format))
        }
        return list
    }

    /**
     * Row for the SNAP-eligible subtotal; a missing summary or price prints as $0.00.
     */
    private fun createActualTotalSnapItemPriceEstimatedItem(
        baseOrderSummary: BaseOrderSummary?,
        format: NumberFormat
    ) = EstimatedItem(
        mContext.getString(R.string.snap_ebt_subtotal_title),
        format.format(baseOrderSummary?.actualTotalSnapItemPrice ?: 0.0),
        showHorizontalDotLine = false,
        showPrice = false,
        isShowBottomBorder = false
    )

    /**
     * Row for the non-SNAP subtotal, built the same way from actualTotalNonSnapItemsPrice.
     */
    private fun createActualTotalNonSnapItemPriceEstimatedItem(
        baseOrderSummary: BaseOrderSummary?,
        format: NumberFormat
    ) = EstimatedItem(
        mContext.getString(R.string.non_snap_ebt_subtotal_title),
        format.format(baseOrderSummary?.actualTotalNonSnapItemsPrice ?: 0.0),
        showHorizontalDotLine = false,
        showPrice = false,
        isShowBottomBorder = false
    )

    private fun createEstimatedSubTotalItem(
        baseOrderSummary: BaseOrderSummary?,
        format: NumberFormat
    ): EstimatedItem {
        // In the WYSIWYG branch the cast needs a non-null WysiwygOrderSummary and reads
        // estimatedSubTotal; otherwise totalBasePrice is shown. The dotted-line and price flags
        // repeat isWysiswygEnabled, so they are true only in the first branch.
        return if (isWysiswygEnabled()) {
            val summary = baseOrderSummary as WysiwygOrderSummary
            EstimatedItem(
                mContext.getString(R.string.estimated_subtotal_title),
                format.format(summary.estimatedSubTotal ?: 0.0),
                showHorizontalDotLine = isWysiswygEnabled(),
                showPrice = isWysiswygEnabled(),
                isShowBottomBorder = false
            )
        } else {
            EstimatedItem(
                mContext.getString(R.string.estimated_subtotal_title),
                format.format(baseOrderSummary?.totalBasePrice ?: 0.0),
                showHorizontalDotLine = isWysiswygEnabled(),
                showPrice = isWysiswygEnabled(),
                isShowBottomBorder = false
            )
        }
    }

    /**Create Snap item list if the customer is EBT or empty otherwise
     * @param baseOrderSummary Can be either WYSIWYG or Regular
     * @param format Provides formatted information about the currency */
    private fun createSnapItemBlock(
        baseOrderSummary: BaseOrderSummary?,
        format: NumberFormat
    ): List<EstimatedItem> {
        // Same SNAP and non-SNAP rows as createEstimatedSubTotalBlock, but without an EBT payment
        // the list stays empty instead of getting a subtotal row; the WYSIWYG path in
        // getEstimatedTotalList adds its own subtotal row later.
        val list = mutableListOf<EstimatedItem>()
        if (isPaymentTypeSnap) {
            if (isSnapEligible(baseOrderSummary)) {
                list.add(createActualTotalSnapItemPriceEstimatedItem(baseOrderSummary, format))
            }
            if (isNonSnapEligible(baseOrderSummary)) {
                list.add(createActualTotalNonSnapItemPriceEstimatedItem(baseOrderSummary, format))
            }
        }
        return list
    }

    /** Create fee_block of type [EstimatedItem]
     * @param baseOrderSummary Can be either WYSIWYG or Regular
     * @param format Provides formatted information about the currency */
    private fun createFeeBlock(
        baseOrderSummary: BaseOrderSummary?,
        format: NumberFormat
    ): List<EstimatedItem> {
        // With tax enabled the list holds at most one expandable taxes-and-fees row; otherwise it
        // holds a delivery fee row when the given summary has one and a service fee row when the
        // stored orderSummary has one, so it may be empty.
        val list = mutableListOf<EstimatedItem>()
        // Taxation block.
        if (isTaxEnabled()) {
            val total = baseOrderSummary?.tax?.total ?: 0.0
            // A zero or missing tax total adds nothing; a total of 3.20 shows $3.20 and expands
            // into one child row per tax detail from createListItemsForTaxation.
            if (total > 0) {
                list.add(
                    EstimatedItem(
                        title = getString(R.string.est_taxes_n_fees),
                        price = format.format(baseOrderSummary?.tax?.total ?: 0),
                        showHorizontalDotLine = true,
                        showPrice = true,
                        isElevationEnabled = false,
                        isExpandableItem = true,
                        listEstimatedItems = createListItemsForTaxation(baseOrderSummary)
                    )
                )
            }
        } else {
            // A fee counts as waived only when feeWaived is true, both amounts are present and
            // actualFee exceeds currentFee. With actual 9.95 and current 0.0 the title gets the
            // asterisk mark, price shows $0.00 and origPrice $9.95; with feeWaived true but equal
            // amounts the row shows actualFee and no original price.
            baseOrderSummary?.deliveryFee?.let { deliveryFee ->
                val shouldWaive =
                    deliveryFee.feeWaived == true && deliveryFee.currentFee != null && deliveryFee.actualFee != null && deliveryFee.actualFee!! > deliveryFee.currentFee!!
                list.add(
                    EstimatedItem(
                        title = when {
                            shouldWaive -> asterisk(mContext.getString(R.string.delivery_fee_title))
                            else -> mContext.getString(R.string.delivery_fee_title)
                        },
                        price = format.format((if (shouldWaive) deliveryFee.currentFee else deliveryFee.actualFee) ?: 0),
                        showHorizontalDotLine = false,
                        showPrice = false,
                        origPrice = when {
                            shouldWaive -> format.format(deliveryFee.actualFee ?: 0.0)
                            else -> null
                        },
                        isShowOrigPrice = shouldWaive,
                        infoData = InfoData(
                            bannerDisclaimerPreferences.checkoutDeliveryFeeTitle,
                            bannerDisclaimerPreferences.checkoutDeliveryFeeMessage
                        )
                    )
                )
            }

            // The service fee comes from the stored response's orderSummary, not from
            // baseOrderSummary, so in the WYSIWYG path it still comes from the regular summary.
            // Waiving follows the delivery fee rule, but the title never gets the asterisk.
            mPlaceOrderResponse?.orderSummary?.serviceFee?.let { serviceFee ->
                val shouldWaiveService =
                    serviceFee.feeWaived == true && serviceFee.currentFee != null && serviceFee.actualFee != null && serviceFee.actualFee!! > serviceFee.currentFee!!
                list.add(
                    EstimatedItem(
                        title = mContext.getString(R.string.service_fee_title),
                        price = format.format((if (shouldWaiveService) serviceFee.currentFee else serviceFee.actualFee) ?: 0),
                        showHorizontalDotLine = false,
                        showPrice = false,
                        origPrice = when {
                            shouldWaiveService -> format.format(serviceFee.actualFee ?: 0.0)
                            else -> null
                        },
                        isShowOrigPrice = shouldWaiveService,
                        infoData = InfoData(
                            bannerDisclaimerPreferences.checkoutServiceFeeTitle,
                            bannerDisclaimerPreferences.checkoutServiceFeeMessage
                        )
                    )
                )
            }
        }
        return list
    }

    /** Creates credit_on_account line item of type [EstimatedItem]
     * @param baseOrderSummary Can be either WYSIWYG or Regular
     * @param format Provides formatted information about the currency */
    private fun createCOAEstimatedItem(
        baseOrderSummary: BaseOrderSummary?,
        format: NumberFormat
    ): EstimatedItem? {
        // getCoaAmount prefers appliedCoa and uses creditOnAccount only when appliedCoa is null,
        // so an appliedCoa of 0.0 hides the row even if creditOnAccount is 10.0.
        val coaAmount = getCoaAmount(baseOrderSummary)
        return if (coaAmount > 0.0) {
            // The shown amount is creditOnAccount in checkout mode without WYSIWYG and appliedCoa
            // otherwise, negated so it reads as a deduction; appliedCoa 5.0 outside checkout mode
            // prints the formatted -5.0.
            EstimatedItem(
                title = getString(R.string.checkout_credit_on_account_info_title),
                price = format.format(
                    -(if (isCheckoutMode && !isWysiswygEnabled()) baseOrderSummary?.creditOnAccount
                        ?: 0.0 else baseOrderSummary?.appliedCoa ?: 0.0)
                ),
                showHorizontalDotLine = isWysiswygEnabled(),
                showPrice = isWysiswygEnabled(),
                isElevationEnabled = true,
                infoData = InfoData(
                    bannerDisclaimerPreferences.checkoutCreditOnAccountTitle,
                    bannerDisclaimerPreferences.checkoutCreditOnAccountMessage
                )
            )
        } else null
    }

    /** Creates estimated_total item of type [EstimatedItem]
     * @param format Provides formatted information about the currency */
    private fun createEstimateTotalItemBlock(format: NumberFormat): EstimatedItem {
        // Picks the total by two flags: with tax, totalEstimatedPriceWithTax from the WYSIWYG or
        // regular summary; without tax, totalEstimatedPrice from WYSIWYG or estimatedTotalPrice
        // from the regular summary. Any missing value prints as $0.00, and the row is always bold
        // with the estimated-total popup.
        return EstimatedItem(
            title = mContext.getString(R.string.estimated_total_title),
            price = format.format(
                when {
                    isTaxEnabled() -> {
                        when {
                            isWysiswygEnabled() -> mPlaceOrderResponse?.wysiwygOrderSummary?.totalEstimatedPriceWithTax
                            else -> mPlaceOrderResponse?.orderSummary?.totalEstimatedPriceWithTax
                        } ?: 0.0
                    }
                    isWysiswygEnabled() -> mPlaceOrderResponse?.wysiwygOrderSummary?.totalEstimatedPrice
                    else -> mPlaceOrderResponse?.orderSummary?.estimatedTotalPrice
                } ?: 0.0
            ),
            showHorizontalDotLine = true,
            showPrice = true,
            isBoldTypeface = true,
            infoData = InfoData(
                bannerDisclaimerPreferences.checkoutEstimatedTotalTitle,
                bannerDisclaimerPreferences.checkoutEstimatedTotalMessage
            )
        )
    }


    /**
     * Creates adobeKeys
     */
    @get:Bindable
    val adobeKeys: List<EstimatedItem>
        get() {
            // Builds only the delivery and service fee rows from the regular orderSummary, with
            // the same waiver rule as createFeeBlock, whatever the WYSIWYG and tax flags are; a
            // new US currency format and list are created on every read.
            val list = mutableListOf<EstimatedItem>()
            val format = NumberFormat.getCurrencyInstance(Locale.US)
            mPlaceOrderResponse?.orderSummary?.deliveryFee?.let { deliveryFee ->
                val shouldWaive =
                    deliveryFee.feeWaived == true && deliveryFee.currentFee != null && deliveryFee.actualFee != null && deliveryFee.actualFee!! > deliveryFee.currentFee!!
                list.add(
                    EstimatedItem(
                        title = when {
                            shouldWaive -> asterisk(mContext.getString(R.string.delivery_fee_title))
                            else -> mContext.getString(R.string.delivery_fee_title)
                        },
                        price = format.format((if (shouldWaive) deliveryFee.currentFee else deliveryFee.actualFee) ?: 0),
                        showHorizontalDotLine = false,
                        showPrice = false,
                        origPrice = when {
                            shouldWaive -> format.format(deliveryFee.actualFee ?: 0.0)
                            else -> null
                        },
                        isShowOrigPrice = shouldWaive,
                        infoData = InfoData(
                            bannerDisclaimerPreferences.checkoutDeliveryFeeTitle,
                            bannerDisclaimerPreferences.checkoutDeliveryFeeMessage
                        )
                    )
                )
            }
            mPlaceOrderResponse?.orderSummary?.serviceFee?.let { serviceFee ->
                val shouldWaiveService =
                    serviceFee.feeWaived == true && serviceFee.currentFee != null && serviceFee.actualFee != null && serviceFee.actualFee!! > serviceFee.currentFee!!
                list.add(
                    EstimatedItem(
                        title = mContext.getString(R.string.service_fee_title),
                        price = format.format((if (shouldWaiveService) serviceFee.currentFee else serviceFee.actualFee) ?: 0),
                        showHorizontalDotLine = false,
                        showPrice = false,
                        origPrice = when {
                            shouldWaiveService -> format.format(serviceFee.actualFee ?: 0.0)
                            else -> null
                        },
                        isShowOrigPrice = shouldWaiveService,
                        infoData = InfoData(
                            bannerDisclaimerPreferences.checkoutServiceFeeTitle,
                            bannerDisclaimerPreferences.checkoutServiceFeeMessage
                        )
                    )
                )
            }
            return list
        }


    @Bindable
    fun getEstimatedTotalList(): List<EstimatedItem> {
        // Rebuilt from scratch on every read, so the rows always match the current response; the
        // order of the additions below is the on-screen order of the price breakdown.
        val list = mutableListOf<EstimatedItem>()
        val format = NumberFormat.getCurrencyInstance(Locale.US)

        when {
            // WYSIWYG order: SNAP rows, item count, card savings, promotions, subtotal, fees,
            // credit on account, then the total.
            isWysiswygEnabled() -> {
                val wysiwygOrderSummary = mPlaceOrderResponse?.wysiwygOrderSummary
                // Add Snap/Non-Snap block
                list.addAll(createSnapItemBlock(wysiwygOrderSummary, format))
                // Add ItemsCount with TotalBase price
                val itemsCount = mPlaceOrderResponse?.wysiwygOrderSummary?.totalItemQuantity ?: 0
                // The item count row appears only for a positive quantity; 12 items fills the
                // items_txt placeholder with 12 and shows totalBasePrice as the price.
                if (itemsCount > 0) {
                    list.add(
                        EstimatedItem(
                            title = mContext.getString(
                                R.string.items_txt,
                                "${mPlaceOrderResponse?.wysiwygOrderSummary?.totalItemQuantity}"
                            ),
                            price = format.format(
                                mPlaceOrderResponse?.wysiwygOrderSummary?.totalBasePrice ?: 0.0
                            ),
                            showHorizontalDotLine = true,
                            showPrice = true
                        )
                    )
                }
                // Savings block
                val totalCardSavings =
                    mPlaceOrderResponse?.wysiwygOrderSummary?.totalCardSavings ?: 0.0
                // The savings row shows the total negated, expands into one child per card saving
                // category from createItemsForSavings, and carries the orders savings analytics
                // action.
                if (totalCardSavings > 0.0) {
                    list.add(
                        EstimatedItem(
                            title = getString(R.string.estimated_savings_title),
                            price = format.format(-(mPlaceOrderResponse?.wysiwygOrderSummary?.totalCardSavings ?: 0.0)),
                            showHorizontalDotLine = true, showPrice = true,
                            isElevationEnabled = true,
                            isExpandableItem = true,
                            analytics = AnalyticsAction.ORDERS_SAVINGS_SUMMARY,
                            listEstimatedItems = createItemsForSavings()
                        )
                    )
                }
                // Promo_code block
                mPlaceOrderResponse?.wysiwygOrderSummary?.promotions?.filterNotNull()?.forEach {
                    // Every non-null promotion gets a row, even with a null code, which leaves the
                    // title empty; the price stays blank unless discount is positive, e.g. 2.5
                    // prints the formatted -2.5.
                    list.add(
                        EstimatedItem(
                            title = it.code ?: "",
                            price = if (it.discount != null && it.discount!! > 0) format.format(-(it.discount!!)) else "",
                            showHorizontalDotLine = true,
                            showPrice = true,
                            isElevationEnabled = true,
                            isShowBottomBorder = true
                        )
                    )
                }
                // estimate_subtotal block
                list.add(createEstimatedSubTotalItem(mPlaceOrderResponse?.wysiwygOrderSummary, format))
                // Fee block
                list.addAll(createFeeBlock(mPlaceOrderResponse?.wysiwygOrderSummary, format))
                // credit_on_account block
                createCOAEstimatedItem(mPlaceOrderResponse?.wysiwygOrderSummary, format)?.also {
                    // Added only when createCOAEstimatedItem returns a row, which happens when the
                    // credit-on-account amount is above zero.
                    list.add(it)
                }
                // estimated_total block
                list.add(createEstimateTotalItemBlock(format))
            }
            else -> {
                // Add Snap/Non-Snap or estimated subtotal block
                list.addAll(createEstimatedSubTotalBlock(mPlaceOrderResponse?.orderSummary, format))
                // add estimated club card savings field
                val clubCardsSavings = mPlaceOrderResponse?.orderSummary?.estimatedClubCardSavings
                // Regular path: subtotal or SNAP rows come first, then this club card savings row
                // only when estimatedClubCardSavings is above zero, then the tax or non-tax
                // waterfall, then the total; the title fills its placeholder with the club card
                // string.
                if ((clubCardsSavings ?: 0.0) > 0) {
                    list.add(
                        EstimatedItem(
                            title = mContext.getString(
                                R.string.estimated_club_card_savings_title,
                                mContext.getString(R.string.club_card)
                            ),
                            price = format.format(-(mPlaceOrderResponse?.orderSummary?.estimatedClubCardSavings
                                ?: 0.0)),
                            showHorizontalDotLine = false,
                            showPrice = false,
                            isElevationEnabled = true,
                            infoData = InfoData(
                                bannerDisclaimerPreferences.checkoutClubCardSavingsTitle,
                                bannerDisclaimerPreferences.checkoutClubCardSavingsMessage
                            )
                        )
                    )
                }
                // Waterfall estimation.

                if (isTaxEnabled()) {
                    // Promo_code block
                    mPlaceOrderResponse?.order?.promotions?.takeIf { it.isNotEmpty() }?.also {
                        // With tax the order is promotions, taxes and fees, then credit on
                        // account; takeIf skips an empty list and filterNotNull drops null
                        // entries. These promotion rows set showPrice false, unlike the WYSIWYG
                        // ones.
                        for (promotion in it.filterNotNull()) {
                            list.add(
                                EstimatedItem(
                                    title = promotion.code ?: "",
                                    price = if (promotion?.discount != null && promotion.discount!! > 0) format.format(-(promotion.discount!!)) else "",
                                    showHorizontalDotLine = true,
                                    showPrice = false,
                                    isShowBottomBorder = true,
                                    isElevationEnabled = true
                                )
                            )
                        }
                    }

                    // Add taxes n fees field
                    val totalTaxes = mPlaceOrderResponse?.orderSummary?.tax?.total ?: 0.0
                    // Shown only for a total above 0.0; this row carries the order-confirmation
                    // taxes popup texts, while the tax row in createFeeBlock has no popup.
                    if (totalTaxes > 0.0) {
                        list.add(
                            EstimatedItem(
                                title = getString(R.string.est_taxes_n_fees),
                                price = format.format(mPlaceOrderResponse?.orderSummary?.tax?.total ?: 0),
                                showHorizontalDotLine = true,
                                showPrice = true,
                                isElevationEnabled = false,
                                isExpandableItem = true,
                                listEstimatedItems = createListItemsForTaxation(mPlaceOrderResponse?.orderSummary),
                                infoData = InfoData(
                                    bannerDisclaimerPreferences.orderConfirmationEstimatedTaxesAndFeesTitle,
                                    bannerDisclaimerPreferences.orderConfirmationEstimatedTaxesAndFeesMessage
                                )
                            )
                        )
                    }

                    // Visibility follows getCoaAmount, while the shown amount is creditOnAccount
                    // in checkout mode and the getCoaAmount value otherwise, negated as a
                    // deduction.
                    if (getCoaAmount(mPlaceOrderResponse?.orderSummary) > 0.0) {
                        list.add(
                            EstimatedItem(
                                title = getString(R.string.checkout_credit_on_account_info_title),
                                price = format.format(
                                    -if (isCheckoutMode) mPlaceOrderResponse?.orderSummary?.creditOnAccount
                                        ?: 0.0 else getCoaAmount(mPlaceOrderResponse?.orderSummary)
                                ),
                                showHorizontalDotLine = false,
                                showPrice = false,
                                isElevationEnabled = true,
                                infoData = InfoData(
                                    bannerDisclaimerPreferences.checkoutCreditOnAccountTitle,
                                    bannerDisclaimerPreferences.checkoutCreditOnAccountMessage
                                )
                            )
                        )
                    }
                } else {
                    // COA line item
                    if (getCoaAmount(mPlaceOrderResponse?.orderSummary) > 0.0) {
                        // Without tax, credit on account comes first, then promotions and the
                        // delivery and service fees, the reverse of the tax branch's placement.
                        list.add(
                            EstimatedItem(
                                title = getString(R.string.checkout_credit_on_account_info_title),
                                price = format.format(
                                    -if (isCheckoutMode) {
                                        mPlaceOrderResponse?.orderSummary?.creditOnAccount
                                            ?: 0.0
                                    } else {
                                        getCoaAmount(mPlaceOrderResponse?.orderSummary)
                                    }
                                ),
                                showHorizontalDotLine = false,
                                showPrice = false,
                                isElevationEnabled = true,
                                infoData = InfoData(
                                    bannerDisclaimerPreferences.checkoutCreditOnAccountTitle,
                                    bannerDisclaimerPreferences.checkoutCreditOnAccountMessage
                                )
                            )
                        )
                    }

                    // Promo_code block
                    mPlaceOrderResponse?.order?.promotions?.takeIf { it.isNotEmpty() }?.also {
                        for (promotion in it.filterNotNull()) {
                            list.add(
                                EstimatedItem(
                                    title = promotion.code ?: "",
                                    price = if (promotion?.discount != null && promotion.discount!! > 0) format.format(-(promotion.discount!!)) else "",
                                    showHorizontalDotLine = true,
                                    showPrice = false,
                                    isElevationEnabled = true,
                                    isShowBottomBorder = true
                                )
                            )
                        }
                    }
                    // These fee rows apply the createFeeBlock waiver rule to the regular summary:
                    // asterisked title, current fee as price and actual fee as original price only
                    // when waived with actual above current.
                    mPlaceOrderResponse?.orderSummary?.deliveryFee?.let { deliveryFee ->
                        val shouldWaive =
                            deliveryFee.feeWaived == true && deliveryFee.currentFee != null && deliveryFee.actualFee != null && deliveryFee.actualFee!! > deliveryFee.currentFee!!
                        list.add(
                            EstimatedItem(
                                title = when {
                                    shouldWaive -> asterisk(mContext.getString(R.string.delivery_fee_title))
                                    else -> mContext.getString(R.string.delivery_fee_title)
                                },
                                price = format.format((if (shouldWaive) deliveryFee.currentFee else deliveryFee.actualFee) ?: 0),
                                showHorizontalDotLine = false,
                                showPrice = false,
                                origPrice = when {
                                    shouldWaive -> format.format(deliveryFee.actualFee ?: 0.0)
                                    else -> null
                                },
                                isShowOrigPrice = shouldWaive,
                                infoData = InfoData(
                                    bannerDisclaimerPreferences.checkoutDeliveryFeeTitle,
                                    bannerDisclaimerPreferences.checkoutDeliveryFeeMessage
                                )
                            )
                        )
                    }
                    // Added only when orderSummary has a service fee; its title never gets the
                    // asterisk.
                    mPlaceOrderResponse?.orderSummary?.serviceFee?.let { serviceFee ->
                        val shouldWaiveService =
                            serviceFee.feeWaived == true && serviceFee.currentFee != null && serviceFee.actualFee != null && serviceFee.actualFee!! > serviceFee.currentFee!!
                        list.add(
                            EstimatedItem(
                                title = mContext.getString(R.string.service_fee_title),
                                price = format.format((if (shouldWaiveService) serviceFee.currentFee else serviceFee.actualFee) ?: 0),
                                showHorizontalDotLine = false,
                                showPrice = false,
                                origPrice = when {
                                    shouldWaiveService -> format.format(serviceFee.actualFee ?: 0.0)
                                    else -> null
                                },
                                isShowOrigPrice = shouldWaiveService,
                                infoData = InfoData(
                                    bannerDisclaimerPreferences.checkoutServiceFeeTitle,
                                    bannerDisclaimerPreferences.checkoutServiceFeeMessage
                                )
                            )
                        )
                    }
                }

                // Estimate total field.
                list.add(createEstimateTotalItemBlock(format))
            }
        }
        return list
    }

    /**
     * True only with WUG enabled, a non-empty locationType other than DRIVEUP, and a serviceType
     * other than Delivery; any missing piece yields false. orderTime reads it to decide whether to
     * show the end hour.
     */
    @get:Bindable
    var pickupNoteVisibility: Boolean = false
        get() =
            if (isWUGEnabled && !mPlaceOrderResponse?.order?.deliveryInfo?.locationType.isNullOrEmpty()) {
                mPlaceOrderResponse?.order?.deliveryInfo?.locationType != null && mPlaceOrderResponse?.order?.deliveryInfo?.locationType != "DRIVEUP" && mPlaceOrderResponse?.order?.serviceType != "Delivery"
            } else {
                false
            }

    /**
     * True for every service type except Delivery, including a missing response, which reads as an
     * empty string.
     */
    @get:Bindable
    var serviceTypeVisibility: Boolean = false
        get() = mPlaceOrderResponse?.order?.serviceType.orEmpty() != "Delivery"

    /**
     * Empty string when there is no response, order or order id.
     */
    @get:Bindable
    var orderNumber: String = ""
        get() = mPlaceOrderResponse?.order?.orderId ?: ""

    @get:Bindable
    var orderEditCutoffDisplay: String = ""
        get() = mPlaceOrderResponse?.order?.displayOrderEditCutoffTS ?: ""

    @get:Bindable
    var orderEditCutoffDisplayTime: String = ""
        get() {
            // Parses displayOrderEditCutoffTS with the input pattern and prints only the time, so
            // a cutoff at 17:30 becomes 5:30 PM; a missing timestamp returns an empty string, and
            // text not matching the pattern makes parse throw ParseException.
            val date = mPlaceOrderResponse?.order?.displayOrderEditCutoffTS ?: return ""
            val inputCalendar = Calendar.getInstance()
            inputCalendar.time = inputDateFormat.parse(date)
            return outputDetailedTimeFormat.format(inputCalendar.time)
        }

    @get:Bindable
    var serviceInfo: String = ""
        get() {
            // Delivery orders return the literal Delivery. Other orders with WUG enabled map
            // locationType, DRIVEUP when missing, through WUGUtil and fall back to the drive-up
            // string from the app context when no mapping or pickuptype comes back; without WUG
            // they return the pickup label plus a colon.
            val resourceString = mPlaceOrderResponse?.order?.serviceType.orEmpty()
            return if (resourceString != "Delivery") {
                if (isWUGEnabled) {
                    val locationType = mPlaceOrderResponse?.order?.deliveryInfo?.locationType ?: "DRIVEUP"
                    val model = WUGUtil.doLocationMapping(locationType)
                    return model?.pickuptype ?: Settings.GetSingltone().getAppContext().resources.getString(R.string.driveup_n_go)
                } else {
                    getString(R.string.order_info_order_type_dug_label).plus(":")
                }
            } else {
                "Delivery"
            }
        }


    /**
     * Replaces each %@ in the WUG pickup note preference with serviceInfo, so the text follows the
     * same service type and location branches.
     */
    @get:Bindable
    var pickupTypeNote: String = ""
        get() = bannerDisclaimerPreferences.pickupOrderConfirmationWUGNote.replace("%@", serviceInfo)

    @get:Bindable
    var orderAddress: String = ""
        get() {
            var orderAddressAlias = ""
            orderAddressAlias = orderAddressAlias.plus(mPlaceOrderResponse?.order?.customerInfo?.addressLine1)
                .plus(" ").plus(mPlaceOrderResponse?.order?.customerInfo?.addressLine2)
                .plus("\n").plus(mPlaceOrderResponse?.order?.customerInfo?.city)
                .plus(", ").plus(mPlaceOrderResponse?.order?.customerInfo?.state)
                .plus(" ").plus(mPlaceOrderResponse?.order?.customerInfo?.zipCode)
            return orderAddressAlias
        }

    @get:Bindable
    var orderDate: String = ""
        get() {
            // Prints the slot start as full weekday, full month name and day number, then appends
            // StringUtils.getDayOfMonthSuffix for that day; no slot info returns an empty string.
            val displayStartTS =
                mPlaceOrderResponse?.order?.deliveryInfo?.slotInfo?.displayStartTS ?: return ""
            val inputCalendar = Calendar.getInstance()
            inputCalendar.time = inputDateFormat.parse(displayStartTS)
            return outputDateFormat.format(inputCalendar.time) + StringUtils.getDayOfMonthSuffix(
                inputCalendar[Calendar.DAY_OF_MONTH]
            )

        }

    /**
     * Clears every edit-order preference held by OrderRepository's order preferences.
     */
    fun exitEditOrderMode() {
        mOrderRepository.orderPreferences().clear()
    }

    @get:Bindable
    var cutOffDay: String = ""
        get() {
            // Same output format as orderDate but from displayExpiryTS; only the slot info is
            // null-checked here, and its expiry timestamp goes to parse as it is.
            val endTS =
                mPlaceOrderResponse?.order?.deliveryInfo?.slotInfo ?: return ""
            val inputCalendar = Calendar.getInstance()
            inputCalendar.time = inputDateFormat.parse(endTS.displayExpiryTS)
            return outputDateFormat.format(inputCalendar.time) + StringUtils.getDayOfMonthSuffix(
                inputCalendar[Calendar.DAY_OF_MONTH]
            )

        }

    /**
     * Hour-only form of the slot expiry, e.g. 5 PM, or an empty string without slot info.
     */
    fun getCutOffTimeOnly(): String {
        val endTS =
            mPlaceOrderResponse?.order?.deliveryInfo?.slotInfo ?: return ""
        val inputCalendar = Calendar.getInstance()
        inputCalendar.time = inputDateFormat.parse(endTS.displayExpiryTS)
        return outputTimeFormat.format(inputCalendar.time)
    }

    @get:Bindable
    var orderTime: String = ""
        get() {
            // Both slot timestamps are parsed on each read even when the end hour is not shown; no
            // slot info returns an empty string.
            val slotInfo =
                mPlaceOrderResponse?.order?.deliveryInfo?.slotInfo ?: return ""
            val startCalendar = Calendar.getInstance()
            startCalendar.time = inputDateFormat.parse(slotInfo.displayStartTS)

            val endCalendar = Calendar.getInstance()
            endCalendar.time = inputDateFormat.parse(slotInfo.displayEndTS)

            val serviceType = mPlaceOrderResponse?.order?.serviceType.orEmpty()
            var orderTime = outputTimeFormat.format(startCalendar.time)

            // The end hour is appended after a dash for Delivery orders and for WUG pickups whose
            // note is visible, so a 9 AM to 11 AM delivery shows 9 AM — 11 AM while a drive-up
            // pickup shows only 9 AM.
            orderTime += when {
                serviceType == "Delivery" -> " — " + outputTimeFormat.format(endCalendar.time)
                isWUGEnabled && pickupNoteVisibility -> " — " + outputTimeFormat.format(endCalendar.time)
                else -> ""
            }
            return orderTime
        }

    @get:Bindable
    var orderTimeAnnouncement: String = ""
        get() {
            val slotInfo =
                mPlaceOrderResponse?.order?.deliveryInfo?.slotInfo ?: return ""
            val startCalendar = Calendar.getInstance()
            startCalendar.time = inputDateFormat.parse(slotInfo.displayStartTS)

            val endCalendar = Calendar.getInstance()
            endCalendar.time = inputDateFormat.parse(slotInfo.displayEndTS)

            // Builds the from text plus start hour and adds the to text plus end hour only for
            // Delivery; unlike orderTime it does not show the end for WUG pickups.
            val orderTime = getString(R.string.from) + outputTimeFormat.format(startCalendar.time)
            return if (mPlaceOrderResponse?.order?.serviceType.orEmpty() == "Delivery")
                orderTime + (getString(R.string.to) + outputTimeFormat.format(endCalendar.time))
            else orderTime
        }

    /**
     * Empty for DUG service; any other service type, missing included, shows the attended text
     * only when deliveryType is exactly Attended and the unattended text otherwise.
     */
    @get:Bindable
    val customerAttendance: String
        get() =
            if (mPlaceOrderResponse?.order?.serviceType.orEmpty() != "DUG") {
                if (mPlaceOrderResponse?.order?.deliveryType.orEmpty() == "Attended") {
                    getString(R.string.checkout_attended_del)
                } else getString(R.string.checkout_unattended_del)
            } else ""

    /* Item summary label followed by the number of unique items in the order */
    @get:Bindable
    var itemQuantity: String = ""
        get() = Settings.GetSingltone().getAppContext().resources
            .getString(R.string.item_summery_txt) + " (${mPlaceOrderResponse?.orderSummary?.uniqueItemsCount})"

    /** Creates list of [EstimatedItem] for the expandable list item */
    private fun createListItemsForTaxation(baseOrderSummary: BaseOrderSummary?): List<EstimatedItem> {
        // One child row per tax detail, in the order the details come. A key containing delivery
        // fee in any case gets the delivery fee popup, plus the asterisk when a previous amount
        // exists; previous becomes the original price, null when absent, while isShowOrigPrice is
        // set true for every row.
        val format = NumberFormat.getCurrencyInstance(Locale.US)
        val list = mutableListOf<EstimatedItem>()
        baseOrderSummary?.tax?.details?.forEach {
            list.add(
                EstimatedItem(
                    title = if (it.key?.lowercase()
                            ?.contains("delivery fee") == true && it.previous != null
                    ) asterisk(it.key) else it.key ?: "",
                    price = format.format(it.value ?: 0),
                    showHorizontalDotLine = false,
                    showPrice = false,
                    origPrice = it.previous?.let { previous -> format.format(previous) },
                    isShowOrigPrice = true,
                    isShowBottomBorder = false,
                    infoData = if (it.key?.lowercase()?.contains("delivery fee") == true) InfoData(
                        bannerDisclaimerPreferences.checkoutDeliveryFeeTitle,
                        bannerDisclaimerPreferences.checkoutDeliveryFeeMessage
                    ) else null
                )
            )
        }
        return list
    }

    private fun createItemsForSavings(): List<EstimatedItem> {
        // One row per WYSIWYG card saving, titled by its category name or empty when null; the
        // price is the negated amount when positive and blank otherwise, so 3.0 prints the
        // formatted -3.0 and 0.0 prints nothing.
        val format = NumberFormat.getCurrencyInstance(Locale.US)
        val list = mutableListOf<EstimatedItem>()

        mPlaceOrderResponse?.wysiwygOrderSummary?.cardSavings?.forEach {
            list.add(EstimatedItem(
                title = it.savingsCategoryName ?: "",
                price = if (it.savingsAmount != null && it.savingsAmount!! > 0) format.format(-(it.savingsAmount!!)) else "",
                showHorizontalDotLine = false,
                showPrice = false,
                isElevationEnabled = true,
                isShowBottomBorder = false))
        }

        return list
    }

    fun clearUpAppliedStatusOfCartItems() {
        // The three repository calls run in this order on a new thread: delete items with a
        // pending action, delete items with failed status, then update the applied status of the
        // cart items.
        val runnable = Runnable {
            mRepository.deleteAllItemsWithPendingAction()
            mRepository.deleteAllItemsOnFailedStatus()
            mRepository.updateAppliedStatusForAllCartItems()
        }
        // Starts the thread and returns at once without waiting, so the repository changes may not
        // be done when this method returns.
        Thread(runnable).start()
    }

    /**
     * totalOfferSavings of whichever summary isWysiswygEnabled selects, 0.0 when missing;
     * deliveryFeeWaived becomes true when this is positive.
     */
    @get:Bindable
    val subscriptionAmount: Double
        get() = when {
            isWysiswygEnabled() -> mPlaceOrderResponse?.wysiwygOrderSummary?.totalOfferSavings
                ?: 0.0
            else -> mPlaceOrderResponse?.orderSummary?.totalOfferSavings ?: 0.0
        }

    /**
     * True when the order reports isEditable at all, true or false, and the same-day edit flag was
     * on at construction; isEditOrderEnabled is the property that checks for true.
     */
    val editOrderVisibility: Boolean
        get() = mPlaceOrderResponse?.order?.isEditable != null && sameDayEditOrderFeatures

    /**
     * While the order is editable, fills the cutoff message with orderEditCutoffDisplayTime, e.g.
     * 5:30 PM; otherwise shows the cutoff-passed text.
     */
    val editOrderConfirmationString: String
        get() = if (isEditOrderEnabled) getString(
            R.string.update_your_order_content_cutoff,
            orderEditCutoffDisplayTime
        ) else getString(R.string.update_your_order_content_cutoff_passed)

    // Refreshes every bound property derived from the order response
    override fun notifyChange() {
        // The base call runs first, then each listed binding id is notified one at a time,
        // covering the getters that derive from mPlaceOrderResponse.
        super.notifyChange()
        notifyPropertyChanged(BR.phoneNumber)
        notifyPropertyChanged(BR.orderDate)
        notifyPropertyChanged(BR.orderTime)
        notifyPropertyChanged(BR.orderAddress)
        notifyPropertyChanged(BR.itemQuantity)
        notifyPropertyChanged(BR.productDetailsList)
        notifyPropertyChanged(BR.estimatedTotalList)
        notifyPropertyChanged(BR.serviceInfo)
        notifyPropertyChanged(BR.serviceTypeVisibility)
        notifyPropertyChanged(BR.subscriptionAmount)
        notifyPropertyChanged(BR.mPlaceOrderResponse)
        notifyPropertyChanged(BR.deliveryFeeWaived)
        notifyPropertyChanged(BR.customerAttendance)
        notifyPropertyChanged(BR.orderNumber)
        notifyPropertyChanged(BR.thankYouMessage)
        notifyPropertyChanged(BR.versionNumber)
        notifyPropertyChanged(BR.enableNotification)
        notifyPropertyChanged(BR.pickupTypeNote)
        notifyPropertyChanged(BR.pickupNoteVisibility)
    }

    /**
     * Supplies the four constructor dependencies to ViewModelProvider.
     */
    class Factory(
        private val c: Context,
        private val repo: CheckoutRepository,
        private val orepo: OrderRepository,
        private val pref: BannerDisclaimerPreferences
    ) : ViewModelProvider.NewInstanceFactory() {
        /**
         * Returns a new OrderConfirmationViewModel whatever modelClass is asked for, with an
         * unchecked cast to T.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T = OrderConfirmationViewModel(c, repo, orepo, pref) as T
    }
}
