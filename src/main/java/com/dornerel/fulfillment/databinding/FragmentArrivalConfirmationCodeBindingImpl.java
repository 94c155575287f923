/*
 * Keeps the arrival confirmation code screen in step with three inputs: a fragment, a call-store
 * click handler and a view model. Each setter stores its value, sets a bit in mDirtyFlags and asks
 * for a rebind. onFieldChange sets bits when the observed view model or its button-visibility
 * LiveData changes. executeBindings takes the bits, clears them, and writes only to the views
 * whose inputs changed, then runs the two included bindings. Clicks on the toolbar and the
 * call-store button come back through _internalCallbackOnClick with source id 1 or 2, which reads
 * the current fragment or handler at click time.
 */
package com.dornerel.fulfillment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dornerel.fulfillment.BR;
import com.dornerel.fulfillment.R;

public class FragmentArrivalConfirmationCodeBindingImpl extends FragmentArrivalConfirmationCodeBinding implements com.dornerel.fulfillment.generated.callback.OnClickListener.Listener {

    /**
     * Slot 0 is the root view, and it includes two child layouts bound into slots 3 and 4. The
     * array has 12 slots in all, matching the count passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"dug_tool_bar", "common_button_layout"},
            new int[] {3, 4},
            new int[] {com.dornerel.fulfillment.R.layout.dug_tool_bar, com.dornerel.fulfillment.R.layout.common_button_layout});
        // Views that are looked up only by resource id fill slots 5 to 11. Slots 1 and 2 are
        // absent here because they are found by tag, which is why the constructor clears their
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dornerel.fulfillment.R.id.scrollView, 5);
        sViewsWithIds.put(com.dornerel.fulfillment.R.id.we_know_you_arrived_textview, 6);
        sViewsWithIds.put(com.dornerel.fulfillment.R.id.associate_bring_order_textview, 7);
        sViewsWithIds.put(com.dornerel.fulfillment.R.id.code_confirm_progressBar, 8);
        sViewsWithIds.put(com.dornerel.fulfillment.R.id.gray_background_confirmation_code_view, 9);
        sViewsWithIds.put(com.dornerel.fulfillment.R.id.hold_your_phone_textview, 10);
        sViewsWithIds.put(com.dornerel.fulfillment.R.id.have_your_trunk_open_textview, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mCallback21 reports source id 1 (toolbar) and mCallback22 reports source id 2 (call-store
     * button) to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    public FragmentArrivalConfirmationCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and returns a 12-slot array, using the slot numbers from
        // sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentArrivalConfirmationCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of locally observed fields, ids 0 to 3, which match the cases in
        // onFieldChange. Each bindings[i] cast must agree with the slot tables above.
        super(bindingComponent, root, 4
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.dornerel.coreui.customviews.horizontalProgressStepBar.HorizontalStepProgressBar) bindings[8]
            , (com.dornerel.fulfillment.databinding.CommonButtonLayoutBinding) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.dornerel.fulfillment.databinding.DugToolBarBinding) bindings[3]
            , (android.view.View) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (android.widget.ScrollView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find slots 0, 1 and 2, once the views are held
        // in fields.
        this.confirmationCodeTextview.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.yourWaitTimeTextview.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new com.dornerel.fulfillment.generated.callback.OnClickListener(this, 1);
        mCallback22 = new com.dornerel.fulfillment.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Replaces all flags with 0x80 rather than OR-ing into them. Every mask tested in
     * executeBindings includes 0x80, so one pass refreshes every view. The included bindings are
     * invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        dugToolbar.invalidateAll();
        codeConfirmationButton.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding or either included binding still has unapplied changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (dugToolbar.hasPendingBindings()) {
            return true;
        }
        if (codeConfirmationButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for an id this layout does not declare, so the caller can tell that the
     * variable was ignored. A value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((com.dornerel.fulfillment.dugarrival.ui.confirmationcode.ArrivalConfirmationCodeFragment) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((com.dornerel.fulfillment.dugarrival.ui.confirmationcode.OnCallStoreClickHandler) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dornerel.fulfillment.dugarrival.viewmodel.ArrivalConfirmationCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 makes the next pass re-read fragment.isUMAEnabled(). The click path reads mFragment
     * directly, so it sees the new value even before any rebind.
     */
    public void setFragment(@Nullable com.dornerel.fulfillment.dugarrival.ui.confirmationcode.ArrivalConfirmationCodeFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    /**
     * Bit 0x20 is set, but executeBindings does not read the handler. The click path reads
     * mHandler when the button is tapped.
     */
    public void setHandler(@Nullable com.dornerel.fulfillment.dugarrival.ui.confirmationcode.OnCallStoreClickHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.dornerel.fulfillment.dugarrival.viewmodel.ArrivalConfirmationCodeViewModel ViewModel) {
        // Registers the view model as observed field 3, so its property changes reach
        // onChangeViewModel.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Passes the owner on to both included bindings, so LiveData they observe follows the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        dugToolbar.setLifecycleOwner(lifecycleOwner);
        codeConfirmationButton.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Returns true only when a dirty bit was set, which tells the base class that a rebind is
     * needed. Ids it does not know return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDugToolbar((com.dornerel.fulfillment.databinding.DugToolBarBinding) object, fieldId);
            case 1 :
                return onChangeCodeConfirmationButton((com.dornerel.fulfillment.databinding.CommonButtonLayoutBinding) object, fieldId);
            case 2 :
                return onChangeViewModelIsButtonVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModel((com.dornerel.fulfillment.dugarrival.viewmodel.ArrivalConfirmationCodeViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * The two included bindings only signal whole-object changes (BR._all), which map to bits 0x1
     * and 0x2.
     */
    private boolean onChangeDugToolbar(com.dornerel.fulfillment.databinding.DugToolBarBinding DugToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCodeConfirmationButton(com.dornerel.fulfillment.databinding.CommonButtonLayoutBinding CodeConfirmationButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsButtonVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsButtonVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change to waitMinutesText alone sets only 0x40. The 0xcc mask includes 0x40, so that path
     * reruns and re-reads the wait text.
     */
    private boolean onChangeViewModel(com.dornerel.fulfillment.dugarrival.viewmodel.ArrivalConfirmationCodeViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.waitMinutesText) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change made during this pass sets fresh
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGetLastFourDigits = null;
        java.lang.String viewModelGetWaitMinutesText = null;
        java.lang.Boolean viewModelIsButtonVisibleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsButtonVisible = null;
        boolean viewModelIsButtonVisibleSafeUnbox = false;
        com.dornerel.fulfillment.dugarrival.ui.confirmationcode.ArrivalConfirmationCodeFragment fragment = mFragment;
        com.dornerel.fulfillment.dugarrival.ui.confirmationcode.OnCallStoreClickHandler handler = mHandler;
        boolean fragmentIsUMAEnabled = false;
        com.dornerel.fulfillment.dugarrival.viewmodel.ArrivalConfirmationCodeViewModel viewModel = mViewModel;
        java.lang.String viewModelWaitMinutesTextGetResourcesGetStringDugArrivalWaitTimeViewModelGetWaitMinutesText = null;
        java.lang.String viewModelGetResourcesGetStringDugArrivalAssociateStillWaitingYourWaitTimeTextview = null;

        // Mask 0x90 covers a new fragment (0x10) or a full refresh (0x80).
        if ((dirtyFlags & 0x90L) != 0) {

                if (fragment != null) {
                    // read fragment.isUMAEnabled()
                    fragmentIsUMAEnabled = fragment.isUMAEnabled();
                }
        }
        // Mask 0xcc covers a new isButtonVisible LiveData value (0x4), a new view model (0x8), a
        // waitMinutesText change (0x40) or a full refresh (0x80).
        if ((dirtyFlags & 0xccL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isButtonVisible()
                    viewModelIsButtonVisible = viewModel.isButtonVisible();
                }
                // Moves the observed-field-2 registration to whatever LiveData the view model
                // returns now, including none when viewModel is null.
                updateLiveDataRegistration(2, viewModelIsButtonVisible);


                if (viewModelIsButtonVisible != null) {
                    // read ViewModel.isButtonVisible.getValue()
                    viewModelIsButtonVisibleGetValue = viewModelIsButtonVisible.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isButtonVisible.getValue())
                viewModelIsButtonVisibleSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsButtonVisibleGetValue);
            // Bits 0x100 and 0x200 exist only in this local copy and record which branch applies.
            // For example, a null LiveData value unboxes to false and sets 0x100, so the formatted
            // wait time is built below.
            if((dirtyFlags & 0xccL) != 0) {
                if(viewModelIsButtonVisibleSafeUnbox) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        if ((dirtyFlags & 0x88L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.lastFourDigits
                    viewModelGetLastFourDigits = viewModel.getLastFourDigits();
                }
        }
        // Runs only when the button is hidden. If viewModel is null, the dug_arrival_wait_time
        // format still runs, with a null argument.
        if ((dirtyFlags & 0x100L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.waitMinutesText
                    viewModelGetWaitMinutesText = viewModel.getWaitMinutesText();
                }
                viewModelWaitMinutesTextGetResourcesGetStringDugArrivalWaitTimeViewModelGetWaitMinutesText = yourWaitTimeTextview.getResources().getString(R.string.dug_arrival_wait_time, viewModelGetWaitMinutesText);
        }
        // A visible button shows the still-waiting string. Otherwise the text shows the wait-time
        // string built above.
        if ((dirtyFlags & 0xccL) != 0) {

                if (viewModelIsButtonVisibleSafeUnbox == true) {
                    viewModelGetResourcesGetStringDugArrivalAssociateStillWaitingYourWaitTimeTextview = yourWaitTimeTextview.getResources().getString(R.string.dug_arrival_associate_still_waiting);
                }
                else {
                    viewModelGetResourcesGetStringDugArrivalAssociateStillWaitingYourWaitTimeTextview = viewModelWaitMinutesTextGetResourcesGetStringDugArrivalWaitTimeViewModelGetWaitMinutesText;
                }
        }
        // 0x80 is set only by invalidateAll, so the label and click listeners are applied once per
        // full refresh.
        if ((dirtyFlags & 0x80L) != 0) {

            this.codeConfirmationButton.setButtonLabelName(getRoot().getResources().getString(R.string.dug_arrival_call_store));
            this.codeConfirmationButton.setOnClick(mCallback22);
            this.dugToolbar.setOnClick(mCallback21);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            this.codeConfirmationButton.setIsUMAEnabled(fragmentIsUMAEnabled);
        }
        // Passes the boxed Boolean, which may be null, straight into both the enabled and the
        // visible state of the included button.
        if ((dirtyFlags & 0x8cL) != 0) {

            this.codeConfirmationButton.setIsEnabled(viewModelIsButtonVisibleGetValue);
            this.codeConfirmationButton.setIsVisible(viewModelIsButtonVisibleGetValue);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmationCodeTextview, viewModelGetLastFourDigits);
        }
        if ((dirtyFlags & 0xccL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yourWaitTimeTextview, viewModelGetResourcesGetStringDugArrivalAssociateStillWaitingYourWaitTimeTextview);
        }
        // The included bindings run after this pass, so they see the values just pushed into them.
        executeBindingsOn(dugToolbar);
        executeBindingsOn(codeConfirmationButton);
    }
    /**
     * Each case copies the field to a local once and does nothing when it is null, so a click that
     * arrives before setFragment or setHandler is dropped.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.dornerel.fulfillment.dugarrival.ui.confirmationcode.ArrivalConfirmationCodeFragment fragment = mFragment;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onCustomBackArrowPressed();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.dornerel.fulfillment.dugarrival.ui.confirmationcode.OnCallStoreClickHandler handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.callStoreClicked();
                }
                break;
            }
        }
    }
    /**
     * The all-ones start value is overwritten by invalidateAll in the constructor. Bits 8 and 9
     * listed below are never stored in this field.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dugToolbar
        flag 1 (0x2L): codeConfirmationButton
        flag 2 (0x4L): viewModel.isButtonVisible
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): fragment
        flag 5 (0x20L): handler
        flag 6 (0x40L): viewModel.waitMinutesText
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.isButtonVisible.getValue() is false
        flag 9 (0x200L): viewModel.isButtonVisible.getValue() is true
    flag mapping end*/
}
