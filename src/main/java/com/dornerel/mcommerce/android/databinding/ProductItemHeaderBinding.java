/*
 * Declares the view handles of the product_item_header layout and the static ways to get a binding
 * for it, either by inflating the layout fresh or by binding a view already inflated from it.
 * Every overload without a component passes DataBindingUtil's default binding component. A
 * concrete subclass fills the four view fields through the protected constructor.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornerel.mcommerce.android.R;

public abstract class ProductItemHeaderBinding extends ViewDataBinding {

	@NonNull
	public final ImageView alertIcon;

	@NonNull
	public final TextView headerName;

	@NonNull
	public final CardView headerParentLayout;

	@NonNull
	public final TextView removeallTxt;

	/**
	 * Stores the views the subclass found; localFieldCount tells the base class how many observed
	 * slots to allocate.
	 */
	protected ProductItemHeaderBinding(Object bindingComponent, View root, int localFieldCount, ImageView alertIcon, TextView headerName, CardView headerParentLayout, TextView removeallTxt) {
		super(bindingComponent, root, localFieldCount);
		this.alertIcon = alertIcon;
		this.headerName = headerName;
		this.headerParentLayout = headerParentLayout;
		this.removeallTxt = removeallTxt;
	}

	@NonNull
	public static ProductItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
	                                               boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ProductItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
	                                               boolean attachToRoot, @Nullable Object bindingComponent) {
		// Inflates product_item_header into root, attaching it only when attachToRoot is true, and
		// returns the binding created for that layout.
		return ViewDataBinding.inflateInternal(inflater, R.layout.product_item_header,
				root, attachToRoot, bindingComponent);
	}

	@NonNull
	public static ProductItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ProductItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		// With no parent, the views are inflated detached and attachToRoot is false.
		return ViewDataBinding.inflateInternal(inflater, R.layout.product_item_header, null, false, bindingComponent);
	}

	public static ProductItemHeaderBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ProductItemHeaderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		// The view must have been inflated from product_item_header; the binding found for it is
		// cast to this type.
		return (ProductItemHeaderBinding) bind(bindingComponent, view, R.layout.product_item_header);
	}
}
