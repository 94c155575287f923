package com.dornerel.fulfillment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dornerel.fulfillment.R;

/**
 * Base binding for the pickup error layout. It holds the included bindings, the looked-up views,
 * and the two bindable variables. Setters are left abstract.
 */
public abstract class FragmentDugPickupErrorBinding extends ViewDataBinding {

    @NonNull
    public final com.dornerel.fulfillment.databinding.CommonButtonLayoutBinding cardViewButtonLayout;
    @NonNull
    public final com.dornerel.fulfillment.databinding.DugToolBarBinding dugBarCodeConfirmation;
    @NonNull
    public final ImageView imageViewDug;
    @NonNull
    public final TextView textViewTitle;
    @Bindable
    protected com.dornerel.fulfillment.dugarrival.utils.DugArrivalSuccessAndErrorClickHandler mHandler;
    @Bindable
    protected com.dornerel.fulfillment.dugarrival.ui.DugPickUpErrorFragment mFragment;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks. Parameter order must
     * match the casts made by the caller.
     */
    protected FragmentDugPickupErrorBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.dornerel.fulfillment.databinding.CommonButtonLayoutBinding cardViewButtonLayout
            , com.dornerel.fulfillment.databinding.DugToolBarBinding dugBarCodeConfirmation
            , ImageView imageViewDug
            , TextView textViewTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardViewButtonLayout = cardViewButtonLayout;
        // Registers this binding as the container of the included one, so the included binding's
        // rebind requests go through this binding.
        setContainedBinding(this.cardViewButtonLayout);
        this.dugBarCodeConfirmation = dugBarCodeConfirmation;
        setContainedBinding(this.dugBarCodeConfirmation);
        // Plain views are kept as references only and get no binding registration.
        this.imageViewDug = imageViewDug;
        this.textViewTitle = textViewTitle;
    }

    /**
     * The setter must also mark the variable dirty and request a rebind. The getter only returns
     * the field.
     */
    public abstract void setHandler(@Nullable com.dornerel.fulfillment.dugarrival.utils.DugArrivalSuccessAndErrorClickHandler Handler);

    @Nullable
    public com.dornerel.fulfillment.dugarrival.utils.DugArrivalSuccessAndErrorClickHandler getHandler() {
        return mHandler;
    }

    public abstract void setFragment(@Nullable com.dornerel.fulfillment.dugarrival.ui.DugPickUpErrorFragment Fragment);

    @Nullable
    public com.dornerel.fulfillment.dugarrival.ui.DugPickUpErrorFragment getFragment() {
        return mFragment;
    }

    /**
     * Inflates the layout with the default binding component.
     *
     * @param inflater Layout inflater
     * @return FragmentDugPickupErrorBinding
     */
    @NonNull
    public static FragmentDugPickupErrorBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component from DataBindingUtil, which may be null.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout into the given parent with the default binding component.
     *
     * @param inflater     Layout inflater
     * @param root         Parent view
     * @param attachToRoot whether to attach the layout to the parent
     * @return FragmentDugPickupErrorBinding
     */
    @NonNull
    public static FragmentDugPickupErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout into the given parent with the given binding component.
     *
     * @param inflater     Layout inflater
     * @param root         Parent view
     * @param attachToRoot whether to attach the layout to the parent
     * @param component    databinding component
     * @return FragmentDugPickupErrorBinding
     */
    @Deprecated
    @NonNull
    public static FragmentDugPickupErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if the layout resource yields a binding of this type. Otherwise it
        // throws ClassCastException.
        return ((FragmentDugPickupErrorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dug_pickup_error, root, attachToRoot, component));
    }

    /**
     * Inflates the layout without a parent with the given binding component.
     *
     * @param inflater  Layout inflater
     * @param component databinding component
     * @return FragmentDugPickupErrorBinding
     */
    @Deprecated
    @NonNull
    public static FragmentDugPickupErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and not attached, so layout params from a parent are not applied.
        return ((FragmentDugPickupErrorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dug_pickup_error, null, false, component));
    }

    /**
     * Binds an existing view with the default binding component.
     *
     * @param view root view of the layout
     * @return FragmentDugPickupErrorBinding
     */
    public static FragmentDugPickupErrorBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an existing view with the given binding component.
     *
     * @param view      root view of the layout
     * @param component databinding component
     * @return FragmentDugPickupErrorBinding
     */
    @Deprecated
    public static FragmentDugPickupErrorBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of this layout for the cast to succeed.
        return (FragmentDugPickupErrorBinding) bind(component, view, R.layout.fragment_dug_pickup_error);
    }
}
