/*
 * Supplies the concrete binding for app_status_dialog. The public constructor has mapBindings walk
 * the view tree into an eight-slot array, and the private one casts slots 1 to 7 into the base
 * class fields and slot 0 into the root LinearLayout. The layout declares no variables, so the
 * overrides only manage mDirtyFlags: invalidateAll sets it and executeBindings clears it, both
 * under the object's lock.
 */
package com.obrelia.cpsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obrelia.cpsdk.R;

public class AppStatusDialogBindingImpl extends AppStatusDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, e.g. R.id.dialogImage to slot 3,
        // which the private constructor casts to AppImageView and passes as dialogImage.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.alert_tool_bar, 1);
        sViewsWithIds.put(R.id.alert_tool_bar_title, 2);
        sViewsWithIds.put(R.id.dialogImage, 3);
        sViewsWithIds.put(R.id.dialogContentContainer, 4);
        sViewsWithIds.put(R.id.msgTxtView, 5);
        sViewsWithIds.put(R.id.msgDetailTxtView, 6);
        sViewsWithIds.put(R.id.nextButton, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AppStatusDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover the untagged root at slot 0 plus the seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AppStatusDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: the ScrollView in slot 4
        // goes third and msgTxtView in slot 5 goes sixth.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (com.obrelia.sdk.ui.AppTextView) bindings[2]
            , (android.widget.ScrollView) bindings[4]
            , (com.obrelia.sdk.ui.AppImageView) bindings[3]
            , (com.obrelia.sdk.ui.AppTextView) bindings[6]
            , (com.obrelia.sdk.ui.AppTextView) bindings[5]
            , (com.obrelia.sdk.ui.AppButton) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so later lookups on the same view return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with a single bit, so hasPendingBindings
                // stays true until executeBindings clears it.
                mDirtyFlags = 0x1L;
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
        // Nothing is stored, as the layout has no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset together under the lock, so a concurrent invalidateAll
            // is not lost between the read and the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
