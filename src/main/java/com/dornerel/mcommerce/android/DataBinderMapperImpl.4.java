package com.dornerel.mcommerce.android;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * The method shown turns a layout id and the tag on the view's root into one binding object. The
 * id picks the class and the tag must agree with it. An id outside 151 to 200 returns null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps layout ids 151 to 200 to their binding implementations, checking each layout tag
   * before construction.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int layoutId, Object tag) {
    // The layout id alone picks the branch, and the tag only confirms it. If a layout's id and its
    // case number ever drift apart, the tag check fails and throws. It never builds the binding
    // class of a different layout. Each id must appear once here, paired with the tag and binding
    // class of that same layout.
    switch (layoutId) {
      // The case numbers run without gaps from 151 to 200, and the layout names climb in
      // alphabetical order with them, from product_cart_item to viewholder_feature_item. A new
      // case must keep the id, the tag string, the binding class and the name in the message in
      // step.
      case 151: {
        // The literal is on the left of equals, so a null tag gives false instead of a
        // NullPointerException. A null tag therefore ends in the IllegalArgumentException below,
        // with "null" in the message. The same holds in every case in this switch.
        if ("layout/product_cart_item_0".equals(tag)) {
          // The component and view are handed on to the binding constructor unchanged. A new
          // binding object is created on every call that gets past the tag check.
          return new ProductCartItemBindingImpl(component, view);
        }
        // Every case either returns a new binding or throws, so control never falls through into
        // the next case. A tag with the right layout name but any suffix other than "_0" also
        // lands here. The message uses string concatenation, so a null tag prints as "null" rather
        // than failing again.
        throw new IllegalArgumentException("The tag for product_cart_item is invalid. Received: " + tag);
      }
      case 152: {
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
        // The "_v2" belongs to the layout name, and the trailing "_0" is the part every tag in
        // this switch ends with. A tag of "layout/product_item_0" does not match this case, even
        // though it starts the same way.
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
      // The cases up to here cover product, promo and refund layouts. From 171 on, search, shelf,
      // header and viewholder layouts follow. All of them keep the same pattern of one tag check,
      // then a return or a throw.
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
        // As with product_item_v2, "_v2" is part of the name here. Only the full
        // "layout/uma_coupon_layout_v2_0" is accepted.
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
        // The tag is compared character for character. The spelling "view_holder" here, unlike
        // "viewholder" in the cases that follow, must stay exactly as the view's tag has it, or
        // this case always throws.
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
      // This is the highest id this method handles. Id 201 and above reach the null return at the
      // end.
      case 200: {
        if ("layout/viewholder_feature_item_0".equals(tag)) {
          return new ViewholderFeatureItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_feature_item is invalid. Received: " + tag);
      }
    }
    // Only ids 151 to 200 have a case, so any other id reaches this line and gets null rather than
    // an exception. Null means this method has no binding for the id, not that the tag was wrong.
    // A caller must check for null before using the result.
    return null;
  }

}
