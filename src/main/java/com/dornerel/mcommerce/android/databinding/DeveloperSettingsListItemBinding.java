/*
 * Declares the views and the view model variable of a settings list row: a switch and two text
 * views, whose bound values come from a DevSettingsAdapterViewModel. The inflate overloads without
 * a component pass the default component to the overloads that take one, and those inflate the
 * developer_settings_list_item layout. bind attaches the binding to a view that has already been
 * inflated. The concrete subclass provides setViewModel and the view updates.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornerel.mcommerce.android.R;
import com.dornerel.mcommerce.android.viewmodel.DevSettingsAdapterViewModel;

public abstract class DeveloperSettingsListItemBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat pushSwitch;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;
    @Bindable
    protected DevSettingsAdapterViewModel mViewModel;
    protected DeveloperSettingsListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.SwitchCompat pushSwitch, TextView textView2, TextView textView3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pushSwitch = pushSwitch;
        this.textView2 = textView2;
        this.textView3 = textView3;
    }
    public abstract void setViewModel(@Nullable DevSettingsAdapterViewModel viewModel);
    @Nullable
    public DevSettingsAdapterViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static DeveloperSettingsListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root is used only for layout parameters and the caller must add
        // the view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DeveloperSettingsListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DeveloperSettingsListItemBinding>inflateInternal(inflater, R.layout.developer_settings_list_item, root, attachToRoot, component);
    }
    @NonNull
    public static DeveloperSettingsListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DeveloperSettingsListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false gives a detached view, with no parent layout
        // parameters applied.
        return ViewDataBinding.<DeveloperSettingsListItemBinding>inflateInternal(inflater, R.layout.developer_settings_list_item, null, false, component);
    }
    public static DeveloperSettingsListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeveloperSettingsListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id is passed so that the lookup can check that the view was inflated from the
        // row layout before it is cast.
        return (DeveloperSettingsListItemBinding)bind(component, view, R.layout.developer_settings_list_item);
    }

}
