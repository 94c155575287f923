/*
 * Declares the binding contract for the viewholder_see_all_savings_item layout. It holds three
 * view references, plus a SavingsItemUiData model and an OnClick listener as bindable fields. The
 * static inflate and bind helpers supply the layout id to ViewDataBinding, which builds the
 * concrete binding. The model and listener setters are abstract, so the implementing class decides
 * how a change marks state dirty and schedules a rebind; the getters only read back the last
 * stored values.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gg.uma.base.listener.OnClick;
import com.gg.uma.feature.dashboard.savings.uimodel.SavingsItemUiData;
import com.dornerel.mcommerce.android.R;

public abstract class ViewholderSeeAllSavingsItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatTextView tvSavingCount;

  @NonNull
  public final AppCompatTextView tvSavingTitle;

  /**
   * Null until setModel runs; getModel returns whatever was last stored, including null.
   */
  @Bindable
  protected SavingsItemUiData mModel;

  /**
   * Held for the implementing class, which reads it when a click arrives rather than at bind time.
   */
  @Bindable
  protected OnClick mListener;

  /**
   * The views arrive already resolved by the subclass. The local field count goes to
   * ViewDataBinding, which sizes its observable-field tracking from it.
   */
  protected ViewholderSeeAllSavingsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivArrow, AppCompatTextView tvSavingCount,
      AppCompatTextView tvSavingTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.tvSavingCount = tvSavingCount;
    this.tvSavingTitle = tvSavingTitle;
  }

  /**
   * Abstract so the implementing class can store the value and set its own dirty bit before asking
   * for a rebind.
   */
  public abstract void setModel(@Nullable SavingsItemUiData model);

  @Nullable
  public SavingsItemUiData getModel() {
    return mModel;
  }

  public abstract void setListener(@Nullable OnClick listener);

  @Nullable
  public OnClick getListener() {
    return mListener;
  }

  /**
   * Uses the process-wide default DataBindingComponent, which is null unless
   * DataBindingUtil.setDefaultComponent was called.
   */
  @NonNull
  public static ViewholderSeeAllSavingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderSeeAllSavingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewholderSeeAllSavingsItemBinding>inflateInternal(inflater, R.layout.viewholder_see_all_savings_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the layout params of the root element are
   * not applied until the view is added to a parent.
   */
  @NonNull
  public static ViewholderSeeAllSavingsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderSeeAllSavingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewholderSeeAllSavingsItemBinding>inflateInternal(inflater, R.layout.viewholder_see_all_savings_item, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, using the default component.
   */
  public static ViewholderSeeAllSavingsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderSeeAllSavingsItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id passed here selecting this binding type for the view.
    return (ViewholderSeeAllSavingsItemBinding)bind(component, view, R.layout.viewholder_see_all_savings_item);
  }
}
