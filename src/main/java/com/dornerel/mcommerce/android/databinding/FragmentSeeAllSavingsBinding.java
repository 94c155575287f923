/*
 * Exposes typed references to the savings bottom sheet's close buttons, header texts, container
 * and event list, and holds the model and view model variables used to fill them. Every inflate
 * and bind variant resolves to the fragment_see_all_savings layout. They either inflate new views
 * or wrap a view inflated earlier. The setters are abstract, so the concrete subclass decides how
 * a change is scheduled, and the getters return the stored fields, which stay null until set.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gg.uma.feature.dashboard.home.uimodel.BottomSheetUiModel;
import com.gg.uma.feature.dashboard.seeall.viewmodel.SeeAllViewModel;
import com.dornerel.mcommerce.android.R;

public abstract class FragmentSeeAllSavingsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatButton btnCloseLarge;

  @NonNull
  public final RecyclerView rvSeeAllSavingsEvent;

  @NonNull
  public final AppCompatTextView tvSavingsHeader;

  @NonNull
  public final RelativeLayout tvSeeAllContainer;

  @NonNull
  public final AppCompatTextView tvTotalSavingsCount;

  /**
   * Written through setModel; the subclass reads it only when the model bit is dirty.
   */
  @Bindable
  protected BottomSheetUiModel mModel;

  @Bindable
  protected SeeAllViewModel mViewmodel;

  /**
   * Stores views that the subclass has already located; _localFieldCount tells the parent class
   * how many observed objects to track.
   */
  protected FragmentSeeAllSavingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView btnClose, AppCompatButton btnCloseLarge,
      RecyclerView rvSeeAllSavingsEvent, AppCompatTextView tvSavingsHeader,
      RelativeLayout tvSeeAllContainer, AppCompatTextView tvTotalSavingsCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnCloseLarge = btnCloseLarge;
    this.rvSeeAllSavingsEvent = rvSeeAllSavingsEvent;
    this.tvSavingsHeader = tvSavingsHeader;
    this.tvSeeAllContainer = tvSeeAllContainer;
    this.tvTotalSavingsCount = tvTotalSavingsCount;
  }

  /**
   * Abstract so the implementation can mark the model dirty and request a rebind as well as store
   * the value.
   */
  public abstract void setModel(@Nullable BottomSheetUiModel model);

  @Nullable
  public BottomSheetUiModel getModel() {
    return mModel;
  }

  public abstract void setViewmodel(@Nullable SeeAllViewModel viewmodel);

  @Nullable
  public SeeAllViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * With attachToRoot false, root lends layout parameters without the view being added to it.
   */
  @NonNull
  public static FragmentSeeAllSavingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSeeAllSavingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSeeAllSavingsBinding>inflateInternal(inflater, R.layout.fragment_see_all_savings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSeeAllSavingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSeeAllSavingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no layout parameters are taken from a container.
    return ViewDataBinding.<FragmentSeeAllSavingsBinding>inflateInternal(inflater, R.layout.fragment_see_all_savings, null, false, component);
  }

  public static FragmentSeeAllSavingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from fragment_see_all_savings; the lookup is keyed by that
   * layout id.
   */
  @Deprecated
  public static FragmentSeeAllSavingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSeeAllSavingsBinding)bind(component, view, R.layout.fragment_see_all_savings);
  }
}
