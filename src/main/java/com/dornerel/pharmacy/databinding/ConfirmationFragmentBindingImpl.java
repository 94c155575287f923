/*
 * Connects the confirmation screen layout to a ConfirmationViewModel. It maps the inflated view
 * tree into fields, observes the view model and three included item bindings, and writes changed
 * values into the views. Property notifications set bits in mDirtyFlags, and a requested rebind
 * later reaches executeBindings. That method takes and clears the bits under the lock, reads only
 * the view model properties whose bits are set, and derives visibility, colours and content
 * descriptions. It then writes the views and finally runs the included bindings. User input flows
 * back through two inverse listeners (checkbox and signature) that write into the view model, and
 * through numbered click and checked-change callbacks that call view model actions.
 */
package com.dornerel.pharmacy.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableString;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.dornerel.coreui.customviews.CustomBindingAdaptersKt;
import com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt;
import com.dornerel.coreui.util.Banners;
import com.dornerel.pharmacy.BR;
import com.dornerel.pharmacy.R;
import com.dornerel.pharmacy.config.PharmacyConfig;
import com.dornerel.pharmacy.util.PharmacyDataHelper;
import com.dornerel.pharmacy.viewmodel.ConfirmationViewModel;

/**
 * Acts as the target for the numbered OnClickListener and OnCheckedChangeListener callback objects
 * created in the constructor; each one stores an id and forwards to _internalCallbackOnClick or
 * _internalCallbackOnCheckedChanged with it.
 */
public class ConfirmationFragmentBindingImpl extends ConfirmationFragmentBinding implements com.dornerel.pharmacy.generated.callback.OnClickListener.Listener, com.dornerel.pharmacy.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 40 is the size of the bindings array that mapBindings fills, slots 0 to 39; it has to
        // cover the highest index cast in the private constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(40);
        // Slot 1, the inner ConstraintLayout, hosts three included layouts that land in slots 27,
        // 28 and 29; slots 28 and 29 reuse the same insurance item layout and become two separate
        // bindings.
        sIncludes.setIncludes(1, 
            new String[] {"confirmation_location_item", "confirmation_insurance_item", "confirmation_insurance_item"},
            new int[] {27, 28, 29},
            new int[] {R.layout.confirmation_location_item,
                R.layout.confirmation_insurance_item,
                R.layout.confirmation_insurance_item});
        // Views that have an id but no bound expression; mapBindings finds them by id and stores
        // them in slots 30 to 39, which the constructor hands to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 30);
        sViewsWithIds.put(R.id.stepCompleteImageView, 31);
        sViewsWithIds.put(R.id.icCheckGreen, 32);
        sViewsWithIds.put(R.id.appointmentDetailsTextView, 33);
        sViewsWithIds.put(R.id.dividerLine1, 34);
        sViewsWithIds.put(R.id.dividerLine2, 35);
        sViewsWithIds.put(R.id.consentParent, 36);
        sViewsWithIds.put(R.id.consentScrollView, 37);
        sViewsWithIds.put(R.id.barrier4, 38);
        sViewsWithIds.put(R.id.barrier5, 39);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView0 comes from slot 0 (the root) and mboundView1 from slot 1 (the container of the
     * includes).
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Callback ids: 1 on editTextView, 2 on editVaccineTextView, 3 on the checkbox and 4 on
     * continueButton; the two _internalCallback methods switch on these numbers.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback3;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener checkboxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the checkbox state into the view model when it changes; with a null view model
        // the change is dropped. If setSignatureConsentChecked notifies signatureConsentChecked,
        // bit 0x20000 is set and the next executeBindings writes the value back through
        // setChecked.
        @Override
        public void onChange() {
            // Inverse of viewModel.signatureConsentChecked
            //         is viewModel.setSignatureConsentChecked((boolean) value)
            boolean viewModelJavaLangObjectNull = false;
            com.dornerel.pharmacy.viewmodel.ConfirmationViewModel viewModel = mViewModel;
            boolean checkboxIsChecked = false;

            checkboxIsChecked = checkbox.isChecked();
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setSignatureConsentChecked(checkboxIsChecked);
            }
        }
    };
    private androidx.databinding.InverseBindingListener signatureValueEditTextvalueAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the signature through the custom FormEditText getValue adapter and stores it with
        // setSignature; a null view model drops the value. A resulting signature notification sets
        // bit 0x40000, which rebinds the field with setValue.
        @Override
        public void onChange() {
            // Inverse of viewModel.signature
            //         is viewModel.setSignature((java.lang.String) value)
            boolean viewModelJavaLangObjectNull = false;
            com.dornerel.pharmacy.viewmodel.ConfirmationViewModel viewModel = mViewModel;
            java.lang.String signatureValueEditTextGetValue = null;

            signatureValueEditTextGetValue = CustomFormEditTextBindingAdaptersKt.getValue(signatureValueEditText);
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setSignature(signatureValueEditTextGetValue);
            }
        }
    };
    /**
     * Pending-work bits: 0x1, 0x2 and 0x4 for the location, medical questionnaire and insurance
     * includes, 0x8 for a new or wholly changed view model, 0x20 to 0x80000 for single properties,
     * and 0x100000 for a full rebind. The constructor's invalidateAll replaces the initial -1 with
     * 0x100000. Every method here touches this field only inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills the 40 slots using the include table and the id
     * table, then the private constructor reads the slots.
     */
    public ConfirmationFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the superclass constructor's parameter order, so a slot index moved here
     * must match that order. The 4 is the number of observed local fields, matching cases 0 to 3
     * in onFieldChange.
     */
    private ConfirmationFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.Barrier) bindings[38]
            , (androidx.constraintlayout.widget.Barrier) bindings[39]
            , (android.widget.CheckBox) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (android.widget.ScrollView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatButton) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[23]
            , (androidx.constraintlayout.widget.Group) bindings[24]
            , (androidx.constraintlayout.widget.Group) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (com.dornerel.pharmacy.databinding.ConfirmationInsuranceItemBinding) bindings[28]
            , (com.dornerel.pharmacy.databinding.ConfirmationLocationItemBinding) bindings[27]
            , (com.dornerel.pharmacy.databinding.ConfirmationInsuranceItemBinding) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (android.widget.ScrollView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (com.dornerel.coreui.customviews.FormEditText) bindings[22]
            , (android.widget.ImageView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            );
        // The tags were needed only while mapBindings located the bound views; clearing them
        // leaves each view's tag empty.
        this.appointmentScheduleTextView.setTag(null);
        this.checkbox.setTag(null);
        this.consentLabelTextView.setTag(null);
        this.consentValueEditText.setTag(null);
        this.continueButton.setTag(null);
        this.descriptionList.setTag(null);
        this.dividerLine3.setTag(null);
        this.editTextView.setTag(null);
        this.editVaccineTextView.setTag(null);
        this.emailConfirmationTextView.setTag(null);
        this.emailTextView.setTag(null);
        this.group3.setTag(null);
        this.group4.setTag(null);
        this.group5.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mobileTextView.setTag(null);
        this.nameTextView.setTag(null);
        this.proofInfo.setTag(null);
        this.proofInfoFooter.setTag(null);
        this.proofInfoFooter2.setTag(null);
        this.secondDoseTextView.setTag(null);
        this.signatureValueEditText.setTag(null);
        this.titleTextView.setTag(null);
        this.updateInfoTextView.setTag(null);
        this.vaccineLabelTextView.setTag(null);
        this.vaccineValueTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.dornerel.pharmacy.generated.callback.OnClickListener(this, 2);
        // The listener objects are created before invalidateAll, so the first executeBindings,
        // which installs them under bit 0x100000, never sees null callbacks.
        mCallback1 = new com.dornerel.pharmacy.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.dornerel.pharmacy.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.dornerel.pharmacy.generated.callback.OnCheckedChangeListener(this, 3);
        // Schedules the first full bind of every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, because every mask tested in executeBindings
                // contains 0x100000, so a full rebind already covers any other pending bit.
                mDirtyFlags = 0x100000L;
        }
        // The includes keep their own dirty flags, so each is invalidated itself; their bindings
        // run at the end of executeBindings.
        locationLayout.invalidateAll();
        insurance.invalidateAll();
        medicalQuestionnaire.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or any of the three includes still has flags set.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (locationLayout.hasPendingBindings()) {
            return true;
        }
        if (insurance.hasPendingBindings()) {
            return true;
        }
        if (medicalQuestionnaire.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((com.dornerel.pharmacy.ui.ConfirmationFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dornerel.pharmacy.viewmodel.ConfirmationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference; no dirty bit is set and no rebind is requested.
     */
    public void setFragment(@Nullable com.dornerel.pharmacy.ui.ConfirmationFragment Fragment) {
        this.mFragment = Fragment;
    }
    /**
     * updateRegistration with local id 3 moves the observer from the old view model to the new
     * one, so its notifications reach onFieldChange case 3. Bit 0x8 lies in every property mask of
     * executeBindings, so all view model reads and view writes rerun. A null view model is
     * accepted, and the views then get the defaults.
     */
    public void setViewModel(@Nullable com.dornerel.pharmacy.viewmodel.ConfirmationViewModel ViewModel) {
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same lifecycle owner to the three includes so their observations follow the
        // screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        locationLayout.setLifecycleOwner(lifecycleOwner);
        insurance.setLifecycleOwner(lifecycleOwner);
        medicalQuestionnaire.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLocationLayout((com.dornerel.pharmacy.databinding.ConfirmationLocationItemBinding) object, fieldId);
            case 1 :
                return onChangeMedicalQuestionnaire((com.dornerel.pharmacy.databinding.ConfirmationInsuranceItemBinding) object, fieldId);
            case 2 :
                return onChangeInsurance((com.dornerel.pharmacy.databinding.ConfirmationInsuranceItemBinding) object, fieldId);
            case 3 :
                return onChangeViewModel((com.dornerel.pharmacy.viewmodel.ConfirmationViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * An include counts as changed only on BR._all. No mask in executeBindings tests 0x1, 0x2 or
     * 0x4 on its own, so these bits mainly keep hasPendingBindings true until the next pass clears
     * them.
     */
    private boolean onChangeLocationLayout(com.dornerel.pharmacy.databinding.ConfirmationLocationItemBinding LocationLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMedicalQuestionnaire(com.dornerel.pharmacy.databinding.ConfirmationInsuranceItemBinding MedicalQuestionnaire, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInsurance(com.dornerel.pharmacy.databinding.ConfirmationInsuranceItemBinding Insurance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Gives each observable property its own bit so that only the affected reads and writes rerun.
     * For example, a BR.emailId notification sets 0x400, and the next pass matches only masks
     * containing 0x400: the getEmailId read and the emailTextView write. BR._all sets 0x8, like a
     * new view model, and property ids not listed return false.
     */
    private boolean onChangeViewModel(com.dornerel.pharmacy.viewmodel.ConfirmationViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.showEmailConfirmation) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.showThankYouView) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.descriptionList) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.secondDoseMsg) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.fullName) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.emailId) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.mobileNo) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.smsOptIn) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.vaccineName) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.insuranceCompletedStatus) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.medicalQuestionnaireCompletedStatus) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == BR.consentByState) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == BR.signatureConsentChecked) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == BR.signature) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == BR.enableContinueButton) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a notification during the bind sets
        // fresh bits for another pass instead of being lost. The local copy later also collects
        // branch bits above 0x100000 that exist only during this call.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works with one view model even if setViewModel
        // runs meanwhile.
        ConfirmationViewModel viewModel = mViewModel;
        // Chooses where the link colour comes from: 0x1000000 fetches the helper's primary text
        // colour, and 0x800000 fetches the banner's link colour.
        if ((dirtyFlags & 0x100008L) != 0) {
            // UMA uses the primary text color for links, other banners their link color
            if (PharmacyDataHelper.INSTANCE.isUMA()) {
                dirtyFlags |= 0x1000000L;
            }
            else {
                dirtyFlags |= 0x800000L;
            }
        }
        // These defaults are what the views receive when the view model is null; each value is
        // written only when its own bit is set.
        Banners viewModelBanner = null;
        boolean continueButtonDisabled = false;
        boolean viewModelMedicalQuestionnaireCompletedStatus = false;
        boolean viewModelCovidVaccineSelected = false;
        boolean notShowThankYouView = false;
        java.lang.String fullNameHeading = null;
        java.lang.String viewModelSecondDoseMsg = null;
        java.lang.String viewModelFullName = null;
        boolean viewModelSignatureConsentChecked = false;
        java.lang.String viewModelSignature = null;
        java.lang.String viewModelEmailId = null;
        java.lang.String viewModelVaccineName = null;
        java.lang.String viewModelMobileNo = null;
        boolean viewModelSmsOptIn = false;
        java.lang.String viewModelConsentByState = null;
        java.lang.String continueButtonContentDescription = null;
        boolean viewModelShowThankYouView = false;
        boolean viewModelInsuranceCompletedStatus = false;
        boolean viewModelEnableContinueButton = false;
        Context viewModelContext = null;
        SpannableString viewModelDescriptionList = null;
        float nameTextViewMarginBottom = 0f;
        boolean viewModelShowEmailConfirmation = false;

        // 0x1fffe8 covers 0x8, every single-property bit and 0x100000, but not the include bits
        // 0x1, 0x2 and 0x4. A change in an include alone therefore skips every view model read.
        if ((dirtyFlags & 0x1fffe8L) != 0) {

            // With a null view model, enableContinueButton stays false, so the button is handled
            // as disabled.
            if ((dirtyFlags & 0x180008L) != 0) {

                if (viewModel != null) {
                    // read viewModel.enableContinueButton
                    viewModelEnableContinueButton = viewModel.getEnableContinueButton();
                }
                // read !viewModel.enableContinueButton
                continueButtonDisabled = !viewModelEnableContinueButton;
                // Records the branch for later steps: disabled sets 0x40000000 and 0x100000000,
                // while enabled sets 0x20000000 and 0x80000000. Of these, only 0x80000000 is
                // tested later, to fetch the call-to-action colour.
                if ((dirtyFlags & 0x180008L) != 0) {
                    if (continueButtonDisabled) {
                            dirtyFlags |= 0x40000000L;
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                            dirtyFlags |= 0x80000000L;
                    }
                }
                // For example, enableContinueButton false gives continueButtonDisabled true, and
                // the button is described with the continue_disabled string instead of
                // continue_button_title.
                continueButtonContentDescription = ((continueButtonDisabled) ? (continueButton.getResources().getString(R.string.continue_disabled)) : (continueButton.getResources().getString(R.string.continue_button_title)));
            }
            // Each of the following reads uses its property bit together with 0x8 and 0x100000; a
            // null view model keeps the default.
            if ((dirtyFlags & 0x104008L) != 0 && viewModel != null) {
                viewModelInsuranceCompletedStatus = viewModel.getInsuranceCompletedStatus();
            }
            if ((dirtyFlags & 0x108008L) != 0 && viewModel != null) {
                viewModelMedicalQuestionnaireCompletedStatus = viewModel.getMedicalQuestionnaireCompletedStatus();
            }
            if ((dirtyFlags & 0x110008L) != 0 && viewModel != null) {
                viewModelConsentByState = viewModel.getConsentByState();
            }
            if ((dirtyFlags & 0x120008L) != 0 && viewModel != null) {
                viewModelSignatureConsentChecked = viewModel.getSignatureConsentChecked();
            }
            if ((dirtyFlags & 0x140008L) != 0 && viewModel != null) {
                viewModelSignature = viewModel.getSignature();
            }
            if ((dirtyFlags & 0x100408L) != 0 && viewModel != null) {
                viewModelEmailId = viewModel.getEmailId();
            }
            if ((dirtyFlags & 0x100028L) != 0 && viewModel != null) {
                viewModelShowEmailConfirmation = viewModel.getShowEmailConfirmation();
            }
            if ((dirtyFlags & 0x100008L) != 0 && viewModel != null) {
                // The context is used below to resolve colour resource ids for the links and the
                // continue button.
                viewModelContext = viewModel.getContext();
            }
            if ((dirtyFlags & 0x102008L) != 0 && viewModel != null) {
                viewModelVaccineName = viewModel.getVaccineName();
            }
            if ((dirtyFlags & 0x100808L) != 0 && viewModel != null) {
                viewModelMobileNo = viewModel.getMobileNo();
            }
            if ((dirtyFlags & 0x100208L) != 0) {

                if (viewModel != null) {
                    // read viewModel.fullName
                    viewModelFullName = viewModel.getFullName();
                }
                // read (viewModel.fullName + " heading")
                fullNameHeading = (viewModelFullName) + (" heading");
            }
            if ((dirtyFlags & 0x100088L) != 0 && viewModel != null) {
                viewModelDescriptionList = viewModel.getDescriptionList();
            }
            // Covid selection and thank-you state are read together because 0x40 drives both the
            // visibility rules and the name margin.
            if ((dirtyFlags & 0x100048L) != 0) {

                if (viewModel != null) {
                    // read viewModel.covidVaccineSelected
                    viewModelCovidVaccineSelected = viewModel.getCovidVaccineSelected();
                    // read viewModel.showThankYouView
                    viewModelShowThankYouView = viewModel.getShowThankYouView();
                }
                if ((dirtyFlags & 0x100048L) != 0) {
                    if (viewModelCovidVaccineSelected) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }
                // Thank-you true sets 0x400000, which gates the isCovidOneSelected read further
                // down.
                if ((dirtyFlags & 0x100048L) != 0) {
                    if (viewModelShowThankYouView) {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x2000000000L;
                    }
                }
                notShowThankYouView = !viewModelShowThankYouView;
                Resources nameTextViewResources;
                int marginBottomDimen;
                // Thank-you true picks margin_24 for the name's bottom margin, otherwise
                // margin_42; getDimension converts the resource to pixels.
                if (viewModelShowThankYouView) {
                    nameTextViewResources = nameTextView.getResources();
                    marginBottomDimen = R.dimen.margin_24;
                }
                else {
                    nameTextViewResources = nameTextView.getResources();
                    marginBottomDimen = R.dimen.margin_42;
                }
                nameTextViewMarginBottom = nameTextViewResources.getDimension(marginBottomDimen);
            }
            if ((dirtyFlags & 0x100108L) != 0 && viewModel != null) {
                viewModelSecondDoseMsg = viewModel.getSecondDoseMsg();
            }
            if ((dirtyFlags & 0x101008L) != 0 && viewModel != null) {
                viewModelSmsOptIn = viewModel.getSmsOptIn();
            }
        }
        int viewModelLinkColor = 0;
        // Reached only on the non-UMA branch; a null banner leaves the link colour at 0.
        if ((dirtyFlags & 0x800000L) != 0) {
            if (viewModel != null) {
                // read viewModel.banner
                viewModelBanner = viewModel.getBanner();
            }
            if (viewModelBanner != null) {
                // read viewModel.banner.linkColor
                viewModelLinkColor = viewModelBanner.getLinkColor();
            }
        }
        boolean viewModelCovidOneSelected = false;
        // Read only when the thank-you view is shown.
        if ((dirtyFlags & 0x400000L) != 0 && viewModel != null) {
            viewModelCovidOneSelected = viewModel.isCovidOneSelected();
        }
        // 0 unless the UMA branch was taken.
        int primaryTextColor = ((dirtyFlags & 0x1000000L) != 0) ? PharmacyDataHelper.INSTANCE.getPrimaryTextColor() : 0;
        int continueButtonColor = 0;
        if ((dirtyFlags & 0x80000000L) != 0) {
            // The context is re-read here, because 0x80000000 can come from an
            // enableContinueButton change alone, when the earlier context read was skipped. A null
            // module config yields 0 as the colour id.
            viewModelContext = (viewModel != null) ? viewModel.getContext() : viewModelContext;
            PharmacyConfig moduleData = PharmacyDataHelper.INSTANCE.getModuleData();
            int primaryCTAColor = (moduleData != null) ? moduleData.getPrimaryCTAColor() : 0;
            if (viewModelContext != null) {
                continueButtonColor = viewModelContext.getColor(primaryCTAColor);
            }
        }
        boolean covidVaccineSelectedAndShowThankYouView = false;
        if ((dirtyFlags & 0x100048L) != 0) {
            // read viewModel.covidVaccineSelected && viewModel.showThankYouView
            covidVaccineSelectedAndShowThankYouView = viewModelCovidVaccineSelected ? viewModelShowThankYouView : false;
            if (!viewModelShowThankYouView) {
                // From here on, viewModelCovidVaccineSelected holds the same conjunction, so
                // 0x10000000 is set only when both are true.
                viewModelCovidVaccineSelected = false;
            }
            if ((dirtyFlags & 0x100048L) != 0) {
                if (covidVaccineSelectedAndShowThankYouView) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }
            if ((dirtyFlags & 0x100048L) != 0) {
                if (viewModelCovidVaccineSelected) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
        }
        else {
            // Without a thank-you change, the covid-dependent views are not written, so the value
            // is reset.
            viewModelCovidVaccineSelected = false;
        }
        boolean thankYouViewChanged = (dirtyFlags & 0x100048L) != 0;
        // group5 is shown only when this pass handles thank-you state, the thank-you view is shown
        // and covid one is selected.
        if (!thankYouViewChanged || !viewModelShowThankYouView) {
            viewModelCovidOneSelected = false;
        }
        boolean viewModelChanged = (dirtyFlags & 0x100008L) != 0;
        int linkTextColor = 0;
        // The UMA branch replaces the banner colour with the primary text colour; either value is
        // treated as a colour resource id, and a null context leaves the text colour 0.
        if (viewModelChanged) {
            if (PharmacyDataHelper.INSTANCE.isUMA()) {
                viewModelLinkColor = primaryTextColor;
            }
            if (viewModelContext != null) {
                linkTextColor = viewModelContext.getColor(viewModelLinkColor);
            }
        }
        boolean continueButtonChanged = (dirtyFlags & 0x180008L) != 0;
        // Disabled uses light gray and enabled keeps the call-to-action colour from above; when
        // the button is not rebound, the colour is not applied.
        if (continueButtonChanged) {
            if (continueButtonDisabled) {
                continueButtonColor = getColorFromResource(continueButton, R.color.coreui_light_gray_rect_color);
            }
        }
        else {
            continueButtonColor = 0;
        }
        boolean viewModelConfirmationApiEnabled = false;
        boolean confirmationApiDisabled = false;
        // Both 0x400000000 and 0x10000000 mean covid selected and thank-you shown, so
        // confirmationApiEnabled is read only in that case.
        if ((dirtyFlags & 0x410000000L) != 0) {
            if (viewModel != null) {
                // read viewModel.confirmationApiEnabled
                viewModelConfirmationApiEnabled = viewModel.getConfirmationApiEnabled();
            }
            confirmationApiDisabled = (dirtyFlags & 0x400000000L) != 0 && !viewModelConfirmationApiEnabled;
        }
        boolean proofInfoVisible = false;
        // When covid and thank-you both hold, descriptionList and proofInfo are exclusive. With
        // the API enabled, descriptionList is visible and proofInfo hidden; with it disabled, the
        // reverse. In every other case both are hidden.
        if (thankYouViewChanged) {
            if (!viewModelCovidVaccineSelected) {
                viewModelConfirmationApiEnabled = false;
            }
            proofInfoVisible = covidVaccineSelectedAndShowThankYouView ? confirmationApiDisabled : false;
        }
        else {
            viewModelConfirmationApiEnabled = false;
        }
        // One-time setup that runs only on a full rebind: listeners, fixed content descriptions
        // and the titles of the includes. setContentDescription is guarded by SDK level 4, the
        // level where it exists.
        if ((dirtyFlags & 0x100000L) != 0) {
            if (getBuildSdkInt() >= 4) {
                this.appointmentScheduleTextView.setContentDescription(this.appointmentScheduleTextView.getResources().getString(R.string.appointment_scheduled) + " heading");
                this.consentLabelTextView.setContentDescription(this.consentLabelTextView.getResources().getString(R.string.immunization_consent_text) + " heading");
                this.titleTextView.setContentDescription(this.titleTextView.getResources().getString(R.string.confirmation_title) + " heading");
                this.vaccineLabelTextView.setContentDescription(this.vaccineLabelTextView.getResources().getString(R.string.vaccine_label) + " heading");
            }
            // Enlarges the checkbox touch target by the margin_30 dimension.
            CustomBindingAdaptersKt.setExtraHitArea(this.checkbox, this.checkbox.getResources().getDimension(R.dimen.margin_30));
            // A CompoundButton holds a single checked-change listener, so callback 3 and the
            // inverse listener are installed together through one adapter call.
            CompoundButtonBindingAdapter.setListeners(this.checkbox, mCallback3, checkboxandroidCheckedAttrChanged);
            // Attaches the click callbacks 4, 1 and 2 to the continue button and the two edit
            // links.
            InstrumentationCallbacks.setOnClickListenerCalled(this.continueButton, mCallback4);
            InstrumentationCallbacks.setOnClickListenerCalled(this.editTextView, mCallback1);
            CustomBindingAdaptersKt.addButtonAnnouncement(this.editTextView, true);
            CustomBindingAdaptersKt.addButtonAnnouncement(this.editVaccineTextView, true);
            InstrumentationCallbacks.setOnClickListenerCalled(this.editVaccineTextView, mCallback2);
            // Both includes use the insurance item layout; the title and content description set
            // here tell them apart.
            this.insurance.setTitle(getRoot().getResources().getString(R.string.insurance_text));
            this.insurance.setContentDescription(getRoot().getResources().getString(R.string.insurance_text) + " heading");
            this.medicalQuestionnaire.setTitle(getRoot().getResources().getString(R.string.medical_questionnaire_text));
            this.medicalQuestionnaire.setContentDescription(getRoot().getResources().getString(R.string.medical_questionnaire_text) + " heading");
            // Installs the signature inverse listener once; later passes only push values through
            // setValue.
            CustomFormEditTextBindingAdaptersKt.setValueChanged(this.signatureValueEditText, signatureValueEditTextvalueAttrChanged);
        }
        if ((dirtyFlags & 0x120008L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkbox, viewModelSignatureConsentChecked);
        }
        if ((dirtyFlags & 0x110008L) != 0) {
            TextViewBindingAdapter.setText(this.consentValueEditText, viewModelConsentByState);
        }
        if (continueButtonChanged) {
            // The resolved colour becomes a ColorDrawable background; enabled state and
            // description follow the same enableContinueButton value.
            ViewBindingAdapter.setBackground(this.continueButton, Converters.convertColorToDrawable(continueButtonColor));
            this.continueButton.setEnabled(viewModelEnableContinueButton);
            if (getBuildSdkInt() >= 4) {
                this.continueButton.setContentDescription(continueButtonContentDescription);
            }
        }
        // Example: thank-you shown, covid selected, API disabled. The continue button and group4
        // are hidden, group3 is visible, proofInfo and both footers are visible, and
        // descriptionList is hidden.
        if (thankYouViewChanged) {
            CustomBindingAdaptersKt.setVisibility(this.continueButton, notShowThankYouView);
            CustomBindingAdaptersKt.setVisibility(this.descriptionList, viewModelConfirmationApiEnabled);
            CustomBindingAdaptersKt.setVisibility(this.group3, viewModelShowThankYouView);
            CustomBindingAdaptersKt.setVisibility(this.group4, notShowThankYouView);
            CustomBindingAdaptersKt.setVisibility(this.group5, viewModelCovidOneSelected);
            CustomBindingAdaptersKt.setLayoutMarginBottom(this.nameTextView, nameTextViewMarginBottom);
            CustomBindingAdaptersKt.setVisibility(this.proofInfo, proofInfoVisible);
            CustomBindingAdaptersKt.setVisibility(this.proofInfoFooter, covidVaccineSelectedAndShowThankYouView);
            CustomBindingAdaptersKt.setVisibility(this.proofInfoFooter2, covidVaccineSelectedAndShowThankYouView);
        }
        if ((dirtyFlags & 0x100088L) != 0) {
            CustomBindingAdaptersKt.setSpannableText(this.descriptionList, viewModelDescriptionList);
        }
        if ((dirtyFlags & 0x100028L) != 0) {
            CustomBindingAdaptersKt.setVisibility(this.dividerLine3, viewModelShowEmailConfirmation);
            CustomBindingAdaptersKt.setVisibility(this.emailConfirmationTextView, viewModelShowEmailConfirmation);
        }
        // The link colour reaches the three link views, and the view model is passed into each
        // include so they bind to the same instance.
        if (viewModelChanged) {
            this.editTextView.setTextColor(linkTextColor);
            this.editVaccineTextView.setTextColor(linkTextColor);
            this.emailTextView.setTextColor(linkTextColor);
            this.insurance.setViewModel(viewModel);
            this.locationLayout.setViewModel(viewModel);
            this.medicalQuestionnaire.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x100408L) != 0) {
            TextViewBindingAdapter.setText(this.emailTextView, viewModelEmailId);
        }
        // Completed states are pushed into the insurance and questionnaire includes before they
        // execute below.
        if ((dirtyFlags & 0x104008L) != 0) {
            this.insurance.setCompletedStatus(viewModelInsuranceCompletedStatus);
        }
        if ((dirtyFlags & 0x108008L) != 0) {
            this.medicalQuestionnaire.setCompletedStatus(viewModelMedicalQuestionnaireCompletedStatus);
        }
        if ((dirtyFlags & 0x100808L) != 0) {
            TextViewBindingAdapter.setText(this.mobileTextView, viewModelMobileNo);
        }
        if ((dirtyFlags & 0x100208L) != 0) {
            TextViewBindingAdapter.setText(this.nameTextView, viewModelFullName);
                if (getBuildSdkInt() >= 4) {
                    this.nameTextView.setContentDescription(fullNameHeading);
                }
        }
        if ((dirtyFlags & 0x100108L) != 0) {
            TextViewBindingAdapter.setText(this.secondDoseTextView, viewModelSecondDoseMsg);
        }
        if ((dirtyFlags & 0x140008L) != 0) {
            CustomFormEditTextBindingAdaptersKt.setValue(this.signatureValueEditText, viewModelSignature);
        }
        if ((dirtyFlags & 0x101008L) != 0) {
            CustomBindingAdaptersKt.setVisibility(this.updateInfoTextView, viewModelSmsOptIn);
        }
        if ((dirtyFlags & 0x102008L) != 0) {
            TextViewBindingAdapter.setText(this.vaccineValueTextView, viewModelVaccineName);
        }
        // The includes execute last, so they see the view model, titles and completed states set
        // in this same pass.
        executeBindingsOn(locationLayout);
        executeBindingsOn(insurance);
        executeBindingsOn(medicalQuestionnaire);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dornerel.pharmacy.viewmodel.ConfirmationViewModel viewModel = mViewModel;

        // Uses the view model captured above: id 2 opens the vaccine list, id 1 the shopper info
        // screen, and id 4 confirms. A null view model or any other id does nothing.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.navigateToVaccineListScreen();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.navigateToShopperInfoScreen();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.confirm();
                }
                break;
            }
        }
    }
    /**
     * Forwards callback 3, the consent checkbox, together with the button and its new state; a
     * null view model ignores the change. The inverse listener stores the state separately.
     */
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel
        com.dornerel.pharmacy.viewmodel.ConfirmationViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onSignatureConsentCheckedChanged(callbackArg_0, callbackArg_1);
        }
    }
}
