/*
 * Keeps the order info screen in step with an OrderInfoViewModel and drives an included
 * save-button binding. The included binding is registered as local field 0 and the view model as
 * local field 1. onFieldChange turns each property the view model notifies into its own dirty bit.
 * executeBindings then reads only the getters whose own bit, the new-view-model bit 0x2 or the
 * full-invalidation bit 0x40000 is set, and pushes the results into the views. Five click
 * callbacks built in the constructor all return through _internalCallbackOnClick, which tells them
 * apart by source id. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each also act on llBottomSave, so the included layout refreshes along with this one.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.dornerel.mcommerce.android.BR;
import com.dornerel.mcommerce.android.R;

/**
 * What the databinding compiler generates for R.layout.order_info_layout: the delivery window
 * buttons show the view model's window texts, are on while their window is offered, show the
 * chosen window as selected, and hand a click to the fragment. The delivery type buttons and their
 * subtext show while the view model offers delivery types; a click sets the view model's type, the
 * chosen type shows as selected, and the unattended button is on while unattended delivery is.
 * A window with no times shows the view model's message in place of the day and time lists, and
 * the save button is on by the view model.
 */
public class OrderInfoLayoutBindingImpl extends OrderInfoLayoutBinding implements com.dornerel.mcommerce.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 35 slots of the bindings array. Slot 1 under root index 0 is the included
        // save-button layout, which mapBindings turns into the nested binding that the constructor
        // passes as the parent's llBottomSave.
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        sIncludes.setIncludes(0, 
            new String[] {"btn_checkout_save_mvvm"},
            new int[] {1},
            new int[] {R.layout.btn_checkout_save_mvvm});
        // Each id's slot must match the index the constructor casts from bindings. Adding a view
        // means a new slot, a matching constructor argument and a larger count than 35.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bannerImg, 2);
        sViewsWithIds.put(R.id.changeAddressTv, 3);
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.datePicker, 5);
        sViewsWithIds.put(R.id.datePickerGuideline, 6);
        sViewsWithIds.put(R.id.dateTimeSeparator, 7);
        sViewsWithIds.put(R.id.dateTimeTv, 8);
        sViewsWithIds.put(R.id.deliveryTypeAttendedBtn, 9);
        sViewsWithIds.put(R.id.deliveryTypeSubtextTv, 10);
        sViewsWithIds.put(R.id.deliveryTypeUnattendedBtn, 11);
        sViewsWithIds.put(R.id.deliveryWindowBtnLayout, 12);
        sViewsWithIds.put(R.id.deliveryWindowFourBtn, 13);
        sViewsWithIds.put(R.id.deliveryWindowHeld, 14);
        sViewsWithIds.put(R.id.deliveryWindowOneBtn, 15);
        sViewsWithIds.put(R.id.deliveryWindowTv, 16);
        sViewsWithIds.put(R.id.deliveryWindowTwoBtn, 17);
        sViewsWithIds.put(R.id.dugEarliestDeliveryNote, 18);
        sViewsWithIds.put(R.id.msgExpAttendedUnattended, 19);
        sViewsWithIds.put(R.id.msgExpDeliveryWindow, 20);
        sViewsWithIds.put(R.id.msgExpTimeSlots, 21);
        sViewsWithIds.put(R.id.orderTypeAddressTv, 22);
        sViewsWithIds.put(R.id.orderTypeDeliveryBtn, 23);
        sViewsWithIds.put(R.id.orderTypeDugBtn, 24);
        sViewsWithIds.put(R.id.orderTypeSeparator, 25);
        sViewsWithIds.put(R.id.orderTypeTitleTV, 26);
        sViewsWithIds.put(R.id.pickerNote, 27);
        sViewsWithIds.put(R.id.pickerNotePlease, 28);
        sViewsWithIds.put(R.id.prebookDeliveryAddressInfo, 29);
        sViewsWithIds.put(R.id.svLayout, 30);
        sViewsWithIds.put(R.id.timePicker, 31);
        sViewsWithIds.put(R.id.tvNoSlotsAvailable, 32);
        sViewsWithIds.put(R.id.userFullNameTv, 33);
        sViewsWithIds.put(R.id.wugPickupInstructionsMsg, 34);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Like mCallback1 above, each listener is made once in the constructor and stays final.
     * executeBindings therefore attaches the same objects on every full invalidation.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public OrderInfoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 35 slots are the root at 0, the include at 1 and the 33 views with ids at 2 to 34.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private OrderInfoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: slot 0 is watched for llBottomSave and slot 1 for the view model,
        // matching the cases in onFieldChange and updateRegistration(1, ...).
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (com.dornerel.mcommerce.android.widget.ButtonAnnouncingTextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.dornerel.mcommerce.android.customviews.DatePicker) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Button) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.Button) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.Button) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.Button) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (com.dornerel.mcommerce.android.databinding.BtnCheckoutSaveMvvmBinding) bindings[1]
            , (com.dornerel.coreui.customviews.MessageExperience) bindings[19]
            , (com.dornerel.coreui.customviews.MessageExperience) bindings[20]
            , (com.dornerel.coreui.customviews.MessageExperience) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.Button) bindings[23]
            , (android.widget.Button) bindings[24]
            , (android.view.View) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (androidx.core.widget.NestedScrollView) bindings[30]
            , (com.dornerel.mcommerce.android.customviews.TimePicker) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties the root view to this binding so a later bind on the same root can find it.
        setRootTag(root);
        // listeners
        mCallback1 = new com.dornerel.mcommerce.android.generated.callback.OnClickListener(this, 1);
        // The number given to each listener is the source id that _internalCallbackOnClick
        // switches on: 1 to 3 are the one, two and four hour window buttons, and 4 and 5 the
        // attended and unattended buttons.
        mCallback2 = new com.dornerel.mcommerce.android.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.dornerel.mcommerce.android.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.dornerel.mcommerce.android.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.dornerel.mcommerce.android.generated.callback.OnClickListener(this, 5);
        // Must run after the callbacks exist, because its bit 0x40000 is what makes
        // executeBindings attach them to the buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40000 is in every mask in executeBindings, so the next pass reads every
                // getter and sets every view. Plain assignment is enough because it covers any
                // pending bits.
                mDirtyFlags = 0x40000L;
        }
        // The included save-button layout is invalidated too, so it also re-applies all of its
        // values on the next pass.
        llBottomSave.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings still pending in the included layout count as pending for this one.
        if (llBottomSave.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel and BR.fragment are accepted; any other id returns false and changes
        // nothing, and a value of the wrong type fails its cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.dornerel.mcommerce.android.viewmodel.OrderInfoViewModel) variable);
        }
        else if (BR.fragment == variableId) {
            setFragment((com.dornerel.mcommerce.android.ui.OrderInfoFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dornerel.mcommerce.android.viewmodel.OrderInfoViewModel viewModel) {
        // Moves the observer at local field 1 onto the new view model, so its later property
        // notifications arrive in onFieldChange case 1.
        updateRegistration(1, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 is in every view-model mask, so a new view model refreshes every value the
            // layout shows from it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public void setFragment(@Nullable com.dornerel.mcommerce.android.ui.OrderInfoFragment fragment) {
        // The click handlers read mFragment when a click fires, so a new fragment is used from the
        // next click on; no view shows it.
        this.mFragment = fragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        llBottomSave.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers are the local field ids that the included binding and the view model
        // were registered under; an unknown id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLlBottomSave((com.dornerel.mcommerce.android.databinding.BtnCheckoutSaveMvvmBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.dornerel.mcommerce.android.viewmodel.OrderInfoViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlBottomSave(com.dornerel.mcommerce.android.databinding.BtnCheckoutSaveMvvmBinding LlBottomSave, int fieldId) {
        // Only a change of all properties is recorded; a single-property change in the included
        // binding returns false and schedules nothing here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Maps each notified property to its bit from the flag mapping, and returning true makes
     * ViewDataBinding schedule a rebind. For example, BR.deliveryType sets 0x800. Mask 0x40802
     * then re-reads getDeliveryType and updates only the selected state of the attended and
     * unattended buttons. Properties not listed return false and cause no rebind.
     */
    private boolean onChangeViewModel(com.dornerel.mcommerce.android.viewmodel.OrderInfoViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.oneHourEnabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.twoHourEnabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.fourHourEnabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.deliveryWindow) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.oneHourDeliveryTextContentDescription) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.twoHourDeliveryTextContentDescription) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.fourHourDeliveryTextContentDescription) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.deliveryTypesEnabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.deliveryType) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.unattendedDeliveryEnabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.slotsNotAvailableText) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.slotsNotAvailableTextVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.dateListVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == BR.timeListVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == BR.saveButtonEnabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and cleared under the lock, so a notification that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        // These defaults stand in when viewModel is null. In that case the window buttons are
        // disabled with null text and the delivery type views are GONE, as are both pickers and
        // the no-slots text. The save button is disabled.
        boolean viewModelOneHourEnabled = false;
        boolean viewModelTwoHourEnabled = false;
        boolean viewModelFourHourEnabled = false;
        int viewModelDeliveryWindow = 0;
        boolean viewModelDeliveryWindowOrderInfoViewModelWINDOW1 = false;
        boolean viewModelDeliveryWindowOrderInfoViewModelWINDOW2 = false;
        boolean viewModelDeliveryWindowOrderInfoViewModelWINDOW4 = false;
        java.lang.String viewModelOneHourDeliveryText = null;
        java.lang.String viewModelTwoHourDeliveryText = null;
        java.lang.String viewModelFourHourDeliveryText = null;
        java.lang.String viewModelOneHourDeliveryTextContentDescription = null;
        java.lang.String viewModelTwoHourDeliveryTextContentDescription = null;
        java.lang.String viewModelFourHourDeliveryTextContentDescription = null;
        boolean viewModelDeliveryTypesEnabled = false;
        int viewModelDeliveryTypesEnabledViewVISIBLEViewGONE = 0;
        int viewModelDeliveryType = 0;
        boolean viewModelDeliveryTypeOrderInfoViewModelATTENDED = false;
        boolean viewModelDeliveryTypeOrderInfoViewModelUNATTENDED = false;
        boolean viewModelUnattendedDeliveryEnabled = false;
        java.lang.String viewModelSlotsNotAvailableText = null;
        boolean viewModelSlotsNotAvailableTextVisibility = false;
        int viewModelSlotsNotAvailableTextVisibilityViewVISIBLEViewGONE = 0;
        boolean viewModelDateListVisibility = false;
        int viewModelDateListVisibilityViewVISIBLEViewGONE = 0;
        boolean viewModelTimeListVisibility = false;
        int viewModelTimeListVisibilityViewVISIBLEViewGONE = 0;
        boolean viewModelSaveButtonEnabled = false;
        com.dornerel.mcommerce.android.viewmodel.OrderInfoViewModel viewModel = mViewModel;

        // Mask 0x7fffa covers bit 1 and bits 3 to 18, every bit tied to the view model. It leaves
        // out 0x1 and 0x4 because neither the included binding nor the fragment feeds a value read
        // here.
        if ((dirtyFlags & 0x7fffaL) != 0) {


                // The window texts have no bit of their own, so they are re-read only for a new
                // view model or a full invalidation. A changed text shows only after one of those.
                if ((dirtyFlags & 0x40002L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.oneHourDeliveryText
                            viewModelOneHourDeliveryText = viewModel.getOneHourDeliveryText();
                            // read viewModel.twoHourDeliveryText
                            viewModelTwoHourDeliveryText = viewModel.getTwoHourDeliveryText();
                            // read viewModel.fourHourDeliveryText
                            viewModelFourHourDeliveryText = viewModel.getFourHourDeliveryText();
                        }
                }
                // Each block below uses the same mask: its own bit, plus 0x2 and 0x40000. For
                // example, 0x4000a is 0x40000, 0x8 and 0x2, so oneHourEnabled is re-read when it
                // changes, when the view model is replaced or on invalidateAll.
                if ((dirtyFlags & 0x4000aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.oneHourEnabled
                            viewModelOneHourEnabled = viewModel.getOneHourEnabled();
                        }
                }
                if ((dirtyFlags & 0x40012L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.twoHourEnabled
                            viewModelTwoHourEnabled = viewModel.getTwoHourEnabled();
                        }
                }
                if ((dirtyFlags & 0x40022L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.fourHourEnabled
                            viewModelFourHourEnabled = viewModel.getFourHourEnabled();
                        }
                }
                // The selected state of each window button is whether deliveryWindow equals that
                // button's constant; a value matching none of the three leaves all three
                // unselected.
                if ((dirtyFlags & 0x40042L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.deliveryWindow
                            viewModelDeliveryWindow = viewModel.getDeliveryWindow();
                        }


                        // read viewModel.deliveryWindow == OrderInfoViewModel.WINDOW_1
                        viewModelDeliveryWindowOrderInfoViewModelWINDOW1 = (viewModelDeliveryWindow) == (com.dornerel.mcommerce.android.viewmodel.OrderInfoViewModel.WINDOW_1);
                        // read viewModel.deliveryWindow == OrderInfoViewModel.WINDOW_2
                        viewModelDeliveryWindowOrderInfoViewModelWINDOW2 = (viewModelDeliveryWindow) == (com.dornerel.mcommerce.android.viewmodel.OrderInfoViewModel.WINDOW_2);
                        // read viewModel.deliveryWindow == OrderInfoViewModel.WINDOW_4
                        viewModelDeliveryWindowOrderInfoViewModelWINDOW4 = (viewModelDeliveryWindow) == (com.dornerel.mcommerce.android.viewmodel.OrderInfoViewModel.WINDOW_4);
                }
                if ((dirtyFlags & 0x40082L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.oneHourDeliveryTextContentDescription
                            viewModelOneHourDeliveryTextContentDescription = viewModel.getOneHourDeliveryTextContentDescription();
                        }
                }
                if ((dirtyFlags & 0x40102L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.twoHourDeliveryTextContentDescription
                            viewModelTwoHourDeliveryTextContentDescription = viewModel.getTwoHourDeliveryTextContentDescription();
                        }
                }
                if ((dirtyFlags & 0x40202L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.fourHourDeliveryTextContentDescription
                            viewModelFourHourDeliveryTextContentDescription = viewModel.getFourHourDeliveryTextContentDescription();
                        }
                }
                // Computed once and then applied to both delivery type buttons and the subtext, so
                // the three always share one visibility.
                if ((dirtyFlags & 0x40402L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.deliveryTypesEnabled
                            viewModelDeliveryTypesEnabled = viewModel.getDeliveryTypesEnabled();
                        }


                        // read viewModel.deliveryTypesEnabled ? View.VISIBLE : View.GONE
                        viewModelDeliveryTypesEnabledViewVISIBLEViewGONE = ((viewModelDeliveryTypesEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Both comparisons come from the same deliveryType read, so the attended and
                // unattended selected states are updated together.
                if ((dirtyFlags & 0x40802L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.deliveryType
                            viewModelDeliveryType = viewModel.getDeliveryType();
                        }


                        // read viewModel.deliveryType == OrderInfoViewModel.ATTENDED
                        viewModelDeliveryTypeOrderInfoViewModelATTENDED = (viewModelDeliveryType) == (com.dornerel.mcommerce.android.viewmodel.OrderInfoViewModel.ATTENDED);
                        // read viewModel.deliveryType == OrderInfoViewModel.UNATTENDED
                        viewModelDeliveryTypeOrderInfoViewModelUNATTENDED = (viewModelDeliveryType) == (com.dornerel.mcommerce.android.viewmodel.OrderInfoViewModel.UNATTENDED);
                }
                if ((dirtyFlags & 0x41002L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.unattendedDeliveryEnabled
                            viewModelUnattendedDeliveryEnabled = viewModel.getUnattendedDeliveryEnabled();
                        }
                }
                // The message text and its visibility have separate bits, so either can change
                // alone without touching the other.
                if ((dirtyFlags & 0x42002L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.slotsNotAvailableText
                            viewModelSlotsNotAvailableText = viewModel.getSlotsNotAvailableText();
                        }
                }
                if ((dirtyFlags & 0x44002L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.slotsNotAvailableTextVisibility
                            viewModelSlotsNotAvailableTextVisibility = viewModel.getSlotsNotAvailableTextVisibility();
                        }


                        // read viewModel.slotsNotAvailableTextVisibility ? View.VISIBLE : View.GONE
                        viewModelSlotsNotAvailableTextVisibilityViewVISIBLEViewGONE = ((viewModelSlotsNotAvailableTextVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x48002L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.dateListVisibility
                            viewModelDateListVisibility = viewModel.getDateListVisibility();
                        }


                        // read viewModel.dateListVisibility ? View.VISIBLE : View.GONE
                        viewModelDateListVisibilityViewVISIBLEViewGONE = ((viewModelDateListVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x50002L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.timeListVisibility
                            viewModelTimeListVisibility = viewModel.getTimeListVisibility();
                        }


                        // read viewModel.timeListVisibility ? View.VISIBLE : View.GONE
                        viewModelTimeListVisibilityViewVISIBLEViewGONE = ((viewModelTimeListVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // The value read here is handed to the included binding, not to a view of this
                // layout.
                if ((dirtyFlags & 0x60002L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.saveButtonEnabled
                            viewModelSaveButtonEnabled = viewModel.getSaveButtonEnabled();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x40402L) != 0) {
            // api target 1

            this.deliveryTypeAttendedBtn.setVisibility(viewModelDeliveryTypesEnabledViewVISIBLEViewGONE);
            // The subtext gets the same visibility as the buttons, so it hides whenever delivery
            // types are not offered.
            this.deliveryTypeSubtextTv.setVisibility(viewModelDeliveryTypesEnabledViewVISIBLEViewGONE);
            this.deliveryTypeUnattendedBtn.setVisibility(viewModelDeliveryTypesEnabledViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x40802L) != 0) {
            // api target 1

            this.deliveryTypeAttendedBtn.setSelected(viewModelDeliveryTypeOrderInfoViewModelATTENDED);
            // A deliveryType matching neither constant leaves both buttons unselected.
            this.deliveryTypeUnattendedBtn.setSelected(viewModelDeliveryTypeOrderInfoViewModelUNATTENDED);
        }
        // Enabling is separate from visibility, so the unattended button can be visible but
        // disabled while delivery types are shown.
        if ((dirtyFlags & 0x41002L) != 0) {
            // api target 1

            this.deliveryTypeUnattendedBtn.setEnabled(viewModelUnattendedDeliveryEnabled);
        }
        if ((dirtyFlags & 0x40022L) != 0) {
            // api target 1

            this.deliveryWindowFourBtn.setEnabled(viewModelFourHourEnabled);
        }
        if ((dirtyFlags & 0x40042L) != 0) {
            // api target 1

            this.deliveryWindowFourBtn.setSelected(viewModelDeliveryWindowOrderInfoViewModelWINDOW4);
            this.deliveryWindowOneBtn.setSelected(viewModelDeliveryWindowOrderInfoViewModelWINDOW1);
            this.deliveryWindowTwoBtn.setSelected(viewModelDeliveryWindowOrderInfoViewModelWINDOW2);
        }
        // All three window texts are applied together, since they share one mask with no bit of
        // their own.
        if ((dirtyFlags & 0x40002L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deliveryWindowFourBtn, viewModelFourHourDeliveryText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deliveryWindowOneBtn, viewModelOneHourDeliveryText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deliveryWindowTwoBtn, viewModelTwoHourDeliveryText);
        }
        // Mask 0x40000 alone, so the listeners are attached, through InstrumentationCallbacks,
        // only on a full invalidation such as the constructor's. A new view model or fragment
        // needs no re-attach, because the callbacks read mFragment and mViewModel when a click
        // fires.
        if ((dirtyFlags & 0x40000L) != 0) {
            // api target 1

            InstrumentationCallbacks.setOnClickListenerCalled(this.deliveryTypeAttendedBtn, mCallback4);
            InstrumentationCallbacks.setOnClickListenerCalled(this.deliveryTypeUnattendedBtn, mCallback5);
            InstrumentationCallbacks.setOnClickListenerCalled(this.deliveryWindowFourBtn, mCallback3);
            InstrumentationCallbacks.setOnClickListenerCalled(this.deliveryWindowOneBtn, mCallback1);
            InstrumentationCallbacks.setOnClickListenerCalled(this.deliveryWindowTwoBtn, mCallback2);
        }
        // Applied only when getBuildSdkInt() is at least 4; on older builds the four hour button
        // keeps its current content description.
        if ((dirtyFlags & 0x40202L) != 0) {
            // api target 4

            if(getBuildSdkInt() >= 4) {

                this.deliveryWindowFourBtn.setContentDescription(viewModelFourHourDeliveryTextContentDescription);
            }
        }
        // Each window button's enabled state has its own bit, so toggling one window does not
        // re-apply the others.
        if ((dirtyFlags & 0x4000aL) != 0) {
            // api target 1

            this.deliveryWindowOneBtn.setEnabled(viewModelOneHourEnabled);
        }
        // Same SDK check as the four hour button; with a null view model the description is set to
        // null.
        if ((dirtyFlags & 0x40082L) != 0) {
            // api target 4

            if(getBuildSdkInt() >= 4) {

                this.deliveryWindowOneBtn.setContentDescription(viewModelOneHourDeliveryTextContentDescription);
            }
        }
        if ((dirtyFlags & 0x40012L) != 0) {
            // api target 1

            this.deliveryWindowTwoBtn.setEnabled(viewModelTwoHourEnabled);
        }
        if ((dirtyFlags & 0x40102L) != 0) {
            // api target 4

            if(getBuildSdkInt() >= 4) {

                this.deliveryWindowTwoBtn.setContentDescription(viewModelTwoHourDeliveryTextContentDescription);
            }
        }
        // The date picker and time picker are shown or hidden by separate flags, bits 0x8000 and
        // 0x10000.
        if ((dirtyFlags & 0x48002L) != 0) {
            // api target 1

            this.datePicker.setVisibility(viewModelDateListVisibilityViewVISIBLEViewGONE);
        }
        // setIsEnabled only stores the value on the included binding; the views there update when
        // executeBindingsOn runs at the end of this pass.
        if ((dirtyFlags & 0x60002L) != 0) {
            // api target 1

            this.llBottomSave.setIsEnabled(viewModelSaveButtonEnabled);
        }
        if ((dirtyFlags & 0x50002L) != 0) {
            // api target 1

            this.timePicker.setVisibility(viewModelTimeListVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x42002L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNoSlotsAvailable, viewModelSlotsNotAvailableText);
        }
        if ((dirtyFlags & 0x44002L) != 0) {
            // api target 1

            this.tvNoSlotsAvailable.setVisibility(viewModelSlotsNotAvailableTextVisibilityViewVISIBLEViewGONE);
        }
        // Runs after setIsEnabled above, so the save button's new enabled state reaches its views
        // in this same pass.
        executeBindingsOn(llBottomSave);
    }
    // Lambda impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies its field into a local variable before the null check, so the check and
        // the call see the same object. A null fragment or view model makes the click do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.dornerel.mcommerce.android.ui.OrderInfoFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    // Window clicks go to the fragment with the window constant, not straight to
                    // the view model.
                    fragment.onDeliveryWindowClicked(com.dornerel.mcommerce.android.viewmodel.OrderInfoViewModel.WINDOW_1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.dornerel.mcommerce.android.ui.OrderInfoFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.onDeliveryWindowClicked(com.dornerel.mcommerce.android.viewmodel.OrderInfoViewModel.WINDOW_2);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.dornerel.mcommerce.android.ui.OrderInfoFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    // Source id 3 belongs to the four hour button and passes WINDOW_4.
                    fragment.onDeliveryWindowClicked(com.dornerel.mcommerce.android.viewmodel.OrderInfoViewModel.WINDOW_4);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dornerel.mcommerce.android.viewmodel.OrderInfoViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Delivery type clicks set the view model directly. If the view model then
                    // notifies BR.deliveryType, onChangeViewModel sets 0x800 and the next pass
                    // moves the selected state to the clicked button.
                    viewModel.setDeliveryType(com.dornerel.mcommerce.android.viewmodel.OrderInfoViewModel.ATTENDED);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dornerel.mcommerce.android.viewmodel.OrderInfoViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.setDeliveryType(com.dornerel.mcommerce.android.viewmodel.OrderInfoViewModel.UNATTENDED);
                }
                break;
            }
        }
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x40000
     * before the first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llBottomSave
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): fragment
        flag 3 (0x8L): viewModel.oneHourEnabled
        flag 4 (0x10L): viewModel.twoHourEnabled
        flag 5 (0x20L): viewModel.fourHourEnabled
        flag 6 (0x40L): viewModel.deliveryWindow
        flag 7 (0x80L): viewModel.oneHourDeliveryTextContentDescription
        flag 8 (0x100L): viewModel.twoHourDeliveryTextContentDescription
        flag 9 (0x200L): viewModel.fourHourDeliveryTextContentDescription
        flag 10 (0x400L): viewModel.deliveryTypesEnabled
        flag 11 (0x800L): viewModel.deliveryType
        flag 12 (0x1000L): viewModel.unattendedDeliveryEnabled
        flag 13 (0x2000L): viewModel.slotsNotAvailableText
        flag 14 (0x4000L): viewModel.slotsNotAvailableTextVisibility
        flag 15 (0x8000L): viewModel.dateListVisibility
        flag 16 (0x10000L): viewModel.timeListVisibility
        flag 17 (0x20000L): viewModel.saveButtonEnabled
        flag 18 (0x40000L): null
    flag mapping end*/
}
