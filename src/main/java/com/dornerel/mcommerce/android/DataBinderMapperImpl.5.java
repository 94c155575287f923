package com.dornerel.mcommerce.android;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dornerel.mcommerce.android.databinding.BtnCheckoutSaveMvvmBindingImpl;
import com.dornerel.mcommerce.android.databinding.LayoutSeeAllBindingImpl;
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

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout resource id to this mapper's local id, from 1 to 236. The initial capacity of
   * 236 matches the highest local id handled below. Any id added past 250 also needs a new case in
   * the block switch in getDataBinder.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(236);

  /**
   * Handles local ids 201 to 236. Each case accepts the view only when its tag is exactly
   * "layout/<name>_0", and throws IllegalArgumentException otherwise. A local id outside these
   * cases returns null rather than throwing.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // A layout id whose view carries a different tag means the id and the inflated view
      // disagree. The exception message includes the received tag so the mismatch can be traced.
      case  201: {
        if ("layout/viewholder_feature_navigation_0".equals(tag)) {
          return new ViewholderFeatureNavigationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_feature_navigation is invalid. Received: " + tag);
      }
      case  202: {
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
        if ("layout/viewholder_weeklyad_0".equals(tag)) {
          return new ViewholderWeeklyadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_weeklyad is invalid. Received: " + tag);
      }
    }
    // Reached only for local ids this block has no case for.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Local ids start at 1. SparseIntArray.get returns 0 for a layout id it does not hold, so 0
    // means "not handled by this mapper", and the method falls through to return null.
    if(localizedLayoutId > 0) {
      // The tag is the only check that the view really was inflated from the expected layout. A
      // view with no tag fails here, before any block method runs.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each internalGetViewDataBinding method handles a block of 50 local layout ids.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        // Block 4 covers local ids 201 to 250, but only 201 to 236 have cases. Ids 237 to 250
        // therefore come back as null.
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null here means either the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP or its block index
    // is above 4.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning early keeps views[0] below from going out of range on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked. The tags on the other views are not inspected here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch uses the local id itself, not the 50-id blocks, because only two layouts take
      // a view array.
      switch(localizedLayoutId) {
        case  10: {
          if ("layout/btn_checkout_save_mvvm_0".equals(tag)) {
            return new BtnCheckoutSaveMvvmBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for btn_checkout_save_mvvm is invalid. Received: " + tag);
        }
        case  125: {
          if ("layout/layout_see_all_0".equals(tag)) {
            return new LayoutSeeAllBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_see_all is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and a tag missing from sKeys both give 0, the same "unknown" value that
    // getDataBinder rejects.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The ternary avoids unboxing a null Integer, which would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The lookup result is returned as is. Unlike getLayoutId, no default is substituted for an id
    // that is not found.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 equals the number of entries added below. Keep the two in step when adding
    // or removing a module.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dornerel.andztp.DataBinderMapperImpl());
    result.add(new com.dornerel.authenticator.DataBinderMapperImpl());
    result.add(new com.dornerel.core.component.DataBinderMapperImpl());
    result.add(new com.dornerel.coreui.DataBinderMapperImpl());
    result.add(new com.dornerel.fulfillment.DataBinderMapperImpl());
    result.add(new com.dornerel.pharmacy.DataBinderMapperImpl());
    return result;
  }

  private static class InnerLayoutIdLookup {
    /**
     * Sized for 236 entries, the same count as INTERNAL_LAYOUT_ID_LOOKUP. It maps a layout tag
     * string to a layout id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(236);
  }
}
