/*
 * Binds the arrival-confirmation screen. It wires four included sub-bindings and several views,
 * pushes values read from a fragment and a view model into them, and routes two clicks back to the
 * fragment and a click handler. Setters and change callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes those bits under the lock, reads only the inputs
 * the set bits require, and writes only the affected properties of the included bindings. The
 * included bindings are invalidated, checked for pending work and given the lifecycle owner
 * together with this binding, and each is executed at the end of every pass.
 */
package com.dornerel.fulfillment.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dornerel.fulfillment.BR;

/**
 * Implementing Listener lets the two generated OnClickListener instances call back into
 * _internalCallbackOnClick, each passing its own source id.
 */
public class UmaFragmentArrivalConfirmationBindingImpl extends UmaFragmentArrivalConfirmationBinding implements com.dornerel.fulfillment.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots match the array that mapBindings fills: slot 0 is the root
        // ConstraintLayout, slots 1 and 2 are tagged views, slots 3 to 6 are included layouts and
        // slots 7 to 12 are views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // Layouts included directly under slot 0, the root: the toolbar goes into slot 3 and the
        // button layout into slot 6.
        sIncludes.setIncludes(0, 
            new String[] {"dug_tool_bar", "common_uma_button_layout"},
            new int[] {3, 6},
            new int[] {com.dornerel.fulfillment.R.layout.dug_tool_bar,
                com.dornerel.fulfillment.R.layout.common_uma_button_layout});
        // Layouts included under slot 1, the inner ConstraintLayout: the progress section goes
        // into slot 4 and the pickup address into slot 5.
        sIncludes.setIncludes(1, 
            new String[] {"layout_common_progress_section_uma", "layout_common_pickup_window_address_uma"},
            new int[] {4, 5},
            new int[] {com.dornerel.fulfillment.R.layout.layout_common_progress_section_uma,
                com.dornerel.fulfillment.R.layout.layout_common_pickup_window_address_uma});
        // Maps view ids to slots 7 to 12, which the super constructor call below casts to the
        // matching view fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dornerel.fulfillment.R.id.scrollview, 7);
        sViewsWithIds.put(com.dornerel.fulfillment.R.id.layoutBgForCode, 8);
        sViewsWithIds.put(com.dornerel.fulfillment.R.id.number_one_textview1, 9);
        sViewsWithIds.put(com.dornerel.fulfillment.R.id.parking_in_driveup_go_textview1, 10);
        sViewsWithIds.put(com.dornerel.fulfillment.R.id.number_two_textview1, 11);
        sViewsWithIds.put(com.dornerel.fulfillment.R.id.confirm_arrival_textview1, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public UmaFragmentArrivalConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view using both static tables and returns the 13-slot array
        // that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private UmaFragmentArrivalConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the local field count, ids 0 to 5 as dispatched in onFieldChange. The argument
        // order must match the super constructor's parameter list, and each cast must match what
        // that slot holds.
        super(bindingComponent, root, 6
            , (com.dornerel.fulfillment.databinding.CommonUmaButtonLayoutBinding) bindings[6]
            , (TextView) bindings[12]
            , (com.dornerel.fulfillment.databinding.DugToolBarBinding) bindings[3]
            , (com.dornerel.fulfillment.databinding.LayoutCommonPickupWindowAddressUmaBinding) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[8]
            , (com.dornerel.fulfillment.databinding.LayoutCommonProgressSectionUmaBinding) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (ScrollView) bindings[7]
            , (TextView) bindings[2]
            );
        // Clears the binding tags that were used to locate these views during mapping.
        this.innerConstraintLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.whenYouArrivedTextview1.setTag(null);
        // Records this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback8 = new com.dornerel.fulfillment.generated.callback.OnClickListener(this, 1);
        // Source ids 1 and 2 select the branch in _internalCallbackOnClick: 1 is the toolbar click
        // and 2 is the button click.
        mCallback9 = new com.dornerel.fulfillment.generated.callback.OnClickListener(this, 2);
        // Leaves only the full-refresh bit pending, so the first executeBindings pass writes every
        // property.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is the full-refresh bit, and every mask tested in executeBindings includes
                // it, so all blocks run. Plain assignment replaces any bits already pending,
                // including the all-ones start value of the field.
                mDirtyFlags = 0x400L;
        }
        // The included bindings are invalidated too, so their own values refresh on the next pass.
        dugBarOnTheWay.invalidateAll();
        layoutProgress.invalidateAll();
        includedLayoutAddress.invalidateAll();
        btnShareEtaRoot.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means either this binding has dirty bits or any of the four included
            // bindings reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (dugBarOnTheWay.hasPendingBindings()) {
            return true;
        }
        if (layoutProgress.hasPendingBindings()) {
            return true;
        }
        if (includedLayoutAddress.hasPendingBindings()) {
            return true;
        }
        if (btnShareEtaRoot.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for a variable id this layout does not declare, so callers can tell that
        // the value was ignored.
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((com.dornerel.fulfillment.dugarrival.ui.onTheWay.OnTheWayFragment) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.dornerel.fulfillment.dugarrival.viewmodel.OnTheWayViewModel) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((com.dornerel.fulfillment.dugarrival.ui.onTheWay.OnTheWayClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.dornerel.fulfillment.dugarrival.ui.onTheWay.OnTheWayFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x40 is part of mask 0x440, which covers the UMA flag and the pre-pickup
            // message, and of mask 0x648, which covers the pickup time.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.dornerel.fulfillment.dugarrival.viewmodel.OnTheWayViewModel Vm) {
        // Registers the view model as local field 3, so its property changes arrive through
        // onFieldChange and onChangeVm.
        updateRegistration(3, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is part of masks 0x648, 0x40a and 0x508, so a new view model refreshes the
            // pickup time, the progress model and the pickup address.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.dornerel.fulfillment.dugarrival.ui.onTheWay.OnTheWayClickHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No mask in executeBindings contains 0x80. The handler is read only when the button
            // is clicked.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each included binding gets the same owner, so their lifecycle-aware observation follows
        // this screen.
        super.setLifecycleOwner(lifecycleOwner);
        dugBarOnTheWay.setLifecycleOwner(lifecycleOwner);
        layoutProgress.setLifecycleOwner(lifecycleOwner);
        includedLayoutAddress.setLifecycleOwner(lifecycleOwner);
        btnShareEtaRoot.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the registrations: 1 and 3 are registered in this class through
        // updateRegistration. Returning true tells the caller that a change was recorded.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutProgress((com.dornerel.fulfillment.databinding.LayoutCommonProgressSectionUmaBinding) object, fieldId);
            case 1 :
                return onChangeVmProgressModelData((androidx.databinding.ObservableField<com.dornerel.fulfillment.dugarrival.model.UMAProgressSectionModel>) object, fieldId);
            case 2 :
                return onChangeDugBarOnTheWay((com.dornerel.fulfillment.databinding.DugToolBarBinding) object, fieldId);
            case 3 :
                return onChangeVm((com.dornerel.fulfillment.dugarrival.viewmodel.OnTheWayViewModel) object, fieldId);
            case 4 :
                return onChangeBtnShareEtaRoot((com.dornerel.fulfillment.databinding.CommonUmaButtonLayoutBinding) object, fieldId);
            case 5 :
                return onChangeIncludedLayoutAddress((com.dornerel.fulfillment.databinding.LayoutCommonPickupWindowAddressUmaBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutProgress(com.dornerel.fulfillment.databinding.LayoutCommonProgressSectionUmaBinding LayoutProgress, int fieldId) {
        // The included-layout callbacks set bits 0x1, 0x4, 0x10 and 0x20. No block in
        // executeBindings tests these bits; they only make this binding report pending work. The
        // included layout's own work runs through executeBindingsOn.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProgressModelData(androidx.databinding.ObservableField<com.dornerel.fulfillment.dugarrival.model.UMAProgressSectionModel> VmProgressModelData, int fieldId) {
        // Bit 0x2 is part of mask 0x40a, so a new value in the progress field is passed on to
        // layoutProgress.setModel.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDugBarOnTheWay(com.dornerel.fulfillment.databinding.DugToolBarBinding DugBarOnTheWay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.dornerel.fulfillment.dugarrival.viewmodel.OnTheWayViewModel Vm, int fieldId) {
        // Only BR._all, pickupAddress and pickupTime are handled; any other view-model property
        // returns false and schedules nothing. 0x100 feeds the address block (0x508) and 0x200
        // feeds the pickup-time block (0x648).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.pickupAddress) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.pickupTime) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnShareEtaRoot(com.dornerel.fulfillment.databinding.CommonUmaButtonLayoutBinding BtnShareEtaRoot, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedLayoutAddress(com.dornerel.fulfillment.databinding.LayoutCommonPickupWindowAddressUmaBinding IncludedLayoutAddress, int fieldId) {
        if (fieldId == BR._all) {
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
        // Taking and zeroing the bits under the lock means a change that arrives during this pass
        // sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so the whole pass works from one consistent set of
        // inputs.
        com.dornerel.fulfillment.dugarrival.ui.onTheWay.OnTheWayFragment fragment = mFragment;
        com.dornerel.fulfillment.dugarrival.viewmodel.OnTheWayViewModel vm = mVm;
        com.dornerel.fulfillment.dugarrival.ui.onTheWay.OnTheWayClickHandler handler = mHandler;
        java.lang.String vmPickupAddress = null;
        java.lang.String arrivalSectionPickupWindowValString = null;
        com.dornerel.fulfillment.dugarrival.model.UMAProgressSectionModel vmProgressModelDataGet = null;
        java.lang.String vmPickupTime = null;
        boolean umaWayFlag = false;
        java.lang.String vmPickUpEndHour = null;
        androidx.databinding.ObservableField<com.dornerel.fulfillment.dugarrival.model.UMAProgressSectionModel> vmProgressModelData = null;
        java.lang.String pickUpEndHourOrvmPickupTime = null;
        // Both booleans stay false when the fragment is null, which selects the arrival-time
        // string and the view model's pickup time.
        boolean androidxDatabindingViewDataBindingSafeUnboxLocationPermissionEnabled = false;

        // 0x648 is full refresh, pickupTime, fragment or vm: any input that feeds the pickup time
        // or the pre-pickup message.
        if ((dirtyFlags & 0x648L) != 0) {


                if (fragment != null) {
                    // The UMA flag is read only for a fragment change or a full refresh. Location
                    // permission is read for every 0x648 case, because choosing the pickup-time
                    // getter needs it even when only the view model changed.
                    if ((dirtyFlags & 0x440L) != 0) {
                        // read fragment.isUMAEnabled()
                        umaWayFlag = fragment.isUMAEnabled();
                    }
                    // read fragment.isLocationPermissionEnabled()
                    androidxDatabindingViewDataBindingSafeUnboxLocationPermissionEnabled = fragment.isLocationPermissionEnabled();
                }
                // Bits 0x800 and 0x1000 record the message branch and are not tested again in this
                // method. Bits 0x2000 and 0x4000, set just below, decide which view-model getter
                // runs.
                if((dirtyFlags & 0x440L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxLocationPermissionEnabled) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x648L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxLocationPermissionEnabled) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // With location permission the message is the pickup-window string; without it,
                // the arrival-time string.
                if ((dirtyFlags & 0x440L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxLocationPermissionEnabled) {
                            arrivalSectionPickupWindowValString = getRoot().getResources().getString(com.dornerel.fulfillment.R.string.dug_arrival_pickup_window_value);
                    }
                    else {
                            arrivalSectionPickupWindowValString = getRoot().getResources().getString(com.dornerel.fulfillment.R.string.dug_arrival_arrival_time);
                    }
                }
        }
        // 0x50a is full refresh, pickupAddress, vm or progressModelData.
        if ((dirtyFlags & 0x50aL) != 0) {


                if ((dirtyFlags & 0x40aL) != 0) {

                        if (vm != null) {
                            // read vm.getProgressModelData()
                            vmProgressModelData = vm.getProgressModelData();
                        }
                        // Registering the ObservableField as field 1 on every progress refresh
                        // makes its later changes arrive in onChangeVmProgressModelData; a null vm
                        // passes null.
                        updateRegistration(1, vmProgressModelData);


                        if (vmProgressModelData != null) {
                            // read vm.progressModelData.get()
                            vmProgressModelDataGet = vmProgressModelData.get();
                        }
                }
                // 0x508 is full refresh, pickupAddress or vm; a change to the progress field alone
                // skips the address read.
                if ((dirtyFlags & 0x508L) != 0) {



                        if (vm != null) {
                            // read vm.getPickupAddress()
                            vmPickupAddress = vm.getPickupAddress();
                        }
                }
        }
        // The single bit set above from location permission decides whether getPickUpEndHour or
        // getPickupTime is called.
        if ((dirtyFlags & 0x6000L) != 0) {


                if((dirtyFlags & 0x4000L) != 0) {



                        if (vm != null) {
                            // read vm.getPickUpEndHour()
                            vmPickUpEndHour = vm.getPickUpEndHour();
                        }

                }
                if((dirtyFlags & 0x2000L) != 0) {
                        if (vm != null) {
                            // read vm.getPickupTime()
                            vmPickupTime = vm.getPickupTime();
                        }

                }
        }
        // Example: with only 0x200 pending and a fragment that reports location permission, 0x648
        // matches, 0x4000 is set, getPickUpEndHour() is read and passed to setPickupTime, while
        // the 0x440, 0x508 and 0x40a writes are skipped.
        if ((dirtyFlags & 0x648L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxLocationPermissionEnabled) {
                        pickUpEndHourOrvmPickupTime = vmPickUpEndHour;
                }
                else {
                        pickUpEndHourOrvmPickupTime = vmPickupTime;
                }
        }
        // These values never change, so they are written only on a full refresh: the button label,
        // the enabled and visible state, and both click listeners.
        if ((dirtyFlags & 0x400L) != 0) {

            this.btnShareEtaRoot.setButtonLabelName(getRoot().getResources().getString(com.dornerel.fulfillment.R.string.dug_arrival_ive_arrived));
            this.btnShareEtaRoot.setIsEnabled(true);
            this.btnShareEtaRoot.setIsVisible(true);
            this.btnShareEtaRoot.setOnClick(mCallback9);
            this.dugBarOnTheWay.setOnClick(mCallback8);
            // The content description joins the two strings with no separator, and it is set only
            // when the build SDK level is 4 or higher.
            if (getBuildSdkInt() >= 4) {
                this.whenYouArrivedTextview1.setContentDescription(this.whenYouArrivedTextview1.getResources().getString(com.dornerel.fulfillment.R.string.uma_dug_arrival_when_you_ve_arrived)
                        .concat(this.whenYouArrivedTextview1.getResources().getString(
                                com.dornerel.fulfillment.R.string.heading_text)));
            }
        }
        // umaWayFlag and the message string were computed under the same 0x440 mask, so they are
        // valid whenever this block runs.
        if ((dirtyFlags & 0x440L) != 0) {

            this.btnShareEtaRoot.setIsUMAEnabled(umaWayFlag);
            this.includedLayoutAddress.setPrePickUpMessage(arrivalSectionPickupWindowValString);
        }
        if ((dirtyFlags & 0x508L) != 0) {

            // On a null vm this passes null as the address.
            this.includedLayoutAddress.setPickupAddress(vmPickupAddress);
        }
        if ((dirtyFlags & 0x648L) != 0) {

            // Receives whichever of the end hour or the pickup time was chosen above.
            this.includedLayoutAddress.setPickupTime(pickUpEndHourOrvmPickupTime);
        }
        if ((dirtyFlags & 0x40aL) != 0) {

            // Receives null when the vm or its progress field is null.
            this.layoutProgress.setModel(vmProgressModelDataGet);
        }
        // Runs after the setters above, so each included binding applies the values just pushed in
        // this same pass.
        executeBindingsOn(dugBarOnTheWay);
        executeBindingsOn(layoutProgress);
        executeBindingsOn(includedLayoutAddress);
        executeBindingsOn(btnShareEtaRoot);
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The fragment or handler is read at click time, so a later setFragment or setHandler
        // takes effect without a rebind, and a null target makes the click do nothing.
        switch(sourceId) {
            case 1: {
                // toolbar back arrow
                com.dornerel.fulfillment.dugarrival.ui.onTheWay.OnTheWayFragment fragment = mFragment;
                boolean androidxDatabindingViewDataBindingSafeUnboxFragment = false;
                // fragment != null
                androidxDatabindingViewDataBindingSafeUnboxFragment = (fragment != null);
                if (androidxDatabindingViewDataBindingSafeUnboxFragment) {
                    // fragment.onCustomBackArrowPressed()
                    fragment.onCustomBackArrowPressed();
                }
                break;
            }
            case 2: {
                // "I've arrived" button
                com.dornerel.fulfillment.dugarrival.ui.onTheWay.OnTheWayClickHandler handler = mHandler;
                boolean androidxDatabindingViewDataBindingSafeUnboxHandler = false;
                // handler != null
                androidxDatabindingViewDataBindingSafeUnboxHandler = (handler != null);
                if (androidxDatabindingViewDataBindingSafeUnboxHandler) {
                    // handler.ivArrivedClicked()
                    handler.ivArrivedClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
