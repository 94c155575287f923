/*
 * Binds one ETADataObject into the hour row: its selected ETA text becomes the hour text, and its
 * selected state becomes the view's selected state. setItem or invalidateAll sets a dirty bit and
 * requests a rebind. executeBindings takes and clears the bits under the lock and, if either bit
 * was set, applies both values. The constructor collects the root container and the hour text from
 * the inflated tree.
 */
package com.dornerel.fulfillment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dornerel.fulfillment.BR;
import com.dornerel.fulfillment.dugarrival.model.ETADataObject;

/**
 * eta_hour_item: the hour text of the item, selected when the item is.
 */
public class EtaHourItemBindingImpl extends EtaHourItemBinding {

    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // hourTv is found by id and placed at slot 1.
        sViewsWithIds.put(com.dornerel.fulfillment.R.id.hourTv, 1);
    }

    private long mDirtyFlags = -1L;

    public EtaHourItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root container and 1 the hour text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private EtaHourItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Drops the layout tag on the root container; setRootTag then links the root to this
        // binding.
        this.layoutHour.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 forces a full pass on creation or invalidation.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.item == variableId) {
            setItem((ETADataObject) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable ETADataObject Item) {
        this.mItem = Item;
        synchronized (this) {
            // 0x1 marks the item as changed, and OR keeps any pending 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Swapping under the lock means a setItem during the pass sets new bits and schedules
            // another pass.
            mDirtyFlags = 0;
        }
        ETADataObject item = mItem;
        // With only setItem called, the flags are 0x1, and 0x1 & 0x3 is nonzero, so both values
        // are reapplied.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.hourTv, item != null ? item.getSelectedEtaText() : null);
            // A null item gives null text and leaves the view not selected.
            this.hourTv.setSelected(item != null && item.isSelected());
        }
    }
}
