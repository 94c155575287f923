/*
 * Declares the binding type for the nearby-stores map layout, which exposes no views or variables
 * and offers only static ways to create or attach a binding. The inflate overloads build that
 * layout through ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is
 * already inflated. The overloads without a component argument pass the default from
 * DataBindingUtil.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornerel.mcommerce.android.R;

public abstract class FragmentNearbyStoresMapBinding extends ViewDataBinding {

    /**
     * The subclass supplies its number of observed fields; the implementation for this layout
     * passes zero.
     */
    protected FragmentNearbyStoresMapBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static FragmentNearbyStoresMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNearbyStoresMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller is responsible for adding
        // the returned root to a view hierarchy.
        return (FragmentNearbyStoresMapBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_nearby_stores_map, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentNearbyStoresMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNearbyStoresMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the inflated root is added to the given parent as part of
        // inflation.
        return (FragmentNearbyStoresMapBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_nearby_stores_map, root, attachToRoot, bindingComponent);
    }

    public static FragmentNearbyStoresMapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentNearbyStoresMapBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up the binding by this layout id, so the view passed in should be the root of
        // fragment_nearby_stores_map.
        return (FragmentNearbyStoresMapBinding)bind(bindingComponent, view, R.layout.fragment_nearby_stores_map);
    }
}
