/*
 * Binds the COVID-19 vaccine information form to its fragment and view model in both directions.
 * Listeners set in the constructor write what the user types, picks or checks into the view model.
 * executeBindings writes the model's values, errors, labels and visibility, and the continue
 * button's state, back to the views. Each setter and model change only ORs a bit into mDirtyFlags
 * under the object's lock and asks for a rebind, and the pass then snapshots and clears the flags.
 * The view model is watched in observable slot 0 and its vaccine date in slot 1, so a change to
 * either schedules a new pass.
 */
package com.dornerel.pharmacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dornerel.pharmacy.BR;
import com.dornerel.pharmacy.R;

/**
 * Concrete binding for covid_19_info_fragment. A change to a bound variable, or to a property of a registered model, marks the bindings dirty; executeBindings then applies them all.
 */
public class Covid19InfoFragmentBindingImpl extends Covid19InfoFragmentBinding {

    /**
     * Both tables stay null: the layout has no included bindings and no views that are looked up
     * by id only.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public Covid19InfoFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 16 tagged views into an array: index 0 is the root
        // ConstraintLayout, and 1 to 15 are the form's views in the order the superclass
        // constructor takes them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private Covid19InfoFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: 0 for the view model and 1 for its vaccine date.
        super(bindingComponent, root, 2
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.dornerel.coreui.customviews.FormEditText) bindings[5]
            , (com.dornerel.coreui.customviews.FormEditText) bindings[6]
            , (com.dornerel.coreui.customviews.DateEditText) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.RadioGroup) bindings[11]
            , (android.widget.ScrollView) bindings[12]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            );
        // Clearing the tags the layout used to locate each view frees them, and setRootTag then
        // links this binding to the root view.
        this.buttonDose1.setTag(null);
        this.buttonDose2.setTag(null);
        this.continueButton.setTag(null);
        this.dropDowImage.setTag(null);
        this.editPharmacyName.setTag(null);
        this.editPharmacyPhoneNumber.setTag(null);
        this.editVaccineDate.setTag(null);
        this.fieldRequired.setTag(null);
        this.group.setTag(null);
        this.manufacturerTextView.setTag(null);
        this.radioGroup.setTag(null);
        this.scrollView.setTag(null);
        this.spinnerManufacturer.setTag(null);
        this.subTitleTextView.setTag(null);
        this.titleTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Each form field writes back on every value change. The listener reads mViewModel when it
        // fires, so a model set later is used, and nothing is written while it is null.
        com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setValueChanged(this.editPharmacyName, () -> {
            if (mViewModel != null) mViewModel.setPharmacyName(com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.getValue(this.editPharmacyName));
        });
        com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setValueChanged(this.editPharmacyPhoneNumber, () -> {
            if (mViewModel != null) mViewModel.setPhoneNumber(com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.getValue(this.editPharmacyPhoneNumber));
        });
        com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setValueChanged(this.editVaccineDate, () -> {
            if (mViewModel != null) mViewModel.getVaccineDate().setLabel(com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.getValue(this.editVaccineDate));
        });
        this.spinnerManufacturer.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(android.widget.AdapterView<?> parent, View view, int position, long id) {
                if (mViewModel != null) mViewModel.setManufacturerName(String.valueOf(parent.getItemAtPosition(position)));
            }
            @Override
            public void onNothingSelected(android.widget.AdapterView<?> parent) {
            }
        });
        // Checking the second dose button shows the second-dose form; checking any other button,
        // such as the first dose, hides it.
        this.radioGroup.setOnCheckedChangeListener((group, checkedId) -> { if (mViewModel != null) mViewModel.setShow2ndDoseForm(checkedId == this.buttonDose2.getId()); });
        // The continue click goes through the instrumentation wrapper and calls whichever fragment
        // is set at click time.
        com.appdynamics.eumagent.runtime.InstrumentationCallbacks.setOnClickListenerCalled(this.continueButton, v -> {
            if (mFragment != null) mFragment.onContinue();
        });
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: flag 2 alone is enough, because any nonzero flag makes
                // executeBindings apply every binding.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags stays nonzero until executeBindings clears it. The all-ones start and
            // the constructor's invalidateAll keep the first pass pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than fragment and viewModel, telling the caller this
        // layout has no such variable.
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((com.dornerel.pharmacy.ui.Covid19InfoFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dornerel.pharmacy.viewmodel.Covid19InfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.dornerel.pharmacy.ui.Covid19InfoFragment Fragment) {
        // The fragment is used only by the continue click, yet setting it still marks flag 0 and
        // asks for a full pass.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.dornerel.pharmacy.viewmodel.Covid19InfoViewModel ViewModel) {
        // Moves the slot 0 listener from the old model to the new one, so changes to a replaced
        // model no longer schedule passes.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any property of a registered model may be read by the bindings below, so each change
        // schedules a pass.
        synchronized(this) {
                mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // Snapshotting and zeroing the flags under the lock keeps a change that arrives mid-pass:
        // it sets a new flag and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dornerel.pharmacy.ui.Covid19InfoFragment fragment = mFragment;
        com.dornerel.pharmacy.viewmodel.Covid19InfoViewModel viewModel = mViewModel;

        if (dirtyFlags != 0) {
            // Re-registering slot 1 on every pass follows the model's current vaccine date object;
            // with no model, the slot is cleared.
            updateRegistration(1, viewModel == null ? null : viewModel.getVaccineDate());
            // With no view model nothing else is written, so the views keep whatever they showed
            // last.
            if (viewModel != null) {
            if (viewModel.getVaccineDate() != null) {
                com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setValue(this.editVaccineDate, viewModel.getVaccineDate().getLabel());
                com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setErrorMessage(this.editVaccineDate, viewModel.getVaccineDate().getErrorMessage());
                com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setShowError(this.editVaccineDate, viewModel.getVaccineDate().getShowError());
            }
            com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setLabelName(this.editVaccineDate, this.editVaccineDate.getResources().getString(R.string.covid_info_vaccine_date));
                com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setValue(this.editPharmacyName, viewModel.getPharmacyName());
                com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setErrorMessage(this.editPharmacyName, viewModel.getPharmacyErrorMessage());
                com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setShowError(this.editPharmacyName, viewModel.getPharmacyError());
                com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setLabelName(this.editPharmacyName, this.editPharmacyName.getResources().getString(R.string.covid_info_pharmacy_name));
                com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setValue(this.editPharmacyPhoneNumber, viewModel.getPhoneNumber());
                com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setErrorMessage(this.editPharmacyPhoneNumber, viewModel.getPhoneNumberErrorMessage());
                com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setShowError(this.editPharmacyPhoneNumber, viewModel.getPhoneNumberError());
                com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setLabelName(this.editPharmacyPhoneNumber, this.editPharmacyPhoneNumber.getResources().getString(R.string.covid_info_pharmacy_phone));
            // Entries are set before selectItem, so the spinner's adapter already holds the
            // model's list when the saved name is looked up.
            androidx.databinding.adapters.AbsSpinnerBindingAdapter.setEntries(this.spinnerManufacturer, viewModel.getListOfManufacturers());
            selectItem(this.spinnerManufacturer, viewModel.getManufacturerName());
            // The vaccine date, pharmacy name and phone, the manufacturer spinner and its label
            // all follow the same flag and show or hide together.
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setVisibility(this.editVaccineDate, viewModel.getShow2ndDoseForm());
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setVisibility(this.editPharmacyName, viewModel.getShow2ndDoseForm());
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setVisibility(this.editPharmacyPhoneNumber, viewModel.getShow2ndDoseForm());
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setVisibility(this.spinnerManufacturer, viewModel.getShow2ndDoseForm());
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setVisibility(this.manufacturerTextView, viewModel.getShow2ndDoseForm());
                // Continue is disabled only while the second-dose form is shown and the model does
                // not allow it. With the form hidden, it is enabled whatever
                // getEnableContinueButton returns.
                this.continueButton.setEnabled(!viewModel.getShow2ndDoseForm() || viewModel.getEnableContinueButton());
            }
        }
    }

    /** Shows the model's value in the spinner, when the spinner holds it. */
    private static void selectItem(android.widget.Spinner spinner, String value) {
        android.widget.SpinnerAdapter adapter = spinner.getAdapter();
        // A null adapter (no entries yet) or a null value leaves the selection unchanged.
        if (adapter == null || value == null) return;
        for (int i = 0; i < adapter.getCount(); i++) {
            // Compares against each entry's string form. A matching position is selected unless it
            // is already selected, so with duplicate entries the last match wins, and a value not
            // in the list changes nothing.
            if (value.equals(String.valueOf(adapter.getItem(i))) && spinner.getSelectedItemPosition() != i) {
                spinner.setSelection(i);
            }
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
