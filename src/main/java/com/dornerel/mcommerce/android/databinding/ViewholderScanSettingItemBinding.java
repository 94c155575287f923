/*
 * Holds the views and bindable variables of one scan-setting row: a switch, a card, and name and
 * description text views. It can inflate the viewholder_scan_setting_item layout or bind to a view
 * already inflated from it. It uses DataBindingUtil's default component unless one is given.
 * Subclasses provide the setters for model, position and listener, and the getters here return the
 * stored fields.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gg.uma.base.listener.OnClick;
import com.gg.uma.feature.scan.settings.uimodel.ScanSettingItemUiModel;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.dornerel.mcommerce.android.R;

public abstract class ViewholderScanSettingItemBinding extends ViewDataBinding {

	/**
	 * The four view fields are assigned once by the constructor, in the order the subclass passes
	 * them, and are never reassigned.
	 */
	@NonNull
	public final SwitchMaterial btnSettingSwitch;

	@NonNull
	public final CardView settingItemCardView;

	@NonNull
	public final AppCompatTextView tvScanSettingDesc;

	@NonNull
	public final AppCompatTextView tvScanSettingName;

	@Bindable
	protected ScanSettingItemUiModel mModel;

	/**
	 * A boxed, nullable Integer, so a row may have no position; getPosition then returns null.
	 */
	@Bindable
	protected Integer mPosition;

	@Bindable
	protected OnClick mListener;

	/**
	 * The views are matched by argument position. Name and description are both AppCompatTextView,
	 * so passing them in swapped order would still compile but would bind the wrong views.
	 */
	protected ViewholderScanSettingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
			SwitchMaterial btnSettingSwitch, CardView settingItemCardView,
			AppCompatTextView tvScanSettingDesc, AppCompatTextView tvScanSettingName) {
		super(_bindingComponent, _root, _localFieldCount);
		this.btnSettingSwitch = btnSettingSwitch;
		this.settingItemCardView = settingItemCardView;
		this.tvScanSettingDesc = tvScanSettingDesc;
		this.tvScanSettingName = tvScanSettingName;
	}

	public abstract void setModel(@Nullable ScanSettingItemUiModel model);

	@Nullable
	public ScanSettingItemUiModel getModel() {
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
	public static ViewholderScanSettingItemBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		// Same as the four-argument form with the default component, so both build the same
		// binding class.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ViewholderScanSettingItemBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.<ViewholderScanSettingItemBinding>inflateInternal(inflater, R.layout.viewholder_scan_setting_item, root, attachToRoot, component);
	}

	@NonNull
	public static ViewholderScanSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ViewholderScanSettingItemBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		// Inflates with no parent and without attaching, so no parent layout parameters are
		// applied and the caller must add the root itself.
		return ViewDataBinding.<ViewholderScanSettingItemBinding>inflateInternal(inflater, R.layout.viewholder_scan_setting_item, null, false, component);
	}

	public static ViewholderScanSettingItemBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ViewholderScanSettingItemBinding bind(@NonNull View view,
			@Nullable Object component) {
		// The cast expects view to be a root inflated from viewholder_scan_setting_item.
		return (ViewholderScanSettingItemBinding)bind(component, view, R.layout.viewholder_scan_setting_item);
	}
}
