/*
 * Abstract binding for snippet_vehicle_selection_uma, which holds a colour list and a vehicle list
 * as final RecyclerView fields for callers to give adapters. It declares no bindable variables.
 * The two inflate overloads and bind create the concrete subclass through ViewDataBinding, always
 * with the default binding component.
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
 * Binding of snippet_vehicle_selection_uma: the vehicle type and colour lists of the phase 2 layouts.
 */
public abstract class SnippetVehicleSelectionUmaBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvColor;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvVehicle;

    protected SnippetVehicleSelectionUmaBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvColor
        , androidx.recyclerview.widget.RecyclerView rvVehicle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvColor = rvColor;
        this.rvVehicle = rvVehicle;
    }

    /**
     * With a parent, the root gets its layout parameters from it; attachToRoot true also adds the
     * root to that parent.
     */
    @NonNull
    public static SnippetVehicleSelectionUmaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<SnippetVehicleSelectionUmaBinding>inflateInternal(inflater, R.layout.snippet_vehicle_selection_uma, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent is passed, so the root comes back detached and its XML layout attributes are not
     * applied until it is added somewhere.
     */
    @NonNull
    public static SnippetVehicleSelectionUmaBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<SnippetVehicleSelectionUmaBinding>inflateInternal(inflater, R.layout.snippet_vehicle_selection_uma, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects a view already inflated from snippet_vehicle_selection_uma; the cast to this type
     * fails for a view from any other layout.
     */
    public static SnippetVehicleSelectionUmaBinding bind(@NonNull View view) {
        return (SnippetVehicleSelectionUmaBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.snippet_vehicle_selection_uma);
    }
}
