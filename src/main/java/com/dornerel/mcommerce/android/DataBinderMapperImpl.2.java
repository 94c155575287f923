package com.dornerel.mcommerce.android;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Maps an internal layout id and a view's tag to the matching fragment binding object. Every
 * binding here is built from the same component and view that were passed in, with nothing else
 * added.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for internal layout ids 51 to 100 after checking the view's layout tag.
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Each id from 51 to 100 pairs one layout tag with one binding class, in alphabetical order of
    // layout name. A case's number, its tag string, the name in its error message and the class it
    // constructs must all refer to the same layout. Changing any one of them alone makes valid
    // views throw or builds the wrong binding.
    switch(internalId) {
      // This block of ids starts at 51. An id change for any layout here has to be made in the
      // case label, not only in the layout name.
      case 51: {
        // The constant is the receiver of equals, so a null tag yields false and reaches the throw
        // below as an IllegalArgumentException rather than a NullPointerException. The match is
        // exact and case-sensitive, including the "layout/" prefix and the "_0" suffix. A tag that
        // differs in any character is rejected.
        if ("layout/fragment_catalog_department_0".equals(tag)) {
          // The binding is created only after the tag check passes, so the constructor never
          // receives a view whose tag names another layout.
          return new FragmentCatalogDepartmentBindingImpl(component, view);
        }
        // Reaching this line means the id and the view's tag disagree. The message names the
        // layout expected for this id and shows the tag actually received, or "null" when the view
        // had none. It never falls through to the next case, because every case either returns or
        // throws.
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
      // The tag, the error message and the class name all use the full long layout name.
      // Shortening one of them breaks the match.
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
      // For example, internalId 65 with tag "layout/fragment_home_0" builds a
      // FragmentHomeBindingImpl. The same id with tag "layout/fragment_login_0" throws "The tag
      // for fragment_home is invalid. Received: layout/fragment_login_0". It does not build the
      // login binding, even though that tag belongs to id 66.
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
      // This tag spells "mylist" as one word, while the three cases above spell "my_list" with an
      // underscore. The check is exact, so each spelling has to match its own layout as it stands.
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
      // The "_mvvm" part of this layout name is part of the tag and must appear exactly as written
      // for the check to pass.
      case 78: {
        if ("layout/fragment_promocode_mvvm_0".equals(tag)) {
          return new FragmentPromocodeMvvmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_promocode_mvvm is invalid. Received: " + tag);
      }
      // As with case 78, "_mvvm" belongs to the tag string itself, and a view tagged without it is
      // rejected here.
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
      // This is the highest id this method handles. A layout added after fragment_webview needs
      // its own case, or its id falls through to the null return below.
      case 100: {
        if ("layout/fragment_webview_0".equals(tag)) {
          return new FragmentWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
      }
    }
    // Any internalId outside 51 to 100 falls out of the switch and returns null rather than
    // throwing. A caller therefore gets null, not an exception, for an id this method does not
    // cover, and must check for it.
    return null;
  }
}
