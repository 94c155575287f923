/*
 * Gives typed access to the views of the fragment_covid_eligible layout and to the
 * Covid19EligibleViewModel bound to it. Callers get an instance from one of the static inflate
 * methods, which build the view tree from R.layout.fragment_covid_eligible, or from bind, which
 * wraps a view tree that already exists. The constructor fills each view field once, and the
 * fields keep those views for the life of the binding. The model lives in mViewModel: subclasses
 * store it through setViewModel, and getViewModel reads it back.
 */
package com.dornerel.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerel.pharmacy.R;
import com.dornerel.pharmacy.viewmodel.Covid19EligibleViewModel;

public abstract class FragmentCovidEligibleBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView additionalDetails;

    @NonNull
    public final AppCompatTextView covid19EligibleTitle;

    @NonNull
    public final AppCompatTextView editVaccinationLocation;

    @NonNull
    public final AppCompatButton eligibleBtn;

    @NonNull
    public final AppCompatTextView eligibleConfirmationTxt;

    /**
     * Each Group field switches a whole set of layout views at once. The implementing class
     * chooses which group is shown from the model's eligibility state.
     */
    @NonNull
    public final Group groupAvailableInventory;

    @NonNull
    public final Group groupError;

    @NonNull
    public final Group groupNotAvailableInventory;

    @NonNull
    public final AppCompatTextView inventoryNotAvailableNotify;

    @NonNull
    public final AppCompatTextView inventoryNotAvailableTextView;

    @NonNull
    public final AppCompatTextView locationRequirements;

    @NonNull
    public final AppCompatButton notEligibleBtn;

    @NonNull
    public final AppCompatTextView proofEligibility;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView stateRequirements;

    @NonNull
    public final AppCompatTextView vaccinationLocation;

    @Bindable
    protected Covid19EligibleViewModel mViewModel;

    /**
     * Takes the views in a fixed parameter order and stores each in the final field of the same
     * meaning. _localFieldCount tells the base class how many observable sources this binding
     * tracks.
     */
    protected FragmentCovidEligibleBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView additionalDetails2, AppCompatTextView covid19EligibleTitle2, AppCompatTextView editVaccinationLocation2, AppCompatButton eligibleBtn2, AppCompatTextView eligibleConfirmationTxt2, Group groupAvailableInventory2, Group groupError2, Group groupNotAvailableInventory2, AppCompatTextView inventoryNotAvailableNotify2, AppCompatTextView inventoryNotAvailableTextView2, AppCompatTextView locationRequirements2, AppCompatButton notEligibleBtn2, AppCompatTextView proofEligibility2, RecyclerView recyclerView2, AppCompatTextView stateRequirements2, AppCompatTextView vaccinationLocation2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.additionalDetails = additionalDetails2;
        this.covid19EligibleTitle = covid19EligibleTitle2;
        this.editVaccinationLocation = editVaccinationLocation2;
        this.eligibleBtn = eligibleBtn2;
        this.eligibleConfirmationTxt = eligibleConfirmationTxt2;
        this.groupAvailableInventory = groupAvailableInventory2;
        this.groupError = groupError2;
        this.groupNotAvailableInventory = groupNotAvailableInventory2;
        this.inventoryNotAvailableNotify = inventoryNotAvailableNotify2;
        this.inventoryNotAvailableTextView = inventoryNotAvailableTextView2;
        this.locationRequirements = locationRequirements2;
        this.notEligibleBtn = notEligibleBtn2;
        this.proofEligibility = proofEligibility2;
        this.recyclerView = recyclerView2;
        this.stateRequirements = stateRequirements2;
        this.vaccinationLocation = vaccinationLocation2;
    }

    /**
     * An implementation must store the model in mViewModel and schedule a rebind. A null model is
     * allowed.
     */
    public abstract void setViewModel(@Nullable Covid19EligibleViewModel covid19EligibleViewModel);

    @Nullable
    public Covid19EligibleViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * Uses the default binding component. When attachToRoot is true, the new view tree is added to
     * root.
     */
    @NonNull
    public static FragmentCovidEligibleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes the layout id and the given component to inflateInternal and casts the result to this
     * type.
     */
    @Deprecated
    @NonNull
    public static FragmentCovidEligibleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentCovidEligibleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_covid_eligible, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must place the root view
     * itself.
     */
    @NonNull
    public static FragmentCovidEligibleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCovidEligibleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentCovidEligibleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_covid_eligible, null, false, component);
    }

    /**
     * Wraps a view already inflated from fragment_covid_eligible instead of inflating a new one,
     * using the default component.
     */
    public static FragmentCovidEligibleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCovidEligibleBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentCovidEligibleBinding) bind(component, view, R.layout.fragment_covid_eligible);
    }
}
