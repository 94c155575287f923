/*
 * Binds a sign-up screen's views to a view model and a fragment, pushing view model state into the
 * views and copying user input back. Setters, the observed view model and the two included layouts
 * set bits in one shared dirty mask. Each executeBindings pass takes and clears that mask under a
 * lock, then updates only the views whose bits are set. Clicks on two text fields and a continue
 * button arrive through one callback method that forwards them to the fragment. Three inverse
 * listeners copy the edited email, the edited phone number and the switch state into the view
 * model.
 */
package com.dornerel.authenticator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dornerel.authenticator.BR;
import com.dornerel.authenticator.R;

/**
 * Implements the click listener interface so that each click callback built in the constructor
 * carries a small integer id and lands in _internalCallbackOnClick. The shared state is the long
 * mDirtyFlags: bit 0x1 and bit 0x2 mark the two included layouts, 0x4 the view model object, 0x8
 * the fragment, 0x10 through 0x40000 one view model property each, and 0x80000 a full refresh.
 * Bits above 0x80000 are only ever set on a local copy inside executeBindings.
 */
public class AndAuthMfaSignupFragmentBindingImpl extends AndAuthMfaSignupFragmentBinding implements com.dornerel.authenticator.generated.callback.OnClickListener.Listener {

    /**
     * Describes the included layouts for a 20-slot bindings array; only the view in slot 2 hosts
     * includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by their id rather than by a binding tag, each mapped to a slot in the
     * bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 20 must match the slot count passed to mapBindings in the public constructor, and
        // indexes 0 to 19 are all cast below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        // Both included layouts are children of slot 2 and receive slots 17 and 18, which the
        // private constructor casts to the linking-account binding and the problem binding in that
        // order.
        sIncludes.setIncludes(2, 
            new String[] {"and_auth_mfa_linking_account_layout", "and_auth_mfa_oops_problem"},
            new int[] {17, 18},
            new int[] {R.layout.and_auth_mfa_linking_account_layout,
                R.layout.and_auth_mfa_oops_problem});
        sViewsWithIds = new android.util.SparseIntArray();
        // ssoAccountSheet, ssoAccountSuccessSheet and the scroll view get slots 15, 16 and 19; the
        // first two reach the base class as plain views and the third as a ScrollView.
        sViewsWithIds.put(R.id.ssoAccountSheet, 15);
        sViewsWithIds.put(R.id.ssoAccountSuccessSheet, 16);
        sViewsWithIds.put(R.id.scroll_lyt, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * mboundView0 is the root layout in slot 0 and mboundView2 the container of both includes in
     * slot 2; in this class they are used only to clear their tags.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Each click callback is created once in the constructor and attached to its view in the first
     * binding pass; its id selects the branch in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    /**
     * Used when inflating: mapBindings walks the root view, fills a 20-slot array using sIncludes
     * and sViewsWithIds, and hands the array to the private constructor.
     */
    public AndAuthMfaSignupFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private AndAuthMfaSignupFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 tells the base class how many observable local fields exist: 0 for the
        // linking-account include, 1 for the problem include and 2 for the view model, matching
        // the cases in onFieldChange. The remaining arguments are cast from their slots in the
        // order the base class fields expect, so a wrong slot number here gives a
        // ClassCastException at inflation.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[14]
            , (com.dornerel.coreui.customviews.UMAEditText) bindings[7]
            , (com.dornerel.coreui.customviews.UMAEditText) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (com.dornerel.coreui.customviews.UMAProgressDialog) bindings[13]
            , (android.widget.ScrollView) bindings[19]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            , (com.dornerel.authenticator.databinding.AndAuthMfaOopsProblemBinding) bindings[18]
            , (com.dornerel.authenticator.databinding.AndAuthMfaLinkingAccountLayoutBinding) bindings[17]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (com.dornerel.coreui.customviews.UMASwitch) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (com.dornerel.coreui.customviews.bottomsheet.UmaBottomSheet) bindings[1]
            );
        // Each bound view's tag is reset to null once its slot has been mapped; setRootTag then
        // ties this binding to the root view.
        this.btnContinue.setTag(null);
        this.editTextEmail.setTag(null);
        this.editTextPhone.setTag(null);
        this.groupEmail.setTag(null);
        this.groupPhone.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.progressBar.setTag(null);
        this.signUpViewPager.setTag(null);
        this.switchCompat.setTag(null);
        this.textInfo.setTag(null);
        this.textLetsStarted.setTag(null);
        this.tvDescPhone.setTag(null);
        this.tvEmailPhone.setTag(null);
        this.umaBottomSheet.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.dornerel.authenticator.generated.callback.OnClickListener(this, 1);
        // Ids 1, 2 and 3 become the sourceId values seen by _internalCallbackOnClick:
        // executeBindings gives 1 to the email field, 2 to the phone field and 3 to the continue
        // button.
        mCallback8 = new com.dornerel.authenticator.generated.callback.OnClickListener(this, 3);
        mCallback7 = new com.dornerel.authenticator.generated.callback.OnClickListener(this, 2);
        // Must come last, because it schedules the first pass, and that pass needs the cast views
        // and the click callbacks above to be in place.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the mask with 0x80000. Every view update in executeBindings tests a
     * mask that includes that bit, so the next pass recomputes every view and reinstalls the
     * listeners. Both included bindings are invalidated as well before a rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80000L;
        }
        ssoAccountLinkSheet.invalidateAll();
        ssoAccountFailureSheet.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true when this binding has any dirty bit, checked under the same lock the setters
     * use, or when either included binding reports pending work. It returns false only when all
     * three are clean.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (ssoAccountLinkSheet.hasPendingBindings()) {
            return true;
        }
        if (ssoAccountFailureSheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by its BR id to the typed setter, so an object of the wrong type throws
     * ClassCastException at the cast. Unknown ids change nothing and return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((com.dornerel.authenticator.oktamfa.ui.OktaMfaSignUpFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dornerel.authenticator.oktamfa.viewmodel.OktaMfaSignUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the fragment and marks bit 0x8 without registering an observer. executeBindings never
     * tests 0x8, because the fragment is only read at click time, so a new fragment takes effect
     * on the next click.
     */
    @Override
    public void setFragment(@Nullable com.dornerel.authenticator.oktamfa.ui.OktaMfaSignUpFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dornerel.authenticator.oktamfa.viewmodel.OktaMfaSignUpViewModel ViewModel) {
        // Moves the observer in local field 2 from the previous view model to this one, so its
        // property notifications reach onFieldChange case 2; passing null only removes the old
        // registration.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is part of every view model mask in executeBindings, so swapping the view
            // model rereads all of its properties in the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Hands the same lifecycle owner to both included bindings, so all three bindings follow one
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        ssoAccountLinkSheet.setLifecycleOwner(lifecycleOwner);
        ssoAccountFailureSheet.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the index the observed object was registered under: 0 and 1 for the
     * includes, 2 for the view model. Returning true tells the base class to schedule a rebind,
     * and any other index returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSsoAccountLinkSheet((com.dornerel.authenticator.databinding.AndAuthMfaLinkingAccountLayoutBinding) object, fieldId);
            case 1 :
                return onChangeSsoAccountFailureSheet((com.dornerel.authenticator.databinding.AndAuthMfaOopsProblemBinding) object, fieldId);
            case 2 :
                return onChangeViewModel((com.dornerel.authenticator.oktamfa.viewmodel.OktaMfaSignUpViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) of the linking include marks bit 0x1; any other field
     * id returns false and schedules nothing.
     */
    private boolean onChangeSsoAccountLinkSheet(com.dornerel.authenticator.databinding.AndAuthMfaLinkingAccountLayoutBinding SsoAccountLinkSheet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x01L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the problem include with bit 0x2. No view update in executeBindings tests 0x1
     * or 0x2, so the pass these bits cause mainly reaches the executeBindingsOn calls at its end.
     */
    private boolean onChangeSsoAccountFailureSheet(com.dornerel.authenticator.databinding.AndAuthMfaOopsProblemBinding SsoAccountFailureSheet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x02L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each observed property maps to exactly one bit, from 0x10 for showAccountSheet up to 0x40000
     * for phoneErrorShown. BR._all maps to 0x4, the same bit as replacing the view model, so a
     * whole-object notification refreshes every view that reads it. Unknown property ids return
     * false and cause no pass.
     */
    private boolean onChangeViewModel(com.dornerel.authenticator.oktamfa.viewmodel.OktaMfaSignUpViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x04L;
            }
            return true;
        }
        else if (fieldId == BR.showAccountSheet) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.showSSOLinkingProgressBar) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.showSSOLinkFailure) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.showSSOLinkSuccess) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.enableAccessibilityTalkBack) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.enableEmailFlow) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.progressBarShown) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.mfaEmail) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.emailSubmitButtonEnable) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.emailErrorMessage) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.emailErrorShown) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.phoneNumber) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == BR.phoneSubmitButtonEnable) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == BR.phoneErrorMessage) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == BR.phoneErrorShown) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock. A change that arrives while this pass runs sets fresh
        // bits in mDirtyFlags and requests its own pass, instead of being wiped by this clear.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied into locals once, so every expression in this pass sees the same
        // view model even if a setter runs meanwhile.
        com.dornerel.authenticator.oktamfa.ui.OktaMfaSignUpFragment fragment = mFragment;
        com.dornerel.authenticator.oktamfa.viewmodel.OktaMfaSignUpViewModel viewModel = mViewModel;
        // Every local starts at false, null or 0 and keeps that value when the view model is null.
        // With a null view model, groupEmail becomes GONE, groupPhone VISIBLE, the phone field
        // VISIBLE (not in the email flow and no progress shown) and the bottom sheet GONE.
        int umaBottomSheetAndroidVisibility = 0;
        boolean viewModelShowSSOLinkingProgressBar = false;
        int viewModelShowSSOLinkingProgressBarViewVISIBLEViewGONE = 0;
        boolean viewModelIsShowAccountSheet = false;
        int viewModelIsShowAccountSheetViewVISIBLEViewGONE = 0;
        boolean viewModelShowSSOLinkFailure = false;
        int viewModelShowSSOLinkFailureViewVISIBLEViewGONE = 0;
        boolean viewModelShowSSOLinkSuccess = false;
        int viewModelShowSSOLinkSuccessViewVISIBLEViewGONE = 0;
        boolean viewModelIsEnableEmailFlow = false;
        boolean viewModelIsEnableEmailFlowBooleanFalse = false;
        java.lang.String viewModelIsEnableEmailFlowTextInfoAndroidStringAuthTextMfaEmailToSigninInfoTextInfoAndroidStringAuthTextMfaMobileToSigninInfo = null;
        int groupEmailAndroidVisibilityViewModelIsEnableEmailFlowVISIBLEGONE = 0;
        int groupPhoneAndroidVisibilityViewModelIsEnableEmailFlowGONEVISIBLE = 0;
        boolean viewModelProgressBarShown = false;
        boolean viewModelProgressBarShownBooleanFalse = false;
        java.lang.String viewModelMfaEmail = null;
        boolean viewModelEmailSubmitButtonEnable = false;
        java.lang.String viewModelEmailErrorMessage = null;
        boolean viewModelEmailErrorShown = false;
        java.lang.String viewModelPhoneNumber = null;
        boolean viewModelPhoneSubmitButtonEnable = false;
        java.lang.String viewModelPhoneErrorMessage = null;
        boolean phoneErrorShownViewModelIsPhoneErrorShown = false;
        boolean viewModelIsEnableAccessibilityTalkBack = false;
        int editTextEmailAndroidVisibility = 0;
        int editTextPhoneAndroidVisibility = 0;
        boolean viewModelIsShowAccountSheetBooleanTrueViewModelShowSSOLinkingProgressBar = false;
        boolean viewModelIsShowAccountSheetOrLinkingBooleanTrueViewModelShowSSOLinkFailure = false;
        boolean viewModelAnySheetShown = false;

        // 0xffff4 covers the view model bit, every property bit and the full-refresh bit, but not
        // the fragment bit 0x8 or the include bits 0x1 and 0x2. A fragment or include change alone
        // therefore reads nothing from the view model.
        if ((dirtyFlags & 0xffff4L) != 0) {

            // Each property block tests a mask made of the full-refresh bit 0x80000, the view
            // model bit 0x4 and the property's own bit. For example, 0xc0004 is 0x80000 | 0x40000
            // | 0x4, so only those three causes reread phoneErrorShown.
            if ((dirtyFlags & 0xc0004L) != 0) {
                if (viewModel != null) {
                    // read viewModel.phoneErrorShown
                    phoneErrorShownViewModelIsPhoneErrorShown = viewModel.isPhoneErrorShown();
                }
            }
            if ((dirtyFlags & 0x88004L) != 0) {
                if (viewModel != null) {
                    // read viewModel.phoneNumber
                    viewModelPhoneNumber = viewModel.getPhoneNumber();
                }
            }
            if ((dirtyFlags & 0x81004L) != 0) {
                if (viewModel != null) {
                    // read viewModel.emailSubmitButtonEnable
                    viewModelEmailSubmitButtonEnable = viewModel.isEmailSubmitButtonEnable();
                }
            }
            if ((dirtyFlags & 0x90004L) != 0) {
                if (viewModel != null) {
                    // read viewModel.phoneSubmitButtonEnable
                    viewModelPhoneSubmitButtonEnable = viewModel.isPhoneSubmitButtonEnable();
                }
            }
            if ((dirtyFlags & 0x80024L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showSSOLinkingProgressBar
                    viewModelShowSSOLinkingProgressBar = viewModel.isShowSSOLinkingProgressBar();
                }
                // Branch bits such as 0x800000000 and 0x400000000 record which side of a condition
                // was taken. They exist only in this local copy and are never written back to
                // mDirtyFlags.
                if((dirtyFlags & 0x80024L) != 0) {
                    if(viewModelShowSSOLinkingProgressBar) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }

                // read viewModel.showSSOLinkingProgressBar ? View.VISIBLE : View.GONE
                viewModelShowSSOLinkingProgressBarViewVISIBLEViewGONE = ((viewModelShowSSOLinkingProgressBar) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x800f4 adds all four sheet flags to 0x4 and 0x80000, because showAccountSheet heads
            // the chain that decides whether the other sheet flags need reading at all.
            if ((dirtyFlags & 0x800f4L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showAccountSheet
                    viewModelIsShowAccountSheet = viewModel.isShowAccountSheet();
                }
                // Bit 0x100000000 marks showAccountSheet as false; a later block tests it to read
                // the linking flag, the next link of the chain.
                if((dirtyFlags & 0x800f4L) != 0) {
                    if(viewModelIsShowAccountSheet) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
                // The button and account sheet visibility depend only on showAccountSheet, hence
                // the narrower 0x80014. The setter call further down uses the same mask, so the
                // default 0 is never applied to a view.
                if((dirtyFlags & 0x80014L) != 0) {
                    if(viewModelIsShowAccountSheet) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }
                if((dirtyFlags & 0x80014L) != 0) {
                    // read viewModel.showAccountSheet ? View.VISIBLE : View.GONE
                    viewModelIsShowAccountSheetViewVISIBLEViewGONE = ((viewModelIsShowAccountSheet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            // 0x84004 limits this read to an emailErrorShown change, a new view model or a full
            // refresh.
            if ((dirtyFlags & 0x84004L) != 0) {
                if (viewModel != null) {
                    // read viewModel.emailErrorShown
                    viewModelEmailErrorShown = viewModel.isEmailErrorShown();
                }
            }
            // Bit 0x200000 marks the failure flag true and 0x100000 false; the failure include's
            // root visibility follows it directly.
            if ((dirtyFlags & 0x80044L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showSSOLinkFailure
                    viewModelShowSSOLinkFailure = viewModel.isShowSSOLinkFailure();
                }
                if((dirtyFlags & 0x80044L) != 0) {
                    if(viewModelShowSSOLinkFailure) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }

                // read viewModel.showSSOLinkFailure ? View.VISIBLE : View.GONE
                viewModelShowSSOLinkFailureViewVISIBLEViewGONE = ((viewModelShowSSOLinkFailure) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Uses the wider mask 0x80604, so enableEmailFlow is reread when either it or
            // progressBarShown changed, because the edit field visibilities combine both values.
            if ((dirtyFlags & 0x80604L) != 0) {
                if (viewModel != null) {
                    // read viewModel.enableEmailFlow
                    viewModelIsEnableEmailFlow = viewModel.getEnableEmailFlow();
                }
                if((dirtyFlags & 0x80604L) != 0) {
                    if(viewModelIsEnableEmailFlow) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                // The text, the group visibilities and the switch state depend only on
                // enableEmailFlow, so they use the narrower 0x80204. A change to progressBarShown
                // alone leaves them untouched.
                if((dirtyFlags & 0x80204L) != 0) {
                    if(viewModelIsEnableEmailFlow) {
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x200000000000L;
                            dirtyFlags |= 0x800000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x100000000000L;
                            dirtyFlags |= 0x400000000000L;
                    }
                }
                // With enableEmailFlow true, textInfo gets the email sign-in string, groupEmail
                // VISIBLE and groupPhone GONE; with false it gets the mobile string and the
                // reverse. The string is looked up from textInfo's resources during each such
                // pass.
                if((dirtyFlags & 0x80204L) != 0) {
                    // read viewModel.enableEmailFlow ? email sign-in info : mobile sign-in info
                    viewModelIsEnableEmailFlowTextInfoAndroidStringAuthTextMfaEmailToSigninInfoTextInfoAndroidStringAuthTextMfaMobileToSigninInfo = ((viewModelIsEnableEmailFlow) ? (textInfo.getResources().getString(R.string.auth_text_mfa_email_to_signin_info)) : (textInfo.getResources().getString(R.string.auth_text_mfa_mobile_to_signin_info)));
                    groupPhoneAndroidVisibilityViewModelIsEnableEmailFlowGONEVISIBLE = ((viewModelIsEnableEmailFlow) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    groupEmailAndroidVisibilityViewModelIsEnableEmailFlowVISIBLEGONE = ((viewModelIsEnableEmailFlow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                // read !viewModel.enableEmailFlow
                viewModelIsEnableEmailFlowBooleanFalse = !viewModelIsEnableEmailFlow;
                // Bit 0x80000000 marks !enableEmailFlow as true and 0x40000000 as false. Together
                // with 0x800000 (enableEmailFlow true), it feeds the 0x80800000 test that rereads
                // progressBarShown.
                if((dirtyFlags & 0x80604L) != 0) {
                    if(viewModelIsEnableEmailFlowBooleanFalse) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
            }
            // The negated value decides the switch's clickability and tvEmailPhone's enabled state
            // further down.
            if ((dirtyFlags & 0x80404L) != 0) {
                if (viewModel != null) {
                    // read viewModel.progressBarShown
                    viewModelProgressBarShown = viewModel.isProgressBarShown();
                }
                // read !viewModel.progressBarShown
                viewModelProgressBarShownBooleanFalse = !viewModelProgressBarShown;
            }
            // Bit 0x2000000000000 marks the success flag true and 0x1000000000000 false.
            if ((dirtyFlags & 0x80084L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showSSOLinkSuccess
                    viewModelShowSSOLinkSuccess = viewModel.isShowSSOLinkSuccess();
                }
                if((dirtyFlags & 0x80084L) != 0) {
                    if(viewModelShowSSOLinkSuccess) {
                            dirtyFlags |= 0x2000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000000L;
                    }
                }

                // read viewModel.showSSOLinkSuccess ? View.VISIBLE : View.GONE
                viewModelShowSSOLinkSuccessViewVISIBLEViewGONE = ((viewModelShowSSOLinkSuccess) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // mfaEmail is read only for the email field's value; the phone field reads its own
            // phoneNumber block.
            if ((dirtyFlags & 0x80804L) != 0) {
                if (viewModel != null) {
                    // read viewModel.mfaEmail
                    viewModelMfaEmail = viewModel.getMfaEmail();
                }
            }
            if ((dirtyFlags & 0x82004L) != 0) {
                if (viewModel != null) {
                    // read viewModel.emailErrorMessage
                    viewModelEmailErrorMessage = viewModel.getEmailErrorMessage();
                }
            }
            if ((dirtyFlags & 0xa0004L) != 0) {
                if (viewModel != null) {
                    // read viewModel.phoneErrorMessage
                    viewModelPhoneErrorMessage = viewModel.getPhoneErrorMessage();
                }
            }
            // One talkback flag is read here and applied to every accessibility adapter in the
            // view update section.
            if ((dirtyFlags & 0x80104L) != 0) {
                if (viewModel != null) {
                    // read viewModel.enableAccessibilityTalkBack
                    viewModelIsEnableAccessibilityTalkBack = viewModel.getEnableAccessibilityTalkBack();
                }
            }
        }

        // Second link of the bottom-sheet chain: the linking flag is read here only when
        // showAccountSheet was false, since a true account flag already makes the sheet visible.
        if ((dirtyFlags & 0x100000000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showSSOLinkingProgressBar
                    viewModelShowSSOLinkingProgressBar = viewModel.isShowSSOLinkingProgressBar();
                }
                if((dirtyFlags & 0x80024L) != 0) {
                    if(viewModelShowSSOLinkingProgressBar) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
        }
        // One of 0x800000 and 0x80000000 is set whenever the enableEmailFlow block ran.
        // progressBarShown is therefore available to both edit field expressions even when its own
        // bit 0x400 was not dirty.
        if ((dirtyFlags & 0x80800000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.progressBarShown
                    viewModelProgressBarShown = viewModel.isProgressBarShown();
                }
                // read !viewModel.progressBarShown
                viewModelProgressBarShownBooleanFalse = !viewModelProgressBarShown;
        }

        // With enableEmailFlow true and progressBarShown false, the email field is VISIBLE and the
        // phone field INVISIBLE. Once progressBarShown turns true, both become INVISIBLE.
        if ((dirtyFlags & 0x80604L) != 0) {
                // read viewModel.enableEmailFlow ? !viewModel.progressBarShown : false
                boolean viewModelIsEnableEmailFlowViewModelProgressBarShownBooleanFalse = ((viewModelIsEnableEmailFlow) ? (viewModelProgressBarShownBooleanFalse) : (false));
                // read !viewModel.enableEmailFlow ? !viewModel.progressBarShown : false
                boolean viewModelIsEnableEmailFlowBooleanFalseViewModelProgressBarShownBooleanFalse = ((viewModelIsEnableEmailFlowBooleanFalse) ? (viewModelProgressBarShownBooleanFalse) : (false));
            if((dirtyFlags & 0x80604L) != 0) {
                if(viewModelIsEnableEmailFlowViewModelProgressBarShownBooleanFalse) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            if((dirtyFlags & 0x80604L) != 0) {
                if(viewModelIsEnableEmailFlowBooleanFalseViewModelProgressBarShownBooleanFalse) {
                        dirtyFlags |= 0x80000000000L;
                }
                else {
                        dirtyFlags |= 0x40000000000L;
                }
            }
                // INVISIBLE rather than GONE keeps each field's layout space while it is hidden.
                editTextEmailAndroidVisibility = ((viewModelIsEnableEmailFlowViewModelProgressBarShownBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                editTextPhoneAndroidVisibility = ((viewModelIsEnableEmailFlowBooleanFalseViewModelProgressBarShownBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // The bottom sheet is visible if showAccountSheet is true, else the linking flag, else the
        // failure flag, else the success flag, and each later flag is consulted only when all
        // earlier ones were false. For example, account false, linking false and failure true make
        // the sheet VISIBLE, and the chain stops there.
        if ((dirtyFlags & 0x800f4L) != 0) {
                // read viewModel.showAccountSheet ? true : viewModel.showSSOLinkingProgressBar
                viewModelIsShowAccountSheetBooleanTrueViewModelShowSSOLinkingProgressBar = ((viewModelIsShowAccountSheet) ? (true) : (viewModelShowSSOLinkingProgressBar));
            if((dirtyFlags & 0x800f4L) != 0) {
                if(viewModelIsShowAccountSheetBooleanTrueViewModelShowSSOLinkingProgressBar) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
        }
        // 0x10000000 means account-or-linking came out false, so the failure flag is the next one
        // to consult.
        if ((dirtyFlags & 0x10000000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showSSOLinkFailure
                    viewModelShowSSOLinkFailure = viewModel.isShowSSOLinkFailure();
                }
                if((dirtyFlags & 0x80044L) != 0) {
                    if(viewModelShowSSOLinkFailure) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
        }
        // Third link: a true result here already makes the sheet visible, and bit 0x1000000000
        // records the false case for the success read.
        if ((dirtyFlags & 0x800f4L) != 0) {
                // read previous condition ? true : viewModel.showSSOLinkFailure
                viewModelIsShowAccountSheetOrLinkingBooleanTrueViewModelShowSSOLinkFailure = ((viewModelIsShowAccountSheetBooleanTrueViewModelShowSSOLinkingProgressBar) ? (true) : (viewModelShowSSOLinkFailure));
            if((dirtyFlags & 0x800f4L) != 0) {
                if(viewModelIsShowAccountSheetOrLinkingBooleanTrueViewModelShowSSOLinkFailure) {
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                }
            }
        }
        // 0x1000000000 means the first three flags were all false, so the success flag alone
        // decides.
        if ((dirtyFlags & 0x1000000000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showSSOLinkSuccess
                    viewModelShowSSOLinkSuccess = viewModel.isShowSSOLinkSuccess();
                }
                if((dirtyFlags & 0x80084L) != 0) {
                    if(viewModelShowSSOLinkSuccess) {
                            dirtyFlags |= 0x2000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000000L;
                    }
                }
        }
        if ((dirtyFlags & 0x800f4L) != 0) {
                // read previous condition ? true : viewModel.showSSOLinkSuccess
                viewModelAnySheetShown = ((viewModelIsShowAccountSheetOrLinkingBooleanTrueViewModelShowSSOLinkFailure) ? (true) : (viewModelShowSSOLinkSuccess));
            if((dirtyFlags & 0x800f4L) != 0) {
                if(viewModelAnySheetShown) {
                        dirtyFlags |= 0x20000000000L;
                }
                else {
                        dirtyFlags |= 0x10000000000L;
                }
            }
                // umaBottomSheet is GONE only when all four flags are false, for example with a
                // null view model.
                umaBottomSheetAndroidVisibility = ((viewModelAnySheetShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // The continue button and the account sheet always share the visibility derived from
        // showAccountSheet.
        if ((dirtyFlags & 0x80014L) != 0) {

            this.btnContinue.setVisibility(viewModelIsShowAccountSheetViewVISIBLEViewGONE);
            this.ssoAccountSheet.setVisibility(viewModelIsShowAccountSheetViewVISIBLEViewGONE);
        }
        // Tests bit 0x80000 alone, so listeners are attached in the first pass after invalidateAll
        // and not on every property change. The continue button's callback 3 is passed with the
        // view to an instrumentation call, the edit fields get callbacks 1 and 2, and each edit
        // field gets a value-change listener that writes back to the view model.
        if ((dirtyFlags & 0x80000L) != 0) {

            com.appdynamics.eumagent.runtime.InstrumentationCallbacks.setOnClickListenerCalled(this.btnContinue, mCallback8);
            com.dornerel.coreui.adapter.CustomUmaEditTextBindingAdaptersKt.setValueChanged(this.editTextEmail, editTextEmailvalueAttrChanged);
            com.dornerel.coreui.adapter.CustomUmaEditTextBindingAdaptersKt.setOnClick(this.editTextEmail, mCallback6);
            com.dornerel.coreui.adapter.CustomUmaEditTextBindingAdaptersKt.setValueChanged(this.editTextPhone, editTextPhonevalueAttrChanged);
            com.dornerel.coreui.adapter.CustomUmaEditTextBindingAdaptersKt.setOnClick(this.editTextPhone, mCallback7);
            // The switch gets no plain checked-change listener, only the inverse listener that
            // copies its state into enableEmailFlow.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchCompat, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchCompatandroidCheckedAttrChanged);
        }
        // Together with editTextEmailvalueAttrChanged, this forms a two-way binding on mfaEmail.
        if ((dirtyFlags & 0x80804L) != 0) {

            com.dornerel.coreui.adapter.CustomUmaEditTextBindingAdaptersKt.setValue(this.editTextEmail, viewModelMfaEmail);
        }
        if ((dirtyFlags & 0x81004L) != 0) {

            com.dornerel.coreui.adapter.CustomUmaEditTextBindingAdaptersKt.setUmaButtonEnabled(this.editTextEmail, viewModelEmailSubmitButtonEnable);
        }
        if ((dirtyFlags & 0x82004L) != 0) {

            com.dornerel.coreui.adapter.CustomUmaEditTextBindingAdaptersKt.setUmaErrorMessage(this.editTextEmail, viewModelEmailErrorMessage);
        }
        if ((dirtyFlags & 0x84004L) != 0) {

            com.dornerel.coreui.adapter.CustomUmaEditTextBindingAdaptersKt.setUmaShowError(this.editTextEmail, viewModelEmailErrorShown);
        }
        // Applied under 0x80604, so the edit fields react to both enableEmailFlow and
        // progressBarShown.
        if ((dirtyFlags & 0x80604L) != 0) {

            this.editTextEmail.setVisibility(editTextEmailAndroidVisibility);
            this.editTextPhone.setVisibility(editTextPhoneAndroidVisibility);
        }
        // One talkback flag drives the accessibility adapters on both edit fields, the view pager,
        // the switch and four text views.
        if ((dirtyFlags & 0x80104L) != 0) {

            com.dornerel.coreui.adapter.CustomUmaEditTextBindingAdaptersKt.updateUmaAccessibility(this.editTextEmail, viewModelIsEnableAccessibilityTalkBack);
            com.dornerel.coreui.adapter.CustomUmaEditTextBindingAdaptersKt.updateUmaAccessibility(this.editTextPhone, viewModelIsEnableAccessibilityTalkBack);
            com.dornerel.authenticator.util.CustomAuthenticatorBindingAdaptersKt.updateViewAccessibility(this.signUpViewPager, viewModelIsEnableAccessibilityTalkBack);
            com.dornerel.authenticator.util.CustomAuthenticatorBindingAdaptersKt.updateUmaAccessibility(this.signUpViewPager, viewModelIsEnableAccessibilityTalkBack);
            com.dornerel.authenticator.util.CustomAuthenticatorBindingAdaptersKt.updateViewAccessibility(this.switchCompat, viewModelIsEnableAccessibilityTalkBack);
            com.dornerel.authenticator.util.CustomAuthenticatorBindingAdaptersKt.updateViewAccessibility(this.textInfo, viewModelIsEnableAccessibilityTalkBack);
            com.dornerel.authenticator.util.CustomAuthenticatorBindingAdaptersKt.updateViewAccessibility(this.textLetsStarted, viewModelIsEnableAccessibilityTalkBack);
            com.dornerel.authenticator.util.CustomAuthenticatorBindingAdaptersKt.updateViewAccessibility(this.tvDescPhone, viewModelIsEnableAccessibilityTalkBack);
            com.dornerel.authenticator.util.CustomAuthenticatorBindingAdaptersKt.updateViewAccessibility(this.tvEmailPhone, viewModelIsEnableAccessibilityTalkBack);
        }
        // Two-way with editTextPhonevalueAttrChanged. The same phone string also goes to the
        // max-length filter adapter, which is rerun whenever the number changes.
        if ((dirtyFlags & 0x88004L) != 0) {

            com.dornerel.coreui.adapter.CustomUmaEditTextBindingAdaptersKt.setValue(this.editTextPhone, viewModelPhoneNumber);
            com.dornerel.coreui.adapter.CustomUmaEditTextBindingAdaptersKt.setEditTextMaxLengthFilter(this.editTextPhone, viewModelPhoneNumber);
        }
        if ((dirtyFlags & 0x90004L) != 0) {

            com.dornerel.coreui.adapter.CustomUmaEditTextBindingAdaptersKt.setUmaButtonEnabled(this.editTextPhone, viewModelPhoneSubmitButtonEnable);
        }
        if ((dirtyFlags & 0xa0004L) != 0) {

            com.dornerel.coreui.adapter.CustomUmaEditTextBindingAdaptersKt.setUmaErrorMessage(this.editTextPhone, viewModelPhoneErrorMessage);
        }
        if ((dirtyFlags & 0xc0004L) != 0) {

            com.dornerel.coreui.adapter.CustomUmaEditTextBindingAdaptersKt.setUmaShowError(this.editTextPhone, phoneErrorShownViewModelIsPhoneErrorShown);
        }
        if ((dirtyFlags & 0x80204L) != 0) {

            this.groupEmail.setVisibility(groupEmailAndroidVisibilityViewModelIsEnableEmailFlowVISIBLEGONE);
            this.groupPhone.setVisibility(groupPhoneAndroidVisibilityViewModelIsEnableEmailFlowGONEVISIBLE);
            // The switch mirrors enableEmailFlow, and a user toggle is written back through
            // setEnableEmailFlow by switchCompatandroidCheckedAttrChanged.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchCompat, viewModelIsEnableEmailFlow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textInfo, viewModelIsEnableEmailFlowTextInfoAndroidStringAuthTextMfaEmailToSigninInfoTextInfoAndroidStringAuthTextMfaMobileToSigninInfo);
        }
        // While progressBarShown is true, the switch is not clickable and tvEmailPhone is
        // disabled.
        if ((dirtyFlags & 0x80404L) != 0) {

            com.dornerel.coreui.adapter.CustomUmaProgressDialogBindingAdaptersKt.setVisibility(this.progressBar, viewModelProgressBarShown);
            this.switchCompat.setClickable(viewModelProgressBarShownBooleanFalse);
            this.tvEmailPhone.setEnabled(viewModelProgressBarShownBooleanFalse);
        }
        // Only the problem include receives the view model; the linking include gets no variables
        // here and is only shown or hidden.
        if ((dirtyFlags & 0x80004L) != 0) {

            this.ssoAccountFailureSheet.setViewModel(viewModel);
        }
        // The include roots are shown or hidden through their root views, not through their
        // bindings.
        if ((dirtyFlags & 0x80044L) != 0) {

            this.ssoAccountFailureSheet.getRoot().setVisibility(viewModelShowSSOLinkFailureViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x80024L) != 0) {

            this.ssoAccountLinkSheet.getRoot().setVisibility(viewModelShowSSOLinkingProgressBarViewVISIBLEViewGONE);
        }
        // ssoAccountSuccessSheet is the plain view in slot 16, found by id.
        if ((dirtyFlags & 0x80084L) != 0) {

            this.ssoAccountSuccessSheet.setVisibility(viewModelShowSSOLinkSuccessViewVISIBLEViewGONE);
        }
        // Uses the combined result of the four-flag chain.
        if ((dirtyFlags & 0x800f4L) != 0) {

            this.umaBottomSheet.setVisibility(umaBottomSheetAndroidVisibility);
        }
        // The included bindings run last, after the problem include has received the current view
        // model in this same pass.
        executeBindingsOn(ssoAccountLinkSheet);
        executeBindingsOn(ssoAccountFailureSheet);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each callback in the constructor, and the fragment is read
        // at click time, so a click with no fragment set does nothing. The email field (1) and the
        // phone field (2) both call onSignUpClicked; only the continue button (3) calls
        // onContinueButtonClicked. Any other id falls through the switch.
        switch(sourceId) {
            case 1: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.dornerel.authenticator.oktamfa.ui.OktaMfaSignUpFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.onSignUpClicked();
                }
                break;
            }
            case 3: {
                // fragment != null
                boolean fragmentJavaLangObjectNull_1 = false;
                // fragment
                com.dornerel.authenticator.oktamfa.ui.OktaMfaSignUpFragment fragment_1 = mFragment;



                fragmentJavaLangObjectNull_1 = (fragment_1) != (null);
                if (fragmentJavaLangObjectNull_1) {
                    fragment_1.onContinueButtonClicked();
                }
                break;
            }
            case 2: {
                // fragment
                com.dornerel.authenticator.oktamfa.ui.OktaMfaSignUpFragment fragment_2 = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull_2 = false;



                fragmentJavaLangObjectNull_2 = (fragment_2) != (null);
                if (fragmentJavaLangObjectNull_2) {
                    fragment_2.onSignUpClicked();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener switchCompatandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires when the switch's checked state changes through the inverse listener attached in
        // the first pass. The new state goes to setEnableEmailFlow, and with no view model the
        // change is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.enableEmailFlow
            //         is viewModel.setEnableEmailFlow((enableEmailFlow))
            boolean viewModelEnableEmailFlow = switchCompat.isChecked();
            // viewModel
            com.dornerel.authenticator.oktamfa.viewmodel.OktaMfaSignUpViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setEnableEmailFlow(((boolean) (viewModelEnableEmailFlow)));
            }
        }
    };
    /**
     * Reads the email field's current value through the getValue adapter and stores it with
     * setMfaEmail; with no view model the edit is dropped.
     */
    private androidx.databinding.InverseBindingListener editTextEmailvalueAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mfaEmail
            //         is viewModel.setMfaEmail((newValue))
            java.lang.String viewModelMfaEmail = com.dornerel.coreui.adapter.CustomUmaEditTextBindingAdaptersKt.getValue(editTextEmail);
            // viewModel
            com.dornerel.authenticator.oktamfa.viewmodel.OktaMfaSignUpViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setMfaEmail(((java.lang.String) (viewModelMfaEmail)));
            }
        }
    };
    /**
     * Same pattern for the phone field: its value goes to setPhoneNumber, and with no view model
     * the edit is dropped.
     */
    private androidx.databinding.InverseBindingListener editTextPhonevalueAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNumber
            //         is viewModel.setPhoneNumber((newValue))
            java.lang.String viewModelPhoneNumber = com.dornerel.coreui.adapter.CustomUmaEditTextBindingAdaptersKt.getValue(editTextPhone);
            // viewModel
            com.dornerel.authenticator.oktamfa.viewmodel.OktaMfaSignUpViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setPhoneNumber(((java.lang.String) (viewModelPhoneNumber)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = -1L;
}
