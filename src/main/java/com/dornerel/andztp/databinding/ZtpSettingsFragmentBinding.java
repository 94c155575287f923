/*
 * Declares the binding type for the ztp_settings_fragment layout. It holds three ConstraintLayouts
 * and three TextViews as final fields, plus a bindable SettingsViewModel variable. Subclasses
 * implement setVm to store mVm. The static inflate methods create the binding by inflating the
 * layout, and the bind methods attach it to a view already inflated from it; both use
 * DataBindingUtil's default component unless one is passed.
 */
package com.dornerel.andztp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ZtpSettingsFragmentBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout lytFAQ;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout lytPayment;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout lytTerms;
    @Bindable
    protected com.dornerel.andztp.viewmodel.SettingsViewModel mVm;
    @NonNull
    public final android.widget.TextView txtFAQ;
    @NonNull
    public final android.widget.TextView txtPayments;
    @NonNull
    public final android.widget.TextView txtTerms;
    
    /**
     * Views are passed in already found in the layout; the constructor only stores them and
     * forwards _localFieldCount to reserve observed-object slots.
     */
    protected ZtpSettingsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout lytFAQ, androidx.constraintlayout.widget.ConstraintLayout lytPayment, androidx.constraintlayout.widget.ConstraintLayout lytTerms, android.widget.TextView txtFAQ, android.widget.TextView txtPayments, android.widget.TextView txtTerms) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lytFAQ = lytFAQ;
        this.lytPayment = lytPayment;
        this.lytTerms = lytTerms;
        this.txtFAQ = txtFAQ;
        this.txtPayments = txtPayments;
        this.txtTerms = txtTerms;
    }
    /**
     * Implementations must assign mVm, because getVm returns that field directly.
     */
    public abstract void setVm(@Nullable com.dornerel.andztp.viewmodel.SettingsViewModel Vm);
    @Nullable
    public com.dornerel.andztp.viewmodel.SettingsViewModel getVm() {
        return mVm;
    }
    /**
     * Passing root with attachToRoot false only lets the inflated layout take root's layout
     * parameters; the caller still adds the view.
     */
    @NonNull
    public static ZtpSettingsFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ZtpSettingsFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, com.dornerel.andztp.R.layout.ztp_settings_fragment, root, attachToRoot, component);
    }
    /**
     * With no parent, the layout parameters written on the layout's root are not applied until the
     * view is added to one.
     */
    @NonNull
    public static ZtpSettingsFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ZtpSettingsFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return inflateInternal(inflater, com.dornerel.andztp.R.layout.ztp_settings_fragment, null, false, component);
    }
    /**
     * Attaches to an existing view; the cast throws ClassCastException if that view's binding is
     * of another type.
     */
    public static ZtpSettingsFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ZtpSettingsFragmentBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ZtpSettingsFragmentBinding)bind(component, view, com.dornerel.andztp.R.layout.ztp_settings_fragment);
    }
}
