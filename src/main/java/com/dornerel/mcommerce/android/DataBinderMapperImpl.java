/*
 * Turns an Android layout resource id and its inflated root view into the matching data binding
 * object, and answers the reverse lookups a DataBinderMapper subclass overrides. getDataBinder
 * converts the resource id to a local id from 1 to 236 through INTERNAL_LAYOUT_ID_LOOKUP and
 * requires a non-null root tag. It then hands off to one of five switch methods, one per block of
 * 50 ids, where each case compares the tag string and either constructs the binding or throws.
 * getLayoutId goes from a tag string back to a resource id, convertBrIdToString reads variable
 * names from InnerBrLookup, and collectDependencies supplies seven further mappers.
 */
package com.dornerel.mcommerce.android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerel.mcommerce.android.databinding.AccountEmailEditBindingImpl;
import com.dornerel.mcommerce.android.databinding.AddAllButtonLayoutBindingImpl;
import com.dornerel.mcommerce.android.databinding.AisleItemBindingImpl;
import com.dornerel.mcommerce.android.databinding.AisleListViewBindingImpl;
import com.dornerel.mcommerce.android.databinding.ArrivalLandingPageBindingImpl;
import com.dornerel.mcommerce.android.databinding.ArrivedFragmentBindingImpl;
import com.dornerel.mcommerce.android.databinding.BogoNoDealsCardBindingImpl;
import com.dornerel.mcommerce.android.databinding.BogoProductRedesignBindingImpl;
import com.dornerel.mcommerce.android.databinding.BogoSeeAllCardBindingImpl;
import com.dornerel.mcommerce.android.databinding.BtnCheckoutSaveMvvmBindingImpl;
import com.dornerel.mcommerce.android.databinding.CartCtaLayoutBindingImpl;
import com.dornerel.mcommerce.android.databinding.CartFragmentBindingImpl;
import com.dornerel.mcommerce.android.databinding.CartGlobalNoSubstitutionBindingImpl;
import com.dornerel.mcommerce.android.databinding.CartHeaderBindingImpl;
import com.dornerel.mcommerce.android.databinding.CartInStoreDisclaimerBindingImpl;
import com.dornerel.mcommerce.android.databinding.ChatBotRowBindingImpl;
import com.dornerel.mcommerce.android.databinding.CheckoutInfoFragmentLayoutBindingImpl;
import com.dornerel.mcommerce.android.databinding.CheckoutLandingFragmentBindingImpl;
import com.dornerel.mcommerce.android.databinding.CheckoutOfferExpiredHeaderLayoutBindingImpl;
import com.dornerel.mcommerce.android.databinding.CheckoutOfferExpiredItemLayoutBindingImpl;
import com.dornerel.mcommerce.android.databinding.CheckoutOfferExpiredLayoutBindingImpl;
import com.dornerel.mcommerce.android.databinding.CheckoutPromoCodeFragmentLayoutBindingImpl;
import com.dornerel.mcommerce.android.databinding.CheckoutSummaryBindingImpl;
import com.dornerel.mcommerce.android.databinding.CommunicationPreferencesBindingImpl;
import com.dornerel.mcommerce.android.databinding.CouponLayoutBindingImpl;
import com.dornerel.mcommerce.android.databinding.CouponLayoutV2BindingImpl;
import com.dornerel.mcommerce.android.databinding.CreditonaccountFragmentLayoutBindingImpl;
import com.dornerel.mcommerce.android.databinding.DealsFragmentLayoutBindingImpl;
import com.dornerel.mcommerce.android.databinding.DelSubSubbedLandingConfirmationBindingImpl;
import com.dornerel.mcommerce.android.databinding.DeliverySubscriptionPlansFragmentBindingImpl;
import com.dornerel.mcommerce.android.databinding.DepartmentItemBindingImpl;
import com.dornerel.mcommerce.android.databinding.DeveloperSettingsBindingImpl;
import com.dornerel.mcommerce.android.databinding.DeveloperSettingsListItemBindingImpl;
import com.dornerel.mcommerce.android.databinding.DialogGlobalScanCameraSettingsBindingImpl;
import com.dornerel.mcommerce.android.databinding.DialogGlobalScanTutorialBindingImpl;
import com.dornerel.mcommerce.android.databinding.DugPickupLandingFragmentBindingImpl;
import com.dornerel.mcommerce.android.databinding.DugStoreItemLayoutBindingImpl;
import com.dornerel.mcommerce.android.databinding.EmptyOrderItemBindingImpl;
import com.dornerel.mcommerce.android.databinding.EmptyviewMvvmBindingImpl;
import com.dornerel.mcommerce.android.databinding.EnableSharingDugFragmentBindingImpl;
import com.dornerel.mcommerce.android.databinding.ErrorLayoutBindingImpl;
import com.dornerel.mcommerce.android.databinding.ForgotPasswordBindingImpl;
import com.dornerel.mcommerce.android.databinding.FragmentAccountBindingImpl;
import com.dornerel.mcommerce.android.databinding.FragmentAddDeliveryAddressBindingImpl;
import com.dornerel.mcommerce.android.databinding.FragmentAddressBookBindingImpl;
import com.dornerel.mcommerce.android.databinding.FragmentAisleBindingImpl;
import com.dornerel.mcommerce.android.databinding.FragmentAllCouponsBindingImpl;
import com.dornerel.mcommerce.android.databinding.FragmentAllDealsForCategoriesBindingImpl;
import com.dornerel.mcommerce.android.databinding.FragmentBogoDealsBindingImpl;
import com.dornerel.mcommerce.android.databinding.FragmentBrowseBindingImpl;
import com.dornerel.mcommerce.android.databinding.FragmentCatalogDepartmentBindingImpl;
import com.dornerel.mcommerce.android.databinding.FragmentClippedDealsBindingImpl;
import com.dornerel.mcommerce.android.databinding.FragmentContactUsBindingImpl;
import com.dornerel.mcommerce.android.databinding.FragmentDashboardBindingImpl;
import com.dornerel.mcommerce.android.databinding.FragmentDealsBindingImpl;
import com.dornerel.mcommerce.android.databinding.FragmentDealsCategoriesBindingImpl;
import com.dornerel.mcommerce.android.databinding.FragmentDealsForYouBindingImpl;
import com.dornerel.mcommerce.android.databinding.FragmentDeliverySubscriptionCancelPlanBindingImpl;
import com.dornerel.mcommerce.android.databinding.FragmentEditContactPhoneNumberBindingImpl;
import com.dornerel.mcommerce.android.databinding.FragmentEditDugBindingImpl;
import com.dornerel.mcommerce.android.databinding.FragmentEditPasswordBindingImpl;
import com.dornerel.mcommerce.android.databinding.FragmentEditStorePhoneNumberBindingImpl;
import com.dornerel.mcommerce.android.databinding.FragmentFeedbackBindingImpl;
import com.dornerel.mcommerce.android.databinding.FragmentGlobalScanBindingImpl;
import com.dornerel.mcommerce.android.databinding.FragmentHomeBindingImpl;
import com.dornerel.mcommerce.android.databinding.FragmentLoginBindingImpl;
import com.dornerel.mcommerce.android.databinding.FragmentMultipleOffersBindingImpl;
import com.dornerel.mcommerce.android.databinding.FragmentMyListTabAllBindingImpl;
import com.dornerel.mcommerce.android.databinding.FragmentMyListTabDealsBindingImpl;
import com.dornerel.mcommerce.android.databinding.FragmentMyListTabLastOrderBindingImpl;
import com.dornerel.mcommerce.android.databinding.FragmentMylistContainerBindingImpl;
import com.dornerel.mcommerce.android.databinding.FragmentNearbyStoresMapBindingImpl;
import com.dornerel.mcommerce.android.databinding.FragmentOnboardingContainerBindingImpl;
import com.dornerel.mcommerce.android.databinding.FragmentOverlayTestBindingImpl;
import com.dornerel.mcommerce.android.databinding.FragmentProductDetailsLayoutBindingImpl;
import com.dornerel.mcommerce.android.databinding.FragmentProductListBindingImpl;
import com.dornerel.mcommerce.android.databinding.FragmentPromoBindingImpl;
import com.dornerel.mcommerce.android.databinding.FragmentPromocodeMvvmBindingImpl;
import com.dornerel.mcommerce.android.databinding.FragmentPurchaseHistoryMvvmBindingImpl;
import com.dornerel.mcommerce.android.databinding.FragmentRedeemedHistoryBindingImpl;
import com.dornerel.mcommerce.android.databinding.FragmentRefineCouponsBindingImpl;
import com.dornerel.mcommerce.android.databinding.FragmentRescheduleLinkExpiredBindingImpl;
import com.dornerel.mcommerce.android.databinding.FragmentRewardBindingImpl;
import com.dornerel.mcommerce.android.databinding.FragmentRewardsDetailBindingImpl;
import com.dornerel.mcommerce.android.databinding.FragmentScanSettingBindingImpl;
import com.dornerel.mcommerce.android.databinding.FragmentSeeAllBindingImpl;
import com.dornerel.mcommerce.android.databinding.FragmentSeeAllRewardBindingImpl;
import com.dornerel.mcommerce.android.databinding.FragmentSeeAllSavingsBindingImpl;
import com.dornerel.mcommerce.android.databinding.FragmentSelectGasStationBindingImpl;
import com.dornerel.mcommerce.android.databinding.FragmentSelectStoreBindingImpl;
import com.dornerel.mcommerce.android.databinding.FragmentShareLocationBindingImpl;
import com.dornerel.mcommerce.android.databinding.FragmentStoreContactDetailsBindingImpl;
import com.dornerel.mcommerce.android.databinding.FragmentStoreDetailsBindingImpl;
import com.dornerel.mcommerce.android.databinding.FragmentStoreHoursDetailBindingImpl;
import com.dornerel.mcommerce.android.databinding.FragmentStoreRefineBindingImpl;
import com.dornerel.mcommerce.android.databinding.FragmentSubscriptionLandingBindingImpl;
import com.dornerel.mcommerce.android.databinding.FragmentTestingDebugBindingImpl;
import com.dornerel.mcommerce.android.databinding.FragmentUnifiedOnboardingBindingImpl;
import com.dornerel.mcommerce.android.databinding.FragmentWalletBindingImpl;
import com.dornerel.mcommerce.android.databinding.FragmentWebviewBindingImpl;
import com.dornerel.mcommerce.android.databinding.FragmentWelcomeBindingImpl;
import com.dornerel.mcommerce.android.databinding.HeaderNonSnapCartBindingImpl;
import com.dornerel.mcommerce.android.databinding.HeaderOrderItemBindingImpl;
import com.dornerel.mcommerce.android.databinding.HomeScreenFufillmentBarBindingImpl;
import com.dornerel.mcommerce.android.databinding.HomeStatusLayoutBindingImpl;
import com.dornerel.mcommerce.android.databinding.ItemBogoMvvmBindingImpl;
import com.dornerel.mcommerce.android.databinding.ItemCancelReasonBindingImpl;
import com.dornerel.mcommerce.android.databinding.ItemContactlessPayBindingImpl;
import com.dornerel.mcommerce.android.databinding.ItemStoreDetailsHeaderSectionBindingImpl;
import com.dornerel.mcommerce.android.databinding.ItemStoreDetailsSubsectionBindingImpl;
import com.dornerel.mcommerce.android.databinding.ItemSubscriptionPlanBindingImpl;
import com.dornerel.mcommerce.android.databinding.ItemWalletCardsBindingImpl;
import com.dornerel.mcommerce.android.databinding.J4uOfferDetailsBindingImpl;
import com.dornerel.mcommerce.android.databinding.J4uOfferDetailsNewBindingImpl;
import com.dornerel.mcommerce.android.databinding.LayoutAddressBookListItemBindingImpl;
import com.dornerel.mcommerce.android.databinding.LayoutChatbotContactUsBindingImpl;
import com.dornerel.mcommerce.android.databinding.LayoutDashboardHelpBigCardBindingImpl;
import com.dornerel.mcommerce.android.databinding.LayoutDashboardHelpSmallCardBindingImpl;
import com.dornerel.mcommerce.android.databinding.LayoutErrorDialogBindingImpl;
import com.dornerel.mcommerce.android.databinding.LayoutEventsBindingImpl;
import com.dornerel.mcommerce.android.databinding.LayoutGlobalSearchBindingImpl;
import com.dornerel.mcommerce.android.databinding.LayoutMessageContactUsBindingImpl;
import com.dornerel.mcommerce.android.databinding.LayoutMissingItemsContactUsBindingImpl;
import com.dornerel.mcommerce.android.databinding.LayoutScanBottomsheetBindingImpl;
import com.dornerel.mcommerce.android.databinding.LayoutSeeAllBindingImpl;
import com.dornerel.mcommerce.android.databinding.LayoutSelectStoreBindingImpl;
import com.dornerel.mcommerce.android.databinding.LayoutUnavailableItemBindingImpl;
import com.dornerel.mcommerce.android.databinding.LayoutUnavailableItemsTitleBindingImpl;
import com.dornerel.mcommerce.android.databinding.ManualEtaSharingPageBindingImpl;
import com.dornerel.mcommerce.android.databinding.MissingItemLayoutBindingImpl;
import com.dornerel.mcommerce.android.databinding.NewCartGlobalNoSubstitutionBindingImpl;
import com.dornerel.mcommerce.android.databinding.NoResultsDealsLayoutBindingImpl;
import com.dornerel.mcommerce.android.databinding.NonSnapCartFragmentBindingImpl;
import com.dornerel.mcommerce.android.databinding.OfferItemBindingImpl;
import com.dornerel.mcommerce.android.databinding.OrderConfirmationFragmentLayoutBindingImpl;
import com.dornerel.mcommerce.android.databinding.OrderHistoryLayoutBindingImpl;
import com.dornerel.mcommerce.android.databinding.OrderHistoryPastOrderBindingImpl;
import com.dornerel.mcommerce.android.databinding.OrderHistoryPendingOrderBindingImpl;
import com.dornerel.mcommerce.android.databinding.OrderInfoLayoutBindingImpl;
import com.dornerel.mcommerce.android.databinding.PastOrderItemBindingImpl;
import com.dornerel.mcommerce.android.databinding.PaymentConfirmCvvLayoutBindingImpl;
import com.dornerel.mcommerce.android.databinding.PaymentFragmentCvvInfoBindingImpl;
import com.dornerel.mcommerce.android.databinding.PendingOrderItemBindingImpl;
import com.dornerel.mcommerce.android.databinding.PlCartCheckoutLayoutMvvmBindingImpl;
import com.dornerel.mcommerce.android.databinding.PlCheckoutSummaryBindingImpl;
import com.dornerel.mcommerce.android.databinding.PlFilterLayoutBindingImpl;
import com.dornerel.mcommerce.android.databinding.PlFilterLayoutMvvmBindingImpl;
import com.dornerel.mcommerce.android.databinding.PlNewToSafewayBindingImpl;
import com.dornerel.mcommerce.android.databinding.PlSearchResultLayoutBindingImpl;
import com.dornerel.mcommerce.android.databinding.PlShoppingCartLayoutMvvmBindingImpl;
import com.dornerel.mcommerce.android.databinding.ProductCartItemBindingImpl;
import com.dornerel.mcommerce.android.databinding.ProductItemBindingImpl;
import com.dornerel.mcommerce.android.databinding.ProductItemHeaderBindingImpl;
import com.dornerel.mcommerce.android.databinding.ProductItemSubHeaderBindingImpl;
import com.dornerel.mcommerce.android.databinding.ProductItemV2BindingImpl;
import com.dornerel.mcommerce.android.databinding.ProductPriceLayoutBindingImpl;
import com.dornerel.mcommerce.android.databinding.PromoDetailsHeaderWithSortAndFilterBindingImpl;
import com.dornerel.mcommerce.android.databinding.RefundItemBindingImpl;
import com.dornerel.mcommerce.android.databinding.RefundOrderConfirmationHeaderLayoutBindingImpl;
import com.dornerel.mcommerce.android.databinding.RefundOrderConfirmationLayoutBindingImpl;
import com.dornerel.mcommerce.android.databinding.RefundOrderConfirmationPaymentLayoutBindingImpl;
import com.dornerel.mcommerce.android.databinding.RefundOrderConfirmationProductHeaderLayoutBindingImpl;
import com.dornerel.mcommerce.android.databinding.RefundOrderConfirmationSummaryLayoutBindingImpl;
import com.dornerel.mcommerce.android.databinding.RefundOrderDetailsFooterBindingImpl;
import com.dornerel.mcommerce.android.databinding.RefundOrderDetailsFooterPaymentBindingImpl;
import com.dornerel.mcommerce.android.databinding.RefundOrderDetailsHeaderBindingImpl;
import com.dornerel.mcommerce.android.databinding.RefundOrderDetailsLayoutBindingImpl;
import com.dornerel.mcommerce.android.databinding.RefundOrderHeaderBindingImpl;
import com.dornerel.mcommerce.android.databinding.RefundOrdersLayoutBindingImpl;
import com.dornerel.mcommerce.android.databinding.RefundedItemLayoutBindingImpl;
import com.dornerel.mcommerce.android.databinding.SearchLayoutHeaderBindingImpl;
import com.dornerel.mcommerce.android.databinding.SearchLayoutHeaderMvvmBindingImpl;
import com.dornerel.mcommerce.android.databinding.SelectServiceTypeFragmentBindingImpl;
import com.dornerel.mcommerce.android.databinding.ShelfItemBindingImpl;
import com.dornerel.mcommerce.android.databinding.TopHeaderCartBindingImpl;
import com.dornerel.mcommerce.android.databinding.UmaCouponLayoutV2BindingImpl;
import com.dornerel.mcommerce.android.databinding.UmaTopHeaderViewBindingImpl;
import com.dornerel.mcommerce.android.databinding.ViewHolderDealsWelcomeCardBindingImpl;
import com.dornerel.mcommerce.android.databinding.ViewholderAemProductCarouselBindingImpl;
import com.dornerel.mcommerce.android.databinding.ViewholderAemZoneBindingImpl;
import com.dornerel.mcommerce.android.databinding.ViewholderAisleBindingImpl;
import com.dornerel.mcommerce.android.databinding.ViewholderAisleCarouselBindingImpl;
import com.dornerel.mcommerce.android.databinding.ViewholderAisleCarouselItemBindingImpl;
import com.dornerel.mcommerce.android.databinding.ViewholderAisleInfoBindingImpl;
import com.dornerel.mcommerce.android.databinding.ViewholderAllCouponsDealItemBindingImpl;
import com.dornerel.mcommerce.android.databinding.ViewholderAllCouponsItemBindingImpl;
import com.dornerel.mcommerce.android.databinding.ViewholderAllCouponsRefineBindingImpl;
import com.dornerel.mcommerce.android.databinding.ViewholderAssociateOffersCarouselBindingImpl;
import com.dornerel.mcommerce.android.databinding.ViewholderBogoCategoriesBindingImpl;
import com.dornerel.mcommerce.android.databinding.ViewholderCategoriesBindingImpl;
import com.dornerel.mcommerce.android.databinding.ViewholderClippedDealItemBindingImpl;
import com.dornerel.mcommerce.android.databinding.ViewholderContactlessPayBindingImpl;
import com.dornerel.mcommerce.android.databinding.ViewholderDealItemBindingImpl;
import com.dornerel.mcommerce.android.databinding.ViewholderDealTabBindingImpl;
import com.dornerel.mcommerce.android.databinding.ViewholderDealsCategoryBindingImpl;
import com.dornerel.mcommerce.android.databinding.ViewholderDealsHomeCarouselBindingImpl;
import com.dornerel.mcommerce.android.databinding.ViewholderExclusiveDealsItemCardBindingImpl;
import com.dornerel.mcommerce.android.databinding.ViewholderExclusiveStoresCarouselBindingImpl;
import com.dornerel.mcommerce.android.databinding.ViewholderFavouriteDealsCarouselBindingImpl;
import com.dornerel.mcommerce.android.databinding.ViewholderFeatureItemBindingImpl;
import com.dornerel.mcommerce.android.databinding.ViewholderFeatureNavigationBindingImpl;
import com.dornerel.mcommerce.android.databinding.ViewholderGasStationCardBindingImpl;
import com.dornerel.mcommerce.android.databinding.ViewholderGasStationInfoItemBindingImpl;
import com.dornerel.mcommerce.android.databinding.ViewholderHeaderBindingImpl;
import com.dornerel.mcommerce.android.databinding.ViewholderHelpBindingImpl;
import com.dornerel.mcommerce.android.databinding.ViewholderHorizontalDealsCardBindingImpl;
import com.dornerel.mcommerce.android.databinding.ViewholderItemCountBindingImpl;
import com.dornerel.mcommerce.android.databinding.ViewholderMyListItemCardBindingImpl;
import com.dornerel.mcommerce.android.databinding.ViewholderOrderSummaryBindingImpl;
import com.dornerel.mcommerce.android.databinding.ViewholderPopularProductCarouselBindingImpl;
import com.dornerel.mcommerce.android.databinding.ViewholderProductItemCarouselBindingImpl;
import com.dornerel.mcommerce.android.databinding.ViewholderPromoBigCardBindingImpl;
import com.dornerel.mcommerce.android.databinding.ViewholderPromoSmallCardBindingImpl;
import com.dornerel.mcommerce.android.databinding.ViewholderRedeemedRewardItemBindingImpl;
import com.dornerel.mcommerce.android.databinding.ViewholderRewardSummaryBindingImpl;
import com.dornerel.mcommerce.android.databinding.ViewholderRewardsBindingImpl;
import com.dornerel.mcommerce.android.databinding.ViewholderRewardsCarouselBindingImpl;
import com.dornerel.mcommerce.android.databinding.ViewholderRewardsDealsCardBindingImpl;
import com.dornerel.mcommerce.android.databinding.ViewholderRewardsFaqBindingImpl;
import com.dornerel.mcommerce.android.databinding.ViewholderRewardsItemBindingImpl;
import com.dornerel.mcommerce.android.databinding.ViewholderSavingsBindingImpl;
import com.dornerel.mcommerce.android.databinding.ViewholderSavingsItemBindingImpl;
import com.dornerel.mcommerce.android.databinding.ViewholderScanSettingItemBindingImpl;
import com.dornerel.mcommerce.android.databinding.ViewholderSeeAllDealItemBindingImpl;
import com.dornerel.mcommerce.android.databinding.ViewholderSeeAllRewardItemBindingImpl;
import com.dornerel.mcommerce.android.databinding.ViewholderSeeAllSavingsItemBindingImpl;
import com.dornerel.mcommerce.android.databinding.ViewholderServicesAmnetiesBindingImpl;
import com.dornerel.mcommerce.android.databinding.ViewholderShopCardBindingImpl;
import com.dornerel.mcommerce.android.databinding.ViewholderShoppingModeBindingImpl;
import com.dornerel.mcommerce.android.databinding.ViewholderSpecialEventBannerBindingImpl;
import com.dornerel.mcommerce.android.databinding.ViewholderStoreContactBindingImpl;
import com.dornerel.mcommerce.android.databinding.ViewholderStoreInfoItemBindingImpl;
import com.dornerel.mcommerce.android.databinding.ViewholderVerticalPaginationProgressBindingImpl;
import com.dornerel.mcommerce.android.databinding.ViewholderWeeklyCouponBindingImpl;
import com.dornerel.mcommerce.android.databinding.ViewholderWeeklyCouponCarouselBindingImpl;
import com.dornerel.mcommerce.android.databinding.ViewholderWeeklyadBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The class has no instance fields, so every answer comes from the static tables and the switch
 * methods, and separate instances behave the same. The two getDataBinder overloads share the id
 * translation and the tag rules but accept different layouts: the View[] overload has cases only
 * for local ids 10 and 125. All three tables are filled once when their class is initialized, and
 * the shown code only reads them after that.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keyed by layout resource id, valued by a local id from 1 to 236. SparseIntArray.get returns 0
   * for an absent key, so numbering starts at 1 and getDataBinder tests for a value above 0. A
   * layout from another module, or any unknown id, reads back as 0 and gets null without the view
   * being read. The initial capacity of 236 equals the number of put calls in the static block, so
   * filling it needs no growth.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(236);

  static {
    // Each layout resource id maps to the local id that its case in the internalGetViewDataBinding
    // blocks below carries. The local ids follow the alphabetical order of the layout names, the
    // same order as the tag table in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.account_email_edit, 1);
    // SparseIntArray.put replaces any earlier value for the same key, so a layout listed twice
    // would keep only its later id. Each resource appears once here and the values run from 1 to
    // 236 with no gaps or repeats, so every local id names exactly one layout and exactly one
    // switch case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.add_all_button_layout, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.aisle_item, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.aisle_list_view, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.arrival_landing_page, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.arrived_fragment, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.bogo_no_deals_card, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.bogo_product_redesign, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.bogo_see_all_card, 9);
    // This layout and layout_see_all at 125 are the two whose binding constructor is given a View
    // array. The View[] overload of getDataBinder matches only these two numbers, so renumbering
    // either one means changing it in three places: here, in its single-view case, and in its
    // View[] case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.btn_checkout_save_mvvm, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.cart_cta_layout, 11);
    // Worked route: a root inflated from cart_fragment makes get return 12, (12 - 1) / 50 = 0
    // selects internalGetViewDataBinding0, and case 12 there accepts only the tag
    // "layout/cart_fragment_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.cart_fragment, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.cart_global_no_substitution, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.cart_header, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.cart_in_store_disclaimer, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.chat_bot_row, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.checkout_info_fragment_layout, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.checkout_landing_fragment, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.checkout_offer_expired_header_layout, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.checkout_offer_expired_item_layout, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.checkout_offer_expired_layout, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.checkout_promo_code_fragment_layout, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.checkout_summary, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.communication_preferences, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.coupon_layout, 25);
    // coupon_layout at 25 and coupon_layout_v2 at 26 are separate resources with separate local
    // ids; the shared start of their names matters nowhere, because every lookup in this class is
    // by exact key or exact string equality.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.coupon_layout_v2, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.creditonaccount_fragment_layout, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.deals_fragment_layout, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.del_sub_subbed_landing_confirmation, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.delivery_subscription_plans_fragment, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.department_item, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.developer_settings, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.developer_settings_list_item, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.dialog_global_scan_camera_settings, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.dialog_global_scan_tutorial, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.dug_pickup_landing_fragment, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.dug_store_item_layout, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.empty_order_item, 38);
    // Comes after empty_order_item at 38 because, after the shared text "empty", the underscore
    // (code 95) sorts before the letter v (code 118). No lookup depends on this order; what
    // matters is only that each id agrees with its switch case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.emptyview_mvvm, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.enable_sharing_dug_fragment, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.error_layout, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.forgot_password, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.fragment_account, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.fragment_add_delivery_address, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.fragment_address_book, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.fragment_aisle, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.fragment_all_coupons, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.fragment_all_deals_for_categories, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.fragment_bogo_deals, 49);
    // If this value were changed to 51, (51 - 1) / 50 = 1 would send fragment_browse to
    // internalGetViewDataBinding1, whose case 51 expects "layout/fragment_catalog_department_0",
    // so every fragment_browse inflation would throw IllegalArgumentException instead of building
    // a binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.fragment_browse, 50);
    // First id of the second block: (51 - 1) / 50 = 1, so this layout is handled by
    // internalGetViewDataBinding1 even though it sits right after fragment_browse at 50 in this
    // table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.fragment_catalog_department, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.fragment_clipped_deals, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.fragment_contact_us, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.fragment_dashboard, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.fragment_deals, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.fragment_deals_categories, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.fragment_deals_for_you, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.fragment_delivery_subscription_cancel_plan, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.fragment_edit_contact_phone_number, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.fragment_edit_dug, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.fragment_edit_password, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.fragment_edit_store_phone_number, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.fragment_feedback, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.fragment_global_scan, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.fragment_home, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.fragment_login, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.fragment_multiple_offers, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.fragment_my_list_tab_all, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.fragment_my_list_tab_deals, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.fragment_my_list_tab_last_order, 70);
    // Placed after fragment_my_list_tab_last_order at 70 because, after the shared text
    // "fragment_my", the underscore (95) sorts before l (108).
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.fragment_mylist_container, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.fragment_nearby_stores_map, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.fragment_onboarding_container, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.fragment_overlay_test, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.fragment_product_details_layout, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.fragment_product_list, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.fragment_promo, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.fragment_promocode_mvvm, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.fragment_purchase_history_mvvm, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.fragment_redeemed_history, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.fragment_refine_coupons, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.fragment_reschedule_link_expired, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.fragment_reward, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.fragment_rewards_detail, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.fragment_scan_setting, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.fragment_see_all, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.fragment_see_all_reward, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.fragment_see_all_savings, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.fragment_select_gas_station, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.fragment_select_store, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.fragment_share_location, 91);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.fragment_store_contact_details, 92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.fragment_store_details, 93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.fragment_store_hours_detail, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.fragment_store_refine, 95);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.fragment_subscription_landing, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.fragment_testing_debug, 97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.fragment_unified_onboarding, 98);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.fragment_wallet, 99);
    // Last id of the second block: (100 - 1) / 50 = 1 under integer division, so 100 still belongs
    // to internalGetViewDataBinding1 and not to the third method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.fragment_webview, 100);
    // (101 - 1) / 50 = 2, the first id routed to internalGetViewDataBinding2. That method names
    // its parameter localizedLayoutId, but it receives the same value as the internalId parameter
    // of the other methods.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.fragment_welcome, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.header_non_snap_cart, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.header_order_item, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.home_screen_fufillment_bar, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.home_status_layout, 105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.item_bogo_mvvm, 106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.item_cancel_reason, 107);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.item_contactless_pay, 108);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.item_store_details_header_section, 109);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.item_store_details_subsection, 110);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.item_subscription_plan, 111);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.item_wallet_cards, 112);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.j4u_offer_details, 113);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.j4u_offer_details_new, 114);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.layout_address_book_list_item, 115);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.layout_chatbot_contact_us, 116);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.layout_dashboard_help_big_card, 117);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.layout_dashboard_help_small_card, 118);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.layout_error_dialog, 119);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.layout_events, 120);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.layout_global_search, 121);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.layout_message_contact_us, 122);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.layout_missing_items_contact_us, 123);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.layout_scan_bottomsheet, 124);
    // On the single-view path, (125 - 1) / 50 = 2 routes this id to internalGetViewDataBinding2.
    // On the View[] path it is matched directly by case 125, with no block dispatch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.layout_see_all, 125);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.layout_select_store, 126);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.layout_unavailable_item, 127);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.layout_unavailable_items_title, 128);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.manual_eta_sharing_page, 129);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.missing_item_layout, 130);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.new_cart_global_no_substitution, 131);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.no_results_deals_layout, 132);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.non_snap_cart_fragment, 133);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.offer_item, 134);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.order_confirmation_fragment_layout, 135);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.order_history_layout, 136);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.order_history_past_order, 137);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.order_history_pending_order, 138);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.order_info_layout, 139);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.past_order_item, 140);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.payment_confirm_cvv_layout, 141);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.payment_fragment_cvv_info, 142);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.pending_order_item, 143);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.pl_cart_checkout_layout_mvvm, 144);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.pl_checkout_summary, 145);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.pl_filter_layout, 146);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.pl_filter_layout_mvvm, 147);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.pl_new_to_safeway, 148);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.pl_search_result_layout, 149);
    // (150 - 1) / 50 = 2, the last id of the third block; 151 starts the fourth.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.pl_shopping_cart_layout_mvvm, 150);
    // (151 - 1) / 50 = 3 sends this id and the next 49 to internalGetViewDataBinding3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.product_cart_item, 151);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.product_item, 152);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.product_item_header, 153);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.product_item_sub_header, 154);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.product_item_v2, 155);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.product_price_layout, 156);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.promo_details_header_with_sort_and_filter, 157);
    // refund_item comes before the refund_order_ layouts because i sorts before o.
    // refunded_item_layout closes the group at 170 because, after "refund", e (101) sorts after
    // the underscore (95).
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.refund_item, 158);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.refund_order_confirmation_header_layout, 159);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.refund_order_confirmation_layout, 160);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.refund_order_confirmation_payment_layout, 161);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.refund_order_confirmation_product_header_layout, 162);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.refund_order_confirmation_summary_layout, 163);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.refund_order_details_footer, 164);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.refund_order_details_footer_payment, 165);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.refund_order_details_header, 166);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.refund_order_details_layout, 167);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.refund_order_header, 168);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.refund_orders_layout, 169);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.refunded_item_layout, 170);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.search_layout_header, 171);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.search_layout_header_mvvm, 172);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.select_service_type_fragment, 173);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.shelf_item, 174);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.top_header_cart, 175);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.uma_coupon_layout_v2, 176);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.uma_top_header_view, 177);
    // Sorts before every viewholder_ name because its fifth character is an underscore (95) where
    // theirs is h (104). The spelling also makes its tag "layout/view_holder_deals_welcome_card_0"
    // distinct from every viewholder_ tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.view_holder_deals_welcome_card, 178);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.viewholder_aem_product_carousel, 179);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.viewholder_aem_zone, 180);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.viewholder_aisle, 181);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.viewholder_aisle_carousel, 182);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.viewholder_aisle_carousel_item, 183);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.viewholder_aisle_info, 184);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.viewholder_all_coupons_deal_item, 185);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.viewholder_all_coupons_item, 186);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.viewholder_all_coupons_refine, 187);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.viewholder_associate_offers_carousel, 188);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.viewholder_bogo_categories, 189);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.viewholder_categories, 190);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.viewholder_clipped_deal_item, 191);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.viewholder_contactless_pay, 192);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.viewholder_deal_item, 193);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.viewholder_deal_tab, 194);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.viewholder_deals_category, 195);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.viewholder_deals_home_carousel, 196);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.viewholder_exclusive_deals_item_card, 197);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.viewholder_exclusive_stores_carousel, 198);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.viewholder_favourite_deals_carousel, 199);
    // (200 - 1) / 50 = 3, the last id of the fourth block; 201 gives (201 - 1) / 50 = 4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.viewholder_feature_item, 200);
    // First id of the fifth and last block. That block stops at 236, so
    // internalGetViewDataBinding4 has 36 cases instead of 50.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.viewholder_feature_navigation, 201);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.viewholder_gas_station_card, 202);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.viewholder_gas_station_info_item, 203);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.viewholder_header, 204);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.viewholder_help, 205);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.viewholder_horizontal_deals_card, 206);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.viewholder_item_count, 207);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.viewholder_my_list_item_card, 208);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.viewholder_order_summary, 209);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.viewholder_popular_product_carousel, 210);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.viewholder_product_item_carousel, 211);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.viewholder_promo_big_card, 212);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.viewholder_promo_small_card, 213);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.viewholder_redeemed_reward_item, 214);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.viewholder_reward_summary, 215);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.viewholder_rewards, 216);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.viewholder_rewards_carousel, 217);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.viewholder_rewards_deals_card, 218);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.viewholder_rewards_faq, 219);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.viewholder_rewards_item, 220);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.viewholder_savings, 221);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.viewholder_savings_item, 222);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.viewholder_scan_setting_item, 223);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.viewholder_see_all_deal_item, 224);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.viewholder_see_all_reward_item, 225);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.viewholder_see_all_savings_item, 226);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.viewholder_services_amneties, 227);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.viewholder_shop_card, 228);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.viewholder_shopping_mode, 229);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.viewholder_special_event_banner, 230);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.viewholder_store_contact, 231);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.viewholder_store_info_item, 232);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.viewholder_vertical_pagination_progress, 233);
    // viewholder_weekly_coupon (234), viewholder_weekly_coupon_carousel (235) and
    // viewholder_weeklyad (236) follow character order: after "viewholder_weekly", the underscore
    // (95) comes before a (97).
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.viewholder_weekly_coupon, 234);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.viewholder_weekly_coupon_carousel, 235);
    // Highest local id: (236 - 1) / 50 = 4, so no value from this table produces a dispatch index
    // of 5 or more, and the switch in getDataBinder has no default. A value from 237 to 250 would
    // still be routed to block 4, which has no case for it, and 251 would give index 5, for which
    // the dispatch switch has no case; either way getDataBinder would return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.viewholder_weeklyad, 236);
  }

  /**
   * Maps layout ids 1 through 50 to their binding implementations, validating each view tag
   * along the way.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // getDataBinder calls this only when (internalId - 1) / 50 is 0, so internalId lies between 1
    // and 50 and tag is already non-null. Every case follows one pattern: compare the tag with the
    // exact string for its layout, then either construct the binding from the same component and
    // view or throw IllegalArgumentException naming the layout and the tag actually seen.
    switch(internalId) {
      // Local id 1, the lowest value the lookup table produces; 0 never reaches this method
      // because getDataBinder filters it out first.
      case 1: {
        // The literal is the receiver of equals, so the comparison gives false rather than failing
        // if tag is not a String. Each accepted tag in this class ends in "_0", so a root carrying
        // the same layout name with any other suffix falls through to the throw.
        if ("layout/account_email_edit_0".equals(tag)) {
          return new AccountEmailEditBindingImpl(component, view);
        }
        // String concatenation renders the tag with its toString, so a non-String tag is reported
        // as whatever that method returns.
        throw new IllegalArgumentException("The tag for account_email_edit is invalid. Received: " + tag);
      }
      case 2: {
        if ("layout/add_all_button_layout_0".equals(tag)) {
          return new AddAllButtonLayoutBindingImpl(component, view);
        }
        // For example, a root tagged "layout/aisle_item_0" arriving here produces the message "The
        // tag for add_all_button_layout is invalid. Received: layout/aisle_item_0", naming both
        // the expected layout and the tag that was found.
        throw new IllegalArgumentException("The tag for add_all_button_layout is invalid. Received: " + tag);
      }
      case 3: {
        // aisle_item (3) and aisle_list_view (4) share the "aisle_" start, but the test is
        // whole-string equality, so neither layout's tag can satisfy the other's case.
        if ("layout/aisle_item_0".equals(tag)) {
          return new AisleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for aisle_item is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/aisle_list_view_0".equals(tag)) {
          return new AisleListViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for aisle_list_view is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/arrival_landing_page_0".equals(tag)) {
          return new ArrivalLandingPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for arrival_landing_page is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/arrived_fragment_0".equals(tag)) {
          return new ArrivedFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for arrived_fragment is invalid. Received: " + tag);
      }
      case 7: {
        // bogo_no_deals_card, bogo_product_redesign and bogo_see_all_card hold ids 7 to 9; each
        // builds its own class, and none falls back to a neighbour when the tag does not match.
        if ("layout/bogo_no_deals_card_0".equals(tag)) {
          return new BogoNoDealsCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bogo_no_deals_card is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/bogo_product_redesign_0".equals(tag)) {
          return new BogoProductRedesignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bogo_product_redesign is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/bogo_see_all_card_0".equals(tag)) {
          return new BogoSeeAllCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bogo_see_all_card is invalid. Received: " + tag);
      }
      // Unlike its neighbours, this case wraps the single root view in a one-element array,
      // because this binding class is constructed from View[]. The same class is built from a
      // caller-supplied array by case 10 of the View[] overload of getDataBinder.
      case 10: {
        if ("layout/btn_checkout_save_mvvm_0".equals(tag)) {
          // The array is created fresh on each call and holds only the view passed in.
          return new BtnCheckoutSaveMvvmBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for btn_checkout_save_mvvm is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/cart_cta_layout_0".equals(tag)) {
          // From case 11 on, construction returns to the plain (component, view) form; ids 11 to
          // 15 are the five cart_ layouts.
          return new CartCtaLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cart_cta_layout is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/cart_fragment_0".equals(tag)) {
          return new CartFragmentBindingImpl(component, view);
        }
        // A root tagged for another layout, for example "layout/cart_header_0", reaching this case
        // means the resource id and the inflated view disagree. The exception reports the received
        // tag so the mismatch can be traced instead of producing a binding of the wrong class.
        throw new IllegalArgumentException("The tag for cart_fragment is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/cart_global_no_substitution_0".equals(tag)) {
          return new CartGlobalNoSubstitutionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cart_global_no_substitution is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/cart_header_0".equals(tag)) {
          return new CartHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cart_header is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/cart_in_store_disclaimer_0".equals(tag)) {
          return new CartInStoreDisclaimerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cart_in_store_disclaimer is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/chat_bot_row_0".equals(tag)) {
          return new ChatBotRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_bot_row is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/checkout_info_fragment_layout_0".equals(tag)) {
          return new CheckoutInfoFragmentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for checkout_info_fragment_layout is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/checkout_landing_fragment_0".equals(tag)) {
          return new CheckoutLandingFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for checkout_landing_fragment is invalid. Received: " + tag);
      }
      case 19: {
        // The expired-offer header (19), item (20) and container (21) layouts have separate tags;
        // the shared "checkout_offer_expired_" text gives no partial match, because equals
        // compares the whole string.
        if ("layout/checkout_offer_expired_header_layout_0".equals(tag)) {
          return new CheckoutOfferExpiredHeaderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for checkout_offer_expired_header_layout is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/checkout_offer_expired_item_layout_0".equals(tag)) {
          return new CheckoutOfferExpiredItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for checkout_offer_expired_item_layout is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/checkout_offer_expired_layout_0".equals(tag)) {
          return new CheckoutOfferExpiredLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for checkout_offer_expired_layout is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/checkout_promo_code_fragment_layout_0".equals(tag)) {
          return new CheckoutPromoCodeFragmentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for checkout_promo_code_fragment_layout is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/checkout_summary_0".equals(tag)) {
          return new CheckoutSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for checkout_summary is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/communication_preferences_0".equals(tag)) {
          return new CommunicationPreferencesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for communication_preferences is invalid. Received: " + tag);
      }
      case 25: {
        // Must stay exactly "layout/coupon_layout_0". A coupon_layout_v2 root carries
        // "layout/coupon_layout_v2_0", which is not equal to it, so case 25 throws for such a view
        // rather than building CouponLayoutBindingImpl around it.
        if ("layout/coupon_layout_0".equals(tag)) {
          return new CouponLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for coupon_layout is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/coupon_layout_v2_0".equals(tag)) {
          return new CouponLayoutV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for coupon_layout_v2 is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/creditonaccount_fragment_layout_0".equals(tag)) {
          return new CreditonaccountFragmentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for creditonaccount_fragment_layout is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/deals_fragment_layout_0".equals(tag)) {
          return new DealsFragmentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for deals_fragment_layout is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/del_sub_subbed_landing_confirmation_0".equals(tag)) {
          return new DelSubSubbedLandingConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for del_sub_subbed_landing_confirmation is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/delivery_subscription_plans_fragment_0".equals(tag)) {
          return new DeliverySubscriptionPlansFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for delivery_subscription_plans_fragment is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/department_item_0".equals(tag)) {
          return new DepartmentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for department_item is invalid. Received: " + tag);
      }
      case 32: {
        // developer_settings (32) is by name a prefix of developer_settings_list_item (33), yet
        // "layout/developer_settings_list_item_0" fails this test, since only an identical string
        // passes.
        if ("layout/developer_settings_0".equals(tag)) {
          return new DeveloperSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for developer_settings is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/developer_settings_list_item_0".equals(tag)) {
          return new DeveloperSettingsListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for developer_settings_list_item is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/dialog_global_scan_camera_settings_0".equals(tag)) {
          return new DialogGlobalScanCameraSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_global_scan_camera_settings is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/dialog_global_scan_tutorial_0".equals(tag)) {
          return new DialogGlobalScanTutorialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_global_scan_tutorial is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/dug_pickup_landing_fragment_0".equals(tag)) {
          return new DugPickupLandingFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dug_pickup_landing_fragment is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/dug_store_item_layout_0".equals(tag)) {
          return new DugStoreItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dug_store_item_layout is invalid. Received: " + tag);
      }
      case 38: {
        if ("layout/empty_order_item_0".equals(tag)) {
          return new EmptyOrderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_order_item is invalid. Received: " + tag);
      }
      case 39: {
        // Compared with empty_order_item at 38, this tag differs from the sixth character on; they
        // are two unrelated cases with their own binding classes.
        if ("layout/emptyview_mvvm_0".equals(tag)) {
          return new EmptyviewMvvmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for emptyview_mvvm is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/enable_sharing_dug_fragment_0".equals(tag)) {
          return new EnableSharingDugFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for enable_sharing_dug_fragment is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/error_layout_0".equals(tag)) {
          return new ErrorLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for error_layout is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/forgot_password_0".equals(tag)) {
          return new ForgotPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for forgot_password is invalid. Received: " + tag);
      }
      case 43: {
        // First of the fragment_ layouts. They run from 43 to 101 and so span three dispatch
        // blocks: 43 to 50 here, 51 to 100 in internalGetViewDataBinding1, and fragment_welcome at
        // 101 in internalGetViewDataBinding2.
        if ("layout/fragment_account_0".equals(tag)) {
          return new FragmentAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/fragment_add_delivery_address_0".equals(tag)) {
          return new FragmentAddDeliveryAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_delivery_address is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/fragment_address_book_0".equals(tag)) {
          return new FragmentAddressBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_address_book is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/fragment_aisle_0".equals(tag)) {
          return new FragmentAisleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_aisle is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/fragment_all_coupons_0".equals(tag)) {
          return new FragmentAllCouponsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all_coupons is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/fragment_all_deals_for_categories_0".equals(tag)) {
          return new FragmentAllDealsForCategoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all_deals_for_categories is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/fragment_bogo_deals_0".equals(tag)) {
          return new FragmentBogoDealsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bogo_deals is invalid. Received: " + tag);
      }
      case 50: {
        // Last case of this method; ids of 51 and above never arrive here because getDataBinder
        // routes them by block.
        if ("layout/fragment_browse_0".equals(tag)) {
          return new FragmentBrowseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_browse is invalid. Received: " + tag);
      }
    }
    // Reached only for an internalId with no case here, such as 0 or 51. The routing in
    // getDataBinder never passes such a value, so each call from there either returns a binding or
    // throws.
    return null;
  }

  /**
   * Maps an internal layout id and a view's tag to the matching fragment binding object. Every
   * binding here is built from the same component and view that were passed in, with nothing else
   * added.
   */
  // Creates the binding for internal layout ids 51 to 100 after checking the view's layout tag.
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Same contract as internalGetViewDataBinding0 for ids 51 to 100: the tag is already non-null,
    // it must match exactly, and a mismatch throws instead of returning null.
    switch(internalId) {
      case 51: {
        // Case 51 comes first because (51 - 1) / 50 = 1 makes it the smallest id that
        // getDataBinder sends to this method.
        if ("layout/fragment_catalog_department_0".equals(tag)) {
          return new FragmentCatalogDepartmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_catalog_department is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/fragment_clipped_deals_0".equals(tag)) {
          return new FragmentClippedDealsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_clipped_deals is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/fragment_contact_us_0".equals(tag)) {
          return new FragmentContactUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact_us is invalid. Received: " + tag);
      }
      case 54: {
        // Worked route for the middle of this block: fragment_dashboard's resource id reads back
        // as 54, (54 - 1) / 50 = 1 selects this method, and only "layout/fragment_dashboard_0"
        // passes this test.
        if ("layout/fragment_dashboard_0".equals(tag)) {
          return new FragmentDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/fragment_deals_0".equals(tag)) {
          return new FragmentDealsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_deals is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/fragment_deals_categories_0".equals(tag)) {
          return new FragmentDealsCategoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_deals_categories is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/fragment_deals_for_you_0".equals(tag)) {
          return new FragmentDealsForYouBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_deals_for_you is invalid. Received: " + tag);
      }
      case 58: {
        if ("layout/fragment_delivery_subscription_cancel_plan_0".equals(tag)) {
          return new FragmentDeliverySubscriptionCancelPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delivery_subscription_cancel_plan is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/fragment_edit_contact_phone_number_0".equals(tag)) {
          return new FragmentEditContactPhoneNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_contact_phone_number is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/fragment_edit_dug_0".equals(tag)) {
          return new FragmentEditDugBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_dug is invalid. Received: " + tag);
      }
      case 61: {
        // The four fragment_edit_ layouts at 59 to 62 are separate cases; their tags differ after
        // "fragment_edit_", and each case accepts only its own full string.
        if ("layout/fragment_edit_password_0".equals(tag)) {
          return new FragmentEditPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_password is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/fragment_edit_store_phone_number_0".equals(tag)) {
          return new FragmentEditStorePhoneNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_store_phone_number is invalid. Received: " + tag);
      }
      case 63: {
        if ("layout/fragment_feedback_0".equals(tag)) {
          return new FragmentFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/fragment_global_scan_0".equals(tag)) {
          return new FragmentGlobalScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_global_scan is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/fragment_multiple_offers_0".equals(tag)) {
          return new FragmentMultipleOffersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_multiple_offers is invalid. Received: " + tag);
      }
      case 68: {
        // The three fragment_my_list_tab_ layouts (68 to 70) and fragment_mylist_container (71)
        // have tags that differ in their endings and, for 71, by one missing underscore; each case
        // accepts only its own exact text.
        if ("layout/fragment_my_list_tab_all_0".equals(tag)) {
          return new FragmentMyListTabAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_list_tab_all is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/fragment_my_list_tab_deals_0".equals(tag)) {
          return new FragmentMyListTabDealsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_list_tab_deals is invalid. Received: " + tag);
      }
      case 70: {
        if ("layout/fragment_my_list_tab_last_order_0".equals(tag)) {
          return new FragmentMyListTabLastOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_list_tab_last_order is invalid. Received: " + tag);
      }
      case 71: {
        if ("layout/fragment_mylist_container_0".equals(tag)) {
          return new FragmentMylistContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mylist_container is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/fragment_nearby_stores_map_0".equals(tag)) {
          return new FragmentNearbyStoresMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nearby_stores_map is invalid. Received: " + tag);
      }
      case 73: {
        if ("layout/fragment_onboarding_container_0".equals(tag)) {
          return new FragmentOnboardingContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding_container is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout/fragment_overlay_test_0".equals(tag)) {
          return new FragmentOverlayTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_overlay_test is invalid. Received: " + tag);
      }
      case 75: {
        if ("layout/fragment_product_details_layout_0".equals(tag)) {
          return new FragmentProductDetailsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_details_layout is invalid. Received: " + tag);
      }
      case 76: {
        if ("layout/fragment_product_list_0".equals(tag)) {
          return new FragmentProductListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_list is invalid. Received: " + tag);
      }
      case 77: {
        if ("layout/fragment_promo_0".equals(tag)) {
          return new FragmentPromoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_promo is invalid. Received: " + tag);
      }
      case 78: {
        // fragment_promo (77) and fragment_promocode_mvvm (78): the shorter name is the start of
        // the longer one, but case 78 accepts only its full tag and case 77 only its own.
        if ("layout/fragment_promocode_mvvm_0".equals(tag)) {
          return new FragmentPromocodeMvvmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_promocode_mvvm is invalid. Received: " + tag);
      }
      case 79: {
        if ("layout/fragment_purchase_history_mvvm_0".equals(tag)) {
          return new FragmentPurchaseHistoryMvvmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_purchase_history_mvvm is invalid. Received: " + tag);
      }
      case 80: {
        if ("layout/fragment_redeemed_history_0".equals(tag)) {
          return new FragmentRedeemedHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_redeemed_history is invalid. Received: " + tag);
      }
      case 81: {
        if ("layout/fragment_refine_coupons_0".equals(tag)) {
          return new FragmentRefineCouponsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_refine_coupons is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout/fragment_reschedule_link_expired_0".equals(tag)) {
          return new FragmentRescheduleLinkExpiredBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reschedule_link_expired is invalid. Received: " + tag);
      }
      case 83: {
        if ("layout/fragment_reward_0".equals(tag)) {
          return new FragmentRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reward is invalid. Received: " + tag);
      }
      case 84: {
        if ("layout/fragment_rewards_detail_0".equals(tag)) {
          return new FragmentRewardsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rewards_detail is invalid. Received: " + tag);
      }
      case 85: {
        if ("layout/fragment_scan_setting_0".equals(tag)) {
          return new FragmentScanSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scan_setting is invalid. Received: " + tag);
      }
      case 86: {
        // fragment_see_all, fragment_see_all_reward and fragment_see_all_savings occupy 86 to 88;
        // a see_all_savings root whose resource id was looked up as 86 would throw here with its
        // own tag in the message.
        if ("layout/fragment_see_all_0".equals(tag)) {
          return new FragmentSeeAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_see_all is invalid. Received: " + tag);
      }
      case 87: {
        if ("layout/fragment_see_all_reward_0".equals(tag)) {
          return new FragmentSeeAllRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_see_all_reward is invalid. Received: " + tag);
      }
      case 88: {
        if ("layout/fragment_see_all_savings_0".equals(tag)) {
          return new FragmentSeeAllSavingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_see_all_savings is invalid. Received: " + tag);
      }
      case 89: {
        if ("layout/fragment_select_gas_station_0".equals(tag)) {
          return new FragmentSelectGasStationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_gas_station is invalid. Received: " + tag);
      }
      case 90: {
        if ("layout/fragment_select_store_0".equals(tag)) {
          return new FragmentSelectStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_store is invalid. Received: " + tag);
      }
      case 91: {
        if ("layout/fragment_share_location_0".equals(tag)) {
          return new FragmentShareLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_share_location is invalid. Received: " + tag);
      }
      case 92: {
        if ("layout/fragment_store_contact_details_0".equals(tag)) {
          return new FragmentStoreContactDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_contact_details is invalid. Received: " + tag);
      }
      case 93: {
        // The fragment_store_ layouts fill 92 to 95; each builds a different class, and a tag from
        // any other of them is rejected by this case.
        if ("layout/fragment_store_details_0".equals(tag)) {
          return new FragmentStoreDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_details is invalid. Received: " + tag);
      }
      case 94: {
        if ("layout/fragment_store_hours_detail_0".equals(tag)) {
          return new FragmentStoreHoursDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_hours_detail is invalid. Received: " + tag);
      }
      case 95: {
        if ("layout/fragment_store_refine_0".equals(tag)) {
          return new FragmentStoreRefineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_refine is invalid. Received: " + tag);
      }
      case 96: {
        if ("layout/fragment_subscription_landing_0".equals(tag)) {
          return new FragmentSubscriptionLandingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subscription_landing is invalid. Received: " + tag);
      }
      case 97: {
        if ("layout/fragment_testing_debug_0".equals(tag)) {
          return new FragmentTestingDebugBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_testing_debug is invalid. Received: " + tag);
      }
      case 98: {
        if ("layout/fragment_unified_onboarding_0".equals(tag)) {
          return new FragmentUnifiedOnboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_unified_onboarding is invalid. Received: " + tag);
      }
      case 99: {
        if ("layout/fragment_wallet_0".equals(tag)) {
          return new FragmentWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wallet is invalid. Received: " + tag);
      }
      case 100: {
        // Last case of this method: (100 - 1) / 50 = 1 keeps 100 here, while 101 moves to
        // internalGetViewDataBinding2.
        if ("layout/fragment_webview_0".equals(tag)) {
          return new FragmentWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
      }
    }
    // Only an id outside 51 to 100 reaches this; getDataBinder's routing sends none, so each call
    // from there returns a binding or throws.
    return null;
  }

  /**
   * Given a layout ID, checks the tag supplied for that layout and builds its binding class.
   *
   * Maps generated layout ids to their data binding classes. Every branch below checks the view's
   * tag before building anything, so a mismatched view is never wrapped in the wrong binding class.
   */
  private  final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent
    component, View view, int localizedLayoutId, Object tag) {
    // localizedLayoutId carries the same local id that the other switch methods call internalId or
    // layoutId; getDataBinder passes it unchanged, and here it lies between 101 and 150.
    switch(localizedLayoutId) {
      case  101: {
        if ("layout/fragment_welcome_0".equals(tag)) {
          return new FragmentWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_welcome is invalid. Received: " + tag);
      }
      case  102: {
        // header_non_snap_cart (102) and non_snap_cart_fragment (133) share words but not text
        // positions, so their tags never match each other's cases.
        if ("layout/header_non_snap_cart_0".equals(tag)) {
          return new HeaderNonSnapCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_non_snap_cart is invalid. Received: " + tag);
      }
      case  103: {
        if ("layout/header_order_item_0".equals(tag)) {
          return new HeaderOrderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_order_item is invalid. Received: " + tag);
      }
      case  104: {
        if ("layout/home_screen_fufillment_bar_0".equals(tag)) {
          return new HomeScreenFufillmentBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_screen_fufillment_bar is invalid. Received: " + tag);
      }
      case  105: {
        if ("layout/home_status_layout_0".equals(tag)) {
          return new HomeStatusLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_status_layout is invalid. Received: " + tag);
      }
      case  106: {
        // The item_ layouts run from 106 to 112, all in this block; each case builds its own class
        // from the plain (component, view) arguments.
        if ("layout/item_bogo_mvvm_0".equals(tag)) {
          return new ItemBogoMvvmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bogo_mvvm is invalid. Received: " + tag);
      }
      case  107: {
        if ("layout/item_cancel_reason_0".equals(tag)) {
          return new ItemCancelReasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cancel_reason is invalid. Received: " + tag);
      }
      case  108: {
        if ("layout/item_contactless_pay_0".equals(tag)) {
          return new ItemContactlessPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contactless_pay is invalid. Received: " + tag);
      }
      case  109: {
        if ("layout/item_store_details_header_section_0".equals(tag)) {
          return new ItemStoreDetailsHeaderSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_store_details_header_section is invalid. Received: " + tag);
      }
      case  110: {
        if ("layout/item_store_details_subsection_0".equals(tag)) {
          return new ItemStoreDetailsSubsectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_store_details_subsection is invalid. Received: " + tag);
      }
      case  111: {
        if ("layout/item_subscription_plan_0".equals(tag)) {
          return new ItemSubscriptionPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subscription_plan is invalid. Received: " + tag);
      }
      case  112: {
        if ("layout/item_wallet_cards_0".equals(tag)) {
          return new ItemWalletCardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wallet_cards is invalid. Received: " + tag);
      }
      // j4u_offer_details (113) and j4u_offer_details_new (114): the shorter name is a prefix of
      // the longer, but equals compares whole strings, so "layout/j4u_offer_details_new_0" fails
      // this case and the shorter tag fails case 114.
      case  113: {
        if ("layout/j4u_offer_details_0".equals(tag)) {
          return new J4uOfferDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for j4u_offer_details is invalid. Received: " + tag);
      }
      case  114: {
        if ("layout/j4u_offer_details_new_0".equals(tag)) {
          return new J4uOfferDetailsNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for j4u_offer_details_new is invalid. Received: " + tag);
      }
      case  115: {
        // Ids 115 to 128 are the resources whose own names begin with layout_, so their tags begin
        // "layout/layout_": the first part is the prefix every tag here carries, the second is
        // part of the layout name.
        if ("layout/layout_address_book_list_item_0".equals(tag)) {
          return new LayoutAddressBookListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_address_book_list_item is invalid. Received: " + tag);
      }
      case  116: {
        if ("layout/layout_chatbot_contact_us_0".equals(tag)) {
          return new LayoutChatbotContactUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chatbot_contact_us is invalid. Received: " + tag);
      }
      case  117: {
        if ("layout/layout_dashboard_help_big_card_0".equals(tag)) {
          return new LayoutDashboardHelpBigCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dashboard_help_big_card is invalid. Received: " + tag);
      }
      case  118: {
        if ("layout/layout_dashboard_help_small_card_0".equals(tag)) {
          return new LayoutDashboardHelpSmallCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dashboard_help_small_card is invalid. Received: " + tag);
      }
      case  119: {
        if ("layout/layout_error_dialog_0".equals(tag)) {
          return new LayoutErrorDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_error_dialog is invalid. Received: " + tag);
      }
      case  120: {
        if ("layout/layout_events_0".equals(tag)) {
          return new LayoutEventsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_events is invalid. Received: " + tag);
      }
      case  121: {
        if ("layout/layout_global_search_0".equals(tag)) {
          return new LayoutGlobalSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_global_search is invalid. Received: " + tag);
      }
      case  122: {
        if ("layout/layout_message_contact_us_0".equals(tag)) {
          return new LayoutMessageContactUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_message_contact_us is invalid. Received: " + tag);
      }
      case  123: {
        if ("layout/layout_missing_items_contact_us_0".equals(tag)) {
          return new LayoutMissingItemsContactUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_missing_items_contact_us is invalid. Received: " + tag);
      }
      case  124: {
        if ("layout/layout_scan_bottomsheet_0".equals(tag)) {
          return new LayoutScanBottomsheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_scan_bottomsheet is invalid. Received: " + tag);
      }
      case  125: {
        if ("layout/layout_see_all_0".equals(tag)) {
          // Second of the two layouts built from a View array; on this single-view path the array
          // holds just the root view. The View[] overload builds the same class from every view
          // the caller passes.
          return new LayoutSeeAllBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_see_all is invalid. Received: " + tag);
      }
      case  126: {
        if ("layout/layout_select_store_0".equals(tag)) {
          return new LayoutSelectStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_select_store is invalid. Received: " + tag);
      }
      case  127: {
        // layout_unavailable_item (127) and layout_unavailable_items_title (128) differ by the
        // letter s and the title suffix; only the exact tag selects between them.
        if ("layout/layout_unavailable_item_0".equals(tag)) {
          return new LayoutUnavailableItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_unavailable_item is invalid. Received: " + tag);
      }
      case  128: {
        if ("layout/layout_unavailable_items_title_0".equals(tag)) {
          return new LayoutUnavailableItemsTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_unavailable_items_title is invalid. Received: " + tag);
      }
      case  129: {
        if ("layout/manual_eta_sharing_page_0".equals(tag)) {
          return new ManualEtaSharingPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for manual_eta_sharing_page is invalid. Received: " + tag);
      }
      case  130: {
        if ("layout/missing_item_layout_0".equals(tag)) {
          return new MissingItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for missing_item_layout is invalid. Received: " + tag);
      }
      case  131: {
        if ("layout/new_cart_global_no_substitution_0".equals(tag)) {
          return new NewCartGlobalNoSubstitutionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_cart_global_no_substitution is invalid. Received: " + tag);
      }
      case  132: {
        if ("layout/no_results_deals_layout_0".equals(tag)) {
          return new NoResultsDealsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for no_results_deals_layout is invalid. Received: " + tag);
      }
      case  133: {
        if ("layout/non_snap_cart_fragment_0".equals(tag)) {
          return new NonSnapCartFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for non_snap_cart_fragment is invalid. Received: " + tag);
      }
      case  134: {
        if ("layout/offer_item_0".equals(tag)) {
          return new OfferItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for offer_item is invalid. Received: " + tag);
      }
      case  135: {
        if ("layout/order_confirmation_fragment_layout_0".equals(tag)) {
          return new OrderConfirmationFragmentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_confirmation_fragment_layout is invalid. Received: " + tag);
      }
      case  136: {
        // The three order_history_ layouts (136 to 138) are distinct cases; a pending-order root
        // reaching the past-order case throws with its own tag in the message.
        if ("layout/order_history_layout_0".equals(tag)) {
          return new OrderHistoryLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_history_layout is invalid. Received: " + tag);
      }
      case  137: {
        if ("layout/order_history_past_order_0".equals(tag)) {
          return new OrderHistoryPastOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_history_past_order is invalid. Received: " + tag);
      }
      case  138: {
        if ("layout/order_history_pending_order_0".equals(tag)) {
          return new OrderHistoryPendingOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_history_pending_order is invalid. Received: " + tag);
      }
      case  139: {
        if ("layout/order_info_layout_0".equals(tag)) {
          return new OrderInfoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_info_layout is invalid. Received: " + tag);
      }
      case  140: {
        if ("layout/past_order_item_0".equals(tag)) {
          return new PastOrderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for past_order_item is invalid. Received: " + tag);
      }
      case  141: {
        if ("layout/payment_confirm_cvv_layout_0".equals(tag)) {
          return new PaymentConfirmCvvLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_confirm_cvv_layout is invalid. Received: " + tag);
      }
      case  142: {
        if ("layout/payment_fragment_cvv_info_0".equals(tag)) {
          return new PaymentFragmentCvvInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_fragment_cvv_info is invalid. Received: " + tag);
      }
      case  143: {
        if ("layout/pending_order_item_0".equals(tag)) {
          return new PendingOrderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pending_order_item is invalid. Received: " + tag);
      }
      case  144: {
        // The pl_ layouts fill 144 to 150, the end of this block; 150 is the last id for which (id
        // - 1) / 50 gives 2.
        if ("layout/pl_cart_checkout_layout_mvvm_0".equals(tag)) {
          return new PlCartCheckoutLayoutMvvmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pl_cart_checkout_layout_mvvm is invalid. Received: " + tag);
      }
      case  145: {
        if ("layout/pl_checkout_summary_0".equals(tag)) {
          return new PlCheckoutSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pl_checkout_summary is invalid. Received: " + tag);
      }
      case  146: {
        // pl_filter_layout (146) and pl_filter_layout_mvvm (147) build different binding classes;
        // only the exact tag decides which, so a view from one layout presented under the other's
        // resource id throws.
        if ("layout/pl_filter_layout_0".equals(tag)) {
          return new PlFilterLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pl_filter_layout is invalid. Received: " + tag);
      }
      case  147: {
        if ("layout/pl_filter_layout_mvvm_0".equals(tag)) {
          return new PlFilterLayoutMvvmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pl_filter_layout_mvvm is invalid. Received: " + tag);
      }
      case  148: {
        if ("layout/pl_new_to_safeway_0".equals(tag)) {
          return new PlNewToSafewayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pl_new_to_safeway is invalid. Received: " + tag);
      }
      case  149: {
        if ("layout/pl_search_result_layout_0".equals(tag)) {
          return new PlSearchResultLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pl_search_result_layout is invalid. Received: " + tag);
      }
      case  150: {
        if ("layout/pl_shopping_cart_layout_mvvm_0".equals(tag)) {
          return new PlShoppingCartLayoutMvvmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pl_shopping_cart_layout_mvvm is invalid. Received: " + tag);
      }
    }
    // Every id from 101 to 150 has a case above, so only an id outside that range would get null
    // here, and getDataBinder sends none.
    return null;
  }

  /**
   * Maps layout ids 151 to 200 to their binding implementations, checking each layout tag
   * before construction.
   *
   * The method shown turns a layout id and the tag on the view's root into one binding object. The
   * id picks the class and the tag must agree with it. An id outside 151 to 200 returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int layoutId, Object tag) {
    // Every call arrives with a layoutId from 151 to 200 and a non-null tag. As in the other
    // blocks, a wrong tag is an error, not a null result.
    switch (layoutId) {
      case 151: {
        // First id of this block, since (151 - 1) / 50 = 3; the previous id, 150, gives 2 and is
        // handled by internalGetViewDataBinding2.
        if ("layout/product_cart_item_0".equals(tag)) {
          return new ProductCartItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_cart_item is invalid. Received: " + tag);
      }
      case 152: {
        // product_item (152) is the stem of product_item_header (153), product_item_sub_header
        // (154) and product_item_v2 (155); exact matching keeps each tag to its own case.
        if ("layout/product_item_0".equals(tag)) {
          return new ProductItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_item is invalid. Received: " + tag);
      }
      case 153: {
        if ("layout/product_item_header_0".equals(tag)) {
          return new ProductItemHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_item_header is invalid. Received: " + tag);
      }
      case 154: {
        if ("layout/product_item_sub_header_0".equals(tag)) {
          return new ProductItemSubHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_item_sub_header is invalid. Received: " + tag);
      }
      case 155: {
        if ("layout/product_item_v2_0".equals(tag)) {
          return new ProductItemV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_item_v2 is invalid. Received: " + tag);
      }
      case 156: {
        if ("layout/product_price_layout_0".equals(tag)) {
          return new ProductPriceLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_price_layout is invalid. Received: " + tag);
      }
      case 157: {
        if ("layout/promo_details_header_with_sort_and_filter_0".equals(tag)) {
          return new PromoDetailsHeaderWithSortAndFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for promo_details_header_with_sort_and_filter is invalid. Received: " + tag);
      }
      case 158: {
        // The thirteen refund layouts, 158 to 170, all fall in this block; several share long
        // common text such as "refund_order_confirmation_", so only the full string tells them
        // apart.
        if ("layout/refund_item_0".equals(tag)) {
          return new RefundItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for refund_item is invalid. Received: " + tag);
      }
      case 159: {
        if ("layout/refund_order_confirmation_header_layout_0".equals(tag)) {
          return new RefundOrderConfirmationHeaderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for refund_order_confirmation_header_layout is invalid. Received: " + tag);
      }
      case 160: {
        if ("layout/refund_order_confirmation_layout_0".equals(tag)) {
          return new RefundOrderConfirmationLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for refund_order_confirmation_layout is invalid. Received: " + tag);
      }
      case 161: {
        if ("layout/refund_order_confirmation_payment_layout_0".equals(tag)) {
          return new RefundOrderConfirmationPaymentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for refund_order_confirmation_payment_layout is invalid. Received: " + tag);
      }
      case 162: {
        if ("layout/refund_order_confirmation_product_header_layout_0".equals(tag)) {
          return new RefundOrderConfirmationProductHeaderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for refund_order_confirmation_product_header_layout is invalid. Received: " + tag);
      }
      case 163: {
        if ("layout/refund_order_confirmation_summary_layout_0".equals(tag)) {
          return new RefundOrderConfirmationSummaryLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for refund_order_confirmation_summary_layout is invalid. Received: " + tag);
      }
      case 164: {
        if ("layout/refund_order_details_footer_0".equals(tag)) {
          return new RefundOrderDetailsFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for refund_order_details_footer is invalid. Received: " + tag);
      }
      case 165: {
        if ("layout/refund_order_details_footer_payment_0".equals(tag)) {
          return new RefundOrderDetailsFooterPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for refund_order_details_footer_payment is invalid. Received: " + tag);
      }
      case 166: {
        if ("layout/refund_order_details_header_0".equals(tag)) {
          return new RefundOrderDetailsHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for refund_order_details_header is invalid. Received: " + tag);
      }
      case 167: {
        if ("layout/refund_order_details_layout_0".equals(tag)) {
          return new RefundOrderDetailsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for refund_order_details_layout is invalid. Received: " + tag);
      }
      case 168: {
        if ("layout/refund_order_header_0".equals(tag)) {
          return new RefundOrderHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for refund_order_header is invalid. Received: " + tag);
      }
      case 169: {
        if ("layout/refund_orders_layout_0".equals(tag)) {
          return new RefundOrdersLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for refund_orders_layout is invalid. Received: " + tag);
      }
      case 170: {
        if ("layout/refunded_item_layout_0".equals(tag)) {
          return new RefundedItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for refunded_item_layout is invalid. Received: " + tag);
      }
      case 171: {
        // search_layout_header (171) and search_layout_header_mvvm (172) build different classes;
        // the mvvm tag does not equal this one, so it is rejected here.
        if ("layout/search_layout_header_0".equals(tag)) {
          return new SearchLayoutHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_layout_header is invalid. Received: " + tag);
      }
      case 172: {
        if ("layout/search_layout_header_mvvm_0".equals(tag)) {
          return new SearchLayoutHeaderMvvmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_layout_header_mvvm is invalid. Received: " + tag);
      }
      case 173: {
        if ("layout/select_service_type_fragment_0".equals(tag)) {
          return new SelectServiceTypeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_service_type_fragment is invalid. Received: " + tag);
      }
      case 174: {
        if ("layout/shelf_item_0".equals(tag)) {
          return new ShelfItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shelf_item is invalid. Received: " + tag);
      }
      case 175: {
        if ("layout/top_header_cart_0".equals(tag)) {
          return new TopHeaderCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for top_header_cart is invalid. Received: " + tag);
      }
      case 176: {
        // uma_coupon_layout_v2 (176) ends with the same text as coupon_layout_v2 (26) but lives in
        // a different block; the two tags differ from their start, so neither case accepts the
        // other's view.
        if ("layout/uma_coupon_layout_v2_0".equals(tag)) {
          return new UmaCouponLayoutV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for uma_coupon_layout_v2 is invalid. Received: " + tag);
      }
      case 177: {
        if ("layout/uma_top_header_view_0".equals(tag)) {
          return new UmaTopHeaderViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for uma_top_header_view is invalid. Received: " + tag);
      }
      case 178: {
        // The tag keeps the view_holder spelling of its layout, unlike the viewholder_ layouts
        // that follow; InnerLayoutIdLookup uses the same text as its key, so the two strings must
        // stay identical.
        if ("layout/view_holder_deals_welcome_card_0".equals(tag)) {
          return new ViewHolderDealsWelcomeCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_deals_welcome_card is invalid. Received: " + tag);
      }
      case 179: {
        if ("layout/viewholder_aem_product_carousel_0".equals(tag)) {
          return new ViewholderAemProductCarouselBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_aem_product_carousel is invalid. Received: " + tag);
      }
      case 180: {
        if ("layout/viewholder_aem_zone_0".equals(tag)) {
          return new ViewholderAemZoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_aem_zone is invalid. Received: " + tag);
      }
      case 181: {
        // viewholder_aisle (181) is by name the start of viewholder_aisle_carousel (182),
        // viewholder_aisle_carousel_item (183) and viewholder_aisle_info (184); each case still
        // requires its own complete tag.
        if ("layout/viewholder_aisle_0".equals(tag)) {
          return new ViewholderAisleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_aisle is invalid. Received: " + tag);
      }
      case 182: {
        if ("layout/viewholder_aisle_carousel_0".equals(tag)) {
          return new ViewholderAisleCarouselBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_aisle_carousel is invalid. Received: " + tag);
      }
      case 183: {
        if ("layout/viewholder_aisle_carousel_item_0".equals(tag)) {
          return new ViewholderAisleCarouselItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_aisle_carousel_item is invalid. Received: " + tag);
      }
      case 184: {
        if ("layout/viewholder_aisle_info_0".equals(tag)) {
          return new ViewholderAisleInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_aisle_info is invalid. Received: " + tag);
      }
      case 185: {
        // The three viewholder_all_coupons_ layouts occupy 185 to 187 and build three different
        // classes from the same arguments.
        if ("layout/viewholder_all_coupons_deal_item_0".equals(tag)) {
          return new ViewholderAllCouponsDealItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_all_coupons_deal_item is invalid. Received: " + tag);
      }
      case 186: {
        if ("layout/viewholder_all_coupons_item_0".equals(tag)) {
          return new ViewholderAllCouponsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_all_coupons_item is invalid. Received: " + tag);
      }
      case 187: {
        if ("layout/viewholder_all_coupons_refine_0".equals(tag)) {
          return new ViewholderAllCouponsRefineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_all_coupons_refine is invalid. Received: " + tag);
      }
      case 188: {
        if ("layout/viewholder_associate_offers_carousel_0".equals(tag)) {
          return new ViewholderAssociateOffersCarouselBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_associate_offers_carousel is invalid. Received: " + tag);
      }
      case 189: {
        if ("layout/viewholder_bogo_categories_0".equals(tag)) {
          return new ViewholderBogoCategoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_bogo_categories is invalid. Received: " + tag);
      }
      case 190: {
        if ("layout/viewholder_categories_0".equals(tag)) {
          return new ViewholderCategoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_categories is invalid. Received: " + tag);
      }
      case 191: {
        if ("layout/viewholder_clipped_deal_item_0".equals(tag)) {
          return new ViewholderClippedDealItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_clipped_deal_item is invalid. Received: " + tag);
      }
      case 192: {
        // viewholder_contactless_pay (192) and item_contactless_pay (108) end alike but are
        // separate layouts in different blocks, each with its own binding class.
        if ("layout/viewholder_contactless_pay_0".equals(tag)) {
          return new ViewholderContactlessPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_contactless_pay is invalid. Received: " + tag);
      }
      case 193: {
        if ("layout/viewholder_deal_item_0".equals(tag)) {
          return new ViewholderDealItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_deal_item is invalid. Received: " + tag);
      }
      case 194: {
        if ("layout/viewholder_deal_tab_0".equals(tag)) {
          return new ViewholderDealTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_deal_tab is invalid. Received: " + tag);
      }
      case 195: {
        if ("layout/viewholder_deals_category_0".equals(tag)) {
          return new ViewholderDealsCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_deals_category is invalid. Received: " + tag);
      }
      case 196: {
        if ("layout/viewholder_deals_home_carousel_0".equals(tag)) {
          return new ViewholderDealsHomeCarouselBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_deals_home_carousel is invalid. Received: " + tag);
      }
      case 197: {
        if ("layout/viewholder_exclusive_deals_item_card_0".equals(tag)) {
          return new ViewholderExclusiveDealsItemCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_exclusive_deals_item_card is invalid. Received: " + tag);
      }
      case 198: {
        if ("layout/viewholder_exclusive_stores_carousel_0".equals(tag)) {
          return new ViewholderExclusiveStoresCarouselBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_exclusive_stores_carousel is invalid. Received: " + tag);
      }
      case 199: {
        if ("layout/viewholder_favourite_deals_carousel_0".equals(tag)) {
          return new ViewholderFavouriteDealsCarouselBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_favourite_deals_carousel is invalid. Received: " + tag);
      }
      case 200: {
        // Last case of this method; (200 - 1) / 50 = 3, while 201 moves to
        // internalGetViewDataBinding4.
        if ("layout/viewholder_feature_item_0".equals(tag)) {
          return new ViewholderFeatureItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_feature_item is invalid. Received: " + tag);
      }
    }
    // Only an id outside 151 to 200 would get null here; the routing in getDataBinder passes none.
    return null;
  }

  /**
   * Handles the last block, local ids 201 to 236, which getDataBinder selects when (id - 1) / 50
   * is 4. The block has 36 cases because the lookup stops at 236.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Same per-case rule as the other blocks: an exact tag builds the binding, anything else
    // throws IllegalArgumentException.
    switch(internalId) {
      case  201: {
        if ("layout/viewholder_feature_navigation_0".equals(tag)) {
          return new ViewholderFeatureNavigationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_feature_navigation is invalid. Received: " + tag);
      }
      case  202: {
        // viewholder_gas_station_card (202) and viewholder_gas_station_info_item (203) share their
        // start and differ afterwards; each case matches only its own tag.
        if ("layout/viewholder_gas_station_card_0".equals(tag)) {
          return new ViewholderGasStationCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_gas_station_card is invalid. Received: " + tag);
      }
      case  203: {
        if ("layout/viewholder_gas_station_info_item_0".equals(tag)) {
          return new ViewholderGasStationInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_gas_station_info_item is invalid. Received: " + tag);
      }
      case  204: {
        if ("layout/viewholder_header_0".equals(tag)) {
          return new ViewholderHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_header is invalid. Received: " + tag);
      }
      case  205: {
        if ("layout/viewholder_help_0".equals(tag)) {
          return new ViewholderHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_help is invalid. Received: " + tag);
      }
      case  206: {
        if ("layout/viewholder_horizontal_deals_card_0".equals(tag)) {
          return new ViewholderHorizontalDealsCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_horizontal_deals_card is invalid. Received: " + tag);
      }
      case  207: {
        if ("layout/viewholder_item_count_0".equals(tag)) {
          return new ViewholderItemCountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_item_count is invalid. Received: " + tag);
      }
      case  208: {
        if ("layout/viewholder_my_list_item_card_0".equals(tag)) {
          return new ViewholderMyListItemCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_my_list_item_card is invalid. Received: " + tag);
      }
      case  209: {
        if ("layout/viewholder_order_summary_0".equals(tag)) {
          return new ViewholderOrderSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_order_summary is invalid. Received: " + tag);
      }
      case  210: {
        if ("layout/viewholder_popular_product_carousel_0".equals(tag)) {
          return new ViewholderPopularProductCarouselBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_popular_product_carousel is invalid. Received: " + tag);
      }
      case  211: {
        if ("layout/viewholder_product_item_carousel_0".equals(tag)) {
          return new ViewholderProductItemCarouselBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_product_item_carousel is invalid. Received: " + tag);
      }
      case  212: {
        // The promo big-card (212) and small-card (213) layouts are separate cases; their tags
        // differ only in one word, which is enough for equals to reject the other.
        if ("layout/viewholder_promo_big_card_0".equals(tag)) {
          return new ViewholderPromoBigCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_promo_big_card is invalid. Received: " + tag);
      }
      case  213: {
        if ("layout/viewholder_promo_small_card_0".equals(tag)) {
          return new ViewholderPromoSmallCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_promo_small_card is invalid. Received: " + tag);
      }
      case  214: {
        if ("layout/viewholder_redeemed_reward_item_0".equals(tag)) {
          return new ViewholderRedeemedRewardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_redeemed_reward_item is invalid. Received: " + tag);
      }
      case  215: {
        if ("layout/viewholder_reward_summary_0".equals(tag)) {
          return new ViewholderRewardSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_reward_summary is invalid. Received: " + tag);
      }
      case  216: {
        // viewholder_rewards (216) is the stem of four longer names at 217 to 220; whole-string
        // comparison keeps a carousel, deals-card, faq or item root from matching this case.
        if ("layout/viewholder_rewards_0".equals(tag)) {
          return new ViewholderRewardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_rewards is invalid. Received: " + tag);
      }
      case  217: {
        if ("layout/viewholder_rewards_carousel_0".equals(tag)) {
          return new ViewholderRewardsCarouselBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_rewards_carousel is invalid. Received: " + tag);
      }
      case  218: {
        if ("layout/viewholder_rewards_deals_card_0".equals(tag)) {
          return new ViewholderRewardsDealsCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_rewards_deals_card is invalid. Received: " + tag);
      }
      case  219: {
        if ("layout/viewholder_rewards_faq_0".equals(tag)) {
          return new ViewholderRewardsFaqBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_rewards_faq is invalid. Received: " + tag);
      }
      case  220: {
        if ("layout/viewholder_rewards_item_0".equals(tag)) {
          return new ViewholderRewardsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_rewards_item is invalid. Received: " + tag);
      }
      case  221: {
        // viewholder_savings (221) and viewholder_savings_item (222) are distinct here, and both
        // differ from viewholder_see_all_savings_item at 226.
        if ("layout/viewholder_savings_0".equals(tag)) {
          return new ViewholderSavingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_savings is invalid. Received: " + tag);
      }
      case  222: {
        if ("layout/viewholder_savings_item_0".equals(tag)) {
          return new ViewholderSavingsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_savings_item is invalid. Received: " + tag);
      }
      case  223: {
        if ("layout/viewholder_scan_setting_item_0".equals(tag)) {
          return new ViewholderScanSettingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_scan_setting_item is invalid. Received: " + tag);
      }
      case  224: {
        if ("layout/viewholder_see_all_deal_item_0".equals(tag)) {
          return new ViewholderSeeAllDealItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_see_all_deal_item is invalid. Received: " + tag);
      }
      case  225: {
        if ("layout/viewholder_see_all_reward_item_0".equals(tag)) {
          return new ViewholderSeeAllRewardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_see_all_reward_item is invalid. Received: " + tag);
      }
      case  226: {
        if ("layout/viewholder_see_all_savings_item_0".equals(tag)) {
          return new ViewholderSeeAllSavingsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_see_all_savings_item is invalid. Received: " + tag);
      }
      case  227: {
        if ("layout/viewholder_services_amneties_0".equals(tag)) {
          return new ViewholderServicesAmnetiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_services_amneties is invalid. Received: " + tag);
      }
      case  228: {
        if ("layout/viewholder_shop_card_0".equals(tag)) {
          return new ViewholderShopCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_shop_card is invalid. Received: " + tag);
      }
      case  229: {
        if ("layout/viewholder_shopping_mode_0".equals(tag)) {
          return new ViewholderShoppingModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_shopping_mode is invalid. Received: " + tag);
      }
      case  230: {
        if ("layout/viewholder_special_event_banner_0".equals(tag)) {
          return new ViewholderSpecialEventBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_special_event_banner is invalid. Received: " + tag);
      }
      case  231: {
        // viewholder_store_contact (231) is a different layout from fragment_store_contact_details
        // at 92, with its own block and binding class.
        if ("layout/viewholder_store_contact_0".equals(tag)) {
          return new ViewholderStoreContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_store_contact is invalid. Received: " + tag);
      }
      case  232: {
        if ("layout/viewholder_store_info_item_0".equals(tag)) {
          return new ViewholderStoreInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_store_info_item is invalid. Received: " + tag);
      }
      case  233: {
        if ("layout/viewholder_vertical_pagination_progress_0".equals(tag)) {
          return new ViewholderVerticalPaginationProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_vertical_pagination_progress is invalid. Received: " + tag);
      }
      case  234: {
        // viewholder_weekly_coupon (234) and viewholder_weekly_coupon_carousel (235) are adjacent;
        // the carousel tag is longer and fails this equality test.
        if ("layout/viewholder_weekly_coupon_0".equals(tag)) {
          return new ViewholderWeeklyCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_weekly_coupon is invalid. Received: " + tag);
      }
      case  235: {
        if ("layout/viewholder_weekly_coupon_carousel_0".equals(tag)) {
          return new ViewholderWeeklyCouponCarouselBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_weekly_coupon_carousel is invalid. Received: " + tag);
      }
      case  236: {
        // Highest local id; no dispatch index beyond 4 exists, so this is the last case
        // getDataBinder can reach.
        if ("layout/viewholder_weeklyad_0".equals(tag)) {
          return new ViewholderWeeklyadBindingImpl(component, view);
        }
        // A root carrying this layout name with a suffix other than "_0" would be rejected here,
        // and the message would show that received tag in full.
        throw new IllegalArgumentException("The tag for viewholder_weeklyad is invalid. Received: " + tag);
      }
    }
    // Ids 201 to 236 all have cases above, so null here requires an id outside that range, which
    // the routing in getDataBinder never sends.
    return null;
  }

  /**
   * Resolves the binding for a single root view. The resource id becomes a local id; 0 means the
   * layout is not one of this class's 236, and the method returns null without reading the view.
   * For a known layout the tag is mandatory, and the switch methods then build the binding or
   * throw. Example: a root inflated from viewholder_weeklyad gives 236, (236 - 1) / 50 = 4, and
   * internalGetViewDataBinding4 checks for "layout/viewholder_weeklyad_0".
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId reads back as 0 from SparseIntArray.get, so the test below doubles as
    // the membership check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known, so views of layouts outside this table are
      // never inspected here.
      final Object tag = view.getTag();
      if(tag == null) {
        // A tagless root cannot be checked against the expected layout string, so it fails with
        // RuntimeException, apart from the IllegalArgumentException used when a tag is present but
        // wrong.
        throw new RuntimeException("view must have a tag");
      }
      // Each internalGetViewDataBinding method handles a block of 50 local layout ids.
      switch((localizedLayoutId - 1) / 50) {
        // Index 0 covers local ids 1 to 50: for id 1, (1 - 1) / 50 = 0, and for id 50, 49 / 50 =
        // 0.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Index 1 covers 51 to 100; for example fragment_product_details_layout at 75 gives (75 -
        // 1) / 50 = 1.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Index 2 covers 101 to 150; layout_see_all at 125 gives 124 / 50 = 2.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // Index 3 covers 151 to 200; product_item at 152 gives 151 / 50 = 3.
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        // Index 4 covers 201 to 236, the shortest block.
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for layouts without a local id; the switch above has no default because local ids
    // stop at 236, whose index is 4.
    return null;
  }

  /**
   * Variant for a layout handed over as several root views. Only local ids 10 and 125 have cases;
   * any other known layout gets null here, as does a null or empty array. The first view alone
   * supplies the tag, and the whole array goes to the binding constructor. It switches on the
   * local id directly, with no block dispatch.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first, so views[0] below always exists; a null or empty array returns null even for
    // ids 10 and 125.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view path: 0 for any layout outside this table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is examined; tags on the other views in the array are not checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Local ids other than 10 and 125 fall through this switch to null; for example
      // cart_fragment's 12 gives null here even though the single-view overload builds its
      // binding.
      switch(localizedLayoutId) {
        case  10: {
          if ("layout/btn_checkout_save_mvvm_0".equals(tag)) {
            // Passes the caller's array itself, with no copy made here, so the binding receives
            // every root view in the order given.
            return new BtnCheckoutSaveMvvmBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for btn_checkout_save_mvvm is invalid. Received: " + tag);
        }
        case  125: {
          if ("layout/layout_see_all_0".equals(tag)) {
            // The View[] counterpart of case 125 in internalGetViewDataBinding2; both build
            // LayoutSeeAllBindingImpl and both require "layout/layout_see_all_0" on the first
            // view.
            return new LayoutSeeAllBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_see_all is invalid. Received: " + tag);
        }
      }
    }
    // Also the result for a known layout that has no multi-view case, so null here does not mean
    // the layout is unknown.
    return null;
  }

  /**
   * Reverse of the tag strings checked in the switch methods: from "layout/<name>_0" to the
   * R.layout id. Null and unknown tags both give 0, the same no-match value the forward table
   * uses. Example: "layout/cart_fragment_0" gives R.layout.cart_fragment, while
   * "layout/cart_fragment_1" gives 0. Feeding the result to getDataBinder then yields local id 12
   * for the first tag.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early also avoids touching InnerLayoutIdLookup, so a null tag never runs that
    // class's static initializer.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys triggers its static block, so its 236 puts run
    // once, on the first non-null lookup, not when DataBinderMapperImpl itself loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before unboxing because unboxing a null Integer throws
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a numeric variable key to its name through InnerBrLookup, for example 0 gives "_all", 23
   * gives "viewmodel" and 43 gives "viewModel". Keys outside 0 to 852 give null, since
   * SparseArray.get returns null for an absent key; no default name is substituted.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with the layout table, the first call here initializes InnerBrLookup and fills all 853
    // entries.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns seven further mappers, one from the androidx base adapters library and six from
   * sibling packages. Each call builds new instances and a new list, so a caller can change the
   * returned list without affecting later calls. The capacity of 7 equals the number of add calls,
   * so the list never grows while being filled.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    // The order of the add calls is the order of the returned list; nothing in the shown code
    // depends on that order.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dornerel.andztp.DataBinderMapperImpl());
    result.add(new com.dornerel.authenticator.DataBinderMapperImpl());
    result.add(new com.dornerel.core.component.DataBinderMapperImpl());
    result.add(new com.dornerel.coreui.DataBinderMapperImpl());
    result.add(new com.dornerel.fulfillment.DataBinderMapperImpl());
    result.add(new com.dornerel.pharmacy.DataBinderMapperImpl());
    return result;
  }

  /*
   * Lookup table that maps numeric binding keys to their variable names.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 853 matches the keys 0 through 852, one put each, so filling the array needs no
     * growth. The keys are added in ascending order, which lets each SparseArray.put place its
     * entry after all existing ones without shifting them. 852 is the highest key, so
     * convertBrIdToString returns null from 853 upward.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(853);

    static {
      // Key 0 holds "_all", the name the data binding library gives to its all-properties id;
      // every other key here names a single variable.
      sKeys.put(0, "_all");
      sKeys.put(1, "ssoErrorSignInBtnText");
      sKeys.put(2, "emailErrorShown");
      sKeys.put(3, "showSSOLinkSuccess");
      sKeys.put(4, "showSSOLinkFailure");
      sKeys.put(5, "passwordStatus");
      sKeys.put(6, "progressBarShown");
      sKeys.put(7, "resetPasswordViewModel");
      sKeys.put(8, "passwordHint");
      sKeys.put(9, "validatingEmailProgress");
      sKeys.put(10, "emailId");
      sKeys.put(11, "guestUserText");
      sKeys.put(12, "mOktaMfaSignUpResponse");
      sKeys.put(13, "lastNameErrorShown");
      sKeys.put(14, "bannerImage");
      sKeys.put(15, "userExisted");
      sKeys.put(16, "password");
      sKeys.put(17, "phoneLabel");
      sKeys.put(18, "phoneValidated");
      sKeys.put(19, "emailErrorMessage");
      sKeys.put(20, "emailHint");
      sKeys.put(21, "userPolicy");
      sKeys.put(22, "firstNameError");
      // Names are case-sensitive: "viewmodel" here, "vm" at 41 and "viewModel" at 43 are three
      // separate keys, and a lookup returns exactly the spelling registered, never a normalized
      // form.
      sKeys.put(23, "viewmodel");
      sKeys.put(24, "emailHintEnabled");
      sKeys.put(25, "showAccountSheet");
      sKeys.put(26, "passwordHintEnabled");
      sKeys.put(27, "userContactInfo");
      sKeys.put(28, "lastNameValidated");
      sKeys.put(29, "textColor");
      sKeys.put(30, "emailSubmitButtonEnable");
      sKeys.put(31, "passwordErrorShown");
      sKeys.put(32, "firstName");
      sKeys.put(33, "userTypeValue");
      sKeys.put(34, "userExists");
      sKeys.put(35, "emailStatus");
      sKeys.put(36, "fromInsideMessageShown");
      sKeys.put(37, "phoneNumber");
      sKeys.put(38, "firstNameErrorShown");
      sKeys.put(39, "phone");
      sKeys.put(40, "mfaEmail");
      sKeys.put(41, "vm");
      sKeys.put(42, "passwordValidated");
      // Differs from key 23 only in the capital M; the two numbers stay distinct, so bindings
      // using either name resolve to their own key.
      sKeys.put(43, "viewModel");
      sKeys.put(44, "forgotPasswordAuth");
      sKeys.put(45, "stateToken");
      sKeys.put(46, "position");
      sKeys.put(47, "userType");
      sKeys.put(48, "userTypeValueDesc");
      sKeys.put(49, "firstNameValidated");
      sKeys.put(50, "lastName");
      sKeys.put(51, "acctSelected");
      sKeys.put(52, "buttonColor");
      sKeys.put(53, "allFieldsValidated");
      sKeys.put(54, "lastNameStatus");
      sKeys.put(55, "enableAccessibilityTalkBack");
      sKeys.put(56, "showSSOLinkingProgressBar");
      sKeys.put(57, "firstNameStatus");
      sKeys.put(58, "phoneSubmitButtonEnable");
      sKeys.put(59, "otpErrorMessage");
      sKeys.put(60, "userValue");
      sKeys.put(61, "emailOffers");
      sKeys.put(62, "passwordError");
      sKeys.put(63, "phoneErrorShown");
      sKeys.put(64, "phoneValidationProgressShown");
      sKeys.put(65, "createAccountLabel");
      sKeys.put(66, "carouselData");
      sKeys.put(67, "phoneStatus");
      sKeys.put(68, "phoneErrorMessage");
      sKeys.put(69, "email");
      sKeys.put(70, "forgotPasswordViewModel");
      sKeys.put(71, "phoneError");
      sKeys.put(72, "signInError");
      sKeys.put(73, "emailError");
      sKeys.put(74, "usernameError");
      sKeys.put(75, "contentDesc");
      sKeys.put(76, "passCode");
      sKeys.put(77, "signinActions");
      sKeys.put(78, "userId");
      sKeys.put(79, "phoneLabelDesc");
      sKeys.put(80, "lastNameError");
      sKeys.put(81, "itemClickListener");
      sKeys.put(82, "enableEmailFlow");
      sKeys.put(83, "fragment");
      sKeys.put(84, "userOtpSentInfo");
      sKeys.put(85, "userPolicyContentDesc");
      sKeys.put(86, "sessionToken");
      sKeys.put(87, "buttonEnableColor");
      sKeys.put(88, "emailValidated");
      sKeys.put(89, "account");
      sKeys.put(90, "username");
      sKeys.put(91, "showError");
      sKeys.put(92, "errorMessage");
      sKeys.put(93, "label");
      sKeys.put(94, "carousel");
      sKeys.put(95, "handler");
      sKeys.put(96, "onClick");
      sKeys.put(97, "progressIcon");
      sKeys.put(98, "isUMAEnabled");
      sKeys.put(99, "listener");
      sKeys.put(100, "subTitleText");
      sKeys.put(101, "waitMinutesText");
      sKeys.put(102, "pickupTime");
      sKeys.put(103, "onClickLeft");
      sKeys.put(104, "titleText");
      sKeys.put(105, "model");
      sKeys.put(106, "progressIconContentDescription");
      sKeys.put(107, "clickListener");
      sKeys.put(108, "onClickRight");
      sKeys.put(109, "item");
      sKeys.put(110, "buttonLabelName");
      sKeys.put(111, "isVisible");
      sKeys.put(112, "buttonLabelNameRight");
      sKeys.put(113, "isButtonVisible");
      sKeys.put(114, "otherSpotSelected");
      sKeys.put(115, "prePickUpMessage");
      sKeys.put(116, "dugSpot");
      sKeys.put(117, "otherSpot");
      sKeys.put(118, "hideBackButton");
      sKeys.put(119, "buttonContentDescription");
      sKeys.put(120, "pickupAddress");
      sKeys.put(121, "lastFourDigits");
      sKeys.put(122, "notifyEnabled");
      sKeys.put(123, "isEnabled");
      sKeys.put(124, "buttonLabelNameLeft");
      sKeys.put(125, "dugSpotSelected");
      sKeys.put(126, "entryPointHandler");
      sKeys.put(127, "properties");
      sKeys.put(128, "cardImage");
      sKeys.put(129, "discount");
      sKeys.put(130, "tenderDetailsVisible");
      sKeys.put(131, "errorCell1");
      sKeys.put(132, "otherAmountSelected");
      sKeys.put(133, "phoneNumberColor");
      sKeys.put(134, "svcRadioSelection");
      sKeys.put(135, "showOTPselection");
      sKeys.put(136, "errorCell2");
      sKeys.put(137, "errorCell3");
      sKeys.put(138, "selectedAmount");
      sKeys.put(139, "errorCell4");
      sKeys.put(140, "nameError");
      sKeys.put(141, "showInactiveAccount");
      sKeys.put(142, "adapter");
      sKeys.put(143, "donationName");
      sKeys.put(144, "showDonationBottomSheet");
      sKeys.put(145, "acceptanceMessage");
      sKeys.put(146, "viewModelWallet");
      sKeys.put(147, "linkColor");
      sKeys.put(148, "subText");
      sKeys.put(149, "showVerify");
      sKeys.put(150, "cardCvv");
      sKeys.put(151, "phoneNoError");
      sKeys.put(152, "otherAmount");
      sKeys.put(153, "phoneNumberErrorString");
      sKeys.put(154, "cardNumber");
      sKeys.put(155, "showCardOption");
      sKeys.put(156, "phoneRadioSelection");
      sKeys.put(157, "otpVerified");
      sKeys.put(158, "maskedCardNumber");
      sKeys.put(159, "paymentsAdapter");
      sKeys.put(160, "accountForAction");
      sKeys.put(161, "receiptItem");
      sKeys.put(162, "bannerLoyaltyCard");
      sKeys.put(163, "paymentSupportText");
      sKeys.put(164, "donationBarCodeDatas");
      sKeys.put(165, "tender");
      sKeys.put(166, "expiryError");
      sKeys.put(167, "otpReSent");
      sKeys.put(168, "heading");
      sKeys.put(169, "cardHolderName");
      sKeys.put(170, "receiptDetails");
      sKeys.put(171, "accountNumber");
      sKeys.put(172, "url");
      sKeys.put(173, "emailRadioSelection");
      sKeys.put(174, "showDeclineBody");
      sKeys.put(175, "cardExpiry");
      sKeys.put(176, "cardZipcode");
      sKeys.put(177, "showEnterOTPView");
      sKeys.put(178, "donationTexts");
      sKeys.put(179, "showDeclineHeader");
      sKeys.put(180, "showCardBanner");
      sKeys.put(181, "donationCode");
      sKeys.put(182, "paymentAvailable");
      sKeys.put(183, "showACHEditBottomSheet");
      sKeys.put(184, "donationBarCodeData");
      sKeys.put(185, "maskedPhoneNumber");
      sKeys.put(186, "tenderAdapter");
      sKeys.put(187, "showGetStarted");
      sKeys.put(188, "showCardInfoError");
      sKeys.put(189, "zipCodeError");
      sKeys.put(190, "showAchOption");
      sKeys.put(191, "showDownArrow");
      sKeys.put(192, "prePaidAccountActive");
      sKeys.put(193, "achAvailable");
      sKeys.put(194, "donationCodes");
      sKeys.put(195, "discountsAdapter");
      sKeys.put(196, "creditCardLimitReached");
      sKeys.put(197, "numberError");
      sKeys.put(198, "showVerification");
      sKeys.put(199, "showActiveAccount");
      sKeys.put(200, "showSVCBanner");
      sKeys.put(201, "phoneNumberErrorColor");
      sKeys.put(202, "receipt");
      sKeys.put(203, "otpVerificationErrorMessage");
      sKeys.put(204, "svcBalance");
      sKeys.put(205, "selectedPaymentImage");
      sKeys.put(206, "showProgress");
      sKeys.put(207, "description");
      sKeys.put(208, "title");
      sKeys.put(209, "showTabs");
      sKeys.put(210, "showSVCBalance");
      sKeys.put(211, "showPaymentDisabled");
      sKeys.put(212, "showDonationFlow");
      sKeys.put(213, "showSVCOption");
      sKeys.put(214, "showHeader");
      sKeys.put(215, "detailsAdapter");
      sKeys.put(216, "defaultAccount");
      sKeys.put(217, "showSVCAddFundsBottomSheet");
      sKeys.put(218, "showDonation");
      sKeys.put(219, "otpErrorColor");
      sKeys.put(220, "errorString");
      sKeys.put(221, "cvvError");
      sKeys.put(222, "generalSupportText");
      sKeys.put(223, "bankAccountRadioSelection");
      sKeys.put(224, "validationSuccess");
      sKeys.put(225, "donationText");
      sKeys.put(226, "requirementsList");
      sKeys.put(227, "vaccineDatesList");
      sKeys.put(228, "btnTextColor");
      sKeys.put(229, "descriptionList");
      sKeys.put(230, "providerStateError");
      sKeys.put(231, "planName");
      sKeys.put(232, "vaccinationLocationId");
      sKeys.put(233, "currentStore");
      sKeys.put(234, "vaccineModel");
      sKeys.put(235, "ssn");
      sKeys.put(236, "pharmacyName");
      sKeys.put(237, "questionsList");
      sKeys.put(238, "buttonLink");
      sKeys.put(239, "state");
      sKeys.put(240, "buttonPostText");
      sKeys.put(241, "showEmailConfirmation");
      sKeys.put(242, "fetchSlotUIState");
      sKeys.put(243, "timeSlotsList");
      sKeys.put(244, "skipVisibility");
      sKeys.put(245, "currentStep");
      sKeys.put(246, "buttonPreText");
      sKeys.put(247, "medicalQuestionnaireCompletedStatus");
      sKeys.put(248, "covidEligibilityDescription");
      sKeys.put(249, "covidVaccineSelected");
      sKeys.put(250, "vaccineName");
      sKeys.put(251, "gender");
      sKeys.put(252, "ethnicity");
      sKeys.put(253, "signature");
      sKeys.put(254, "hideLocationRequirements");
      sKeys.put(255, "payerId");
      sKeys.put(256, "idNumber");
      sKeys.put(257, "retrieveStoresError");
      sKeys.put(258, "displayMapView");
      sKeys.put(259, "vaccineList");
      sKeys.put(260, "pharmacyErrorMessage");
      sKeys.put(261, "mappedStateList");
      sKeys.put(262, "listOfManufacturers");
      sKeys.put(263, "showZipCodeError");
      sKeys.put(264, "phoneType");
      sKeys.put(265, "noLocationFoundError");
      sKeys.put(266, "preferredArm");
      sKeys.put(267, "store");
      sKeys.put(268, "mobileUpdatesCheckbox");
      sKeys.put(269, "groupNumber");
      sKeys.put(270, "manufacturerNameError");
      sKeys.put(271, "show2ndDoseForm");
      sKeys.put(272, "phoneNumberErrorMessage");
      sKeys.put(273, "zipCode");
      sKeys.put(274, "manufacturerName");
      sKeys.put(275, "phoneNumberError");
      sKeys.put(276, "primaryColor");
      sKeys.put(277, "vaccinationLocation");
      sKeys.put(278, "storesList");
      sKeys.put(279, "listOfEthnicity");
      sKeys.put(280, "addressContentDescription");
      sKeys.put(281, "closeButtonVisibility");
      sKeys.put(282, "displayMonth");
      sKeys.put(283, "stepsCount");
      sKeys.put(284, "listOfRace");
      sKeys.put(285, "smsOptIn");
      sKeys.put(286, "driverLicenseState");
      sKeys.put(287, "consentByState");
      sKeys.put(288, "vaccineTimeSlotModel");
      sKeys.put(289, "primaryCareProvider");
      sKeys.put(290, "driverLicenseNumber");
      sKeys.put(291, "covidProofOfEligibilityText");
      sKeys.put(292, "selectedIndicator");
      sKeys.put(293, "displayDate");
      sKeys.put(294, "vaccineSchedulerViewModel");
      sKeys.put(295, "secondDoseMsg");
      sKeys.put(296, "providerState");
      sKeys.put(297, "covidEligibilityDisclaimer");
      sKeys.put(298, "pharmacyError");
      sKeys.put(299, "medicalQuestionModel");
      sKeys.put(300, "enableContinueButton");
      sKeys.put(301, "error");
      sKeys.put(302, "signatureConsentChecked");
      sKeys.put(303, "firstVisibleAdapterPositionDate");
      sKeys.put(304, "contentDescription");
      sKeys.put(305, "currentEligibilityState");
      sKeys.put(306, "showThankYouView");
      sKeys.put(307, "race");
      sKeys.put(308, "insuranceCompletedStatus");
      sKeys.put(309, "fullName");
      sKeys.put(310, "requirement");
      sKeys.put(311, "mobileNo");
      sKeys.put(312, "completedStatus");
      sKeys.put(313, "covidEligibilityTitle");
      sKeys.put(314, "buttonLabel");
      sKeys.put(315, "insuranceInfoBodyText");
      sKeys.put(316, "currentStepContentDesc");
      sKeys.put(317, "stateError");
      sKeys.put(318, "mobileUpdatesCheckboxText");
      sKeys.put(319, "topicSelected");
      sKeys.put(320, "unattendedDeliveryEnabled");
      sKeys.put(321, "serviceInfo");
      sKeys.put(322, "deliveryZipCode");
      sKeys.put(323, "oneHourDeliveryTextContentDescription");
      sKeys.put(324, "warningTextVisible");
      sKeys.put(325, "retrieveItemsError");
      sKeys.put(326, "showAddress2Status");
      sKeys.put(327, "uiModel");
      sKeys.put(328, "snapEbtError");
      sKeys.put(329, "pickupNoteVisibility");
      sKeys.put(330, "globalNoSubstitutionFailed");
      sKeys.put(331, "subscriptionRenewalDetails");
      sKeys.put(332, "updatedTermsOfUse");
      sKeys.put(333, "qualifyingProductsText");
      sKeys.put(334, "contactNameError");
      sKeys.put(335, "dealsModel");
      sKeys.put(336, "dealSubHeaderTV");
      sKeys.put(337, "apiError");
      sKeys.put(338, "viewType");
      sKeys.put(339, "totalItemQuantityDescription");
      sKeys.put(340, "subscriptionTitle");
      sKeys.put(341, "selectedAddressId");
      sKeys.put(342, "cartHasRestrictedItems");
      sKeys.put(343, "selectedSlotId");
      sKeys.put(344, "showButtonNext");
      sKeys.put(345, "promoCodeListVisibility");
      sKeys.put(346, "ccExpiryDate");
      sKeys.put(347, "mainActivityViewModel");
      sKeys.put(348, "showApplyButton");
      sKeys.put(349, "promoDescription");
      sKeys.put(350, "lastNameErrorMessage");
      sKeys.put(351, "cartUniqueItemCount");
      sKeys.put(352, "submitButtonCaption");
      sKeys.put(353, "checkoutInfoShown");
      sKeys.put(354, "offerType");
      sKeys.put(355, "storePhoneNumberErrorText");
      sKeys.put(356, "dealImageContainerVisible");
      sKeys.put(357, "allCouponsLoadingState");
      sKeys.put(358, "userEmail");
      sKeys.put(359, "placeOrderError");
      sKeys.put(360, "addressObject");
      sKeys.put(361, "disclaimer");
      sKeys.put(362, "offerTitle");
      sKeys.put(363, "aisleInfo");
      sKeys.put(364, "orderAddress");
      sKeys.put(365, "itemQuantity");
      sKeys.put(366, "mPlaceOrderResponse");
      sKeys.put(367, "globalNoSubstitutionChecked");
      sKeys.put(368, "storePhoneNumber");
      sKeys.put(369, "currentSubscriptionPlanClickable");
      sKeys.put(370, "offBannerCustomer");
      sKeys.put(371, "j4UVisible");
      sKeys.put(372, "totalPodsCount");
      sKeys.put(373, "disclaimerMessage");
      sKeys.put(374, "paymentText");
      sKeys.put(375, "expandedDrawable");
      sKeys.put(376, "premiumOnly");
      sKeys.put(377, "creditCardText");
      sKeys.put(378, "offersList");
      sKeys.put(379, "editOrder");
      sKeys.put(380, "showGlobalSubs");
      sKeys.put(381, "chatHoursText");
      sKeys.put(382, "oversizedCart");
      sKeys.put(383, "addressSecondLine");
      sKeys.put(384, "timeListVisibility");
      sKeys.put(385, "orderNumber");
      sKeys.put(386, "serviceTypeVisibility");
      sKeys.put(387, "offerPrice");
      sKeys.put(388, "wYSIWYGEnabled");
      sKeys.put(389, "empty");
      sKeys.put(390, "startIndex");
      sKeys.put(391, "showQualifyingItemsTitle");
      sKeys.put(392, "cvvTextVisibility");
      sKeys.put(393, "confirmCancelEnable");
      sKeys.put(394, "changeStoreClickListener");
      sKeys.put(395, "currentZipCode");
      sKeys.put(396, "wugVisibility");
      sKeys.put(397, "image");
      sKeys.put(398, "productDetailsList");
      sKeys.put(399, "visibility");
      sKeys.put(400, "addressType");
      sKeys.put(401, "contactName");
      sKeys.put(402, "promoType");
      sKeys.put(403, "count");
      sKeys.put(404, "estimatedWYSIWYGSubtotalTextContentDesc");
      sKeys.put(405, "customerAttendance");
      sKeys.put(406, "showProp65Warning");
      sKeys.put(407, "list");
      sKeys.put(408, "couponModel");
      sKeys.put(409, "deliveryInstructions");
      sKeys.put(410, "dUGAddress");
      sKeys.put(411, "ccSubscriptionRenewalDetails");
      sKeys.put(412, "progressView");
      sKeys.put(413, "settingsList");
      sKeys.put(414, "paymentMethod");
      sKeys.put(415, "twoHourEnabled");
      sKeys.put(416, "orderDate");
      sKeys.put(417, "pickUpStoreSelected");
      sKeys.put(418, "promoCodes");
      sKeys.put(419, "selectedStoreId");
      sKeys.put(420, "itemCountText");
      sKeys.put(421, "deliveryAddressError");
      sKeys.put(422, "estimatedWYSIWYGSubtotalText");
      sKeys.put(423, "expandDealsDetailsText");
      sKeys.put(424, "storePhoneNumberError");
      sKeys.put(425, "expiryDate");
      sKeys.put(426, "cartSubText");
      sKeys.put(427, "deliverySubscriptionActionName");
      sKeys.put(428, "cartBelowMinimumValue");
      sKeys.put(429, "addressSelectedCrossBanner");
      sKeys.put(430, "ccZipCode");
      sKeys.put(431, "showUserRegisteredMessage");
      sKeys.put(432, "selectedZipcode");
      sKeys.put(433, "coaError");
      sKeys.put(434, "shouldEnableSaveBtn");
      sKeys.put(435, "userFullAddress");
      sKeys.put(436, "enableButton");
      sKeys.put(437, "userName");
      sKeys.put(438, "orderEditCutoffDisplay");
      sKeys.put(439, "enableLoading");
      sKeys.put(440, "genericContentEndPointURL");
      sKeys.put(441, "selectedDeliveryType");
      sKeys.put(442, "promoCodeList");
      sKeys.put(443, "serviceTypeString");
      sKeys.put(444, "productAddButtonLabel");
      sKeys.put(445, "fuelSurcharge");
      sKeys.put(446, "lastOrderAvailable");
      sKeys.put(447, "standardOnly");
      sKeys.put(448, "startingStoreId");
      // Starts with a capital letter and is distinct from "forgotPasswordPresenter" at 742. The
      // keys of this table are the numbers, so two numbers may carry names that differ only in
      // letter case.
      sKeys.put(449, "ForgotPasswordPresenter");
      sKeys.put(450, "chatText");
      sKeys.put(451, "confirmNewPasswordError");
      sKeys.put(452, "invalidPromoError");
      sKeys.put(453, "showCount");
      sKeys.put(454, "noDealsBody");
      sKeys.put(455, "offerApplied");
      sKeys.put(456, "order");
      sKeys.put(457, "timeList");
      sKeys.put(458, "customerMessage");
      sKeys.put(459, "ccChecked");
      sKeys.put(460, "storeListData");
      sKeys.put(461, "thankYouMessage");
      sKeys.put(462, "loading");
      sKeys.put(463, "oneHourDeliveryText");
      sKeys.put(464, "fourHourDeliveryTextContentDescription");
      sKeys.put(465, "ccType");
      sKeys.put(466, "clippedText");
      sKeys.put(467, "pageHeaderSubText");
      sKeys.put(468, "selectedAddress");
      sKeys.put(469, "inStoreRunStoreSelected");
      sKeys.put(470, "showButton");
      sKeys.put(471, "orders");
      sKeys.put(472, "subHeaderMessage");
      sKeys.put(473, "productList");
      sKeys.put(474, "status");
      sKeys.put(475, "warningIconVisible");
      sKeys.put(476, "userPassword");
      sKeys.put(477, "city");
      sKeys.put(478, "dUGAddressError");
      sKeys.put(479, "emptyListText");
      sKeys.put(480, "wheelChairRequired");
      sKeys.put(481, "checkoutInfoText");
      sKeys.put(482, "deliverySelected");
      sKeys.put(483, "discountAvailable");
      sKeys.put(484, "tenderId");
      sKeys.put(485, "cartEmpty");
      sKeys.put(486, "twoHourDeliveryText");
      sKeys.put(487, "helpUidata");
      sKeys.put(488, "products");
      sKeys.put(489, "cancelSubscriptionData");
      sKeys.put(490, "checkoutInfoLayoutText");
      sKeys.put(491, "changeStoreViewModel");
      sKeys.put(492, "topicSelectedValidated");
      sKeys.put(493, "isPastPurchasesShown");
      sKeys.put(494, "productPricePerUnit");
      sKeys.put(495, "deliveryAddressExists");
      sKeys.put(496, "buttonEnabled");
      sKeys.put(497, "estimatedTotal");
      sKeys.put(498, "pageHeaderText");
      sKeys.put(499, "sendButtonEnabled");
      sKeys.put(500, "enableCheckoutButton");
      sKeys.put(501, "unattendedLegalCompliance");
      sKeys.put(502, "confirmPhoneError");
      sKeys.put(503, "product");
      sKeys.put(504, "newProductList");
      sKeys.put(505, "disabledOrderType");
      sKeys.put(506, "addressTypeValue");
      sKeys.put(507, "editOrderMode");
      sKeys.put(508, "stores");
      sKeys.put(509, "disclaimerChecked");
      sKeys.put(510, "dealsVisible");
      sKeys.put(511, "promosLoadingState");
      sKeys.put(512, "dUGAddressErrorText");
      sKeys.put(513, "createSubscriptionErrorMessage");
      sKeys.put(514, "deliverySubscriptionErrorMsg");
      sKeys.put(515, "estimatedTotalDesc");
      sKeys.put(516, "cardSavingsList");
      sKeys.put(517, "snapEligible");
      sKeys.put(518, "showWheelChairAdaQuestion");
      sKeys.put(519, "layoutVisibility");
      sKeys.put(520, "orderTypeVisibility");
      sKeys.put(521, "dugObject");
      sKeys.put(522, "j4USwitch");
      sKeys.put(523, "paymentUpdated");
      // Pairs with "helpUidata" at 487, which differs only in the case of one letter; both stay as
      // separate entries.
      sKeys.put(524, "helpUiData");
      sKeys.put(525, "counterContentDescription");
      sKeys.put(526, "addressVisible");
      sKeys.put(527, "coaVisibility");
      sKeys.put(528, "pickUpZipCode");
      sKeys.put(529, "deliveryTypesEnabled");
      sKeys.put(530, "promoEndDate");
      sKeys.put(531, "businessName");
      sKeys.put(532, "cartError");
      sKeys.put(533, "body");
      sKeys.put(534, "mode");
      sKeys.put(535, "getApiError");
      sKeys.put(536, "revenue");
      sKeys.put(537, "cityErrorString");
      sKeys.put(538, "pushSwitch");
      sKeys.put(539, "unattendedDisclaimerMessage");
      sKeys.put(540, "cartMessageColor");
      sKeys.put(541, "accountBanner");
      sKeys.put(542, "serviceFee");
      sKeys.put(543, "productImageUrl");
      sKeys.put(544, "storeDetailsData");
      sKeys.put(545, "paymentTypeSnap");
      sKeys.put(546, "radioGroupShown");
      sKeys.put(547, "bannerName");
      sKeys.put(548, "subscriptionPlanType");
      sKeys.put(549, "fulfillmentBarVisible");
      sKeys.put(550, "orderInfoErrorMessage");
      sKeys.put(551, "subscriptionDiscount");
      sKeys.put(552, "totalAmount");
      sKeys.put(553, "userFullAddressType");
      sKeys.put(554, "hybridStore");
      sKeys.put(555, "header");
      sKeys.put(556, "confirmPhoneNumberErrorMessage");
      sKeys.put(557, "editOrderEnabled");
      sKeys.put(558, "fieldClickable");
      sKeys.put(559, "productOutOfStock");
      sKeys.put(560, "cutOffDay");
      sKeys.put(561, "contactModel");
      sKeys.put(562, "placeOrder");
      sKeys.put(563, "footerText");
      sKeys.put(564, "commentsValidated");
      sKeys.put(565, "inEditMode");
      sKeys.put(566, "strBanner");
      sKeys.put(567, "itemCodeMap");
      sKeys.put(568, "dealsChecked");
      sKeys.put(569, "ccSubscriptionHeader");
      sKeys.put(570, "subscriptionStatusTrial");
      sKeys.put(571, "expiredOfferTextVisible");
      sKeys.put(572, "deliveryAddressErrorText");
      sKeys.put(573, "deliveryAndPickupStoreListWithUnavailableItems");
      sKeys.put(574, "creditApplyButton");
      sKeys.put(575, "forYouDealsLoadingState");
      sKeys.put(576, "totalBasePrice");
      sKeys.put(577, "locationEnabled");
      sKeys.put(578, "comments");
      sKeys.put(579, "cardType");
      sKeys.put(580, "deliveryType");
      sKeys.put(581, "appliedCoa");
      // Adjacent to "appliedCoa" at 581; the two differ only in letter case and are separate
      // entries with separate keys.
      sKeys.put(582, "appliedCOA");
      sKeys.put(583, "enableSubmitButton");
      sKeys.put(584, "totalCardSavings");
      sKeys.put(585, "selectAddress");
      sKeys.put(586, "minimumWidthDealImageContainer");
      sKeys.put(587, "currentPassword");
      sKeys.put(588, "pickupTypeNote");
      sKeys.put(589, "showTotalCardSavings");
      sKeys.put(590, "userOnFreeTrial");
      sKeys.put(591, "btnCheckoutVisibility");
      sKeys.put(592, "hourList");
      sKeys.put(593, "showCheckoutInfo");
      sKeys.put(594, "slotAvailability");
      sKeys.put(595, "estimatedTotalSubtextMessage");
      sKeys.put(596, "address1Error");
      sKeys.put(597, "j4URecallsVisible");
      sKeys.put(598, "expandSavingsContainer");
      sKeys.put(599, "dateListVisibility");
      sKeys.put(600, "lastOrderText");
      sKeys.put(601, "updatingPaymentDetails");
      sKeys.put(602, "confirmEmailErrorMessage");
      sKeys.put(603, "j4URecallsSwitch");
      sKeys.put(604, "addressFirstLine");
      sKeys.put(605, "snapEnabled");
      sKeys.put(606, "pickUpSelected");
      sKeys.put(607, "totalItemsPagination");
      sKeys.put(608, "enableWYSIWYG1B");
      sKeys.put(609, "paymentBackground");
      sKeys.put(610, "subscriptionCancelMessage");
      sKeys.put(611, "confirmPhoneNumber");
      sKeys.put(612, "feedbackTopicsList");
      sKeys.put(613, "estimatedTotalSubtextTitle");
      sKeys.put(614, "cartItemCount");
      sKeys.put(615, "brand");
      sKeys.put(616, "storeBannerName");
      sKeys.put(617, "subbedUserLandingMode");
      sKeys.put(618, "minuteList");
      sKeys.put(619, "adobeKeys");
      sKeys.put(620, "cartId");
      sKeys.put(621, "fullAuthMessageVisibility");
      sKeys.put(622, "hhid");
      sKeys.put(623, "zipCodeErrorMessage");
      sKeys.put(624, "rewardsModel");
      sKeys.put(625, "firstNameErrorMessage");
      sKeys.put(626, "paymentTitle");
      sKeys.put(627, "actions");
      sKeys.put(628, "productPrice");
      sKeys.put(629, "saveEnabled");
      sKeys.put(630, "deliveryEnabled");
      sKeys.put(631, "last4");
      sKeys.put(632, "reservedSlotDateTime");
      sKeys.put(633, "snapChecked");
      sKeys.put(634, "estText");
      sKeys.put(635, "dealImageUrl");
      sKeys.put(636, "modelData");
      sKeys.put(637, "weeklySpecialsSwitch");
      sKeys.put(638, "showConfirmEmailStatus");
      sKeys.put(639, "pos");
      sKeys.put(640, "contactPhoneNumberError");
      sKeys.put(641, "orderTypeVisible");
      sKeys.put(642, "itemsVisible");
      sKeys.put(643, "usageType");
      sKeys.put(644, "cvv");
      sKeys.put(645, "inStoreCart");
      sKeys.put(646, "deliveryAddressType");
      sKeys.put(647, "confirmEmailError");
      sKeys.put(648, "confirmShowStatus");
      sKeys.put(649, "deliverySubscriptionVisible");
      sKeys.put(650, "storeId");
      sKeys.put(651, "showMissingItems");
      sKeys.put(652, "deliveryWindow");
      sKeys.put(653, "weeklySpecialsVisible");
      sKeys.put(654, "inStoreSelected");
      sKeys.put(655, "subscriptionAmount");
      sKeys.put(656, "editOrderHasSnap");
      sKeys.put(657, "mainviewmodel");
      sKeys.put(658, "serviceType");
      sKeys.put(659, "confirmNewPassword");
      sKeys.put(660, "itemAvailabilityEnabled");
      sKeys.put(661, "subscriptionPlanId");
      sKeys.put(662, "amPmList");
      sKeys.put(663, "contactPhoneNumberErrorText");
      sKeys.put(664, "shouldShowChatBot");
      sKeys.put(665, "showEmptyCart");
      sKeys.put(666, "currentYear");
      sKeys.put(667, "dealsDetailText");
      sKeys.put(668, "newPasswordErrorText");
      sKeys.put(669, "cartItemFirstPosition");
      sKeys.put(670, "dealsToggleTooltipEnabled");
      sKeys.put(671, "itemDescription");
      sKeys.put(672, "deliverySubscriptionTitle");
      sKeys.put(673, "dealDescription");
      sKeys.put(674, "newPasswordError");
      sKeys.put(675, "showChatBot");
      sKeys.put(676, "showSummaryFlag");
      sKeys.put(677, "loadingZipCodes");
      sKeys.put(678, "lastOrderList");
      sKeys.put(679, "addressText");
      sKeys.put(680, "isChecked");
      sKeys.put(681, "checkoutCVVString");
      sKeys.put(682, "displayUnitQuantityText");
      sKeys.put(683, "paymentMessage");
      sKeys.put(684, "creditCardDrawable");
      sKeys.put(685, "dugEnabled");
      sKeys.put(686, "clubCardSavings");
      sKeys.put(687, "storeAddress");
      sKeys.put(688, "name");
      sKeys.put(689, "twoHourDeliveryTextContentDescription");
      sKeys.put(690, "contactPhoneNumber");
      sKeys.put(691, "desc");
      sKeys.put(692, "coaBalance");
      sKeys.put(693, "rewardsUiData");
      sKeys.put(694, "slotsNotAvailableTextVisibility");
      sKeys.put(695, "totalCoa");
      sKeys.put(696, "switchPlanConfirmation");
      sKeys.put(697, "ccCurrentSubscriptionPlanTitle");
      sKeys.put(698, "showAddress1Status");
      sKeys.put(699, "paymentContentDesc");
      sKeys.put(700, "inStoreDisclaimer");
      sKeys.put(701, "loadingStateLiveData");
      sKeys.put(702, "lastOrderListEmpty");
      sKeys.put(703, "disableSaveButton");
      sKeys.put(704, "addressInfoErrorStatus");
      sKeys.put(705, "showCustomerMessageSent");
      sKeys.put(706, "imageUrl");
      sKeys.put(707, "listEmpty");
      sKeys.put(708, "genericErrorMessage");
      sKeys.put(709, "deliveryTitle");
      sKeys.put(710, "expiredPromoCodes");
      sKeys.put(711, "savingVisible");
      sKeys.put(712, "coaErrorMessage");
      sKeys.put(713, "promoCodeSavings");
      sKeys.put(714, "checkout");
      sKeys.put(715, "showEmailStatus");
      sKeys.put(716, "promoCodeVisible");
      sKeys.put(717, "productBasePrice");
      sKeys.put(718, "productDeal");
      sKeys.put(719, "address1ErrorMessage");
      sKeys.put(720, "dealsWelcomeCardUiModel");
      sKeys.put(721, "creditError");
      sKeys.put(722, "subHeaderText");
      sKeys.put(723, "totalLastOrderCountNotInsideCart");
      sKeys.put(724, "serviceData");
      sKeys.put(725, "storeBannerImage");
      sKeys.put(726, "customerFullName");
      sKeys.put(727, "orderType");
      sKeys.put(728, "showCheckoutButton");
      sKeys.put(729, "bogoLoadingState");
      sKeys.put(730, "reasonsList");
      sKeys.put(731, "addressTypeText");
      sKeys.put(732, "type");
      sKeys.put(733, "currentYearSavings");
      sKeys.put(734, "productName");
      sKeys.put(735, "orderInfoError");
      sKeys.put(736, "deliveryInstructionsError");
      sKeys.put(737, "arrowDrawable");
      sKeys.put(738, "storeMFC");
      sKeys.put(739, "subscriptionHeader");
      sKeys.put(740, "deliveryAddress");
      sKeys.put(741, "uicarouselmodel");
      sKeys.put(742, "forgotPasswordPresenter");
      sKeys.put(743, "totalLastOrderCounts");
      sKeys.put(744, "cvvErrorMessage");
      sKeys.put(745, "promoCodeEntered");
      sKeys.put(746, "checkoutMode");
      sKeys.put(747, "fourHourEnabled");
      sKeys.put(748, "productPricePerUnitDesc");
      sKeys.put(749, "lastOrderBackground");
      sKeys.put(750, "newPassword");
      sKeys.put(751, "checkoutButtonEnabled");
      sKeys.put(752, "confirmEmail");
      sKeys.put(753, "cardError");
      sKeys.put(754, "offerStatus");
      sKeys.put(755, "fullAuthorizationMessage");
      sKeys.put(756, "deliveryFeeWaived");
      sKeys.put(757, "noDealsTitle");
      sKeys.put(758, "deliverySubscriptionError");
      sKeys.put(759, "pendingOrderSize");
      sKeys.put(760, "subscriptionTermsId");
      sKeys.put(761, "slotsNotAvailableText");
      sKeys.put(762, "activityViewModel");
      sKeys.put(763, "paymentError");
      sKeys.put(764, "termsOfUseText");
      sKeys.put(765, "estimatedTotalList");
      sKeys.put(766, "productOfferImageUrl");
      sKeys.put(767, "creditErrorMessage");
      sKeys.put(768, "expandDealsContainer");
      sKeys.put(769, "addressList");
      sKeys.put(770, "offerSubheader");
      sKeys.put(771, "enableNotification");
      sKeys.put(772, "event");
      sKeys.put(773, "lastOrderEnabled");
      sKeys.put(774, "emailErrorText");
      sKeys.put(775, "orderTimeAnnouncement");
      sKeys.put(776, "stationUiData");
      sKeys.put(777, "itemCount");
      sKeys.put(778, "confirmNewPasswordErrorText");
      sKeys.put(779, "customerAttendanceVisibility");
      sKeys.put(780, "groceryDeliveryVisible");
      sKeys.put(781, "contactError");
      sKeys.put(782, "fourHourDeliveryText");
      sKeys.put(783, "invalidPromoMessage");
      sKeys.put(784, "preferenceSelected");
      sKeys.put(785, "tokenValue");
      sKeys.put(786, "aisleData");
      sKeys.put(787, "globalSubsVisible");
      sKeys.put(788, "data");
      sKeys.put(789, "missingItems");
      sKeys.put(790, "subTotal");
      sKeys.put(791, "orderTime");
      sKeys.put(792, "contentDescriptionForItem");
      sKeys.put(793, "headerViewmodel");
      sKeys.put(794, "storeBanner");
      sKeys.put(795, "isCheckoutMode");
      // A variable named "tag" at 796 is unrelated to the view tags that getDataBinder checks;
      // this table holds variable names only.
      sKeys.put(796, "tag");
      sKeys.put(797, "cmsBogo");
      sKeys.put(798, "showChange");
      sKeys.put(799, "offerL2Text");
      sKeys.put(800, "noWindowSlotsAvailableVisibility");
      sKeys.put(801, "timeLoading");
      sKeys.put(802, "wheelChairText");
      sKeys.put(803, "totalAmountBeforeTax");
      sKeys.put(804, "allItemsUnavailable");
      sKeys.put(805, "globalSubsListener");
      sKeys.put(806, "currentPasswordErrorText");
      sKeys.put(807, "coaText");
      sKeys.put(808, "shippingFee");
      sKeys.put(809, "ccToken");
      sKeys.put(810, "applyAmountEt");
      sKeys.put(811, "dateList");
      sKeys.put(812, "taxAmount");
      sKeys.put(813, "cartList");
      sKeys.put(814, "totalItemQuantity");
      sKeys.put(815, "btnCheckoutText");
      sKeys.put(816, "currentPasswordError");
      sKeys.put(817, "noDealsAvailable");
      sKeys.put(818, "loadingFinishedState");
      sKeys.put(819, "estimatedTotalText");
      sKeys.put(820, "editAddressContentDescription");
      sKeys.put(821, "editOrderHasNonSnap");
      sKeys.put(822, "deliverySubscriptionStatusMsg");
      sKeys.put(823, "refundOrderList");
      sKeys.put(824, "cardDetails");
      sKeys.put(825, "subscriptionStatus");
      sKeys.put(826, "lifetimeSavings");
      sKeys.put(827, "orderEditCutoffDisplayTime");
      sKeys.put(828, "pennzoilNoDeliveryAddress");
      sKeys.put(829, "currentTimeList");
      sKeys.put(830, "currentSubscriptionPlanTitle");
      sKeys.put(831, "cancelConfirmationPage");
      sKeys.put(832, "selectAddressObject");
      sKeys.put(833, "quantity");
      sKeys.put(834, "cartIcon");
      sKeys.put(835, "dealHeaderTV");
      sKeys.put(836, "showZipCodeStatus");
      sKeys.put(837, "unattendedNoteVisibility");
      sKeys.put(838, "banner");
      sKeys.put(839, "showStatus");
      // Differs only in letter case from "mainviewmodel" at 657, and is a different name again
      // from "mainActivityViewModel" at 347; each keeps its own key.
      sKeys.put(840, "mainViewModel");
      sKeys.put(841, "versionNumber");
      sKeys.put(842, "mLatestPendingOrder");
      sKeys.put(843, "offerClipped");
      sKeys.put(844, "totalSavingAmount");
      sKeys.put(845, "groceryDeliverySwitch");
      sKeys.put(846, "oneHourEnabled");
      sKeys.put(847, "cartItems");
      sKeys.put(848, "cityError");
      sKeys.put(849, "saveButtonEnabled");
      sKeys.put(850, "addressBook");
      sKeys.put(851, "enablePayment");
      sKeys.put(852, "pickUpStoresSelected");
    }
  }

  /**
   * Maps data-binding layout keys to their layout resource ids.
   *
   * Holds the lookup from data-binding layout keys to layout resource ids. This body adds no state
   * of its own beyond the nested table, so any change to which layouts can be looked up is made in
   * that table.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 236 equals the number of put calls below. HashMap rounds it up to a 256-slot
     * table with a threshold of 192 at the default 0.75 load factor, so inserting the 193rd entry
     * grows the table once to 512 slots. Adding or removing entries needs no change here for
     * lookups to work, since the map grows as needed. The field is static, final and mutable, so
     * every caller shares this one instance; the shown code writes to it only in the static block.
     * Sized for 236 entries, the same count as INTERNAL_LAYOUT_ID_LOOKUP. It maps a layout tag
     * string to a layout id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(236);

    static {
      // Each key is exactly the string the matching switch case compares with, so the two must
      // change together. If only the switch string changed, getLayoutId would still map the old
      // tag and give 0 for the new one. Round trip: "layout/account_email_edit_0" gives
      // R.layout.account_email_edit, which getDataBinder turns into local id 1, whose case checks
      // this same string.
      sKeys.put("layout/account_email_edit_0", com.dornerel.mcommerce.android.R.layout.account_email_edit);
      // HashMap.put on a repeated key silently replaces the earlier value; each tag appears once
      // here, matching the 236 resource ids in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/add_all_button_layout_0", com.dornerel.mcommerce.android.R.layout.add_all_button_layout);
      sKeys.put("layout/aisle_item_0", com.dornerel.mcommerce.android.R.layout.aisle_item);
      sKeys.put("layout/aisle_list_view_0", com.dornerel.mcommerce.android.R.layout.aisle_list_view);
      sKeys.put("layout/arrival_landing_page_0", com.dornerel.mcommerce.android.R.layout.arrival_landing_page);
      sKeys.put("layout/arrived_fragment_0", com.dornerel.mcommerce.android.R.layout.arrived_fragment);
      sKeys.put("layout/bogo_no_deals_card_0", com.dornerel.mcommerce.android.R.layout.bogo_no_deals_card);
      sKeys.put("layout/bogo_product_redesign_0", com.dornerel.mcommerce.android.R.layout.bogo_product_redesign);
      sKeys.put("layout/bogo_see_all_card_0", com.dornerel.mcommerce.android.R.layout.bogo_see_all_card);
      // The layouts bound from a View array need no special entry here; a tag maps to its resource
      // id the same way whether the layout is later bound from one view or from several.
      sKeys.put("layout/btn_checkout_save_mvvm_0", com.dornerel.mcommerce.android.R.layout.btn_checkout_save_mvvm);
      sKeys.put("layout/cart_cta_layout_0", com.dornerel.mcommerce.android.R.layout.cart_cta_layout);
      sKeys.put("layout/cart_fragment_0", com.dornerel.mcommerce.android.R.layout.cart_fragment);
      sKeys.put("layout/cart_global_no_substitution_0", com.dornerel.mcommerce.android.R.layout.cart_global_no_substitution);
      sKeys.put("layout/cart_header_0", com.dornerel.mcommerce.android.R.layout.cart_header);
      sKeys.put("layout/cart_in_store_disclaimer_0", com.dornerel.mcommerce.android.R.layout.cart_in_store_disclaimer);
      sKeys.put("layout/chat_bot_row_0", com.dornerel.mcommerce.android.R.layout.chat_bot_row);
      sKeys.put("layout/checkout_info_fragment_layout_0", com.dornerel.mcommerce.android.R.layout.checkout_info_fragment_layout);
      sKeys.put("layout/checkout_landing_fragment_0", com.dornerel.mcommerce.android.R.layout.checkout_landing_fragment);
      sKeys.put("layout/checkout_offer_expired_header_layout_0", com.dornerel.mcommerce.android.R.layout.checkout_offer_expired_header_layout);
      sKeys.put("layout/checkout_offer_expired_item_layout_0", com.dornerel.mcommerce.android.R.layout.checkout_offer_expired_item_layout);
      sKeys.put("layout/checkout_offer_expired_layout_0", com.dornerel.mcommerce.android.R.layout.checkout_offer_expired_layout);
      sKeys.put("layout/checkout_promo_code_fragment_layout_0", com.dornerel.mcommerce.android.R.layout.checkout_promo_code_fragment_layout);
      sKeys.put("layout/checkout_summary_0", com.dornerel.mcommerce.android.R.layout.checkout_summary);
      sKeys.put("layout/communication_preferences_0", com.dornerel.mcommerce.android.R.layout.communication_preferences);
      sKeys.put("layout/coupon_layout_0", com.dornerel.mcommerce.android.R.layout.coupon_layout);
      sKeys.put("layout/coupon_layout_v2_0", com.dornerel.mcommerce.android.R.layout.coupon_layout_v2);
      sKeys.put("layout/creditonaccount_fragment_layout_0", com.dornerel.mcommerce.android.R.layout.creditonaccount_fragment_layout);
      sKeys.put("layout/deals_fragment_layout_0", com.dornerel.mcommerce.android.R.layout.deals_fragment_layout);
      sKeys.put("layout/del_sub_subbed_landing_confirmation_0", com.dornerel.mcommerce.android.R.layout.del_sub_subbed_landing_confirmation);
      sKeys.put("layout/delivery_subscription_plans_fragment_0", com.dornerel.mcommerce.android.R.layout.delivery_subscription_plans_fragment);
      sKeys.put("layout/department_item_0", com.dornerel.mcommerce.android.R.layout.department_item);
      sKeys.put("layout/developer_settings_0", com.dornerel.mcommerce.android.R.layout.developer_settings);
      sKeys.put("layout/developer_settings_list_item_0", com.dornerel.mcommerce.android.R.layout.developer_settings_list_item);
      sKeys.put("layout/dialog_global_scan_camera_settings_0", com.dornerel.mcommerce.android.R.layout.dialog_global_scan_camera_settings);
      sKeys.put("layout/dialog_global_scan_tutorial_0", com.dornerel.mcommerce.android.R.layout.dialog_global_scan_tutorial);
      sKeys.put("layout/dug_pickup_landing_fragment_0", com.dornerel.mcommerce.android.R.layout.dug_pickup_landing_fragment);
      sKeys.put("layout/dug_store_item_layout_0", com.dornerel.mcommerce.android.R.layout.dug_store_item_layout);
      sKeys.put("layout/empty_order_item_0", com.dornerel.mcommerce.android.R.layout.empty_order_item);
      sKeys.put("layout/emptyview_mvvm_0", com.dornerel.mcommerce.android.R.layout.emptyview_mvvm);
      sKeys.put("layout/enable_sharing_dug_fragment_0", com.dornerel.mcommerce.android.R.layout.enable_sharing_dug_fragment);
      sKeys.put("layout/error_layout_0", com.dornerel.mcommerce.android.R.layout.error_layout);
      sKeys.put("layout/forgot_password_0", com.dornerel.mcommerce.android.R.layout.forgot_password);
      sKeys.put("layout/fragment_account_0", com.dornerel.mcommerce.android.R.layout.fragment_account);
      sKeys.put("layout/fragment_add_delivery_address_0", com.dornerel.mcommerce.android.R.layout.fragment_add_delivery_address);
      sKeys.put("layout/fragment_address_book_0", com.dornerel.mcommerce.android.R.layout.fragment_address_book);
      sKeys.put("layout/fragment_aisle_0", com.dornerel.mcommerce.android.R.layout.fragment_aisle);
      sKeys.put("layout/fragment_all_coupons_0", com.dornerel.mcommerce.android.R.layout.fragment_all_coupons);
      sKeys.put("layout/fragment_all_deals_for_categories_0", com.dornerel.mcommerce.android.R.layout.fragment_all_deals_for_categories);
      sKeys.put("layout/fragment_bogo_deals_0", com.dornerel.mcommerce.android.R.layout.fragment_bogo_deals);
      sKeys.put("layout/fragment_browse_0", com.dornerel.mcommerce.android.R.layout.fragment_browse);
      sKeys.put("layout/fragment_catalog_department_0", com.dornerel.mcommerce.android.R.layout.fragment_catalog_department);
      sKeys.put("layout/fragment_clipped_deals_0", com.dornerel.mcommerce.android.R.layout.fragment_clipped_deals);
      sKeys.put("layout/fragment_contact_us_0", com.dornerel.mcommerce.android.R.layout.fragment_contact_us);
      sKeys.put("layout/fragment_dashboard_0", com.dornerel.mcommerce.android.R.layout.fragment_dashboard);
      sKeys.put("layout/fragment_deals_0", com.dornerel.mcommerce.android.R.layout.fragment_deals);
      sKeys.put("layout/fragment_deals_categories_0", com.dornerel.mcommerce.android.R.layout.fragment_deals_categories);
      sKeys.put("layout/fragment_deals_for_you_0", com.dornerel.mcommerce.android.R.layout.fragment_deals_for_you);
      sKeys.put("layout/fragment_delivery_subscription_cancel_plan_0", com.dornerel.mcommerce.android.R.layout.fragment_delivery_subscription_cancel_plan);
      sKeys.put("layout/fragment_edit_contact_phone_number_0", com.dornerel.mcommerce.android.R.layout.fragment_edit_contact_phone_number);
      sKeys.put("layout/fragment_edit_dug_0", com.dornerel.mcommerce.android.R.layout.fragment_edit_dug);
      sKeys.put("layout/fragment_edit_password_0", com.dornerel.mcommerce.android.R.layout.fragment_edit_password);
      sKeys.put("layout/fragment_edit_store_phone_number_0", com.dornerel.mcommerce.android.R.layout.fragment_edit_store_phone_number);
      sKeys.put("layout/fragment_feedback_0", com.dornerel.mcommerce.android.R.layout.fragment_feedback);
      sKeys.put("layout/fragment_global_scan_0", com.dornerel.mcommerce.android.R.layout.fragment_global_scan);
      sKeys.put("layout/fragment_home_0", com.dornerel.mcommerce.android.R.layout.fragment_home);
      sKeys.put("layout/fragment_login_0", com.dornerel.mcommerce.android.R.layout.fragment_login);
      sKeys.put("layout/fragment_multiple_offers_0", com.dornerel.mcommerce.android.R.layout.fragment_multiple_offers);
      sKeys.put("layout/fragment_my_list_tab_all_0", com.dornerel.mcommerce.android.R.layout.fragment_my_list_tab_all);
      sKeys.put("layout/fragment_my_list_tab_deals_0", com.dornerel.mcommerce.android.R.layout.fragment_my_list_tab_deals);
      sKeys.put("layout/fragment_my_list_tab_last_order_0", com.dornerel.mcommerce.android.R.layout.fragment_my_list_tab_last_order);
      sKeys.put("layout/fragment_mylist_container_0", com.dornerel.mcommerce.android.R.layout.fragment_mylist_container);
      sKeys.put("layout/fragment_nearby_stores_map_0", com.dornerel.mcommerce.android.R.layout.fragment_nearby_stores_map);
      sKeys.put("layout/fragment_onboarding_container_0", com.dornerel.mcommerce.android.R.layout.fragment_onboarding_container);
      sKeys.put("layout/fragment_overlay_test_0", com.dornerel.mcommerce.android.R.layout.fragment_overlay_test);
      sKeys.put("layout/fragment_product_details_layout_0", com.dornerel.mcommerce.android.R.layout.fragment_product_details_layout);
      sKeys.put("layout/fragment_product_list_0", com.dornerel.mcommerce.android.R.layout.fragment_product_list);
      sKeys.put("layout/fragment_promo_0", com.dornerel.mcommerce.android.R.layout.fragment_promo);
      sKeys.put("layout/fragment_promocode_mvvm_0", com.dornerel.mcommerce.android.R.layout.fragment_promocode_mvvm);
      sKeys.put("layout/fragment_purchase_history_mvvm_0", com.dornerel.mcommerce.android.R.layout.fragment_purchase_history_mvvm);
      sKeys.put("layout/fragment_redeemed_history_0", com.dornerel.mcommerce.android.R.layout.fragment_redeemed_history);
      sKeys.put("layout/fragment_refine_coupons_0", com.dornerel.mcommerce.android.R.layout.fragment_refine_coupons);
      sKeys.put("layout/fragment_reschedule_link_expired_0", com.dornerel.mcommerce.android.R.layout.fragment_reschedule_link_expired);
      sKeys.put("layout/fragment_reward_0", com.dornerel.mcommerce.android.R.layout.fragment_reward);
      sKeys.put("layout/fragment_rewards_detail_0", com.dornerel.mcommerce.android.R.layout.fragment_rewards_detail);
      sKeys.put("layout/fragment_scan_setting_0", com.dornerel.mcommerce.android.R.layout.fragment_scan_setting);
      sKeys.put("layout/fragment_see_all_0", com.dornerel.mcommerce.android.R.layout.fragment_see_all);
      sKeys.put("layout/fragment_see_all_reward_0", com.dornerel.mcommerce.android.R.layout.fragment_see_all_reward);
      sKeys.put("layout/fragment_see_all_savings_0", com.dornerel.mcommerce.android.R.layout.fragment_see_all_savings);
      sKeys.put("layout/fragment_select_gas_station_0", com.dornerel.mcommerce.android.R.layout.fragment_select_gas_station);
      sKeys.put("layout/fragment_select_store_0", com.dornerel.mcommerce.android.R.layout.fragment_select_store);
      sKeys.put("layout/fragment_share_location_0", com.dornerel.mcommerce.android.R.layout.fragment_share_location);
      sKeys.put("layout/fragment_store_contact_details_0", com.dornerel.mcommerce.android.R.layout.fragment_store_contact_details);
      sKeys.put("layout/fragment_store_details_0", com.dornerel.mcommerce.android.R.layout.fragment_store_details);
      sKeys.put("layout/fragment_store_hours_detail_0", com.dornerel.mcommerce.android.R.layout.fragment_store_hours_detail);
      sKeys.put("layout/fragment_store_refine_0", com.dornerel.mcommerce.android.R.layout.fragment_store_refine);
      sKeys.put("layout/fragment_subscription_landing_0", com.dornerel.mcommerce.android.R.layout.fragment_subscription_landing);
      sKeys.put("layout/fragment_testing_debug_0", com.dornerel.mcommerce.android.R.layout.fragment_testing_debug);
      sKeys.put("layout/fragment_unified_onboarding_0", com.dornerel.mcommerce.android.R.layout.fragment_unified_onboarding);
      sKeys.put("layout/fragment_wallet_0", com.dornerel.mcommerce.android.R.layout.fragment_wallet);
      sKeys.put("layout/fragment_webview_0", com.dornerel.mcommerce.android.R.layout.fragment_webview);
      sKeys.put("layout/fragment_welcome_0", com.dornerel.mcommerce.android.R.layout.fragment_welcome);
      sKeys.put("layout/header_non_snap_cart_0", com.dornerel.mcommerce.android.R.layout.header_non_snap_cart);
      sKeys.put("layout/header_order_item_0", com.dornerel.mcommerce.android.R.layout.header_order_item);
      sKeys.put("layout/home_screen_fufillment_bar_0", com.dornerel.mcommerce.android.R.layout.home_screen_fufillment_bar);
      sKeys.put("layout/home_status_layout_0", com.dornerel.mcommerce.android.R.layout.home_status_layout);
      sKeys.put("layout/item_bogo_mvvm_0", com.dornerel.mcommerce.android.R.layout.item_bogo_mvvm);
      sKeys.put("layout/item_cancel_reason_0", com.dornerel.mcommerce.android.R.layout.item_cancel_reason);
      sKeys.put("layout/item_contactless_pay_0", com.dornerel.mcommerce.android.R.layout.item_contactless_pay);
      sKeys.put("layout/item_store_details_header_section_0", com.dornerel.mcommerce.android.R.layout.item_store_details_header_section);
      sKeys.put("layout/item_store_details_subsection_0", com.dornerel.mcommerce.android.R.layout.item_store_details_subsection);
      sKeys.put("layout/item_subscription_plan_0", com.dornerel.mcommerce.android.R.layout.item_subscription_plan);
      sKeys.put("layout/item_wallet_cards_0", com.dornerel.mcommerce.android.R.layout.item_wallet_cards);
      sKeys.put("layout/j4u_offer_details_0", com.dornerel.mcommerce.android.R.layout.j4u_offer_details);
      sKeys.put("layout/j4u_offer_details_new_0", com.dornerel.mcommerce.android.R.layout.j4u_offer_details_new);
      sKeys.put("layout/layout_address_book_list_item_0", com.dornerel.mcommerce.android.R.layout.layout_address_book_list_item);
      sKeys.put("layout/layout_chatbot_contact_us_0", com.dornerel.mcommerce.android.R.layout.layout_chatbot_contact_us);
      sKeys.put("layout/layout_dashboard_help_big_card_0", com.dornerel.mcommerce.android.R.layout.layout_dashboard_help_big_card);
      sKeys.put("layout/layout_dashboard_help_small_card_0", com.dornerel.mcommerce.android.R.layout.layout_dashboard_help_small_card);
      sKeys.put("layout/layout_error_dialog_0", com.dornerel.mcommerce.android.R.layout.layout_error_dialog);
      sKeys.put("layout/layout_events_0", com.dornerel.mcommerce.android.R.layout.layout_events);
      sKeys.put("layout/layout_global_search_0", com.dornerel.mcommerce.android.R.layout.layout_global_search);
      sKeys.put("layout/layout_message_contact_us_0", com.dornerel.mcommerce.android.R.layout.layout_message_contact_us);
      sKeys.put("layout/layout_missing_items_contact_us_0", com.dornerel.mcommerce.android.R.layout.layout_missing_items_contact_us);
      sKeys.put("layout/layout_scan_bottomsheet_0", com.dornerel.mcommerce.android.R.layout.layout_scan_bottomsheet);
      // The second layout with a View[] case, mapped like every other tag; getLayoutId does not
      // distinguish single-view and multi-view layouts.
      sKeys.put("layout/layout_see_all_0", com.dornerel.mcommerce.android.R.layout.layout_see_all);
      sKeys.put("layout/layout_select_store_0", com.dornerel.mcommerce.android.R.layout.layout_select_store);
      sKeys.put("layout/layout_unavailable_item_0", com.dornerel.mcommerce.android.R.layout.layout_unavailable_item);
      sKeys.put("layout/layout_unavailable_items_title_0", com.dornerel.mcommerce.android.R.layout.layout_unavailable_items_title);
      sKeys.put("layout/manual_eta_sharing_page_0", com.dornerel.mcommerce.android.R.layout.manual_eta_sharing_page);
      sKeys.put("layout/missing_item_layout_0", com.dornerel.mcommerce.android.R.layout.missing_item_layout);
      sKeys.put("layout/new_cart_global_no_substitution_0", com.dornerel.mcommerce.android.R.layout.new_cart_global_no_substitution);
      sKeys.put("layout/no_results_deals_layout_0", com.dornerel.mcommerce.android.R.layout.no_results_deals_layout);
      sKeys.put("layout/non_snap_cart_fragment_0", com.dornerel.mcommerce.android.R.layout.non_snap_cart_fragment);
      sKeys.put("layout/offer_item_0", com.dornerel.mcommerce.android.R.layout.offer_item);
      sKeys.put("layout/order_confirmation_fragment_layout_0", com.dornerel.mcommerce.android.R.layout.order_confirmation_fragment_layout);
      sKeys.put("layout/order_history_layout_0", com.dornerel.mcommerce.android.R.layout.order_history_layout);
      sKeys.put("layout/order_history_past_order_0", com.dornerel.mcommerce.android.R.layout.order_history_past_order);
      sKeys.put("layout/order_history_pending_order_0", com.dornerel.mcommerce.android.R.layout.order_history_pending_order);
      sKeys.put("layout/order_info_layout_0", com.dornerel.mcommerce.android.R.layout.order_info_layout);
      sKeys.put("layout/past_order_item_0", com.dornerel.mcommerce.android.R.layout.past_order_item);
      sKeys.put("layout/payment_confirm_cvv_layout_0", com.dornerel.mcommerce.android.R.layout.payment_confirm_cvv_layout);
      sKeys.put("layout/payment_fragment_cvv_info_0", com.dornerel.mcommerce.android.R.layout.payment_fragment_cvv_info);
      sKeys.put("layout/pending_order_item_0", com.dornerel.mcommerce.android.R.layout.pending_order_item);
      sKeys.put("layout/pl_cart_checkout_layout_mvvm_0", com.dornerel.mcommerce.android.R.layout.pl_cart_checkout_layout_mvvm);
      sKeys.put("layout/pl_checkout_summary_0", com.dornerel.mcommerce.android.R.layout.pl_checkout_summary);
      sKeys.put("layout/pl_filter_layout_0", com.dornerel.mcommerce.android.R.layout.pl_filter_layout);
      sKeys.put("layout/pl_filter_layout_mvvm_0", com.dornerel.mcommerce.android.R.layout.pl_filter_layout_mvvm);
      sKeys.put("layout/pl_new_to_safeway_0", com.dornerel.mcommerce.android.R.layout.pl_new_to_safeway);
      sKeys.put("layout/pl_search_result_layout_0", com.dornerel.mcommerce.android.R.layout.pl_search_result_layout);
      sKeys.put("layout/pl_shopping_cart_layout_mvvm_0", com.dornerel.mcommerce.android.R.layout.pl_shopping_cart_layout_mvvm);
      sKeys.put("layout/product_cart_item_0", com.dornerel.mcommerce.android.R.layout.product_cart_item);
      sKeys.put("layout/product_item_0", com.dornerel.mcommerce.android.R.layout.product_item);
      sKeys.put("layout/product_item_header_0", com.dornerel.mcommerce.android.R.layout.product_item_header);
      sKeys.put("layout/product_item_sub_header_0", com.dornerel.mcommerce.android.R.layout.product_item_sub_header);
      sKeys.put("layout/product_item_v2_0", com.dornerel.mcommerce.android.R.layout.product_item_v2);
      sKeys.put("layout/product_price_layout_0", com.dornerel.mcommerce.android.R.layout.product_price_layout);
      sKeys.put("layout/promo_details_header_with_sort_and_filter_0", com.dornerel.mcommerce.android.R.layout.promo_details_header_with_sort_and_filter);
      sKeys.put("layout/refund_item_0", com.dornerel.mcommerce.android.R.layout.refund_item);
      sKeys.put("layout/refund_order_confirmation_header_layout_0", com.dornerel.mcommerce.android.R.layout.refund_order_confirmation_header_layout);
      sKeys.put("layout/refund_order_confirmation_layout_0", com.dornerel.mcommerce.android.R.layout.refund_order_confirmation_layout);
      sKeys.put("layout/refund_order_confirmation_payment_layout_0", com.dornerel.mcommerce.android.R.layout.refund_order_confirmation_payment_layout);
      sKeys.put("layout/refund_order_confirmation_product_header_layout_0", com.dornerel.mcommerce.android.R.layout.refund_order_confirmation_product_header_layout);
      sKeys.put("layout/refund_order_confirmation_summary_layout_0", com.dornerel.mcommerce.android.R.layout.refund_order_confirmation_summary_layout);
      sKeys.put("layout/refund_order_details_footer_0", com.dornerel.mcommerce.android.R.layout.refund_order_details_footer);
      sKeys.put("layout/refund_order_details_footer_payment_0", com.dornerel.mcommerce.android.R.layout.refund_order_details_footer_payment);
      sKeys.put("layout/refund_order_details_header_0", com.dornerel.mcommerce.android.R.layout.refund_order_details_header);
      sKeys.put("layout/refund_order_details_layout_0", com.dornerel.mcommerce.android.R.layout.refund_order_details_layout);
      sKeys.put("layout/refund_order_header_0", com.dornerel.mcommerce.android.R.layout.refund_order_header);
      sKeys.put("layout/refund_orders_layout_0", com.dornerel.mcommerce.android.R.layout.refund_orders_layout);
      sKeys.put("layout/refunded_item_layout_0", com.dornerel.mcommerce.android.R.layout.refunded_item_layout);
      sKeys.put("layout/search_layout_header_0", com.dornerel.mcommerce.android.R.layout.search_layout_header);
      sKeys.put("layout/search_layout_header_mvvm_0", com.dornerel.mcommerce.android.R.layout.search_layout_header_mvvm);
      sKeys.put("layout/select_service_type_fragment_0", com.dornerel.mcommerce.android.R.layout.select_service_type_fragment);
      sKeys.put("layout/shelf_item_0", com.dornerel.mcommerce.android.R.layout.shelf_item);
      sKeys.put("layout/top_header_cart_0", com.dornerel.mcommerce.android.R.layout.top_header_cart);
      sKeys.put("layout/uma_coupon_layout_v2_0", com.dornerel.mcommerce.android.R.layout.uma_coupon_layout_v2);
      sKeys.put("layout/uma_top_header_view_0", com.dornerel.mcommerce.android.R.layout.uma_top_header_view);
      // The key keeps the view_holder spelling of its layout, unlike the viewholder_ entries that
      // follow; it must equal the string in case 178 of internalGetViewDataBinding3.
      sKeys.put("layout/view_holder_deals_welcome_card_0", com.dornerel.mcommerce.android.R.layout.view_holder_deals_welcome_card);
      sKeys.put("layout/viewholder_aem_product_carousel_0", com.dornerel.mcommerce.android.R.layout.viewholder_aem_product_carousel);
      sKeys.put("layout/viewholder_aem_zone_0", com.dornerel.mcommerce.android.R.layout.viewholder_aem_zone);
      sKeys.put("layout/viewholder_aisle_0", com.dornerel.mcommerce.android.R.layout.viewholder_aisle);
      sKeys.put("layout/viewholder_aisle_carousel_0", com.dornerel.mcommerce.android.R.layout.viewholder_aisle_carousel);
      sKeys.put("layout/viewholder_aisle_carousel_item_0", com.dornerel.mcommerce.android.R.layout.viewholder_aisle_carousel_item);
      sKeys.put("layout/viewholder_aisle_info_0", com.dornerel.mcommerce.android.R.layout.viewholder_aisle_info);
      sKeys.put("layout/viewholder_all_coupons_deal_item_0", com.dornerel.mcommerce.android.R.layout.viewholder_all_coupons_deal_item);
      sKeys.put("layout/viewholder_all_coupons_item_0", com.dornerel.mcommerce.android.R.layout.viewholder_all_coupons_item);
      sKeys.put("layout/viewholder_all_coupons_refine_0", com.dornerel.mcommerce.android.R.layout.viewholder_all_coupons_refine);
      sKeys.put("layout/viewholder_associate_offers_carousel_0", com.dornerel.mcommerce.android.R.layout.viewholder_associate_offers_carousel);
      sKeys.put("layout/viewholder_bogo_categories_0", com.dornerel.mcommerce.android.R.layout.viewholder_bogo_categories);
      sKeys.put("layout/viewholder_categories_0", com.dornerel.mcommerce.android.R.layout.viewholder_categories);
      sKeys.put("layout/viewholder_clipped_deal_item_0", com.dornerel.mcommerce.android.R.layout.viewholder_clipped_deal_item);
      sKeys.put("layout/viewholder_contactless_pay_0", com.dornerel.mcommerce.android.R.layout.viewholder_contactless_pay);
      sKeys.put("layout/viewholder_deal_item_0", com.dornerel.mcommerce.android.R.layout.viewholder_deal_item);
      sKeys.put("layout/viewholder_deal_tab_0", com.dornerel.mcommerce.android.R.layout.viewholder_deal_tab);
      sKeys.put("layout/viewholder_deals_category_0", com.dornerel.mcommerce.android.R.layout.viewholder_deals_category);
      sKeys.put("layout/viewholder_deals_home_carousel_0", com.dornerel.mcommerce.android.R.layout.viewholder_deals_home_carousel);
      sKeys.put("layout/viewholder_exclusive_deals_item_card_0", com.dornerel.mcommerce.android.R.layout.viewholder_exclusive_deals_item_card);
      sKeys.put("layout/viewholder_exclusive_stores_carousel_0", com.dornerel.mcommerce.android.R.layout.viewholder_exclusive_stores_carousel);
      sKeys.put("layout/viewholder_favourite_deals_carousel_0", com.dornerel.mcommerce.android.R.layout.viewholder_favourite_deals_carousel);
      sKeys.put("layout/viewholder_feature_item_0", com.dornerel.mcommerce.android.R.layout.viewholder_feature_item);
      sKeys.put("layout/viewholder_feature_navigation_0", com.dornerel.mcommerce.android.R.layout.viewholder_feature_navigation);
      sKeys.put("layout/viewholder_gas_station_card_0", com.dornerel.mcommerce.android.R.layout.viewholder_gas_station_card);
      sKeys.put("layout/viewholder_gas_station_info_item_0", com.dornerel.mcommerce.android.R.layout.viewholder_gas_station_info_item);
      sKeys.put("layout/viewholder_header_0", com.dornerel.mcommerce.android.R.layout.viewholder_header);
      sKeys.put("layout/viewholder_help_0", com.dornerel.mcommerce.android.R.layout.viewholder_help);
      sKeys.put("layout/viewholder_horizontal_deals_card_0", com.dornerel.mcommerce.android.R.layout.viewholder_horizontal_deals_card);
      sKeys.put("layout/viewholder_item_count_0", com.dornerel.mcommerce.android.R.layout.viewholder_item_count);
      sKeys.put("layout/viewholder_my_list_item_card_0", com.dornerel.mcommerce.android.R.layout.viewholder_my_list_item_card);
      sKeys.put("layout/viewholder_order_summary_0", com.dornerel.mcommerce.android.R.layout.viewholder_order_summary);
      sKeys.put("layout/viewholder_popular_product_carousel_0", com.dornerel.mcommerce.android.R.layout.viewholder_popular_product_carousel);
      sKeys.put("layout/viewholder_product_item_carousel_0", com.dornerel.mcommerce.android.R.layout.viewholder_product_item_carousel);
      sKeys.put("layout/viewholder_promo_big_card_0", com.dornerel.mcommerce.android.R.layout.viewholder_promo_big_card);
      sKeys.put("layout/viewholder_promo_small_card_0", com.dornerel.mcommerce.android.R.layout.viewholder_promo_small_card);
      sKeys.put("layout/viewholder_redeemed_reward_item_0", com.dornerel.mcommerce.android.R.layout.viewholder_redeemed_reward_item);
      sKeys.put("layout/viewholder_reward_summary_0", com.dornerel.mcommerce.android.R.layout.viewholder_reward_summary);
      sKeys.put("layout/viewholder_rewards_0", com.dornerel.mcommerce.android.R.layout.viewholder_rewards);
      sKeys.put("layout/viewholder_rewards_carousel_0", com.dornerel.mcommerce.android.R.layout.viewholder_rewards_carousel);
      sKeys.put("layout/viewholder_rewards_deals_card_0", com.dornerel.mcommerce.android.R.layout.viewholder_rewards_deals_card);
      sKeys.put("layout/viewholder_rewards_faq_0", com.dornerel.mcommerce.android.R.layout.viewholder_rewards_faq);
      sKeys.put("layout/viewholder_rewards_item_0", com.dornerel.mcommerce.android.R.layout.viewholder_rewards_item);
      sKeys.put("layout/viewholder_savings_0", com.dornerel.mcommerce.android.R.layout.viewholder_savings);
      sKeys.put("layout/viewholder_savings_item_0", com.dornerel.mcommerce.android.R.layout.viewholder_savings_item);
      sKeys.put("layout/viewholder_scan_setting_item_0", com.dornerel.mcommerce.android.R.layout.viewholder_scan_setting_item);
      sKeys.put("layout/viewholder_see_all_deal_item_0", com.dornerel.mcommerce.android.R.layout.viewholder_see_all_deal_item);
      sKeys.put("layout/viewholder_see_all_reward_item_0", com.dornerel.mcommerce.android.R.layout.viewholder_see_all_reward_item);
      sKeys.put("layout/viewholder_see_all_savings_item_0", com.dornerel.mcommerce.android.R.layout.viewholder_see_all_savings_item);
      sKeys.put("layout/viewholder_services_amneties_0", com.dornerel.mcommerce.android.R.layout.viewholder_services_amneties);
      sKeys.put("layout/viewholder_shop_card_0", com.dornerel.mcommerce.android.R.layout.viewholder_shop_card);
      sKeys.put("layout/viewholder_shopping_mode_0", com.dornerel.mcommerce.android.R.layout.viewholder_shopping_mode);
      sKeys.put("layout/viewholder_special_event_banner_0", com.dornerel.mcommerce.android.R.layout.viewholder_special_event_banner);
      sKeys.put("layout/viewholder_store_contact_0", com.dornerel.mcommerce.android.R.layout.viewholder_store_contact);
      sKeys.put("layout/viewholder_store_info_item_0", com.dornerel.mcommerce.android.R.layout.viewholder_store_info_item);
      sKeys.put("layout/viewholder_vertical_pagination_progress_0", com.dornerel.mcommerce.android.R.layout.viewholder_vertical_pagination_progress);
      sKeys.put("layout/viewholder_weekly_coupon_0", com.dornerel.mcommerce.android.R.layout.viewholder_weekly_coupon);
      sKeys.put("layout/viewholder_weekly_coupon_carousel_0", com.dornerel.mcommerce.android.R.layout.viewholder_weekly_coupon_carousel);
      // Last of the 236 entries, the same count as INTERNAL_LAYOUT_ID_LOOKUP; a layout present in
      // only one of the two tables would resolve in one direction and give 0 in the other.
      sKeys.put("layout/viewholder_weeklyad_0", com.dornerel.mcommerce.android.R.layout.viewholder_weeklyad);
    }
  }
}
