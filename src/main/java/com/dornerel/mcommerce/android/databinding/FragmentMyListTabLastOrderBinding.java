/*
 * Declares the binding type for the last-order tab layout, exposing the FragmentContainerView
 * found in it and static factories that inflate that layout or bind an existing view of it. A
 * subclass locates the container and hands it to the protected constructor, which stores it in the
 * public field.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dornerel.mcommerce.android.R;

@SuppressWarnings("unchecked")
public abstract class FragmentMyListTabLastOrderBinding extends ViewDataBinding {
    @NonNull
    public final FragmentContainerView fragmentContainerView;

    @NonNull
    public static FragmentMyListTabLastOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the overload below with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyListTabLastOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                @Nullable Object component) {
        // Inflates the last-order layout and returns its binding; attachToRoot decides whether the
        // view joins root.
        return ViewDataBinding.<FragmentMyListTabLastOrderBinding>inflateInternal(inflater, R.layout.fragment_my_list_tab_last_order, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMyListTabLastOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyListTabLastOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent and not attached.
        return ViewDataBinding.<FragmentMyListTabLastOrderBinding>inflateInternal(inflater, R.layout.fragment_my_list_tab_last_order, null, false, component);
    }

    public static FragmentMyListTabLastOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMyListTabLastOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which generated binding to create for the view.
        return (FragmentMyListTabLastOrderBinding)bind(component, view, R.layout.fragment_my_list_tab_last_order);
    }

    protected FragmentMyListTabLastOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,FragmentContainerView fragmentContainerView) {
        super(_bindingComponent, _root, _localFieldCount);
        // Assigned after super, so the field is set before the subclass constructor continues.
        this.fragmentContainerView = fragmentContainerView;
    }

}
