/*
 * Declares the bindable surface of the UMA variant of the arrival entry-point layout: its views,
 * two included bindings (an address block and a vertical button pair) and three variables held in
 * protected fields with public getters. The setters are abstract, so a concrete subclass is what
 * applies values to the views. The static inflate and bind methods all target
 * fragment_dug_arrival_entry_point_uma and cast the result to this type.
 */
package com.dornerel.fulfillment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornerel.fulfillment.R;
import com.dornerel.fulfillment.dugarrival.ui.entryPoint.EntryPointClickHandler;
import com.dornerel.fulfillment.dugarrival.ui.entryPoint.EntryPointDialogFragment;
import com.dornerel.fulfillment.dugarrival.viewmodel.DugArrivalEntryPointViewModel;

public abstract class FragmentDugArrivalEntryPointUmaBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageHandleBottomSheet;

    @NonNull
    public final LayoutCommonPickupWindowAddressUmaBinding includedLayoutAddress;

    @NonNull
    public final CommonLayoutDoubleVerticalButtonUmaBinding layoutButtons;

    @NonNull
    public final AppCompatTextView textViewSubTitle;

    @NonNull
    public final AppCompatTextView textViewTitle;

    /**
     * Each getter returns its field as last set, and each field is null until its setter runs.
     */
    @Bindable
    protected EntryPointClickHandler mHandler;

    @Bindable
    protected DugArrivalEntryPointViewModel mViewModel;

    @Bindable
    protected EntryPointDialogFragment mFragment;

    protected FragmentDugArrivalEntryPointUmaBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageHandleBottomSheet, LayoutCommonPickupWindowAddressUmaBinding includedLayoutAddress,
            CommonLayoutDoubleVerticalButtonUmaBinding layoutButtons, AppCompatTextView textViewSubTitle,
            AppCompatTextView textViewTitle) {
        // _localFieldCount is the number of observable slots the concrete subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageHandleBottomSheet = imageHandleBottomSheet;
        this.includedLayoutAddress = includedLayoutAddress;
        // Links each included binding to this parent binding.
        setContainedBinding(this.includedLayoutAddress);
        this.layoutButtons = layoutButtons;
        setContainedBinding(this.layoutButtons);
        this.textViewSubTitle = textViewSubTitle;
        this.textViewTitle = textViewTitle;
    }

    public abstract void setFragment(@Nullable EntryPointDialogFragment Fragment);

    @Nullable
    public EntryPointDialogFragment getFragment() {
        return mFragment;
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

    @NonNull
    public static FragmentDugArrivalEntryPointUmaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil. The overload that takes a component is
        // deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDugArrivalEntryPointUmaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentDugArrivalEntryPointUmaBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dug_arrival_entry_point_uma, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentDugArrivalEntryPointUmaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDugArrivalEntryPointUmaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent and never attaches, so the caller must add the returned root to
        // a hierarchy.
        return (FragmentDugArrivalEntryPointUmaBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dug_arrival_entry_point_uma, null, false, bindingComponent);
    }

    public static FragmentDugArrivalEntryPointUmaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDugArrivalEntryPointUmaBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The view must come from this layout, or the cast to this type fails.
        return (FragmentDugArrivalEntryPointUmaBinding)bind(bindingComponent, view, R.layout.fragment_dug_arrival_entry_point_uma);
    }
}
