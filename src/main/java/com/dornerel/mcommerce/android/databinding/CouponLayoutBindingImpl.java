/*
 * Concrete binding for coupon_layout with no variables and no observed fields; its only work is a
 * pass that adds a ripple to the two text links. The constructor locates the views, invalidateAll
 * sets bit 0x1, and executeBindings consumes that bit on its first run. Nothing sets the bit again
 * except another invalidateAll.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dornerel.mcommerce.android.R;

public class CouponLayoutBindingImpl extends CouponLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no binding expressions map to fixed slots 3 to 6, while slots 0 to 2
        // hold the tagged parent, txtOfferText and productDetailsLink. The scissors id comes from
        // a different R class than the rest.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivOfferClipped, 3);
        sViewsWithIds.put(com.dornerel.client.android.tomthumb.R.id.ivScissorsClip, 4);
        sViewsWithIds.put(R.id.barrier, 5);
        sViewsWithIds.put(R.id.expiry, 6);
    }

    public CouponLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CouponLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.dornerel.mcommerce.android.widget.ButtonAnnouncingTextView) bindings[2]
            , (com.dornerel.mcommerce.android.widget.ButtonAnnouncingTextView) bindings[1]
            );
        this.parent.setTag(null);
        this.productDetailsLink.setTag(null);
        this.txtOfferText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses; setting it keeps hasPendingBindings true
                // until executeBindings clears it.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // Runs once per invalidation, so another invalidateAll applies the ripple again.
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.addRipple(this.productDetailsLink, true);
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.addRipple(this.txtOfferText, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
