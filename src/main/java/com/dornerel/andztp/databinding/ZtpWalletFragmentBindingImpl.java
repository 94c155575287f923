/*
 * Concrete binding for the wallet screen. It shows the model's default payment and passes the same
 * WalletViewModel to the included bottom sheet. setViewModelWallet registers the model in
 * observable slot 0, and any property change on it reaches onFieldChange, raises the single dirty
 * bit and leads to a rebind. executeBindings writes the text and the model only when that bit is
 * set, but it always runs both child bindings' pending work. invalidateAll, hasPendingBindings and
 * setLifecycleOwner are each also applied to both children.
 */
package com.dornerel.andztp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dornerel.andztp.BR;
import com.dornerel.andztp.R;

/**
 * Binds the ztp_wallet_fragment layout; every change of the observed viewModelWallet rebinds the whole layout.
 */
public class ZtpWalletFragmentBindingImpl extends ZtpWalletFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots in all. setIncludes on slot 0, the root, turns the two included layouts into
        // child bindings at slots 3 and 4; the three arrays list the two includes in the same
        // order.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"ztp_wallet_bottom_sheet", "ztp_wallet_bottom_sheet_request_location"}, new int[] {3, 4}, new int[] {R.layout.ztp_wallet_bottom_sheet, R.layout.ztp_wallet_bottom_sheet_request_location});
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;


    public ZtpWalletFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ZtpWalletFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable slots. Slot 0 is later used for the view model.
        super(bindingComponent, root, 1
            , (com.dornerel.andztp.databinding.ZtpWalletBottomSheetBinding) bindings[3]
            , (com.dornerel.andztp.databinding.ZtpWalletBottomSheetRequestLocationBinding) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtDefaultPayment.setTag(null);
        this.txtWalletHeader.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // The children are invalidated as well, so a full refresh also rebinds both sheets.
        bottomSheetHome.invalidateAll();
        bottomSheetHomeRequestLocation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work counts as pending for the whole screen, because this binding's
        // executeBindings is what runs the children.
        if (bottomSheetHome.hasPendingBindings()) {
            return true;
        }
        if (bottomSheetHomeRequestLocation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (BR.viewModelWallet == variableId) {
            setViewModelWallet((com.dornerel.andztp.viewmodel.WalletViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModelWallet(@Nullable com.dornerel.andztp.viewmodel.WalletViewModel viewModelWallet) {
        // updateRegistration removes the listener from any previous model in slot 0 and listens to
        // the new one. Passing null only removes it.
        updateRegistration(0, viewModelWallet);
        this.mViewModelWallet = viewModelWallet;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModelWallet);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both children receive the same owner, so their bindings follow the same lifecycle as
        // this one.
        super.setLifecycleOwner(lifecycleOwner);
        bottomSheetHome.setLifecycleOwner(lifecycleOwner);
        bottomSheetHomeRequestLocation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId is ignored. Example: changes to two different properties of the model both
        // arrive here with localFieldId 0, both set bit 0x1, and returning true lets the base
        // class schedule the rebind.
        if (localFieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDefaultPayment, mViewModelWallet != null ? mViewModelWallet.getDefaultPayment() : null);
            // Only the main sheet receives the model. The request-location sheet declares no
            // variables.
            this.bottomSheetHome.setViewModel(mViewModelWallet);
        }
        // These calls run on every pass, even when nothing local is dirty, so children changed
        // through their own setters are still bound.
        executeBindingsOn(bottomSheetHome);
        executeBindingsOn(bottomSheetHomeRequestLocation);
    }

    /**
     * The initial -1 has every bit set. The constructor's invalidateAll replaces it with 0x1.
     */
    private long mDirtyFlags = -1L;
}
