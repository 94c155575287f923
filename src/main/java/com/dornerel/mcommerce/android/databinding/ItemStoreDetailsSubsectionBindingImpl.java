/*
 * Concrete binding for the store-hours row. The constructor maps three views from the inflated
 * hierarchy, clears their tags and marks everything dirty. Each setter records its value, sets one
 * dirty bit and requests a rebind. executeBindings then snapshots and clears the bits, unboxes the
 * position and passes both inputs to the day and hours adapters. mDirtyFlags is only read or
 * written inside synchronized(this), so a setter call and a binding pass cannot lose each other's
 * bits.
 */
package com.dornerel.mcommerce.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gg.uma.feature.storedetails.StoreDetailsHoursUiModel;

public class ItemStoreDetailsSubsectionBindingImpl extends ItemStoreDetailsSubsectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemStoreDetailsSubsectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 3 slots. Slot 0 is the root layout and slots 1 and 2 are the two
        // TextViews. No includes or id-only views are listed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemStoreDetailsSubsectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The binding tags are cleared once the views are mapped, and setRootTag then records this
        // binding on root.
        this.mboundView0.setTag(null);
        this.tvDayOfWeek.setTag(null);
        this.tvStartEndTime.setTag(null);
        setRootTag(root);
        // Forces a first pass even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 is the unnamed flag, and because executeBindings
                // tests mask 0x7, this bit alone is enough to rebind both views.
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
        // Returns false for ids this layout does not declare, so a caller that sets variables
        // generically can tell which ones were accepted. A value of the wrong type throws
        // ClassCastException on the cast.
        boolean variableSet = true;
        // 544: storeDetailsData, 639: pos
        if (544 == variableId) {
            setStoreDetailsData((StoreDetailsHoursUiModel) variable);
        }
        else if (639 == variableId) {
            setPos((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStoreDetailsData(@Nullable StoreDetailsHoursUiModel StoreDetailsData) {
        this.mStoreDetailsData = StoreDetailsData;
        synchronized(this) {
            // The field is written before the bit is set, so a pass that sees 0x1 also reads the
            // new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(544);
        super.requestRebind();
    }
    public void setPos(@Nullable Integer Pos) {
        this.mPos = Pos;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers are notified first. requestRebind only schedules executeBindings; it does not
        // run it here.
        notifyPropertyChanged(639);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is never a
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a setter that runs during this pass
        // sets a fresh bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StoreDetailsHoursUiModel storeDetailsData = mStoreDetailsData;
        java.lang.Integer pos = mPos;
        // safeUnbox turns a null pos into 0, so the adapters always get a primitive. For example,
        // null gives 0 and 3 gives 3.
        int androidxDatabindingViewDataBindingSafeUnboxPos = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                // read ViewDataBinding.safeUnbox(pos)
                androidxDatabindingViewDataBindingSafeUnboxPos = androidx.databinding.ViewDataBinding.safeUnbox(pos);
        }
        // Both views depend on both inputs, so any of the three bits refreshes both TextViews. For
        // example, setPos alone leaves 0x2, and 0x2 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {

            com.gg.uma.databinding.DataBindingAdapter.setStoreDayTextAndColor(this.tvDayOfWeek, storeDetailsData, androidxDatabindingViewDataBindingSafeUnboxPos);
            com.gg.uma.databinding.DataBindingAdapter.setStoreHoursTextAndColor(this.tvStartEndTime, storeDetailsData, androidxDatabindingViewDataBindingSafeUnboxPos);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): storeDetailsData
        flag 1 (0x2L): pos
        flag 2 (0x4L): null
    flag mapping end*/
}
