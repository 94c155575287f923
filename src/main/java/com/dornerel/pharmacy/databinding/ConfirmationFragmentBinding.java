/*
 * Binds the confirmation_fragment layout. The public final fields hold views that are already
 * resolved from the inflated tree, and the static inflate and bind methods are how callers get an
 * instance. Three fields are bindings of included layouts, and they are attached as contained
 * bindings so they update together with this one. A fragment and a view model come in through the
 * abstract setters and are read back through the getters. Every inflate and bind overload ends in
 * a ViewDataBinding call keyed on R.layout.confirmation_fragment, using the default binding
 * component unless the caller passes one.
 */
package com.dornerel.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornerel.coreui.customviews.FormEditText;
import com.dornerel.pharmacy.R;
import com.dornerel.pharmacy.ui.ConfirmationFragment;
import com.dornerel.pharmacy.viewmodel.ConfirmationViewModel;

/**
 * Abstract, so the instance returned by inflate or bind is a concrete subclass that implements the
 * two setters and the binding work, while callers hold it through this type.
 */
public abstract class ConfirmationFragmentBinding extends ViewDataBinding {
    /**
     * Each view field is final and assigned once from the constructor arguments, so it refers to
     * the same view for the whole life of the binding.
     */
    @NonNull
    public final AppCompatTextView appointmentDetailsTextView;
    @NonNull
    public final AppCompatTextView appointmentScheduleTextView;
    @NonNull
    public final Barrier barrier4;
    @NonNull
    public final Barrier barrier5;
    @NonNull
    public final CheckBox checkbox;
    @NonNull
    public final AppCompatTextView consentLabelTextView;
    @NonNull
    public final ConstraintLayout consentParent;
    @NonNull
    public final ScrollView consentScrollView;
    @NonNull
    public final AppCompatTextView consentValueEditText;
    @NonNull
    public final AppCompatButton continueButton;
    @NonNull
    public final AppCompatTextView descriptionList;
    @NonNull
    public final View dividerLine1;
    @NonNull
    public final View dividerLine2;
    @NonNull
    public final View dividerLine3;
    @NonNull
    public final AppCompatTextView editTextView;
    @NonNull
    public final AppCompatTextView editVaccineTextView;
    @NonNull
    public final AppCompatTextView emailConfirmationTextView;
    @NonNull
    public final AppCompatTextView emailTextView;
    @NonNull
    public final Group group3;
    @NonNull
    public final Group group4;
    @NonNull
    public final Group group5;
    @NonNull
    public final AppCompatImageView icCheckGreen;
    /**
     * Same item binding type as medicalQuestionnaire, so the insurance row and the questionnaire
     * row are two inflations of the confirmation_insurance_item layout, each with its own title
     * and status values.
     */
    @NonNull
    public final ConfirmationInsuranceItemBinding insurance;
    @NonNull
    public final ConfirmationLocationItemBinding locationLayout;
    @NonNull
    public final ConfirmationInsuranceItemBinding medicalQuestionnaire;
    @NonNull
    public final AppCompatTextView mobileTextView;
    @NonNull
    public final AppCompatTextView nameTextView;
    @NonNull
    public final AppCompatTextView proofInfo;
    @NonNull
    public final AppCompatTextView proofInfoFooter;
    @NonNull
    public final AppCompatTextView proofInfoFooter2;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final AppCompatTextView secondDoseTextView;
    @NonNull
    public final FormEditText signatureValueEditText;
    @NonNull
    public final ImageView stepCompleteImageView;
    @NonNull
    public final AppCompatTextView titleTextView;
    @NonNull
    public final AppCompatTextView updateInfoTextView;
    @NonNull
    public final AppCompatTextView vaccineLabelTextView;
    @NonNull
    public final AppCompatTextView vaccineValueTextView;
    /**
     * Holds the last fragment handed to the concrete setFragment; it is null until then.
     */
    @Bindable
    protected ConfirmationFragment mFragment;
    /**
     * Holds the last view model handed to setViewModel; it is null until then.
     */
    @Bindable
    protected ConfirmationViewModel mViewModel;
    /**
     * _localFieldCount is the number of observable fields the concrete binding watches; it goes
     * straight to ViewDataBinding together with the component and the root view.
     */
    protected ConfirmationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView appointmentDetailsTextView, AppCompatTextView appointmentScheduleTextView,
        Barrier barrier4, Barrier barrier5, CheckBox checkbox, AppCompatTextView consentLabelTextView,
        ConstraintLayout consentParent, ScrollView consentScrollView,
        AppCompatTextView consentValueEditText, AppCompatButton continueButton,
        AppCompatTextView descriptionList, View dividerLine1, View dividerLine2, View dividerLine3,
        AppCompatTextView editTextView, AppCompatTextView editVaccineTextView,
        AppCompatTextView emailConfirmationTextView, AppCompatTextView emailTextView, Group group3,
        Group group4, Group group5, AppCompatImageView icCheckGreen,
        ConfirmationInsuranceItemBinding insurance, ConfirmationLocationItemBinding locationLayout,
        ConfirmationInsuranceItemBinding medicalQuestionnaire, AppCompatTextView mobileTextView,
        AppCompatTextView nameTextView, AppCompatTextView proofInfo,
        AppCompatTextView proofInfoFooter, AppCompatTextView proofInfoFooter2,
        ScrollView scrollView, AppCompatTextView secondDoseTextView,
        FormEditText signatureValueEditText, ImageView stepCompleteImageView,
        AppCompatTextView titleTextView, AppCompatTextView updateInfoTextView,
        AppCompatTextView vaccineLabelTextView, AppCompatTextView vaccineValueTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appointmentDetailsTextView = appointmentDetailsTextView;
        this.appointmentScheduleTextView = appointmentScheduleTextView;
        this.barrier4 = barrier4;
        this.barrier5 = barrier5;
        this.checkbox = checkbox;
        this.consentLabelTextView = consentLabelTextView;
        this.consentParent = consentParent;
        this.consentScrollView = consentScrollView;
        this.consentValueEditText = consentValueEditText;
        this.continueButton = continueButton;
        this.descriptionList = descriptionList;
        this.dividerLine1 = dividerLine1;
        this.dividerLine2 = dividerLine2;
        this.dividerLine3 = dividerLine3;
        this.editTextView = editTextView;
        this.editVaccineTextView = editVaccineTextView;
        this.emailConfirmationTextView = emailConfirmationTextView;
        this.emailTextView = emailTextView;
        this.group3 = group3;
        this.group4 = group4;
        this.group5 = group5;
        this.icCheckGreen = icCheckGreen;
        this.insurance = insurance;
        // Marking each included binding as contained sends its rebind requests through this
        // binding, so the included row updates in the same pass as the rest of the screen; the
        // same call follows all three included fields.
        setContainedBinding(this.insurance);
        this.locationLayout = locationLayout;
        setContainedBinding(this.locationLayout);
        this.medicalQuestionnaire = medicalQuestionnaire;
        setContainedBinding(this.medicalQuestionnaire);
        this.mobileTextView = mobileTextView;
        this.nameTextView = nameTextView;
        this.proofInfo = proofInfo;
        this.proofInfoFooter = proofInfoFooter;
        this.proofInfoFooter2 = proofInfoFooter2;
        this.scrollView = scrollView;
        this.secondDoseTextView = secondDoseTextView;
        this.signatureValueEditText = signatureValueEditText;
        this.stepCompleteImageView = stepCompleteImageView;
        this.titleTextView = titleTextView;
        this.updateInfoTextView = updateInfoTextView;
        this.vaccineLabelTextView = vaccineLabelTextView;
        this.vaccineValueTextView = vaccineValueTextView;
    }

    /**
     * getFragment reads mFragment, and only the concrete implementation of this setter assigns it.
     */
    public abstract void setFragment(@Nullable ConfirmationFragment fragment);

    @Nullable
    public ConfirmationFragment getFragment() {
        return mFragment;
    }

    /**
     * Also implemented by the concrete binding; getViewModel returns whatever that implementation
     * stored in mViewModel.
     */
    public abstract void setViewModel(@Nullable ConfirmationViewModel viewModel);

    @Nullable
    public ConfirmationViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component, which stays null unless
     * DataBindingUtil.setDefaultComponent was called. With a parent and attachToRoot false, the
     * root view gets the parent's layout params but is not added to the parent.
     */
    @NonNull
    public static ConfirmationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated variant that takes the component explicitly; inflateInternal inflates
     * confirmation_fragment through DataBindingUtil and casts the resulting binding to this type.
     */
    @NonNull
    @Deprecated
    public static ConfirmationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ConfirmationFragmentBinding>inflateInternal(inflater, R.layout.confirmation_fragment, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view is neither attached nor given parent layout
     * params; the caller must add it to a container.
     */
    @NonNull
    public static ConfirmationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Fixes root to null and attachToRoot to false, and forwards the explicit component.
     */
    @NonNull
    @Deprecated
    public static ConfirmationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ConfirmationFragmentBinding>inflateInternal(inflater, R.layout.confirmation_fragment, null, false, component);
    }

    /**
     * For a view tree already inflated from confirmation_fragment; uses the default component.
     */
    public static ConfirmationFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of confirmation_fragment, because the base bind is keyed on that
     * layout id and its result is cast to this type.
     */
    @Deprecated
    public static ConfirmationFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (ConfirmationFragmentBinding)bind(component, view, R.layout.confirmation_fragment);
    }
}
