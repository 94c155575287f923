/*
 * Binds a VehicleProperties object to one tile. setProperties raises a dirty bit, and each rebind
 * registers that object's isSelected ObservableBoolean in slot 0, so toggling the flag later
 * redraws this tile without a new setProperties call. The image, the content description and the
 * name are all written in executeBindings from the same properties object.
 */
package com.dornerel.fulfillment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;

import com.dornerel.fulfillment.BR;
import com.dornerel.fulfillment.dugarrival.adapter.VehicleColorSelectorAdapter;

/**
 * item_vehicle_selection: the tile shows the pressed image while properties.isSelected is set, the
 * normal image otherwise, with its name below. isSelected is observed, so a new selection redraws every tile.
 */
public class ItemVehicleSelectionBindingImpl extends ItemVehicleSelectionBinding {

    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(com.dornerel.fulfillment.R.id.ivColor, 1);
        sViewsWithIds.put(com.dornerel.fulfillment.R.id.tvName, 2);
    }

    /**
     * The root LinearLayout in slot 0; it is held only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView tvName;
    /**
     * Bit 0x1 means isSelected changed, 0x2 means new properties, and 0x4 means invalidateAll; -1L
     * starts with every bit set.
     */
    private long mDirtyFlags = -1L;

    public ItemVehicleSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemVehicleSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is the single observed slot, used for isSelected.
        super(bindingComponent, root, 1, (android.widget.ImageView) bindings[1]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        if (BR.properties == variableId) {
            setProperties((VehicleColorSelectorAdapter.VehicleProperties) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setProperties(@Nullable VehicleColorSelectorAdapter.VehicleProperties Properties) {
        this.mProperties = Properties;
        synchronized (this) {
            // ORed in so that a pending isSelected change or a full rebind is kept.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.properties);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Raised when the ObservableBoolean registered in slot 0 notifies a change; returning true
        // asks the base class to rebind.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VehicleColorSelectorAdapter.VehicleProperties properties = mProperties;
        ObservableBoolean isSelected = properties != null ? properties.isSelected() : null;
        // Runs on every pass so the observer moves to the isSelected of newly set properties; a
        // null value unregisters the slot.
        updateRegistration(0, isSelected);
        // With null properties nothing is written, and the tile keeps its previous image and text.
        if ((dirtyFlags & 0x7L) != 0 && properties != null) {
            // A null ObservableBoolean counts as not selected. For example, get() returning true
            // picks getPressedState() and marks ivColor as selected.
            boolean selected = isSelected != null && isSelected.get();
            this.ivColor.setImageResource(selected ? properties.getPressedState() : properties.getNormalState());
            this.ivColor.setSelected(selected);
            // A value of -1 skips the call, so whatever description was set before stays on the
            // view.
            if (properties.getContentDescription() != -1) {
                this.ivColor.setContentDescription(getRoot().getResources().getString(properties.getContentDescription()));
            }
            // The same -1 rule applies to the name text.
            if (properties.getText() != -1) {
                this.tvName.setText(properties.getText());
            }
        }
    }
}
