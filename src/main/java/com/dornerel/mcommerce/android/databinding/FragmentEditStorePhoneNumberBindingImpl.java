/*
 * Binds the store phone-number edit screen: two FormEditText fields, a header title and an
 * included save button are tied to a fragment variable and an observable view model. Setters and
 * view-model property notifications set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits and pushes only the affected values into the views. Text typed
 * in either field flows back to the view model through two inverse listeners, while editor
 * actions, focus changes and save clicks go to the fragment. The save button is enabled only when
 * both numbers are non-empty, the view model reports they match, and neither field reports an
 * error.
 */
package com.dornerel.mcommerce.android.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt;
import com.dornerel.mcommerce.android.R;
import com.dornerel.mcommerce.android.ui.EditStorePhoneNumberFragment;
import com.dornerel.mcommerce.android.viewmodel.EditStorePhoneNumberViewModel;

/**
 * Implements the click Listener interface so that mCallback can route save-button clicks back into
 * _internalCallbackOnClick on this binding.
 */
public class FragmentEditStorePhoneNumberBindingImpl extends FragmentEditStorePhoneNumberBinding implements com.dornerel.mcommerce.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots, matching the count passed to mapBindings; the btn_checkout_save_mvvm
        // layout is included under the root (index 0), and its binding lands in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"btn_checkout_save_mvvm"},
            new int[] {4},
            new int[] {com.dornerel.mcommerce.android.R.layout.btn_checkout_save_mvvm});
        sViewsWithIds = new android.util.SparseIntArray();
        // svLayout is found by its id and stored in slot 5, which becomes the ScrollView handed to
        // the superclass constructor.
        sViewsWithIds.put(com.dornerel.mcommerce.android.R.id.svLayout, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback;
    // listeners
    private OnEditorActionListenerImpl mFragmentOnConfirmPhoneEditorActionAndroidWidgetTextViewOnEditorActionListener;
    /**
     * Listener objects are cached across rebinds; executeBindings re-points each one at the
     * current fragment through setValue instead of allocating a new one every pass.
     */
    private OnEditorActionListenerImpl1 mFragmentOnPhoneEditorActionAndroidWidgetTextViewOnEditorActionListener;
    private OnFocusChangeListenerImpl mFragmentOnPhoneFocusChangeAndroidViewViewOnFocusChangeListener;
    private OnFocusChangeListenerImpl1 mFragmentOnConfirmPhoneFocusChangeAndroidViewViewOnFocusChangeListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener confirmPhoneEditTextvalueAttrChanged = new InverseBindingListener() {
        // Runs when the confirm field's value changes: reads the text back with getValue and
        // stores it through setConfirmPhoneNumber, so view-model state follows what the user
        // typed.
        @Override
        public void onChange() {
            // Inverse of viewModel.confirmPhoneNumber
            String value = CustomFormEditTextBindingAdaptersKt.getValue(confirmPhoneEditText);
            // mViewModel is read once so the null check and the setter call see the same object;
            // with no view model bound, the typed value is simply not stored.
            EditStorePhoneNumberViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setConfirmPhoneNumber(value);
            }
        }
    };
    /**
     * Same inverse path as the confirm field, but for the main field, writing through
     * setPhoneNumber.
     */
    private InverseBindingListener phoneEditTextvalueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNumber
            String value = CustomFormEditTextBindingAdaptersKt.getValue(phoneEditText);
            EditStorePhoneNumberViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setPhoneNumber(value);
            }
        }
    };

    /**
     * mapBindings walks the root view and fills the six slots from view tags, the svLayout id
     * entry and the included layout before the private constructor casts them.
     */
    public FragmentEditStorePhoneNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentEditStorePhoneNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 matches the two observed local fields handled in onFieldChange: 0 for the
        // included save binding and 1 for the view model.
        super(bindingComponent, root, 2
            , (com.dornerel.coreui.customviews.FormEditText) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.dornerel.mcommerce.android.databinding.BtnCheckoutSaveMvvmBinding) bindings[4]
            , (com.dornerel.coreui.customviews.FormEditText) bindings[2]
            , (android.widget.ScrollView) bindings[5]
            );
        // The tags used to locate these views are cleared once each view has been captured in its
        // field.
        this.confirmPhoneEditText.setTag(null);
        this.headerTitleText.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneEditText.setTag(null);
        // Associates this binding object with the root view.
        setRootTag(root);
        // listeners
        mCallback = new com.dornerel.mcommerce.android.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings pushes every value and attaches all
        // listeners and the click callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is contained in every mask tested in executeBindings, so this one bit
                // forces a full pass; plain assignment is enough because the narrower bits would
                // be covered anyway.
                mDirtyFlags = 0x400L;
        }
        // The included save-button binding is invalidated too, so a full rebind also refreshes it.
        llBottomSave.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own dirty bits are checked under the same lock the setters use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included save binding also counts, because executeBindings finishes
        // by executing it.
        if (llBottomSave.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id this layout does not declare, so callers can tell the variable
        // was ignored.
        boolean variableSet = true;
        // fragment
        if (83 == variableId) {
            setFragment((com.dornerel.mcommerce.android.ui.EditStorePhoneNumberFragment) variable);
        }
        // viewModel
        else if (43 == variableId) {
            setViewModel((com.dornerel.mcommerce.android.viewmodel.EditStorePhoneNumberViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.dornerel.mcommerce.android.ui.EditStorePhoneNumberFragment Fragment) {
        // The fragment is not observed; setting it only marks bit 0x4, which reruns the listener
        // wiring in executeBindings.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dornerel.mcommerce.android.viewmodel.EditStorePhoneNumberViewModel ViewModel) {
        // Observes the new view model as local field 1, so its property notifications arrive in
        // onChangeViewModel.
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
        llBottomSave.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by local field id; a change from an unknown field returns false and schedules
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLlBottomSave((com.dornerel.mcommerce.android.databinding.BtnCheckoutSaveMvvmBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.dornerel.mcommerce.android.viewmodel.EditStorePhoneNumberViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlBottomSave(com.dornerel.mcommerce.android.databinding.BtnCheckoutSaveMvvmBinding LlBottomSave, int fieldId) {
        // Field id 0 from the included binding marks bit 0x1. No mask in executeBindings tests
        // that bit, so it only causes a rebind pass, which ends by executing the include.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.dornerel.mcommerce.android.viewmodel.EditStorePhoneNumberViewModel ViewModel, int fieldId) {
        // Field id 0 is handled like replacing the view model: bit 0x2 appears in every view-model
        // mask, so every view-model read reruns.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // phoneNumberErrorMessage
        else if (fieldId == 272) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // phoneError
        else if (fieldId == 71) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // showStatus
        else if (fieldId == 839) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // confirmPhoneNumberErrorMessage
        else if (fieldId == 556) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // confirmPhoneError
        else if (fieldId == 502) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // confirmShowStatus
        else if (fieldId == 648) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // confirmPhoneNumber
        else if (fieldId == 611) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // Other property ids are ignored. For example, phonesMatches and phoneNumber have no bit
        // of their own here, so values derived from them refresh only when a tracked bit such as
        // 0x2 or 0x200 is set.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EditStorePhoneNumberFragment fragment = mFragment;
        EditStorePhoneNumberViewModel viewModel = mViewModel;
        OnFocusChangeListenerImpl fragmentOnPhoneFocusChange = null;
        OnEditorActionListenerImpl fragmentOnConfirmPhoneEditorAction = null;
        OnFocusChangeListenerImpl1 fragmentOnConfirmPhoneFocusChange = null;
        OnEditorActionListenerImpl1 fragmentOnPhoneEditorAction = null;
        String confirmPhoneNumberErrorMessage = null;
        boolean phonesDontMatch = false;
        String phoneNumberErrorMessage = null;
        boolean showStatus = false;
        boolean confirmShowStatus = false;
        boolean phoneError = false;
        boolean confirmPhoneError = false;
        String phoneNumber = null;
        String confirmPhoneNumber = null;

        // Mask 0x404 means the fragment changed or a full pass is running. With a null fragment
        // the four locals stay null, and the adapters below receive null listeners.
        if ((dirtyFlags & 0x404L) != 0 && fragment != null) {
            // read fragment::onPhoneFocusChange
            fragmentOnPhoneFocusChange = (mFragmentOnPhoneFocusChangeAndroidViewViewOnFocusChangeListener == null)
                    ? (mFragmentOnPhoneFocusChangeAndroidViewViewOnFocusChangeListener = new OnFocusChangeListenerImpl()).setValue(fragment)
                    : mFragmentOnPhoneFocusChangeAndroidViewViewOnFocusChangeListener.setValue(fragment);
            // read fragment::onConfirmPhoneEditorAction
            fragmentOnConfirmPhoneEditorAction = (mFragmentOnConfirmPhoneEditorActionAndroidWidgetTextViewOnEditorActionListener == null)
                    ? (mFragmentOnConfirmPhoneEditorActionAndroidWidgetTextViewOnEditorActionListener = new OnEditorActionListenerImpl()).setValue(fragment)
                    : mFragmentOnConfirmPhoneEditorActionAndroidWidgetTextViewOnEditorActionListener.setValue(fragment);
            // read fragment::onConfirmPhoneFocusChange
            fragmentOnConfirmPhoneFocusChange = (mFragmentOnConfirmPhoneFocusChangeAndroidViewViewOnFocusChangeListener == null)
                    ? (mFragmentOnConfirmPhoneFocusChangeAndroidViewViewOnFocusChangeListener = new OnFocusChangeListenerImpl1()).setValue(fragment)
                    : mFragmentOnConfirmPhoneFocusChangeAndroidViewViewOnFocusChangeListener.setValue(fragment);
            // read fragment::onPhoneEditorAction
            fragmentOnPhoneEditorAction = (mFragmentOnPhoneEditorActionAndroidWidgetTextViewOnEditorActionListener == null)
                    ? (mFragmentOnPhoneEditorActionAndroidWidgetTextViewOnEditorActionListener = new OnEditorActionListenerImpl1()).setValue(fragment)
                    : mFragmentOnPhoneEditorActionAndroidWidgetTextViewOnEditorActionListener.setValue(fragment);
        }

        // 0x7fa covers the view-model bit, every view-model property bit and the full-pass bit, so
        // this block is skipped when only the fragment or the include changed.
        if ((dirtyFlags & 0x7faL) != 0) {
            if ((dirtyFlags & 0x442L) != 0 && viewModel != null) {
                // read viewModel.confirmPhoneNumberErrorMessage
                confirmPhoneNumberErrorMessage = viewModel.getConfirmPhoneNumberErrorMessage();
            }
            // Mask 0x692 covers everything the save button's state depends on. With no view model
            // the phones count as not matching, so save ends up disabled; the branch is recorded
            // as bit 0x40000 or 0x20000.
            if ((dirtyFlags & 0x692L) != 0) {
                // read !viewModel.phonesMatches
                phonesDontMatch = viewModel != null ? !viewModel.isPhonesMatches() : true;
                if (phonesDontMatch) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x422L) != 0 && viewModel != null) {
                // read viewModel.showStatus
                showStatus = viewModel.getShowStatus();
            }
            if ((dirtyFlags & 0x482L) != 0 && viewModel != null) {
                // read viewModel.confirmPhoneError
                confirmPhoneError = viewModel.getConfirmPhoneError();
            }
            if ((dirtyFlags & 0x402L) != 0 && viewModel != null) {
                // read viewModel.phoneNumber
                phoneNumber = viewModel.getPhoneNumber();
            }
            if ((dirtyFlags & 0x502L) != 0 && viewModel != null) {
                // read viewModel.confirmShowStatus
                confirmShowStatus = viewModel.getConfirmShowStatus();
            }
            if ((dirtyFlags & 0x602L) != 0 && viewModel != null) {
                // read viewModel.confirmPhoneNumber
                confirmPhoneNumber = viewModel.getConfirmPhoneNumber();
            }
            if ((dirtyFlags & 0x412L) != 0 && viewModel != null) {
                // read viewModel.phoneError
                phoneError = viewModel.getPhoneError();
            }
            if ((dirtyFlags & 0x40aL) != 0 && viewModel != null) {
                // read viewModel.phoneNumberErrorMessage
                phoneNumberErrorMessage = viewModel.getPhoneNumberErrorMessage();
            }
        }

        // phoneError is fetched here only on the matching branch (0x20000), since a mismatch
        // already decides the outcome; it may repeat the earlier read.
        if ((dirtyFlags & 0x20000L) != 0 && viewModel != null) {
            // read viewModel.phoneError
            phoneError = viewModel.getPhoneError();
        }
        boolean phonesDontMatchOrPhoneError = false;
        // Short-circuits the chain: a mismatch alone yields true and sets 0x1000; otherwise the
        // phone error decides, and the false case sets 0x800.
        if ((dirtyFlags & 0x692L) != 0) {
            // read !viewModel.phonesMatches ? true : viewModel.phoneError
            phonesDontMatchOrPhoneError = phonesDontMatch ? true : phoneError;
            if (phonesDontMatchOrPhoneError) {
                dirtyFlags |= 0x1000L;
            } else {
                dirtyFlags |= 0x800L;
            }
        }
        // confirmPhoneError is read only when neither earlier condition was true, because
        // otherwise it cannot change the result.
        if ((dirtyFlags & 0x800L) != 0 && viewModel != null) {
            // read viewModel.confirmPhoneError
            confirmPhoneError = viewModel.getConfirmPhoneError();
        }
        boolean anyPhoneError = false;
        // anyPhoneError is true if the phones differ or either field reports an error; bit 0x8000
        // marks the error-free branch that still needs the emptiness checks.
        if ((dirtyFlags & 0x692L) != 0) {
            // read (...) ? true : viewModel.confirmPhoneError
            anyPhoneError = phonesDontMatchOrPhoneError ? true : confirmPhoneError;
            if (anyPhoneError) {
                dirtyFlags |= 0x10000L;
            } else {
                dirtyFlags |= 0x8000L;
            }
        }
        boolean phoneNumberEmpty = false;
        // The phone number is read again on the error-free branch, because the 0x402 read above is
        // skipped when only property bits such as 0x200 are set.
        if ((dirtyFlags & 0x8000L) != 0) {
            if (viewModel != null) {
                phoneNumber = viewModel.getPhoneNumber();
            }
            // read TextUtils.isEmpty(viewModel.phoneNumber)
            phoneNumberEmpty = TextUtils.isEmpty(phoneNumber);
        }
        boolean saveDisabled = false;
        // saveDisabled folds in an empty main number; the false branch sets 0x2000, the only case
        // where the confirm number still matters.
        if ((dirtyFlags & 0x692L) != 0) {
            // read (...) ? true : TextUtils.isEmpty(viewModel.phoneNumber)
            saveDisabled = anyPhoneError ? true : phoneNumberEmpty;
            if (saveDisabled) {
                dirtyFlags |= 0x4000L;
            } else {
                dirtyFlags |= 0x2000L;
            }
        }
        boolean confirmPhoneNumberEmpty = false;
        // As with the main number, the confirm number is fetched again here because the 0x602 read
        // may not have run in this pass.
        if ((dirtyFlags & 0x2000L) != 0) {
            if (viewModel != null) {
                confirmPhoneNumber = viewModel.getConfirmPhoneNumber();
            }
            // read TextUtils.isEmpty(viewModel.confirmPhoneNumber)
            confirmPhoneNumberEmpty = TextUtils.isEmpty(confirmPhoneNumber);
        }
        // Example: phones match, neither field reports an error, phoneNumber is "123" and
        // confirmPhoneNumber is empty. Then saveDisabled is false, confirmPhoneNumberEmpty is
        // true, and saveEnabled is false.
        boolean saveEnabled = (dirtyFlags & 0x692L) != 0 && (saveDisabled ? false : !confirmPhoneNumberEmpty);
        // batch finished

        if ((dirtyFlags & 0x442L) != 0) {
            // Each view update below runs only when the mask holding its inputs is dirty, so
            // unchanged views are not touched.
            CustomFormEditTextBindingAdaptersKt.setErrorMessage(this.confirmPhoneEditText, confirmPhoneNumberErrorMessage);
        }
        if ((dirtyFlags & 0x404L) != 0) {
            // Editor actions and focus changes on both fields are routed through the cached
            // listener stubs to the fragment's handlers.
            CustomFormEditTextBindingAdaptersKt.setOnEditorAction(this.confirmPhoneEditText, fragmentOnConfirmPhoneEditorAction);
            CustomFormEditTextBindingAdaptersKt.setOnFocusChange(this.confirmPhoneEditText, fragmentOnConfirmPhoneFocusChange);
            CustomFormEditTextBindingAdaptersKt.setOnEditorAction(this.phoneEditText, fragmentOnPhoneEditorAction);
            CustomFormEditTextBindingAdaptersKt.setOnFocusChange(this.phoneEditText, fragmentOnPhoneFocusChange);
        }
        if ((dirtyFlags & 0x482L) != 0) {
            CustomFormEditTextBindingAdaptersKt.setShowError(this.confirmPhoneEditText, confirmPhoneError);
        }
        if ((dirtyFlags & 0x502L) != 0) {
            CustomFormEditTextBindingAdaptersKt.setShowStatus(this.confirmPhoneEditText, confirmShowStatus);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            CustomFormEditTextBindingAdaptersKt.setValue(this.confirmPhoneEditText, confirmPhoneNumber);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // Value-changed hooks, the header text and the click callback depend on no variable,
            // so they are set only on a full pass (bit 0x400).
            CustomFormEditTextBindingAdaptersKt.setValueChanged(this.confirmPhoneEditText, confirmPhoneEditTextvalueAttrChanged);
            // The header is a format string from resources, filled with the club_card string as
            // its argument.
            TextViewBindingAdapter.setText(this.headerTitleText,
                    this.headerTitleText.getResources().getString(R.string.account_store_phone_number_text_header_title,
                            this.headerTitleText.getResources().getString(R.string.club_card)));
            // mCallback was created with source id 1; a click reaches _internalCallbackOnClick and
            // then the fragment.
            this.llBottomSave.setOnClick(mCallback);
            CustomFormEditTextBindingAdaptersKt.setValueChanged(this.phoneEditText, phoneEditTextvalueAttrChanged);
        }
        if ((dirtyFlags & 0x692L) != 0) {
            // The included button gets the computed flag; outside mask 0x692, saveEnabled stays
            // false, but this call is also skipped then.
            this.llBottomSave.setIsEnabled(saveEnabled);
        }
        if ((dirtyFlags & 0x40aL) != 0) {
            CustomFormEditTextBindingAdaptersKt.setErrorMessage(this.phoneEditText, phoneNumberErrorMessage);
        }
        if ((dirtyFlags & 0x412L) != 0) {
            CustomFormEditTextBindingAdaptersKt.setShowError(this.phoneEditText, phoneError);
        }
        if ((dirtyFlags & 0x422L) != 0) {
            CustomFormEditTextBindingAdaptersKt.setShowStatus(this.phoneEditText, showStatus);
        }
        if ((dirtyFlags & 0x402L) != 0) {
            CustomFormEditTextBindingAdaptersKt.setValue(this.phoneEditText, phoneNumber);
        }
        // The included binding executes last, so the enabled state and click callback set above
        // take effect in this same pass.
        executeBindingsOn(llBottomSave);
    }
    // Listener Stub Implementations
    public static class OnFocusChangeListenerImpl implements android.view.View.OnFocusChangeListener{
        private com.dornerel.mcommerce.android.ui.EditStorePhoneNumberFragment value;
        /**
         * Returns null when given a null fragment, so a binding without a fragment installs no
         * listener rather than a stub with no target.
         */
        public OnFocusChangeListenerImpl setValue(com.dornerel.mcommerce.android.ui.EditStorePhoneNumberFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onFocusChange(android.view.View arg0, boolean arg1) {
            // Forwards the focus event to the fragment's onPhoneFocusChange.
            this.value.onPhoneFocusChange(arg0,arg1); 
        }
    }
    public static class OnEditorActionListenerImpl implements android.widget.TextView.OnEditorActionListener{
        private com.dornerel.mcommerce.android.ui.EditStorePhoneNumberFragment value;
        public OnEditorActionListenerImpl setValue(com.dornerel.mcommerce.android.ui.EditStorePhoneNumberFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public boolean onEditorAction(android.widget.TextView arg0, int arg1, android.view.KeyEvent arg2) {
            // This stub serves the confirm field, forwarding to onConfirmPhoneEditorAction and
            // returning its result.
            return this.value.onConfirmPhoneEditorAction(arg0,arg1,arg2); 
        }
    }
    public static class OnFocusChangeListenerImpl1 implements android.view.View.OnFocusChangeListener{
        private com.dornerel.mcommerce.android.ui.EditStorePhoneNumberFragment value;
        public OnFocusChangeListenerImpl1 setValue(com.dornerel.mcommerce.android.ui.EditStorePhoneNumberFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onFocusChange(android.view.View arg0, boolean arg1) {
            // Forwards focus changes on the confirm field to the fragment's
            // onConfirmPhoneFocusChange.
            this.value.onConfirmPhoneFocusChange(arg0,arg1); 
        }
    }
    public static class OnEditorActionListenerImpl1 implements android.widget.TextView.OnEditorActionListener{
        private com.dornerel.mcommerce.android.ui.EditStorePhoneNumberFragment value;
        public OnEditorActionListenerImpl1 setValue(com.dornerel.mcommerce.android.ui.EditStorePhoneNumberFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public boolean onEditorAction(android.widget.TextView arg0, int arg1, android.view.KeyEvent arg2) {
            // Serves the main phone field, forwarding to onPhoneEditorAction and returning its
            // result.
            return this.value.onPhoneEditorAction(arg0,arg1,arg2); 
        }
    }
    // Listeners
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        com.dornerel.mcommerce.android.ui.EditStorePhoneNumberFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        // The fragment is read once into a local; a click with no fragment bound does nothing.
        // sourceId is not checked because this layout creates only one click callback.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {
            fragment.updatePhoneNumber();
        }
    }
        // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llBottomSave
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): fragment
        flag 3 (0x8L): viewModel.phoneNumberErrorMessage
        flag 4 (0x10L): viewModel.phoneError
        flag 5 (0x20L): viewModel.showStatus
        flag 6 (0x40L): viewModel.confirmPhoneNumberErrorMessage
        flag 7 (0x80L): viewModel.confirmPhoneError
        flag 8 (0x100L): viewModel.confirmShowStatus
        flag 9 (0x200L): viewModel.confirmPhoneNumber
        flag 10 (0x400L): null
        flags 11-18: branches of the save button's enabled state
    flag mapping end*/
    //end
}
