package com.dornerel.mcommerce.android;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Maps generated layout ids to their data binding classes. Every branch below checks the view's
 * tag before building anything, so a mismatched view is never wrapped in the wrong binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Given a layout ID, checks the tag supplied for that layout and builds its binding class.
   */
  private  final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent
    component, View view, int localizedLayoutId, Object tag) {
    // The ids 101 to 150 are consecutive, one per layout, and follow the alphabetical order of the
    // layout names. An id outside that range matches no case and reaches the null return at the
    // end.
    switch(localizedLayoutId) {
      // Every case follows the same pattern. An exact tag match builds the binding, and anything
      // else throws. Neither path falls through to another case.
      case  101: {
        // The string literal is the receiver of equals, so a null tag just fails the comparison.
        // It reaches the throw below instead of raising a NullPointerException. Only the exact
        // text with the "_0" suffix is accepted.
        if ("layout/fragment_welcome_0".equals(tag)) {
          return new FragmentWelcomeBindingImpl(component, view);
        }
        // The message embeds the received tag through string concatenation, so a null tag shows up
        // as "null". The throw happens before any binding object is created.
        throw new IllegalArgumentException("The tag for fragment_welcome is invalid. Received: " + tag);
      }
      case  102: {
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
      // "layout/j4u_offer_details_0" and "layout/j4u_offer_details_new_0" are compared in full, so
      // one layout's tag can never satisfy the other's check. Each id builds its own binding
      // class.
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
      // This is the only case that passes the root to its constructor as an array.
      case  125: {
        if ("layout/layout_see_all_0".equals(tag)) {
          // This binding's constructor takes an array of root views, so the single view is wrapped
          // in a one-element array. Passing the bare view, as the other cases do, would not match
          // that constructor.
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
        if ("layout/pl_filter_layout_0".equals(tag)) {
          return new PlFilterLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pl_filter_layout is invalid. Received: " + tag);
      }
      case  147: {
        if ("layout/pl_filter_layout_mvvm_0".equals(tag)) {
          // Changing which class is built here must stay in step with the tag string above. The
          // returned binding is only ever typed as ViewDataBinding, so a mismatch would surface
          // only when the caller casts it.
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
    // Only ids outside 101 to 150 reach this line. A known id with a wrong tag always throws
    // first, so null here means "not handled by this method", never "bad tag".
    return null;
  }

}
