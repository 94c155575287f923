/*
 * Connects the views of the covid eligibility screen to a Covid19EligibleViewModel and keeps them
 * in step with it. Change notices from the model arrive in onFieldChange, which turns each
 * property id into one bit of mDirtyFlags. setViewModel and invalidateAll also set bits and ask
 * for a rebind. executeBindings later takes and clears those bits under the object lock, reads
 * from the model only the values whose bits are set, and writes them into the views. Clicks on
 * four views come back through _internalCallbackOnClick, which routes them by source id to the
 * model's launch methods.
 */
package com.dornerel.pharmacy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.dornerel.pharmacy.BR;
import com.dornerel.pharmacy.R;
import com.dornerel.pharmacy.generated.callback.OnClickListener;
import com.dornerel.pharmacy.viewmodel.Covid19EligibleViewModel;
import com.dornerel.pharmacy.viewmodel.EligibilityState;

public class FragmentCovidEligibleBindingImpl extends FragmentCovidEligibleBinding implements OnClickListener.Listener {
    /**
     * The layout has no included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The ScrollView in slot 0 of the bindings array is the layout root; it is held only so its
     * tag can be cleared.
     */
    @NonNull
    private final ScrollView mboundView0;
    /**
     * Each listener carries a source id that _internalCallbackOnClick uses to pick the action: 1
     * for vaccinationLocation, 2 for editVaccinationLocation, 3 for eligibleBtn and 4 for
     * notEligibleBtn.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final View.OnClickListener mCallback14;
    /**
     * Pending-change bits: 0x1 model replaced, 0x2 currentEligibilityState, 0x4
     * vaccinationLocation, 0x8 covidEligibilityDescription, 0x10 requirementsList, 0x20
     * btnTextColor, 0x40 covidEligibilityDisclaimer, 0x80 everything. The field starts at -1, so
     * hasPendingBindings is true even before the constructor's invalidateAll narrows it to 0x80.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These two views have ids but no bound expression, so they are given slots 15 and 16 in
        // the bindings array.
        sViewsWithIds.put(R.id.state_requirements, 15);
        sViewsWithIds.put(R.id.proof_eligibility, 16);
    }

    public FragmentCovidEligibleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 17 views from root into an array indexed by slot, which the private
        // constructor casts and hands to the parent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private FragmentCovidEligibleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 means one observable is tracked: the model at local field id
        // 0, the id that setViewModel and onFieldChange both use. The casts must follow the
        // parent's parameter order, for example slot 8 for additionalDetails and slot 1 for
        // covid19EligibleTitle.
        super(bindingComponent, root, 1, (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[3], (AppCompatButton) bindings[9], (AppCompatTextView) bindings[10], (Group) bindings[13], (Group) bindings[14], (Group) bindings[12], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[6], (AppCompatButton) bindings[11], (AppCompatTextView) bindings[16], (RecyclerView) bindings[7], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[2]);
        // Clears the tag each bound view carried for mapBindings. stateRequirements and
        // proofEligibility were found by id, so their tags are left as they are.
        this.additionalDetails.setTag(null);
        this.covid19EligibleTitle.setTag(null);
        this.editVaccinationLocation.setTag(null);
        this.eligibleBtn.setTag(null);
        this.eligibleConfirmationTxt.setTag(null);
        this.groupAvailableInventory.setTag(null);
        this.groupError.setTag(null);
        this.groupNotAvailableInventory.setTag(null);
        this.inventoryNotAvailableNotify.setTag(null);
        this.inventoryNotAvailableTextView.setTag(null);
        this.locationRequirements.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.notEligibleBtn.setTag(null);
        this.recyclerView.setTag(null);
        this.vaccinationLocation.setTag(null);
        // Tags the root with this binding so the binding can be found again from the view.
        setRootTag(root);
        // listeners
        this.mCallback15 = new OnClickListener(this, 2);
        this.mCallback16 = new OnClickListener(this, 3);
        this.mCallback17 = new OnClickListener(this, 4);
        this.mCallback14 = new OnClickListener(this, 1);
        // The listeners are created before invalidateAll, so the first executeBindings pass, run
        // with bit 0x80, has them ready to install.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x80. Every mask in executeBindings includes
                // 0x80, so the next pass rewrites every view and installs the click listeners.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only BR.viewModel and returns false for any other id, so the caller learns the
        // variable does not belong to this layout. A value of the wrong type fails the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((Covid19EligibleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable Covid19EligibleViewModel ViewModel) {
        // Moves the change registration for local field 0 onto the new model, so notices from the
        // old model no longer mark this binding dirty.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is part of every value mask except the listener one, so every view fed from
            // the model is refreshed for the new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists. Returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((Covid19EligibleViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Sets only the bit for the property that changed, or 0x1 for BR._all, which refreshes
     * everything read from the model. An unknown field id returns false and leaves the flags
     * unchanged.
     */
    private boolean onChangeViewModel(Covid19EligibleViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.currentEligibilityState) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.vaccinationLocation) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.covidEligibilityDescription) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.requirementsList) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.btnTextColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.covidEligibilityDisclaimer) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String covid19EligibleTitleandroidStringCovid19EligibleTitleAndroidStringVaccineDashboardTitle = null;
        java.lang.String covid19EligibleTitleandroidStringCovid19EligibleTitleAndroidStringVaccineDashboardTitleContentDescription = null;
        boolean currentEligibilityStateEqualsEligibilityStateINVENTORYAVAILABLE = false;
        boolean currentEligibilityStateEqualsEligibilityStateAPIERROR = false;
        java.lang.String vaccinationLocation = null;
        java.lang.String covidEligibilityDescription = null;
        java.util.List requirementsList = null;
        java.lang.String covidEligibilityDisclaimer = null;
        boolean currentEligibilityStateEqualsEligibilityStateAPIERRORCurrentEligibilityStateEqualsEligibilityStateINVENTORYAVAILABLE = false;
        android.text.SpannableString viewModelCovidNotAvailableText = null;
        int btnTextColor = 0;
        boolean eligibleBtnBooleanTrueBooleanFalse = false;
        boolean groupAvailableInventoryAndroidVisibilityVisibleAndroidVisibilityGone = false;
        boolean groupErrorBooleanTrueBooleanFalse = false;
        boolean groupNotAvailableInventoryAndroidVisibilityVisibleAndroidVisibilityGone = false;
        com.dornerel.pharmacy.viewmodel.Covid19EligibleViewModel viewModel = mViewModel;
        android.text.SpannableString viewModelCovidNotAvailableNotifyText = null;

        // Snapshots and clears the pending bits under the lock. A change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // 0xff covers all eight pending bits.
        if ((dirtyFlags & (0xffL)) != 0) {

            // The two not-available texts have no bit of their own, so they are reread only when
            // the model is replaced or on a full invalidation. With a null model each value keeps
            // its default (null, 0 or false), and that default is still written to the views
            // below.
            if (((dirtyFlags & (0x81L)) != 0) && (viewModel != null)) {
                // read viewModel.covidNotAvailableText
                viewModelCovidNotAvailableText = viewModel.getCovidNotAvailableText();
                // read viewModel.covidNotAvailableNotifyText
                viewModelCovidNotAvailableNotifyText = viewModel.getCovidNotAvailableNotifyText();
            }
            // Example: a notice for BR.vaccinationLocation alone sets 0x4. Since 0x4 & 0x85 is
            // nonzero, the location is reread; since 0x4 & 0x83 is zero, the title and visibility
            // work is skipped.
            if (((dirtyFlags & (0x85L)) != 0) && (viewModel != null)) {
                // read viewModel.getVaccinationLocation()
                vaccinationLocation = viewModel.getVaccinationLocation();
            }
            if (((dirtyFlags & (0x91L)) != 0) && (viewModel != null)) {
                // read viewModel.getRequirementsList()
                requirementsList = viewModel.getRequirementsList();
            }
            if (((dirtyFlags & (0xa1L)) != 0) && (viewModel != null)) {
                // read viewModel.getBtnTextColor()
                btnTextColor = viewModel.getBtnTextColor();
            }
            if (((dirtyFlags & (0xc1L)) != 0) && (viewModel != null)) {
                // read viewModel.getCovidEligibilityDisclaimer()
                covidEligibilityDisclaimer = viewModel.getCovidEligibilityDisclaimer();
            }
            if (((dirtyFlags & (0x89L)) != 0) && (viewModel != null)) {
                // read viewModel.getCovidEligibilityDescription()
                covidEligibilityDescription = viewModel.getCovidEligibilityDescription();
            }

            // Runs for a new model, a state change or a full invalidation. With a null model the
            // state stays null and every comparison below is false, so eligibleBtn is enabled and
            // the title falls back to vaccine_dashboard_title.
            if ((dirtyFlags & (0x83L)) != 0) {

                    // read viewModel.currentEligibilityState
                    com.dornerel.pharmacy.viewmodel.EligibilityState currentEligibilityState = null;
                    if ((viewModel != null)) {
                        currentEligibilityState = viewModel.getCurrentEligibilityState();
                    }

                    // read currentEligibilityState == EligibilityState.INVENTORY_AVAILABLE
                    currentEligibilityStateEqualsEligibilityStateINVENTORYAVAILABLE = (currentEligibilityState == EligibilityState.INVENTORY_AVAILABLE);
                    // read currentEligibilityState == EligibilityState.API_ERROR
                    currentEligibilityStateEqualsEligibilityStateAPIERROR = (currentEligibilityState == EligibilityState.API_ERROR);
                    // read (currentEligibilityState == EligibilityState.API_ERROR) || (currentEligibilityState == EligibilityState.INVENTORY_AVAILABLE)
                    currentEligibilityStateEqualsEligibilityStateAPIERRORCurrentEligibilityStateEqualsEligibilityStateINVENTORYAVAILABLE = (currentEligibilityStateEqualsEligibilityStateAPIERROR) || (currentEligibilityStateEqualsEligibilityStateINVENTORYAVAILABLE);
                    // read !(currentEligibilityState == EligibilityState.API_ERROR)
                    eligibleBtnBooleanTrueBooleanFalse = !(currentEligibilityStateEqualsEligibilityStateAPIERROR);
                    // read currentEligibilityState == EligibilityState.INVENTORY_NOT_AVAILABLE
                    groupNotAvailableInventoryAndroidVisibilityVisibleAndroidVisibilityGone = (currentEligibilityState == EligibilityState.INVENTORY_NOT_AVAILABLE);
                if((dirtyFlags & (0x83L)) != 0) {
                    if(currentEligibilityStateEqualsEligibilityStateINVENTORYAVAILABLE) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read currentEligibilityState == EligibilityState.INVENTORY_AVAILABLE
                    groupAvailableInventoryAndroidVisibilityVisibleAndroidVisibilityGone = currentEligibilityStateEqualsEligibilityStateINVENTORYAVAILABLE;
                if((dirtyFlags & (0x83L)) != 0) {
                    if(currentEligibilityStateEqualsEligibilityStateAPIERROR) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // read currentEligibilityState == EligibilityState.API_ERROR ? true : currentEligibilityState == EligibilityState.INVENTORY_AVAILABLE
                    groupErrorBooleanTrueBooleanFalse = currentEligibilityStateEqualsEligibilityStateAPIERROR ? true : currentEligibilityStateEqualsEligibilityStateINVENTORYAVAILABLE;
            }
        }
        // The title is covid_19_eligible_title when the state is API_ERROR or INVENTORY_AVAILABLE,
        // and vaccine_dashboard_title for any other state, INVENTORY_NOT_AVAILABLE included. The
        // strings come from the title view's resources.
        if ((dirtyFlags & (0x83L)) != 0) {
            if(currentEligibilityStateEqualsEligibilityStateAPIERRORCurrentEligibilityStateEqualsEligibilityStateINVENTORYAVAILABLE) {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x4000L;
            }

            java.lang.String covid19EligibleTitleandroidStringCovid19EligibleTitleAndroidStringVaccineDashboardTitleCovid19EligibleTitleCurrentEligibilityStateEqualsEligibilityStateINVENTORYAVAILABLECovid19EligibleTitleandroidStringCovid19EligibleTitleAndroidStringVaccineDashboardTitle = null;
            // read (API_ERROR || INVENTORY_AVAILABLE) ? @string/covid_19_eligible_title : @string/vaccine_dashboard_title
            covid19EligibleTitleandroidStringCovid19EligibleTitleAndroidStringVaccineDashboardTitle = currentEligibilityStateEqualsEligibilityStateAPIERRORCurrentEligibilityStateEqualsEligibilityStateINVENTORYAVAILABLE ? covid19EligibleTitle.getResources().getString(R.string.covid_19_eligible_title) : covid19EligibleTitle.getResources().getString(R.string.vaccine_dashboard_title);
            // same title, read again for the content description
            covid19EligibleTitleandroidStringCovid19EligibleTitleAndroidStringVaccineDashboardTitleCovid19EligibleTitleCurrentEligibilityStateEqualsEligibilityStateINVENTORYAVAILABLECovid19EligibleTitleandroidStringCovid19EligibleTitleAndroidStringVaccineDashboardTitle = currentEligibilityStateEqualsEligibilityStateAPIERRORCurrentEligibilityStateEqualsEligibilityStateINVENTORYAVAILABLE ? covid19EligibleTitle.getResources().getString(R.string.covid_19_eligible_title) : covid19EligibleTitle.getResources().getString(R.string.vaccine_dashboard_title);

            // The content description is the chosen title followed by a space and the word
            // heading.
            covid19EligibleTitleandroidStringCovid19EligibleTitleAndroidStringVaccineDashboardTitleContentDescription = covid19EligibleTitleandroidStringCovid19EligibleTitleAndroidStringVaccineDashboardTitleCovid19EligibleTitleCurrentEligibilityStateEqualsEligibilityStateINVENTORYAVAILABLECovid19EligibleTitleandroidStringCovid19EligibleTitleAndroidStringVaccineDashboardTitle + " heading";
        }
        // One model value sets the text color of both additionalDetails and notEligibleBtn. With
        // no model, 0 is passed.
        if ((dirtyFlags & (0xa1L)) != 0) {

            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setTextColor(this.additionalDetails, btnTextColor);
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setTextColor(this.notEligibleBtn, btnTextColor);
        }
        // For INVENTORY_AVAILABLE, setVisibility gets true for groupAvailableInventory and
        // groupError. For API_ERROR it gets true for groupError only, and eligibleBtn is disabled.
        // For INVENTORY_NOT_AVAILABLE it gets true for groupNotAvailableInventory only. For any
        // other state all three get false.
        if ((dirtyFlags & (0x83L)) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.covid19EligibleTitle, covid19EligibleTitleandroidStringCovid19EligibleTitleAndroidStringVaccineDashboardTitle);
            this.eligibleBtn.setEnabled(eligibleBtnBooleanTrueBooleanFalse);
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setVisibility(this.groupAvailableInventory, groupAvailableInventoryAndroidVisibilityVisibleAndroidVisibilityGone);
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setVisibility(this.groupError, groupErrorBooleanTrueBooleanFalse);
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setVisibility(this.groupNotAvailableInventory, groupNotAvailableInventoryAndroidVisibilityVisibleAndroidVisibilityGone);
            // setContentDescription needs API level 4, so the call is guarded on the build SDK
            // level.
            if(getBuildSdkInt() >= 4) {
                this.covid19EligibleTitle.setContentDescription(covid19EligibleTitleandroidStringCovid19EligibleTitleAndroidStringVaccineDashboardTitleContentDescription);
            }
        }
        // Only 0x80 reaches this block, so the listeners are handed to
        // InstrumentationCallbacks.setOnClickListenerCalled on a full invalidation and not on each
        // model change. They read mViewModel at click time, so a model swap needs no reinstall.
        if ((dirtyFlags & (0x80L)) != 0) {

            InstrumentationCallbacks.setOnClickListenerCalled(this.editVaccinationLocation, mCallback15);
            InstrumentationCallbacks.setOnClickListenerCalled(this.eligibleBtn, mCallback16);
            InstrumentationCallbacks.setOnClickListenerCalled(this.notEligibleBtn, mCallback17);
            InstrumentationCallbacks.setOnClickListenerCalled(this.vaccinationLocation, mCallback14);
        }
        if ((dirtyFlags & (0x85L)) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editVaccinationLocation, vaccinationLocation);
        }
        if ((dirtyFlags & (0xc1L)) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eligibleConfirmationTxt, covidEligibilityDisclaimer);
        }
        // Both not-available texts share the 0x81 mask, matching the condition under which they
        // were read above.
        if ((dirtyFlags & (0x81L)) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inventoryNotAvailableNotify, viewModelCovidNotAvailableNotifyText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inventoryNotAvailableTextView, viewModelCovidNotAvailableText);
        }
        if ((dirtyFlags & (0x89L)) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationRequirements, covidEligibilityDescription);
        }
        if ((dirtyFlags & (0x91L)) != 0) {

            // The requirements list goes to setRecyclerViewProperties on a model swap or a
            // requirementsList notice. It is null when there is no model.
            com.dornerel.pharmacy.viewmodel.BaseObservableViewModel.setRecyclerViewProperties(this.recyclerView, requirementsList);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dornerel.pharmacy.viewmodel.Covid19EligibleViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        // With no model, every click is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // The source ids match the constructor's listeners. Ids 1 and 2, the two location views,
        // both open the store locator; 3, eligibleBtn, goes to the next screen; 4, notEligibleBtn,
        // opens the not-eligible web page. Any other id does nothing.
        switch (sourceId) {
            case 1: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.launchStoreLocator();
                }
                break;
            }
            case 2: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.launchStoreLocator();
                }
                break;
            }
            case 3: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.launchNextScreen();
                }
                break;
            }
            case 4: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.launchNotEligibleWebPage();
                }
                break;
            }
        }
    }
}
