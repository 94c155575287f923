/*
 * Connects the edit-password screen's layout to an UpdatePasswordViewModel and an
 * UpdatePasswordFragment through the androidx data binding runtime. Setters and observable change
 * callbacks record what changed as bits in mDirtyFlags and then request a rebind. executeBindings
 * later takes those bits, clears them, and pushes only the affected values into the three
 * FormEditText fields and the included save-button binding: text, error flags, error messages and
 * the save button's enabled state. In the other direction, three inverse listeners copy edited
 * text back into the view model, and four small listener classes forward focus changes and the
 * save click to the fragment. Every read and write of the dirty bits is done under
 * synchronized(this), so setters on one thread and executeBindings on another see a consistent
 * set.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dornerel.mcommerce.android.R;

public class FragmentEditPasswordBindingImpl extends FragmentEditPasswordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root layout (index 0) includes btn_checkout_save_mvvm, whose binding is stored in
        // slot 4 of the bindings array; 6 is the total slot count and matches the 6 passed to
        // mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"btn_checkout_save_mvvm"},
            new int[] {4},
            new int[] {R.layout.btn_checkout_save_mvvm});
        sViewsWithIds = new android.util.SparseIntArray();
        // svLayout is found by its id and stored in slot 5, which the constructor casts to
        // ScrollView.
        sViewsWithIds.put(R.id.svLayout, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private OnClickListenerImpl mFragmentOnClickAndroidViewViewOnClickListener;
    /**
     * These cached listener instances are created lazily in executeBindings and reused on later
     * rebinds; setValue re-points each one at the current fragment, so no new listener object is
     * made per pass.
     */
    private OnFocusChangeListenerImpl1 mFragmentOnConfirmNewPasswordFocusChangeAndroidViewViewOnFocusChangeListener;
    private OnFocusChangeListenerImpl2 mFragmentOnCurrentPasswordFocusChangeAndroidViewViewOnFocusChangeListener;
    private OnFocusChangeListenerImpl mFragmentOnNewPasswordFocusChangeAndroidViewViewOnFocusChangeListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editConfirmNewPasswordvalueAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires when the user changes the confirm field; it reads the text through getValue and
        // stores it in the view model.
        @Override
        public void onChange() {
            // Inverse of viewModel.confirmNewPassword
            java.lang.String callbackArg_0 = com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.getValue(FragmentEditPasswordBindingImpl.this.editConfirmNewPassword);
            com.dornerel.mcommerce.android.viewmodel.UpdatePasswordViewModel viewModel = FragmentEditPasswordBindingImpl.this.mViewModel;
            // With no view model bound, the edit is dropped rather than buffered, so it is not
            // applied when a view model is set later.
            if (viewModel != null) {
                viewModel.setConfirmNewPassword(callbackArg_0);
            }
        }
    };
    private androidx.databinding.InverseBindingListener editCurrentPasswordvalueAttrChanged = new androidx.databinding.InverseBindingListener() {
        // This works like the confirm-field listener, but for the current-password field and
        // setCurrentPassword.
        @Override
        public void onChange() {
            // Inverse of viewModel.currentPassword
            java.lang.String callbackArg_0 = com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.getValue(FragmentEditPasswordBindingImpl.this.editCurrentPassword);
            com.dornerel.mcommerce.android.viewmodel.UpdatePasswordViewModel viewModel = FragmentEditPasswordBindingImpl.this.mViewModel;
            if (viewModel != null) {
                viewModel.setCurrentPassword(callbackArg_0);
            }
        }
    };
    private androidx.databinding.InverseBindingListener editNewPasswordvalueAttrChanged = new androidx.databinding.InverseBindingListener() {
        // This works like the confirm-field listener, but for the new-password field and
        // setNewPassword.
        @Override
        public void onChange() {
            // Inverse of viewModel.newPassword
            java.lang.String callbackArg_0 = com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.getValue(FragmentEditPasswordBindingImpl.this.editNewPassword);
            com.dornerel.mcommerce.android.viewmodel.UpdatePasswordViewModel viewModel = FragmentEditPasswordBindingImpl.this.mViewModel;
            if (viewModel != null) {
                viewModel.setNewPassword(callbackArg_0);
            }
        }
    };

    public FragmentEditPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 6-slot array: the root RelativeLayout at
        // 0, the current, new and confirm fields at 1, 2 and 3, the included save binding at 4 and
        // the ScrollView at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentEditPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields: slot 0 is llBottomSave and slot 1 is the
        // view model, matching the two cases in onFieldChange. The field arguments are passed in
        // the order the parent constructor expects, which is not slot order.
        super(bindingComponent, root, 2
            , (com.dornerel.coreui.customviews.FormEditText) bindings[3]
            , (com.dornerel.coreui.customviews.FormEditText) bindings[1]
            , (com.dornerel.coreui.customviews.FormEditText) bindings[2]
            , (com.dornerel.mcommerce.android.databinding.BtnCheckoutSaveMvvmBinding) bindings[4]
            , (android.widget.ScrollView) bindings[5]
            );
        // Once the views are mapped, the layout tags used to locate them are cleared.
        this.editConfirmNewPassword.setTag(null);
        this.editCurrentPassword.setTag(null);
        this.editNewPassword.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This ties the root view to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // The binding starts with only the full-rebind bit set, so the first executeBindings pass
        // reads and applies every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending bits with bit 13 alone. That
                // is enough, because every mask tested in executeBindings includes 0x2000, so
                // every block runs on the next pass.
                mDirtyFlags = 0x2000L;
        }
        // The included save-button binding is invalidated too, so its own views are fully
        // refreshed as well.
        llBottomSave.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // If any bit is set, this binding has work pending, whichever property set it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // When this binding is clean, the result depends on whether the included binding still has
        // pending work.
        if (llBottomSave.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the fragment and view-model ids are accepted. Any other id returns false so the
        // caller knows this layout has no such variable. A value of the wrong type fails at the
        // cast.
        boolean variableSet = true;
        // 83: fragment
        if (83 == variableId) {
            setFragment((com.dornerel.mcommerce.android.ui.UpdatePasswordFragment) variable);
        }
        // 43: viewModel
        else if (43 == variableId) {
            setViewModel((com.dornerel.mcommerce.android.viewmodel.UpdatePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.dornerel.mcommerce.android.ui.UpdatePasswordFragment Fragment) {
        // The fragment is stored but not registered for observation, so only replacing the
        // fragment triggers a rebind. Bit 2 selects the listener block in executeBindings.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dornerel.mcommerce.android.viewmodel.UpdatePasswordViewModel ViewModel) {
        // Registering as local field 1 stops observing the previous view model and observes the
        // new one, so its property notifications reach onFieldChange case 1. Passing null only
        // unregisters.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers are notified of the viewModel variable change, using the id listed in
        // setVariable.
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        llBottomSave.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed object's notification is routed by its local field slot. A true result
        // means a bit was set and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeLlBottomSave((com.dornerel.mcommerce.android.databinding.BtnCheckoutSaveMvvmBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.dornerel.mcommerce.android.viewmodel.UpdatePasswordViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlBottomSave(com.dornerel.mcommerce.android.databinding.BtnCheckoutSaveMvvmBinding LlBottomSave, int fieldId) {
        // Only notification id 0 is handled; it sets bit 0. No mask in executeBindings tests bit 0
        // on its own, so the bit mainly makes hasPendingBindings report true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.dornerel.mcommerce.android.viewmodel.UpdatePasswordViewModel ViewModel, int fieldId) {
        // Id 0 marks the whole view model dirty (bit 1). Every view-model mask in executeBindings
        // includes 0x2, so every view-model value is re-read.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 806) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 816) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 587) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 668) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 674) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 750) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 778) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 451) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 659) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 629) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are taken and cleared in one locked step, so a change that arrives while the
        // rest of this method runs sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are used when no view model is bound: null text and messages and false
        // flags are applied, which empties the fields, hides the errors and disables the save
        // button.
        java.lang.String viewModelCurrentPasswordErrorText = null;
        boolean viewModelConfirmNewPasswordError = false;
        java.lang.String viewModelNewPasswordErrorText = null;
        com.dornerel.mcommerce.android.viewmodel.UpdatePasswordViewModel viewModel = mViewModel;
        boolean viewModelNewPasswordError = false;
        boolean viewModelCurrentPasswordError = false;
        java.lang.String viewModelConfirmNewPassword = null;
        com.dornerel.mcommerce.android.ui.UpdatePasswordFragment fragment = mFragment;
        boolean viewModelIsSaveEnabled = false;
        java.lang.String viewModelNewPassword = null;
        java.lang.String viewModelConfirmNewPasswordErrorText = null;
        OnFocusChangeListenerImpl2 fragmentOnCurrentPasswordFocusChangeAndroidViewViewOnFocusChangeListener = null;
        android.view.View.OnClickListener fragmentOnClickAndroidViewViewOnClickListener = null;
        OnFocusChangeListenerImpl fragmentOnNewPasswordFocusChangeAndroidViewViewOnFocusChangeListener = null;
        java.lang.String viewModelCurrentPassword = null;
        OnFocusChangeListenerImpl1 fragmentOnConfirmNewPasswordFocusChangeAndroidViewViewOnFocusChangeListener = null;

        // Mask 0x2004 is the fragment bit (2) plus full rebind (13). When the fragment is null,
        // the listener locals stay null and null is handed to the views below.
        if ((dirtyFlags & 0x2004L) != 0) {
                if (fragment != null) {
                    // read fragment::onClick
                    fragmentOnClickAndroidViewViewOnClickListener = (((mFragmentOnClickAndroidViewViewOnClickListener == null) ? (mFragmentOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnClickAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onNewPasswordFocusChange
                    fragmentOnNewPasswordFocusChangeAndroidViewViewOnFocusChangeListener = (((mFragmentOnNewPasswordFocusChangeAndroidViewViewOnFocusChangeListener == null) ? (mFragmentOnNewPasswordFocusChangeAndroidViewViewOnFocusChangeListener = new OnFocusChangeListenerImpl()) : mFragmentOnNewPasswordFocusChangeAndroidViewViewOnFocusChangeListener).setValue(fragment));
                    // read fragment::onConfirmNewPasswordFocusChange
                    fragmentOnConfirmNewPasswordFocusChangeAndroidViewViewOnFocusChangeListener = (((mFragmentOnConfirmNewPasswordFocusChangeAndroidViewViewOnFocusChangeListener == null) ? (mFragmentOnConfirmNewPasswordFocusChangeAndroidViewViewOnFocusChangeListener = new OnFocusChangeListenerImpl1()) : mFragmentOnConfirmNewPasswordFocusChangeAndroidViewViewOnFocusChangeListener).setValue(fragment));
                    // read fragment::onCurrentPasswordFocusChange
                    fragmentOnCurrentPasswordFocusChangeAndroidViewViewOnFocusChangeListener = (((mFragmentOnCurrentPasswordFocusChangeAndroidViewViewOnFocusChangeListener == null) ? (mFragmentOnCurrentPasswordFocusChangeAndroidViewViewOnFocusChangeListener = new OnFocusChangeListenerImpl2()) : mFragmentOnCurrentPasswordFocusChangeAndroidViewViewOnFocusChangeListener).setValue(fragment));
                }
        }
        // The outer gate 0x3ffa covers bit 1 and bits 3 to 13, which together are every
        // view-model-related bit, so all the getter calls are skipped when only the fragment or
        // llBottomSave changed.
        if ((dirtyFlags & 0x3ffaL) != 0) {


            if ((dirtyFlags & 0x2082L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isNewPasswordError
                        viewModelNewPasswordError = viewModel.isNewPasswordError();
                    }
            }
            // As an example, mask 0x2802 is bit 1 (whole view model), bit 11 (confirmNewPassword)
            // and bit 13 (full rebind); any one of them makes the confirm text be read.
            if ((dirtyFlags & 0x2802L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.confirmNewPassword
                        viewModelConfirmNewPassword = viewModel.getConfirmNewPassword();
                    }
            }
            // Mask 0x3002 covers bit 12 (isSaveEnabled), bit 1 and bit 13.
            if ((dirtyFlags & 0x3002L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isSaveEnabled
                        viewModelIsSaveEnabled = viewModel.isSaveEnabled();
                    }
            }
            if ((dirtyFlags & 0x2022L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.currentPassword
                        viewModelCurrentPassword = viewModel.getCurrentPassword();
                    }
            }
            if ((dirtyFlags & 0x2402L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.confirmNewPasswordError
                        viewModelConfirmNewPasswordError = viewModel.isConfirmNewPasswordError();
                    }
            }
            if ((dirtyFlags & 0x2102L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.newPassword
                        viewModelNewPassword = viewModel.getNewPassword();
                    }
            }
            if ((dirtyFlags & 0x2042L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.newPasswordErrorText
                        viewModelNewPasswordErrorText = viewModel.getNewPasswordErrorText();
                    }
            }
            if ((dirtyFlags & 0x200aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.currentPasswordErrorText
                        viewModelCurrentPasswordErrorText = viewModel.getCurrentPasswordErrorText();
                    }
            }
            if ((dirtyFlags & 0x2012L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentPasswordError
                        viewModelCurrentPasswordError = viewModel.isCurrentPasswordError();
                    }
            }
            if ((dirtyFlags & 0x2202L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.confirmNewPasswordErrorText
                        viewModelConfirmNewPasswordErrorText = viewModel.getConfirmNewPasswordErrorText();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x2202L) != 0) {

            // Each view update uses the same mask as the read that produced its value, so a value
            // is only written to a view in a pass where it was also read.
            com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setErrorMessage(this.editConfirmNewPassword, viewModelConfirmNewPasswordErrorText);
        }
        if ((dirtyFlags & 0x2004L) != 0) {

            // One fragment change rewires all three focus listeners and the save click together,
            // using the cached instances built above.
            com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setOnFocusChange(this.editConfirmNewPassword, fragmentOnConfirmNewPasswordFocusChangeAndroidViewViewOnFocusChangeListener);
            com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setOnFocusChange(this.editCurrentPassword, fragmentOnCurrentPasswordFocusChangeAndroidViewViewOnFocusChangeListener);
            com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setOnFocusChange(this.editNewPassword, fragmentOnNewPasswordFocusChangeAndroidViewViewOnFocusChangeListener);
            this.llBottomSave.setOnClick(fragmentOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x2402L) != 0) {

            com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setShowError(this.editConfirmNewPassword, viewModelConfirmNewPasswordError);
        }
        if ((dirtyFlags & 0x2802L) != 0) {

            com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setValue(this.editConfirmNewPassword, viewModelConfirmNewPassword);
        }
        if ((dirtyFlags & 0x2000L) != 0) {

            // The inverse listeners are attached only on a full rebind, because they are fixed
            // fields that read mViewModel when the event fires rather than capturing it here.
            com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setValueChanged(this.editConfirmNewPassword, editConfirmNewPasswordvalueAttrChanged);
            com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setValueChanged(this.editCurrentPassword, editCurrentPasswordvalueAttrChanged);
            com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setValueChanged(this.editNewPassword, editNewPasswordvalueAttrChanged);
        }
        if ((dirtyFlags & 0x200aL) != 0) {

            com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setErrorMessage(this.editCurrentPassword, viewModelCurrentPasswordErrorText);
        }
        if ((dirtyFlags & 0x2012L) != 0) {

            com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setShowError(this.editCurrentPassword, viewModelCurrentPasswordError);
        }
        if ((dirtyFlags & 0x2022L) != 0) {

            com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setValue(this.editCurrentPassword, viewModelCurrentPassword);
        }
        if ((dirtyFlags & 0x2042L) != 0) {

            com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setErrorMessage(this.editNewPassword, viewModelNewPasswordErrorText);
        }
        if ((dirtyFlags & 0x2082L) != 0) {

            com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setShowError(this.editNewPassword, viewModelNewPasswordError);
        }
        if ((dirtyFlags & 0x2102L) != 0) {

            com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setValue(this.editNewPassword, viewModelNewPassword);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            // The enabled state goes to the included binding, which applies it to its own views
            // during its own pass.
            this.llBottomSave.setIsEnabled(viewModelIsSaveEnabled);
        }
        // The included binding's pending work runs after this binding's own views, so setOnClick
        // and setIsEnabled take effect in the same pass.
        executeBindingsOn(llBottomSave);
    }
    // Listener Stub Implementations
    public static class OnFocusChangeListenerImpl2 implements android.view.View.OnFocusChangeListener{
        private com.dornerel.mcommerce.android.ui.UpdatePasswordFragment value;
        /**
         * setValue returns null when the fragment is null, so the caller passes null to the view
         * and the listener is effectively detached.
         */
        public OnFocusChangeListenerImpl2 setValue(com.dornerel.mcommerce.android.ui.UpdatePasswordFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onFocusChange(android.view.View arg0, boolean arg1) {
            // Focus changes on the current-password field are forwarded to the fragment unchanged.
            this.value.onCurrentPasswordFocusChange(arg0, arg1); 
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dornerel.mcommerce.android.ui.UpdatePasswordFragment value;
        /**
         * setValue returns null for a null fragment, so setOnClick receives null and no click
         * handler is set.
         */
        public OnClickListenerImpl setValue(com.dornerel.mcommerce.android.ui.UpdatePasswordFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The save click is forwarded to the fragment along with the clicked view.
            this.value.onClick(arg0); 
        }
    }
    public static class OnFocusChangeListenerImpl implements android.view.View.OnFocusChangeListener{
        private com.dornerel.mcommerce.android.ui.UpdatePasswordFragment value;
        public OnFocusChangeListenerImpl setValue(com.dornerel.mcommerce.android.ui.UpdatePasswordFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onFocusChange(android.view.View arg0, boolean arg1) {
            // Focus changes on the new-password field are forwarded to the fragment.
            this.value.onNewPasswordFocusChange(arg0, arg1); 
        }
    }
    public static class OnFocusChangeListenerImpl1 implements android.view.View.OnFocusChangeListener{
        private com.dornerel.mcommerce.android.ui.UpdatePasswordFragment value;
        public OnFocusChangeListenerImpl1 setValue(com.dornerel.mcommerce.android.ui.UpdatePasswordFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onFocusChange(android.view.View arg0, boolean arg1) {
            // Focus changes on the confirm field are forwarded to the fragment.
            this.value.onConfirmNewPasswordFocusChange(arg0, arg1); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llBottomSave
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): fragment
        flag 3 (0x8L): viewModel.currentPasswordErrorText
        flag 4 (0x10L): viewModel.currentPasswordError
        flag 5 (0x20L): viewModel.currentPassword
        flag 6 (0x40L): viewModel.newPasswordErrorText
        flag 7 (0x80L): viewModel.newPasswordError
        flag 8 (0x100L): viewModel.newPassword
        flag 9 (0x200L): viewModel.confirmNewPasswordErrorText
        flag 10 (0x400L): viewModel.confirmNewPasswordError
        flag 11 (0x800L): viewModel.confirmNewPassword
        flag 12 (0x1000L): viewModel.isSaveEnabled
        flag 13 (0x2000L): full rebind
    flag mapping end*/
}
