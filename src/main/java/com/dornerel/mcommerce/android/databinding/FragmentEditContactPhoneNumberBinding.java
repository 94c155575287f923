/*
 * Declares the views and bindable variables of the fragment_edit_contact_phone_number layout, plus
 * static inflate and bind factories that build a binding from that layout. Subclasses implement
 * setViewModel and setFragment, and the getters return whatever those setters stored in mViewModel
 * and mFragment. The included save-button layout is kept as a binding of its own and registered as
 * contained, so its pending bindings run as part of this binding's cycle.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import com.dornerel.mcommerce.android.R;

public abstract class FragmentEditContactPhoneNumberBinding extends androidx.databinding.ViewDataBinding {

        @NonNull
        public final android.widget.TextView customerName;
        @NonNull
        public final com.dornerel.coreui.customviews.FormEditText firstNameEditText;
        @NonNull
        public final android.widget.TextView headerTitleText;
        @NonNull
        public final com.dornerel.coreui.customviews.FormEditText lastNameEditText;
        @NonNull
        public final com.dornerel.mcommerce.android.databinding.BtnCheckoutSaveMvvmBinding llBottomSave;
        @NonNull
        public final android.widget.TextView noteText;
        @NonNull
        public final com.dornerel.coreui.customviews.FormEditText phoneEditText;
        @NonNull
        public final android.widget.ScrollView svLayout;
    @Bindable
    protected com.dornerel.mcommerce.android.viewmodel.EditContactPhoneNumberViewModel mViewModel;
    @Bindable
    protected com.dornerel.mcommerce.android.ui.EditContactPhoneNumberFragment mFragment;

    /**
     * _localFieldCount goes to the base class as the number of observed fields. The view arguments
     * are the views already found in the inflated layout, stored here unchanged.
     */
    protected FragmentEditContactPhoneNumberBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView customerName
        , com.dornerel.coreui.customviews.FormEditText firstNameEditText
        , android.widget.TextView headerTitleText
        , com.dornerel.coreui.customviews.FormEditText lastNameEditText
        , com.dornerel.mcommerce.android.databinding.BtnCheckoutSaveMvvmBinding llBottomSave
        , android.widget.TextView noteText
        , com.dornerel.coreui.customviews.FormEditText phoneEditText
        , android.widget.ScrollView svLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customerName = customerName;
        this.firstNameEditText = firstNameEditText;
        this.headerTitleText = headerTitleText;
        this.lastNameEditText = lastNameEditText;
        this.llBottomSave = llBottomSave;
        // Must come after llBottomSave is assigned, since it registers that object. A rebind the
        // included binding requests is then carried out through this binding's cycle.
        setContainedBinding(this.llBottomSave);
        this.noteText = noteText;
        this.phoneEditText = phoneEditText;
        this.svLayout = svLayout;
    }
    public abstract void setViewModel(@Nullable com.dornerel.mcommerce.android.viewmodel.EditContactPhoneNumberViewModel viewModel);
    /**
     * Returns null until a subclass's setViewModel has stored a value.
     */
    @Nullable public com.dornerel.mcommerce.android.viewmodel.EditContactPhoneNumberViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setFragment(@Nullable com.dornerel.mcommerce.android.ui.EditContactPhoneNumberFragment fragment);
    /**
     * Returns null until setFragment has stored a fragment.
     */
    @Nullable public com.dornerel.mcommerce.android.ui.EditContactPhoneNumberFragment getFragment() {
        return mFragment;
    }

    @NonNull
    public static FragmentEditContactPhoneNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the app-wide default binding component; the overload that takes an explicit
        // component is deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEditContactPhoneNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Follows the LayoutInflater rule: when attachToRoot is false, root only supplies layout
        // parameters and the returned view is not added to it.
        return (FragmentEditContactPhoneNumberBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_contact_phone_number, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentEditContactPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEditContactPhoneNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the inflated root gets no parent layout parameters until it is added to
        // a container.
        return (FragmentEditContactPhoneNumberBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_contact_phone_number, null, false, bindingComponent);
    }
    public static FragmentEditContactPhoneNumberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentEditContactPhoneNumberBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that is already inflated; that view has to come from
        // fragment_edit_contact_phone_number, because the result is cast to this type.
        return (FragmentEditContactPhoneNumberBinding)androidx.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_edit_contact_phone_number);
    }
}
