/*
 * Base binding for the vehicle type item layout. It declares no views by id and no variables, and
 * only provides the static inflate and bind entry points for item_vehicle_type_selection, using
 * the default component.
 */
package com.dornerel.fulfillment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornerel.fulfillment.R;

/**
 * Binding of item_vehicle_type_selection, which binds no values.
 */
public abstract class ItemVehicleTypeSelectionBinding extends ViewDataBinding {

    /**
     * Only the root is held, and _localFieldCount is passed on unchanged.
     */
    protected ItemVehicleTypeSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * With attachToRoot false, the caller must add the view to a parent itself.
     */
    @NonNull
    public static ItemVehicleTypeSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemVehicleTypeSelectionBinding>inflateInternal(inflater, R.layout.item_vehicle_type_selection, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent is given, so the view is returned detached.
     */
    @NonNull
    public static ItemVehicleTypeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ItemVehicleTypeSelectionBinding>inflateInternal(inflater, R.layout.item_vehicle_type_selection, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view that was already inflated from this layout.
     */
    public static ItemVehicleTypeSelectionBinding bind(@NonNull View view) {
        return (ItemVehicleTypeSelectionBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_vehicle_type_selection);
    }
}
