/*
 * Binds a scrolling entry-point sheet to a view model, a fragment and two included layouts, and
 * tracks which sources changed as bits in one long. Setters and change callbacks set those bits
 * under a lock and request a rebind. executeBindings later takes a snapshot of the bits, reads
 * only the view-model values whose bits are set, and pushes them into the included address and
 * button layouts. Bit 8 (0x100) is set by invalidateAll and is part of every mask, so it forces a
 * full pass, including the strings that are set only once.
 */
package com.dornerel.fulfillment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dornerel.fulfillment.BR;
import com.dornerel.fulfillment.R;

public class FragmentDugArrivalEntryPointUmaBindingImpl extends FragmentDugArrivalEntryPointUmaBinding {

    /**
     * Seven binding slots. The view in slot 1 includes the address layout into slot 3 and the
     * button layout into slot 4, and mapBindings uses this table to create the child bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"layout_common_pickup_window_address_uma", "common_layout_double_vertical_button_uma"},
            new int[] {3, 4},
            new int[] {R.layout.layout_common_pickup_window_address_uma,
                R.layout.common_layout_double_vertical_button_uma});
        // These views have ids but no expressions of their own; they are mapped into slots 5 and 6
        // for the base-class fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageHandleBottomSheet, 5);
        sViewsWithIds.put(R.id.textViewSubTitle, 6);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentDugArrivalEntryPointUmaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a seven-element array by slot index; the
        // private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentDugArrivalEntryPointUmaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the local field count: observed objects are tracked under ids 0 to 3, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[5]
            , (com.dornerel.fulfillment.databinding.LayoutCommonPickupWindowAddressUmaBinding) bindings[3]
            , (com.dornerel.fulfillment.databinding.CommonLayoutDoubleVerticalButtonUmaBinding) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clearing the tags that the mapping step relied on leaves them free; the root then gets
        // the binding tag through setRootTag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.textViewTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    /**
     * Replaces the flags with bit 8 alone rather than ORing into them; every mask in
     * executeBindings contains that bit. It also invalidates both included bindings so they fully
     * rebind too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        includedLayoutAddress.invalidateAll();
        layoutButtons.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding has any dirty bit or if either included binding reports pending
     * work; the lock only guards the read of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedLayoutAddress.hasPendingBindings()) {
            return true;
        }
        if (layoutButtons.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by its BR id to the typed setter and returns false for ids this layout
     * does not declare; a value of the wrong type fails with a ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((com.dornerel.fulfillment.dugarrival.ui.entryPoint.EntryPointClickHandler) variable);
        }
        else if (BR.fragment == variableId) {
            setFragment((com.dornerel.fulfillment.dugarrival.ui.entryPoint.EntryPointDialogFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dornerel.fulfillment.dugarrival.viewmodel.DugArrivalEntryPointViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.dornerel.fulfillment.dugarrival.ui.entryPoint.EntryPointClickHandler Handler) {
        this.mHandler = Handler;
    }
    /**
     * Sets bit 5 so the next pass hands the fragment to the button layout as its click listener.
     */
    public void setFragment(@Nullable com.dornerel.fulfillment.dugarrival.ui.entryPoint.EntryPointDialogFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    /**
     * Registering under local id 3 before storing the value makes property changes on the view
     * model arrive in onChangeViewModel. Bit 3 then makes the next pass reread pickup time,
     * address and button model.
     */
    public void setViewModel(@Nullable com.dornerel.fulfillment.dugarrival.viewmodel.DugArrivalEntryPointViewModel ViewModel) {
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Passes the owner on so both included layouts observe lifecycle-aware data with the same
     * owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedLayoutAddress.setLifecycleOwner(lifecycleOwner);
        layoutButtons.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an object registered under localFieldId changes; returning true makes the
     * framework schedule a rebind, and returning false ignores the change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVerticalButtonsModel((androidx.databinding.ObservableField<com.dornerel.fulfillment.dugarrival.model.VerticalButtonsModel>) object, fieldId);
            case 1 :
                return onChangeIncludedLayoutAddress((com.dornerel.fulfillment.databinding.LayoutCommonPickupWindowAddressUmaBinding) object, fieldId);
            case 2 :
                return onChangeLayoutButtons((com.dornerel.fulfillment.databinding.CommonLayoutDoubleVerticalButtonUmaBinding) object, fieldId);
            case 3 :
                return onChangeViewModel((com.dornerel.fulfillment.dugarrival.viewmodel.DugArrivalEntryPointViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Any change on the buttons ObservableField sets bit 0, so only the button model is reread and
     * pushed.
     */
    private boolean onChangeViewModelVerticalButtonsModel(androidx.databinding.ObservableField<com.dornerel.fulfillment.dugarrival.model.VerticalButtonsModel> ViewModelVerticalButtonsModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedLayoutAddress(com.dornerel.fulfillment.databinding.LayoutCommonPickupWindowAddressUmaBinding IncludedLayoutAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutButtons(com.dornerel.fulfillment.databinding.CommonLayoutDoubleVerticalButtonUmaBinding LayoutButtons, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A full change (BR._all) sets bit 3 and rereads all three values. A pickupAddress change sets
     * bit 6 and a pickupTime change sets bit 7, so a time change alone hits only the 0x188 branch
     * and leaves the address untouched. Other property ids return false.
     */
    private boolean onChangeViewModel(com.dornerel.fulfillment.dugarrival.viewmodel.DugArrivalEntryPointViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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

    /**
     * Copies and clears the flags under the lock, so changes that arrive while binding set fresh
     * bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dornerel.fulfillment.dugarrival.ui.entryPoint.EntryPointDialogFragment fragment = mFragment;
        java.lang.String viewModelPickupTime = null;
        com.dornerel.fulfillment.dugarrival.model.VerticalButtonsModel viewModelPickupButtonData = null;
        java.lang.String viewModelPickupAddress = null;
        androidx.databinding.ObservableField<com.dornerel.fulfillment.dugarrival.model.VerticalButtonsModel> viewModelVerticalButtonsModel = null;
        com.dornerel.fulfillment.dugarrival.viewmodel.DugArrivalEntryPointViewModel viewModel = mViewModel;

        // 0x1c9 covers bits 0, 3, 6, 7 and 8, which are every bit whose branch reads the view
        // model. The locals stay null when the view model is null, so nulls are pushed to the
        // children.
        if ((dirtyFlags & 0x1c9L) != 0) {


            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pickupTime
                        viewModelPickupTime = viewModel.getPickupTime();
                    }
            }
            // Runs for bits 0, 3 or 8. updateRegistration(0, ...) is called even with null, so the
            // listener moves from any old ObservableField to the current one.
            if ((dirtyFlags & 0x109L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.verticalButtonsModel
                        viewModelVerticalButtonsModel = viewModel.getVerticalButtonsModel();
                }
                updateRegistration(0, viewModelVerticalButtonsModel);


                if (viewModelVerticalButtonsModel != null) {
                    // read viewModel.verticalButtonsModel.get()
                    viewModelPickupButtonData = viewModelVerticalButtonsModel.get();
                }
            }
            if ((dirtyFlags & 0x148L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pickupAddress
                        viewModelPickupAddress = viewModel.getPickupAddress();
                    }
            }
        }
        // Example: setViewModel sets 0x8. Since 0x8 & 0x148, 0x8 & 0x188 and 0x8 & 0x109 are all
        // nonzero, address, time and buttons are pushed, while the 0x120 listener branch is
        // skipped.
        if ((dirtyFlags & 0x148L) != 0) {

            this.includedLayoutAddress.setPickupAddress(viewModelPickupAddress);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            this.includedLayoutAddress.setPickupTime(viewModelPickupTime);
        }
        // Runs only on a full pass, because the pre-pickup message and the title's content
        // description depend on no variable. The content description is two string resources
        // joined with no separator.
        if ((dirtyFlags & 0x100L) != 0) {

            this.includedLayoutAddress.setPrePickUpMessage(getRoot().getResources().getString(R.string.dug_arrival_pickup_window_value));
            if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.DONUT)
            this.textViewTitle.setContentDescription(this.textViewTitle.getResources().getString(R.string.dug_arrival_your_pick_up_order_is_ready).concat(this.textViewTitle.getResources().getString(R.string.heading_text)));
        }
        // Bits 5 or 8: the fragment becomes the button layout's click listener, even when it is
        // null.
        if ((dirtyFlags & 0x120L) != 0) {

            this.layoutButtons.setClickListener(fragment);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            this.layoutButtons.setModel(viewModelPickupButtonData);
        }
        // The children run their own pending bindings after receiving the new values, so the
        // pushed data shows in the same pass.
        executeBindingsOn(includedLayoutAddress);
        executeBindingsOn(layoutButtons);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.verticalButtonsModel
        flag 1 (0x2L): includedLayoutAddress
        flag 2 (0x4L): layoutButtons
        flag 3 (0x8L): viewModel
        flag 5 (0x20L): fragment
        flag 6 (0x40L): viewModel.pickupAddress
        flag 7 (0x80L): viewModel.pickupTime
        flag 8 (0x100L): null
    flag mapping end*/
}
