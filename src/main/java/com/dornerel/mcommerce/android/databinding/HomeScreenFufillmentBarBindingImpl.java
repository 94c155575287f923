/*
 * Binds the home screen fulfilment bar to a HomeViewModel and a HomeFragment. The view model
 * supplies the delivery-or-pickup preference, the current zip code, the reserved slot text and the
 * bar's visibility flag, and two click callbacks forward taps to the fragment. Setters and
 * observed property changes OR bits into mDirtyFlags and request a rebind. executeBindings then
 * snapshots and clears those bits, reads only the view-model values they call for, and pushes the
 * results to the views. The fragment bit is in no view-update mask, because the click handlers
 * read the fragment only when a tap happens.
 */
package com.dornerel.mcommerce.android.databinding;

import com.dornerel.mcommerce.android.R;
import com.dornerel.mcommerce.android.generated.callback.OnClickListener;

public class HomeScreenFufillmentBarBindingImpl extends HomeScreenFufillmentBarBinding implements OnClickListener.Listener {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback27;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback28;
    /**
     * Pending-work bit set: 0x1 whole view model, 0x2 fragment, 0x4 bar visibility, 0x8
     * preference, 0x10 reserved slot, 0x20 zip code, 0x40 full invalidation; higher bits are added
     * only inside executeBindings to carry branch choices, and the starting value -1 marks every
     * bit before the first pass.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.editPreferenceText, 8);
        sViewsWithIds.put(R.id.separator, 9);
    }

    public HomeScreenFufillmentBarBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // mapBindings walks the inflated tree and fills an array of 10 views, indexed by the
        // layout's binding tags or by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private HomeScreenFufillmentBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // The 1 is the count of observed local fields: slot 0 holds the view model registered in
        // setViewModel.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (android.view.View) bindings[9]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[6]
                );
        // The views were located through their tags during mapBindings; once the references are
        // held in fields, the tags are cleared.
        this.editSlotText.setTag(null);
        this.fulfillbarContainer.setTag(null);
        this.preferenceImage.setTag(null);
        this.preferenceText.setTag(null);
        this.preferenceView.setTag(null);
        this.reservationView.setTag(null);
        this.slotImage.setTag(null);
        this.slotText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.dornerel.mcommerce.android.generated.callback.OnClickListener(this, 1);
        mCallback28 = new com.dornerel.mcommerce.android.generated.callback.OnClickListener(this, 2);
        // invalidateAll must come after the callbacks exist, since the first full pass is what
        // attaches them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every view-update mask in executeBindings, so one pass refreshes
                // all views and attaches the listeners; plain assignment drops earlier bits, which
                // that pass covers anyway.
                mDirtyFlags = 0x40L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable java.lang.Object variable)  {
        boolean variableSet = true;
        // 83 and 43 are the variable ids for fragment and viewModel; any other id is reported back
        // as not set.
        if (83 == variableId) {
            setFragment((com.dornerel.mcommerce.android.ui.HomeFragment) variable);
        }
        else if (43 == variableId) {
            setViewModel((com.dornerel.mcommerce.android.viewmodel.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFragment(@androidx.annotation.Nullable com.dornerel.mcommerce.android.ui.HomeFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // 0x2 appears in no executeBindings mask, so a new fragment requests a rebind but
            // changes no view; clicks read mFragment at the moment they fire.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    public void setViewModel(@androidx.annotation.Nullable com.dornerel.mcommerce.android.viewmodel.HomeViewModel ViewModel) {
        // Registers the view model as observed field 0, so its property changes arrive at
        // onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dornerel.mcommerce.android.viewmodel.HomeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dornerel.mcommerce.android.viewmodel.HomeViewModel ViewModel, int fieldId) {
        // fieldId 0 means every property changed and marks the whole view model; each known id
        // marks one property bit, and an unknown id returns false, signaling nothing to rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 549) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 784) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 632) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 395) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under the lock means a change arriving during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dornerel.mcommerce.android.viewmodel.HomeViewModel viewModel = mViewModel;
        java.lang.String currentZipCodeViewModelGetCurren = null;
        java.lang.String currentZipCodeViewModelGetCurrenAndroidStringsPickupTextCurren = null;
        java.lang.String currentZipCodeViewModelGetCurrenAndroidStringsDeliveryTextCurren = null;
        android.graphics.drawable.Drawable preferenceImageDrawable = null;
        boolean viewModelFulfillmentBarVisible = false;
        java.lang.String reservedSlotDateTime = null;
        java.lang.String currentZipCode = null;
        boolean preferenceSelected = false;
        java.lang.String reservedSlotDateTimeViewModelGetReserAndroidStringsEditTextReservedS = null;
        boolean preferenceNotSelected = false;
        boolean reservedSlotDateTimeEmpty = false;
        boolean reservedSlotDateTimeNotEmpty = false;
        boolean preferenceNotSelectedOrSlotEmpty = false;
        boolean preferenceImageVisible = false;
        boolean slotImageVisible = false;

        // 0x7d covers every input bit except the fragment bit, so it gates all view-model reads.
        if ((dirtyFlags & 0x7dL) != 0) {
            // The preference feeds the text, the drawable and the icon flags; a null view model
            // counts as not delivery, which selects pickup.
            if ((dirtyFlags & 0x79L) != 0) {
                if (viewModel != null) {
                    // read viewModel.preferenceSelected
                    preferenceSelected = viewModel.getPreferenceSelected() == com.dornerel.mcommerce.android.viewmodel.HomeViewModel.DELIVERY;
                }
                // read !viewModel.preferenceSelected
                preferenceNotSelected = !preferenceSelected;
                // Records which preference string will be needed (0x100 pickup, 0x80 delivery) so
                // the zip-code block below formats only that one.
                if ((dirtyFlags & 0x69L) != 0) {
                    if (preferenceNotSelected) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x49L) != 0) {
                    if (preferenceNotSelected) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // 0x20000 records that delivery is selected, so the icon flags depend on whether
                // the slot is empty and the slot must be read further down even when its own bit
                // is clear.
                if ((dirtyFlags & 0x59L) != 0) {
                    if (preferenceNotSelected) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x49L) != 0) {
                    // read preferenceNotSelected ? @drawable/pick_up : @drawable/delivery
                    preferenceImageDrawable = preferenceNotSelected ? getDrawableFromResource(this.preferenceImage, R.drawable.pick_up) : getDrawableFromResource(this.preferenceImage, R.drawable.delivery);
                }
            }

            // With a null view model the flag stays false, and false is what reaches the
            // container's visibility adapter.
            if ((dirtyFlags & 0x45L) != 0) {
                if (viewModel != null) {
                    // read viewModel.fulfillmentBarVisible
                    viewModelFulfillmentBarVisible = viewModel.getFulfillmentBarVisible();
                }
            }

            // The slot text also chooses the edit label: empty gives reserve_time_text, otherwise
            // edit_text; a null slot counts as not empty, so it yields edit_text and a true flag
            // for slotText with no text.
            if ((dirtyFlags & 0x51L) != 0) {
                if (viewModel != null) {
                    // read viewModel.reservedSlotDateTime
                    reservedSlotDateTime = viewModel.getReservedSlotDateTime();
                }
                // read viewModel.reservedSlotDateTime.empty
                if (reservedSlotDateTime != null) {
                    reservedSlotDateTimeEmpty = reservedSlotDateTime.isEmpty();
                }
                if (reservedSlotDateTimeEmpty) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
                reservedSlotDateTimeNotEmpty = !reservedSlotDateTimeEmpty;
                // read viewModel.reservedSlotDateTime.empty ? @string/reserve_time_text : @string/edit_text
                reservedSlotDateTimeViewModelGetReserAndroidStringsEditTextReservedS = reservedSlotDateTimeEmpty ? editSlotText.getResources().getString(R.string.reserve_time_text) : editSlotText.getResources().getString(R.string.edit_text);
            }
        }

        // Reached only through the 0x80 or 0x100 bit set above; the zip code is the format
        // argument of the chosen string and is null when the view model is null.
        if ((dirtyFlags & 0x180L) != 0) {
            if (viewModel != null) {
                // read viewModel.currentZipCode
                currentZipCode = viewModel.getCurrentZipCode();
            }
            if ((dirtyFlags & 0x80L) != 0) {
                // read @string/delivery_text
                currentZipCodeViewModelGetCurrenAndroidStringsDeliveryTextCurren = preferenceText.getResources().getString(R.string.delivery_text, currentZipCode);
            }
            if ((dirtyFlags & 0x100L) != 0) {
                // read @string/pickup_text
                currentZipCodeViewModelGetCurrenAndroidStringsPickupTextCurren = preferenceText.getResources().getString(R.string.pickup_text, currentZipCode);
            }
        }

        // Example: only the preference changed (0x8) and delivery is selected; 0x51 is clear so
        // the slot was not read above, but 0x20000 is set, so it is read here for the icon test.
        if ((dirtyFlags & 0x20000L) != 0) {
            if (viewModel != null) {
                // read viewModel.reservedSlotDateTime
                reservedSlotDateTime = viewModel.getReservedSlotDateTime();
            }
            // read viewModel.reservedSlotDateTime.empty
            if (reservedSlotDateTime != null) {
                reservedSlotDateTimeEmpty = reservedSlotDateTime.isEmpty();
            }
            if ((dirtyFlags & 0x51L) != 0) {
                if (reservedSlotDateTimeEmpty) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }

        // Picks the formatted string prepared above; with a null view model this is pickup_text
        // formatted with a null zip code.
        if ((dirtyFlags & 0x69L) != 0) {
            if (preferenceNotSelected) {
                    currentZipCodeViewModelGetCurren = currentZipCodeViewModelGetCurrenAndroidStringsPickupTextCurren;
            }
            else {
                    currentZipCodeViewModelGetCurren = currentZipCodeViewModelGetCurrenAndroidStringsDeliveryTextCurren;
            }
        }

        // The icon flags are true when pickup applies or no slot is reserved, and otherwise only
        // when the fulfilment_icon_visibility integer resource is 0; example: delivery, slot text
        // present and the resource at 1 give false for both icons.
        if ((dirtyFlags & 0x59L) != 0) {
            // read !viewModel.preferenceSelected || viewModel.reservedSlotDateTime.empty
            preferenceNotSelectedOrSlotEmpty = preferenceNotSelected || reservedSlotDateTimeEmpty;
            if (preferenceNotSelectedOrSlotEmpty) {
                    dirtyFlags |= 0x400L | 0x10000L;
            }
            else {
                    dirtyFlags |= 0x200L | 0x8000L;
            }
            preferenceImageVisible = preferenceNotSelectedOrSlotEmpty || this.preferenceImage.getResources().getInteger(R.integer.fulfilment_icon_visibility) == 0;
            slotImageVisible = preferenceNotSelectedOrSlotEmpty || this.slotImage.getResources().getInteger(R.integer.fulfilment_icon_visibility) == 0;
        }

        if ((dirtyFlags & 0x51L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editSlotText, reservedSlotDateTimeViewModelGetReserAndroidStringsEditTextReservedS);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.slotText, reservedSlotDateTime);
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setVisibility(this.slotText, reservedSlotDateTimeNotEmpty);
        }
        // Only a full invalidation underlines the edit label and hands both click callbacks to the
        // instrumentation callback helper for their views, so property changes never reattach
        // them.
        if ((dirtyFlags & 0x40L) != 0) {
            com.dornerel.mcommerce.android.util.CustomBindingAdapters.setUnderline(this.editSlotText, true);
            com.appdynamics.eumagent.runtime.InstrumentationCallbacks.setOnClickListenerCalled(this.preferenceView, mCallback27);
            com.appdynamics.eumagent.runtime.InstrumentationCallbacks.setOnClickListenerCalled(this.reservationView, mCallback28);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setVisibility(this.fulfillbarContainer, viewModelFulfillmentBarVisible);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.preferenceImage, preferenceImageDrawable);
        }
        if ((dirtyFlags & 0x59L) != 0) {
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setVisibility(this.preferenceImage, preferenceImageVisible);
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setVisibility(this.slotImage, slotImageVisible);
        }
        if ((dirtyFlags & 0x69L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.preferenceText, currentZipCodeViewModelGetCurren);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {

            boolean fragmentNotNull = false;

        // Id 1 comes from the preference view's callback and 2 from the reservation view's; the
        // fragment is copied to a local so a concurrent setFragment cannot clear it between the
        // check and the call, and with no fragment the tap does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // mFragment
                com.dornerel.mcommerce.android.ui.HomeFragment mFragment = this.mFragment;
                // mFragment != null
                fragmentNotNull = (mFragment != null);

                if(fragmentNotNull) {
                    // mFragment
                    com.dornerel.mcommerce.android.ui.HomeFragment mFragment1 = mFragment;

                    mFragment1.editPreferenceClicked();
                }
                break;
            }
            case 2: {

                // localize variables for thread safety
                // mFragment
                com.dornerel.mcommerce.android.ui.HomeFragment mFragment = this.mFragment;
                // mFragment != null
                fragmentNotNull = (mFragment != null);

                if(fragmentNotNull) {
                    // mFragment
                    com.dornerel.mcommerce.android.ui.HomeFragment mFragment1 = mFragment;

                    mFragment1.editSlotClicked();
                }
                break;
            }
        }
    }
}
