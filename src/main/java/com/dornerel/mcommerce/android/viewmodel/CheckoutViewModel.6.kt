package com.dornerel.mcommerce.android.viewmodel

import android.content.Context
import android.net.Uri
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.model.UpdatedTermsOfUse
import com.dornerel.mcommerce.android.model.checkout.Checkout
import com.dornerel.mcommerce.android.model.checkout.TermsOfUseResponse
import com.dornerel.mcommerce.android.model.checkout.WysiwygOrderSummary
import com.dornerel.mcommerce.android.model.order.EditOrder
import com.dornerel.mcommerce.android.model.order.PlaceOrderResponse
import com.dornerel.mcommerce.android.preferences.BannerDisclaimerPreferences
import com.dornerel.mcommerce.android.preferences.PaymentPreferences
import com.dornerel.mcommerce.android.repository.CheckoutRepository
import com.dornerel.mcommerce.android.repository.DataWrapper
import com.dornerel.mcommerce.android.util.Features
import com.dornerel.mcommerce.android.util.Settings
import com.dornerel.mcommerce.android.util.absoluteSize
import com.dornerel.mcommerce.android.util.asSpannableString
import com.dornerel.mcommerce.android.util.bold
import com.dornerel.mcommerce.android.util.plus
import com.dornerel.mcommerce.android.util.strike
import java.util.Locale

class CheckoutViewModel: BaseObservableViewModel() {

    private var snapChecked = false
    private lateinit var mContext: Context

    private lateinit var mRepository: CheckoutRepository
    private lateinit var checkout: MutableLiveData<DataWrapper<Checkout>>
    private lateinit var termsOfUse: MutableLiveData<DataWrapper<TermsOfUseResponse>>
    private lateinit var termsOfUseUpdatedContent:MutableLiveData<DataWrapper<UpdatedTermsOfUse>>
    private lateinit var order: MutableLiveData<DataWrapper<PlaceOrderResponse>>
    private lateinit var editOrder: MutableLiveData<DataWrapper<EditOrder>>

    var isCheckoutMode = false
    private var wheelChairRequired = false
    private var adId: String? = null

    @Bindable
    fun getTermsOfUseText(): SpannableString {
        val privacyPolicyLabel = getString(R.string.privacy_policy)
        val termsLabel = getString(R.string.terms_of_use_checkbox)

        val termsOfUse = termsOfUse.value?.data?.termsAndConditionsText ?: getString(R.string.terms_of_use_copy)
        // Html.fromHtml strips the markup, so the link labels below are searched for in the
        // rendered text, not in the raw HTML.
        val spannableStr = SpannableString(Html.fromHtml(termsOfUse))

        val privacyPolicyClickListener = object : ClickableSpan() {
            override fun onClick(widget: View) {
                onPrivacyPolicyClicked()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(mContext, R.color.red)
                ds.isUnderlineText = true
            }
        }

        val termsClickListener = object : ClickableSpan() {
            override fun onClick(widget: View) {
                onTermsOfUseClicked()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(mContext, R.color.red)
                ds.isUnderlineText = true
            }
        }

        // Only the first occurrence of each label becomes a link. If a label is absent from the
        // text, that link is simply not added.
        if (spannableStr.indexOf(privacyPolicyLabel) != -1) {
            spannableStr.setSpan(
                privacyPolicyClickListener,
                spannableStr.indexOf(privacyPolicyLabel),
                spannableStr.indexOf(privacyPolicyLabel) + privacyPolicyLabel.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        if (spannableStr.indexOf(termsLabel) != -1) {
            spannableStr.setSpan(
                termsClickListener,
                spannableStr.indexOf(termsLabel),
                spannableStr.indexOf(termsLabel) + termsLabel.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannableStr
    }

    @Bindable
    fun getUpdatedTermsOfUse(): String {
        return termsOfUseUpdatedContent.value?.data?.contentfragment?.text?.trim()?.toString()?:""
    }

    @Bindable
    fun getShowSummaryFlag():Boolean{
        return termsOfUse.value?.data?.showSummaryFlag?:false
    }
    @Bindable
    fun getGenericContentEndPointURL():String{
        return termsOfUse.value?.data?.summaryLink?:""
    }

    fun fetchTermsOfUse():MutableLiveData<DataWrapper<TermsOfUseResponse>> {
        return mRepository.getTermsOfUse(termsOfUse)
    }

    fun onPrivacyPolicyClicked() {
        CustomTabsIntent.Builder().build().launchUrl(Settings.GetSingltone().uiContext, Uri.parse(getString(R.string.privacy_policy_url)))
    }

    fun onTermsOfUseClicked() {
        CustomTabsIntent.Builder().build().launchUrl(Settings.GetSingltone().uiContext, Uri.parse(getString(R.string.terms_of_use_url)))
    }

    fun fetchTOUUpdatedContent(){
        // The updated content is fetched only when the summary flag is set and a non-blank link is
        // present.
        if(getShowSummaryFlag() && !(getGenericContentEndPointURL().isBlank())) {
            mRepository.getTermsOfUseUpdatedContent(termsOfUseUpdatedContent,getGenericContentEndPointURL())
        }
    }

    @Bindable
    fun getBannerName(): String {
        return Settings.GetSingltone().appBanner.displayName
    }

    var estimatedWYSIWYGSubtotalText: SpannableString= SpannableString("")
        @Bindable
        get() {
           // The value is recomputed from checkout data in checkout mode and from edit-order data
           // otherwise. The stored field is returned only when the feature is off or no summary
           // has arrived yet.
           if (isCheckoutMode && Features.WYSIWYG1B) {
                checkout.value?.data?.wysiwygOrderSummary?.let {
                  return getEstimatedSubtotalText(it)
                }
            } else if (Features.WYSIWYG1B) {
               editOrder.value?.data?.wysiwygOrderSummary?.let {
                   return getEstimatedSubtotalText(it)
               }
            }
            return field
        }
        set(value) {
            field = value
            notifyPropertyChanged(422)
        }
    lateinit var estimatedWYSIWYGSubtotalTextContentDesc : String
    private fun getEstimatedSubtotalText(wysiwygOrderSummary: WysiwygOrderSummary): SpannableString {
        // A missing total is shown as zero. For example, 12.5 becomes "$12.50" and null becomes
        // "$0.00".
        val totalPrice = String.format("$%.2f", getTotalEstimatedPrice(isTaxEnabled, wysiwygOrderSummary) ?: 0.0)
        var subtotalText = totalPrice.asSpannableString().bold()

        // The old price is appended only when it is strictly greater than the total. For example,
        // 15.0 against 12.5 gives "$12.50 $15.00", with the second part struck through and set to
        // size 16.
        if ((wysiwygOrderSummary.strikeThroughPrice
                ?: 0.0) > (getTotalEstimatedPrice(isTaxEnabled, wysiwygOrderSummary) ?: 0.0)
        ) {
            subtotalText = subtotalText + " "
            val striken = String.format("$%.2f", wysiwygOrderSummary.strikeThroughPrice ?: 0.0)
                .asSpannableString().strike()

            subtotalText += striken.absoluteSize(16)
        }
        return subtotalText
    }

    private lateinit var bannerDisclaimerPreferences: BannerDisclaimerPreferences

    @Bindable
    fun getFullAuthorizationMessage(): String {
        return bannerDisclaimerPreferences.checkoutFullAuthMessage
    }

    @Bindable
    fun getFullAuthMessageVisibility(): Boolean {
        return checkout.value?.data?.storeConfiguration?.isFullAuthEnabled ?: false
    }

    @Bindable
    fun getUnattendedLegalCompliance(): String {
        return bannerDisclaimerPreferences.checkoutUnattendedLegalComplianceMessage
    }

    @Bindable
    fun getUnattendedNoteVisibility(): Boolean {
        // This requires an exact, case-sensitive match, so any other value or a missing slot hides
        // the note.
        return checkout.value?.data?.slots?.reservedSlot?.deliveryType == "UNATTENDED"
    }

    @get:Bindable
    var placeOrderError = false
        get() = orderInfoError || contactError || cartError || coaError || paymentError || contactNameError

    fun placeOrder() {
        // Only the first saved payment is sent. With no payment, the card fields fall back to
        // empty strings.
        val payment = checkout.value?.data?.customerPreferences?.payments?.firstOrNull()

        mRepository.placeOrder(
            order,
            checkout.value?.data?.cartId ?: "",
            checkout.value?.data?.slots?.reservedSlot?.slotId ?: "",
            if (!snapChecked) payment?.token ?: "" else null,
            if (!snapChecked) payment?.billingZip ?: "" else null,
            if (!snapChecked) payment?.subType?.uppercase(Locale.getDefault()) ?: "" else "EBT_SNAP",
            if (!snapChecked) payment?.name ?: "" else null,
            if (!snapChecked) payment?.expDate?.replace("/", "") ?: "" else null,
            if (!snapChecked) PaymentPreferences.getInstance().cvv ?: "" else null,
            if (snapChecked) "EBT" else "CREDITCARD",
            "",
            adId,
            if (Features.WUG_PHASE_1 && checkout.value?.data?.isPickupStore == true) wheelChairRequired else null
        )
    }

    @get:Bindable
    var expiredPromoCodes = ""
        get() {
            val checkPromos = if (isCheckoutMode) checkoutOrderSummary?.promotions else editOrderSummary?.promotions

            // Null entries and blank codes are dropped, and the codes are joined one per line, so
            // "A" and "B" give "A,\nB". With nothing expired the result is "".
            val hasExpiredPromos = checkPromos?.filterNotNull()?.filter { it.isExpired == true }
                ?.map { it.promoCode }?.filter { !it.isNullOrBlank() }?.joinToString(",\n")
            return if (hasExpiredPromos.isNullOrBlank()) "" else hasExpiredPromos
        }

    /**
     * The result is posted into the same LiveData as placeOrder, so observers of either call see
     * both results.
     */
    fun confirmOrderChanges(): LiveData<DataWrapper<PlaceOrderResponse>> = mRepository.confirmOrderUpdates(
        order,
        editOrder.value?.data?.storeId ?: "",
        editOrder.value?.data?.orderId ?: "",
    )

}
