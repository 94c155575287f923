/*
 * Implements the item count binding: a two-bit dirty mask decides when DealItemCount.getCount() is
 * copied into tvClippedDealsCount. The constructor maps the tree into a two-slot array, with the
 * root ConstraintLayout at index 0 and the text view at 1, clears their tags and calls
 * invalidateAll so the first pass writes the text. setModel marks bit 0x1 and requests a rebind.
 * executeBindings reads and clears the mask under the lock and writes the text if either bit was
 * set.
 */
package com.dornerel.mcommerce.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewholderItemCountBindingImpl extends ViewholderItemCountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No views are looked up by id; both slots come from binding tags.
        sViewsWithIds = null;
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Bit 0x1 marks a new model and 0x2 a full invalidation; the constructor's invalidateAll
     * replaces the initial -1.
     */
    private long mDirtyFlags = -1L;

    public ViewholderItemCountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ViewholderItemCountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvClippedDealsCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 mask, so overwriting a pending 0x1 here loses no work.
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
        // Only id 105 is accepted, the same id setModel notifies; any other id returns false.
        if (105 == variableId) {
            setModel((com.gg.uma.feature.wallet.model.DealItemCount) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.gg.uma.feature.wallet.model.DealItemCount Model) {
        this.mModel = Model;
        synchronized(this) {
            // The bit is set under the same lock executeBindings uses, so a model set mid-pass
            // stays dirty for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never dirties this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Take and clear in one locked step so that later changes are not wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelCount = null;
        com.gg.uma.feature.wallet.model.DealItemCount model = mModel;

        // Example: setModel right after construction gives 0x2 | 0x1 = 0x3, and a single pass
        // handles both bits.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves modelCount null, and the text view receives null.
                if (model != null) {
                    // read model.count
                    modelCount = model.getCount();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClippedDealsCount, modelCount);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
