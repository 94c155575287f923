/*
 * Connects the account e-mail edit layout to its view model and fragment in both directions.
 * Setters and property-change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes a snapshot of those bits and, for the set bits only, reads values
 * from the view model and pushes them to the views. Text typed into either field flows back
 * through the two inverse listeners into the view model's email and confirmEmail setters, while
 * editor, focus and click events go to the fragment through reusable listener objects. The save
 * button's enabled state is derived from the two error flags.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt;
import com.dornerel.mcommerce.android.R;

/**
 * Implements the click callback interface so that the save button's click arrives in
 * _internalCallbackOnClick.
 */
public class AccountEmailEditBindingImpl extends AccountEmailEditBinding implements com.dornerel.mcommerce.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots: 0 is the root RelativeLayout, 1 and 2 are the e-mail and confirm
        // fields, 3 is the included save-button layout and 4 is the scroll view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The include sits inside the view in slot 0, and its binding is stored in slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"btn_checkout_save_mvvm"},
            new int[] {3},
            new int[] {R.layout.btn_checkout_save_mvvm});
        sViewsWithIds = new android.util.SparseIntArray();
        // svLayout is located by its id and goes into slot 4.
        sViewsWithIds.put(R.id.svLayout, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback64;
    // listeners
    private OnEditorActionListenerImpl mFragmentOnConfirmEmailEditorActionAndroidWidgetTextViewOnEditorActionListener;
    private OnFocusChangeListenerImpl mFragmentOnConfirmEmailFocusChangeAndroidViewViewOnFocusChangeListener;
    private OnFocusChangeListenerImpl1 mFragmentOnEmailFocusChangeAndroidViewViewOnFocusChangeListener;
    private OnEditorActionListenerImpl1 mFragmentOnEmailEditorActionAndroidWidgetTextViewOnEditorActionListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editConfirmEmailAddressvalueAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.confirmEmail
            //         is viewModel.setConfirmEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = CustomFormEditTextBindingAdaptersKt.getValue(editConfirmEmailAddress);
            // localize variables for thread safety
            // viewModel
            com.dornerel.mcommerce.android.viewmodel.AccountEmailViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModel.setConfirmEmail(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Does the same round trip for the e-mail field, writing into viewModel.email.
     */
    private androidx.databinding.InverseBindingListener editEmailAddressvalueAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email
            //         is viewModel.setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = CustomFormEditTextBindingAdaptersKt.getValue(editEmailAddress);
            // localize variables for thread safety
            // viewModel
            com.dornerel.mcommerce.android.viewmodel.AccountEmailViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModel.setEmail(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public AccountEmailEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills the five-slot array set up in the static
        // block; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AccountEmailEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields are used: index 0 for llBottomSave and index 1 for the view
        // model, which match the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.dornerel.coreui.customviews.FormEditText) bindings[2]
            , (com.dornerel.coreui.customviews.FormEditText) bindings[1]
            , (com.dornerel.mcommerce.android.databinding.BtnCheckoutSaveMvvmBinding) bindings[3]
            , (android.widget.ScrollView) bindings[4]
            );
        // Clears the tags that were used to locate these views during mapping.
        this.editConfirmEmailAddress.setTag(null);
        this.editEmailAddress.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback64 = new com.dornerel.mcommerce.android.generated.callback.OnClickListener(this, 1);
        // Starts with only the full-invalidation bit 0x1000 set. Every mask tested in
        // executeBindings includes that bit except the derived 0x2000, so the first pass reads and
        // applies everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing, because the 0x1000 bit alone already forces every
                // value to be read again.
                mDirtyFlags = 0x1000L;
        }
        // Invalidates the included binding as well, so its values are refreshed in the same pass.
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
        // Pending work in the included save-button binding also counts as pending here.
        if (llBottomSave.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown id, so the caller can tell that the variable does not
        // belong to this layout.
        boolean variableSet = true;
        // fragment
        if (83 == variableId) {
            setFragment((com.dornerel.mcommerce.android.ui.AccountEmailEditFragment) variable);
        }
        // viewModel
        else if (43 == variableId) {
            setViewModel((com.dornerel.mcommerce.android.viewmodel.AccountEmailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.dornerel.mcommerce.android.ui.AccountEmailEditFragment Fragment) {
        // The fragment is not observed, so only a call to this setter refreshes the fragment
        // listeners through bit 0x4.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.dornerel.mcommerce.android.viewmodel.AccountEmailViewModel ViewModel) {
        // Moves the change observer from the previous view model to this one in local slot 1, so
        // its property notifications arrive in onFieldChange case 1.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to the included binding so that both use the same lifecycle.
        llBottomSave.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlBottomSave((com.dornerel.mcommerce.android.databinding.BtnCheckoutSaveMvvmBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.dornerel.mcommerce.android.viewmodel.AccountEmailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlBottomSave(com.dornerel.mcommerce.android.databinding.BtnCheckoutSaveMvvmBinding LlBottomSave, int fieldId) {
        // _all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.dornerel.mcommerce.android.viewmodel.AccountEmailViewModel ViewModel, int fieldId) {
        // _all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // emailErrorMessage
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // loading
        else if (fieldId == 462) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // emailError
        else if (fieldId == 73) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // showEmailStatus
        else if (fieldId == 715) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // email
        else if (fieldId == 69) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // confirmEmailErrorMessage
        else if (fieldId == 602) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // confirmEmailError
        else if (fieldId == 647) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // showConfirmEmailStatus
        else if (fieldId == 638) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // confirmEmail
        else if (fieldId == 752) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // Any other field id is ignored and causes no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A change that arrives while the views are
        // being updated then sets fresh bits and is handled in a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals keep null or false when the view model is null, and the views then receive those
        // defaults rather than keeping old values.
        java.lang.String viewModelConfirmEmail = null;
        java.lang.String viewModelEmail = null;
        // Both fields are copied once, so the whole pass works with one fragment and one view
        // model even if a setter runs meanwhile.
        com.dornerel.mcommerce.android.ui.AccountEmailEditFragment Fragment = mFragment;
        boolean viewModelConfirmEmailError = false;
        java.lang.String viewModelConfirmEmailErrorMessage = null;
        boolean viewModelLoading = false;
        boolean viewModelShowConfirmEmailStatus = false;
        com.dornerel.mcommerce.android.viewmodel.AccountEmailViewModel ViewModel = mViewModel;
        java.lang.String viewModelEmailErrorMessage = null;
        boolean viewModelShowEmailStatus = false;
        boolean viewModelEmailError = false;
        boolean saveEnabled = false;
        OnEditorActionListenerImpl fragmentOnConfirmEmailEditorAction = null;
        OnFocusChangeListenerImpl fragmentOnConfirmEmailFocusChange = null;
        OnFocusChangeListenerImpl1 fragmentOnEmailFocusChange = null;
        OnEditorActionListenerImpl1 fragmentOnEmailEditorAction = null;

        // Listener wrappers are created once and reused. setValue points them at the current
        // fragment and returns null when the fragment is null, so the adapters then receive null
        // listeners.
        if ((dirtyFlags & 0x1004L) != 0) {



                if (Fragment != null) {
                    // read fragment::onConfirmEmailEditorAction
                    fragmentOnConfirmEmailEditorAction = (((mFragmentOnConfirmEmailEditorActionAndroidWidgetTextViewOnEditorActionListener == null) ? (mFragmentOnConfirmEmailEditorActionAndroidWidgetTextViewOnEditorActionListener = new OnEditorActionListenerImpl()) : mFragmentOnConfirmEmailEditorActionAndroidWidgetTextViewOnEditorActionListener).setValue(Fragment));
                    // read fragment::onConfirmEmailFocusChange
                    fragmentOnConfirmEmailFocusChange = (((mFragmentOnConfirmEmailFocusChangeAndroidViewViewOnFocusChangeListener == null) ? (mFragmentOnConfirmEmailFocusChangeAndroidViewViewOnFocusChangeListener = new OnFocusChangeListenerImpl()) : mFragmentOnConfirmEmailFocusChangeAndroidViewViewOnFocusChangeListener).setValue(Fragment));
                    // read fragment::onEmailFocusChange
                    fragmentOnEmailFocusChange = (((mFragmentOnEmailFocusChangeAndroidViewViewOnFocusChangeListener == null) ? (mFragmentOnEmailFocusChangeAndroidViewViewOnFocusChangeListener = new OnFocusChangeListenerImpl1()) : mFragmentOnEmailFocusChangeAndroidViewViewOnFocusChangeListener).setValue(Fragment));
                    // read fragment::onEmailEditorAction
                    fragmentOnEmailEditorAction = (((mFragmentOnEmailEditorActionAndroidWidgetTextViewOnEditorActionListener == null) ? (mFragmentOnEmailEditorActionAndroidWidgetTextViewOnEditorActionListener = new OnEditorActionListenerImpl1()) : mFragmentOnEmailEditorActionAndroidWidgetTextViewOnEditorActionListener).setValue(Fragment));
                }
        }
        if ((dirtyFlags & 0x1012L) != 0) {



                if (ViewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = ViewModel.getLoading();
                }
        }
        if ((dirtyFlags & 0x1022L) != 0) {



                if (ViewModel != null) {
                    // read viewModel.emailError
                    viewModelEmailError = ViewModel.getEmailError();
                }
        }
        // confirmEmailError decides whether emailError is needed for saveEnabled. If it is true,
        // the button is disabled without further reads; if it is false, 0x2000 is added so
        // emailError is read below even when its own mask did not match.
        if ((dirtyFlags & 0x1222L) != 0) {



                if (ViewModel != null) {
                    // read viewModel.confirmEmailError
                    viewModelConfirmEmailError = ViewModel.getConfirmEmailError();
                }
            if((dirtyFlags & 0x1222L) != 0) {
                if(viewModelConfirmEmailError) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        if ((dirtyFlags & 0x1042L) != 0) {



                if (ViewModel != null) {
                    // read viewModel.showEmailStatus
                    viewModelShowEmailStatus = ViewModel.getShowEmailStatus();
                }
        }
        if ((dirtyFlags & 0x1802L) != 0) {



                if (ViewModel != null) {
                    // read viewModel.confirmEmail
                    viewModelConfirmEmail = ViewModel.getConfirmEmail();
                }
        }
        if ((dirtyFlags & 0x100aL) != 0) {



                if (ViewModel != null) {
                    // read viewModel.emailErrorMessage
                    viewModelEmailErrorMessage = ViewModel.getEmailErrorMessage();
                }
        }
        if ((dirtyFlags & 0x1102L) != 0) {



                if (ViewModel != null) {
                    // read viewModel.confirmEmailErrorMessage
                    viewModelConfirmEmailErrorMessage = ViewModel.getConfirmEmailErrorMessage();
                }
        }
        if ((dirtyFlags & 0x1082L) != 0) {



                if (ViewModel != null) {
                    // read viewModel.email
                    viewModelEmail = ViewModel.getEmail();
                }
        }
        if ((dirtyFlags & 0x1402L) != 0) {



                if (ViewModel != null) {
                    // read viewModel.showConfirmEmailStatus
                    viewModelShowConfirmEmailStatus = ViewModel.getShowConfirmEmailStatus();
                }
        }

        // Worked case: only confirmEmailError changed (0x200) and it is now false. Because 0x1022
        // did not match, emailError is read here, and saveEnabled becomes !emailError.
        if ((dirtyFlags & 0x2000L) != 0) {

                if (ViewModel != null) {
                    // read viewModel.emailError
                    viewModelEmailError = ViewModel.getEmailError();
                }
        }

        // saveEnabled is true only when neither error flag is set: with both false the result is
        // true, and with either one true it is false.
        if ((dirtyFlags & 0x1222L) != 0) {
            // read viewModel.confirmEmailError ? false : !viewModel.emailError
            saveEnabled = ((viewModelConfirmEmailError) ? (false) : (!viewModelEmailError));
        }
        // batch finished
        if ((dirtyFlags & 0x1102L) != 0) {

            com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setErrorMessage(this.editConfirmEmailAddress, viewModelConfirmEmailErrorMessage);
        }
        // The loading state goes to both fields together from the same value.
        if ((dirtyFlags & 0x1012L) != 0) {

            com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setLoading(this.editConfirmEmailAddress, viewModelLoading);
            com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setLoading(this.editEmailAddress, viewModelLoading);
        }
        // This uses the same mask as the listener lookup, so the listeners are re-attached exactly
        // when the fragment changed or everything was invalidated.
        if ((dirtyFlags & 0x1004L) != 0) {

            com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setOnEditorAction(this.editConfirmEmailAddress, fragmentOnConfirmEmailEditorAction);
            com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setOnFocusChange(this.editConfirmEmailAddress, fragmentOnConfirmEmailFocusChange);
            com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setOnEditorAction(this.editEmailAddress, fragmentOnEmailEditorAction);
            com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setOnFocusChange(this.editEmailAddress, fragmentOnEmailFocusChange);
        }
        if ((dirtyFlags & 0x1202L) != 0) {

            com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setShowError(this.editConfirmEmailAddress, viewModelConfirmEmailError);
        }
        if ((dirtyFlags & 0x1402L) != 0) {

            com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setShowStatus(this.editConfirmEmailAddress, viewModelShowConfirmEmailStatus);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setValue(this.editConfirmEmailAddress, viewModelConfirmEmail);
        }
        // These are applied only on a full invalidation, because the inverse listeners and the
        // click callback are fixed objects that never need replacing.
        if ((dirtyFlags & 0x1000L) != 0) {

            com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setValueChanged(this.editConfirmEmailAddress, editConfirmEmailAddressvalueAttrChanged);
            com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setValueChanged(this.editEmailAddress, editEmailAddressvalueAttrChanged);
            this.llBottomSave.setOnClick(mCallback64);
        }
        if ((dirtyFlags & 0x100aL) != 0) {

            com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setErrorMessage(this.editEmailAddress, viewModelEmailErrorMessage);
        }
        if ((dirtyFlags & 0x1022L) != 0) {

            com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setShowError(this.editEmailAddress, viewModelEmailError);
        }
        if ((dirtyFlags & 0x1042L) != 0) {

            com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setShowStatus(this.editEmailAddress, viewModelShowEmailStatus);
        }
        if ((dirtyFlags & 0x1082L) != 0) {

            com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setValue(this.editEmailAddress, viewModelEmail);
        }
        // Uses the same mask as the saveEnabled computation, so the button state is pushed exactly
        // when it was recomputed.
        if ((dirtyFlags & 0x1222L) != 0) {

            this.llBottomSave.setIsEnabled(saveEnabled);
        }
        // Runs the included binding's pending updates after this binding's own, so the
        // setIsEnabled and setOnClick values just handed to it take effect in this same pass.
        executeBindingsOn(llBottomSave);
    }
    // Listener Stub Implementations
    public static class OnEditorActionListenerImpl1 implements android.widget.TextView.OnEditorActionListener{
        /**
         * Holds the fragment that the listener forwards to; it is reassigned on each rebind.
         */
        private com.dornerel.mcommerce.android.ui.AccountEmailEditFragment value;
        public OnEditorActionListenerImpl1 setValue(com.dornerel.mcommerce.android.ui.AccountEmailEditFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public boolean onEditorAction(android.widget.TextView arg0, int arg1, android.view.KeyEvent arg2) {
            // Relies on value being non-null, which holds because setValue hands out the wrapper
            // only for a non-null fragment.
            return value.onEmailEditorAction(arg0, arg1, arg2);
        }
    }
    /**
     * Forwards focus changes of the confirm field to the fragment.
     */
    public static class OnFocusChangeListenerImpl implements android.view.View.OnFocusChangeListener{
        private com.dornerel.mcommerce.android.ui.AccountEmailEditFragment value;
        public OnFocusChangeListenerImpl setValue(com.dornerel.mcommerce.android.ui.AccountEmailEditFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onFocusChange(android.view.View arg0, boolean arg1) {
            value.onConfirmEmailFocusChange(arg0, arg1);
        }
    }
    /**
     * Forwards editor actions of the confirm field to the fragment.
     */
    public static class OnEditorActionListenerImpl implements android.widget.TextView.OnEditorActionListener{
        private com.dornerel.mcommerce.android.ui.AccountEmailEditFragment value;
        public OnEditorActionListenerImpl setValue(com.dornerel.mcommerce.android.ui.AccountEmailEditFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public boolean onEditorAction(android.widget.TextView arg0, int arg1, android.view.KeyEvent arg2) {
            return value.onConfirmEmailEditorAction(arg0, arg1, arg2);
        }
    }
    /**
     * Forwards focus changes of the e-mail field to the fragment.
     */
    public static class OnFocusChangeListenerImpl1 implements android.view.View.OnFocusChangeListener{
        private com.dornerel.mcommerce.android.ui.AccountEmailEditFragment value;
        public OnFocusChangeListenerImpl1 setValue(com.dornerel.mcommerce.android.ui.AccountEmailEditFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onFocusChange(android.view.View arg0, boolean arg1) {
            value.onEmailFocusChange(arg0, arg1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        com.dornerel.mcommerce.android.ui.AccountEmailEditFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        // Clicks made before a fragment is set, or after it is set to null, do nothing.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {


            fragment.handleEditEmail();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llBottomSave
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): fragment
        flag 3 (0x8L): viewModel.emailErrorMessage
        flag 4 (0x10L): viewModel.loading
        flag 5 (0x20L): viewModel.emailError
        flag 6 (0x40L): viewModel.showEmailStatus
        flag 7 (0x80L): viewModel.email
        flag 8 (0x100L): viewModel.confirmEmailErrorMessage
        flag 9 (0x200L): viewModel.confirmEmailError
        flag 10 (0x400L): viewModel.showConfirmEmailStatus
        flag 11 (0x800L): viewModel.confirmEmail
        flag 12 (0x1000L): null
        flag 13 (0x2000L): viewModel.confirmEmailError ? false : !viewModel.emailError
        flag 14 (0x4000L): viewModel.confirmEmailError ? false : !viewModel.emailError
      flag mapping end*/
    //end
}
