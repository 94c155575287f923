/*
 * Connects the discount code screen: mapBindings fills a twelve-slot array from binding tags and
 * from an id table, and the typed views go to the parent class. Only the root and three tagged
 * views have their tags cleared. Setting the view model stores it and triggers a rebind, but the
 * model is not registered as an observable, so changes inside it do not mark the binding dirty.
 * executeBindings only resets the flag.
 */
package com.dornerel.andztp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dornerel.andztp.BR;
import com.dornerel.andztp.R;

/**
 * Binds the ztp_discount_code_fragment layout.
 */
public class ZtpDiscountCodeFragmentBindingImpl extends ZtpDiscountCodeFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Eight views have no binding expression, so they are found by resource id; each id maps
        // to its slot in the bindings array, for example txtDiscountCode to slot 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clDiscountCode, 2);
        sViewsWithIds.put(R.id.clDiscountCodeQrCodeSection, 3);
        sViewsWithIds.put(R.id.clSafewayLoyaltyCardBanner, 4);
        sViewsWithIds.put(R.id.ivLine, 6);
        sViewsWithIds.put(R.id.tvRedeem, 8);
        sViewsWithIds.put(R.id.tvSafewayLoyaltyCardBannerBody, 9);
        sViewsWithIds.put(R.id.tvSafewayLoyaltyCardBannerHeader, 10);
        sViewsWithIds.put(R.id.txtDiscountCode, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;


    public ZtpDiscountCodeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ZtpDiscountCodeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 5 and 7 are absent from the id table, so they and the root at slot 0 are the
        // views found by tag.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.btnCloseSafewayLoyaltyCard.setTag(null);
        this.ivCloseDiscountCode.setTag(null);
        this.ivQrCodeDiscountCode.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only the viewModel id is accepted. Because of the cast, passing an object of another
        // type throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.dornerel.andztp.viewmodel.WalletViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.dornerel.andztp.viewmodel.WalletViewModel viewModel) {
        // Stores the new model, sets the dirty bit, notifies listeners of the viewModel property,
        // then schedules a rebind; a null model is stored the same way.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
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
    }

    private long mDirtyFlags = -1L;
}
