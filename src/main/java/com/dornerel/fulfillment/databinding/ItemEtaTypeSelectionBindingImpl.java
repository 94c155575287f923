/*
 * Binding for the ETA type list item. It has no variables and no observed fields, so all it does
 * is keep a typed reference to the text view it finds by id.
 */
package com.dornerel.fulfillment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * item_eta_type_selection binds no values; its text view is looked up by id.
 */
public class ItemEtaTypeSelectionBindingImpl extends ItemEtaTypeSelectionBinding {

    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // tvHour is slot 1 and the LinearLayout root is slot 0, so the array holds 2 entries.
        sViewsWithIds.put(com.dornerel.fulfillment.R.id.tvHour, 1);
    }

    public ItemEtaTypeSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ItemEtaTypeSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatTextView) bindings[1]);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only schedules a pass; with no dirty flags there is nothing to track.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, since nothing here can become dirty.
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

    /**
     * Empty because no layout values are bound, so the text view must be filled by code that holds
     * this binding.
     */
    @Override
    protected void executeBindings() {
    }
}
