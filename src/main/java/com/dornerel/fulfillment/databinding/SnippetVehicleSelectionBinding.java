/*
 * Abstract binding for a layout that holds two RecyclerViews, one for colours and one for
 * vehicles. They are exposed as final fields so callers can attach adapters. It declares no
 * variables. The static inflate and bind methods create the concrete subclass through
 * ViewDataBinding with the default binding component.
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
 * Binding of snippet_vehicle_selection: the vehicle type and colour lists.
 */
public abstract class SnippetVehicleSelectionBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvColor;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvVehicle;

    protected SnippetVehicleSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvColor
        , androidx.recyclerview.widget.RecyclerView rvVehicle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvColor = rvColor;
        this.rvVehicle = rvVehicle;
    }

    /**
     * The parent supplies layout parameters for the root; with attachToRoot true the root is also
     * added to it.
     */
    @NonNull
    public static SnippetVehicleSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<SnippetVehicleSelectionBinding>inflateInternal(inflater, R.layout.snippet_vehicle_selection, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes no parent and attachToRoot false. Use the three-argument overload when the root's
     * layout attributes must be applied.
     */
    @NonNull
    public static SnippetVehicleSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<SnippetVehicleSelectionBinding>inflateInternal(inflater, R.layout.snippet_vehicle_selection, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from snippet_vehicle_selection. The result is cast to this
     * type, so the view must come from that layout.
     */
    public static SnippetVehicleSelectionBinding bind(@NonNull View view) {
        return (SnippetVehicleSelectionBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.snippet_vehicle_selection);
    }
}
