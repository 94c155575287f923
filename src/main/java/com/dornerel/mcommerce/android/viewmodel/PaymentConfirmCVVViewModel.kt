/*
 * Backs a data-bound screen where the user re-enters a card security code and sees which card it
 * applies to. The cvv setter saves valid input to the shared PaymentPreferences singleton and
 * fires change notifications, so bindings re-read the error flag and message, which are recomputed
 * on each read from cvv and suppressErrors. The card type and last four digits are loaded lazily
 * from the same preferences, from the checkout payment or the delivery subscription tender
 * depending on launchMode, so launchMode must be set before they are first read. The two payment
 * URL getters each store a fresh random id in preferences, then build a URL from it, the customer
 * id, the tender id and the session token.
 */
package com.dornerel.mcommerce.android.viewmodel

import androidx.databinding.Bindable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dornerel.authenticator.util.UserSession
import com.dornerel.mcommerce.android.BR
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.model.Payment
import com.dornerel.mcommerce.android.model.SubscriptionPaymentDetails
import com.dornerel.mcommerce.android.model.SubscriptionPaymentTenders
import com.dornerel.mcommerce.android.preferences.PaymentPreferences
import com.dornerel.mcommerce.android.repository.AccountRepository
import com.dornerel.mcommerce.android.util.Settings
import java.security.SecureRandom
import java.util.Locale

class PaymentConfirmCVVViewModel(private val mAccountRepository: AccountRepository) : BaseObservableViewModel() {
    /**
     * Hides the error while true; within this class it is only ever set back to true, when cvv is
     * cleared.
     */
    var suppressErrors = true

    @get:Bindable
    var cvv = ""
        set(cvv) {
            field = cvv
            // Runs after the field is assigned, so the error check sees the new value. A CVV is
            // saved to preferences only when it is non-empty and cvvError is false. An empty
            // value turns error display back off; a short one keeps its error showing.
            if (cvv.isNotEmpty() && (!cvvError && cvvErrorMessage.isEmpty())) {
                paymentPreferences().cvv = cvv
            } else if (cvv.isEmpty()) {
                suppressErrors = true
            }
            // Notifies the cvv binding, then update() notifies the derived error flag and message
            // so the view re-reads them against the new value.
            notifyPropertyChanged(BR.cvv)
            update()
        }

    @get:Bindable
    var cvvError: Boolean = false
        get() {
            val textLen = cvv.length
            return if (suppressErrors) {
                false
            } else
                textLen in 1..2
        }


    @get:Bindable
    var cvvErrorMessage: String = ""
        get() = if (cvvError) Settings.GetSingltone().appContext.getString(R.string.checkout_confirm_cvv_error) else ""


    @get:Bindable
    var checkoutCVVString: String = ""
        get() = cardType + " ending in " + last4

    // 1: checkout payment, 2: delivery subscription payment
    var launchMode: Int = 0

    @get:Bindable
    var last4: String? = null
        get() {
            try{
                // Looks up only while the cached value is null or blank; once filled, reads return
                // it without consulting preferences. A launchMode other than 1 or 2 leaves it
                // unchanged.
                if (field.isNullOrBlank()) {
                    if (launchMode == 1) {
                        val payment: Payment? = PaymentPreferences.instance.checkoutPaymentDetails
                        if (payment != null) {
                            val token: String? = payment.token
                            if (token != null) {
                                // Keeps the final four characters, e.g. token "4111222233334444"
                                // gives "4444"; a token shorter than four makes substring throw,
                                // and the catch then returns an empty string.
                                field = token.substring(token.length - 4)
                            }
                        }
                    } else if (launchMode == 2) {
                        val subscriptionPaymentDetails : SubscriptionPaymentDetails? =  PaymentPreferences.instance.subscriptionPaymentDetails
                        if(subscriptionPaymentDetails!=null){
                            // Takes the first tender whose primaryPurpose equals the
                            // DELIVERY_SUBSCRIPTION enum name; with no match or no tenders, the
                            // field stays unset.
                            val subscriptionTender: SubscriptionPaymentTenders? = subscriptionPaymentDetails.tenders?.firstOrNull { it.primaryPurpose.equals(
                                DeliverySubscriptionViewModel.PRIMARYPURPOSE.DELIVERY_SUBSCRIPTION.name
                            ) }
                            if (subscriptionTender != null) {
                                val token = subscriptionTender.token
                                if (token != null) {
                                    field = token.substring(token.length - 4)
                                }
                            }
                        }
                    }
                }
                return field
            }catch (ex : Exception){
                return ""
            }

        }
        set(last4) {
            // Assigning null or blank makes the next read repeat the preferences lookup.
            field = last4
            notifyPropertyChanged(BR.last4)
            notifyPropertyChanged(BR.checkoutCVVString)
        }



    @get:Bindable
    var cardType: String? = null
        get() {
            try {
                if (field.isNullOrBlank()) {
                    if (launchMode == 1) {
                        val payment: Payment? = PaymentPreferences.instance.checkoutPaymentDetails
                        val subType = payment?.subType
                        // A missing payment or subType falls back to the card_text resource
                        // upper-cased in the default locale, so in mode 1 the field is always
                        // non-null afterwards.
                        field = subType?.let { PaymentPreferences.instance.formatCardType(it) }
                            ?: getString(R.string.card_text).uppercase(Locale.getDefault())
                    } else if (launchMode == 2) {
                        val subscriptionPaymentDetails : SubscriptionPaymentDetails? =  PaymentPreferences.instance.subscriptionPaymentDetails
                        val subscriptionTender: SubscriptionPaymentTenders? =
                            subscriptionPaymentDetails?.tenders?.firstOrNull { it.primaryPurpose.equals(
                                DeliverySubscriptionViewModel.PRIMARYPURPOSE.DELIVERY_SUBSCRIPTION.name
                            ) }
                        // Uses the same tender selection as last4; without a matching tender or
                        // its cardType, it falls back to the upper-cased card_text.
                        field = (if (subscriptionTender != null && subscriptionTender.cardType != null) PaymentPreferences.instance.formatCardType(subscriptionTender.cardType) else getString(
                            R.string.card_text
                        ).uppercase(Locale.getDefault()))
                    }
                }
                return field
            }catch (ex : Exception){
                return ""
            }

        }
        set(cardType) {
            field = cardType
            notifyPropertyChanged(BR.last4)
            notifyPropertyChanged(BR.checkoutCVVString)
        }


    val paymentUrlShop: String
        get() {
            // nextInt(9000) returns 0 to 8999, so the id always has four digits, 1000 to 9999.
            // Each read makes a new id and overwrites prand, which must be stored first because
            // the format arguments read it back from preferences.
            val paymentId = SecureRandom().nextInt(9000) + 1000
            PaymentPreferences.instance.prand = paymentId.toString()
            var paymentUrl = ""
            // A null isV2 takes the older format. The V2 template gets six arguments in order:
            // customer id, random id, customer id again, tid with a leading slash, the SHOP
            // purpose, and the raw token, or an empty string when there is no session token.
            if(PaymentPreferences.instance.isV2?:false) {
                paymentUrl = java.lang.String.format(Settings.getServerEnv().getERumsEnv().getPaymentV2Url(),
                    mAccountRepository.safeCustGuid,
                    PaymentPreferences
                        .instance.prand,
                    mAccountRepository.safeCustGuid,
                    "/" + PaymentPreferences.instance.tid,
                    "SHOP",
                    UserSession.token ?.getRawValue()?:"")
            }else{
                val sb = StringBuilder()
                // The older template takes four arguments in a different order (customer id,
                // random id, token, customer id); the tender id is appended as a query parameter
                // after formatting.
                sb.append(java.lang.String.format(Settings.getServerEnv().getERumsEnv().getPaymentUrl(),
                    mAccountRepository.safeCustGuid,
                    PaymentPreferences
                        .instance.prand,
                    UserSession.token?.getRawValue() ?:"", mAccountRepository.safeCustGuid
                ))
                sb.append("&tenderId=").append(
                    PaymentPreferences.instance.tid
                )
                paymentUrl = sb.toString()
            }

            return paymentUrl
        }

    //DELIVERY_SUBSCRIPTION
    val paymentUrlDelSub: String
        get() {
            // Uses the same random id and V2 template as paymentUrlShop, but always V2 and with
            // the DELIVERY_SUBSCRIPTION purpose.
            val paymentId = SecureRandom().nextInt(9000) + 1000
            PaymentPreferences.instance.prand = paymentId.toString()
            var paymentUrl = ""
            paymentUrl = java.lang.String.format(Settings.getServerEnv().getERumsEnv().getPaymentV2Url(),
                mAccountRepository.safeCustGuid,
                PaymentPreferences
                    .instance.prand,
                mAccountRepository.safeCustGuid,
                "/" + PaymentPreferences.instance.tid,
                "DELIVERY_SUBSCRIPTION",
                UserSession.token ?.getRawValue()?:"")

            return paymentUrl
        }

    private fun paymentPreferences(): PaymentPreferences {
        return PaymentPreferences.instance
    }

    fun update() {
        notifyPropertyChanged(BR.cvvError)
        notifyPropertyChanged(BR.cvvErrorMessage)
    }

    class Factory(private val accountRepository: AccountRepository) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Ignores modelClass and always builds this view model with the given repository, so
            // the unchecked cast holds only when this class is requested.
            return PaymentConfirmCVVViewModel(accountRepository) as T
        }
    }
}
