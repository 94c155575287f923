/*
 * Binds the aisle save-info row. setAisleInfo stores the model, sets dirty bit 0x1 and asks for a
 * rebind. executeBindings then takes the dirty bits and writes the model's title and save info
 * into the two text views. invalidateAll sets bit 0x2, which also passes the 0x3 mask, so the
 * first bind fills both texts from whatever model is set.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewholderAisleInfoBindingImpl extends ViewholderAisleInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are mapped by id alone, so every bound view comes from its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    public ViewholderAisleInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root ConstraintLayout at 0, the title at 1 and the info text at 2. The
        // constructor passes them to the base class in info, title order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewholderAisleInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textInfoSaveAisle.setTag(null);
        this.textTitleSaveAisle.setTag(null);
        // Tags from the layout are cleared from the bound views, and the root is tagged with this
        // binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit; it covers the only bound variable, so both texts
                // are rewritten.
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
        if (363 == variableId) {
            setAisleInfo((com.gg.uma.feature.onboard.aisle.uimodel.AisleSaveInfoUiData) variable);
        }
        else {
            // Ids other than the aisle-info id are reported as not handled.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAisleInfo(@Nullable com.gg.uma.feature.onboard.aisle.uimodel.AisleSaveInfoUiData AisleInfo) {
        this.mAisleInfo = AisleInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(363);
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
            // The copy and clear happen under the lock, so a setAisleInfo call made during binding
            // marks a bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gg.uma.feature.onboard.aisle.uimodel.AisleSaveInfoUiData aisleInfo = mAisleInfo;
        java.lang.String aisleInfoSaveInfo = null;
        java.lang.String aisleInfoTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves both strings null, which clears both texts instead of
                // keeping the old values.
                if (aisleInfo != null) {
                    // read aisleInfo.saveInfo
                    aisleInfoSaveInfo = aisleInfo.getSaveInfo();
                    // read aisleInfo.title
                    aisleInfoTitle = aisleInfo.getTitle();
                }
        }
        // Both texts are always updated together, because they share the one model bit.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textInfoSaveAisle, aisleInfoSaveInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitleSaveAisle, aisleInfoTitle);
        }
    }
}
