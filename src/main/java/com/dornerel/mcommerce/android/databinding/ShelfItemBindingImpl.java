/*
 * Binds shelf_item by copying the AisleObject's name into the title view. Setters only set bits in
 * mDirtyFlags and request a rebind; executeBindings later reads and clears the mask under the
 * object lock and applies the pending update. As a result, several setModelData calls before one
 * pass produce a single text update.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dornerel.mcommerce.android.R;

public class ShelfItemBindingImpl extends ShelfItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The separator is looked up by id into slot 2, while the title comes in at slot 1 and the
        // root at slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.separator, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ShelfItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ShelfItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because nothing observable is registered. Changes made
        // inside an AisleObject therefore trigger no rebind; only setModelData does.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings relied on, so no leftover binding tags
        // stay on the views.
        this.mboundView0.setTag(null);
        this.tvAisleShelfItemTitle.setTag(null);
        setRootTag(root);
        // Ensures the first pass writes the title even if setModelData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing: bit 0x2 alone means "rebind everything", and it
                // replaces the all-ones starting value.
                mDirtyFlags = 0x2L;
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
        // 636 is the binding id of the modelData variable
        if (636 == variableId) {
            setModelData((com.dornerel.mcommerce.android.model.AisleObject) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * notifyPropertyChanged alerts observers of this binding's modelData property. The title
     * itself changes only when executeBindings runs.
     */
    public void setModelData(@Nullable com.dornerel.mcommerce.android.model.AisleObject ModelData) {
        this.mModelData = ModelData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(636);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because this binding registers no observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshotting and clearing under the lock means a setter that runs during the pass
            // sets fresh bits, which the next pass handles.
            mDirtyFlags = 0;
        }
        java.lang.String modelDataName = null;
        com.dornerel.mcommerce.android.model.AisleObject modelData = mModelData;

        // Mask 0x3 covers both the modelData bit and the invalidate-all bit. For example, after
        // setModelData the mask holds 0x1, and 0x1 & 0x3 = 0x1, so the title is refreshed.
        if ((dirtyFlags & 0x3L) != 0) {
                if (modelData != null) {
                    // read modelData.name
                    modelDataName = modelData.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // If the model is null, modelDataName stays null and the title is cleared rather than
            // left as it was.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAisleShelfItemTitle, modelDataName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): modelData
        flag 1 (0x2L): null
    flag mapping end*/
}
