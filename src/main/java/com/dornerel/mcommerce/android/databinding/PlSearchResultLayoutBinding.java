/*
 * Declares the public binding for the search result layout: final fields expose its views and two
 * included layout bindings, and a nullable SearchViewModel is stored for a subclass to bind. Each
 * static inflate and bind method resolves to the same layout resource; they differ only in parent,
 * attachment and binding component.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornerel.mcommerce.android.R;
import com.dornerel.mcommerce.android.viewmodel.SearchViewModel;

public abstract class PlSearchResultLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View dealsTooltipBg;

  @NonNull
  public final PlFilterLayoutBinding filterSortLayout;

  @NonNull
  public final LinearLayout llFilterSort;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final View modifyOrderText;

  @NonNull
  public final NoResultsDealsLayoutBinding noDealsAvailableLayout;

  @Bindable
  protected SearchViewModel mViewModel;

  protected PlSearchResultLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dealsTooltipBg, PlFilterLayoutBinding filterSortLayout, LinearLayout llFilterSort,
      LinearLayout llMain, View modifyOrderText, NoResultsDealsLayoutBinding noDealsAvailableLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dealsTooltipBg = dealsTooltipBg;
    this.filterSortLayout = filterSortLayout;
    // Registering the included binding as contained routes its rebind requests through this
    // binding.
    setContainedBinding(this.filterSortLayout);
    this.llFilterSort = llFilterSort;
    this.llMain = llMain;
    this.modifyOrderText = modifyOrderText;
    this.noDealsAvailableLayout = noDealsAvailableLayout;
    setContainedBinding(this.noDealsAvailableLayout);
  }

  /**
   * The concrete subclass stores and observes the model; getViewModel only returns the stored
   * reference and triggers no binding.
   */
  public abstract void setViewModel(@Nullable SearchViewModel viewModel);

  @Nullable
  public SearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PlSearchResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlSearchResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlSearchResultLayoutBinding>inflateInternal(inflater, R.layout.pl_search_result_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PlSearchResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlSearchResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view hierarchy itself.
    return ViewDataBinding.<PlSearchResultLayoutBinding>inflateInternal(inflater, R.layout.pl_search_result_layout, null, false, component);
  }

  public static PlSearchResultLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlSearchResultLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from this same layout resource.
    return (PlSearchResultLayoutBinding)bind(component, view, R.layout.pl_search_result_layout);
  }
}
