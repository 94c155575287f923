/*
 * Connects the OTP validation screen's views to a fragment and a view model. The view model
 * supplies texts, an error message and flag, and a progress flag. Four click callbacks send taps
 * back to the fragment. Setters and view-model change notifications only set bits in mDirtyFlags
 * and ask for a rebind; executeBindings later takes those bits, reads only the view-model
 * properties whose bits are set, and pushes them into the views. The fragment is read only when a
 * click arrives, so changing it never redraws anything, and click listeners are attached only in
 * the pass that follows invalidateAll.
 */
package com.dornerel.authenticator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.dornerel.authenticator.BR;
import com.dornerel.authenticator.R;

/**
 * Implements the click-callback Listener so that each of the four OnClickListener objects below
 * can call back into _internalCallbackOnClick with its own id.
 */
public class AndAuthOktaMfaOtpValidationFragmentBindingImpl extends AndAuthOktaMfaOtpValidationFragmentBinding implements
        com.dornerel.authenticator.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only the scroll container is looked up by id, and it lands in slot 9 of the bindings
        // array; the other views fill slots 0 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollLyt, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    /**
     * mCallback13 to mCallback16 carry ids 1, 2, 3 and 4. They are built once in the constructor,
     * and the id alone decides which fragment method _internalCallbackOnClick calls.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;

    /**
     * Sizes the bindings array at 10, so indices 0 to 9 hold the root, the eight bound views and
     * the scroll container.
     */
    public AndAuthOktaMfaOtpValidationFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AndAuthOktaMfaOtpValidationFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the number of observed local fields: slot 0 is the view model, registered in
        // setViewModel and reported through onFieldChange. Array indices match the view
        // parameters, for example bindings[4] is the OTP edit text and bindings[9] the scroll
        // view.
        super(bindingComponent, root, 1
            , (com.dornerel.coreui.customviews.UMAOtpEditText) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.dornerel.coreui.customviews.UMAProgressDialog) bindings[5]
            , (android.widget.ScrollView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears each bound view's tag once mapBindings has placed the view in the bindings array;
        // setRootTag then marks the root for this binding.
        this.editTextOtp.setTag(null);
        this.legal.setTag(null);
        this.links.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.textLetsStarted.setTag(null);
        this.textResend.setTag(null);
        this.textStartOver.setTag(null);
        this.textWeHave.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.dornerel.authenticator.generated.callback.OnClickListener(this, 3);
        mCallback13 = new com.dornerel.authenticator.generated.callback.OnClickListener(this, 1);
        mCallback16 = new com.dornerel.authenticator.generated.callback.OnClickListener(this, 4);
        mCallback14 = new com.dornerel.authenticator.generated.callback.OnClickListener(this, 2);
        // Must come after the listeners are built, because the pass it requests attaches them
        // under bit 0x1000; it also replaces the all-ones starting value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every update mask in executeBindings contains 0x1000,
                // so this one bit refreshes every view and attaches the listeners; bits set
                // earlier are covered by it.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one left by a setter or change notification
            // that has not been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter. A value of the wrong type fails the cast with
     * ClassCastException; an unknown id changes nothing and returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((com.dornerel.authenticator.oktamfa.ui.OktaMfaOTPValidationFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dornerel.authenticator.oktamfa.viewmodel.OktaMfaOTPValidationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the fragment and marks bit 0x2. No block in executeBindings tests that bit,
     * because the outer mask 0x1ffd leaves it out; clicks read mFragment at tap time instead.
     */
    public void setFragment(@Nullable com.dornerel.authenticator.oktamfa.ui.OktaMfaOTPValidationFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.dornerel.authenticator.oktamfa.viewmodel.OktaMfaOTPValidationViewModel ViewModel) {
        // Registers the view model as observed local field 0 before storing it, so its later
        // property notifications reach onFieldChange. Bit 0x1 then makes every view-model block
        // re-read; with null, all of them fall back to their defaults.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dornerel.authenticator.oktamfa.viewmodel.OktaMfaOTPValidationViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each changed property to its own bit so the next pass re-reads only that property.
     * BR._all sets 0x1, which every property block tests, so all of them refresh. Returning true
     * marks the binding dirty; an unknown property id returns false and is ignored.
     */
    private boolean onChangeViewModel(com.dornerel.authenticator.oktamfa.viewmodel.OktaMfaOTPValidationViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.userValue) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.progressBarShown) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.userExists) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.userOtpSentInfo) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.otpErrorMessage) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.emailErrorShown) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.userTypeValueDesc) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.userTypeValue) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.userPolicy) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.userPolicyContentDesc) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock. A change arriving during this pass therefore
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the view model is null: texts bind as null and both boolean
        // flags as false. With progressBarShown false, its inverse is true, so the controls stay
        // enabled.
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelUserTypeValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEmailErrorShown = false;
        com.dornerel.authenticator.oktamfa.ui.OktaMfaOTPValidationFragment fragment = mFragment;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelUserOtpSentInfo = null;
        com.dornerel.authenticator.oktamfa.viewmodel.OktaMfaOTPValidationViewModel viewModel = mViewModel;
        java.lang.String viewModelUserExists = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelOtpErrorMessage = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelUserPolicy = null;
        boolean viewModelNotProgressBarShown = false;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelUserPolicyContentDesc = null;
        int viewModelUserPolicyEmptyVISIBLEGONE = 0;
        boolean viewModelProgressBarShown = false;
        java.lang.String viewModelUserValue = null;
        java.lang.String viewModelUserTypeValueDesc = null;

        // 0x1ffd is bits 0 to 12 without the fragment bit 0x2, so a fragment-only change skips
        // every read.
        if ((dirtyFlags & 0x1ffdL) != 0) {


            // Each mask is 0x1000 plus 0x1 plus one property bit, here 0x8 for progressBarShown.
            // Toggling only that property runs this read and the matching update block below and
            // nothing else.
            if ((dirtyFlags & 0x1009L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressBarShown
                        viewModelProgressBarShown = viewModel.isProgressBarShown();
                    }
                    // read !viewModel.progressBarShown
                    viewModelNotProgressBarShown = !viewModelProgressBarShown;
                }
            if ((dirtyFlags & 0x1011L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userExists
                        viewModelUserExists = viewModel.getUserExists();
                    }
                }
            if ((dirtyFlags & 0x1021L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userOtpSentInfo
                        androidxDatabindingViewDataBindingSafeUnboxViewModelUserOtpSentInfo = viewModel.getUserOtpSentInfo();
                    }
                }
            if ((dirtyFlags & 0x1101L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userTypeValueDesc
                        viewModelUserTypeValueDesc = viewModel.getUserTypeValueDesc();
                    }
                }
            if ((dirtyFlags & 0x1401L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userPolicy
                        androidxDatabindingViewDataBindingSafeUnboxViewModelUserPolicy = viewModel.getUserPolicy();
                    }

                    boolean viewModelUserPolicyEmpty;
                    // TextUtils.isEmpty treats null and "" alike. Example: userPolicy null or ""
                    // gives View.GONE for the legal text, while "Terms" gives View.VISIBLE.
                    viewModelUserPolicyEmpty = android.text.TextUtils.isEmpty(androidxDatabindingViewDataBindingSafeUnboxViewModelUserPolicy);
                    if((dirtyFlags & 0x1401L) != 0) {
                        if(viewModelUserPolicyEmpty) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                    // read viewModel.userPolicy.empty ? View.GONE : View.VISIBLE
                    viewModelUserPolicyEmptyVISIBLEGONE = (viewModelUserPolicyEmpty) ? (View.GONE) : (View.VISIBLE);
                }
            if ((dirtyFlags & 0x1041L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.otpErrorMessage
                        androidxDatabindingViewDataBindingSafeUnboxViewModelOtpErrorMessage = viewModel.getOtpErrorMessage();
                    }
                }
            if ((dirtyFlags & 0x1005L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userValue
                        viewModelUserValue = viewModel.getUserValue();
                    }
                }
            if ((dirtyFlags & 0x1081L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailErrorShown
                        androidxDatabindingViewDataBindingSafeUnboxViewModelEmailErrorShown = viewModel.isEmailErrorShown();
                    }
                }
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userPolicyContentDesc
                        androidxDatabindingViewDataBindingSafeUnboxViewModelUserPolicyContentDesc = viewModel.getUserPolicyContentDesc();
                    }
                }
            if ((dirtyFlags & 0x1201L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userTypeValue
                        androidxDatabindingViewDataBindingSafeUnboxViewModelUserTypeValue = viewModel.getUserTypeValue();
                    }
                }
        }
        // Runs only on the pass after invalidateAll. The OTP field gets callback 2 through its
        // custom adapter; the links, resend and start-over texts get callbacks 4, 3 and 1.
        if ((dirtyFlags & 0x1000L) != 0) {

            com.dornerel.coreui.adapter.CustomUmaOtpEditTextBindingAdapterKt.setOnClick(this.editTextOtp, mCallback14);
            InstrumentationCallbacks.setOnClickListenerCalled(this.links, mCallback16);
            InstrumentationCallbacks.setOnClickListenerCalled(this.textResend, mCallback15);
            InstrumentationCallbacks.setOnClickListenerCalled(this.textStartOver, mCallback13);
        }
        if ((dirtyFlags & 0x1041L) != 0) {

            com.dornerel.coreui.adapter.CustomUmaOtpEditTextBindingAdapterKt.setUmaErrorMessage(this.editTextOtp, androidxDatabindingViewDataBindingSafeUnboxViewModelOtpErrorMessage);
        }
        if ((dirtyFlags & 0x1081L) != 0) {

            com.dornerel.coreui.adapter.CustomUmaOtpEditTextBindingAdapterKt.setUMAShowError(this.editTextOtp, androidxDatabindingViewDataBindingSafeUnboxViewModelEmailErrorShown);
        }
        // One flag drives both sides. The progress dialog's adapter receives progressBarShown,
        // while the OTP field's adapter and the enabled state of legal, links, textResend and
        // textStartOver receive its inverse.
        if ((dirtyFlags & 0x1009L) != 0) {

            com.dornerel.coreui.adapter.CustomUmaOtpEditTextBindingAdapterKt.setVisibility(this.editTextOtp, viewModelNotProgressBarShown);
            this.legal.setEnabled(viewModelNotProgressBarShown);
            this.links.setEnabled(viewModelNotProgressBarShown);
            com.dornerel.coreui.adapter.CustomUmaProgressDialogBindingAdaptersKt.setVisibility(this.progressBar, viewModelProgressBarShown);
            this.textResend.setEnabled(viewModelNotProgressBarShown);
            this.textStartOver.setEnabled(viewModelNotProgressBarShown);
        }
        if ((dirtyFlags & 0x1401L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.legal, androidxDatabindingViewDataBindingSafeUnboxViewModelUserPolicy);
            this.legal.setVisibility(viewModelUserPolicyEmptyVISIBLEGONE);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            // Content descriptions are applied only when the build SDK is at least 4.
            if(getBuildSdkInt() >= 4) {
                this.legal.setContentDescription(androidxDatabindingViewDataBindingSafeUnboxViewModelUserPolicyContentDesc);
            }
        }
        // links takes its content description from userTypeValueDesc and its text from
        // userTypeValue, each refreshed under its own bit.
        if ((dirtyFlags & 0x1101L) != 0) {

            if(getBuildSdkInt() >= 4) {
                this.links.setContentDescription(viewModelUserTypeValueDesc);
            }
        }
        if ((dirtyFlags & 0x1201L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.links, androidxDatabindingViewDataBindingSafeUnboxViewModelUserTypeValue);
        }
        // textLetsStarted shows the userExists string, textStartOver shows userValue, and
        // textWeHave shows userOtpSentInfo.
        if ((dirtyFlags & 0x1011L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLetsStarted, viewModelUserExists);
        }
        if ((dirtyFlags & 0x1005L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textStartOver, viewModelUserValue);
        }
        if ((dirtyFlags & 0x1021L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textWeHave, androidxDatabindingViewDataBindingSafeUnboxViewModelUserOtpSentInfo);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment
        com.dornerel.authenticator.oktamfa.ui.OktaMfaOTPValidationFragment fragment = mFragment;



        // mFragment is read once, at tap time; with no fragment set, the tap is dropped. Example:
        // tapping the resend text fires callback id 3, which calls onResendCodeClicked.
        switch(sourceId) {
            case 3: {
                // fragment.onResendCodeClicked()
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onResendCodeClicked();
                }
                break;
            }
            case 1: {
                // fragment.onStartOverClicked()
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onStartOverClicked();
                }
                break;
            }
            case 4: {
                // fragment.onTryDiffOptionClicked()
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onTryDiffOptionClicked();
                }
                break;
            }
            case 2: {
                // fragment.onOTPValidationClicked()
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onOTPValidationClicked();
                }
                break;
            }
        }
    }

// dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): fragment
        flag 2 (0x4L): viewModel.userValue
        flag 3 (0x8L): viewModel.progressBarShown
        flag 4 (0x10L): viewModel.userExists
        flag 5 (0x20L): viewModel.userOtpSentInfo
        flag 6 (0x40L): viewModel.otpErrorMessage
        flag 7 (0x80L): viewModel.emailErrorShown
        flag 8 (0x100L): viewModel.userTypeValueDesc
        flag 9 (0x200L): viewModel.userTypeValue
        flag 10 (0x400L): viewModel.userPolicy
        flag 11 (0x800L): viewModel.userPolicyContentDesc
        flag 12 (0x1000L): null
        flag 13 (0x2000L): viewModel.userPolicy.empty ? View.GONE : View.VISIBLE
        flag 14 (0x4000L): viewModel.userPolicy.empty ? View.GONE : View.VISIBLE
    flag mapping end*/
}
