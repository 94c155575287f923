/*
 * Binds a scan-setting row. The model supplies the name, the description and the switch state, and
 * a tap on the switch sends the model, position and a fixed action string to the listener. Setters
 * mark bits in mDirtyFlags and request a rebind. executeBindings snapshots and clears those bits
 * and touches only the views the changed bits affect. No view shows position or listener, so they
 * matter only when the click callback reads them.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gg.uma.base.listener.OnClick;
import com.gg.uma.feature.scan.settings.uimodel.ScanSettingItemUiModel;

public class ViewholderScanSettingItemBindingImpl extends ViewholderScanSettingItemBinding implements com.dornerel.mcommerce.android.generated.callback.OnClickListener.Listener {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// With no id map, mapBindings finds the four views only through their binding tags, which
		// is why the constructor clears each tag afterwards.
		sViewsWithIds = null;
	}
	// listeners
	@Nullable
	private final android.view.View.OnClickListener mCallback15;

	public ViewholderScanSettingItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// Four slots: the card at 0 as the root, the name at 1, the switch at 2 and the
		// description at 3, matching the casts in the private constructor.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}
	private ViewholderScanSettingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (com.google.android.material.switchmaterial.SwitchMaterial) bindings[2]
			, (androidx.cardview.widget.CardView) bindings[0]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[3]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[1]
			);
		this.btnSettingSwitch.setTag(null);
		this.settingItemCardView.setTag(null);
		this.tvScanSettingDesc.setTag(null);
		this.tvScanSettingName.setTag(null);
		setRootTag(root);
		// listeners
		mCallback15 = new com.dornerel.mcommerce.android.generated.callback.OnClickListener(this, 1);
		// Leaves only bit 0x8 set. Since executeBindings tests 0x9 for the texts and the switch,
		// this one bit refreshes every view and also attaches mCallback15.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x8L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// Each known id goes to its typed setter; an unknown id returns false and changes nothing.
		if (105 == variableId) {
			setModel((com.gg.uma.feature.scan.settings.uimodel.ScanSettingItemUiModel) variable);
		}
		else if (46 == variableId) {
			setPosition((java.lang.Integer) variable);
		}
		else if (99 == variableId) {
			setListener((com.gg.uma.base.listener.OnClick) variable);
		}
		else {
			variableSet = false;
		}
			return variableSet;
	}

	public void setModel(@Nullable ScanSettingItemUiModel Model) {
		this.mModel = Model;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(105);
		super.requestRebind();
	}
	public void setPosition(@Nullable Integer Position) {
		this.mPosition = Position;
		// Position's bit 0x2 is outside both masks in executeBindings, so a new position updates
		// no view and is only read at the next click.
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(46);
		super.requestRebind();
	}
	public void setListener(@Nullable OnClick Listener) {
		this.mListener = Listener;
		synchronized(this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(99);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.String tvScanSettingNameModelSettingName = null;
		java.lang.String modelSettingDescription = null;
		com.gg.uma.feature.scan.settings.uimodel.ScanSettingItemUiModel model = mModel;
		boolean modelEnabled = false;
		java.lang.Integer position = mPosition;
		com.gg.uma.base.listener.OnClick listener = mListener;

		// Mask 0x9 covers the model bit (0x1) and the initial-binding bit (0x8). Example: after
		// only setModel, dirtyFlags is 0x1, and 0x1 & 0x9 = 0x1, so the three model views are
		// refreshed while the 0x8 block is skipped.
		if ((dirtyFlags & 0x9L) != 0) {



				// A null model leaves both strings null and modelEnabled false, so the row shows
				// empty text and an unchecked switch.
				if (model != null) {
					// read model.settingName
					tvScanSettingNameModelSettingName = model.getSettingName();
					// read model.settingDescription
					modelSettingDescription = model.getSettingDescription();
					// read model.enabled
					modelEnabled = model.isEnabled();
				}
		}
		if ((dirtyFlags & 0x9L) != 0) {
			androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.btnSettingSwitch, modelEnabled);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScanSettingDesc, modelSettingDescription);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScanSettingName, tvScanSettingNameModelSettingName);
		}
		if ((dirtyFlags & 0x8L) != 0) {
			// Runs only on the initial binding; the callback reads the fields when tapped, so
			// later model or listener changes need no re-registration.
			com.appdynamics.eumagent.runtime.InstrumentationCallbacks.setOnClickListenerCalled(this.btnSettingSwitch, mCallback15);
		}
	}
	// callback impls
	public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
		// localize variables for thread safety
		// listener.onClick != null
		boolean listenerOnClickJavaLangObjectNull = false;
		// model
		com.gg.uma.feature.scan.settings.uimodel.ScanSettingItemUiModel model = mModel;
		// position
		java.lang.Integer position = mPosition;
		// listener
		com.gg.uma.base.listener.OnClick listener = mListener;


		// Without a listener the tap is not forwarded; model may still be null when it is.
		listenerOnClickJavaLangObjectNull = (listener) != (null);
		if (listenerOnClickJavaLangObjectNull) {



			// A null position is passed on as 0.
			// The action string is the same for every row.
			listener.onClick(model, androidx.databinding.ViewDataBinding.safeUnbox(position), "ADD_OFFERS_SETTING_CLICKED", callbackArg_0);
		}
	}
	// dirty flag: 0x1L model, 0x2L position, 0x4L listener, 0x8L initial binding
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
