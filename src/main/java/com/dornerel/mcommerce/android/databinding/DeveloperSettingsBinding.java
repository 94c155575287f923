/*
 * Declares the views of the developer_settings layout (a save button in a card, a scroll view, a
 * settings RecyclerView and a header) and two bindable variables, a DeveloperSettingsViewModel and
 * a DeveloperSettingsFragment. A concrete subclass passes the mapped views to the constructor and
 * implements both setters, which store the values returned by the getters. The static inflate and
 * bind overloads without a component use DataBindingUtil's default component and all resolve to
 * the developer_settings layout.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerel.mcommerce.android.R;

public abstract class DeveloperSettingsBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSave;
    @NonNull
    public final CardView layoutSave;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final RecyclerView settingsListView;
    @NonNull
    public final TextView txtHeader;
    /**
     * This is null until setViewModel is called, and getViewModel returns that null as is.
     */
    @Bindable
    protected com.dornerel.mcommerce.android.viewmodel.DeveloperSettingsViewModel mViewModel;
    /**
     * The fragment is a separate bindable variable, so the layout can refer to it apart from the
     * view model.
     */
    @Bindable
    protected com.dornerel.mcommerce.android.ui.DeveloperSettingsFragment mFragment;

    /**
     * The views arrive already mapped from the layout and are kept in final fields, so each view
     * reference is fixed for the life of the binding.
     */
    protected DeveloperSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSave, CardView layoutSave, NestedScrollView scrollView, RecyclerView settingsListView, TextView txtHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.layoutSave = layoutSave;
        this.scrollView = scrollView;
        this.settingsListView = settingsListView;
        this.txtHeader = txtHeader;
    }

    public abstract void setViewModel(@Nullable com.dornerel.mcommerce.android.viewmodel.DeveloperSettingsViewModel viewModel);

    public abstract void setFragment(@Nullable com.dornerel.mcommerce.android.ui.DeveloperSettingsFragment fragment);

    @Nullable
    public com.dornerel.mcommerce.android.viewmodel.DeveloperSettingsViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public com.dornerel.mcommerce.android.ui.DeveloperSettingsFragment getFragment() {
        return mFragment;
    }

    @NonNull
    public static DeveloperSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A null root with attachToRoot false returns a detached view tree.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DeveloperSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends in this call with the developer_settings layout id.
        return ViewDataBinding.<DeveloperSettingsBinding>inflateInternal(inflater, R.layout.developer_settings, root, attachToRoot, component);
    }

    @NonNull
    public static DeveloperSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DeveloperSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root the layout parameters are not taken from a parent.
        return ViewDataBinding.<DeveloperSettingsBinding>inflateInternal(inflater, R.layout.developer_settings, null, false, component);
    }

    public static DeveloperSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeveloperSettingsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only for a view inflated from developer_settings.
        return (DeveloperSettingsBinding)bind(component, view, R.layout.developer_settings);
    }
}
