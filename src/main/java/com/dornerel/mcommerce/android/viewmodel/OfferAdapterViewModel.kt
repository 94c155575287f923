/*
 * Adapts one OfferObject for a data-bound offer row. The bindable getters derive clip state, image
 * and title from the offer, and updateLabelDesc picks the status label text. Clip and detail
 * actions are forwarded to the shared MainActivityViewModel.
 */
package com.dornerel.mcommerce.android.viewmodel

import android.text.TextUtils

import androidx.databinding.Bindable

import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.model.OfferObject
import com.dornerel.mcommerce.android.util.Features
import com.dornerel.mcommerce.android.util.Settings
import com.dornerel.mcommerce.android.util.TimeUtil

class OfferAdapterViewModel(
    val offerObject: OfferObject, private val mainActivityViewModel: MainActivityViewModel
) : BaseObservableViewModel() {

    /**
     * An offer counts as clipped when its status equals "C", ignoring case.
     */
    @get:Bindable
    val offerClipped: Boolean
        get() = offerObject.status.equals("C", ignoreCase = true)

    @get:Bindable
    val offerApplied: Boolean
        get() {
            return Features.WYSIWYG1B && offerObject.isApplied
        }

    @get:Bindable
    val cmsBogo: Boolean
        get() = offerObject.isCMSBogo

    /**
     * CMS BOGO offers use productImageUrl and other offers use image. A null value becomes "".
     */
    @get:Bindable
    val productOfferImageUrl: String
        get() = if (offerObject.isCMSBogo) offerObject.productImageUrl
            ?: "" else offerObject.image
            ?: ""

    @get:Bindable
    val offerTitle: String
        get() = if (offerObject.price.isNullOrBlank()) "" else offerObject.price.toString()

    /**
     * The branch order matters. An applied offer always shows the complete text. Otherwise, when
     * SHOW_ADD_X_OFFERS is off and the offer is not a BOGO, the label shows the end date formatted
     * as "M/d" if there is one, or the plain clipped text if not. isContDesc chooses the
     * content-description wording. All other cases format the label with bogoMin.
     */
    fun updateLabelDesc(isContDesc: Boolean): String? {
        val appContext = Settings.GetSingltone().appContext
        val resources = appContext.resources
        val resId: Int
        return when {
            offerApplied -> resources.getString(R.string.offer_complete_text)
            !Features.SHOW_ADD_X_OFFERS && !offerObject.isCMSBogo -> if (!TextUtils.isEmpty(
                    offerObject.endDate
                )
            ) {
                resources.getString(
                    if (isContDesc) R.string.offer_clipped_exp_cd else R.string.offer_clipped_exp,
                    TimeUtil.displayExpiryString(offerObject.endDate, "M/d")
                )
            } else {
                resources.getString(R.string.clipped_text)
            }

            else -> {
                resId =
                    if (offerObject.isCMSBogo) R.string.coupon_clipped else R.string.offer_clipped
                resources.getString(resId, offerObject.bogoMin)
            }
        }
    }

    fun clipOffer() {
        mainActivityViewModel.clipOffer(offerObject)
    }

    fun openOfferDetails() {
        mainActivityViewModel.openOfferDetails(offerObject)
    }

}
