/*
 * Declares the binding for the aisle save-info row. It exposes its two text views and holds the
 * bindable aisle info, and leaves the setter to a subclass that updates the views. Every static
 * inflate and bind overload ends up at the viewholder_aisle_info layout, using the default binding
 * component unless one is passed in.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gg.uma.feature.onboard.aisle.uimodel.AisleSaveInfoUiData;
import com.dornerel.mcommerce.android.R;

public abstract class ViewholderAisleInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView textInfoSaveAisle;

  @NonNull
  public final AppCompatTextView textTitleSaveAisle;

  /**
   * Read by getAisleInfo and by the subclass when binding; it is written only through
   * setAisleInfo.
   */
  @Bindable
  protected AisleSaveInfoUiData mAisleInfo;

  /**
   * The subclass passes in the views it finds in the inflated layout; this class only stores them.
   */
  protected ViewholderAisleInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView textInfoSaveAisle, AppCompatTextView textTitleSaveAisle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textInfoSaveAisle = textInfoSaveAisle;
    this.textTitleSaveAisle = textTitleSaveAisle;
  }

  public abstract void setAisleInfo(@Nullable AisleSaveInfoUiData aisleInfo);

  @Nullable
  public AisleSaveInfoUiData getAisleInfo() {
    return mAisleInfo;
  }

  @NonNull
  public static ViewholderAisleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers do not need to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewholderAisleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewholderAisleInfoBinding>inflateInternal(inflater, R.layout.viewholder_aisle_info, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderAisleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewholderAisleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view itself.
    return ViewDataBinding.<ViewholderAisleInfoBinding>inflateInternal(inflater, R.layout.viewholder_aisle_info, null, false, component);
  }

  public static ViewholderAisleInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderAisleInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from viewholder_aisle_info; the base bind looks up
    // the binding class by that layout id.
    return (ViewholderAisleInfoBinding)bind(component, view, R.layout.viewholder_aisle_info);
  }
}
