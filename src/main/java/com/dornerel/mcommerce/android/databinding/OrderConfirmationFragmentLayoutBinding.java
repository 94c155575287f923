/*
 * Declares typed handles for the views of the order confirmation layout, two bindable variables (a
 * fragment and a view model), and static factories that inflate or attach a binding for that
 * layout. The constructor only stores the views it is handed. A subclass implements the two
 * setters, while the getters return the protected fields directly. Every factory targets
 * R.layout.order_confirmation_fragment_layout, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerel.mcommerce.android.R;
import com.dornerel.mcommerce.android.ui.OrderConfirmationFragment;
import com.dornerel.mcommerce.android.viewmodel.OrderConfirmationViewModel;

public abstract class OrderConfirmationFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView deliverToTxt;

  @NonNull
  public final TextView deliveryAddress;

  @NonNull
  public final TextView deliveryAttendance;

  @NonNull
  public final View dividerLine1;

  @NonNull
  public final View dividerLine2;

  @NonNull
  public final View dividerLine3;

  @NonNull
  public final View dividerLine4;

  @NonNull
  public final RecyclerView estimatedTotalList;

  @NonNull
  public final TextView itemSummeryHeader;

  @NonNull
  public final RecyclerView itemSummeryList;

  @NonNull
  public final TextView nonSnapEbtNote;

  @NonNull
  public final TextView orderDate;

  @NonNull
  public final TextView orderInfoTxt;

  @NonNull
  public final TextView orderNumberInfo;

  @NonNull
  public final TextView orderNumberTxt;

  @NonNull
  public final TextView orderTime;

  @NonNull
  public final TextView pickupTypeNote;

  @NonNull
  public final TextView subscriptionSaving;

  @NonNull
  public final TextView thankYouTxt;

  @NonNull
  public final TextView updateYourOrderContent;

  @NonNull
  public final TextView updateYourOrderTitle;

  /**
   * Starts as null because the constructor never assigns it; getFragment returns it unchanged.
   */
  @Bindable
  protected OrderConfirmationFragment mFragment;

  /**
   * Also starts as null; getViewModel returns it unchanged.
   */
  @Bindable
  protected OrderConfirmationViewModel mViewModel;

  /**
   * The views arrive already located, in the order listed, and are stored as given;
   * _localFieldCount goes to ViewDataBinding to size its observed-field slots.
   */
  protected OrderConfirmationFragmentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView deliverToTxt, TextView deliveryAddress,
      TextView deliveryAttendance, View dividerLine1, View dividerLine2, View dividerLine3,
      View dividerLine4, RecyclerView estimatedTotalList, TextView itemSummeryHeader,
      RecyclerView itemSummeryList, TextView nonSnapEbtNote, TextView orderDate,
      TextView orderInfoTxt, TextView orderNumberInfo, TextView orderNumberTxt, TextView orderTime,
      TextView pickupTypeNote, TextView subscriptionSaving, TextView thankYouTxt,
      TextView updateYourOrderContent, TextView updateYourOrderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deliverToTxt = deliverToTxt;
    this.deliveryAddress = deliveryAddress;
    this.deliveryAttendance = deliveryAttendance;
    this.dividerLine1 = dividerLine1;
    this.dividerLine2 = dividerLine2;
    this.dividerLine3 = dividerLine3;
    this.dividerLine4 = dividerLine4;
    this.estimatedTotalList = estimatedTotalList;
    this.itemSummeryHeader = itemSummeryHeader;
    this.itemSummeryList = itemSummeryList;
    this.nonSnapEbtNote = nonSnapEbtNote;
    this.orderDate = orderDate;
    this.orderInfoTxt = orderInfoTxt;
    this.orderNumberInfo = orderNumberInfo;
    this.orderNumberTxt = orderNumberTxt;
    this.orderTime = orderTime;
    this.pickupTypeNote = pickupTypeNote;
    this.subscriptionSaving = subscriptionSaving;
    this.thankYouTxt = thankYouTxt;
    this.updateYourOrderContent = updateYourOrderContent;
    this.updateYourOrderTitle = updateYourOrderTitle;
  }

  /**
   * Implemented by a subclass; null is allowed per the annotation, as it is for setViewModel.
   */
  public abstract void setFragment(@Nullable OrderConfirmationFragment fragment);

  @Nullable
  public OrderConfirmationFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable OrderConfirmationViewModel viewModel);

  @Nullable
  public OrderConfirmationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Follows LayoutInflater rules: root supplies layout parameters for the inflated view, and
   * attachToRoot decides whether the view is added to root.
   */
  @NonNull
  public static OrderConfirmationFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component instead of the default; inflateInternal inflates the
   * layout and returns the binding typed to this class.
   */
  @Deprecated
  @NonNull
  public static OrderConfirmationFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<OrderConfirmationFragmentLayoutBinding>inflateInternal(inflater, R.layout.order_confirmation_fragment_layout, root, attachToRoot, bindingComponent);
  }

  /**
   * With no parent, the layout is inflated with a null root and attachToRoot false, so it is not
   * attached anywhere.
   */
  @NonNull
  public static OrderConfirmationFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderConfirmationFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<OrderConfirmationFragmentLayoutBinding>inflateInternal(inflater, R.layout.order_confirmation_fragment_layout, null, false, bindingComponent);
  }

  /**
   * Wraps a view that is already inflated; the cast in the two-argument form assumes the view came
   * from R.layout.order_confirmation_fragment_layout.
   */
  public static OrderConfirmationFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderConfirmationFragmentLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (OrderConfirmationFragmentLayoutBinding)bind(bindingComponent, view, R.layout.order_confirmation_fragment_layout);
  }
}
