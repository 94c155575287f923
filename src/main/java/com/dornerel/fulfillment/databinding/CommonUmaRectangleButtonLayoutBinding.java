/*
 * Base type for the rectangle button layout: it holds a RectangleButtonsModel and a click
 * listener, exposes the submit button and its card as final fields, and offers static factories
 * that inflate or bind common_uma_rectangle_button_layout. The setters are abstract;
 * CommonUmaRectangleButtonLayoutBindingImpl implements them by marking dirty bits and scheduling a
 * rebind, so values reach the views only through that subclass.
 */
package com.dornerel.fulfillment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dornerel.fulfillment.R;
import com.dornerel.fulfillment.dugarrival.model.RectangleButtonsModel;

public abstract class CommonUmaRectangleButtonLayoutBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected RectangleButtonsModel mModel;
    @Bindable
    protected View.OnClickListener mOnClick;
    /**
     * Set once in the constructor from the mapped views and never reassigned; the same holds for
     * layoutSubmit.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton commonSubmitBtn;
    @NonNull
    public final com.google.android.material.card.MaterialCardView layoutSubmit;

    /**
     * The subclass passes the views it pulled from the layout, plus the local field count the base
     * class uses for observed fields.
     */
    protected CommonUmaRectangleButtonLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton commonSubmitBtn
        , com.google.android.material.card.MaterialCardView layoutSubmit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonSubmitBtn = commonSubmitBtn;
        this.layoutSubmit = layoutSubmit;
    }
    //getters


    @Nullable
    public RectangleButtonsModel getModel() {
        // Returns the last value given to setModel, or null before any call; the getter for the
        // listener behaves the same way.
        return mModel;
    }

    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    //abstract setters

    public abstract void setModel(@Nullable RectangleButtonsModel Model);

    /**
     * The implementing subclass stores the listener and schedules a rebind rather than attaching
     * it at once.
     */
    public abstract void setOnClick(@Nullable View.OnClickListener OnClick);


    // static binding inflate

    @NonNull
    public static CommonUmaRectangleButtonLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup container, boolean attachToParent) {
        // Uses the default binding component from DataBindingUtil; container supplies layout
        // params and becomes the parent only when attachToParent is true.
        return inflate(layoutInflater, container, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommonUmaRectangleButtonLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup container, boolean attachToParent, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<CommonUmaRectangleButtonLayoutBinding>inflateInternal(layoutInflater, R.layout.common_uma_rectangle_button_layout, container, attachToParent, bindingComponent);
    }

    /**
     * Without a container the layout is inflated detached and without parent layout params.
     */
    @NonNull
    public static CommonUmaRectangleButtonLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommonUmaRectangleButtonLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<CommonUmaRectangleButtonLayoutBinding>inflateInternal(layoutInflater, R.layout.common_uma_rectangle_button_layout, null, false, bindingComponent);
    }

    /**
     * The view is expected to be the root of an inflated common_uma_rectangle_button_layout, since
     * the two-argument bind casts its result to this type.
     */
    public static CommonUmaRectangleButtonLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonUmaRectangleButtonLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (CommonUmaRectangleButtonLayoutBinding)bind(bindingComponent, view, R.layout.common_uma_rectangle_button_layout);
    }
}
