package com.dornerel.fulfillment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornerel.coreui.customviews.horizontalProgressStepBar.HorizontalStepProgressBar;
import com.dornerel.fulfillment.R;
import com.dornerel.fulfillment.dugarrival.ui.DugPickupFinishedFragment;
import com.dornerel.fulfillment.dugarrival.utils.DugArrivalSuccessAndErrorClickHandler;

/**
 * Base binding for the pickup finished layout. It holds two included bindings, six plain views,
 * and the handler and fragment variables.
 */
public abstract class FragmentDugPickupFinishedBinding extends ViewDataBinding {

    @NonNull
    public final CommonButtonLayoutBinding cardViewButtonLayout;
    @NonNull
    public final DugToolBarBinding dugToolbar;
    @NonNull
    public final HorizontalStepProgressBar horizontalStepProgressBar;
    @NonNull
    public final ImageView imageViewGreenCheck;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView textViewSubTitle;
    @NonNull
    public final TextView textViewThanksForShopping;
    @NonNull
    public final TextView textViewTitle;
    @Bindable
    protected DugArrivalSuccessAndErrorClickHandler mHandler;
    @Bindable
    protected DugPickupFinishedFragment mFragment;

    /**
     * Parameter order fixes which cast view lands in which field, so callers must pass views in
     * this order.
     */
    protected FragmentDugPickupFinishedBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CommonButtonLayoutBinding cardViewButtonLayout
            , DugToolBarBinding dugToolbar
            , HorizontalStepProgressBar horizontalStepProgressBar
            , ImageView imageViewGreenCheck
            , ScrollView scrollView
            , TextView textViewSubTitle
            , TextView textViewThanksForShopping
            , TextView textViewTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardViewButtonLayout = cardViewButtonLayout;
        // Both included bindings are registered as contained, so their rebind requests go through
        // this binding.
        setContainedBinding(this.cardViewButtonLayout);
        this.dugToolbar = dugToolbar;
        setContainedBinding(this.dugToolbar);
        // The progress bar, image, scroll view and text views are plain references with no binding
        // of their own.
        this.horizontalStepProgressBar = horizontalStepProgressBar;
        this.imageViewGreenCheck = imageViewGreenCheck;
        this.scrollView = scrollView;
        this.textViewSubTitle = textViewSubTitle;
        this.textViewThanksForShopping = textViewThanksForShopping;
        this.textViewTitle = textViewTitle;
    }

    /**
     * The setter is left abstract and must mark the variable dirty. The getters return the field
     * as-is.
     */
    public abstract void setHandler(@Nullable DugArrivalSuccessAndErrorClickHandler Handler);

    @Nullable
    public DugArrivalSuccessAndErrorClickHandler getHandler() {
        return mHandler;
    }

    public abstract void setFragment(@Nullable DugPickupFinishedFragment Fragment);

    @Nullable
    public DugPickupFinishedFragment getFragment() {
        return mFragment;
    }

    /**
     * Inflates the layout with the default binding component.
     *
     * @param inflater Layout inflater
     * @return FragmentDugPickupFinishedBinding
     */
    @NonNull
    public static FragmentDugPickupFinishedBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload passes the default component and ends up with a null parent and no attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout into the given parent with the default binding component.
     *
     * @param inflater     Layout inflater
     * @param root         Parent view
     * @param attachToRoot whether to attach the layout to the parent
     * @return FragmentDugPickupFinishedBinding
     */
    @NonNull
    public static FragmentDugPickupFinishedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout into the given parent with the given binding component.
     *
     * @param inflater     Layout inflater
     * @param root         Parent view
     * @param attachToRoot whether to attach the layout to the parent
     * @param component    databinding component
     * @return FragmentDugPickupFinishedBinding
     */
    @Deprecated
    @NonNull
    public static FragmentDugPickupFinishedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout resource must produce this binding type, or the cast throws
        // ClassCastException.
        return ((FragmentDugPickupFinishedBinding) inflateInternal(inflater, R.layout.fragment_dug_pickup_finished, root, attachToRoot, component));
    }

    /**
     * Inflates the layout without a parent with the given binding component.
     *
     * @param inflater  Layout inflater
     * @param component databinding component
     * @return FragmentDugPickupFinishedBinding
     */
    @Deprecated
    @NonNull
    public static FragmentDugPickupFinishedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the root is returned unattached.
        return ((FragmentDugPickupFinishedBinding) inflateInternal(inflater, R.layout.fragment_dug_pickup_finished, null, false, component));
    }

    /**
     * Binds an existing view with the default binding component.
     *
     * @param view root view of the layout
     * @return FragmentDugPickupFinishedBinding
     */
    public static FragmentDugPickupFinishedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an existing view with the given binding component.
     *
     * @param view      root view of the layout
     * @param component databinding component
     * @return FragmentDugPickupFinishedBinding
     */
    @Deprecated
    public static FragmentDugPickupFinishedBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of fragment_dug_pickup_finished for the cast to hold.
        return (FragmentDugPickupFinishedBinding) bind(component, view, R.layout.fragment_dug_pickup_finished);
    }
}
