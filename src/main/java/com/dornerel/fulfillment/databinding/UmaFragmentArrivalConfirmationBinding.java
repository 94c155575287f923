/*
 * Abstract binding of the on-the-way arrival confirmation screen. It holds the screen's text
 * views, scroll view and layouts, and the bindings of four included layouts. It also holds three
 * variables: the fragment, the view model and the click handler. The constructor stores each view
 * it is given and links each included binding to this one. The getters return the stored
 * variables, and the static inflate and bind methods create the concrete subclass with the default
 * binding component.
 */
package com.dornerel.fulfillment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornerel.fulfillment.R;

/**
 * Binding of uma_fragment_arrival_confirmation: the on-the-way screen of the phase 2 layouts.
 */
public abstract class UmaFragmentArrivalConfirmationBinding extends ViewDataBinding {
    /**
     * Each included layout is held as its own binding rather than as a view, and its child views
     * are reached through that object.
     */
    @NonNull
    public final CommonUmaButtonLayoutBinding btnShareEtaRoot;
    @NonNull
    public final android.widget.TextView confirmArrivalTextview1;
    @NonNull
    public final DugToolBarBinding dugBarOnTheWay;
    @NonNull
    public final LayoutCommonPickupWindowAddressUmaBinding includedLayoutAddress;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout innerConstraintLayout;
    @NonNull
    public final View layoutBgForCode;
    @NonNull
    public final LayoutCommonProgressSectionUmaBinding layoutProgress;
    @NonNull
    public final android.widget.TextView numberOneTextview1;
    @NonNull
    public final android.widget.TextView numberTwoTextview1;
    @NonNull
    public final android.widget.TextView parkingInDriveupGoTextview1;
    @NonNull
    public final android.widget.ScrollView scrollview;
    @NonNull
    public final android.widget.TextView whenYouArrivedTextview1;
    /**
     * Null until a setter assigns it; getFragment returns it as it stands.
     */
    @Bindable
    protected com.dornerel.fulfillment.dugarrival.ui.onTheWay.OnTheWayFragment mFragment;
    @Bindable
    protected com.dornerel.fulfillment.dugarrival.viewmodel.OnTheWayViewModel mVm;
    @Bindable
    protected com.dornerel.fulfillment.dugarrival.ui.onTheWay.OnTheWayClickHandler mHandler;

    /**
     * The views are passed by position. Local field count is the number of observable slots a
     * subclass watches.
     */
    protected UmaFragmentArrivalConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommonUmaButtonLayoutBinding btnShareEtaRoot
        , android.widget.TextView confirmArrivalTextview1
        , DugToolBarBinding dugBarOnTheWay
        , LayoutCommonPickupWindowAddressUmaBinding includedLayoutAddress
        , androidx.constraintlayout.widget.ConstraintLayout innerConstraintLayout
        , View layoutBgForCode
        , LayoutCommonProgressSectionUmaBinding layoutProgress
        , android.widget.TextView numberOneTextview1
        , android.widget.TextView numberTwoTextview1
        , android.widget.TextView parkingInDriveupGoTextview1
        , android.widget.ScrollView scrollview
        , android.widget.TextView whenYouArrivedTextview1
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnShareEtaRoot = btnShareEtaRoot;
        // setContainedBinding makes this binding the container of the included one, so a rebind
        // the child requests is run through this parent. Each of the four included bindings is
        // registered right after it is stored.
        setContainedBinding(this.btnShareEtaRoot);
        this.confirmArrivalTextview1 = confirmArrivalTextview1;
        this.dugBarOnTheWay = dugBarOnTheWay;
        setContainedBinding(this.dugBarOnTheWay);
        this.includedLayoutAddress = includedLayoutAddress;
        setContainedBinding(this.includedLayoutAddress);
        this.innerConstraintLayout = innerConstraintLayout;
        this.layoutBgForCode = layoutBgForCode;
        this.layoutProgress = layoutProgress;
        setContainedBinding(this.layoutProgress);
        this.numberOneTextview1 = numberOneTextview1;
        this.numberTwoTextview1 = numberTwoTextview1;
        this.parkingInDriveupGoTextview1 = parkingInDriveupGoTextview1;
        this.scrollview = scrollview;
        this.whenYouArrivedTextview1 = whenYouArrivedTextview1;
    }

    /**
     * Returns the last fragment assigned, or null before any assignment.
     */
    @Nullable
    public com.dornerel.fulfillment.dugarrival.ui.onTheWay.OnTheWayFragment getFragment() {
        return mFragment;
    }

    @Nullable
    public com.dornerel.fulfillment.dugarrival.viewmodel.OnTheWayViewModel getVm() {
        return mVm;
    }

    @Nullable
    public com.dornerel.fulfillment.dugarrival.ui.onTheWay.OnTheWayClickHandler getHandler() {
        return mHandler;
    }

    public abstract void setFragment(@Nullable com.dornerel.fulfillment.dugarrival.ui.onTheWay.OnTheWayFragment fragment);

    public abstract void setVm(@Nullable com.dornerel.fulfillment.dugarrival.viewmodel.OnTheWayViewModel vm);

    public abstract void setHandler(@Nullable com.dornerel.fulfillment.dugarrival.ui.onTheWay.OnTheWayClickHandler handler);

    /**
     * Inflates uma_fragment_arrival_confirmation. The parent gives the root its layout parameters,
     * and attachToRoot true also adds the root to it.
     */
    @NonNull
    public static UmaFragmentArrivalConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<UmaFragmentArrivalConfirmationBinding>inflateInternal(inflater, R.layout.uma_fragment_arrival_confirmation, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes no parent and attachToRoot false, so the root is returned detached.
     */
    @NonNull
    public static UmaFragmentArrivalConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<UmaFragmentArrivalConfirmationBinding>inflateInternal(inflater, R.layout.uma_fragment_arrival_confirmation, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root inflated from this layout, since the result is cast to this type.
     */
    public static UmaFragmentArrivalConfirmationBinding bind(@NonNull View view) {
        return (UmaFragmentArrivalConfirmationBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.uma_fragment_arrival_confirmation);
    }
}
