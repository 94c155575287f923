/*
 * Implements the savings-item binding with a three-bit dirty mask. On each rebind it copies the
 * model's title and savings count into the two text views and wires one click callback onto the
 * root layout. setModel and setListener each set their own bit, notify observers and request a
 * rebind. executeBindings takes and clears the mask under the object lock, then runs only the
 * steps whose bits are set. Clicks return through _internalCallbackOnClick, which forwards the
 * clicked view and the current model to the listener.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dornerel.mcommerce.android.R;

public class ViewholderSeeAllSavingsItemBindingImpl extends ViewholderSeeAllSavingsItemBinding implements com.dornerel.mcommerce.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps iv_arrow by id to slot 3 of the bindings array; mapBindings fills slots 0 to 2
        // without an id entry.
        sViewsWithIds.put(R.id.iv_arrow, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback96;

    public ViewholderSeeAllSavingsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array, with one slot each for the root, title, count and
        // arrow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewholderSeeAllSavingsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the base constructor: 3 is the arrow, 2 the count and 1 the title.
        // Both text slots hold the same type, so swapping 1 and 2 would still cast but would put
        // the count in the title view.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the marker tags mapBindings used to locate these views; setRootTag then records
        // this binding on the root.
        this.mboundView0.setTag(null);
        this.tvSavingCount.setTag(null);
        this.tvSavingTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback96 = new com.dornerel.mcommerce.android.generated.callback.OnClickListener(this, 1);
        // Schedules a first full bind, so the text and the click wiring are applied even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending model or listener bits are
                // replaced by 0x4. 0x4 still passes both the 0x5 text check and the 0x4 click
                // check in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the setters and executeBindings use to change the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false and leaves everything unchanged. A value of the wrong type
        // for id 105 or 99 fails the cast with a ClassCastException.
        if (105 == variableId) {
            setModel((com.gg.uma.feature.dashboard.savings.uimodel.SavingsItemUiData) variable);
        }
        else if (99 == variableId) {
            setListener((com.gg.uma.base.listener.OnClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.gg.uma.feature.dashboard.savings.uimodel.SavingsItemUiData Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Bit 0x1 makes the next executeBindings refresh both text views, because 0x1 & 0x5 is 1.
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.gg.uma.base.listener.OnClick Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is tracked and this never triggers a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask in one locked step matters when a setter runs during
            // binding. That setter sets a fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTitle = null;
        com.gg.uma.feature.dashboard.savings.uimodel.SavingsItemUiData model = mModel;
        com.gg.uma.base.listener.OnClick listener = mListener;
        java.lang.String modelSavings_count = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // When the model is null, both strings stay null and are passed as null to setText
                // for the two views.
                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.savings_count
                    modelSavings_count = model.getSavings_count();
                }
        }
        // Only invalidateAll sets 0x4, so the click callback is attached on a full rebind and not
        // on every model change. For example, after setModel alone the mask is 0x1: 0x1 & 0x4 is
        // 0, so this step is skipped.
        if ((dirtyFlags & 0x4L) != 0) {

            com.appdynamics.eumagent.runtime.InstrumentationCallbacks.setOnClickListenerCalled(this.mboundView0, mCallback96);
        }
        // Runs for a model change (0x1) or a full rebind (0x4). A mask of 0x2 from setListener
        // alone matches neither check, so no view is touched.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSavingCount, modelSavings_count);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSavingTitle, modelTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.gg.uma.feature.dashboard.savings.uimodel.SavingsItemUiData model = mModel;
        // listener
        com.gg.uma.base.listener.OnClick listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // The listener and model are read at click time, so a new listener takes effect without
        // redrawing anything. With no listener the click is ignored.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {



            listener.onClick(callbackArg_0, model);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
