/*
 * Binds the coupon layout's views: the constructor maps seven view slots, passes them to the
 * parent binding, clears the binding tags on the three tagged views and schedules a first pass.
 * The layout has no variables and no observed fields, so the only dirty bit is 0x1, which
 * invalidateAll sets. executeBindings uses that bit once to mark both offer text views for button
 * announcements. Later passes with no bits set change nothing.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dornerel.client.android.tomthumb.R;
import com.dornerel.coreui.customviews.CustomBindingAdaptersKt;

public class UmaCouponLayoutV2BindingImpl extends UmaCouponLayoutV2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 3 to 6 of the bindings array. Slots 0 to 2 are filled from tagged
     * views in the layout, so the casts in the private constructor depend on this numbering.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.umaClippedTv, 3);
        sViewsWithIds.put(R.id.umaOfferStateIv, 4);
        sViewsWithIds.put(R.id.multipleCouponGroup, 5);
        sViewsWithIds.put(R.id.ivScissorsClip, 6);
    }

    public UmaCouponLayoutV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private UmaCouponLayoutV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange returns false
        // for every call.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.parent.setTag(null);
        this.umaMultipleOfferTxt.setTag(null);
        this.umaOfferTxt.setTag(null);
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
        // Reads and clears the flags under the lock, so a rebind requested mid-pass sets fresh
        // bits and is handled by the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            CustomBindingAdaptersKt.addButtonAnnouncement(this.umaMultipleOfferTxt, true);
            CustomBindingAdaptersKt.addButtonAnnouncement(this.umaOfferTxt, true);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
