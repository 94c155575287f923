/*
 * Connects the older add-funds bottom sheet: the root LinearLayout and the title are found by tag
 * into a two-slot array, the title goes to the parent field, and the root is kept here. Its dirty
 * bit only tracks whether a rebind is pending, since the layout declares no variables and
 * setVariable returns false for every id.
 */
package com.dornerel.andztp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dornerel.andztp.BR;
import com.dornerel.andztp.R;

/**
 * Binds the ztp_add_payment_scv_add_funds_bottom_sheet_old layout.
 */
public class ZtpAddPaymentScvAddFundsBottomSheetOldBindingImpl extends ZtpAddPaymentScvAddFundsBottomSheetOldBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;


    public ZtpAddPaymentScvAddFundsBottomSheetOldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ZtpAddPaymentScvAddFundsBottomSheetOldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]);
        // Slot 0 holds the root view, cast to the LinearLayout the layout declares.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the lock so a concurrent invalidateAll or executeBindings is seen
        // consistently. For example, right after construction the flag is 1, so this returns true
        // until the bindings run.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = -1L;
}
