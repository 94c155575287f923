/*
 * Concrete binding for the vehicle selection layout. It finds the root LinearLayout and the two
 * lists, then clears the root's tag, and there is nothing to bind after that. Each binding hook
 * does nothing or returns false, because the layout declares no variables and no observable
 * fields.
 */
package com.dornerel.fulfillment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * snippet_vehicle_selection binds no values; the fragment gives its two lists their adapters.
 */
public class SnippetVehicleSelectionBindingImpl extends SnippetVehicleSelectionBinding {

    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The lists take slots 1 and 2, and the root takes slot 0, which is why the map below is
        // sized 3.
        sViewsWithIds.put(com.dornerel.fulfillment.R.id.rvColor, 1);
        sViewsWithIds.put(com.dornerel.fulfillment.R.id.rvVehicle, 2);
    }

    public SnippetVehicleSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private SnippetVehicleSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[1], (androidx.recyclerview.widget.RecyclerView) bindings[2]);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Keeps no dirty flags, so this only requests a rebind whose pass is empty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, since there are no variables that could be waiting to be written.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
