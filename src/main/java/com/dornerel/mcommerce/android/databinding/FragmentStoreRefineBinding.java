/*
 * Declares the typed view references and the three bindable variables (brand, listener, count) of
 * the store refine layout, along with static inflate and bind entry points. The subclass supplies
 * the setters, and the getters here read the protected fields those setters write. Each overload
 * without a component falls back to DataBindingUtil's default component and delegates to the
 * deprecated overload that takes one. Every inflate ends in inflateInternal with
 * R.layout.fragment_store_refine.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gg.uma.base.listener.OnClick;
import com.dornerel.mcommerce.android.R;

public abstract class FragmentStoreRefineBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatRadioButton allStations;

  @NonNull
  public final AppCompatRadioButton brandStations;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatButton btnShowResult;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final LinearLayout llReset;

  @NonNull
  public final RadioGroup rbgFilter;

  @NonNull
  public final AppCompatTextView tvFilter;

  @NonNull
  public final AppCompatTextView tvReset;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The brand name. The implementation formats it into the brand-stations label and passes it to
   * the listener when the close button is clicked.
   */
  @Bindable
  protected String mBrand;

  /**
   * The receiver for the three click callbacks; while it is null, clicks do nothing.
   */
  @Bindable
  protected OnClick mListener;

  /**
   * The result count. The implementation treats null as 0, which disables and dims the
   * show-results button.
   */
  @Bindable
  protected Integer mCount;

  protected FragmentStoreRefineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatRadioButton allStations, AppCompatRadioButton brandStations,
      AppCompatImageView btnClose, AppCompatButton btnShowResult, RelativeLayout headerLayout,
      LinearLayout llReset, RadioGroup rbgFilter, AppCompatTextView tvFilter,
      AppCompatTextView tvReset, AppCompatTextView tvTitle) {
    // _localFieldCount tells the base class how many observable fields a subclass may register;
    // the refine implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.allStations = allStations;
    this.brandStations = brandStations;
    this.btnClose = btnClose;
    this.btnShowResult = btnShowResult;
    this.headerLayout = headerLayout;
    this.llReset = llReset;
    this.rbgFilter = rbgFilter;
    this.tvFilter = tvFilter;
    this.tvReset = tvReset;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation stores mBrand, marks it dirty and schedules a rebind; getBrand below only
   * reads the field.
   */
  public abstract void setBrand(@Nullable String brand);

  @Nullable
  public String getBrand() {
    return mBrand;
  }

  public abstract void setListener(@Nullable OnClick listener);

  @Nullable
  public OnClick getListener() {
    return mListener;
  }

  public abstract void setCount(@Nullable Integer count);

  @Nullable
  public Integer getCount() {
    return mCount;
  }

  @NonNull
  public static FragmentStoreRefineBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToRoot false, so the returned root is not attached to
    // any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreRefineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, typed by the explicit type
    // argument.
    return ViewDataBinding.<FragmentStoreRefineBinding>inflateInternal(inflater, R.layout.fragment_store_refine, null, false, component);
  }

  @NonNull
  public static FragmentStoreRefineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are passed through unchanged; only the component is defaulted.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreRefineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStoreRefineBinding>inflateInternal(inflater, R.layout.fragment_store_refine, root, attachToRoot, component);
  }

  public static FragmentStoreRefineBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoreRefineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_store_refine.
    return (FragmentStoreRefineBinding)bind(component, view, R.layout.fragment_store_refine);
  }
}
