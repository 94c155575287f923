/*
 * Declares the binding type for the onboarding container layout. It holds public references to the
 * skip controls, the toolbar, the step bar with its radio group and buttons, and the child
 * fragment container, plus one bindable view model. The protected constructor receives each view
 * already located by the implementation and stores it in a final field. The static inflate and
 * bind overloads create or attach a binding for fragment_onboarding_container, and the forms
 * without a component use the DataBindingUtil default. setViewmodel is abstract, and the
 * implementation registers the model and schedules a rebind.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.gg.uma.feature.onboard.selectstore.viewmodel.OnboardingContainerViewModel;
import com.dornerel.mcommerce.android.R;

public abstract class FragmentOnboardingContainerBinding extends ViewDataBinding {

    /**
     * Written only through setViewmodel, and null until a model is set, so getViewmodel can return
     * null.
     */
    @Bindable
    protected OnboardingContainerViewModel mViewmodel;

    // views
    @NonNull
    public final ImageView ivSkip;
    @NonNull
    public final LinearLayout llSkip;
    @NonNull
    public final FragmentContainerView onboardingFragmentContainer;
    @NonNull
    public final Toolbar onboardingToolBar;
    @NonNull
    public final RadioButton rbStepOne;
    @NonNull
    public final RadioButton rbStepTwo;
    @NonNull
    public final RadioGroup rgStepBar;
    @NonNull
    public final RelativeLayout rlStepbarLayout;
    @NonNull
    public final AppCompatTextView txtSkip;

    // getters
    @Nullable
    public OnboardingContainerViewModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * _localFieldCount is the number of observed slots the subclass tracks; the views arrive
     * already located and cast, so no lookups happen here.
     */
    protected FragmentOnboardingContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivSkip
            , LinearLayout llSkip
            , FragmentContainerView onboardingFragmentContainer
            , Toolbar onboardingToolBar
            , RadioButton rbStepOne
            , RadioButton rbStepTwo
            , RadioGroup rgStepBar
            , RelativeLayout rlStepbarLayout
            , AppCompatTextView txtSkip
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSkip = ivSkip;
        this.llSkip = llSkip;
        this.onboardingFragmentContainer = onboardingFragmentContainer;
        this.onboardingToolBar = onboardingToolBar;
        this.rbStepOne = rbStepOne;
        this.rbStepTwo = rbStepTwo;
        this.rgStepBar = rgStepBar;
        this.rlStepbarLayout = rlStepbarLayout;
        this.txtSkip = txtSkip;
    }
    @NonNull
    public static FragmentOnboardingContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOnboardingContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflated without a parent and not attached; the caller adds the root itself.
        return (FragmentOnboardingContainerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_onboarding_container, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentOnboardingContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOnboardingContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the root is added to the given parent during inflation.
        return (FragmentOnboardingContainerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_onboarding_container, root, attachToRoot, bindingComponent);
    }

    public static FragmentOnboardingContainerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentOnboardingContainerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Finds the binding for a view inflated from fragment_onboarding_container; the view must
        // be that layout's root.
        return (FragmentOnboardingContainerBinding)bind(bindingComponent, view, R.layout.fragment_onboarding_container);
    }

    /**
     * Implementations store the model and request a rebind, so the visibility bound to it is
     * refreshed.
     */
    public abstract void setViewmodel(@Nullable OnboardingContainerViewModel Viewmodel);
}
