/*
 * Holds the single subheader text view of the product_item_sub_header layout and offers static
 * ways to inflate that layout or bind an existing view to it. Overloads without a component use
 * DataBindingUtil's default. The concrete binding supplies the text view through the protected
 * constructor.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornerel.mcommerce.android.R;

public abstract class ProductItemSubHeaderBinding extends ViewDataBinding {

	@NonNull
	public final TextView subheader;

	/**
	 * localFieldCount goes to the base class to size its observed-field slots; subheader is the
	 * view the subclass found.
	 */
	protected ProductItemSubHeaderBinding(Object bindingComponent, View root, int localFieldCount, TextView subheader) {
		super(bindingComponent, root, localFieldCount);
		this.subheader = subheader;
	}

	@NonNull
	public static ProductItemSubHeaderBinding inflate(@NonNull LayoutInflater inflater,
	                                                  @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ProductItemSubHeaderBinding inflate(@NonNull LayoutInflater inflater,
	                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		// attachToRoot decides whether the inflated views are added to root; the binding is
		// returned either way.
		return ViewDataBinding.inflateInternal(inflater, R.layout.product_item_sub_header,
				root, attachToRoot, bindingComponent);
	}

	@NonNull
	public static ProductItemSubHeaderBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ProductItemSubHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		// Inflates with no parent, so the views come back detached.
		return ViewDataBinding.inflateInternal(inflater, R.layout.product_item_sub_header,
				null, false, bindingComponent);
	}

	public static ProductItemSubHeaderBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ProductItemSubHeaderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		// The view must come from product_item_sub_header; the binding found for it is cast to
		// this type.
		return (ProductItemSubHeaderBinding) bind(bindingComponent, view, R.layout.product_item_sub_header);
	}
}
