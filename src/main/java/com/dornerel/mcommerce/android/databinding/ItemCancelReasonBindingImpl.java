/*
 * Binds a cancel-reason row, where the ReasonItem's reason text and a Boolean checked state both
 * drive one RadioButton. Each setter stores its value, raises its own dirty bit under the object
 * lock and requests a rebind. executeBindings then snapshots and clears the bits and updates only
 * the radio button properties whose bit, or the catch-all bit, is set. The two properties are
 * independent, so changing the checked state does not rewrite the text.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dornerel.mcommerce.android.BR;
import com.dornerel.mcommerce.android.R;

/**
 * What the databinding compiler generates for R.layout.item_cancel_reason.
 */
public class ItemCancelReasonBindingImpl extends ItemCancelReasonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RadioButton mboundView1;

    public ItemCancelReasonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root LinearLayout at 0 and the RadioButton at 1, found by tag because no
        // IDs are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemCancelReasonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RadioButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all bit, set so that the first pass applies both the text and
                // the checked state.
                mDirtyFlags = 0x4L;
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
        // Unknown variable IDs fall through and return false. A value of the wrong type for a
        // known ID throws ClassCastException at the cast.
        if (BR.isChecked == variableId) {
            setIsChecked((java.lang.Boolean) variable);
        }
        else if (BR.model == variableId) {
            setModel((com.dornerel.mcommerce.android.model.ReasonItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsChecked(@Nullable java.lang.Boolean isChecked) {
        this.mIsChecked = isChecked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isChecked);
        super.requestRebind();
    }

    public void setModel(@Nullable com.dornerel.mcommerce.android.model.ReasonItem model) {
        this.mModel = model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isChecked = mIsChecked;
        com.dornerel.mcommerce.android.model.ReasonItem model = mModel;
        java.lang.String e0 = null;
        // 0x6 is the model bit (0x2) plus the catch-all bit (0x4). With a null model, the text is
        // set to null.
        if ((dirtyFlags & 0x6L) != 0) {
            if (model != null) {
                e0 = model.getReason();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, e0);
        }
        java.lang.Boolean e1 = null;
        // 0x5 is the isChecked bit (0x1) plus the catch-all bit (0x4). For example, a snapshot of
        // 0x2 from setModel alone gives 0x2 & 0x5 = 0, so the checked state is left unchanged.
        if ((dirtyFlags & 0x5L) != 0) {
            e1 = isChecked;
            // safeUnbox turns a null Boolean into false, so setting isChecked to null unchecks the
            // button.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, androidx.databinding.ViewDataBinding.safeUnbox(e1));
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isChecked
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
