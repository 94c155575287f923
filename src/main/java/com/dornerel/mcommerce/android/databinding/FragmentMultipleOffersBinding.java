/*
 * Abstract binding for the multiple-offers layout that exposes its RecyclerView and holds the
 * MultiOfferViewModel variable the concrete class sets. The static helpers inflate the layout, by
 * default with no parent and not attached, or wrap a view that is already inflated. Both use the
 * default binding component.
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
 * What the databinding compiler generates for R.layout.fragment_multiple_offers.
 */
public abstract class FragmentMultipleOffersBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the mapped view, so code that holds the binding can reach the
   * list directly.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvOffers;

  @Bindable
  protected com.dornerel.mcommerce.android.viewmodel.MultiOfferViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable objects the concrete binding may register.
   */
  protected FragmentMultipleOffersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvOffers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvOffers = rvOffers;
  }

  /**
   * Abstract so the concrete class can observe the new view model and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable com.dornerel.mcommerce.android.viewmodel.MultiOfferViewModel viewModel);

  @Nullable
  public com.dornerel.mcommerce.android.viewmodel.MultiOfferViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The cast result comes from inflating fragment_multiple_offers; attachToRoot only has effect
   * when root is not null.
   */
  @NonNull
  public static FragmentMultipleOffersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentMultipleOffersBinding>inflateInternal(inflater, R.layout.fragment_multiple_offers, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMultipleOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMultipleOffersBinding bind(@NonNull View view) {
    return (FragmentMultipleOffersBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_multiple_offers);
  }
}
