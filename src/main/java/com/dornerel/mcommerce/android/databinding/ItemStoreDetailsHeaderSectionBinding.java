/*
 * Declares the binding for the item_store_details_header_section layout with one @Bindable
 * StoreDetailsHoursUiModel. The model is read through getStoreDetailsData and written through the
 * abstract setStoreDetailsData, which the subclass implements to also schedule a rebind. The
 * static inflate and bind methods create or attach the layout using the default binding component
 * and return it as this type.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornerel.mcommerce.android.R;

/**
 * What the databinding compiler generates for R.layout.item_store_details_header_section.
 */
public abstract class ItemStoreDetailsHeaderSectionBinding extends ViewDataBinding {
  @Bindable
  protected com.gg.uma.feature.storedetails.StoreDetailsHoursUiModel mStoreDetailsData;

  protected ItemStoreDetailsHeaderSectionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Null is accepted, and the subclass then shows no title text.
   */
  public abstract void setStoreDetailsData(@Nullable com.gg.uma.feature.storedetails.StoreDetailsHoursUiModel storeDetailsData);

  @Nullable
  public com.gg.uma.feature.storedetails.StoreDetailsHoursUiModel getStoreDetailsData() {
    return mStoreDetailsData;
  }

  @NonNull
  public static ItemStoreDetailsHeaderSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemStoreDetailsHeaderSectionBinding>inflateInternal(inflater, R.layout.item_store_details_header_section, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStoreDetailsHeaderSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreDetailsHeaderSectionBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from this layout instead of inflating a new one.
    return (ItemStoreDetailsHeaderSectionBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_store_details_header_section);
  }
}
