/*
 * Binds the checkout landing layout to a CheckoutNativeFragment and a CheckoutViewModel. The root
 * LinearLayout and 78 id-bearing views are located once into a 79-slot array and handed to the
 * superclass, but only switchPhone and wheelChairCheckBox are written afterwards. Setters and
 * observable callbacks OR bits into mDirtyFlags, and requestRebind schedules executeBindings,
 * which snapshots and clears the flags and updates only the views whose bits are set. The switch's
 * checked state follows the checkout LiveData's delivery information, and the checkbox's text,
 * checked state and visibility follow three view model properties. Both widgets report user
 * toggles back to the view model through the numbered listener callbacks.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dornerel.mcommerce.android.BR;
import com.dornerel.mcommerce.android.R;

/**
 * What the databinding compiler generates for R.layout.checkout_landing_fragment.
 */
public class CheckoutLandingFragmentBindingImpl extends CheckoutLandingFragmentBinding implements com.dornerel.mcommerce.android.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to a slot in the bindings array, and slot numbers match the constructor's
        // casts; for example, appliedAmount in slot 1 becomes the first TextView argument. Slot 0
        // is kept for the root.
        sViewsWithIds.put(R.id.appliedAmount, 1);
        sViewsWithIds.put(R.id.barrier, 2);
        sViewsWithIds.put(R.id.btnCheckout, 3);
        sViewsWithIds.put(R.id.btnCredit, 4);
        sViewsWithIds.put(R.id.btnPayment, 5);
        sViewsWithIds.put(R.id.btnPromo, 6);
        sViewsWithIds.put(R.id.btnSave, 7);
        sViewsWithIds.put(R.id.cartContainer, 8);
        sViewsWithIds.put(R.id.cartError, 9);
        sViewsWithIds.put(R.id.cartGuideline, 10);
        sViewsWithIds.put(R.id.cartItemQuantity, 11);
        sViewsWithIds.put(R.id.cartMsg, 12);
        sViewsWithIds.put(R.id.cartTitle, 13);
        sViewsWithIds.put(R.id.coaError, 14);
        sViewsWithIds.put(R.id.coaErrorMessage, 15);
        sViewsWithIds.put(R.id.contactContainer, 16);
        sViewsWithIds.put(R.id.contactError, 17);
        sViewsWithIds.put(R.id.contactErrorMsg, 18);
        sViewsWithIds.put(R.id.contactGuideline, 19);
        sViewsWithIds.put(R.id.contactNameErrorMsg, 20);
        sViewsWithIds.put(R.id.contactPhoneNumber, 21);
        sViewsWithIds.put(R.id.contactTitle, 22);
        sViewsWithIds.put(R.id.creditGuideline, 23);
        sViewsWithIds.put(R.id.creditOnAccountContainer, 24);
        sViewsWithIds.put(R.id.creditOnAccountTitle, 25);
        sViewsWithIds.put(R.id.customerFullName, 26);
        sViewsWithIds.put(R.id.deliverToTxtServiceType, 27);
        sViewsWithIds.put(R.id.deliveryAddress, 28);
        sViewsWithIds.put(R.id.deliveryAttendance, 29);
        sViewsWithIds.put(R.id.dividerLine7, 30);
        sViewsWithIds.put(R.id.estimatedContainer, 31);
        sViewsWithIds.put(R.id.estimatedTotalList, 32);
        sViewsWithIds.put(R.id.estimatedTotalmoreInfo, 33);
        sViewsWithIds.put(R.id.fullAuthMessage, 34);
        sViewsWithIds.put(R.id.layoutSave, 35);
        sViewsWithIds.put(R.id.messageExperience, 36);
        sViewsWithIds.put(R.id.orderInfoContainer, 37);
        sViewsWithIds.put(R.id.orderInfoDate, 38);
        sViewsWithIds.put(R.id.orderInfoError, 39);
        sViewsWithIds.put(R.id.orderInfoErrorMsg, 40);
        sViewsWithIds.put(R.id.orderInfoGuideline, 41);
        sViewsWithIds.put(R.id.orderInfoNav, 42);
        sViewsWithIds.put(R.id.orderInfoTime, 43);
        sViewsWithIds.put(R.id.orderInfoTxt, 44);
        sViewsWithIds.put(R.id.panel, 45);
        sViewsWithIds.put(R.id.parentView, 46);
        sViewsWithIds.put(R.id.paymentContainer, 47);
        sViewsWithIds.put(R.id.paymentError, 48);
        sViewsWithIds.put(R.id.paymentErrorMsg, 49);
        sViewsWithIds.put(R.id.paymentGuideline, 50);
        sViewsWithIds.put(R.id.paymentMsg, 51);
        sViewsWithIds.put(R.id.paymentTitle, 52);
        sViewsWithIds.put(R.id.pleaseNote, 53);
        sViewsWithIds.put(R.id.pleaseNoteMessage, 54);
        sViewsWithIds.put(R.id.promoCode, 55);
        sViewsWithIds.put(R.id.promoCodeContainer, 56);
        sViewsWithIds.put(R.id.promoCodeGuideline, 57);
        sViewsWithIds.put(R.id.promoCodeTitle, 58);
        sViewsWithIds.put(R.id.prop65Message, 59);
        sViewsWithIds.put(R.id.radioButtonCC, 60);
        sViewsWithIds.put(R.id.radioButtonSnap, 61);
        sViewsWithIds.put(R.id.rightArrow, 62);
        sViewsWithIds.put(R.id.savingMessage, 63);
        sViewsWithIds.put(R.id.savingsTitle, 64);
        sViewsWithIds.put(R.id.scroller, 65);
        sViewsWithIds.put(R.id.smsLayout, 66);
        sViewsWithIds.put(R.id.snapSplitter, 67);
        sViewsWithIds.put(R.id.snapSubTitle, 68);
        sViewsWithIds.put(R.id.snapTitle, 69);
        sViewsWithIds.put(R.id.subscriptionSaving, 70);
        sViewsWithIds.put(R.id.switchPhone, 71);
        sViewsWithIds.put(R.id.termUseUpdatedText, 72);
        sViewsWithIds.put(R.id.termsUse, 73);
        sViewsWithIds.put(R.id.textOrderStatusDescTextView, 74);
        sViewsWithIds.put(R.id.tvEstimatedTotal, 75);
        sViewsWithIds.put(R.id.txtTotalAmount, 76);
        sViewsWithIds.put(R.id.unattendedNote, 77);
        sViewsWithIds.put(R.id.wheelChairCheckBox, 78);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Forwards switchPhone toggles to _internalCallbackOnCheckedChanged with source id 1.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback1;
    /**
     * Forwards wheelChairCheckBox toggles with source id 2.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback2;

    public CheckoutLandingFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 79 is the root plus the 78 slots listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 79, sIncludes, sViewsWithIds));
    }
    private CheckoutLandingFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local observable slots: slot 0 holds the view model, registered through
        // updateRegistration, and slot 1 holds its checkout LiveData, registered through
        // updateLiveDataRegistration. These match the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Barrier) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.Button) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.view.View) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.view.View) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (androidx.cardview.widget.CardView) bindings[35]
            , (com.dornerel.coreui.customviews.MessageExperience) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.view.View) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (androidx.constraintlayout.widget.Guideline) bindings[41]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (androidx.cardview.widget.CardView) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (android.view.View) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (androidx.constraintlayout.widget.Guideline) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[56]
            , (androidx.constraintlayout.widget.Guideline) bindings[57]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[59]
            , (android.widget.RadioButton) bindings[60]
            , (android.widget.RadioButton) bindings[61]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[64]
            , (android.widget.ScrollView) bindings[65]
            , (android.widget.LinearLayout) bindings[66]
            , (android.view.View) bindings[67]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[70]
            , (androidx.appcompat.widget.SwitchCompat) bindings[71]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[77]
            , (android.widget.CheckBox) bindings[78]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The two widgets that executeBindings writes have their view tags cleared, just as the
        // root does.
        this.switchPhone.setTag(null);
        this.wheelChairCheckBox.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dornerel.mcommerce.android.generated.callback.OnCheckedChangeListener(this, 1);
        mCallback2 = new com.dornerel.mcommerce.android.generated.callback.OnCheckedChangeListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 6 (0x40) is set. Every read mask (0x43, 0x49, 0x51, 0x61) includes
                // 0x40, so a full invalidation recomputes all bound values and also reattaches
                // both listeners.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR id; an unknown id changes nothing and makes the method return
        // false.
        if (BR.fragment == variableId) {
            setFragment((com.dornerel.mcommerce.android.ui.CheckoutNativeFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dornerel.mcommerce.android.viewmodel.CheckoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.dornerel.mcommerce.android.ui.CheckoutNativeFragment fragment) {
        // Sets flag 2. No read or write mask in executeBindings contains 0x4, so this call
        // notifies BR.fragment observers and schedules a pass but updates no view.
        this.mFragment = fragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.dornerel.mcommerce.android.viewmodel.CheckoutViewModel viewModel) {
        // Moves observable slot 0 from any previous view model to this one; passing null just
        // drops the registration.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            // Flag 0 is in every read mask, so swapping the view model recomputes the switch state
            // and all three checkbox properties. The listeners are not reattached, since they read
            // mViewModel only when they fire.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration. A
        // true result tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dornerel.mcommerce.android.viewmodel.CheckoutViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelCheckout((androidx.lifecycle.MutableLiveData<com.dornerel.mcommerce.android.repository.DataWrapper<com.dornerel.mcommerce.android.model.checkout.Checkout>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dornerel.mcommerce.android.viewmodel.CheckoutViewModel ViewModel, int fieldId) {
        // BR._all sets the same flag as replacing the view model, while each named property sets
        // only its own bit. For example, a wheelChairText change sets 0x10, which matches 0x51 but
        // not 0x43, 0x49 or 0x61, so only the text block reruns.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.showWheelChairAdaQuestion) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.wheelChairText) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.wheelChairRequired) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Any other property id is ignored and no rebind is scheduled.
        return false;
    }
    private boolean onChangeViewModelCheckout(androidx.lifecycle.MutableLiveData<com.dornerel.mcommerce.android.repository.DataWrapper<com.dornerel.mcommerce.android.model.checkout.Checkout>> ViewModelCheckout, int fieldId) {
        // LiveData changes arrive only as BR._all and set flag 1 (0x2), which only the 0x43 block
        // tests.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a change that arrives mid-pass sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelShowWheelChairAdaQuestion = false;
        java.lang.String viewModelWheelChairText = null;
        boolean viewModelWheelChairRequired = false;
        androidx.lifecycle.MutableLiveData<com.dornerel.mcommerce.android.repository.DataWrapper<com.dornerel.mcommerce.android.model.checkout.Checkout>> viewModelCheckout = null;
        com.dornerel.mcommerce.android.repository.DataWrapper<com.dornerel.mcommerce.android.model.checkout.Checkout> viewModelCheckoutGetValue = null;
        com.dornerel.mcommerce.android.model.checkout.Checkout viewModelCheckoutData = null;
        com.dornerel.mcommerce.android.model.checkout.OrderDeliveryInformation viewModelCheckoutDataOrderDeliveryInformation = null;
        java.lang.Boolean viewModelCheckoutDataOrderDeliveryInformationIsMessageToBeSent = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCheckoutDataOrderDeliveryInformationIsMessageToBeSent = false;
        com.dornerel.mcommerce.android.viewmodel.CheckoutViewModel viewModel = mViewModel;

        // 0x7b covers flags 0, 1, 3, 4, 5 and 6. Flag 2 feeds none of the reads, so a
        // fragment-only change skips this block, and the write blocks below find nothing to do
        // either.
        if ((dirtyFlags & 0x7bL) != 0) {


            // Runs when the view model was replaced, the checkout LiveData changed, or the whole
            // binding was invalidated.
            if ((dirtyFlags & 0x43L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checkout
                        viewModelCheckout = viewModel.getCheckout();
                    }
                    // Called even when viewModelCheckout is null, so slot 1 always tracks whatever
                    // the current view model exposes, including being cleared.
                    updateLiveDataRegistration(1, viewModelCheckout);


                    // Each step of this chain runs only if the previous value is non-null;
                    // otherwise every later value stays null.
                    if (viewModelCheckout != null) {
                        // read viewModel.checkout.getValue()
                        viewModelCheckoutGetValue = viewModelCheckout.getValue();
                    }


                    if (viewModelCheckoutGetValue != null) {
                        // read viewModel.checkout.getValue().data
                        viewModelCheckoutData = viewModelCheckoutGetValue.getData();
                    }


                    if (viewModelCheckoutData != null) {
                        // read viewModel.checkout.getValue().data.orderDeliveryInformation
                        viewModelCheckoutDataOrderDeliveryInformation = viewModelCheckoutData.getOrderDeliveryInformation();
                    }


                    // A null anywhere in the chain leaves the Boolean null, and safeUnbox then
                    // gives false, so the switch is unchecked.
                    if (viewModelCheckoutDataOrderDeliveryInformation != null) {
                        // read viewModel.checkout.getValue().data.orderDeliveryInformation.isMessageToBeSent
                        viewModelCheckoutDataOrderDeliveryInformationIsMessageToBeSent = viewModelCheckoutDataOrderDeliveryInformation.isMessageToBeSent();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.checkout.getValue().data.orderDeliveryInformation.isMessageToBeSent)
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCheckoutDataOrderDeliveryInformationIsMessageToBeSent = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckoutDataOrderDeliveryInformationIsMessageToBeSent);
            }
            // 0x49 covers view model replacement, showWheelChairAdaQuestion changes and full
            // invalidation; a null view model keeps the default false.
            if ((dirtyFlags & 0x49L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showWheelChairAdaQuestion
                        viewModelShowWheelChairAdaQuestion = viewModel.getShowWheelChairAdaQuestion();
                    }
            }
            // 0x51 covers view model replacement, wheelChairText changes and full invalidation; a
            // null view model leaves the text null.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.wheelChairText
                        viewModelWheelChairText = viewModel.getWheelChairText();
                    }
            }
            // 0x61 covers view model replacement, wheelChairRequired changes and full
            // invalidation; a null view model leaves the checkbox unchecked.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.wheelChairRequired
                        viewModelWheelChairRequired = viewModel.getWheelChairRequired();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x43L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchPhone, androidxDatabindingViewDataBindingSafeUnboxViewModelCheckoutDataOrderDeliveryInformationIsMessageToBeSent);
        }
        // Listeners are attached only when flag 6 is set, which the constructor's invalidateAll
        // guarantees for the first pass. The null InverseBindingListener means checked state is
        // not written back automatically; changes reach the view model only through the callbacks.
        if ((dirtyFlags & 0x40L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchPhone, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback1, (androidx.databinding.InverseBindingListener)null);
            // The checkbox gets mCallback2, so its toggles arrive with source id 2.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.wheelChairCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback2, (androidx.databinding.InverseBindingListener)null);
        }
        // With a null view model, the checkbox is set unchecked here.
        if ((dirtyFlags & 0x61L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.wheelChairCheckBox, viewModelWheelChairRequired);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wheelChairCheckBox, viewModelWheelChairText);
        }
        // Uses the same 0x49 condition as the read of showWheelChairAdaQuestion, so visibility is
        // written only when that value was just recomputed.
        if ((dirtyFlags & 0x49L) != 0) {
            // api target 1

            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setVisibility(this.wheelChairCheckBox, viewModelShowWheelChairAdaQuestion);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // sourceId is the number each listener was built with: 1 for mCallback1 and 2 for
        // mCallback2. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.dornerel.mcommerce.android.viewmodel.CheckoutViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // A toggle with no view model set is dropped. The widget still changes its own
                // checked state, but nothing is forwarded.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Passes the switch and its new checked state on unchanged.
                    viewModel.updateTextOrderStatus(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.dornerel.mcommerce.android.viewmodel.CheckoutViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Passes the checkbox and its new checked state on unchanged.
                    viewModel.onWheelChairCheckChanged(callbackArg_0, callbackArg_1);
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.checkout
        flag 2 (0x4L): fragment
        flag 3 (0x8L): viewModel.showWheelChairAdaQuestion
        flag 4 (0x10L): viewModel.wheelChairText
        flag 5 (0x20L): viewModel.wheelChairRequired
        flag 6 (0x40L): null
    flag mapping end*/
}
