package com.dornerel.mcommerce.android;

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

/**
 * Maps the app's layout ids to their generated binding classes. Each id number, its expected tag
 * string and its binding class form one fixed triple. If one of them changes without the others,
 * the lookup ends in an IllegalArgumentException or in null instead of a binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps layout ids 1 through 50 to their binding implementations, validating each view tag
   * along the way.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The id picks the binding class, and the view tag confirms that the view really came from
    // that layout. Both have to agree before anything is built, so a view inflated from another
    // layout can never be handed to the wrong binding class.
    switch(internalId) {
      // Every case follows this pattern. An exact, case-sensitive match of the full tag builds the
      // binding, and anything else throws. A null tag also throws, because the literal's equals
      // method returns false for null.
      case 1: {
        if ("layout/account_email_edit_0".equals(tag)) {
          return new AccountEmailEditBindingImpl(component, view);
        }
        // String concatenation turns a null tag into the text "null". The message therefore always
        // names the layout that was expected and shows what was actually found, even when the view
        // carries no tag at all.
        throw new IllegalArgumentException("The tag for account_email_edit is invalid. Received: " + tag);
      }
      case 2: {
        if ("layout/add_all_button_layout_0".equals(tag)) {
          return new AddAllButtonLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_all_button_layout is invalid. Received: " + tag);
      }
      case 3: {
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
      // The matching rule here is the same as in the other cases. Only the constructor call
      // differs.
      case 10: {
        if ("layout/btn_checkout_save_mvvm_0".equals(tag)) {
          // This binding's constructor takes an array of views rather than a single view. The one
          // view is wrapped in a one-element array to fit that signature. Passing the bare view,
          // as the other cases do, would not select this constructor.
          return new BtnCheckoutSaveMvvmBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for btn_checkout_save_mvvm is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/cart_cta_layout_0".equals(tag)) {
          return new CartCtaLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cart_cta_layout is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/cart_fragment_0".equals(tag)) {
          return new CartFragmentBindingImpl(component, view);
        }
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
      // The last id this method covers is 50. A new layout numbered above 50 needs its own case
      // somewhere, because this switch will not reach it.
      case 50: {
        if ("layout/fragment_browse_0".equals(tag)) {
          return new FragmentBrowseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_browse is invalid. Received: " + tag);
      }
    }
    // An id outside 1 to 50, including zero or a negative number, matches no case and returns null
    // without checking the tag. So null means the id is not covered here, while a covered id with
    // a wrong tag always throws.
    return null;
  }

}
