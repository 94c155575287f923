/*
 * Base binding for one vehicle tile. It exposes the ImageView ivColor and a properties variable of
 * type VehicleColorSelectorAdapter.VehicleProperties, and leaves setProperties to a concrete
 * subclass. The static methods inflate item_vehicle_selection, or bind an existing view, through
 * DataBindingUtil with the default component.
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
 * Item binding of item_vehicle_selection: one vehicle type or colour tile.
 */
public abstract class ItemVehicleSelectionBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivColor;
    /**
     * The subclass reads this field on each rebind; change it only through setProperties so the
     * change is noticed.
     */
    @Bindable
    protected com.dornerel.fulfillment.dugarrival.adapter.VehicleColorSelectorAdapter.VehicleProperties mProperties;

    /**
     * _localFieldCount is the number of observable slots the subclass watches; ivColor is the one
     * view it passes up.
     */
    protected ItemVehicleSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivColor
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivColor = ivColor;
    }

    @Nullable
    public com.dornerel.fulfillment.dugarrival.adapter.VehicleColorSelectorAdapter.VehicleProperties getProperties() {
        return mProperties;
    }

    public abstract void setProperties(@Nullable com.dornerel.fulfillment.dugarrival.adapter.VehicleColorSelectorAdapter.VehicleProperties properties);

    /**
     * attachToRoot decides whether the tile is added to root; root may be null.
     */
    @NonNull
    public static ItemVehicleSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemVehicleSelectionBinding>inflateInternal(inflater, R.layout.item_vehicle_selection, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemVehicleSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ItemVehicleSelectionBinding>inflateInternal(inflater, R.layout.item_vehicle_selection, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view that was already inflated from item_vehicle_selection.
     */
    public static ItemVehicleSelectionBinding bind(@NonNull View view) {
        return (ItemVehicleSelectionBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_vehicle_selection);
    }
}
