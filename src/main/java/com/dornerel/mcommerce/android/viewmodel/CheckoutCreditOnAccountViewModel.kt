/*
 * Backs a form that applies credit on account either to a checkout cart or to an order being
 * edited. setCheckoutCreditDetails or setOrderCreditDetails loads the balance, the applied amount
 * and the cart id or order. applyCreditOA then sends the typed amount to the repository. The
 * repository posts its result into checkoutCreditOA or orderCreditOA. isCheckout chooses the path,
 * so it must match the details setter that was called. Bindable setters notify data binding on
 * each write.
 */
package com.dornerel.mcommerce.android.viewmodel

import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dornerel.mcommerce.android.BR
import com.dornerel.mcommerce.android.model.checkout.Checkout
import com.dornerel.mcommerce.android.model.order.EditOrder
import com.dornerel.mcommerce.android.repository.CheckoutRepository
import com.dornerel.mcommerce.android.repository.DataWrapper

class CheckoutCreditOnAccountViewModel(private val mCheckoutRepository: CheckoutRepository) : BaseObservableViewModel() {

    @get:Bindable
    var coaBalance: Double = 0.0
        set(value) {
            field = value
            notifyPropertyChanged(BR.coaBalance)
        }

    @get:Bindable
    var appliedCOA: Double = 0.0
        set(value) {
            field = value
            notifyPropertyChanged(BR.appliedCOA)
        }

    @get:Bindable
    var editOrder: EditOrder? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.editOrder)
        }

    /**
     * Notifies only on a real change, and under BR.checkout, because data binding names the
     * property after the isCheckout getter.
     */
    @get:Bindable
    var isCheckout: Boolean = true
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.checkout)
            }
        }

    /**
     * Is not bindable; it is set only from a Checkout and read only on the checkout path.
     */
    var cartId: String? = null

    @get:Bindable
    var creditError: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.creditError)
        }

    @get:Bindable
    var creditApplyButton: Boolean = true
        set(value) {
            field = value
            notifyPropertyChanged(BR.creditApplyButton)
        }

    /**
     * Has no notifying setter, so the view shows a new value only after notifyVariables.
     */
    @get:Bindable
    var applyAmountEt: String = ""

    @get:Bindable
    var creditErrorMessage: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.creditErrorMessage)
        }

    val checkoutCreditOA = MutableLiveData<DataWrapper<Checkout>>()
    val orderCreditOA = MutableLiveData<DataWrapper<EditOrder>>()

    fun setCheckoutCreditDetails(checkout: Checkout) {
        // A missing balance or applied amount counts as 0.0.
        coaBalance = checkout.coaBalance ?: 0.0
        appliedCOA = checkout.orderSummary?.appliedCoa ?: 0.0
        cartId = checkout.cartId
    }

    fun setOrderCreditDetails(editOrder: EditOrder) {
        coaBalance = editOrder.coaBalance ?: 0.0
        appliedCOA = editOrder.orderSummary?.appliedCoa ?: 0.0
        this.editOrder = editOrder
    }

    fun applyCreditOA() {
        if (isCheckout) {
            // substring(1) drops the first character of the typed text, so "$25.00" sends "25.00";
            // an empty string throws StringIndexOutOfBoundsException.
            mCheckoutRepository.applyCreditOA(checkoutCreditOA, cartId, applyAmountEt.substring(1))
        } else {
            // Missing order fields, or a null editOrder, are sent as empty strings.
            mCheckoutRepository.editApplyCreditOA(orderCreditOA, applyAmountEt.substring(1),
                editOrder?.storeId ?: "", editOrder?.orderId ?: "",
                editOrder?.versionNumber ?: "")
        }
    }

    /**
     * Re-sends the applied amount and the typed text on top of the base notifications.
     */
    override fun notifyVariables() {
        super.notifyVariables()
        notifyPropertyChanged(BR.appliedCOA)
        notifyPropertyChanged(BR.applyAmountEt)
    }

    class Factory(private val repo: CheckoutRepository) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return CheckoutCreditOnAccountViewModel(repo) as T
        }
    }
}
