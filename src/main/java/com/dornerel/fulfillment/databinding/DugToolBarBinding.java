/*
 * Base type for the dug_tool_bar layout: it keeps a click listener for the back button and a
 * hide-back-button flag, exposes the back ImageButton and the title TextView, and provides static
 * inflate and bind factories. The setters are abstract and implemented by DugToolBarBindingImpl,
 * which turns each call into a dirty bit applied on the next rebind.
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
import androidx.databinding.ViewDataBinding;

import com.dornerel.fulfillment.R;

public abstract class DugToolBarBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected View.OnClickListener mOnClick;
    /**
     * Boxed so it can be null; the implementation unboxes null as false and keeps the back button
     * visible.
     */
    @Bindable
    protected Boolean mHideBackButton;
    @NonNull
    public final ImageButton dugBack;
    @NonNull
    public final TextView dugBarTitle;

    /**
     * Called by the implementation with views taken from the mapped layout; the final view fields
     * are set only here.
     */
    protected DugToolBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton dugBack
        , TextView dugBarTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dugBack = dugBack;
        this.dugBarTitle = dugBarTitle;
    }
    //getters


    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Nullable
    public Boolean getHideBackButton() {
        return mHideBackButton;
    }

    //abstract setters

    public abstract void setOnClick(@Nullable View.OnClickListener OnClick);

    public abstract void setHideBackButton(@Nullable Boolean HideBackButton);


    // static binding inflate

    @NonNull
    public static DugToolBarBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup container, boolean attachToParent) {
        // Uses the default binding component; container gives layout params and is the parent only
        // when attachToParent is true.
        return inflate(layoutInflater, container, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DugToolBarBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup container, boolean attachToParent, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<DugToolBarBinding>inflateInternal(layoutInflater, R.layout.dug_tool_bar, container, attachToParent, bindingComponent);
    }

    @NonNull
    public static DugToolBarBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DugToolBarBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<DugToolBarBinding>inflateInternal(layoutInflater, R.layout.dug_tool_bar, null, false, bindingComponent);
    }

    /**
     * The view is expected to be the root of an inflated dug_tool_bar layout, since the
     * two-argument bind casts its result to this type.
     */
    public static DugToolBarBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DugToolBarBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (DugToolBarBinding)bind(bindingComponent, view, R.layout.dug_tool_bar);
    }
}
