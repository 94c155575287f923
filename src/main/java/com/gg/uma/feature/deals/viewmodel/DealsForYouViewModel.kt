/*
 * Backs the "For You" deals tab: it loads deals on creation, or reports an error when offline, and
 * turns click events into navigation and list updates. Both onClick overloads call the
 * DealsViewModel handler first, then check the clicked model's type or the view id. Every outcome
 * is written to LiveData fields shared with the base class: screenNavigationLiveData,
 * errorMessageLiveData and _dealsLiveData. The welcome-card "got it" action edits the inherited
 * dealsDataList in place and saves a preference through UserUtils. refreshDealsForYou reloads only
 * when a refresh is due or forced, and only if the network is available.
 */
package com.gg.uma.feature.deals.viewmodel

import android.content.Context
import android.view.View

import androidx.core.os.bundleOf

import com.gg.uma.api.util.AllWebviewUrl
import com.gg.uma.base.RecyclerDataWrapper
import com.gg.uma.common.ScreenNavigation
import com.gg.uma.common.model.WebviewData
import com.gg.uma.feature.clip.usecase.ClipOfferUseCase
import com.gg.uma.feature.dashboard.home.uimodel.HomeBrowseByAisleUiData
import com.gg.uma.feature.dashboard.home.uimodel.SavingsUiData
import com.gg.uma.feature.dashboard.home.uimodel.WeeklyAdUiData
import com.gg.uma.feature.dashboard.home.uimodel.WeeklyCouponCarouselUiModel
import com.gg.uma.feature.dashboard.savings.uimodel.SavingsItemUiData
import com.gg.uma.feature.deals.uimodel.AssociateOffersCarouselUiModel
import com.gg.uma.feature.deals.uimodel.DealsWelcomeCardUiModel
import com.gg.uma.feature.deals.uimodel.FavouriteDealCarouselUiModel
import com.gg.uma.feature.deals.usecase.DealsUseCase
import com.gg.uma.feature.onboard.aisle.uimodel.AisleUiData
import com.gg.uma.util.NetworkUtil
import com.gg.uma.util.UserUtils
import com.dornerel.mcommerce.android.R

/**
 * Keeps its own references to context and dealsUseCase, since the handlers here need the selected
 * store and string resources, and also passes the use cases to the base class.
 */
class DealsForYouViewModel(
    private val context: Context,
    private val dealsUseCase: DealsUseCase,
    clipOfferUseCase: ClipOfferUseCase,
) : DealsViewModel(dealsUseCase, clipOfferUseCase) {

    companion object {
        private val TAG = DealsForYouViewModel::class.java.simpleName
    }

    init {
        // The network is checked once, at construction; fetchDealsData is called only if a
        // connection exists.
        if (NetworkUtil.isNetworkAvailable(context)) {
            fetchDealsData()
        } else {
            // Assigning .value is a synchronous LiveData setValue, so construction has to happen
            // on the main thread.
            errorMessageLiveData.value = context.getString(R.string.internet_not_enabled)
        }
        // tabName is assigned after the fetch call, not before it.
        tabName = "uma_add_for_you"
    }

    /**
     * The three checks are separate ifs rather than else-ifs, so one click can set
     * screenNavigationLiveData more than once, with each match in turn.
     */
    override fun onClick(view: View, dataModel: Any?) {
        super.onClick(view, dataModel)
        if (dataModel is DealsWelcomeCardUiModel) {
            handleWelcomeCardActions(view)
        }

        // The null check is needed because handleSeeAllClick takes a non-null Any.
        if (view.id == R.id.tv_see_all && dataModel != null) {
            handleSeeAllClick(dataModel)
        }
        // Unlike the fixed keys in handleSeeAllClick, this passes the item's own title as
        // data_model.
        if(dataModel is SavingsItemUiData) {
            screenNavigationLiveData.value =
                ScreenNavigation(
                    R.id.action_dealsFragment_to_seeAllDialogFragment,
                    bundleOf(
                        "data_model" to dataModel.title,
                        "tab_name" to "uma_add_for_you"
                    )
                )
        }
    }

    /**
     * pos and tag are only forwarded to the base class; the branches below decide from the model
     * type alone.
     */
    override fun onClick(
        dataModel: Any,
        pos: Int,
        tag: String,
        view: View?
    ) {
        super.onClick(dataModel, pos, tag, view)

        if(dataModel is AisleUiData) {
            screenNavigationLiveData.value = ScreenNavigation(
                R.id.categoryDetailsFragment,
                bundleOf(
                    "type" to dataModel.aisleName,
                    "tab_name" to "uma_add_for_you"
                )
            )
        } else if(dataModel is WeeklyAdUiData) {
            // When no selected store is returned, the let block is skipped and no navigation is
            // sent.
            dealsUseCase.fetchSelectedStoreInfo()?.let { storeInfo ->
                screenNavigationLiveData.value =
                    ScreenNavigation(
                        R.id.action_dealsFragment_to_umaWebview,
                        bundleOf(
                            "url" to WebviewData(
                                AllWebviewUrl.getWeeklyAdsURL(storeInfo.locactionId),
                                context.getString(R.string.title_weekly_ad),
                                com.obrelia.sdk.R.color.white
                            )
                        )
                    )
            }
        }
    }

    /**
     * Handles actions for the welcome card UI model.
     *
     * @param view The view that triggered the action.
     */
    private fun handleWelcomeCardActions(view: View) {
        // The when has no else branch, so clicks from any other view id on the welcome card do
        // nothing.
        when (view.id) {
            R.id.tv_welcome_card_action_clip -> {
                // Sends navigation to the button's own id with no bundle.
                screenNavigationLiveData.value = ScreenNavigation(R.id.tv_welcome_card_action_clip)
            }
            R.id.tv_welcome_card_action_shop -> {
                // Goes to the same destination as the browse-by-aisle "see all" in
                // handleSeeAllClick.
                screenNavigationLiveData.value = ScreenNavigation(R.id.layout_see_all_browse_category)
            }
            R.id.tv_welcome_card_action_view -> {
                dealsUseCase.fetchSelectedStoreInfo()?.let { storeInfo ->
                    screenNavigationLiveData.value = ScreenNavigation(
                        R.id.action_dealsFragment_to_umaWebview,
                        bundleOf(
                            "url" to WebviewData(
                                AllWebviewUrl.getWeeklyAdsURL(storeInfo.locactionId),
                                context.getString(R.string.title_weekly_ad),
                                com.obrelia.sdk.R.color.white
                            )
                        )
                    )
                }
            }
            R.id.view_welcome_card_got_it -> {
                // Returns -1 when no welcome card is left, so a second tap after removal does
                // nothing.
                val welcomeCardIndex = dealsDataList.indexOfLast { it is DealsWelcomeCardUiModel }
                if (welcomeCardIndex != -1) {
                    // The list is changed in place before the wrapper is published, and the
                    // wrapper carries the removed position along with the updated list.
                    dealsDataList.removeAt(welcomeCardIndex)
                    _dealsLiveData.value = RecyclerDataWrapper(dealsDataList, welcomeCardIndex, 11)
                    // Shadows the class's context with the clicked view's context, used only for
                    // the preference write.
                    val context: Context = view.context
                    UserUtils.setShouldShowDealsWelcomeCard(context, false)
                }
            }
        }
    }

    /**
     * handle the all see all click with view holder models
     */
    private fun handleSeeAllClick(dataModel: Any) {
        // Only the first matching type navigates; any other model type is ignored.
        if (dataModel is WeeklyCouponCarouselUiModel) {
            screenNavigationLiveData.value = ScreenNavigation(
                R.id.action_dealsFragment_to_seeAllDialogFragment,
                bundleOf(
                    "data_model" to "WEEKLY_COUPON",
                    "tab_name" to "uma_add_for_you"
                )
            )
        } else if (dataModel is SavingsUiData) {
            // Savings use their own see-all destination, not the shared see-all dialog used by the
            // other carousels.
            screenNavigationLiveData.value = ScreenNavigation(
                R.id.action_dealsFragment_to_seeAllSavingsFragments,
                bundleOf(
                    "data_model" to "SAVINGS_EVENT",
                    "tab_name" to "uma_add_for_you"
                )
            )
        } else if (dataModel is HomeBrowseByAisleUiData) {
            screenNavigationLiveData.value = ScreenNavigation(R.id.layout_see_all_browse_category)
        } else if (dataModel is FavouriteDealCarouselUiModel) {
            screenNavigationLiveData.value = ScreenNavigation(
                R.id.action_dealsFragment_to_seeAllDialogFragment,
                bundleOf(
                    "data_model" to "PERSONALIZED_DEALS",
                    "tab_name" to "uma_add_for_you"
                )
            )
        } else if (dataModel is AssociateOffersCarouselUiModel) {
            screenNavigationLiveData.value = ScreenNavigation(
                R.id.action_dealsFragment_to_seeAllDialogFragment,
                bundleOf(
                    "data_model" to "ASSOCIATE_OFFERS",
                    "tab_name" to "uma_add_for_you"
                )
            )
        }
    }

    /**
     * Refreshes the deals data for the "For You" tab.
     *
     * This function checks if the data needs to be refreshed or the `forceRefresh` parameter is set,
     * and if a network connection is available. If both conditions are met, it triggers a refresh
     * of the deals data.
     *
     * @param forceRefresh If true, forces a refresh of the data. Defaults to false.
     */
    fun refreshDealsForYou(forceRefresh: Boolean = false) {
        // For example, forceRefresh = true while offline does nothing, and online with
        // forceRefresh = false reloads only if shouldRefreshData() returns true.
        if ((shouldRefreshData() || forceRefresh) && NetworkUtil.isNetworkAvailable(context)) {
            fetchDealsData(true)
        }
    }
}
