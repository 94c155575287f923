/*
 * Drives the no-substitution section from a CartViewModel: whether the section shows, the checkbox
 * state and the error message. Checkbox changes are forwarded to the PLMyShoppingCartFragmentMVVM.
 * Setters and view-model change callbacks OR bits into mDirtyFlags, and executeBindings updates
 * only the views whose bits are set. The checkbox listener is attached only on a full refresh, and
 * it reads the fragment when the event fires rather than when it is bound.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dornerel.mcommerce.android.R;

public class CartGlobalNoSubstitutionBindingImpl extends CartGlobalNoSubstitutionBinding implements com.dornerel.mcommerce.android.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The title and message views are found by id into slots 3 and 4 so the binding can reach
        // them; no expression writes to them, so their tags are not cleared below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.substitution_preference_title, 3);
        sViewsWithIds.put(R.id.substitution_preference_message, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback1;

    public CartGlobalNoSubstitutionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CartGlobalNoSubstitutionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field is used: index 0, for the view model.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.substitutionCheckbox.setTag(null);
        this.substitutionPreferenceErrorMessage.setTag(null);
        setRootTag(root);
        // Source id 1 is passed back to _internalCallbackOnCheckedChanged, which does not test it
        // because there is only one callback.
        mCallback1 = new com.dornerel.mcommerce.android.generated.callback.OnCheckedChangeListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is part of every mask in executeBindings and is the only bit that
                // attaches the checkbox listener.
                mDirtyFlags = 0x20L;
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
        if (83 == variableId) {
            setFragment((com.dornerel.mcommerce.android.ui.PLMyShoppingCartFragmentMVVM) variable);
        }
        else if (43 == variableId) {
            setViewModel((com.dornerel.mcommerce.android.viewmodel.CartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.dornerel.mcommerce.android.ui.PLMyShoppingCartFragmentMVVM Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x2 appears in no mask in executeBindings, because the fragment is read only
            // when the checkbox callback runs.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.dornerel.mcommerce.android.viewmodel.CartViewModel ViewModel) {
        // Registers the view model as local field 0, so its property changes reach
        // onChangeViewModel.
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
                return onChangeViewModel((com.dornerel.mcommerce.android.viewmodel.CartViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dornerel.mcommerce.android.viewmodel.CartViewModel ViewModel, int fieldId) {
        // Field id 0 counts as a whole new view model (bit 0x1), each listed property id sets one
        // bit, and any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 787) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 367) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 330) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask under the lock keeps bits set during this pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dornerel.mcommerce.android.ui.PLMyShoppingCartFragmentMVVM fragment = mFragment;
        boolean bindingVisibilityViewModelIsGlobalSubsVisible = false;
        com.dornerel.mcommerce.android.viewmodel.CartViewModel viewModel = mViewModel;
        boolean viewModelGlobalNoSubstitutionFailed = false;
        boolean viewModelGlobalNoSubstitutionChecked = false;
        boolean viewModelIsGlobalSubsVisible = false;

        // Mask 0x25 is 0x20, 0x4 and 0x1; the section shows only when isGlobalSubsVisible is true,
        // so a null view model hides it.
        if ((dirtyFlags & 0x25L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isGlobalSubsVisible
                    viewModelIsGlobalSubsVisible = viewModel.isGlobalSubsVisible();
                }


                bindingVisibilityViewModelIsGlobalSubsVisible = (viewModelIsGlobalSubsVisible) ? (true) : (false);
        }
        // Mask 0x31 is 0x20, 0x10 and 0x1, so the error text visibility is refreshed on a full
        // refresh, on a new view model or on the change that set bit 0x10.
        if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.globalNoSubstitutionFailed
                    viewModelGlobalNoSubstitutionFailed = viewModel.getGlobalNoSubstitutionFailed();
                }
        }
        // Mask 0x29 is 0x20, 0x8 and 0x1; a null view model unchecks the box.
        if ((dirtyFlags & 0x29L) != 0) {

                if (viewModel != null) {
                    // read viewModel.globalNoSubstitutionChecked
                    viewModelGlobalNoSubstitutionChecked = viewModel.getGlobalNoSubstitutionChecked();
                }
        }

        if ((dirtyFlags & 0x25L) != 0) {

            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setVisibility(this.mboundView0, bindingVisibilityViewModelIsGlobalSubsVisible);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // CompoundButton calls its listener on programmatic changes too, so once the listener
            // is attached a checked-state update from the view model also reaches the fragment; on
            // the first pass this runs before the listener is set.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.substitutionCheckbox, viewModelGlobalNoSubstitutionChecked);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // No inverse listener is passed, so a tap does not write the checked state back into
            // the view model; it reaches only the fragment, through mCallback1.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.substitutionCheckbox, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback1, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setVisibility(this.substitutionPreferenceErrorMessage, viewModelGlobalNoSubstitutionFailed);
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment
        com.dornerel.mcommerce.android.ui.PLMyShoppingCartFragmentMVVM fragment = mFragment;



        // With no fragment set, the checked change is dropped; reading mFragment into a local once
        // keeps the null check and the call on the same reference.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {


            fragment.onGlobalNoSubstitutionChanged(callbackArg_0, callbackArg_1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
