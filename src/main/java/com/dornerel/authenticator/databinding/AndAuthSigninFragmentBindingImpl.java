/*
 * Binds the sign-in screen's views to a SignInViewModel, a LoginFragment and a SignInActions
 * object. The setters and the observed view-model properties set bits in the shared mDirtyFlags
 * mask under the object's lock, then request a rebind. executeBindings later takes and clears that
 * mask, reads only the view-model values whose bits are set, and updates only the views whose
 * masks match. Text typed into the email and password fields flows back into the view model
 * through two inverse listeners. Clicks reach _internalCallbackOnClick by callback id and go to
 * the fragment or the actions object, and the two focus listener classes forward focus changes to
 * the fragment.
 */
package com.dornerel.authenticator.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.dornerel.authenticator.BR;
import com.dornerel.authenticator.R;
import com.dornerel.authenticator.util.StringUtils;

/**
 * Implementing the callback Listener lets the three OnClickListener instances built in the
 * constructor call back into _internalCallbackOnClick, passing the id they were created with.
 */
public class AndAuthSigninFragmentBindingImpl extends AndAuthSigninFragmentBinding implements com.dornerel.authenticator.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included sub-layouts, so mapBindings gets no include table.
        sIncludes = null;
        // Views that are found by id, not by binding tag, go into fixed slots of the 19-entry
        // bindings array: root_content to slot 17 and tvRightHint to slot 18.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.root_content, 17);
        sViewsWithIds.put(R.id.tvRightHint, 18);
    }
    /**
     * Forgot-password click callback with id 2 passed to its constructor; it is matched by case 2
     * in _internalCallbackOnClick, which calls onLoginClick and is attached to buttonLogin.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Callback id 1, attached to buttonForgotPassword and handled by case 1 in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Focus listeners for the fragment are created lazily in executeBindings on the first pass
     * that has a fragment. They are then kept and re-pointed with setValue on later passes, so no
     * new object is built per rebind.
     */
    private OnFocusChangeListenerImpl1 mFragmentOnEmailFocusChangeAndroidViewViewOnFocusChangeListener;
    private OnFocusChangeListenerImpl mFragmentOnPasswordFocusChangeAndroidViewViewOnFocusChangeListener;
    /**
     * Callback id 3, attached to signupButton and handled by case 3 in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editTextEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.username
            //         is vm.setUsername((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextEmail);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.dornerel.authenticator.signin.ui.SignInViewModel vm = mVm;

            // mVm is read once into a local, so the null check and the call below use the same
            // reference even if setVm runs on another thread in between.
            vmJavaLangObjectNull = (vm) != (null);
            // With no view model bound, the typed text is simply not stored, and the EditText
            // keeps showing it.
            if (vmJavaLangObjectNull) {
                vm.setUsername(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern as the email listener, but it reads editTextPassword and writes through
     * setPassword.
     */
    private androidx.databinding.InverseBindingListener editTextPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.password
            //         is vm.setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextPassword);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.dornerel.authenticator.signin.ui.SignInViewModel vm = mVm;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vm.setPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * Public entry: mapBindings walks the root view and fills a 19-slot array using the binding
     * tags and the sViewsWithIds table, then the private constructor casts each slot to its view
     * type.
     */
    public AndAuthSigninFragmentBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private AndAuthSigninFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only the view model is observed, under
        // local id 0 (see setVm and onFieldChange). The slot indices must match the layout's tags,
        // so a cast fails if a view's type or slot changes.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[11]
            , (android.widget.Button) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.ScrollView) bindings[0]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            );
        // Clearing the tags that mapBindings used to find the views frees each view's tag for
        // other use once binding has been set up.
        this.buttonForgotPassword.setTag(null);
        this.buttonLogin.setTag(null);
        this.customMessage.setTag(null);
        this.editTextEmail.setTag(null);
        this.editTextPassword.setTag(null);
        this.imageViewBanner.setTag(null);
        this.indeterminateBar.setTag(null);
        this.inputLayoutEmail.setTag(null);
        this.inputLayoutPassword.setTag(null);
        this.scrollMain.setTag(null);
        this.sepLine.setTag(null);
        this.signupButton.setTag(null);
        this.textNewToBrand.setTag(null);
        this.textViewPleaseSign.setTag(null);
        this.textViewServerError.setTag(null);
        this.title.setTag(null);
        this.tvFromPwdSentEmail.setTag(null);
        // Tags the root with this binding so the view can be mapped back to it.
        setRootTag(root);
        // listeners
        mCallback2 = new com.dornerel.authenticator.generated.callback.OnClickListener(this, 2);
        // Ids 1 to 3 here must stay in step with the case labels in _internalCallbackOnClick; an
        // unmatched id makes a click do nothing.
        mCallback1 = new com.dornerel.authenticator.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.dornerel.authenticator.generated.callback.OnClickListener(this, 3);
        // Requests the first full bind before any variable is set, so listeners and default
        // visibilities are applied even with null fragment, vm and actions.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not OR-ed: bit 0x8000 is part of every mask tested in executeBindings,
                // so it alone makes every block run and other pending bits add nothing.
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own mask is checked, because there are no included child bindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a variable id to the typed setter and returns false for ids this layout does not
     * declare. A value of the wrong type fails the cast with ClassCastException instead of
     * returning false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // fragment, vm and signinActions are the only three ids accepted.
        if (BR.fragment == variableId) {
            setFragment((com.dornerel.authenticator.signin.ui.LoginFragment) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.dornerel.authenticator.signin.ui.SignInViewModel) variable);
        }
        else if (BR.signinActions == variableId) {
            setSigninActions((com.dornerel.authenticator.signin.ui.SignInActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2. Only the focus-listener blocks test it, because the click handlers read
     * mFragment when a click arrives.
     */
    @Override
    public void setFragment(@Nullable com.dornerel.authenticator.signin.ui.LoginFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.dornerel.authenticator.signin.ui.SignInViewModel Vm) {
        // Registers the new view model as observable local field 0 and unregisters any previous
        // one, so its property changes reach onFieldChange with localFieldId 0. Passing null just
        // removes the registration.
        updateRegistration(0, (com.dornerel.authenticator.signin.ui.SignInViewModel) Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is included in every view-model mask, so swapping the view model rereads all
            // of its properties, much like a full rebind of the view-model part.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is tested by no mask in executeBindings; the actions object is only read in
     * _internalCallbackOnClick at click time, so setting it changes no view.
     */
    @Override
    public void setSigninActions(@Nullable com.dornerel.authenticator.signin.ui.SignInActions SigninActions) {
        this.mSigninActions = SigninActions;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.signinActions);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.dornerel.authenticator.signin.ui.SignInViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each changed view-model property to its own dirty bit, from 0x8 for forgotPasswordAuth
     * up to 0x4000 for createAccountLabel; returning true tells the base class to schedule a
     * rebind.
     */
    private boolean onChangeVm(com.dornerel.authenticator.signin.ui.SignInViewModel Vm, int fieldId) {
        // BR._all means every property may have changed, so it sets the same 0x1 bit as replacing
        // the whole view model.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.forgotPasswordAuth) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.fromInsideMessageShown) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.progressBarShown) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.signInError) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.usernameError) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.emailHint) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.username) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.passwordHintEnabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.passwordError) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.password) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.passwordHint) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.createAccountLabel) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        // An untracked property id leaves the flags alone and returns false, so no rebind follows.
        return false;
    }

    /**
     * Runs the pending bind pass: it reads the values named by the low bits, adds branch-marker
     * bits above 0x8000 for the results of boolean reads, and then applies each view update whose
     * mask intersects the bits.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask under the lock means a change arriving mid-pass sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Snapshots the three variables so the whole pass works on one consistent set even if a
        // setter runs at the same time.
        com.dornerel.authenticator.signin.ui.LoginFragment Fragment = mFragment;
        com.dornerel.authenticator.signin.ui.SignInViewModel Vm = mVm;
        com.dornerel.authenticator.signin.ui.SignInActions SigninActions = mSigninActions;
        OnFocusChangeListenerImpl fragmentOnPasswordFocusChange = null;
        OnFocusChangeListenerImpl1 fragmentOnEmailFocusChange = null;
        boolean vmSignInErrorNotEmpty = false;
        boolean vmForgotPasswordAuth = false;
        // !vm.progressBarShown
        boolean vmProgressBarNotShown = false;
        boolean vmFromInsideMessageShown = false;
        java.lang.String titleText = null;
        java.lang.String passwordInputHint = null;
        java.lang.String vmPasswordError = null;
        java.lang.String vmSignInError = null;
        boolean vmPasswordErrorNotEmpty = false;
        java.lang.String vmEmailHint = null;
        java.lang.String vmUsernameError = null;
        boolean vmUsernameErrorNotEmpty = false;
        java.lang.String vmUsername = null;
        int vmConfigurationPrimaryBtnColor = 0;
        int vmConfigurationPrimaryColor = 0;
        int vmConfigurationLogo = 0;
        java.lang.String vmCreateAccountLabel = null;
        boolean vmPasswordHintEnabled = false;
        java.lang.String vmPassword = null;
        java.lang.String vmPasswordHint = null;
        boolean vmProgressBarShown = false;

        // When the fragment is null, the listener locals stay null and the 0x8002 block below
        // installs null focus listeners. setValue returns null for a null fragment for the same
        // reason.
        if ((dirtyFlags & 0x8002L) != 0 && Fragment != null) {
            OnFocusChangeListenerImpl passwordListener = this.mFragmentOnPasswordFocusChangeAndroidViewViewOnFocusChangeListener;
            if (passwordListener == null) {
                passwordListener = new OnFocusChangeListenerImpl();
                this.mFragmentOnPasswordFocusChangeAndroidViewViewOnFocusChangeListener = passwordListener;
            }
            fragmentOnPasswordFocusChange = passwordListener.setValue(Fragment);
            OnFocusChangeListenerImpl1 emailListener = this.mFragmentOnEmailFocusChangeAndroidViewViewOnFocusChangeListener;
            if (emailListener == null) {
                emailListener = new OnFocusChangeListenerImpl1();
                this.mFragmentOnEmailFocusChangeAndroidViewViewOnFocusChangeListener = emailListener;
            }
            fragmentOnEmailFocusChange = emailListener.setValue(Fragment);
        }

        // 0xfff9 is every bit from 0x1 to 0x8000 except the fragment (0x2) and actions (0x4) bits,
        // so this block runs only when something view-model related is dirty.
        if ((dirtyFlags & 0xfff9L) != 0) {
            if ((dirtyFlags & 0x8061L) != 0) {
                if (Vm != null) {
                    // read vm.signInError
                    vmSignInError = Vm.getSignInError();
                }
                // read vm.signInError == null ? true : !vm.signInError.isEmpty()
                vmSignInErrorNotEmpty = vmSignInError != null ? !vmSignInError.isEmpty() : true;
                // Records which way the error test went, 0x80000 for true and 0x40000 for false.
                // The 0x880000 block below uses the true marker to decide whether progressBarShown
                // must still be read.
                if (vmSignInErrorNotEmpty) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0x8801L) != 0) {
                if (Vm != null) {
                    // read vm.passwordError
                    vmPasswordError = Vm.getPasswordError();
                }
                vmPasswordErrorNotEmpty = vmPasswordError != null ? !vmPasswordError.isEmpty() : true;
            }
            if ((dirtyFlags & 0x8101L) != 0 && Vm != null) {
                // read vm.emailHint
                vmEmailHint = Vm.getEmailHint();
            }
            // The 0x8029 mask covers vm, forgotPasswordAuth and progressBarShown. All three
            // derived values (title texts, forgot-password visibility and progress visibility)
            // depend on one or both of these two reads.
            if ((dirtyFlags & 0x8029L) != 0) {
                if (Vm != null) {
                    // read vm.forgotPasswordAuth
                    vmForgotPasswordAuth = Vm.isForgotPasswordAuth();
                    // read vm.progressBarShown
                    vmProgressBarShown = Vm.isProgressBarShown();
                }
                // Bits 0x10000/0x20000 and 0x100000/0x200000 mark the false and true branches of
                // forgotPasswordAuth.
                if ((dirtyFlags & 0x8009L) != 0) {
                    if (vmForgotPasswordAuth) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x100000L;
                    }
                }
                if ((dirtyFlags & 0x8029L) != 0) {
                    if (vmForgotPasswordAuth) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                // Example: with forgotPasswordAuth true, the title gets auth_forgot_pwd_header and
                // the password layout hint gets auth_hint_temp_password; with false, they get
                // auth_signin_button and auth_hint_enter_password.
                if ((dirtyFlags & 0x8009L) != 0) {
                    titleText = vmForgotPasswordAuth
                            ? title.getResources().getString(R.string.auth_forgot_pwd_header)
                            : title.getResources().getString(R.string.auth_signin_button);
                    passwordInputHint = vmForgotPasswordAuth
                            ? inputLayoutPassword.getResources().getString(R.string.auth_hint_temp_password)
                            : inputLayoutPassword.getResources().getString(R.string.auth_hint_enter_password);
                }
                // Computed even when the view model is null; vmProgressBarShown then stays false,
                // so the form controls count as visible.
                vmProgressBarNotShown = !vmProgressBarShown;
                if ((dirtyFlags & 0x8029L) != 0) {
                    if (vmProgressBarNotShown) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x8081L) != 0) {
                if (Vm != null) {
                    // read vm.usernameError
                    vmUsernameError = Vm.getUsernameError();
                }
                vmUsernameErrorNotEmpty = vmUsernameError != null ? !vmUsernameError.isEmpty() : true;
            }
            if ((dirtyFlags & 0x8201L) != 0 && Vm != null) {
                // read vm.username
                vmUsername = Vm.getUsername();
            }
            // Colours and logo come only from the view model's configuration, so they refresh on a
            // full rebind or a view-model swap (0x8001), never on a single property change.
            if ((dirtyFlags & 0x8001L) != 0) {
                com.dornerel.authenticator.signin.ui.SignInConfiguration vmConfiguration = null;
                if (Vm != null) {
                    // read vm.configuration
                    vmConfiguration = Vm.getConfiguration();
                }
                java.lang.Integer primaryColor = null;
                java.lang.Integer logo = null;
                java.lang.Integer primaryBtnColor = null;
                if (vmConfiguration != null) {
                    primaryColor = vmConfiguration.getPrimaryColor();
                    logo = vmConfiguration.getLogo();
                    primaryBtnColor = vmConfiguration.getPrimaryBtnColor();
                }
                // safeUnbox turns a null Integer into 0, so a missing configuration or missing
                // entry passes 0 as the colour or logo to the adapters.
                vmConfigurationPrimaryColor = androidx.databinding.ViewDataBinding.safeUnbox(primaryColor);
                vmConfigurationLogo = androidx.databinding.ViewDataBinding.safeUnbox(logo);
                vmConfigurationPrimaryBtnColor = androidx.databinding.ViewDataBinding.safeUnbox(primaryBtnColor);
            }
            // 0xc001 is vm, createAccountLabel and full rebind.
            if ((dirtyFlags & 0xc001L) != 0 && Vm != null) {
                // read vm.createAccountLabel
                vmCreateAccountLabel = Vm.getCreateAccountLabel();
            }
            if ((dirtyFlags & 0x8401L) != 0 && Vm != null) {
                // read vm.passwordHintEnabled
                vmPasswordHintEnabled = Vm.getPasswordHintEnabled();
            }
            if ((dirtyFlags & 0x9001L) != 0 && Vm != null) {
                // read vm.password
                vmPassword = Vm.getPassword();
            }
            // The 0x8039 mask adds fromInsideMessageShown (0x10) to the forgot and progress bits,
            // because the custom-message visibility depends on all three.
            if ((dirtyFlags & 0x8039L) != 0) {
                if (Vm != null) {
                    // read vm.fromInsideMessageShown
                    vmFromInsideMessageShown = Vm.isFromInsideMessageShown();
                }
                if (vmFromInsideMessageShown) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if ((dirtyFlags & 0xa001L) != 0 && Vm != null) {
                // read vm.passwordHint
                vmPasswordHint = Vm.getPasswordHint();
            }
        }
        // 0x880000 means the sign-in error is non-empty or the inside message is shown. Both later
        // results need vmProgressBarNotShown, which the 0x8029 block does not compute when only
        // those properties changed. Example: only signInError changes (0x40), the error is
        // non-empty, so 0x80000 is set and progressBarShown is read here.
        if ((dirtyFlags & 0x880000L) != 0) {
            if (Vm != null) {
                vmProgressBarShown = Vm.isProgressBarShown();
            }
            vmProgressBarNotShown = !vmProgressBarShown;
            if ((dirtyFlags & 0x8029L) != 0) {
                if (vmProgressBarNotShown) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
        }
        // server error is shown only with an error and no progress bar
        boolean showServerError = (dirtyFlags & 0x8061L) != 0 && vmSignInErrorNotEmpty ? vmProgressBarNotShown : false;
        // Example: fromInsideMessageShown true with progress hidden gives true and marks
        // 0x8000000; with the progress bar showing, it gives false and marks 0x4000000.
        boolean messageShownWithoutProgress = false;
        if ((dirtyFlags & 0x8039L) != 0) {
            // Not evaluated when 0x8039 is clear, so it stays false; showCustomMessage below only
            // matters under that same mask.
            messageShownWithoutProgress = vmFromInsideMessageShown ? vmProgressBarNotShown : false;
            if (messageShownWithoutProgress) {
                    dirtyFlags |= 0x8000000L;
            }
            else {
                    dirtyFlags |= 0x4000000L;
            }
        }
        boolean vmForgotPasswordAuthNot = false;
        // 0xa000000 is the true marker for either messageShownWithoutProgress or
        // vmProgressBarNotShown. Only then does any result below need forgotPasswordAuth, so it is
        // read again here in case the earlier block was skipped.
        if ((dirtyFlags & 0xa000000L) != 0) {
            if (Vm != null) {
                vmForgotPasswordAuth = Vm.isForgotPasswordAuth();
            }
            if ((dirtyFlags & 0x8009L) != 0) {
                if (vmForgotPasswordAuth) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 0x8029L) != 0) {
                if (vmForgotPasswordAuth) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            // When this block is skipped, vmForgotPasswordAuthNot stays false, but each expression
            // below that uses it also requires one of the true markers that would have run this
            // block.
            vmForgotPasswordAuthNot = !vmForgotPasswordAuth;
        }
        // Example: progress hidden and not in forgot mode shows the forgot-password button; in
        // forgot mode, tvFromPwdSentEmail is shown instead. While the progress bar shows, all
        // three values are false.
        boolean showForgotPassword = (dirtyFlags & 0x8029L) != 0 ? (vmProgressBarNotShown ? vmForgotPasswordAuthNot : false) : false;
        boolean showCustomMessage = (dirtyFlags & 0x8039L) != 0 ? (messageShownWithoutProgress ? vmForgotPasswordAuthNot : false) : false;
        boolean showPwdSentEmail = (dirtyFlags & 0x8029L) != 0 ? (vmForgotPasswordAuth ? vmProgressBarNotShown : false) : false;

        // Applied only on a full rebind or a view-model change, matching the configuration read
        // above; both buttons share one colour, and the progress tint reuses the button colour.
        if ((dirtyFlags & 0x8001L) != 0) {
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setTextColor(this.buttonForgotPassword, vmConfigurationPrimaryColor);
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setCustomDrawableBackground(this.buttonLogin, vmConfigurationPrimaryBtnColor);
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.loadImage(this.imageViewBanner, vmConfigurationLogo);
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setIndeterminateTint(this.indeterminateBar, vmConfigurationPrimaryBtnColor);
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setTextColor(this.signupButton, vmConfigurationPrimaryColor);
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setTextColor(this.textViewPleaseSign, vmConfigurationPrimaryColor);
        }
        // Bit 0x8000 is set only by invalidateAll, so click callbacks, ripples, announcements and
        // text watchers are attached once and are not re-added on ordinary property changes.
        if ((dirtyFlags & 0x8000L) != 0) {
            // The click callback for each button is handed over through
            // InstrumentationCallbacks.setOnClickListenerCalled, not set on the view directly.
            InstrumentationCallbacks.setOnClickListenerCalled(this.buttonForgotPassword, mCallback1);
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.addRipple(this.buttonForgotPassword, true);
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.addButtonAnnouncement(this.buttonForgotPassword, true);
            InstrumentationCallbacks.setOnClickListenerCalled(this.buttonLogin, mCallback2);
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.addRipple(this.buttonLogin, true);
            // The inverse listeners are attached through the text-watcher adapter, which is how
            // edits in the two fields reach the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextPasswordandroidTextAttrChanged);
            InstrumentationCallbacks.setOnClickListenerCalled(this.signupButton, mCallback3);
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.addRipple(this.signupButton, true);
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.addButtonAnnouncement(this.signupButton, true);
        }
        // Both visibilities depend on forgotPasswordAuth and progressBarShown, so they share the
        // 0x8029 mask.
        if ((dirtyFlags & 0x8029L) != 0) {
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setVisibility(this.buttonForgotPassword, showForgotPassword);
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setVisibility(this.tvFromPwdSentEmail, showPwdSentEmail);
        }
        // 0x8021 leaves out forgotPasswordAuth: this group turns on the progress state alone,
        // hiding the form and showing indeterminateBar while progress is shown.
        if ((dirtyFlags & 0x8021L) != 0) {
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setVisibility(this.buttonLogin, vmProgressBarNotShown);
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setVisibility(this.editTextEmail, vmProgressBarNotShown);
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setVisibility(this.editTextPassword, vmProgressBarNotShown);
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setVisibility(this.indeterminateBar, vmProgressBarShown);
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setVisibility(this.inputLayoutEmail, vmProgressBarNotShown);
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setVisibility(this.inputLayoutPassword, vmProgressBarNotShown);
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setVisibility(this.sepLine, vmProgressBarNotShown);
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setVisibility(this.signupButton, vmProgressBarNotShown);
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setVisibility(this.textNewToBrand, vmProgressBarNotShown);
        }
        if ((dirtyFlags & 0x8039L) != 0) {
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setVisibility(this.customMessage, showCustomMessage);
        }
        // The email hint goes on the EditText, while the password hint is set both on
        // editTextPassword (from vm.passwordHint) and, separately, on inputLayoutPassword from the
        // forgot-mode text.
        if ((dirtyFlags & 0x8101L) != 0) {
            this.editTextEmail.setHint(vmEmailHint);
        }
        if ((dirtyFlags & 0x8201L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextEmail, vmUsername);
        }
        // Runs on a full rebind or a fragment change; with no fragment, both fields get null focus
        // listeners.
        if ((dirtyFlags & 0x8002L) != 0) {
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setOnFocusChange(this.editTextEmail, fragmentOnEmailFocusChange);
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setOnFocusChange(this.editTextPassword, fragmentOnPasswordFocusChange);
        }
        if ((dirtyFlags & 0x9001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextPassword, vmPassword);
        }
        if ((dirtyFlags & 0xa001L) != 0) {
            this.editTextPassword.setHint(vmPasswordHint);
        }
        // The error-enabled flag and the error text are pushed together so the layout's error
        // state follows vm.usernameError.
        if ((dirtyFlags & 0x8081L) != 0) {
            this.inputLayoutEmail.setErrorEnabled(vmUsernameErrorNotEmpty);
            this.inputLayoutEmail.setError(vmUsernameError);
        }
        // Title and password-layout hint change together because both are chosen by
        // forgotPasswordAuth alone.
        if ((dirtyFlags & 0x8009L) != 0) {
            this.inputLayoutPassword.setHint(passwordInputHint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleText);
        }
        if ((dirtyFlags & 0x8401L) != 0) {
            this.inputLayoutPassword.setHintEnabled(vmPasswordHintEnabled);
        }
        if ((dirtyFlags & 0x8801L) != 0) {
            this.inputLayoutPassword.setErrorEnabled(vmPasswordErrorNotEmpty);
            this.inputLayoutPassword.setError(vmPasswordError);
        }
        if ((dirtyFlags & 0xc001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textNewToBrand, vmCreateAccountLabel);
        }
        // The text follows signInError alone (0x8041). The visibility below also watches
        // progressBarShown (0x8061), because the error is hidden while the progress bar shows.
        if ((dirtyFlags & 0x8041L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewServerError, vmSignInError);
        }
        if ((dirtyFlags & 0x8061L) != 0) {
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setVisibility(this.textViewServerError, showServerError);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Fragment
        com.dornerel.authenticator.signin.ui.LoginFragment Fragment = mFragment;
        // Fragment != null
        boolean FragmentJavaLangObjectNull = false;
        // Vm
        com.dornerel.authenticator.signin.ui.SignInViewModel Vm = mVm;
        // SigninActions != null
        boolean SigninActionsJavaLangObjectNull = false;
        // SigninActions
        com.dornerel.authenticator.signin.ui.SignInActions SigninActions = mSigninActions;
        // SigninActions != null
        boolean SigninActionsJavaLangObjectNull1 = false;

        // sourceId is the id each callback got in the constructor; each case reads the fields
        // snapshotted above and does nothing if its target is null.
        switch(sourceId) {
            case 2: {
                // Fragment != null
                FragmentJavaLangObjectNull = (Fragment) != (null);
                if (FragmentJavaLangObjectNull) {
                    // Fragment.onLoginClick()
                    Fragment.onLoginClick();
                }
                break;
            }
            case 1: {
                // Needs both the actions object and the view model, so with only actions set a
                // forgot-password click does nothing.
                SigninActionsJavaLangObjectNull1 = (SigninActions) != (null);
                SigninActionsJavaLangObjectNull = (SigninActionsJavaLangObjectNull1) && ((Vm) != (null));
                if (SigninActionsJavaLangObjectNull) {
                    // pass the username on only if it is a valid email
                    java.lang.String username = Vm.getUsername();
                    // Example: a username that passes validateEmail is passed to
                    // onForgetPasswordClick; any other value, including one that fails validation,
                    // sends an empty string.
                    if (StringUtils.validateEmail(username)) {
                        SigninActions.onForgetPasswordClick(username);
                    } else {
                        SigninActions.onForgetPasswordClick("");
                    }
                }
                break;
            }
            // Sign-up clicks go to onRegistrationClick with no view-model data and need only the
            // actions object.
            case 3: {
                // SigninActions != null
                SigninActionsJavaLangObjectNull = (SigninActions) != (null);
                if (SigninActionsJavaLangObjectNull) {
                    // SigninActions.onRegistrationClick()
                    SigninActions.onRegistrationClick();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnFocusChangeListenerImpl1 implements android.view.View.OnFocusChangeListener{
        /**
         * Target fragment for email focus changes; it is re-pointed on each bind pass that has a
         * fragment.
         */
        private com.dornerel.authenticator.signin.ui.LoginFragment value;
        /**
         * Returning null for a null fragment makes the binding install no listener, so
         * onFocusChange is only reached while value is non-null.
         */
        public OnFocusChangeListenerImpl1 setValue(com.dornerel.authenticator.signin.ui.LoginFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onFocusChange(android.view.View arg0, boolean arg1) {
            // Forwards the view and its new focus state unchanged to the fragment's email handler.
            this.value.onEmailFocusChange(arg0, arg1);
        }
    }
    /**
     * Same forwarding shape as OnFocusChangeListenerImpl1, but for the password field.
     */
    public static class OnFocusChangeListenerImpl implements android.view.View.OnFocusChangeListener{
        private com.dornerel.authenticator.signin.ui.LoginFragment value;
        public OnFocusChangeListenerImpl setValue(com.dornerel.authenticator.signin.ui.LoginFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onFocusChange(android.view.View arg0, boolean arg1) {
            // Forwards to onPasswordFocusChange; value is non-null whenever this listener is
            // attached, by the same null-returning setValue.
            this.value.onPasswordFocusChange(arg0, arg1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
