/*
 * Holds the state of a promo code screen that works in one of two modes: codes for a cart at
 * checkout, or codes for an order being edited. A caller first seeds it with setCheckoutDetails or
 * setEditOrderDetails, which fill the promotion list and the ids. applyPromoCode and
 * deletePromoCode then choose the repository call by mode and hand over the matching LiveData for
 * the result. Bindable setters send data-binding change notices so the bound view refreshes.
 */
package com.dornerel.mcommerce.android.viewmodel

import android.content.Context
import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dornerel.mcommerce.android.BR
import com.dornerel.mcommerce.android.model.checkout.Checkout
import com.dornerel.mcommerce.android.model.checkout.Promotion
import com.dornerel.mcommerce.android.model.order.EditOrder
import com.dornerel.mcommerce.android.repository.CheckoutRepository
import com.dornerel.mcommerce.android.repository.DataWrapper

class CheckoutPromoCodeViewModel(private val mContext: Context, private val mRepository: CheckoutRepository) :
    BaseObservableViewModel() {

    companion object {
        const val CHECKOUT_MODE = 1
        const val ORDER_MODE = 2
    }

    var cartId: String? = null

    var orderId: String? = null

    var slotId: String? = null

    var storeId: String? = null

    /**
     * Checkout-mode apply and delete results; the repository is given this LiveData to post into.
     */
    val promoCodes = MutableLiveData<DataWrapper<Checkout>>()

    /**
     * Order-mode counterpart of promoCodes, filled by the edit-order repository calls.
     */
    val editOrderPromoCodes = MutableLiveData<DataWrapper<EditOrder>>()

    @get:Bindable
    var promoCodeList: List<Promotion>? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.promoCodeList)
            // The visibility getter is derived from this list, so it must be re-notified here or
            // the view keeps a stale value.
            notifyPropertyChanged(BR.promoCodeListVisibility)
        }

    @get:Bindable
    var mode: Int = CHECKOUT_MODE
        set(value) {
            // An unchanged mode sends no notice.
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.mode)
            }
        }

    @get:Bindable
    var showApplyButton: Boolean = true
        set(value) {
            field = value
            notifyPropertyChanged(BR.showApplyButton)
        }

    @get:Bindable
    var invalidPromoMessage: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.invalidPromoMessage)
        }

    @get:Bindable
    var promoCodeEntered: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.promoCodeEntered)
        }


    fun setCheckoutDetails(checkout: Checkout) {
        // Null entries are dropped, and a null canBeApplied counts as applicable, so only an
        // explicit false is removed: [A(true), null, B(false), C(null)] becomes [A, C]. A missing
        // summary or promotions gives a null list, and visibility false.
        promoCodeList = checkout.orderSummary?.promotions?.filterNotNull()?.filter {
            it.canBeApplied ?: true
        }?.toMutableList()
        cartId = checkout.cartId
        // Stays null when no slot is reserved.
        slotId = checkout.slots?.reservedSlot?.slotId
    }

    fun setEditOrderDetails(editOrder: EditOrder) {
        promoCodeList = editOrder.orderSummary?.promotions?.filterNotNull()?.filter {
            it.canBeApplied ?: true
        }?.toMutableList()
        storeId = editOrder.storeId
        orderId = editOrder.orderId
        slotId = editOrder.slots?.reservedSlot?.slotId
    }

    fun applyPromoCode() {
        // Any mode other than CHECKOUT_MODE takes the edit-order path; the entered code is trimmed
        // before sending.
        if (mode == CHECKOUT_MODE) {
            mRepository.applyPromoCode(
                promoCodes,
                this.cartId,
                this.slotId,
                this.promoCodeEntered.trim()
            )
        } else {
            mRepository.applyEditCardPromoCode(
                editOrderPromoCodes,
                this.storeId,
                this.orderId,
                this.slotId,
                this.promoCodeEntered.trim()
            )
        }

    }

    // The getter is derived from the current list; the setter only stores the value.
    @get:Bindable
    var promoCodeListVisibility: Boolean = false
        get() = !promoCodeList.isNullOrEmpty()

    @get:Bindable
    var invalidPromoError: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.invalidPromoError)
        }


    fun deletePromoCode(promoCodeToDelete: String) {
        if (mode == CHECKOUT_MODE) {
            // Checkout deletes by cartId only, while order mode needs storeId and orderId.
            mRepository.deletePromoCode(promoCodes, cartId, promoCodeToDelete)
        } else {
            mRepository.deleteEditOrderPromoCode(editOrderPromoCodes, storeId, orderId, promoCodeToDelete)
        }
    }

    /**
     * Re-sends the list, visibility and error notices on top of the base class ones.
     */
    override fun notifyVariables() {
        super.notifyVariables()
        notifyPropertyChanged(BR.invalidPromoError)
        notifyPropertyChanged(BR.promoCodeList)
        notifyPropertyChanged(BR.promoCodeListVisibility)
    }

    class Factory(private val c: Context, private val repo: CheckoutRepository) :
        ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // modelClass is not checked; this factory always builds this view model.
            return CheckoutPromoCodeViewModel(c, repo) as T
        }
    }
}
