package com.dornerel.mcommerce.android;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Holds the lookup from data-binding layout keys to layout resource ids. This body adds no state
 * of its own beyond the nested table, so any change to which layouts can be looked up is made in
 * that table.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps data-binding layout keys to their layout resource ids.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 236 equals the number of put calls below. HashMap rounds it up to a 256-slot
     * table with a threshold of 192 at the default 0.75 load factor, so inserting the 193rd entry
     * grows the table once to 512 slots. Adding or removing entries needs no change here for
     * lookups to work, since the map grows as needed. The field is static, final and mutable, so
     * every caller shares this one instance; the shown code writes to it only in the static block.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(236);

    static {
      // This block runs once, during initialization of the nested class, which happens on the
      // first read of sKeys. Every entry is therefore in place before any lookup can see the map,
      // and the table is not built at all until a key is first requested. Each key is "layout/"
      // plus the layout name plus "_0", and a lookup must pass exactly that string. A bare name, a
      // different prefix or a missing suffix finds no entry, and HashMap.get then returns null
      // rather than throwing. The name inside the key and the R.layout field on the same line must
      // refer to the same layout. If one is changed without the other, that key points at a
      // different id, or the line stops compiling once the R field no longer exists. The int ids
      // are autoboxed to Integer on insertion.
      sKeys.put("layout/account_email_edit_0", com.dornerel.mcommerce.android.R.layout.account_email_edit);
      sKeys.put("layout/add_all_button_layout_0", com.dornerel.mcommerce.android.R.layout.add_all_button_layout);
      sKeys.put("layout/aisle_item_0", com.dornerel.mcommerce.android.R.layout.aisle_item);
      sKeys.put("layout/aisle_list_view_0", com.dornerel.mcommerce.android.R.layout.aisle_list_view);
      sKeys.put("layout/arrival_landing_page_0", com.dornerel.mcommerce.android.R.layout.arrival_landing_page);
      sKeys.put("layout/arrived_fragment_0", com.dornerel.mcommerce.android.R.layout.arrived_fragment);
      sKeys.put("layout/bogo_no_deals_card_0", com.dornerel.mcommerce.android.R.layout.bogo_no_deals_card);
      sKeys.put("layout/bogo_product_redesign_0", com.dornerel.mcommerce.android.R.layout.bogo_product_redesign);
      sKeys.put("layout/bogo_see_all_card_0", com.dornerel.mcommerce.android.R.layout.bogo_see_all_card);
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
      // Names that differ only by a trailing part, such as "_v2" or "_mvvm", are separate layouts
      // with separate ids. The "_0" always follows the full name, so "coupon_layout_0" and
      // "coupon_layout_v2_0" never collide. Every key in this block is distinct. A repeated key
      // would silently replace the earlier id, because put overwrites, and the map would then hold
      // one fewer entry than the capacity above assumes.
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
      // Entries are kept in alphabetical order of key. HashMap does not depend on insertion order,
      // so this only makes a duplicate or a missing layout easy to spot. A new entry can go at its
      // alphabetical position without affecting any other lookup.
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
      // This is the last of the 236 entries. The count from here back to the first put should stay
      // equal to the capacity passed to the constructor above, so that the number still describes
      // what the table holds.
      sKeys.put("layout/viewholder_weeklyad_0", com.dornerel.mcommerce.android.R.layout.viewholder_weeklyad);
    }
  }
}
