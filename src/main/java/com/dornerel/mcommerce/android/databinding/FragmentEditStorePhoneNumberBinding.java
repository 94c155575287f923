/*
 * Declares the bindable surface of the store phone-number edit layout: its exposed views, the
 * fragment and view model variables, and static factories that inflate or bind the layout.
 * Subclasses supply setViewModel and setFragment, while the getters return whatever is held in the
 * protected fields, which is null until set.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornerel.mcommerce.android.R;
import com.dornerel.mcommerce.android.ui.EditStorePhoneNumberFragment;
import com.dornerel.mcommerce.android.viewmodel.EditStorePhoneNumberViewModel;

/**
 * This class holds all bindable attributes for layout: {@link com.dornerel.mcommerce.android.R.layout#fragment_edit_store_phone_number}.
 */
public abstract class FragmentEditStorePhoneNumberBinding extends ViewDataBinding {
    @NonNull
    public final com.dornerel.coreui.customviews.FormEditText confirmPhoneEditText;
    @NonNull
    public final TextView headerTitleText;
    /**
     * This is the binding of the included save-button layout, not a plain view, so it has its own
     * variables and rebind cycle.
     */
    @NonNull
    public final BtnCheckoutSaveMvvmBinding llBottomSave;
    @NonNull
    public final com.dornerel.coreui.customviews.FormEditText phoneEditText;
    @NonNull
    public final ScrollView svLayout;
    @Bindable
    protected EditStorePhoneNumberFragment mFragment;
    @Bindable
    protected EditStorePhoneNumberViewModel mViewModel;

    protected FragmentEditStorePhoneNumberBinding(Object _bindingComponent, View _root,
        int _localFieldCount, com.dornerel.coreui.customviews.FormEditText confirmPhoneEditText,
        TextView headerTitleText, BtnCheckoutSaveMvvmBinding llBottomSave,
        com.dornerel.coreui.customviews.FormEditText phoneEditText, ScrollView svLayout) {
        // _localFieldCount tells the base class how many observable slots the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmPhoneEditText = confirmPhoneEditText;
        this.headerTitleText = headerTitleText;
        this.llBottomSave = llBottomSave;
        // This registers the included binding as a child of this one.
        setContainedBinding(this.llBottomSave);
        this.phoneEditText = phoneEditText;
        this.svLayout = svLayout;
    }

    @Nullable
    public EditStorePhoneNumberViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public EditStorePhoneNumberFragment getFragment() {
        return mFragment;
    }

    @NonNull
    public static FragmentEditStorePhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; root and attachToRoot behave as they do in
        // LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentEditStorePhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_edit_store_phone_number under the given parent and
        // returns the binding created for it.
        return ViewDataBinding.<FragmentEditStorePhoneNumberBinding>inflateInternal(inflater, R.layout.fragment_edit_store_phone_number, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentEditStorePhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
        // The layout is inflated with no parent and is not attached to one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentEditStorePhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentEditStorePhoneNumberBinding>inflateInternal(inflater, R.layout.fragment_edit_store_phone_number, null, false, component);
    }
    public static FragmentEditStorePhoneNumberBinding bind(@NonNull View view) {
        // Binds a view that has already been inflated from this layout, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentEditStorePhoneNumberBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentEditStorePhoneNumberBinding)bind(component, view, R.layout.fragment_edit_store_phone_number);
    }

    public abstract void setViewModel(@Nullable EditStorePhoneNumberViewModel viewModel);
    public abstract void setFragment(@Nullable EditStorePhoneNumberFragment fragment);
}
