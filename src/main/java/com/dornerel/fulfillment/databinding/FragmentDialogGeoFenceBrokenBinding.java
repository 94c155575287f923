/*
 * Declares the view fields and bindable variables for the fragment_dialog_geo_fence_broken layout
 * and provides static inflate and bind entry points that return a binding typed to it. A subclass
 * must supply the two abstract setters. Every static entry point ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, and the overloads without a
 * component use DataBindingUtil's default component.
 */
package com.dornerel.fulfillment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornerel.fulfillment.dugarrival.ui.onTheWay.OnTheWayDialogClickHandler;
import com.dornerel.fulfillment.dugarrival.viewmodel.OnTheWayViewModel;

/**
 * Views stay reachable as final public fields. The handler and view model are held in protected
 * fields that subclass setters assign.
 */
public abstract class FragmentDialogGeoFenceBrokenBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageButton btnClose;
    @NonNull
    public final CommonButtonLayoutBinding btnShareEtaRoot;
    @NonNull
    public final AppCompatTextView subtitle;
    @NonNull
    public final AppCompatTextView title;
    @Bindable
    protected OnTheWayDialogClickHandler mHandler;
    @Bindable
    protected OnTheWayViewModel mVm;
    protected FragmentDialogGeoFenceBrokenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageButton btnClose
        , CommonButtonLayoutBinding btnShareEtaRoot
        , AppCompatTextView subtitle
        , AppCompatTextView title
    ) {
        // _localFieldCount sets how many observable local fields the subclass may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.btnShareEtaRoot = btnShareEtaRoot;
        // Registers the included button binding as contained in this one, so its changes can be
        // tied to this binding's rebinds.
        setContainedBinding(this.btnShareEtaRoot);
        this.subtitle = subtitle;
        this.title = title;
    }
    /**
     * Abstract so that the subclass decides whether setting the handler marks bits dirty. The
     * getter below only returns the stored field.
     */
    public abstract void setHandler(@Nullable OnTheWayDialogClickHandler Handler);
    @Nullable
    public OnTheWayDialogClickHandler getHandler() {
        return mHandler;
    }

    public abstract void setVm(@Nullable OnTheWayViewModel Vm);
    @Nullable
    public OnTheWayViewModel getVm() {
        return mVm;
    }
    /**
     * inflate overloads take an optional parent and attach flag. The two-argument form passes a
     * null parent and false.
     */
    @NonNull
    public static FragmentDialogGeoFenceBrokenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentDialogGeoFenceBrokenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentDialogGeoFenceBrokenBinding>inflateInternal(inflater, com.dornerel.fulfillment.R.layout.fragment_dialog_geo_fence_broken, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentDialogGeoFenceBrokenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentDialogGeoFenceBrokenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentDialogGeoFenceBrokenBinding>inflateInternal(inflater, com.dornerel.fulfillment.R.layout.fragment_dialog_geo_fence_broken, null, false, component);
    }
    /**
     * bind attaches to a view already inflated from this layout and casts the result to this type.
     */
    public static FragmentDialogGeoFenceBrokenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentDialogGeoFenceBrokenBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentDialogGeoFenceBrokenBinding)bind(component, view, com.dornerel.fulfillment.R.layout.fragment_dialog_geo_fence_broken);
    }
}
