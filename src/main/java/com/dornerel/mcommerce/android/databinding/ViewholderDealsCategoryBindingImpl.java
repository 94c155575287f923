/*
 * Binds a deals-category row's header text to the section title of a MyListUiModel. Setting the
 * model marks a dirty bit and schedules a rebind. executeBindings then takes and clears the bits
 * under the lock and writes the title into the header text view, or null when no model is set. The
 * constructor calls invalidateAll, so the first pass runs even if no model is ever supplied.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dornerel.client.android.tomthumb.R;

public class ViewholderDealsCategoryBindingImpl extends ViewholderDealsCategoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the forward icon's id to slot 2 of the three-slot array that mapBindings fills; the
        // constructor reads the header container from slot 0 and the text view from slot 1.
        sViewsWithIds.put(R.id.ic_forward, 2);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with the
     * full-refresh bit alone.
     */
    private long mDirtyFlags = -1L;

    public ViewholderDealsCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 3 must be at least the highest slot index plus one, or reading bindings[2]
        // in the private constructor would fail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ViewholderDealsCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]), ((androidx.appcompat.widget.AppCompatImageView) bindings[2]), ((androidx.appcompat.widget.AppCompatTextView) bindings[1]));

        this.clStoreDetailsHeader.setTag(null);
        this.tvStoreDetailsHeader.setTag(null);
        setRootTag(root);

        // Forces one binding pass, so the header text is written even when no model has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops any pending model bit, but 0x2 still passes the 0x3 mask, so
            // the model is re-read anyway.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller this layout has no such variable; a
        // value of the wrong type throws ClassCastException on the cast.
        if (327 == variableId) {
            setUiModel((com.gg.uma.feature.mylist.MyListUiModel) variable);

            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUiModel(@Nullable com.gg.uma.feature.mylist.MyListUiModel UiModel) {
        this.mUiModel = UiModel;
        synchronized (this) {
            // OR keeps a pending full-refresh bit, so both reasons survive until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshotting and clearing under the lock means a setter called during this pass sets
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // uiModel != null
        boolean uiModelJavaLangObjectNull = false;
        // uiModel
        com.gg.uma.feature.mylist.MyListUiModel uiModel = mUiModel;
        // uiModel != null ? uiModel.getSectionTitle() : null
        java.lang.String uiModelSectionTitle = null;


        uiModelJavaLangObjectNull = (uiModel) != (null);
        // For example, after setUiModel alone dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the
        // title is fetched; a null model skips the call and leaves the title null.
        if ((dirtyFlags & 0x3L) != 0 && uiModelJavaLangObjectNull) {


            uiModelSectionTitle = uiModel.getSectionTitle();
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // A null title clears the header text rather than leaving a stale one from a recycled
            // row.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStoreDetailsHeader, uiModelSectionTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): uiModel
        flag 1 (0x2L): null
    flag mapping end*/
}
