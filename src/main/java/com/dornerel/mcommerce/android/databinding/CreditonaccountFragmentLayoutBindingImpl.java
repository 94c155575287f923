/*
 * Keeps the credit-on-account field and labels in step with a CheckoutCreditOnAccountViewModel and
 * passes clicks to a CreditOnAccountFragment. Setters and view-model notifications only set bits
 * in mDirtyFlags and call requestRebind. executeBindings then reads and clears those bits and
 * pushes only the flagged values into amountEt, appliedCredit and availableAmount. Edits in
 * amountEt flow back through amountEtvalueAttrChanged to setApplyAmountEt, and the view model is
 * registered in observable slot 0 so its property changes reach onFieldChange.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt;
import com.dornerel.mcommerce.android.R;

/**
 * Implementing the callback Listener is what routes clicks from mCallback53 to
 * _internalCallbackOnClick.
 */
public class CreditonaccountFragmentLayoutBindingImpl extends CreditonaccountFragmentLayoutBinding implements com.dornerel.mcommerce.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view here is found by its layout tag, none by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created once in the constructor with source id 1, and attached to amountEt only when the
     * full-rebind bit 0x100 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback53;
    /**
     * Reads the edited value from amountEt and copies it into the view model; if no view model is
     * set, the edit is dropped.
     */
    private InverseBindingListener amountEtvalueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getApplyAmountEt()
            //         is viewModel.setApplyAmountEt((String) callbackArg_0)
            java.lang.String callbackArg_0 = CustomFormEditTextBindingAdaptersKt.getValue(amountEt);
            boolean viewModelJavaLangObjectNull = false;
            com.dornerel.mcommerce.android.viewmodel.CheckoutCreditOnAccountViewModel viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setApplyAmountEt(callbackArg_0);
            }
        }
    };

    public CreditonaccountFragmentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 and the three views at 1 to 3, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CreditonaccountFragmentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single observable slot, the view model, used by
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (com.dornerel.coreui.customviews.FormEditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.amountEt.setTag(null);
        this.appliedCredit.setTag(null);
        this.availableAmount.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Built before invalidateAll so that the first executeBindings, whose 0x100 bit installs
        // it, finds it non-null.
        mCallback53 = new com.dornerel.mcommerce.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit map of mDirtyFlags: 0x1 view model, 0x2 fragment, 0x4 coaBalance, 0x8
                // creditErrorMessage, 0x10 creditApplyButton, 0x20 creditError, 0x40
                // applyAmountEt, 0x80 appliedCOA, 0x100 full rebind. Setting only 0x100 is enough,
                // because every mask in executeBindings includes it.
                mDirtyFlags = 0x100L;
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
        // Routes by the same ids the setters notify with: 83 goes to setFragment and 43 to
        // setViewModel. Any other id returns false, and a value of the wrong type throws
        // ClassCastException.
        if (83 == variableId) {
            setFragment((com.dornerel.mcommerce.android.ui.CreditOnAccountFragment) variable);
        }
        else if (43 == variableId) {
            setViewModel((com.dornerel.mcommerce.android.viewmodel.CheckoutCreditOnAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.dornerel.mcommerce.android.ui.CreditOnAccountFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // No mask in executeBindings includes 0x2, so a new fragment updates no view; it is
            // picked up when the next click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dornerel.mcommerce.android.viewmodel.CheckoutCreditOnAccountViewModel ViewModel) {
        // Replaces the observer in slot 0 before storing, so later notifications come from the new
        // view model.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 is in every view-model mask, so a new view model refreshes all six values. A
            // null view model resets them to null, false or 0.0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other slot returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dornerel.mcommerce.android.viewmodel.CheckoutCreditOnAccountViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dornerel.mcommerce.android.viewmodel.CheckoutCreditOnAccountViewModel ViewModel, int fieldId) {
        // fieldId 0 is the all-properties notification and sets 0x1, which refreshes every value.
        // The other ids each set one bit, as their comments name, and an unlisted id returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 692) {
            // viewModel.coaBalance
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 767) {
            // viewModel.creditErrorMessage
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 574) {
            // viewModel.creditApplyButton
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 721) {
            // viewModel.creditError
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 810) {
            // viewModel.applyAmountEt
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 582) {
            // viewModel.appliedCOA
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGetCreditErrorMessage = null;
        double viewModelAppliedCOA = 0.0;
        double viewModelCoaBalance = 0.0;
        boolean viewModelGetCreditApplyButton = false;
        boolean viewModelGetCreditError = false;
        java.lang.String viewModelGetApplyAmountEt = null;
        com.dornerel.mcommerce.android.ui.CreditOnAccountFragment fragment = mFragment;
        com.dornerel.mcommerce.android.viewmodel.CheckoutCreditOnAccountViewModel viewModel = mViewModel;
        java.lang.String appliedCreditText = null;
        java.lang.String availableAmountText = null;

        // 0x1fd is every bit except the fragment bit 0x2. For example, a creditErrorMessage notice
        // sets 0x8; since 0x8 & 0x109 is non-zero, the message is read and set. Since 0x8 & 0x141
        // is zero, the typed amount is left alone.
        if ((dirtyFlags & 0x1fdL) != 0) {
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);

            if ((dirtyFlags & 0x109L) != 0) {

                    if (viewModelJavaLangObjectNull) {
                        viewModelGetCreditErrorMessage = viewModel.getCreditErrorMessage();
                    }
            }
            if ((dirtyFlags & 0x141L) != 0) {

                    if (viewModelJavaLangObjectNull) {
                        viewModelGetApplyAmountEt = viewModel.getApplyAmountEt();
                    }
            }
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModelJavaLangObjectNull) {
                        viewModelAppliedCOA = viewModel.getAppliedCOA();
                    }
                    // Formatted even without a view model, in which case it shows 0.0 through the
                    // applied_amount string.
                    appliedCreditText = appliedCredit.getResources().getString(R.string.applied_amount, java.lang.Double.valueOf(viewModelAppliedCOA));
            }
            if ((dirtyFlags & 0x105L) != 0) {

                    if (viewModelJavaLangObjectNull) {
                        viewModelCoaBalance = viewModel.getCoaBalance();
                    }
                    // Likewise formatted from 0.0 when no view model is set.
                    availableAmountText = availableAmount.getResources().getString(R.string.available_amount, java.lang.Double.valueOf(viewModelCoaBalance));
            }
            if ((dirtyFlags & 0x111L) != 0) {

                    if (viewModelJavaLangObjectNull) {
                        viewModelGetCreditApplyButton = viewModel.getCreditApplyButton();
                    }
            }
            if ((dirtyFlags & 0x121L) != 0) {

                    if (viewModelJavaLangObjectNull) {
                        viewModelGetCreditError = viewModel.getCreditError();
                    }
            }
        }
        if ((dirtyFlags & 0x109L) != 0) {
            com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setErrorMessage(this.amountEt, viewModelGetCreditErrorMessage);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Listeners are attached only on a full rebind, not on every value change.
            com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setOnClick(this.amountEt, mCallback53);
            com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setValueChanged(this.amountEt, amountEtvalueAttrChanged);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setShowButton(this.amountEt, viewModelGetCreditApplyButton);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setShowError(this.amountEt, viewModelGetCreditError);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            // Pushes applyAmountEt into the field when 0x1, 0x40 or 0x100 is set.
            com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setValue(this.amountEt, viewModelGetApplyAmountEt);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appliedCredit, appliedCreditText);
        }
        if ((dirtyFlags & 0x105L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.availableAmount, availableAmountText);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.dornerel.mcommerce.android.ui.CreditOnAccountFragment fragment = mFragment;
        boolean fragmentJavaLangObjectNull = false;



        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {



            fragment.applyCredit();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
