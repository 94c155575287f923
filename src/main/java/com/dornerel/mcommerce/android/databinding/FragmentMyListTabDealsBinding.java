/*
 * Declares the binding type for the deals tab layout and the static ways to get one, either by
 * inflating that layout or by binding a view already inflated from it; it exposes no views and no
 * variables.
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

public abstract class FragmentMyListTabDealsBinding extends ViewDataBinding {
    @NonNull
    public static FragmentMyListTabDealsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the app-wide default DataBindingComponent, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyListTabDealsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                @Nullable Object component) {
        // inflateInternal inflates the deals layout and returns the binding made for it; the cast
        // relies on that layout being mapped to this type.
        return ViewDataBinding.<FragmentMyListTabDealsBinding>inflateInternal(inflater, R.layout.fragment_my_list_tab_deals, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMyListTabDealsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyListTabDealsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false inflates the view detached from any container.
        return ViewDataBinding.<FragmentMyListTabDealsBinding>inflateInternal(inflater, R.layout.fragment_my_list_tab_deals, null, false, component);
    }

    public static FragmentMyListTabDealsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMyListTabDealsBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which generated binding to create for the given view.
        return (FragmentMyListTabDealsBinding)bind(component, view, R.layout.fragment_my_list_tab_deals);
    }

    protected FragmentMyListTabDealsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // Forwards the local field count, the number of observable slots a subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
    }
}
