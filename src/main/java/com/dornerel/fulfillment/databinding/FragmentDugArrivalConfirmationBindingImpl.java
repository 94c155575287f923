/*
 * Binds the arrival confirmation screen by mapping the inflated view tree into fields, pushing
 * fragment and view model values into three included layouts, and sending two clicks back to the
 * fragment and the click handler. Setters and observable-change callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock and recomputes only the values whose bits are set. The pickup time text depends on
 * the fragment's location-permission flag, which picks either the view model's end hour or its
 * pickup time.
 */
package com.dornerel.fulfillment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dornerel.fulfillment.BR;
import com.dornerel.fulfillment.R;

/**
 * Implements OnClickListener.Listener so the two click callbacks built in the constructor can call
 * back into _internalCallbackOnClick with source ids 1 and 2.
 */
public class FragmentDugArrivalConfirmationBindingImpl extends FragmentDugArrivalConfirmationBinding implements com.dornerel.fulfillment.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The tree has 14 binding slots: 0 and 1 are the two ConstraintLayouts, 2 to 4 the
        // included layouts, and 5 to 13 the views listed by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // Includes placed directly under slot 0 fill slots 2 (tool bar) and 4 (button), while the
        // address layout sits inside slot 1 and fills slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"dug_tool_bar", "common_button_layout"},
            new int[] {2, 4},
            new int[] {com.dornerel.fulfillment.R.layout.dug_tool_bar,
                com.dornerel.fulfillment.R.layout.common_button_layout});
        sIncludes.setIncludes(1, 
            new String[] {"layout_common_pickup_window_address"},
            new int[] {3},
            new int[] {com.dornerel.fulfillment.R.layout.layout_common_pickup_window_address});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dornerel.fulfillment.R.id.on_the_way_scroll, 5);
        sViewsWithIds.put(com.dornerel.fulfillment.R.id.title, 6);
        sViewsWithIds.put(com.dornerel.fulfillment.R.id.subtitle, 7);
        sViewsWithIds.put(com.dornerel.fulfillment.R.id.progress, 8);
        sViewsWithIds.put(com.dornerel.fulfillment.R.id.arrived_steps_title, 9);
        sViewsWithIds.put(com.dornerel.fulfillment.R.id.arrived_step_1_1, 10);
        sViewsWithIds.put(com.dornerel.fulfillment.R.id.arrived_step_1_txt, 11);
        sViewsWithIds.put(com.dornerel.fulfillment.R.id.arrived_step_2, 12);
        sViewsWithIds.put(com.dornerel.fulfillment.R.id.imageViewDugLogo, 13);
    }
    // dirty flag bits: 0x1 dugBarOnTheWay, 0x2 addressLayout, 0x4 vm, 0x8 btnShareEtaRoot,
    // 0x10 fragment, 0x20 handler, 0x40 vm.pickupAddress, 0x80 vm.pickupTime, 0x100 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Source id 1 belongs to the tool bar callback and id 2 to the button callback, and the click
     * dispatcher switches on these ids.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentDugArrivalConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a 14-element array from the root view using the include and id tables, then passes
        // it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentDugArrivalConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed local fields, matching ids 0 to 3 in onFieldChange, and
        // each cast takes a view or included binding out of its slot.
        super(bindingComponent, root, 4
            , (com.dornerel.fulfillment.databinding.LayoutCommonPickupWindowAddressBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (com.dornerel.fulfillment.databinding.CommonButtonLayoutBinding) bindings[4]
            , (com.dornerel.fulfillment.databinding.DugToolBarBinding) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ScrollView) bindings[5]
            , (com.dornerel.coreui.customviews.horizontalProgressStepBar.HorizontalStepProgressBar) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.dornerel.fulfillment.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.dornerel.fulfillment.generated.callback.OnClickListener(this, 1);
        // Leaves only the invalidate-all bit set, so the first executeBindings writes every value,
        // including the fixed button label and the click callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because bit 0x100 alone already selects every branch in
                // executeBindings.
                mDirtyFlags = 0x100L;
        }
        // Included bindings keep their own dirty state, so each must be invalidated on its own.
        dugBarOnTheWay.invalidateAll();
        addressLayout.invalidateAll();
        btnShareEtaRoot.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or any of its three included bindings still has
        // some.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (dugBarOnTheWay.hasPendingBindings()) {
            return true;
        }
        if (addressLayout.hasPendingBindings()) {
            return true;
        }
        if (btnShareEtaRoot.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than fragment, vm and handler, so callers learn that this
        // layout does not use that variable.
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
            // The fragment is not observed, so changes inside it appear only when a later pass
            // runs with bit 0x10 or 0x100.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.dornerel.fulfillment.dugarrival.viewmodel.OnTheWayViewModel Vm) {
        // Registering under local field id 2 routes the new view model's change notifications to
        // onChangeVm.
        updateRegistration(2, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.dornerel.fulfillment.dugarrival.ui.onTheWay.OnTheWayClickHandler Handler) {
        // Bit 0x20 appears in no mask in executeBindings, and the handler is read only when the
        // button is clicked, so setting it rebinds no view.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Hands the owner on to the three included bindings as well, because each one observes on
        // its own.
        super.setLifecycleOwner(lifecycleOwner);
        dugBarOnTheWay.setLifecycleOwner(lifecycleOwner);
        addressLayout.setLifecycleOwner(lifecycleOwner);
        btnShareEtaRoot.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 3 are the tool bar, address layout, view model and button, and the result tells
        // the caller whether a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeDugBarOnTheWay((com.dornerel.fulfillment.databinding.DugToolBarBinding) object, fieldId);
            case 1 :
                return onChangeAddressLayout((com.dornerel.fulfillment.databinding.LayoutCommonPickupWindowAddressBinding) object, fieldId);
            case 2 :
                return onChangeVm((com.dornerel.fulfillment.dugarrival.viewmodel.OnTheWayViewModel) object, fieldId);
            case 3 :
                return onChangeBtnShareEtaRoot((com.dornerel.fulfillment.databinding.CommonButtonLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDugBarOnTheWay(com.dornerel.fulfillment.databinding.DugToolBarBinding DugBarOnTheWay, int fieldId) {
        // Sets only bit 0x1, which keeps hasPendingBindings true until the next pass; the included
        // binding rebinds its own views.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddressLayout(com.dornerel.fulfillment.databinding.LayoutCommonPickupWindowAddressBinding AddressLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.dornerel.fulfillment.dugarrival.viewmodel.OnTheWayViewModel Vm, int fieldId) {
        // A whole-object change marks the vm bit, which feeds both the address and time branches,
        // while a single property change marks only 0x40 or 0x80 so only that value is recomputed.
        // Any other property id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.pickupAddress) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.pickupTime) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnShareEtaRoot(com.dornerel.fulfillment.databinding.CommonButtonLayoutBinding BtnShareEtaRoot, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so a setter running during binding sets
        // fresh bits for the next pass and no change is lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals so every check below sees the same objects even if a
        // setter runs at the same time.
        com.dornerel.fulfillment.dugarrival.ui.onTheWay.OnTheWayFragment fragment = mFragment;
        java.lang.String vmPickupTime = null;
        boolean fragmentLocationPermissionEnabled = false;
        java.lang.String vmPickupAddress = null;
        java.lang.String vmPickUpEndHour = null;
        java.lang.String pickupTimeText = null;
        java.lang.String prePickUpMessage = null;
        com.dornerel.fulfillment.dugarrival.viewmodel.OnTheWayViewModel vm = mVm;
        com.dornerel.fulfillment.dugarrival.ui.onTheWay.OnTheWayClickHandler handler = mHandler;
        boolean fragmentIsUMAEnabled = false;

        if ((dirtyFlags & 0x194L) != 0) {

            // The UMA flag and the pre-pickup message depend only on the fragment, so they are
            // read only under 0x110, which is fragment or all.
            if ((dirtyFlags & 0x110L) != 0) {
                if (fragment != null) {
                    // read fragment.isUMAEnabled()
                    fragmentIsUMAEnabled = fragment.isUMAEnabled();
                }
            }
                // The permission flag is read under the wider 0x194 mask (all, fragment, vm,
                // pickupTime) because it also decides which view model value becomes the time
                // text. With a null fragment it stays false.
                if (fragment != null) {
                    // read fragment.locationPermissionEnabled
                    fragmentLocationPermissionEnabled = fragment.isLocationPermissionEnabled();
                }
            if((dirtyFlags & 0x110L) != 0) {
                if (fragmentLocationPermissionEnabled) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // Bit 0x1000 asks for the end hour and 0x800 for the pickup time, and these bits exist
            // only in the local copy. For example, when only pickupTime changed (0x80) and
            // permission is granted, 0x1000 is set and getPickUpEndHour() becomes the time text.
            // The address is not reread, because 0x80 lies outside 0x144, and the message is not
            // reread, because 0x80 lies outside 0x110.
            if((dirtyFlags & 0x194L) != 0) {
                if (fragmentLocationPermissionEnabled) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // Granted permission shows the pickup window label; otherwise the arrival time label
            // is shown.
            if ((dirtyFlags & 0x110L) != 0) {
                if (fragmentLocationPermissionEnabled) {
                    // read getRoot().getResources().getString(R.string.dug_arrival_pickup_window_value)
                    prePickUpMessage = getRoot().getResources().getString(R.string.dug_arrival_pickup_window_value);
                }
                else {
                    // read getRoot().getResources().getString(R.string.dug_arrival_arrival_time)
                    prePickUpMessage = getRoot().getResources().getString(R.string.dug_arrival_arrival_time);
                }
            }
        }
        // 0x144 covers all, vm and pickupAddress, so a change to pickupTime alone does not reread
        // the address.
        if ((dirtyFlags & 0x144L) != 0) {

                if (vm != null) {
                    // read vm.pickupAddress
                    vmPickupAddress = vm.getPickupAddress();
                }
        }
        if ((dirtyFlags & 0x1800L) != 0) {

            if ((dirtyFlags & 0x1000L) != 0) {
                if (vm != null) {
                    // read vm.getPickUpEndHour()
                    vmPickUpEndHour = vm.getPickUpEndHour();
                }
            }
            if ((dirtyFlags & 0x800L) != 0) {
                if (vm != null) {
                    // read vm.pickupTime
                    vmPickupTime = vm.getPickupTime();
                }
            }
        }

        if((dirtyFlags & 0x194L) != 0) {

                // Uses whichever value was read above, and with a null vm the text stays null but
                // is still passed on.
                if (fragmentLocationPermissionEnabled) {
                        pickupTimeText = vmPickUpEndHour;
                }
                else {
                        pickupTimeText = vmPickupTime;
                }
        }
        if ((dirtyFlags & 0x144L) != 0) {

            this.addressLayout.setPickupAddress(vmPickupAddress);
        }
        if ((dirtyFlags & 0x194L) != 0) {

            this.addressLayout.setPickupTime(pickupTimeText);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            this.addressLayout.setPrePickUpMessage(prePickUpMessage);
            this.btnShareEtaRoot.setIsUMAEnabled(fragmentIsUMAEnabled);
        }
        // The label, the enabled and visible states and both callbacks never change, so they are
        // set only on a full rebind.
        if ((dirtyFlags & 0x100L) != 0) {

            // read getRoot().getResources().getString(R.string.dug_arrival_ive_arrived)
            this.btnShareEtaRoot.setButtonLabelName(getRoot().getResources().getString(R.string.dug_arrival_ive_arrived));
            this.btnShareEtaRoot.setIsEnabled(true);
            this.btnShareEtaRoot.setIsVisible(true);
            this.btnShareEtaRoot.setOnClick(mCallback2);
            this.dugBarOnTheWay.setOnClick(mCallback1);
        }
        // Included bindings run their own pending work after this binding has pushed new values
        // into them.
        executeBindingsOn(dugBarOnTheWay);
        executeBindingsOn(addressLayout);
        executeBindingsOn(btnShareEtaRoot);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean javaLangObjectNullHandler = false;
        boolean javaLangObjectNullFragment = false;
        switch(sourceId) {
            // Id 1 comes from the tool bar, and when the fragment is null the click does nothing.
            case 1: {
                // localize variables for thread safety
                // fragment
                com.dornerel.fulfillment.dugarrival.ui.onTheWay.OnTheWayFragment fragment = mFragment;
                // fragment != null
                javaLangObjectNullFragment = (fragment) != (null);
                if (javaLangObjectNullFragment) {
                    // fragment.onCustomBackArrowPressed()
                    fragment.onCustomBackArrowPressed();
                }
                break;
            }
            // Id 2 comes from the arrival button, and when no handler is set the click is ignored.
            case 2: {
                // localize variables for thread safety
                // handler
                com.dornerel.fulfillment.dugarrival.ui.onTheWay.OnTheWayClickHandler handler = mHandler;
                // handler != null
                javaLangObjectNullHandler = (handler) != (null);
                if (javaLangObjectNullHandler) {
                    // handler.ivArrivedClicked()
                    handler.ivArrivedClicked();
                }
                break;
            }
        }
    }
}
