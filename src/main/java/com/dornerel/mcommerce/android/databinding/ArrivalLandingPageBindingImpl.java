/*
 * Wires the arrival landing page views to a DugPickupViewModel and an ArrivalLandingPageFragment
 * through a bit mask of dirty flags. Setters and view-model property callbacks set bits in
 * mDirtyFlags and ask for a rebind. executeBindings then takes and clears the mask and refreshes
 * only the views whose bits are set. Text typed into the location field flows back into the view
 * model through an inverse listener. Clicks on the send button and the phone text reach the
 * fragment through one shared dispatcher keyed by source id.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.dornerel.mcommerce.android.R;

public class ArrivalLandingPageBindingImpl extends ArrivalLandingPageBinding implements com.dornerel.mcommerce.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by resource id land in slots 4 to 7 of the bindings array. Slots 0 to 3 hold
        // the root, the edit text, the send button and the phone text, whose tags the constructor
        // clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_banner_logo, 4);
        sViewsWithIds.put(R.id.text_rightorder, 5);
        sViewsWithIds.put(R.id.text_driveup, 6);
        sViewsWithIds.put(R.id.text_location_sharing, 7);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback164;
    /**
     * Both callbacks are built once in the constructor. mCallback164 carries source id 1 for the
     * send button and mCallback165 carries id 2 for the phone text; _internalCallbackOnClick
     * switches on that id.
     */
    @Nullable
    private final View.OnClickListener mCallback165;

    public ArrivalLandingPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ArrivalLandingPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed field, slot 0, which setViewModel fills through
        // updateRegistration. Each cast must match the slot that the view map assigns to that
        // view.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (com.dornerel.coreui.customviews.FormEditText) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.buttonSend.setTag(null);
        this.edittextLocation.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.textPleaseCall.setTag(null);
        setRootTag(root);
        // listeners
        mCallback164 = new com.dornerel.mcommerce.android.generated.callback.OnClickListener(this, 1);
        mCallback165 = new com.dornerel.mcommerce.android.generated.callback.OnClickListener(this, 2);
        // Queues the first full pass; without it the listeners would never be attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. 0x40 alone is enough because every refresh mask
                // (0x51, 0x61, 0x49, 0x45) contains it, and it is the only bit that installs the
                // click and text-change listeners.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one raised by a view-model callback that is
            // still waiting for its rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 83 is routed to the fragment and 43 to the view model, matching the ids each setter
        // passes to notifyPropertyChanged. Any other id returns false, so the caller can tell the
        // variable does not belong to this layout.
        if (83 == variableId) {
            setFragment((com.dornerel.mcommerce.android.ui.ArrivalLandingPageFragment) variable);
        }
        else if (43 == variableId) {
            setViewModel((com.dornerel.mcommerce.android.viewmodel.DugPickupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.dornerel.mcommerce.android.ui.ArrivalLandingPageFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x2 appears in no mask that executeBindings checks, so swapping the fragment
            // refreshes no view. The click handlers read mFragment at click time instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dornerel.mcommerce.android.viewmodel.DugPickupViewModel ViewModel) {
        // Registers the new model as observed field 0 before storing it, so its property changes
        // arrive in onFieldChange. Bit 0x1 is in every refresh mask, so a new model refreshes all
        // four bound values.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dornerel.mcommerce.android.viewmodel.DugPickupViewModel) object, fieldId);
        }
        return false;
    }
    // Marks the binding dirty for the changed view model property
    private boolean onChangeViewModel(com.dornerel.mcommerce.android.viewmodel.DugPickupViewModel ViewModel, int fieldId) {
        // Each property id maps to the bit that executeBindings reads for it: 705 sets 0x4 for
        // showCustomerMessageSent, 458 sets 0x8 for customerMessage, 499 sets 0x10 for
        // sendButtonEnabled, and 368 sets 0x20 for storePhoneNumber. Id 0 sets 0x1, the same bit a
        // new model sets, which refreshes everything. Returning true makes the base class schedule
        // a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 705) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 458) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 499) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 368) {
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
        boolean showCustomerMessageSent = false;
        java.lang.String customerMessage = null;
        com.dornerel.mcommerce.android.ui.ArrivalLandingPageFragment fragment = mFragment;
        int colorButtonSendBg = 0;
        android.text.SpannableString storePhoneNumber = null;
        int colorButtonSendTxt = 0;
        boolean sendButtonEnabled = false;
        com.dornerel.mcommerce.android.viewmodel.DugPickupViewModel viewModel = mViewModel;

        synchronized(this) {
            // Taking and zeroing the mask under the lock means a change raised while views are
            // being updated sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x7d covers every refresh bit except 0x2, so a fragment-only change skips all view-model
        // reads.
        if ((dirtyFlags & 0x7dL) != 0) {


            // Example: a sendButtonEnabled change sets 0x10. Since 0x10 & 0x51 is nonzero, only
            // this block and the button update below run.
            if ((dirtyFlags & 0x51L) != 0) {

                    // With a null model the locals keep their defaults. False disables the button
                    // and gives it gray colours, and the message and phone text become null.
                    if (viewModel != null) {
                        // read viewModel.sendButtonEnabled
                        sendButtonEnabled = viewModel.getSendButtonEnabled();
                    }
                if((dirtyFlags & 0x51L) != 0) {
                    if(sendButtonEnabled) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read sendButtonEnabled ? @color/red : @color/light_gray_rect_color
                    colorButtonSendBg = getColorFromResource(buttonSend, sendButtonEnabled ? R.color.red : R.color.light_gray_rect_color);
                    // read sendButtonEnabled ? @color/app_background_white : @color/charcoal
                    colorButtonSendTxt = getColorFromResource(buttonSend, sendButtonEnabled ? R.color.app_background_white : R.color.charcoal);
            }
            if ((dirtyFlags & 0x61L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.storePhoneNumber
                        storePhoneNumber = viewModel.getStorePhoneNumber();
                    }
            }
            if ((dirtyFlags & 0x49L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.customerMessage
                        customerMessage = viewModel.getCustomerMessage();
                    }
            }
            if ((dirtyFlags & 0x45L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.showCustomerMessageSent
                        showCustomerMessageSent = viewModel.getShowCustomerMessageSent();
                    }
            }
        }
        // Listeners are attached only on a full invalidate, not on each variable change. They go
        // through InstrumentationCallbacks rather than a direct setOnClickListener.
        if ((dirtyFlags & 0x40L) != 0) {

            InstrumentationCallbacks.setOnClickListenerCalled(this.buttonSend, mCallback164);
            // Hooks the inverse listener, so edits in the location field write back to the model.
            com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setValueChanged(this.edittextLocation, edittextLocationvalueAttrChanged);
            InstrumentationCallbacks.setOnClickListenerCalled(this.textPleaseCall, mCallback165);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            this.buttonSend.setEnabled(sendButtonEnabled);
            // The colour int is wrapped into a drawable for the background, while the text colour
            // is set as a plain int.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.buttonSend, androidx.databinding.adapters.Converters.convertColorToDrawable(colorButtonSendBg));
            this.buttonSend.setTextColor(colorButtonSendTxt);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setShowStatus(this.edittextLocation, showCustomerMessageSent);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setValue(this.edittextLocation, customerMessage);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            com.dornerel.mcommerce.android.util.CustomBindingAdapters.setSpannableText(this.textPleaseCall, storePhoneNumber);
        }
    }
    /**
     * A click with no fragment set is ignored; sourceId and the clicked view are not used.
     */
    private void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0) {
        // fragment
        com.dornerel.mcommerce.android.ui.ArrivalLandingPageFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {




            fragment.onSendButtonClick();
        }
    }
    private void _internalCallbackOnClick2(int sourceId , android.view.View callbackArg_0) {
        // fragment
        com.dornerel.mcommerce.android.ui.ArrivalLandingPageFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {




            fragment.onPhoneNumberClicked();
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Ids other than 1 and 2 fall through and do nothing.
        switch(sourceId) {
            case 1: {
                _internalCallbackOnClick1(sourceId, callbackArg_0);
                break;
            }
            case 2: {
                _internalCallbackOnClick2(sourceId, callbackArg_0);
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edittextLocationvalueAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String inverseSetViewModelCustomerMessageComSafewayCoreuiCustomviewsCustomFormEditTextBindingAdaptersKtGetValueEdittextLocation = null;
            // viewModel
            com.dornerel.mcommerce.android.viewmodel.DugPickupViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // Reads the field's current text first, then writes it to the model only if one is
            // bound. With no model, the edit stays in the view alone.
            inverseSetViewModelCustomerMessageComSafewayCoreuiCustomviewsCustomFormEditTextBindingAdaptersKtGetValueEdittextLocation = com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.getValue(edittextLocation);

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setCustomerMessage(inverseSetViewModelCustomerMessageComSafewayCoreuiCustomviewsCustomFormEditTextBindingAdaptersKtGetValueEdittextLocation);
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
