package com.dornerel.mcommerce.android.viewmodel

import android.app.Application
import android.text.Spanned
import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import com.dornerel.coreui.util.fromHtml
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.model.checkout.Checkout
import com.dornerel.mcommerce.android.model.order.EditOrder
import com.dornerel.mcommerce.android.preferences.BannerDisclaimerPreferences
import com.dornerel.mcommerce.android.repository.CheckoutRepository
import com.dornerel.mcommerce.android.repository.DataWrapper
import com.dornerel.mcommerce.android.util.Features
import com.dornerel.mcommerce.android.util.Settings
import com.dornerel.mcommerce.android.util.Utils

class CheckoutViewModel internal constructor(
    application: Application, repository: CheckoutRepository, private val bannerDisclaimerPreferences: BannerDisclaimerPreferences
) : BaseObservableViewModel(application) {

    private val mRepository: CheckoutRepository = repository

    private var ccChecked: Boolean = false


    private var snapChecked: Boolean = false

    private var snapEbtError: Boolean = false

    private var shippingFee: Double = 0.0

    private var fuelSurcharge: Double = 0.0

    private var serviceFee: Double = 0.0

    private var subTotal: Double = 0.0

    private var revenue: Double = 0.0

    private var clubCardSavings: Double = 0.0

    private var promoCodeSavings: Double = 0.0

    private var showProp65Warning: Boolean = false
    var deletePromoCode: String? = null
    private var selectCCProgrammatically: Boolean = false


    private val checkout = MutableLiveData<DataWrapper<Checkout>>()

    private val promoCode = MutableLiveData<DataWrapper<Checkout>>()

    private val deleteOrder = MutableLiveData<DataWrapper<Boolean>>()

    private val editOrder = MutableLiveData<DataWrapper<EditOrder>>()

    private val promoCodeEditOrder = MutableLiveData<DataWrapper<EditOrder>>()

    private var nameError: Boolean = false

    private var isCheckoutMode: Boolean = false

    private var estimatedWYSIWYGSubtotalTextContentDesc: String = ""

    /**
     * @return estimated total description when the strike-through price is above the estimated total
     */
    @Bindable
    fun getEstimatedWYSIWYGSubtotalTextContentDesc(): String {
        if (isCheckoutMode && Features.WYSIWYG1B) {
            // The description applies only when the strike-through price exceeds the estimated
            // total, e.g. 50.00 against 45.00; a null on either side counts as 0.0.
            checkout.value?.data?.wysiwygOrderSummary?.let { wysiwygOrderSummary ->
                if ((wysiwygOrderSummary.strikeThroughPrice ?: 0.0) >
                    (getTotalEstimatedPrice(isTaxEnabled, wysiwygOrderSummary) ?: 0.0)
                ) {
                    return Settings.GetSingltone().appContext.getString(
                        R.string.estimated_total_desc,
                        getTotalEstimatedPrice(isTaxEnabled, wysiwygOrderSummary) ?: 0,
                        wysiwygOrderSummary.strikeThroughPrice ?: 0
                    )
                }
            }
        }
        // Otherwise the stored value is returned, which starts as an empty string.
        return estimatedWYSIWYGSubtotalTextContentDesc
    }

    /**
     * @param shippingFee shippingFee
     */
    fun setShippingFee(shippingFee: Double) {
        this.shippingFee = shippingFee
    }

    /**
     * @return shippingFee
     */
    @Bindable
    fun getShippingFee(): Double {
        // Fee getters read the latest checkout response, returning 0.0 when any link in the chain
        // is null.
        return checkout.value?.data?.orderSummary?.deliveryFee?.actualFee ?: 0.0
    }

    /**
     * @param fuelSurcharge fuelSurcharge
     */
    fun setFuelSurcharge(fuelSurcharge: Double) {
        this.fuelSurcharge = fuelSurcharge
    }

    /**
     * @return fuelFee
     */
    @Bindable
    fun getFuelSurcharge(): Double {
        return checkout.value?.data?.orderSummary?.fuelSurcharge?.actualFee ?: 0.0
    }

    /**
     * @param serviceFee serviceFee
     */
    fun setServiceFee(serviceFee: Double) {
        this.serviceFee = serviceFee
    }

    /**
     * @return serviceFee
     */
    @Bindable
    fun getServiceFee(): Double {
        return checkout.value?.data?.orderSummary?.serviceFee?.actualFee ?: 0.0
    }

    /**
     * @param subTotal  subTotal
     */
    fun setSubTotal(subTotal: Double) {
        this.subTotal = subTotal
    }

    /**
     * @return subTotal
     */
    @Bindable
    fun getSubTotal(): Double {
        return checkout.value?.data?.orderSummary?.totalBasePrice ?: 0.0
    }

    /**
     * @param revenue revenue
     */
    fun setRevenue(revenue: Double) {
        this.revenue = revenue
    }

    /**
     * @return revenue
     */
    @Bindable
    fun getRevenue(): Double {
        return checkout.value?.data?.orderSummary?.totalEstimatedPrice ?: 0.0
    }


    /**
     * @param clubCardSavings clubCardSavings
     */
    fun setClubCardSavings(clubCardSavings: Double) {
        this.clubCardSavings = clubCardSavings
    }

    /**
     * @return clubCardSavings
     */
    @Bindable
    fun getClubCardSavings(): Double {
        return checkout.value?.data?.orderSummary?.estimatedClubCardSavings ?: 0.0
    }


    /**
     * @param promoCodeSavings promoCodeSavings
     */
    fun setPromoCodeSavings(promoCodeSavings: Double) {
        this.promoCodeSavings = promoCodeSavings
    }

    /**
     * @return promoCodeSavings
     */
    @Bindable
    fun getPromoCodeSavings(): Double {
        // Null promotions and null discounts are skipped, e.g. discounts 2.50, null and 1.00 give
        // 3.50; a null list gives 0.0.
        return checkout.value?.data?.orderSummary?.promotions?.asSequence()
            ?.filterNotNull()
            ?.filter { it.discount != null }
            ?.sumByDouble { it.discount ?: 0.0 } ?: 0.0
    }

    /**
     * @param showProp65Warning showProp65Warning
     */
    fun setShowProp65Warning(showProp65Warning: Boolean) {
        this.showProp65Warning = showProp65Warning
    }

    /**
     * @return showProp65Warning
     */
    @Bindable
    fun getShowProp65Warning(): Boolean {
        // Checkout mode reads the checkout store state, edit mode the edit-order state; the match
        // on "CA" ignores case, and a null state gives false.
        val storeState = if (isCheckoutMode) {
            checkout.value?.data?.storeState
        } else {
            editOrder.value?.data?.storeState
        }
        return "CA".equals(storeState, true)
    }

    /**
     * @return snapChecked
     */
    @Bindable
    fun getSnapChecked(): Boolean {
        return snapChecked
    }

    /**
     * @param snapChecked snapChecked
     */
    fun setSnapChecked(snapChecked: Boolean) {
        // The inequality guard ends the loop with setCcChecked: setting SNAP to true sets card to
        // false, whose setSnapChecked(true) call then finds no change and returns.
        if (this.snapChecked != snapChecked) {
            this.snapChecked = snapChecked
            // Data binding property ids
            notifyPropertyChanged(633)
            notifySnapErrors()
            setCcChecked(!snapChecked)
            notifyPropertyChanged(699)
            notifyPropertyChanged(765)
            // The pop-up opens only when switching to SNAP on an eligible cart that also holds
            // non-SNAP items.
            if (snapChecked && getSnapEligible() && isCartContainsNonSnap()) {
                openSnapEbtPopUp.call()
            }
        }
    }

    /**
     * @return ccChecked
     */
    @Bindable
    fun getCcChecked(): Boolean {
        return ccChecked
    }

    /**
     * @param ccChecked ccChecked
     */
    fun setCcChecked(ccChecked: Boolean) {
        if (this.ccChecked != ccChecked) {
            this.ccChecked = ccChecked
            notifyPropertyChanged(459)
            setSnapChecked(!ccChecked)

            // Only a user selection opens payment; a programmatic switch consumes the flag
            // instead, so the next user selection of card opens payment again.
            if (ccChecked && !selectCCProgrammatically) {
                openPayment.call()
            } else if (selectCCProgrammatically) {
                selectCCProgrammatically = false
            }
        }
    }

    /**
     * @return snapEligible
     */
    @Bindable
    fun getSnapEligible(): Boolean {
        // Eligibility needs checkout mode, SNAP enabled and a positive SNAP item total; a missing
        // summary counts as 0.0.
        return isCheckoutMode && getSnapEnabled() && (checkoutOrderSummary?.actualTotalSnapItemPrice
            ?: 0.0) > 0
    }

    /**
     * @return editOrderHasSnapItem
     */
    @Bindable
    fun getEditOrderHasSnap(): Boolean {
        return !isCheckoutMode && (editOrderSummary?.actualTotalSnapItemPrice
            ?: 0.0) > 0
    }

    /**
     * @return editOrderHasNonSnapItem
     */
    @Bindable
    fun getEditOrderHasNonSnap(): Boolean {
        return !isCheckoutMode && (editOrderSummary?.actualTotalNonSnapItemsPrice
            ?: 0.0) > 0
    }

    /**
     * @return snapError
     */
    @Bindable
    fun getSnapEbtError(): Boolean {
        return snapEbtError
    }

    /**
     * @param snapError snapError
     */
    fun setSnapEbtError(snapError: Boolean) {
        if (this.snapEbtError != snapError) {
            this.snapEbtError = snapError
            notifyPropertyChanged(328)
        }
    }

    /**
     * @return checkoutSnap
     */
    private val checkoutSnap: Boolean
        get() {
            var result = false
            // Requires a "dug" service type, ignoring case, and a store marked SNAP-eligible; any
            // null gives false.
            if (checkout.value?.data?.serviceType.equals("dug", ignoreCase = true) &&
                checkout.value?.data?.storeConfiguration?.isSNAPEligible == true
            ) {
                result = true
            }
            return result
        }

    @Bindable
    fun getSnapEnabled(): Boolean {
        // Checkout and edit order use separate SNAP sources, picked by the current mode.
        return (isCheckoutMode && checkoutSnap) || (!isCheckoutMode && isEditOrderSnap)
    }

    /**
     * @return paymentContentDesc
     */
    @Bindable
    fun getPaymentContentDesc(): String {
        return if (isCheckoutMode) {
            if (getSnapEnabled()) {
                if (ccChecked) {
                    (getString(R.string.payment_title) + ", "
                        + getString(R.string.snap_ebt_cc_selected))
                } else {
                    getString(R.string.payment_title) + ", " + getString(R.string.snap_ebt_title_selected)
                }
            } else {
                (getString(R.string.payment_title) + ", "
                    + paymentTitle + ", " + paymentMessage)
            }
        } else {
            String.format(getString(R.string.edit_order_payment_title), paymentTitle)
        }
    }

    /**
     * Whether the cart holds non-SNAP items.
     */
    fun isCartContainsNonSnap(): Boolean {
        return (checkoutOrderSummary?.actualTotalNonSnapItemsPrice ?: 0.0) > 0
    }

    /**
     * Called when SNAP_EBT clicked.
     */
    fun onSnapEbtClicked() {
        // Repeated clicks on an already selected SNAP option do nothing.
        if (!snapChecked) {
            setSnapChecked(true)
        }
    }

    fun openPayment() {
        // With SNAP enabled and card unselected, selecting card opens payment through
        // setCcChecked, so both branches lead to the payment screen.
        if (getSnapEnabled() && !ccChecked) {
            setCcChecked(true)
        } else {
            openPayment.call()
        }

    }


    /**
     * Update EBT.
     */
    fun updateEBT() {
        if (isCheckoutMode) {
            // SNAP stays selected only while eligible; otherwise payment falls back to card and
            // the error flag is raised.
            if (snapChecked && !getSnapEligible()) {
                // Set before setCcChecked so that switching the shopper to card here raises the
                // error flag without opening the payment screen.
                selectCCProgrammatically = true
                setSnapEbtError(true)
                setCcChecked(true)
            } else {
                setSnapEbtError(false)
            }
        }
    }


    /**
     * Prop65 warning.
     */
    fun prop65Warning(): Spanned {
        return fromHtml(bannerDisclaimerPreferences.checkoutProp65Message)
    }

    /**
     * Please note warning based on WYSIWYG.
     */
    fun pleaseNoteMessage(): CharSequence {
        return if (isWYSIWYGEnabled) {
            fromHtml(bannerDisclaimerPreferences.checkoutPleaseNoteWysiwygMessage)
        } else {
            fromHtml(bannerDisclaimerPreferences.checkoutPleaseNoteNonWysiwygMessage)
        }
    }

    /**
     * Observe the checkout details.
     *
     */
    fun fetchCheckoutDetails() {
        mRepository.getCheckoutDetails(checkout)
        // Reads checkout.value as it stands when getCheckoutDetails returns; with no delivery
        // information nameError keeps its previous value.
        checkout.value?.data?.orderDeliveryInformation?.let {
            nameError = Utils.isNameNull(
                it.firstName,
                it.lastName
            )
        }
        clearPlaceOrderErrors()
    }

    /***
     * Delete promo code in checkout or edit order
     */
    fun deletePromoCode(promoCodeToDelete: String? = deletePromoCode) {
        this.deletePromoCode = promoCodeToDelete
        //If in checkout
        if (isCheckoutMode) {
            // Checkout deletion is keyed by cart id, edit-order deletion by store and order id.
            if (this.deletePromoCode != null) {
                mRepository.deletePromoCode(
                    promoCode,
                    checkout.value?.data?.cartId,
                    this.deletePromoCode!!
                )
            }
        } else {
            if (this.deletePromoCode != null) {
                mRepository.deleteEditOrderPromoCode(
                    promoCodeEditOrder,
                    editOrder.value?.data?.storeId,
                    editOrder.value?.data?.orderId,
                    this.deletePromoCode!!
                )
            }
        }
    }

    /**
     * Edit order details api get
     */
    fun getEditOrderCheckoutDetails(storeId: String, orderId: String) {
        mRepository.getEditOrderCheckoutDetails(editOrder, storeId, orderId)
    }

    /**
     * Edit order delete updated
     */
    fun deleteEditOrderUpdates() {
        // With no loaded order id, an empty string is passed.
        mRepository.deleteOrderUpdates(deleteOrder, editOrder.value?.data?.orderId ?: "")
    }
}
