/*
 * Defines the abstract binding for the address book list item layout. It holds that layout's seven
 * views as final fields and a bindable AddressBookAdapterViewModel. Static inflate and bind
 * factories create or attach the binding through ViewDataBinding. Overloads without a component
 * pass DataBindingUtil's default component to the deprecated overloads that take one. A generated
 * subclass supplies setViewModel.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornerel.mcommerce.android.R;
import com.dornerel.mcommerce.android.viewmodel.AddressBookAdapterViewModel;

/**
 * This class holds all the view objects of layout_address_book_list_item.xml
 */
public abstract class LayoutAddressBookListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressTv;

  @NonNull
  public final ConstraintLayout addressbookContainer;

  @NonNull
  public final ImageView bannerLogo;

  @NonNull
  public final AppCompatRadioButton btnSelect;

  @NonNull
  public final TextView deliverybannerTV;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final TextView editTv;

  /**
   * Filled by the subclass's setViewModel; getViewModel returns this field as is, so it is null
   * until a model is set.
   */
  @Bindable
  protected AddressBookAdapterViewModel mViewModel;

  protected LayoutAddressBookListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addressTv, ConstraintLayout addressbookContainer,
      ImageView bannerLogo, AppCompatRadioButton btnSelect, TextView deliverybannerTV,
      View dividerLine, TextView editTv) {
    // _localFieldCount tells ViewDataBinding how many observed slots the subclass uses; the views
    // arrive already found and are stored without checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTv = addressTv;
    this.addressbookContainer = addressbookContainer;
    this.bannerLogo = bannerLogo;
    this.btnSelect = btnSelect;
    this.deliverybannerTV = deliverybannerTV;
    this.dividerLine = dividerLine;
    this.editTv = editTv;
  }

  public abstract void setViewModel(@Nullable AddressBookAdapterViewModel viewModel);

  @Nullable
  public AddressBookAdapterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutAddressBookListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then casts the result of inflateInternal for this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAddressBookListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutAddressBookListItemBinding)ViewDataBinding.<LayoutAddressBookListItemBinding>inflateInternal(inflater, R.layout.layout_address_book_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAddressBookListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAddressBookListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and attachToRoot is false, so the inflated view is returned detached and
    // the caller must add it to a parent.
    return (LayoutAddressBookListItemBinding)ViewDataBinding.<LayoutAddressBookListItemBinding>inflateInternal(inflater, R.layout.layout_address_book_list_item, null, false, component);
  }

  public static LayoutAddressBookListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAddressBookListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view against this layout's id instead of inflating a new one.
    return (LayoutAddressBookListItemBinding)bind(component, view, R.layout.layout_address_book_list_item);
  }
}
