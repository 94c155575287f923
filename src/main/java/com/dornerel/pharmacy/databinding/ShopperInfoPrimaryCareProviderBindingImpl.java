/*
 * Connects the primary care provider section of the shopper form to a ShopperInformationViewModel
 * in both directions. The constructor installs listeners that push the five provider text fields,
 * the provider state spinner and the yes/no radio group into the model, and each does nothing
 * while no model is set. setViewModel and change events from the model or its five registered
 * field objects set dirty bits and schedule a rebind. executeBindings then rewrites each field's
 * value, error and label, fills and selects the state spinner, and shows the provider details only
 * when the model's answer matches the yes button's text.
 */
package com.dornerel.pharmacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dornerel.pharmacy.BR;
import com.dornerel.pharmacy.R;

/**
 * Concrete binding for shopper_info_primary_care_provider. A change to a bound variable, or to a property of a registered model, marks the bindings dirty; executeBindings then applies them all.
 */
public class ShopperInfoPrimaryCareProviderBindingImpl extends ShopperInfoPrimaryCareProviderBinding {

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

    public ShopperInfoPrimaryCareProviderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 13 views. Index 0 is the root LinearLayout, and indexes 1 to 12 go
        // to the base class in the order of its constructor parameters.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ShopperInfoPrimaryCareProviderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local field slots: slot 0 holds the view model and slots 1 to 5 hold the five
        // provider field objects.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (com.dornerel.coreui.customviews.FormEditText) bindings[4]
            , (com.dornerel.coreui.customviews.FormEditText) bindings[5]
            , (com.dornerel.coreui.customviews.FormEditText) bindings[6]
            , (com.dornerel.coreui.customviews.FormEditText) bindings[7]
            , (android.widget.RadioGroup) bindings[8]
            , (com.dornerel.coreui.customviews.FormEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[11]
            , (android.widget.RadioButton) bindings[12]
            );
        // Each view's layout tag is cleared once mapBindings has located it.
        this.dropDowImage.setTag(null);
        this.empty.setTag(null);
        this.noRadioButton.setTag(null);
        this.primaryCareCity.setTag(null);
        this.primaryCarePhone.setTag(null);
        this.primaryCareProviderAddress.setTag(null);
        this.primaryCareProviderName.setTag(null);
        this.primaryCareRadioGroup.setTag(null);
        this.primaryCareZipCode.setTag(null);
        this.providerStateTextView.setTag(null);
        this.spinnerPrimaryState.setTag(null);
        this.yesRadioButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Typing in a provider field writes the field's text back into the matching model field's
        // label. If there is no model, or that field object is null, the edit is dropped.
        com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setValueChanged(this.primaryCareProviderName, () -> {
            if (mViewModel != null && mViewModel.getPrimaryCareProviderName() != null) mViewModel.getPrimaryCareProviderName().setLabel(com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.getValue(this.primaryCareProviderName));
        });
        com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setValueChanged(this.primaryCareProviderAddress, () -> {
            if (mViewModel != null && mViewModel.getPrimaryCareAddress() != null) mViewModel.getPrimaryCareAddress().setLabel(com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.getValue(this.primaryCareProviderAddress));
        });
        com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setValueChanged(this.primaryCareCity, () -> {
            if (mViewModel != null && mViewModel.getPrimaryCareCity() != null) mViewModel.getPrimaryCareCity().setLabel(com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.getValue(this.primaryCareCity));
        });
        com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setValueChanged(this.primaryCareZipCode, () -> {
            if (mViewModel != null && mViewModel.getPrimaryCareZipCode() != null) mViewModel.getPrimaryCareZipCode().setLabel(com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.getValue(this.primaryCareZipCode));
        });
        com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setValueChanged(this.primaryCarePhone, () -> {
            if (mViewModel != null && mViewModel.getPrimaryCarePhone() != null) mViewModel.getPrimaryCarePhone().setLabel(com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.getValue(this.primaryCarePhone));
        });
        // The model receives the selected state as String.valueOf of the item. onNothingSelected
        // does nothing, so the last state stays in the model.
        this.spinnerPrimaryState.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(android.widget.AdapterView<?> parent, View view, int position, long id) {
                // A selection made by selectItem during a pass can also arrive here, which writes
                // the same state text back.
                if (mViewModel != null) mViewModel.setProviderState(String.valueOf(parent.getItemAtPosition(position)));
            }
            @Override
            public void onNothingSelected(android.widget.AdapterView<?> parent) {
            }
        });
        // Passes the group and the checked id as they are, leaving the model to turn the id into
        // the yes or no answer that the details visibility reads.
        this.primaryCareRadioGroup.setOnCheckedChangeListener((group, checkedId) -> { if (mViewModel != null) mViewModel.onPrimaryCareProviderChanged(group, checkedId); });
        // Runs after the listeners are attached, so the first pass happens with them already in
        // place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate bit, which is still enough for executeBindings to run
                // every binding.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any dirty bit waits for the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. A value of another type throws ClassCastException, and an
        // unknown id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.dornerel.pharmacy.viewmodel.ShopperInformationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dornerel.pharmacy.viewmodel.ShopperInformationViewModel ViewModel) {
        // Registers the new model in slot 0 so its change notifications reach onFieldChange.
        // Passing null drops the previous registration.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding learn of the new model, and the views update on the scheduled
        // pass rather than here.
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
            // Taking and clearing the bits together keeps a change made during the pass for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dornerel.pharmacy.viewmodel.ShopperInformationViewModel viewModel = mViewModel;

        // Any nonzero flag runs all bindings below, so a change in one provider field rewrites all
        // five.
        if (dirtyFlags != 0) {
            // Slots 1 to 5 follow the field objects the current model returns. A null model or
            // null field clears the slot.
            updateRegistration(1, viewModel == null ? null : viewModel.getPrimaryCareProviderName());
            updateRegistration(2, viewModel == null ? null : viewModel.getPrimaryCareAddress());
            updateRegistration(3, viewModel == null ? null : viewModel.getPrimaryCareCity());
            updateRegistration(4, viewModel == null ? null : viewModel.getPrimaryCareZipCode());
            updateRegistration(5, viewModel == null ? null : viewModel.getPrimaryCarePhone());
            // Without a model the views keep their last values.
            if (viewModel != null) {
            // Value, error message and error flag come from the field object only when it exists.
            // The label name from resources is applied either way.
            if (viewModel.getPrimaryCareProviderName() != null) {
                com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setValue(this.primaryCareProviderName, viewModel.getPrimaryCareProviderName().getLabel());
                com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setErrorMessage(this.primaryCareProviderName, viewModel.getPrimaryCareProviderName().getErrorMessage());
                com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setShowError(this.primaryCareProviderName, viewModel.getPrimaryCareProviderName().getShowError());
            }
            com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setLabelName(this.primaryCareProviderName, this.primaryCareProviderName.getResources().getString(R.string.shopper_info_provider_name));
            if (viewModel.getPrimaryCareAddress() != null) {
                com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setValue(this.primaryCareProviderAddress, viewModel.getPrimaryCareAddress().getLabel());
                com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setErrorMessage(this.primaryCareProviderAddress, viewModel.getPrimaryCareAddress().getErrorMessage());
                com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setShowError(this.primaryCareProviderAddress, viewModel.getPrimaryCareAddress().getShowError());
            }
            com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setLabelName(this.primaryCareProviderAddress, this.primaryCareProviderAddress.getResources().getString(R.string.shopper_info_address));
            if (viewModel.getPrimaryCareCity() != null) {
                com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setValue(this.primaryCareCity, viewModel.getPrimaryCareCity().getLabel());
                com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setErrorMessage(this.primaryCareCity, viewModel.getPrimaryCareCity().getErrorMessage());
                com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setShowError(this.primaryCareCity, viewModel.getPrimaryCareCity().getShowError());
            }
            com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setLabelName(this.primaryCareCity, this.primaryCareCity.getResources().getString(R.string.shopper_info_city));
            if (viewModel.getPrimaryCareZipCode() != null) {
                com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setValue(this.primaryCareZipCode, viewModel.getPrimaryCareZipCode().getLabel());
                com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setErrorMessage(this.primaryCareZipCode, viewModel.getPrimaryCareZipCode().getErrorMessage());
                com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setShowError(this.primaryCareZipCode, viewModel.getPrimaryCareZipCode().getShowError());
            }
            com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setLabelName(this.primaryCareZipCode, this.primaryCareZipCode.getResources().getString(R.string.shopper_info_zip));
            if (viewModel.getPrimaryCarePhone() != null) {
                com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setValue(this.primaryCarePhone, viewModel.getPrimaryCarePhone().getLabel());
                com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setErrorMessage(this.primaryCarePhone, viewModel.getPrimaryCarePhone().getErrorMessage());
                com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setShowError(this.primaryCarePhone, viewModel.getPrimaryCarePhone().getShowError());
            }
            com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setLabelName(this.primaryCarePhone, this.primaryCarePhone.getResources().getString(R.string.shopper_info_phone));
            // Entries are set before selectItem so the lookup runs against the current state list.
            androidx.databinding.adapters.AbsSpinnerBindingAdapter.setEntries(this.spinnerPrimaryState, viewModel.getMappedStateList());
            // Selects the model's provider state only if the list holds it and the spinner is not
            // already on it.
            selectItem(this.spinnerPrimaryState, viewModel.getProviderState());
                // The details show only when the model's answer equals the yes button's displayed
                // text exactly: "Yes" against button text "Yes" gives true and any other answer
                // gives false. getPrimaryCareProvider must not return null here, or equals throws.
                boolean details = viewModel.getPrimaryCareProvider().equals(this.yesRadioButton.getText().toString());
            // The same flag shows or hides the five provider text fields, the state spinner and
            // its label, so all seven change together.
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setVisibility(this.primaryCareProviderName, details);
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setVisibility(this.primaryCareProviderAddress, details);
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setVisibility(this.primaryCareCity, details);
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setVisibility(this.primaryCareZipCode, details);
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setVisibility(this.primaryCarePhone, details);
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setVisibility(this.spinnerPrimaryState, details);
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setVisibility(this.providerStateTextView, details);
            }
        }
    }

    /** Shows the model's value in the spinner, when the spinner holds it. */
    private static void selectItem(android.widget.Spinner spinner, String value) {
        // Works from the adapter that setEntries just installed.
        android.widget.SpinnerAdapter adapter = spinner.getAdapter();
        // A null adapter or null value leaves the selection unchanged.
        if (adapter == null || value == null) return;
        for (int i = 0; i < adapter.getCount(); i++) {
            // With entries [AK, AL, AZ], value AZ and selection 0, this calls setSelection(2). On
            // the next pass the selection is already 2, so nothing is called. A value not in the
            // list leaves the selection as it was.
            if (value.equals(String.valueOf(adapter.getItem(i))) && spinner.getSelectedItemPosition() != i) {
                spinner.setSelection(i);
            }
        }
    }
    /**
     * Starts with all bits set until the constructor's invalidateAll replaces that with 0x2. Bit
     * 0x1 marks a new model, and bit 0x2 marks invalidateAll or a change in a registered object.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
