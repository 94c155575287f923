/*
 * Two-way binds the login form: EditTexts in slots 1 and 2 mirror the view model's email and
 * password, and the Button in slot 3 is enabled from the view model's input-valid LiveData and
 * calls loginActionClicked when clicked. The view model is observed at local field 0 and that
 * LiveData at field 1. Their changes set dirty bits that executeBindings masks to decide which
 * views to refresh. Text the user types flows back through the two inverse listeners, which are
 * attached only during a full-invalidation pass.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dornerel.mcommerce.android.BR;
import com.dornerel.mcommerce.android.R;

/**
 * What the databinding compiler generates for R.layout.fragment_login.
 */
public class FragmentLoginBindingImpl extends FragmentLoginBinding implements com.dornerel.mcommerce.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener emailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies the field's current text into the view model; when no view model is set, the
            // text is dropped.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            com.gg.uma.feature.auth.AuthViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setUserEmail(callbackArg_0);
            }
        }
    };
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener passwordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Same as the email handler, but it reads the password field and calls
            // setUserPassword.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            com.gg.uma.feature.auth.AuthViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setUserPassword(callbackArg_0);
            }
        }
    };

    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the view model and 1 for its input-valid LiveData.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dornerel.mcommerce.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, the full-invalidation bit, which is included in every mask used
                // in executeBindings.
                mDirtyFlags = 0x8L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.gg.uma.feature.auth.AuthViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.gg.uma.feature.auth.AuthViewModel viewModel) {
        // Stops observing any earlier view model and observes the new one in slot 0, so its
        // property changes reach onChangeViewModel.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the view model and slot 1 is the LiveData from the last pass; other ids report
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel(object, fieldId);
            case 1 :
                return onChangeLive0(object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(Object ViewModel, int fieldId) {
        // any change of the observed object rebinds what reads it
        synchronized(this) {
                // A change to any property of the view model sets the same bit as setViewModel, so
                // the text fields and the button are all refreshed.
                mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeLive0(Object Live0, int fieldId) {
        // any change of the observed object rebinds what reads it
        synchronized(this) {
                // Bit 0x2 is only in the button's 0xe mask, so a validity change refreshes the
                // button without rewriting either text field.
                mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gg.uma.feature.auth.AuthViewModel viewModel = mViewModel;
        java.lang.String e0 = null;
        // 0xc is 0x4 | 0x8, so the fields are refreshed after a view-model change or a full
        // invalidation; with dirty 0x2, 0x2 & 0xc is 0 and they are skipped.
        if ((dirtyFlags & 0xcL) != 0) {
            if (viewModel != null) {
                e0 = viewModel.getUserEmail();
            }
            // The adapter skips the write when the text is unchanged, which keeps this write from
            // echoing back through the inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, e0);
        }
        java.lang.String e1 = null;
        if ((dirtyFlags & 0xcL) != 0) {
            if (viewModel != null) {
                e1 = viewModel.getUserPassword();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, e1);
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> e2Live = null;
        java.lang.Boolean e2 = null;
        // 0xe is 0x2 | 0x4 | 0x8; for example, dirty 0x2 from a LiveData change gives 0x2 & 0xe =
        // 0x2, so the button is updated.
        if ((dirtyFlags & 0xeL) != 0) {
            if (viewModel != null) {
                e2Live = viewModel.getInputValidStatus();
            }
            // Registers in slot 1 whichever LiveData the current view model returns, so the
            // binding follows it when the view model is replaced; a null value leaves the slot
            // with nothing to observe.
            updateLiveDataRegistration(1, e2Live);
            if (e2Live != null) {
                e2 = e2Live.getValue();
            }
            // safeUnbox turns a null Boolean into false, so the button stays disabled when there
            // is no view model or no value yet.
            this.mboundView3.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(e2));
        }
        // Runs only on a full invalidation, because the listeners read mViewModel when they fire
        // and do not need rebinding when the view model changes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView3.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordandroidTextAttrChanged);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 is the button's listener; it reads mViewModel at click time, so a view model
        // set later is used, and a click with no view model does nothing.
        switch(sourceId) {
            case 1: {
                com.gg.uma.feature.auth.AuthViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.loginActionClicked();
                }
                break;
            }
        }
    }

    /**
     * Starts with every bit set; the bit meanings are listed below.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): live0
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
