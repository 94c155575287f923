/*
 * Base type for the eta_hour_item layout: it holds one ETADataObject item, exposes the hour text
 * view and its ConstraintLayout container, and offers static inflate and bind factories. setItem
 * is abstract, so how the item reaches the views is left to the subclass that implements it.
 */
package com.dornerel.fulfillment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dornerel.fulfillment.R;
import com.dornerel.fulfillment.dugarrival.model.ETADataObject;

/**
 * The item starts null, and getItem returns null until the subclass's setItem stores a value.
 */
public abstract class EtaHourItemBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected ETADataObject mItem;
    @NonNull
    public final AppCompatTextView hourTv;
    @NonNull
    public final ConstraintLayout layoutHour;

    /**
     * The subclass passes in views from its mapped layout; the final fields are set only here and
     * never reassigned.
     */
    protected EtaHourItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView hourTv
        , ConstraintLayout layoutHour
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hourTv = hourTv;
        this.layoutHour = layoutHour;
    }
    //getters


    @Nullable
    public ETADataObject getItem() {
        return mItem;
    }

    //abstract setters

    public abstract void setItem(@Nullable ETADataObject Item);


    // static binding inflate

    @NonNull
    public static EtaHourItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup container, boolean attachToParent) {
        // Uses the default binding component; container supplies layout params and is the parent
        // only when attachToParent is true.
        return inflate(layoutInflater, container, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EtaHourItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup container, boolean attachToParent, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<EtaHourItemBinding>inflateInternal(layoutInflater, R.layout.eta_hour_item, container, attachToParent, bindingComponent);
    }

    /**
     * Without a container the layout is inflated detached and without parent layout params.
     */
    @NonNull
    public static EtaHourItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EtaHourItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<EtaHourItemBinding>inflateInternal(layoutInflater, R.layout.eta_hour_item, null, false, bindingComponent);
    }

    /**
     * The view must be the root of an inflated eta_hour_item for the cast in the two-argument bind
     * to hold.
     */
    public static EtaHourItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EtaHourItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (EtaHourItemBinding)bind(bindingComponent, view, R.layout.eta_hour_item);
    }
}
