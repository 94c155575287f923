/*
 * Backs the contact-us screen with two bindable visibility flags and the chat hours text. Both
 * flags read the app context from the Settings singleton, not the injected context, and every
 * getter recomputes its value on each read.
 */
package com.dornerel.mcommerce.android.viewmodel

import android.content.Context

import androidx.databinding.Bindable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dornerel.mcommerce.android.preferences.BannerDisclaimerPreferences
import com.dornerel.mcommerce.android.util.FeaturesFlagRetriever
import com.dornerel.mcommerce.android.util.Settings
import com.dornerel.mcommerce.android.util.Utils

class ContactUsViewModel(
        var context: Context,
        var bannerDisclaimerPreferences: BannerDisclaimerPreferences
) : BaseObservableViewModel() {

    /**
     * True only when the banner is not newly added and the refund items feature flag is on.
     */
    @get:Bindable
    val isShowMissingItems: Boolean
        get() = !Utils.isNewlyAddedBanner(Settings.GetSingltone().appContext) && FeaturesFlagRetriever(Settings.GetSingltone().appContext).refundItems()

    /**
     * Same banner check, combined with Utils.shouldShowChatBot.
     */
    @get:Bindable
    val isShowChatBot: Boolean
        get() = !Utils.isNewlyAddedBanner(Settings.GetSingltone().appContext) && Utils.shouldShowChatBot()

    @get:Bindable
    val chatHoursText: String
        get() = bannerDisclaimerPreferences.chatHoursSubtitleText

    /**
     * Hands its context and preferences straight to the view model.
     */
    class Factory(
            val context: Context,
            val bannerDisclaimerPreferences: BannerDisclaimerPreferences
    ) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return ContactUsViewModel(context, bannerDisclaimerPreferences) as T
        }
    }
}
