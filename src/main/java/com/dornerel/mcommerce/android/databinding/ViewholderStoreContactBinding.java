/*
 * Declares the binding for the store contact row layout. It holds the layout's two text views and
 * the contact model and view model that fill them. Static factories either inflate the layout or
 * attach to a view already inflated from it. The overloads without a component delegate to the
 * ones that take one, passing DataBindingUtil's default component. Variables are written through
 * the abstract setters, which a subclass implements to schedule a rebind.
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

import com.gg.uma.feature.storedetails.StoreDetailContactUiModel;
import com.gg.uma.feature.storedetails.view.StoreDetailsContactViewModel;
import com.dornerel.mcommerce.android.R;

public abstract class ViewholderStoreContactBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvStoreServiceNumber;

  @NonNull
  public final AppCompatTextView tvStoreServiceTitle;

  /**
   * Read back by getContactModel and written only through setContactModel, so the subclass can
   * mark the change for the next rebind.
   */
  @Bindable
  protected StoreDetailContactUiModel mContactModel;

  @Bindable
  protected StoreDetailsContactViewModel mViewModel;

  /**
   * _localFieldCount sizes the slots the parent uses to observe variables; the two views arrive
   * already located in the inflated layout.
   */
  protected ViewholderStoreContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvStoreServiceNumber, AppCompatTextView tvStoreServiceTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvStoreServiceNumber = tvStoreServiceNumber;
    this.tvStoreServiceTitle = tvStoreServiceTitle;
  }

  public abstract void setContactModel(@Nullable StoreDetailContactUiModel contactModel);

  @Nullable
  public StoreDetailContactUiModel getContactModel() {
    return mContactModel;
  }

  public abstract void setViewModel(@Nullable StoreDetailsContactViewModel viewModel);

  @Nullable
  public StoreDetailsContactViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewholderStoreContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderStoreContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.viewholder_store_contact under root and wraps the result
    // in this binding type.
    return ViewDataBinding.<ViewholderStoreContactBinding>inflateInternal(inflater, R.layout.viewholder_store_contact, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderStoreContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderStoreContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is unattached and the
    // caller must add it to a parent.
    return ViewDataBinding.<ViewholderStoreContactBinding>inflateInternal(inflater, R.layout.viewholder_store_contact, null, false, component);
  }

  public static ViewholderStoreContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderStoreContactBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a viewholder_store_contact layout for this cast to hold.
    return (ViewholderStoreContactBinding)bind(component, view, R.layout.viewholder_store_contact);
  }
}
