/*
 * Declares the binding type for the entry-point layout, holding its plain views and three included
 * bindings as public final fields. The handler, view model and fragment variables are bindable
 * fields whose setters are left abstract for a subclass. Static inflate and bind methods create or
 * attach an instance for R.layout.fragment_dug_arrival_entry_point. The overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.dornerel.fulfillment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornerel.fulfillment.R;
import com.dornerel.fulfillment.dugarrival.ui.entryPoint.EntryPointClickHandler;
import com.dornerel.fulfillment.dugarrival.ui.entryPoint.EntryPointDialogFragment;
import com.dornerel.fulfillment.dugarrival.viewmodel.DugArrivalEntryPointViewModel;

/**
 * The getters return the protected variable fields directly, so each stays null until something
 * assigns it.
 */
public abstract class FragmentDugArrivalEntryPointBinding extends ViewDataBinding {

    /**
     * Two button layouts sit side by side, a plain double-button and a UMA variant, and this class
     * exposes both without choosing between them.
     */
    @NonNull
    public final CommonButtonLayoutDoubleButtonBinding cardViewButtonLayout;

    @NonNull
    public final CommonButtonLayoutDoubleButtonUmaBinding cardViewButtonLayoutUMA;

    @NonNull
    public final ImageButton imageButtonClose;

    @NonNull
    public final LayoutCommonPickupWindowAddressBinding includedLayout;

    @NonNull
    public final TextView textViewSubTitle;

    @NonNull
    public final TextView textViewTitle;

    @Bindable
    protected EntryPointClickHandler mHandler;

    @Bindable
    protected DugArrivalEntryPointViewModel mViewModel;

    @Bindable
    protected EntryPointDialogFragment mFragment;

    /**
     * _localFieldCount goes straight to ViewDataBinding, and every view argument is stored exactly
     * as given.
     */
    protected FragmentDugArrivalEntryPointBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CommonButtonLayoutDoubleButtonBinding cardViewButtonLayout,
            CommonButtonLayoutDoubleButtonUmaBinding cardViewButtonLayoutUMA, ImageButton imageButtonClose,
            LayoutCommonPickupWindowAddressBinding includedLayout, TextView textViewSubTitle, TextView textViewTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardViewButtonLayout = cardViewButtonLayout;
        // Only the three included bindings are registered as contained bindings; the plain
        // ImageButton and TextViews are just stored.
        setContainedBinding(this.cardViewButtonLayout);
        this.cardViewButtonLayoutUMA = cardViewButtonLayoutUMA;
        setContainedBinding(this.cardViewButtonLayoutUMA);
        this.imageButtonClose = imageButtonClose;
        this.includedLayout = includedLayout;
        setContainedBinding(this.includedLayout);
        this.textViewSubTitle = textViewSubTitle;
        this.textViewTitle = textViewTitle;
    }

    public abstract void setHandler(@Nullable EntryPointClickHandler Handler);

    @Nullable
    public EntryPointClickHandler getHandler() {
        return mHandler;
    }

    public abstract void setViewModel(@Nullable DugArrivalEntryPointViewModel ViewModel);

    @Nullable
    public DugArrivalEntryPointViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setFragment(@Nullable EntryPointDialogFragment Fragment);

    @Nullable
    public EntryPointDialogFragment getFragment() {
        return mFragment;
    }

    @NonNull
    public static FragmentDugArrivalEntryPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDugArrivalEntryPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (FragmentDugArrivalEntryPointBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dug_arrival_entry_point, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDugArrivalEntryPointBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDugArrivalEntryPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentDugArrivalEntryPointBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dug_arrival_entry_point, null, false, component);
    }

    /**
     * Attaches to a view that was already inflated from the entry-point layout, using the default
     * component.
     */
    public static FragmentDugArrivalEntryPointBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDugArrivalEntryPointBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentDugArrivalEntryPointBinding) bind(component, view, R.layout.fragment_dug_arrival_entry_point);
    }
}
