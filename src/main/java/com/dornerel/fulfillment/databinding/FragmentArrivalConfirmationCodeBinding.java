/*
 * Declares the views and bindable variables of the arrival confirmation code screen and leaves the
 * three setters to a concrete subclass. Callers get an instance only through the static inflate
 * and bind methods. These go through DataBindingUtil with the default component for
 * fragment_arrival_confirmation_code and return the result typed as this class. The fragment, the
 * store-call handler and the view model are kept in protected fields, where the subclass can read
 * them when it binds.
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
 * Binding of fragment_arrival_confirmation_code: the pickup code, the wait time and the call-store button.
 */
public abstract class FragmentArrivalConfirmationCodeBinding extends ViewDataBinding {
    /**
     * Each view field is final and set once by the constructor from the views found in the
     * inflated layout, so callers can use them directly without findViewById.
     */
    @NonNull
    public final com.google.android.material.textview.MaterialTextView associateBringOrderTextview;
    @NonNull
    public final com.dornerel.coreui.customviews.horizontalProgressStepBar.HorizontalStepProgressBar codeConfirmProgressBar;
    /**
     * This is the binding of an included layout, not a view; the variables of that layout are set
     * through this object.
     */
    @NonNull
    public final CommonButtonLayoutBinding codeConfirmationButton;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView confirmationCodeTextview;
    @NonNull
    public final DugToolBarBinding dugToolbar;
    @NonNull
    public final View grayBackgroundConfirmationCodeView;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView haveYourTrunkOpenTextview;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView holdYourPhoneTextview;
    @NonNull
    public final android.widget.ScrollView scrollView;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView weKnowYouArrivedTextview;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView yourWaitTimeTextview;
    @Bindable
    protected com.dornerel.fulfillment.dugarrival.ui.confirmationcode.ArrivalConfirmationCodeFragment mFragment;
    @Bindable
    protected com.dornerel.fulfillment.dugarrival.ui.confirmationcode.OnCallStoreClickHandler mHandler;
    @Bindable
    protected com.dornerel.fulfillment.dugarrival.viewmodel.ArrivalConfirmationCodeViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass watches; the remaining
     * arguments are the views it resolved, in this fixed order.
     */
    protected FragmentArrivalConfirmationCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textview.MaterialTextView associateBringOrderTextview
        , com.dornerel.coreui.customviews.horizontalProgressStepBar.HorizontalStepProgressBar codeConfirmProgressBar
        , CommonButtonLayoutBinding codeConfirmationButton
        , com.google.android.material.textview.MaterialTextView confirmationCodeTextview
        , DugToolBarBinding dugToolbar
        , View grayBackgroundConfirmationCodeView
        , com.google.android.material.textview.MaterialTextView haveYourTrunkOpenTextview
        , com.google.android.material.textview.MaterialTextView holdYourPhoneTextview
        , android.widget.ScrollView scrollView
        , com.google.android.material.textview.MaterialTextView weKnowYouArrivedTextview
        , com.google.android.material.textview.MaterialTextView yourWaitTimeTextview
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.associateBringOrderTextview = associateBringOrderTextview;
        this.codeConfirmProgressBar = codeConfirmProgressBar;
        this.codeConfirmationButton = codeConfirmationButton;
        // Links the included button binding to this one as its container, so the child's rebind
        // requests are routed through this binding.
        setContainedBinding(this.codeConfirmationButton);
        this.confirmationCodeTextview = confirmationCodeTextview;
        this.dugToolbar = dugToolbar;
        // The same container link for the included toolbar binding.
        setContainedBinding(this.dugToolbar);
        this.grayBackgroundConfirmationCodeView = grayBackgroundConfirmationCodeView;
        this.haveYourTrunkOpenTextview = haveYourTrunkOpenTextview;
        this.holdYourPhoneTextview = holdYourPhoneTextview;
        this.scrollView = scrollView;
        this.weKnowYouArrivedTextview = weKnowYouArrivedTextview;
        this.yourWaitTimeTextview = yourWaitTimeTextview;
    }

    /**
     * Returns the last value set, or null if no setter has run yet.
     */
    @Nullable
    public com.dornerel.fulfillment.dugarrival.ui.confirmationcode.ArrivalConfirmationCodeFragment getFragment() {
        return mFragment;
    }

    @Nullable
    public com.dornerel.fulfillment.dugarrival.ui.confirmationcode.OnCallStoreClickHandler getHandler() {
        return mHandler;
    }

    @Nullable
    public com.dornerel.fulfillment.dugarrival.viewmodel.ArrivalConfirmationCodeViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Left abstract, so a concrete subclass decides how a new value reaches the views; this base
     * class stores nothing here.
     */
    public abstract void setFragment(@Nullable com.dornerel.fulfillment.dugarrival.ui.confirmationcode.ArrivalConfirmationCodeFragment fragment);

    public abstract void setHandler(@Nullable com.dornerel.fulfillment.dugarrival.ui.confirmationcode.OnCallStoreClickHandler handler);

    public abstract void setViewModel(@Nullable com.dornerel.fulfillment.dugarrival.viewmodel.ArrivalConfirmationCodeViewModel viewModel);

    /**
     * When attachToRoot is false, root only supplies layout parameters and the caller adds the
     * view itself.
     */
    @NonNull
    public static FragmentArrivalConfirmationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentArrivalConfirmationCodeBinding>inflateInternal(inflater, R.layout.fragment_arrival_confirmation_code, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentArrivalConfirmationCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the caller must place getRoot() into a
        // view tree.
        return ViewDataBinding.<FragmentArrivalConfirmationCodeBinding>inflateInternal(inflater, R.layout.fragment_arrival_confirmation_code, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentArrivalConfirmationCodeBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from fragment_arrival_confirmation_code, using
        // the default component.
        return (FragmentArrivalConfirmationCodeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_arrival_confirmation_code);
    }
}
