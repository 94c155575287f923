/*
 * Gives typed access to the fragment_address_book layout's views, which are a
 * FloatingActionButton, a RecyclerView list, a save Button in a CardView, a NestedScrollView and a
 * TextView. It also holds AddressBookViewModel and AddressBookFragment as bound variables.
 * Instances come from inflate or bind, all keyed to R.layout.fragment_address_book. Subclass
 * setters store the two variables that the getters return.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dornerel.mcommerce.android.R;
import com.dornerel.mcommerce.android.ui.AddressBookFragment;
import com.dornerel.mcommerce.android.viewmodel.AddressBookViewModel;

/**
 * Abstract because both setters are implemented by a subclass; instances come only from inflate or
 * bind.
 */
public abstract class FragmentAddressBookBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton addDeliveryAddressButton;

  /**
   * Only the view is held here; no adapter or layout manager is set in this class.
   */
  @NonNull
  public final RecyclerView addressListView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final CardView layoutSave;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView selectDeliveryAddrTv;

  /**
   * Null until a subclass setter stores a view model.
   */
  @Bindable
  protected AddressBookViewModel mViewModel;

  @Bindable
  protected AddressBookFragment mFragment;

  /**
   * Parameters arrive in field declaration order, each view found once during inflation.
   */
  protected FragmentAddressBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton addDeliveryAddressButton, RecyclerView addressListView, Button btnSave,
      CardView layoutSave, NestedScrollView scrollView, TextView selectDeliveryAddrTv) {
    // Records the component, root view and observable local count before any field is set, as Java
    // requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.addDeliveryAddressButton = addDeliveryAddressButton;
    this.addressListView = addressListView;
    this.btnSave = btnSave;
    this.layoutSave = layoutSave;
    this.scrollView = scrollView;
    this.selectDeliveryAddrTv = selectDeliveryAddrTv;
  }

  /**
   * Abstract: the subclass decides how a new view model reaches the views.
   */
  public abstract void setViewModel(@Nullable AddressBookViewModel viewModel);

  @Nullable
  public AddressBookViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Also abstract; getFragment returns null until a fragment is stored.
   */
  public abstract void setFragment(@Nullable AddressBookFragment fragment);

  @Nullable
  public AddressBookFragment getFragment() {
    return mFragment;
  }

  /**
   * attachToRoot true adds the inflated view to root; false uses root only for layout parameters.
   */
  @NonNull
  public static FragmentAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_address_book and returns its binding with the given component.
    return ViewDataBinding.<FragmentAddressBookBinding>inflateInternal(inflater, R.layout.fragment_address_book, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddressBookBinding>inflateInternal(inflater, R.layout.fragment_address_book, null, false, component);
  }

  /**
   * Wraps a view already inflated, using the default component.
   */
  public static FragmentAddressBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddressBookBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs view to be the root of a fragment_address_book layout.
    return (FragmentAddressBookBinding)bind(component, view, R.layout.fragment_address_book);
  }
}
