/*
 * Wraps the fragment_deals_categories layout: it holds the category RecyclerView and an optional
 * DealsViewModel, and offers static factories that either inflate the layout or attach to a view
 * already inflated from it. Each overload ends in ViewDataBinding.inflateInternal or bind with the
 * same layout id. When no component is passed, it uses DataBindingUtil's default component.
 * FragmentDealsCategoriesBindingImpl implements setViewmodel and pushes the model's data into the
 * list.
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
import androidx.recyclerview.widget.RecyclerView;

import com.gg.uma.feature.deals.viewmodel.DealsViewModel;
import com.dornerel.mcommerce.android.R;

public abstract class FragmentDealsCategoriesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCategories;

  /**
   * Stored only by the subclass's setViewmodel, so getViewmodel returns null until a model has
   * been set.
   */
  @Bindable
  protected DealsViewModel mViewmodel;

  /**
   * _localFieldCount is the number of observer slots the subclass tracks;
   * FragmentDealsCategoriesBindingImpl passes 2, one for the deals LiveData and one for the model.
   */
  protected FragmentDealsCategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvCategories) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCategories = rvCategories;
  }

  public abstract void setViewmodel(@Nullable DealsViewModel viewmodel);

  @Nullable
  public DealsViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentDealsCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDealsCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDealsCategoriesBinding>inflateInternal(inflater, R.layout.fragment_deals_categories, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDealsCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is never attached and the caller must add its root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDealsCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDealsCategoriesBinding>inflateInternal(inflater, R.layout.fragment_deals_categories, null, false, component);
  }

  /**
   * The cast in the overload below only holds for a view whose tree came from
   * fragment_deals_categories.
   */
  public static FragmentDealsCategoriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDealsCategoriesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDealsCategoriesBinding)bind(component, view, R.layout.fragment_deals_categories);
  }
}
