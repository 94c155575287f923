/*
 * Connects a savings row's views to its bound data. Setters record the changed variable in
 * mDirtyFlags and ask for a rebind, and executeBindings later reads and clears those flags. Only
 * the initial-binding flag leads to view work here: the root ConstraintLayout gets mCallback31 and
 * a button announcement. A click enters through _internalCallbackOnClick, which reads the listener
 * and model at that moment, so changing either later needs no re-registration of the click
 * handler.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gg.uma.base.listener.OnClick;
import com.gg.uma.feature.dashboard.savings.uimodel.SavingsItemUiData;
import com.dornerel.mcommerce.android.R;

public class ViewholderSavingsItemBindingImpl extends ViewholderSavingsItemBinding implements com.dornerel.mcommerce.android.generated.callback.OnClickListener.Listener {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// Maps tv_saving_title to slot 1 and tv_saving_count to slot 2, with the root at slot 0;
		// the private constructor reads the views back by those indices.
		sViewsWithIds = new android.util.SparseIntArray();
	    sViewsWithIds.put(R.id.tv_saving_title, 1);
	    sViewsWithIds.put(R.id.tv_saving_count, 2);
	}
	// views
	@NonNull
	private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
	// listeners
	@Nullable
	private final android.view.View.OnClickListener mCallback31;

	public ViewholderSavingsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// Three slots: the root plus the two id-mapped text views.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}
	private ViewholderSavingsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (androidx.appcompat.widget.AppCompatTextView) bindings[2]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[1]
			);
		this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		// Clears the root's tag once it has been mapped; setRootTag then stores this binding on
		// the root.
		this.mboundView0.setTag(null);
		setRootTag(root);
		// listeners
		mCallback31 = new com.dornerel.mcommerce.android.generated.callback.OnClickListener(this, 1);
		// Replaces the all-ones starting value of mDirtyFlags with only the initial-binding bit,
		// so the first executeBindings attaches the click callback.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		// The setters and executeBindings share this lock, so a flag set while a pass runs is kept
		// for the next pass instead of being lost.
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
		// 105 and 99 are the same ids that setModel and setListener pass to notifyPropertyChanged.
		// Any other id returns false, telling the caller the variable is not part of this layout.
		if (105 == variableId) {
			setModel((com.gg.uma.feature.dashboard.savings.uimodel.SavingsItemUiData) variable);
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

	public void setModel(@Nullable SavingsItemUiData Model) {
		this.mModel = Model;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(105);
		super.requestRebind();
	}
	public void setPosition(@Nullable Integer Position) {
		this.mPosition = Position;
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
			// Snapshot and clear happen in one locked step; a setter that runs after this sets a
			// fresh bit and requests another pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		com.gg.uma.feature.dashboard.savings.uimodel.SavingsItemUiData model = mModel;
		com.gg.uma.base.listener.OnClick listener = mListener;

		// Only invalidateAll sets bit 0x8, so setting the model or listener never re-runs this
		// block.
		if ((dirtyFlags & 0x8L) != 0) {
			com.appdynamics.eumagent.runtime.InstrumentationCallbacks.setOnClickListenerCalled(this.mboundView0, mCallback31);
			com.dornerel.coreui.customviews.CustomBindingAdaptersKt.addButtonAnnouncement(this.mboundView0, true);
		}
	}
	// callback impls
	public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
		// localize variables for thread safety
		// listener.onClick != null
		boolean listenerOnClickJavaLangObjectNull = false;
		// listener
		com.gg.uma.base.listener.OnClick listener = mListener;
		// model
		com.gg.uma.feature.dashboard.savings.uimodel.SavingsItemUiData model = mModel;


		// With no listener a click does nothing; the model passed on may be null.
		listenerOnClickJavaLangObjectNull = (listener) != (null);
		if (listenerOnClickJavaLangObjectNull) {


			listener.onClick(callbackArg_0, model);
		}
	}
	// dirty flag: 0x1L model, 0x2L position, 0x4L listener, 0x8L initial binding
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
