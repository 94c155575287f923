/*
 * Declares the view handles and bound variables for one missing-item row: a check box,
 * description, image, price and quantity views, and a guideline, together with the refund view
 * model, the item and its position. Instances come from the static inflate or bind factories,
 * which pass the missing_item_layout resource to ViewDataBinding. A subclass implements the three
 * setters that turn those variables into view updates.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornerel.mcommerce.android.R;
import com.dornerel.mcommerce.android.model.MissingItem;
import com.dornerel.mcommerce.android.viewmodel.RefundOrderDetailsViewModel;

public abstract class MissingItemLayoutBinding extends ViewDataBinding {

@NonNull
public final CheckBox checkbox;
@NonNull
public final TextView itemDescription;
@NonNull
public final ImageView itemImage;
@NonNull
public final TextView itemPrice;
@NonNull
public final TextView itemQuantity;
@NonNull
public final Guideline separator;
/**
 * View model for the row, set through setViewModel; it may be null.
 */
@Bindable
protected RefundOrderDetailsViewModel mViewModel;
/**
 * Item shown in this row; it may be null until setItem is called.
 */
@Bindable
protected MissingItem mItem;
/**
 * Row index; as a primitive int it reads 0 until setPosition is called and can never be null.
 */
@Bindable
protected int mPosition;

/**
 * The fields are final, so the handles stay fixed once the row view is inflated or bound.
 */
protected MissingItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
    CheckBox checkbox, TextView itemDescription, ImageView itemImage, TextView itemPrice,
    TextView itemQuantity, Guideline separator) {
  super(_bindingComponent, _root, _localFieldCount);
  this.checkbox = checkbox;
  this.itemDescription = itemDescription;
  this.itemImage = itemImage;
  this.itemPrice = itemPrice;
  this.itemQuantity = itemQuantity;
  this.separator = separator;
}

public abstract void setViewModel(@Nullable RefundOrderDetailsViewModel viewModel);

@Nullable
public RefundOrderDetailsViewModel getViewModel() {
  return mViewModel;
}

public abstract void setItem(@Nullable MissingItem item);

@Nullable
public MissingItem getItem() {
  return mItem;
}

public abstract void setPosition(int position);

public int getPosition() {
  return mPosition;
}

/**
 * Uses the default binding component; when attachToRoot is true, the row is added to root and the
 * binding is still returned.
 */
@NonNull
public static MissingItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup root, boolean attachToRoot) {
  return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
}

@Deprecated
@NonNull
public static MissingItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
  return ViewDataBinding.<MissingItemLayoutBinding>inflateInternal(inflater, R.layout.missing_item_layout, root, attachToRoot, component);
}

/**
 * Inflates with no parent view, so the root element's layout params are not applied against any
 * container.
 */
@NonNull
public static MissingItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, DataBindingUtil.getDefaultComponent());
}

@Deprecated
@NonNull
public static MissingItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable Object component) {
  return ViewDataBinding.<MissingItemLayoutBinding>inflateInternal(inflater, R.layout.missing_item_layout, null, false, component);
}

/**
 * Expects a view that was already inflated from missing_item_layout, for example a row being
 * rebound to new data.
 */
public static MissingItemLayoutBinding bind(@NonNull View view) {
  return bind(view, DataBindingUtil.getDefaultComponent());
}

@Deprecated
public static MissingItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
  return (MissingItemLayoutBinding)bind(component, view, R.layout.missing_item_layout);
}
}
