/*
 * Connects the shopper information form to a ShopperInformationViewModel in both directions. The
 * constructor installs listeners once. They push text field edits, spinner choices, radio group
 * changes, the updates checkbox and continue clicks into the model, and each does nothing while no
 * model is set. In the other direction, setViewModel and change events from the model or its nine
 * registered field objects set dirty bits and schedule a rebind. executeBindings then rewrites
 * every field's value, error and label, fills and selects the three spinners, and sets visibility
 * and enabled states. While the model is null, nothing is written to the views.
 */
package com.dornerel.pharmacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dornerel.pharmacy.BR;
import com.dornerel.pharmacy.R;

/**
 * Concrete binding for shopper_info_fragment. A change to a bound variable, or to a property of a registered model, marks the bindings dirty; executeBindings then applies them all.
 */
public class ShopperInfoFragmentBindingImpl extends ShopperInfoFragmentBinding {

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

    public ShopperInfoFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 38 views. Index 0 is the root ConstraintLayout, and indexes 1 to 37
        // go to the base class in the order of its constructor parameters.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ShopperInfoFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Ten local field slots: slot 0 holds the view model and slots 1 to 9 hold the nine form
        // field objects that executeBindings registers.
        super(bindingComponent, root, 10
            , (com.dornerel.coreui.customviews.FormEditText) bindings[1]
            , (androidx.constraintlayout.widget.Barrier) bindings[2]
            , (com.dornerel.coreui.customviews.FormEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (com.dornerel.coreui.customviews.DateEditText) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.dornerel.coreui.customviews.FormEditText) bindings[9]
            , (android.view.View) bindings[10]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (com.dornerel.coreui.customviews.FormEditText) bindings[15]
            , (android.widget.RadioGroup) bindings[16]
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (android.widget.RadioButton) bindings[18]
            , (com.dornerel.coreui.customviews.FormEditText) bindings[19]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioButton) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (com.dornerel.coreui.customviews.FormEditText) bindings[23]
            , (android.widget.RadioButton) bindings[24]
            , (android.widget.CheckBox) bindings[25]
            , (android.widget.RadioButton) bindings[26]
            , (com.dornerel.coreui.customviews.FormEditText) bindings[27]
            , (android.widget.RadioGroup) bindings[28]
            , (android.widget.RadioGroup) bindings[29]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (android.widget.RadioButton) bindings[32]
            , (android.widget.ScrollView) bindings[33]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.RadioButton) bindings[36]
            , (com.dornerel.coreui.customviews.FormEditText) bindings[37]
            );
        // Each view's layout tag is cleared once mapBindings has located it, so no tag is left on
        // the views.
        this.address.setTag(null);
        this.barrier.setTag(null);
        this.city.setTag(null);
        this.continueButton.setTag(null);
        this.dateOfBirth.setTag(null);
        this.dropDowImage.setTag(null);
        this.dropDownImageEthnicity.setTag(null);
        this.dropDownImageRace.setTag(null);
        this.email.setTag(null);
        this.empty.setTag(null);
        this.ethnicitySpinner.setTag(null);
        this.ethnicityTextView.setTag(null);
        this.femaleRadioButton.setTag(null);
        this.fieldRequired.setTag(null);
        this.firstName.setTag(null);
        this.genderRadioGroup.setTag(null);
        this.group.setTag(null);
        this.homeRadioButton.setTag(null);
        this.lastName.setTag(null);
        this.leftRadioButton.setTag(null);
        this.maleRadioButton.setTag(null);
        this.manufacturerTextView.setTag(null);
        this.middleName.setTag(null);
        this.mobileRadioButton.setTag(null);
        this.mobileUpdatesCheckbox.setTag(null);
        this.otherRadioButton.setTag(null);
        this.phone.setTag(null);
        this.phoneTypeRadioGroup.setTag(null);
        this.preferArmRadioGroup.setTag(null);
        this.raceSpinner.setTag(null);
        this.raceTextView.setTag(null);
        this.rightRadioButton.setTag(null);
        this.scrollView.setTag(null);
        this.spinnerState.setTag(null);
        this.title.setTag(null);
        this.workRadioButton.setTag(null);
        this.zipcode.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Typing in a form field writes the field's text back into the label of the matching model
        // field. If there is no model, or that field object is null, the edit is dropped.
        com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setValueChanged(this.firstName, () -> {
            if (mViewModel != null && mViewModel.getFirstName() != null) mViewModel.getFirstName().setLabel(com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.getValue(this.firstName));
        });
        com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setValueChanged(this.middleName, () -> {
            if (mViewModel != null && mViewModel.getMiddleName() != null) mViewModel.getMiddleName().setLabel(com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.getValue(this.middleName));
        });
        com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setValueChanged(this.lastName, () -> {
            if (mViewModel != null && mViewModel.getLastName() != null) mViewModel.getLastName().setLabel(com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.getValue(this.lastName));
        });
        com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setValueChanged(this.address, () -> {
            if (mViewModel != null && mViewModel.getAddress() != null) mViewModel.getAddress().setLabel(com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.getValue(this.address));
        });
        com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setValueChanged(this.city, () -> {
            if (mViewModel != null && mViewModel.getCity() != null) mViewModel.getCity().setLabel(com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.getValue(this.city));
        });
        com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setValueChanged(this.zipcode, () -> {
            if (mViewModel != null && mViewModel.getZipCode() != null) mViewModel.getZipCode().setLabel(com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.getValue(this.zipcode));
        });
        com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setValueChanged(this.email, () -> {
            if (mViewModel != null && mViewModel.getMail() != null) mViewModel.getMail().setLabel(com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.getValue(this.email));
        });
        com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setValueChanged(this.phone, () -> {
            if (mViewModel != null && mViewModel.getPhone() != null) mViewModel.getPhone().setLabel(com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.getValue(this.phone));
        });
        com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setValueChanged(this.dateOfBirth, () -> {
            if (mViewModel != null) mViewModel.getDateOfBirth().setLabel(com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.getValue(this.dateOfBirth));
        });
        // The model receives String.valueOf of the selected item, so an entry of any type is
        // stored as its text. onNothingSelected does nothing, so the model keeps its last value.
        this.spinnerState.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(android.widget.AdapterView<?> parent, View view, int position, long id) {
                // A selection made by selectItem during a pass can also arrive here, which writes
                // the same text back to the model.
                if (mViewModel != null) mViewModel.setState(String.valueOf(parent.getItemAtPosition(position)));
            }
            @Override
            public void onNothingSelected(android.widget.AdapterView<?> parent) {
            }
        });
        // Race choices follow the same path as the state spinner, ending in setRace.
        this.raceSpinner.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(android.widget.AdapterView<?> parent, View view, int position, long id) {
                if (mViewModel != null) mViewModel.setRace(String.valueOf(parent.getItemAtPosition(position)));
            }
            @Override
            public void onNothingSelected(android.widget.AdapterView<?> parent) {
            }
        });
        // Ethnicity choices follow the same path, ending in setEthnicity.
        this.ethnicitySpinner.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(android.widget.AdapterView<?> parent, View view, int position, long id) {
                if (mViewModel != null) mViewModel.setEthnicity(String.valueOf(parent.getItemAtPosition(position)));
            }
            @Override
            public void onNothingSelected(android.widget.AdapterView<?> parent) {
            }
        });
        // The radio groups pass the group and the checked id as they are, so the model maps the id
        // to a value. The checkbox passes only its new checked state.
        this.genderRadioGroup.setOnCheckedChangeListener((group, checkedId) -> { if (mViewModel != null) mViewModel.onGenderChanged(group, checkedId); });
        this.preferArmRadioGroup.setOnCheckedChangeListener((group, checkedId) -> { if (mViewModel != null) mViewModel.onPreferredArmChanged(group, checkedId); });
        this.phoneTypeRadioGroup.setOnCheckedChangeListener((group, checkedId) -> { if (mViewModel != null) mViewModel.onPhoneTypeChanged(group, checkedId); });
        this.mobileUpdatesCheckbox.setOnCheckedChangeListener((button, checked) -> { if (mViewModel != null) mViewModel.setMobileUpdatesCheckbox(checked); });
        // A click with no model set does nothing. Otherwise submit runs, and whether the button
        // can be pressed follows getEnableContinueButton from the last pass.
        com.appdynamics.eumagent.runtime.InstrumentationCallbacks.setOnClickListenerCalled(this.continueButton, v -> {
            if (mViewModel != null) mViewModel.submit();
        });
        // Runs after all listeners are attached, so the first pass happens with every callback
        // already in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate bit. executeBindings treats every bit alike, so this
                // still forces a full pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any dirty bit waits for executeBindings.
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
        // Only BR.viewModel is accepted. A value of another type throws ClassCastException, and
        // any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.dornerel.pharmacy.viewmodel.ShopperInformationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dornerel.pharmacy.viewmodel.ShopperInformationViewModel ViewModel) {
        // Registers the new model in slot 0, so its own change notifications reach onFieldChange.
        // Passing null drops the registration of the previous model.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding learn of the new model. The rebind is only scheduled, so the
        // views change on the next pass.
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
        synchronized(this) {
            // Taking and clearing the bits in one locked step keeps a change that lands during the
            // pass for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One read of the model reference serves the whole pass.
        com.dornerel.pharmacy.viewmodel.ShopperInformationViewModel viewModel = mViewModel;

        // Any nonzero flag runs every binding below, with no skipping per field, so a change to
        // any one registered field rewrites all of them.
        if (dirtyFlags != 0) {
            // Slots 1 to 9 track whichever field objects the current model returns, so a replaced
            // field object moves its registration to the new one. A null model or a null field
            // clears its slot.
            updateRegistration(1, viewModel == null ? null : viewModel.getFirstName());
            updateRegistration(2, viewModel == null ? null : viewModel.getMiddleName());
            updateRegistration(3, viewModel == null ? null : viewModel.getLastName());
            updateRegistration(4, viewModel == null ? null : viewModel.getDateOfBirth());
            updateRegistration(5, viewModel == null ? null : viewModel.getAddress());
            updateRegistration(6, viewModel == null ? null : viewModel.getCity());
            updateRegistration(7, viewModel == null ? null : viewModel.getZipCode());
            updateRegistration(8, viewModel == null ? null : viewModel.getMail());
            updateRegistration(9, viewModel == null ? null : viewModel.getPhone());
            // With no model the views keep whatever they last showed, because nothing below resets
            // them.
            if (viewModel != null) {
            // Value, error message and error flag come from the field object only when it exists.
            // The label name from string resources is applied in either case.
            if (viewModel.getFirstName() != null) {
                com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setValue(this.firstName, viewModel.getFirstName().getLabel());
                com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setErrorMessage(this.firstName, viewModel.getFirstName().getErrorMessage());
                com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setShowError(this.firstName, viewModel.getFirstName().getShowError());
            }
            // Label names are read again from string resources on every pass, even when only a
            // value changed.
            com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setLabelName(this.firstName, this.firstName.getResources().getString(R.string.shopper_info_first_name));
            if (viewModel.getMiddleName() != null) {
                com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setValue(this.middleName, viewModel.getMiddleName().getLabel());
                com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setErrorMessage(this.middleName, viewModel.getMiddleName().getErrorMessage());
                com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setShowError(this.middleName, viewModel.getMiddleName().getShowError());
            }
            com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setLabelName(this.middleName, this.middleName.getResources().getString(R.string.shopper_info_middle_name));
            if (viewModel.getLastName() != null) {
                com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setValue(this.lastName, viewModel.getLastName().getLabel());
                com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setErrorMessage(this.lastName, viewModel.getLastName().getErrorMessage());
                com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setShowError(this.lastName, viewModel.getLastName().getShowError());
            }
            com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setLabelName(this.lastName, this.lastName.getResources().getString(R.string.shopper_info_last_name));
            if (viewModel.getDateOfBirth() != null) {
                com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setValue(this.dateOfBirth, viewModel.getDateOfBirth().getLabel());
                com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setErrorMessage(this.dateOfBirth, viewModel.getDateOfBirth().getErrorMessage());
                com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setShowError(this.dateOfBirth, viewModel.getDateOfBirth().getShowError());
            }
            com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setLabelName(this.dateOfBirth, this.dateOfBirth.getResources().getString(R.string.shopper_info_date_of_birth));
            if (viewModel.getAddress() != null) {
                com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setValue(this.address, viewModel.getAddress().getLabel());
                com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setErrorMessage(this.address, viewModel.getAddress().getErrorMessage());
                com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setShowError(this.address, viewModel.getAddress().getShowError());
            }
            com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setLabelName(this.address, this.address.getResources().getString(R.string.shopper_info_address));
            if (viewModel.getCity() != null) {
                com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setValue(this.city, viewModel.getCity().getLabel());
                com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setErrorMessage(this.city, viewModel.getCity().getErrorMessage());
                com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setShowError(this.city, viewModel.getCity().getShowError());
            }
            com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setLabelName(this.city, this.city.getResources().getString(R.string.shopper_info_city));
            if (viewModel.getZipCode() != null) {
                com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setValue(this.zipcode, viewModel.getZipCode().getLabel());
                com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setErrorMessage(this.zipcode, viewModel.getZipCode().getErrorMessage());
                com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setShowError(this.zipcode, viewModel.getZipCode().getShowError());
            }
            com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setLabelName(this.zipcode, this.zipcode.getResources().getString(R.string.shopper_info_zip));
            if (viewModel.getMail() != null) {
                com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setValue(this.email, viewModel.getMail().getLabel());
                com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setErrorMessage(this.email, viewModel.getMail().getErrorMessage());
                com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setShowError(this.email, viewModel.getMail().getShowError());
            }
            com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setLabelName(this.email, this.email.getResources().getString(R.string.shopper_info_email));
            if (viewModel.getPhone() != null) {
                com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setValue(this.phone, viewModel.getPhone().getLabel());
                com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setErrorMessage(this.phone, viewModel.getPhone().getErrorMessage());
                com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setShowError(this.phone, viewModel.getPhone().getShowError());
            }
            com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setLabelName(this.phone, this.phone.getResources().getString(R.string.shopper_info_phone));
            // Entries are set before selectItem so the spinner's adapter already holds the current
            // list when the model's value is looked up.
            androidx.databinding.adapters.AbsSpinnerBindingAdapter.setEntries(this.spinnerState, viewModel.getMappedStateList());
            selectItem(this.spinnerState, viewModel.getState());
            androidx.databinding.adapters.AbsSpinnerBindingAdapter.setEntries(this.raceSpinner, viewModel.getListOfRace());
            selectItem(this.raceSpinner, viewModel.getRace());
            androidx.databinding.adapters.AbsSpinnerBindingAdapter.setEntries(this.ethnicitySpinner, viewModel.getListOfEthnicity());
            selectItem(this.ethnicitySpinner, viewModel.getEthnicity());
                // setChecked calls the checkbox listener only when the state actually changes, and
                // then the same value goes back to the model.
                this.mobileUpdatesCheckbox.setText(viewModel.getMobileUpdatesCheckboxText());
                this.mobileUpdatesCheckbox.setChecked(viewModel.getMobileUpdatesCheckbox());
            // The checkbox shows only when the model's phone type equals the mobile button's
            // displayed text exactly: "Mobile" against button text "Mobile" shows it, "mobile"
            // hides it. getPhoneType must not return null here, or equals throws.
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setVisibility(this.mobileUpdatesCheckbox, viewModel.getPhoneType().equals(this.mobileRadioButton.getText().toString()));
            // One flag shows or hides the race and ethnicity spinners and their two labels
            // together.
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setVisibility(this.raceSpinner, viewModel.getShopperInfoRaceAndEthnicityEnabled());
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setVisibility(this.raceTextView, viewModel.getShopperInfoRaceAndEthnicityEnabled());
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setVisibility(this.ethnicitySpinner, viewModel.getShopperInfoRaceAndEthnicityEnabled());
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setVisibility(this.ethnicityTextView, viewModel.getShopperInfoRaceAndEthnicityEnabled());
                // The continue button's enabled state is recomputed from the model on every pass.
                this.continueButton.setEnabled(viewModel.getEnableContinueButton());
            }
        }
    }

    /** Shows the model's value in the spinner, when the spinner holds it. */
    private static void selectItem(android.widget.Spinner spinner, String value) {
        // Works from the adapter that setEntries just installed.
        android.widget.SpinnerAdapter adapter = spinner.getAdapter();
        // A null adapter or null value returns at once and leaves the selection as it is.
        if (adapter == null || value == null) return;
        for (int i = 0; i < adapter.getCount(); i++) {
            // Compares against each entry's text. With entries [A, B, C], value B and selection 0,
            // it calls setSelection(1). On the next pass the selection is already 1, so nothing is
            // called, which keeps the spinner listener from firing again for the same value. A
            // value not in the list leaves the selection unchanged.
            if (value.equals(String.valueOf(adapter.getItem(i))) && spinner.getSelectedItemPosition() != i) {
                spinner.setSelection(i);
            }
        }
    }
    /**
     * Starts with all bits set until the constructor's invalidateAll replaces that with 0x2. Bit
     * 0x1 means setViewModel ran, and bit 0x2 means invalidateAll or a change in a registered
     * object.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
