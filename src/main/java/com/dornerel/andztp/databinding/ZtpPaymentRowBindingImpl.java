/*
 * Concrete binding for a payment row that copies an Account's type and masked number into two text
 * views. setAccount, or setVariable with BR.account, stores the account and raises the single
 * dirty bit. The library later calls executeBindings, which reads and clears that bit under the
 * object's lock and then writes both texts. No observable is registered, so changes made inside an
 * Account after it is set appear only after another setAccount or invalidateAll.
 */
package com.dornerel.andztp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dornerel.andztp.BR;
import com.dornerel.andztp.R;

/**
 * Binds the ztp_payment_row layout.
 */
public class ZtpPaymentRowBindingImpl extends ZtpPaymentRowBinding {

    /**
     * No included layouts and no views found by id: every view this binding uses is located
     * through binding tags in the layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;


    /**
     * mapBindings fills three slots, as the casts below use them: 0 is the root LinearLayout, 1 is
     * the account-type view and 2 is the account-number view.
     */
    public ZtpPaymentRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ZtpPaymentRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The binding tags are cleared once the views are mapped. setRootTag then attaches this
        // binding to the root view so it can be looked up from that view later.
        this.mboundView0.setTag(null);
        this.txtAccountNumber.setTag(null);
        this.txtAccountType.setTag(null);
        setRootTag(root);
        // Starts dirty, so the first pass writes both texts even before an account is set; with no
        // account both stay empty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x1 is used, and it stands for the account variable.
            mDirtyFlags = 0x1L;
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
        // Any other id returns false, which tells the caller that this layout declares no such
        // variable.
        if (BR.account == variableId) {
            setAccount((com.dornerel.andztp.model.Account) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setAccount(@Nullable com.dornerel.andztp.model.Account account) {
        // The field is written before the dirty bit is raised, so the executeBindings run that the
        // rebind request triggers reads the new account.
        this.mAccount = account;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered on this binding are told that BR.account changed.
        notifyPropertyChanged(BR.account);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after setAccount(a), dirtyFlags is 0x1 and both setText calls run. In a later
        // pass with no new account dirtyFlags is 0 and nothing is written.
        if ((dirtyFlags & 0x1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAccountType, mAccount != null ? mAccount.getType() : null);
            // Utils.maskedNumber receives the whole Account and is called only when the account is
            // non-null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAccountNumber, mAccount != null ? com.dornerel.andztp.util.Utils.maskedNumber(mAccount) : null);
        }
    }

    /**
     * The initial -1 has every bit set. The constructor's invalidateAll replaces it with 0x1
     * straight away.
     */
    private long mDirtyFlags = -1L;
}
