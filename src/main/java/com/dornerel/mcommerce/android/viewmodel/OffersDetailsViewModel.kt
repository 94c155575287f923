/*
 * Holds the bindable state of one offer's detail view and derives display text from it. Stored
 * properties notify their own binding IDs and also those of the derived getters that read them.
 * The subheader, offer type, clipped text, qualifying-products label and arrow icon are therefore
 * computed fresh on each read. Offer type text depends on offerObject and usageType, expiry text
 * uses the shared companion date format, and clip status changes go through the injected
 * repository. notifyVariables re-announces the main properties at once, and Factory builds the
 * model with its repository.
 */
package com.dornerel.mcommerce.android.viewmodel

import androidx.databinding.Bindable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dornerel.mcommerce.android.BR
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.db.OffersDBManager
import com.dornerel.mcommerce.android.model.OfferObject
import com.dornerel.mcommerce.android.repository.OfferRepository
import com.dornerel.mcommerce.android.util.AdobeTargetUtils
import com.dornerel.mcommerce.android.util.Features
import com.dornerel.mcommerce.android.util.LogAdapter
import com.dornerel.mcommerce.android.util.Settings
import java.text.SimpleDateFormat

class OffersDetailsViewModel(private val offerRepository: OfferRepository) : BaseObservableViewModel() {

    /**
     * Setting this notifies nothing, so the offer type binding refreshes only when usageType is
     * set afterwards or a later notification fires.
     */
    var offerObject: OfferObject? = null
    @get:Bindable
    var usageType: String? = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.usageType)
            // Also notifies offerType, because getOfferTypeString reads usageType.
            notifyPropertyChanged(BR.offerType)
        }

    @get:Bindable
    var totalPodsCount = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.totalPodsCount)
            notifyPropertyChanged(BR.qualifyingProductsText)
        }

    @Bindable
    fun getOfferType(): String? = getOfferTypeString()

    @Bindable
    fun getQualifyingProductsText(): String {
        // With totalPodsCount 3 this yields the qualifying-products label followed by " (3)".
        return StringBuilder().append(Settings.GetSingltone().appContext.getString(R.string.qualifying_products)).append(" (")
            .append(totalPodsCount).append(")").toString()
    }

    @Bindable
    fun getClippedText(): String {
        // Blank for BOGO or applied offers; it is refreshed by the cmsBogo setter and by
        // notifyVariables, not by the offerApplied setter.
        return if (cmsBogo || offerApplied) { "" } else { Settings.GetSingltone().appContext.getString(R.string.clipped_text) }
    }

    @get:Bindable
    var offerClipped = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.offerClipped)
        }

    @get:Bindable
    var offerPrice = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.offerPrice)
            notifyPropertyChanged(BR.offerSubheader)
            notifyPropertyChanged(BR.offerTitle)
        }

    @get:Bindable
    var offerApplied = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.offerApplied)
        }

    @get:Bindable
    var cmsBogo = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.cmsBogo)
            notifyPropertyChanged(BR.clippedText)
        }

    @get:Bindable
    var offerL2Text = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.offerL2Text)
            notifyPropertyChanged(BR.offerSubheader)
        }

    @get:Bindable
    var offerTitle = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.offerTitle)
            notifyPropertyChanged(BR.offerSubheader)
        }

    // Applied offers show only the L2 text; otherwise the L2 text is joined with the expiry date when it applies.
    @Bindable
    fun getOfferSubheader(): String = when {
        offerApplied -> offerL2Text
        ((Features.SHOW_ADD_X_OFFERS || cmsBogo) && !offerL2Text.isBlank()) -> {
            when {
                // With the flag or cmsBogo on and L2 text "Save 5", a blank expiry gives "Save 5"
                // and a set expiry gives "Save 5 | " followed by the expiry; with both off, only
                // expiryDate is shown.
                expiryDate.isBlank() -> offerL2Text
                else -> "$offerL2Text | $expiryDate"
            }
        }
        else -> expiryDate
    }

    @get:Bindable
    var disclaimer: String? = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.disclaimer)
        }

    @get:Bindable
    var expiryDate = ""
        set(value) {
            field = value
            // Only expiryDate is notified here, so the subheader that reads it updates on the next
            // offerSubheader notification.
            notifyPropertyChanged(BR.expiryDate)
        }

    @get:Bindable
    var dealsDetailText = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.dealsDetailText)
        }

    @get:Bindable
    var expandDealsContainer = !AdobeTargetUtils.getWysiwygEnabledForSession()
        set(value) {
            field = value
            notifyPropertyChanged(BR.expandDealsContainer)
            notifyPropertyChanged(BR.arrowDrawable)
        }

    @Bindable
    fun getArrowDrawable(): Int = if (expandDealsContainer) {
        R.drawable.ic_up_arrow
    } else {
        R.drawable.ic_down_arrow
    }

    fun getOfferTypeString(): String? {
        return if (offerObject != null) {
            // Item type "TR" is matched case-insensitively, and only such items with usage "u"
            // show a count of uses.
            if (offerObject!!.offerItemType.equals("TR", true)) {
                if (usageType.equals("u", true)) {
                    val quantity = getQuantity()
                    Settings.GetSingltone().appContext.resources.getQuantityString(R.plurals.number_of_use_available, quantity, quantity)
                } else {
                    Settings.GetSingltone().appContext.getString(R.string.offer_type_o_use_text)
                }
            } else {
                if (usageType.equals("u", true)) {
                    Settings.GetSingltone().appContext.getString(R.string.offer_type_u_text)
                } else {
                    Settings.GetSingltone().appContext.getString(R.string.offer_type_o_text)
                }
            }
        } else {
            ""
        }
    }

    /**
     * A missing offer or quantity gives 1, a conversion failure is logged and gives 1, and any
     * value below 2 becomes 1, so "0" yields 1 and "3" yields 3.
     */
    private fun getQuantity(): Int {
        var quantity = try {
            offerObject?.quantity?.toInt() ?: 1
        } catch (exception: Exception) {
            LogAdapter.error("OffersDetailsViewModel", "Exception while parsing to int: ${exception.message}")
            1
        }
        quantity = if (quantity > 1) quantity else 1
        return quantity
    }

    fun updateOfferStatus(offer: OfferObject, isClipped: Boolean) {
        // Only persists the clip state through the repository; offerClipped is left unchanged.
        offerRepository.updateLocalClipStatus(offer, isClipped)
    }

    fun updateExpiryDate(endDate: Long) {
        // Both branches format endDate as epoch milliseconds with the shared dateFormat; the flag
        // branch fills the exp template and capitalizes its first letter.
        if (AdobeTargetUtils.getWysiwygEnabledForSession()) {
            expiryDate = Settings.GetSingltone().appContext.getString(R.string.exp, dateFormat?.format(endDate)).capitalize()
        } else {
            expiryDate = "${getString(R.string.expires)} ${dateFormat?.format(endDate)}"
        }
    }

    companion object {
        /**
         * Chosen once when the class loads, so later changes to the session flag don't switch
         * between "M/dd" and "MM/dd/yyyy".
         */
        val dateFormat: SimpleDateFormat? = if (AdobeTargetUtils.getWysiwygEnabledForSession()) SimpleDateFormat("M/dd") else SimpleDateFormat("MM/dd/yyyy")
    }

    override fun notifyVariables() {
        super.notifyVariables()
        notifyPropertyChanged(BR.offerApplied)
        notifyPropertyChanged(BR.offerClipped)
        notifyPropertyChanged(BR.offerTitle)
        notifyPropertyChanged(BR.clippedText)
        notifyPropertyChanged(BR.offerL2Text)
        notifyPropertyChanged(BR.offerSubheader)
    }

    fun getOfferDetailsById(offerId: String) : OfferObject? {
        // Reads from a new OffersDBManager rather than from the injected repository.
        return OffersDBManager().getOfferDetailsById(offerId)
    }


    class Factory(private val offerRepository: OfferRepository) : ViewModelProvider.NewInstanceFactory() {
        /**
         * Ignores modelClass and always builds this ViewModel, so it fits only requests for
         * OffersDetailsViewModel.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST") return OffersDetailsViewModel(offerRepository) as T
        }
    }

}
