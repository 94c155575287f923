/*
 * Binds an insurance form to an InsuranceInformationViewModel in both directions. The constructor
 * maps 13 tagged views from the inflated root and hands twelve of them to the parent class. It
 * also wires listeners that copy field edits, the spinner choice and the continue tap back into
 * the model. setViewModel registers the model for property changes and sets flag 0x1, while
 * invalidateAll and onFieldChange set 0x2, and each of these leads to a rebind request.
 * executeBindings then clears the flags under the lock and pushes the model's values, the labels,
 * the spinner entries and the visibilities to the views in one pass.
 */
package com.dornerel.pharmacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dornerel.pharmacy.BR;
import com.dornerel.pharmacy.R;

/**
 * Concrete binding for insurance_information_fragment. A change to a bound variable, or to a property of a registered model, marks the bindings dirty; executeBindings then applies them all.
 */
public class InsuranceInformationFragmentBindingImpl extends InsuranceInformationFragmentBinding {

    /**
     * Both static tables stay null because the layout has no included layouts and no views found
     * by id alone, so mapBindings finds views only through their binding tags.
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
    private final android.widget.LinearLayout mboundView0;

    public InsuranceInformationFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 13 slots. Slot 0 is the root layout, and slots 1 to 12 are
        // the child views cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private InsuranceInformationFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable slots, and setViewModel registers its model in slot 0.
        // Each cast below must match the view its slot holds, or construction throws
        // ClassCastException; for example, bindings[1] is the title text view and bindings[12] is
        // the continue button.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (com.dornerel.coreui.customviews.FormEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (com.dornerel.coreui.customviews.FormEditText) bindings[5]
            , (com.dornerel.coreui.customviews.FormEditText) bindings[4]
            , (com.dornerel.coreui.customviews.FormEditText) bindings[6]
            , (com.dornerel.coreui.customviews.FormEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (com.dornerel.coreui.customviews.FormEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // The binding tags are needed only to find views inside mapBindings, so each tag is
        // cleared once its view is held in a field.
        this.bodyTextView.setTag(null);
        this.continueButton.setTag(null);
        this.driverLicenseNumber.setTag(null);
        this.driverLicenseStateSpinner.setTag(null);
        this.driverLicenseStateTextView.setTag(null);
        this.groupNumber.setTag(null);
        this.idNumber.setTag(null);
        this.payerId.setTag(null);
        this.planName.setTag(null);
        this.skipButton.setTag(null);
        this.ssn.setTag(null);
        this.titleTextView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // Each form field's value-changed hook copies its current value into the matching model
        // setter. The null check matters because the hooks exist from construction on, while a
        // model arrives only through setViewModel and may be set back to null.
        com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setValueChanged(this.planName, () -> {
            if (mViewModel != null) mViewModel.setPlanName(com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.getValue(this.planName));
        });
        com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setValueChanged(this.idNumber, () -> {
            if (mViewModel != null) mViewModel.setIdNumber(com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.getValue(this.idNumber));
        });
        com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setValueChanged(this.groupNumber, () -> {
            if (mViewModel != null) mViewModel.setGroupNumber(com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.getValue(this.groupNumber));
        });
        com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setValueChanged(this.payerId, () -> {
            if (mViewModel != null) mViewModel.setPayerId(com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.getValue(this.payerId));
        });
        com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setValueChanged(this.ssn, () -> {
            if (mViewModel != null) mViewModel.setSsn(com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.getValue(this.ssn));
        });
        com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setValueChanged(this.driverLicenseNumber, () -> {
            if (mViewModel != null) mViewModel.setDriverLicenseNumber(com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.getValue(this.driverLicenseNumber));
        });
        // A spinner choice reaches the model as the String.valueOf text of the chosen item. When
        // nothing is selected, the model is left unchanged.
        this.driverLicenseStateSpinner.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(android.widget.AdapterView<?> parent, View view, int position, long id) {
                if (mViewModel != null) mViewModel.setDriverLicenseState(String.valueOf(parent.getItemAtPosition(position)));
            }
            @Override
            public void onNothingSelected(android.widget.AdapterView<?> parent) {
            }
        });
        // The continue tap is registered through an instrumentation helper and asks the model to
        // move on. The tap is ignored while no model is bound.
        com.appdynamics.eumagent.runtime.InstrumentationCallbacks.setOnClickListenerCalled(this.continueButton, v -> {
            if (mViewModel != null) mViewModel.navigateToNextScreen();
        });
        // Called last, so the first binding pass is scheduled only after every view and listener
        // above is in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any pending bits. executeBindings treats
                // every nonzero value alike, so nothing depends on the bits dropped.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted, and its value must then be an
        // InsuranceInformationViewModel or null, or the cast throws. Any other id returns false so
        // the caller knows nothing was set.
        if (BR.viewModel == variableId) {
            setViewModel((com.dornerel.pharmacy.viewmodel.InsuranceInformationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dornerel.pharmacy.viewmodel.InsuranceInformationViewModel ViewModel) {
        // Registers the new model in observable slot 0 before storing it, replacing the previous
        // registration, so only the new model's property changes reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any property of a registered model may be read by the bindings below, so each change
        // schedules a pass.
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A change that arrives during the
        // pass therefore sets fresh flags and causes another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works on one model even if setViewModel runs
        // meanwhile.
        com.dornerel.pharmacy.viewmodel.InsuranceInformationViewModel viewModel = mViewModel;

        if (dirtyFlags != 0) {
            // With no model bound, the pass changes nothing and the views keep what they last
            // showed.
            if (viewModel != null) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bodyTextView, viewModel.getInsuranceInfoBodyText());
                com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setValue(this.planName, viewModel.getPlanName());
                // Each label is read from string resources and set again on every pass, next to
                // the value of the same field.
                com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setLabelName(this.planName, this.planName.getResources().getString(R.string.insurance_planName));
                com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setValue(this.idNumber, viewModel.getIdNumber());
                com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setLabelName(this.idNumber, this.idNumber.getResources().getString(R.string.insurance_idNumber));
                com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setValue(this.groupNumber, viewModel.getGroupNumber());
                com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setLabelName(this.groupNumber, this.groupNumber.getResources().getString(R.string.insurance_groupNumber));
                com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setValue(this.payerId, viewModel.getPayerId());
                com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setLabelName(this.payerId, this.payerId.getResources().getString(R.string.insurance_payerId));
                com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setValue(this.ssn, viewModel.getSsn());
                com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setLabelName(this.ssn, this.ssn.getResources().getString(R.string.insurance_ssn));
                com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setValue(this.driverLicenseNumber, viewModel.getDriverLicenseNumber());
                com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setLabelName(this.driverLicenseNumber, this.driverLicenseNumber.getResources().getString(R.string.insurance_driverLicenseNumber));
            // setEntries installs an adapter built from the mapped state list. It must run before
            // selectItem, which reads that adapter to find the model's state.
            androidx.databinding.adapters.AbsSpinnerBindingAdapter.setEntries(this.driverLicenseStateSpinner, viewModel.getMappedStateList());
            selectItem(this.driverLicenseStateSpinner, viewModel.getDriverLicenseState());
            // One model flag drives four views, so the SSN field and the three driver license
            // views show or hide together.
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setVisibility(this.ssn, viewModel.getInsuranceInfoSsnAndDlEnabled());
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setVisibility(this.driverLicenseNumber, viewModel.getInsuranceInfoSsnAndDlEnabled());
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setVisibility(this.driverLicenseStateTextView, viewModel.getInsuranceInfoSsnAndDlEnabled());
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setVisibility(this.driverLicenseStateSpinner, viewModel.getInsuranceInfoSsnAndDlEnabled());
            }
        }
    }

    /** Shows the model's value in the spinner, when the spinner holds it. */
    private static void selectItem(android.widget.Spinner spinner, String value) {
        // Returns without a change when the spinner has no adapter, as after setEntries got a null
        // list, or when the model holds no state.
        android.widget.SpinnerAdapter adapter = spinner.getAdapter();
        if (adapter == null || value == null) return;
        for (int i = 0; i < adapter.getCount(); i++) {
            // Items are compared by their String.valueOf text, the same form the selection
            // listener writes to the model, so a value stored by that listener finds its entry
            // again. A position the spinner already shows is not selected a second time.
            if (value.equals(String.valueOf(adapter.getItem(i))) && spinner.getSelectedItemPosition() != i) {
                spinner.setSelection(i);
            }
        }
    }
    /**
     * Starts with every bit set, so the binding counts as pending even before invalidateAll. In
     * the mapping below, bit 0 is the model variable, and bit 1 covers invalidation and model
     * property changes.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
