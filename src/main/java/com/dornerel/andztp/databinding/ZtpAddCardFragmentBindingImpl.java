/*
 * Binds ztp_add_card_fragment, whose layout holds no variables or expressions, so binding only
 * records views. The public constructor has mapBindings collect the views. The private one casts
 * them into the fields, clears their tags and marks the binding dirty. executeBindings then just
 * clears the flag, setVariable refuses every variable and no field is observed.
 */
package com.dornerel.andztp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dornerel.andztp.BR;
import com.dornerel.andztp.R;

/**
 * Binds the ztp_add_card_fragment layout.
 */
public class ZtpAddCardFragmentBindingImpl extends ZtpAddCardFragmentBinding {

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


    public ZtpAddCardFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 views are mapped: the root LinearLayout at index 0 and the six views with ids at 1 to
        // 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ZtpAddCardFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array order differs from the field order: card number 1, expiry 2, CVV 3, zip 4,
        // error text 5, button 6. The 0 matches onFieldChange never handling a field.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[5]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings finds the views by the binding tags put on them, so the tags are cleared
        // once found; setRootTag then stores this binding on the root.
        this.mboundView0.setTag(null);
        this.btnSaveCard.setTag(null);
        this.edtCardNumber.setTag(null);
        this.edtCvv.setTag(null);
        this.edtExpiry.setTag(null);
        this.edtZip.setTag(null);
        this.txtCardError.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1L is the single dirty bit, as the layout has nothing else to track.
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
        // The layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are read and cleared under the lock so a concurrent invalidateAll is not lost;
        // with no expressions, no view update follows.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits set until the constructor's invalidateAll replaces it with 0x1L.
     */
    private long mDirtyFlags = -1L;
}
