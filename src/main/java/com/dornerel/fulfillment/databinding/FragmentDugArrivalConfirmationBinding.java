/*
 * Holds typed references to the arrival confirmation screen's views and its three included
 * layouts. It also holds three bindable variables: a click handler, the view model and the
 * fragment. Static factories inflate the layout or bind an existing view, using DataBindingUtil's
 * default component when none is given. The variable fields are read directly by the getters,
 * while the setters are abstract, so a subclass decides which views to refresh when each variable
 * changes.
 */
package com.dornerel.fulfillment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornerel.coreui.customviews.horizontalProgressStepBar.HorizontalStepProgressBar;
import com.dornerel.fulfillment.R;
import com.dornerel.fulfillment.dugarrival.ui.onTheWay.OnTheWayClickHandler;
import com.dornerel.fulfillment.dugarrival.ui.onTheWay.OnTheWayFragment;
import com.dornerel.fulfillment.dugarrival.viewmodel.OnTheWayViewModel;

public abstract class FragmentDugArrivalConfirmationBinding extends ViewDataBinding {
    @NonNull
    public final LayoutCommonPickupWindowAddressBinding addressLayout;
    @NonNull
    public final AppCompatTextView arrivedStep11;
    @NonNull
    public final AppCompatTextView arrivedStep1Txt;
    @NonNull
    public final AppCompatTextView arrivedStep2;
    @NonNull
    public final AppCompatTextView arrivedStepsTitle;
    @NonNull
    public final CommonButtonLayoutBinding btnShareEtaRoot;
    @NonNull
    public final DugToolBarBinding dugBarOnTheWay;
    @NonNull
    public final ImageView imageViewDugLogo;
    @NonNull
    public final ScrollView onTheWayScroll;
    @NonNull
    public final HorizontalStepProgressBar progress;
    @NonNull
    public final AppCompatTextView subtitle;
    @NonNull
    public final AppCompatTextView title;
    /**
     * Exposed to the layout as handler, vm and fragment; each of these three fields stays null
     * until a subclass setter assigns it.
     */
    @Bindable
    protected OnTheWayClickHandler mHandler;
    @Bindable
    protected OnTheWayViewModel mVm;
    @Bindable
    protected OnTheWayFragment mFragment;

    protected FragmentDugArrivalConfirmationBinding(Object _bindingComponent, View _root,
                                                    int _localFieldCount, LayoutCommonPickupWindowAddressBinding addressLayout,
                                                    AppCompatTextView arrivedStep11, AppCompatTextView arrivedStep1Txt, AppCompatTextView arrivedStep2,
                                                    AppCompatTextView arrivedStepsTitle, CommonButtonLayoutBinding btnShareEtaRoot,
                                                    DugToolBarBinding dugBarOnTheWay, ImageView imageViewDugLogo, ScrollView onTheWayScroll,
                                                    HorizontalStepProgressBar progress, AppCompatTextView subtitle, AppCompatTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressLayout = addressLayout;
        // Each included layout (address, share-ETA button and toolbar) is registered as contained,
        // so its rebinds go through this binding; the plain views need no such call.
        setContainedBinding(this.addressLayout);
        this.arrivedStep11 = arrivedStep11;
        this.arrivedStep1Txt = arrivedStep1Txt;
        this.arrivedStep2 = arrivedStep2;
        this.arrivedStepsTitle = arrivedStepsTitle;
        this.btnShareEtaRoot = btnShareEtaRoot;
        setContainedBinding(this.btnShareEtaRoot);
        this.dugBarOnTheWay = dugBarOnTheWay;
        setContainedBinding(this.dugBarOnTheWay);
        this.imageViewDugLogo = imageViewDugLogo;
        this.onTheWayScroll = onTheWayScroll;
        this.progress = progress;
        this.subtitle = subtitle;
        this.title = title;
    }

    /**
     * getHandler returns mHandler unchanged, so an implementation that does not assign the field
     * leaves the getter returning null.
     */
    public abstract void setHandler(@Nullable OnTheWayClickHandler Handler);

    @Nullable
    public OnTheWayClickHandler getHandler() {
        return mHandler;
    }

    /**
     * Same contract as setHandler: getVm only sees what the implementation stores in mVm.
     */
    public abstract void setVm(@Nullable OnTheWayViewModel Vm);

    @Nullable
    public OnTheWayViewModel getVm() {
        return mVm;
    }

    /**
     * Same contract for the fragment: getFragment reads mFragment as the implementation left it.
     */
    public abstract void setFragment(@Nullable OnTheWayFragment fragment);

    @Nullable
    public OnTheWayFragment getFragment() {
        return mFragment;
    }

    @NonNull
    public static FragmentDugArrivalConfirmationBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the component-taking overload with the library's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDugArrivalConfirmationBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and casts the binding the library creates for it; with attachToRoot
        // false, root only supplies layout parameters.
        return (FragmentDugArrivalConfirmationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dug_arrival_confirmation, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDugArrivalConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDugArrivalConfirmationBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable Object component) {
        // Uses a null parent and false, so the returned root view is detached and gets no parent
        // layout parameters.
        return (FragmentDugArrivalConfirmationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dug_arrival_confirmation, null, false, component);
    }

    public static FragmentDugArrivalConfirmationBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDugArrivalConfirmationBinding bind(@NonNull View view,
                                                             @Nullable Object component) {
        // Finds or creates the binding for the existing view without inflating anything new.
        return (FragmentDugArrivalConfirmationBinding) bind(component, view, R.layout.fragment_dug_arrival_confirmation);
    }
}
