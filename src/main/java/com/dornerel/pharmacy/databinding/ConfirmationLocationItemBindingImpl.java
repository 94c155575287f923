/*
 * Keeps the confirmation location card in step with a ConfirmationViewModel. setViewModel and
 * onFieldChange record what changed as bits in mDirtyFlags, and executeBindings later takes those
 * bits and refreshes only the views whose inputs changed. The model is watched through observable
 * slot 0, so a property change arrives in onFieldChange and sets that property's bit. Bit 0x20 is
 * set only by invalidateAll; it forces the one-time setup (click listener, announcement, title
 * description) and every other update. Clicks on the edit-location text come back through
 * _internalCallbackOnClick, which asks the model to open the vaccine scheduler.
 */
package com.dornerel.pharmacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dornerel.pharmacy.BR;
import com.dornerel.pharmacy.R;

public class ConfirmationLocationItemBindingImpl extends ConfirmationLocationItemBinding implements com.dornerel.pharmacy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scheduleIcon, 5);
        sViewsWithIds.put(R.id.scheduleLocationIcon, 6);
        sViewsWithIds.put(R.id.barrier6, 7);
        sViewsWithIds.put(R.id.dividerLine2, 8);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback19;

    public ConfirmationLocationItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover the five tagged views plus the four id-only views in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ConfirmationLocationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (android.view.View) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // The tags that located views during mapping are cleared once the views are held in
        // fields.
        this.editLocationTextView.setTag(null);
        this.locationTitle.setTag(null);
        this.parentLayout.setTag(null);
        this.scheduleLocation.setTag(null);
        this.scheduleTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new com.dornerel.pharmacy.generated.callback.OnClickListener(this, 1);
        // Sets only bit 0x20, which every update mask in executeBindings includes, so the first
        // pass applies all views even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits; 0x20 alone suffices because each
                // update block tests a mask that contains it.
                mDirtyFlags = 0x20L;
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
        // Only the viewModel variable exists here; any other id returns false so the caller knows
        // it was not taken.
        if (BR.viewModel == variableId) {
            setViewModel((com.dornerel.pharmacy.viewmodel.ConfirmationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dornerel.pharmacy.viewmodel.ConfirmationViewModel ViewModel) {
        // Moves the slot 0 observer from the previous model to the new one, so the new model's
        // property changes reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every model-dependent mask, so swapping the model refreshes every view
            // that reads it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, matching the local field count of 1 passed to the
        // base constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dornerel.pharmacy.viewmodel.ConfirmationViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dornerel.pharmacy.viewmodel.ConfirmationViewModel ViewModel, int fieldId) {
        // BR._all means any property may have changed, so it sets the same bit as swapping the
        // model. Each named property sets its own bit and returns true to request a rebind;
        // unknown ids return false and trigger nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.showThankYouView) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.displayDate) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.addressContentDescription) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.vaccinationLocation) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared under the lock, so a change that arrives while views
            // update sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAddressContentDescription = null;
        java.lang.String viewModelDisplayDate = null;
        com.dornerel.coreui.util.Banners viewModelBanner = null;
        com.dornerel.pharmacy.viewmodel.ConfirmationViewModel viewModel = mViewModel;
        boolean editLocationVisible = false;
        android.content.Context viewModelContext = null;
        java.lang.String viewModelVaccinationLocation = null;
        int viewModelBannerLinkColor = 0;
        int primaryTextColor = 0;
        int editLocationTextColor = 0;

        // Bits 0x40 and 0x80 live only in the local copy and record the colour source for this
        // pass: 0x80 when isUMA is true, 0x40 otherwise.
        if ((dirtyFlags & 0x21L) != 0) {
                // read com.dornerel.pharmacy.util.PharmacyDataHelper.INSTANCE.isUMA()
                if (com.dornerel.pharmacy.util.PharmacyDataHelper.INSTANCE.isUMA()) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
        }
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x21L) != 0) {
                if (viewModel != null) {
                        // read viewModel.getContext()
                        viewModelContext = viewModel.getContext();
                }
            }
            // Each mask joins bit 0x1, one property's bit and 0x20. For example, 0x31 is 0x1 |
            // 0x10 | 0x20, so the location is read on a model swap, a vaccinationLocation change
            // or a full invalidate.
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.vaccinationLocation
                    viewModelVaccinationLocation = viewModel.getVaccinationLocation();
                }
            }
            if ((dirtyFlags & 0x25L) != 0) {
                if (viewModel != null) {
                    // read viewModel.displayDate
                    viewModelDisplayDate = viewModel.getDisplayDate();
                }
            }
            if ((dirtyFlags & 0x29L) != 0) {
                if (viewModel != null) {
                    // read viewModel.addressContentDescription
                    viewModelAddressContentDescription = viewModel.getAddressContentDescription();
                }
            }
            // The edit link shows when there is no model; otherwise it is hidden while the
            // thank-you view is shown.
            if ((dirtyFlags & 0x23L) != 0) {
                    // read !viewModel.getShowThankYouView(); visible when there is no view model
                    editLocationVisible = viewModel != null ? !viewModel.getShowThankYouView() : true;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {

                // The banner link colour is read only on the non-isUMA path; with no model or no
                // banner it stays 0.
                if (viewModel != null) {
                        // read viewModel.getBanner()
                        viewModelBanner = viewModel.getBanner();
                }

                if (viewModelBanner != null) {
                        // read viewModel.getBanner().getLinkColor()
                        viewModelBannerLinkColor = viewModelBanner.getLinkColor();
                }
        }
        if ((dirtyFlags & 0x80L) != 0) {
                // read com.dornerel.pharmacy.util.PharmacyDataHelper.INSTANCE.getPrimaryTextColor()
                primaryTextColor = com.dornerel.pharmacy.util.PharmacyDataHelper.INSTANCE.getPrimaryTextColor();
        }
        // batch finished
        if ((dirtyFlags & 0x21L) != 0) {

                // isUMA is checked again to pick primaryTextColor over the banner link colour, and
                // the chosen value goes to getColor as a colour resource id. Without a context,
                // editLocationTextColor stays 0.
                if (com.dornerel.pharmacy.util.PharmacyDataHelper.INSTANCE.isUMA()) {
                        viewModelBannerLinkColor = primaryTextColor;
                }
                if (viewModelContext != null) {
                    // read viewModel.getContext().getColor(colour resource chosen above)
                    editLocationTextColor = viewModelContext.getColor(viewModelBannerLinkColor);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1

                com.dornerel.coreui.customviews.CustomBindingAdaptersKt.addButtonAnnouncement(this.editLocationTextView, true);
                // Installed only in the 0x20 pass, through an instrumentation callback, since
                // mCallback19 never changes.
                com.appdynamics.eumagent.runtime.InstrumentationCallbacks.setOnClickListenerCalled(this.editLocationTextView, mCallback19);
            if(getBuildSdkInt() >= 4) {

                    // The description is the localised confirmation_location_title followed by the
                    // literal word heading. The SDK check guards setContentDescription, which
                    // exists from API 4.
                    locationTitle.setContentDescription(locationTitle.getResources().getString(R.string.confirmation_location_title) + " heading");
            }
        }
        // Text colour is reapplied on a model swap or a full invalidate, not on single property
        // changes.
        if ((dirtyFlags & 0x21L) != 0) {
            // api target 1

            this.editLocationTextView.setTextColor(editLocationTextColor);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // api target 1

            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setVisibility(this.editLocationTextView, editLocationVisible);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // api target 1

            if(getBuildSdkInt() >= 4) {
                this.scheduleLocation.setContentDescription(viewModelAddressContentDescription);
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scheduleLocation, viewModelVaccinationLocation);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scheduleTime, viewModelDisplayDate);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {

        // localize variables for thread safety
        // viewModel
        com.dornerel.pharmacy.viewmodel.ConfirmationViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel was read once into a local, so a concurrent setViewModel cannot null it
        // between this check and the call. sourceId is not checked because only one callback
        // exists; with no model the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.navigateToVaccineSchedulerScreen();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.showThankYouView
        flag 2 (0x4L): viewModel.displayDate
        flag 3 (0x8L): viewModel.addressContentDescription
        flag 4 (0x10L): viewModel.vaccinationLocation
        flag 5 (0x20L): null
        flag 6 (0x40L): !com.dornerel.pharmacy.util.PharmacyDataHelper.INSTANCE.isUMA()
        flag 7 (0x80L): com.dornerel.pharmacy.util.PharmacyDataHelper.INSTANCE.isUMA()
    flag mapping end*/
}
