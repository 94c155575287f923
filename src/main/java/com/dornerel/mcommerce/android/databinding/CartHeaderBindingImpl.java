/*
 * Connects the cart_header layout to two variables, isPastPurchasesShown and actions, and hands
 * its five id'd views to the base class. Each setter stores its value, sets its dirty bit under
 * the lock, notifies observers and requests a rebind. executeBindings takes and clears every bit
 * under the same lock, so hasPendingBindings is true from any set until the next pass.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dornerel.mcommerce.android.BR;
import com.dornerel.mcommerce.android.R;

/**
 * What the databinding compiler generates for R.layout.cart_header.
 */
public class CartHeaderBindingImpl extends CartHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, so the five id'd views take slots 1 to 5 and mapBindings is asked
        // for 6.
        sViewsWithIds.put(R.id.editSearch, 1);
        sViewsWithIds.put(R.id.imageBack, 2);
        sViewsWithIds.put(R.id.imageScanBtn, 3);
        sViewsWithIds.put(R.id.pastPurchases, 4);
        sViewsWithIds.put(R.id.searchContainer, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CartHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CartHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because nothing observable is bound; the views follow in
        // slot order.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag lets DataBindingUtil find this binding from the root view, and invalidateAll
        // schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 stands for a full rebind and covers both variable bits, so it is
                // assigned rather than ORed.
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
        // Unknown ids return false so callers can tell a variable was not taken, and a value of
        // the wrong type throws at the cast.
        if (BR.isPastPurchasesShown == variableId) {
            setIsPastPurchasesShown((java.lang.Boolean) variable);
        }
        else if (BR.actions == variableId) {
            setActions((com.dornerel.mcommerce.android.adapters.CartActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsPastPurchasesShown(@Nullable java.lang.Boolean isPastPurchasesShown) {
        this.mIsPastPurchasesShown = isPastPurchasesShown;
        synchronized(this) {
            // The bit is set under the same lock executeBindings uses to read and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isPastPurchasesShown);
        super.requestRebind();
    }

    public void setActions(@Nullable com.dornerel.mcommerce.android.adapters.CartActions actions) {
        this.mActions = actions;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.actions);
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
            // Taking and zeroing the flags in one locked step means a bit set during this pass
            // survives for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits start set until the constructor's invalidateAll narrows them to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isPastPurchasesShown
        flag 1 (0x2L): actions
        flag 2 (0x4L): null
    flag mapping end*/
}
