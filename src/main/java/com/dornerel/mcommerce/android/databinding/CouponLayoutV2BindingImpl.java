/*
 * Binds the coupon card layout by placing fourteen views into the parent binding's fields, then
 * applying addButtonAnnouncement to five of its text views on each full rebind. Nothing observable
 * feeds it, so the only state is mDirtyFlags. invalidateAll sets that field under the instance
 * lock, requestRebind schedules the pass, and executeBindings reads and clears it under the same
 * lock.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dornerel.coreui.customviews.CustomBindingAdaptersKt;
import com.dornerel.mcommerce.android.R;

public class CouponLayoutV2BindingImpl extends CouponLayoutV2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots 6 to 13 of the bindings array. Slots 0 to 5 are filled by
        // mapBindings from views found by their layout tags, with the root at slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.unclippedCouponGroup, 6);
        sViewsWithIds.put(R.id.ivOfferUnclipped, 7);
        sViewsWithIds.put(R.id.clippedCouponGroup, 8);
        sViewsWithIds.put(R.id.ivOfferclipped, 9);
        sViewsWithIds.put(R.id.tvclipped, 10);
        sViewsWithIds.put(R.id.txtOfferClippedL2, 11);
        // These two ids come from the R class of another package, so a rename there changes this
        // table even though this package's R is untouched.
        sViewsWithIds.put(com.dornerel.client.android.tomthumb.R.id.multipleCouponGroup, 12);
        sViewsWithIds.put(com.dornerel.client.android.tomthumb.R.id.ivScissorsClip, 13);
    }

    public CouponLayoutV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and returns 14 slots, one more than the
        // highest index used, 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private CouponLayoutV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable slots exist. Each cast must match the view
        // type at its slot, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            );
        // Clears the tags that mapBindings used to find these six views, the ones at slots 0 to 5.
        this.parent.setTag(null);
        this.txtClippedDetails.setTag(null);
        this.txtMultipleOffersLink.setTag(null);
        this.txtOfferClipped.setTag(null);
        this.txtOfferUnclipped.setTag(null);
        this.txtUnclippedDetails.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Without this, the first pass would find no dirty bit and the announcements would never
        // be applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x1 is the only bit this class uses, and this replaces
                // the initial all-ones value before the first rebind.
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
        // Copying and then clearing under the lock means a flag raised while the views are being
        // updated is kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only after invalidateAll, for example once after construction; a pass with no bit
        // set skips it.
        if ((dirtyFlags & 0x1L) != 0) {
                CustomBindingAdaptersKt.addButtonAnnouncement(this.txtClippedDetails, true);
                CustomBindingAdaptersKt.addButtonAnnouncement(this.txtMultipleOffersLink, true);
                CustomBindingAdaptersKt.addButtonAnnouncement(this.txtOfferClipped, true);
                CustomBindingAdaptersKt.addButtonAnnouncement(this.txtOfferUnclipped, true);
                CustomBindingAdaptersKt.addButtonAnnouncement(this.txtUnclippedDetails, true);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
