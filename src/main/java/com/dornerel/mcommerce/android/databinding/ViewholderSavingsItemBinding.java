/*
 * Holds the two text views and three bindable variables of one savings row, and offers static ways
 * to create the binding from the viewholder_savings_item layout. Callers either inflate a new view
 * tree or bind an existing one. Both paths go through ViewDataBinding with a binding component,
 * which is DataBindingUtil's default unless a component is passed. Subclasses implement the three
 * abstract setters that write mModel, mPosition and mListener, and the getters here only read
 * those fields back.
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

import com.gg.uma.base.listener.OnClick;
import com.gg.uma.feature.dashboard.savings.uimodel.SavingsItemUiData;
import com.dornerel.mcommerce.android.R;

public abstract class ViewholderSavingsItemBinding extends ViewDataBinding {

	/**
	 * The constructor sets this once from the mapped layout views and it is never reassigned, so
	 * callers can keep the reference for the row's lifetime.
	 */
	@NonNull
	public final AppCompatTextView tvSavingCount;

	@NonNull
	public final AppCompatTextView tvSavingTitle;

	/**
	 * Written only through the abstract setters; the getters below return whatever was last set,
	 * including null.
	 */
	@Bindable
	protected SavingsItemUiData mModel;

	@Bindable
	protected Integer mPosition;

	@Bindable
	protected OnClick mListener;

	protected ViewholderSavingsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
			AppCompatTextView tvSavingCount, AppCompatTextView tvSavingTitle) {
		super(_bindingComponent, _root, _localFieldCount);
		this.tvSavingCount = tvSavingCount;
		this.tvSavingTitle = tvSavingTitle;
	}

	public abstract void setModel(@Nullable SavingsItemUiData model);

	@Nullable
	public SavingsItemUiData getModel() {
		return mModel;
	}

	public abstract void setPosition(@Nullable Integer position);

	@Nullable
	public Integer getPosition() {
		return mPosition;
	}

	public abstract void setListener(@Nullable OnClick listener);

	@Nullable
	public OnClick getListener() {
		return mListener;
	}

	@NonNull
	public static ViewholderSavingsItemBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		// Delegates to the four-argument form, so the two differ only in using the default
		// component.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ViewholderSavingsItemBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.<ViewholderSavingsItemBinding>inflateInternal(inflater, R.layout.viewholder_savings_item, root, attachToRoot, component);
	}

	@NonNull
	public static ViewholderSavingsItemBinding inflate(@NonNull LayoutInflater inflater) {
		// Goes through the two-argument form, which inflates with no parent and attachToRoot
		// false, so the caller must add the returned root to a container.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ViewholderSavingsItemBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		return ViewDataBinding.<ViewholderSavingsItemBinding>inflateInternal(inflater, R.layout.viewholder_savings_item, null, false, component);
	}

	public static ViewholderSavingsItemBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ViewholderSavingsItemBinding bind(@NonNull View view, @Nullable Object component) {
		// The cast expects view to be the root of a tree inflated from viewholder_savings_item.
		return (ViewholderSavingsItemBinding)bind(component, view, R.layout.viewholder_savings_item);
	}
}
