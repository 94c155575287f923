/*
 * Connects the donation screen to a DonationViewModel: mapBindings fills eleven slots, the view
 * model is registered as observed local field 0, and any change it reports sets the single dirty
 * bit. When the library runs executeBindings with that bit set, the donation image, the barcode
 * text and the back and next click handlers are all reapplied from the current model.
 */
package com.dornerel.andztp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dornerel.andztp.BR;
import com.dornerel.andztp.R;

/**
 * Binds the ztp_donation_fragment layout; every change of the observed viewModel rebinds the whole layout.
 */
public class ZtpDonationFragmentBindingImpl extends ZtpDonationFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clCheckoutQrCodeFlow, 3);
        sViewsWithIds.put(R.id.clDiscountCodeQrCode, 4);
        sViewsWithIds.put(R.id.imgDonationSubHeader, 6);
        sViewsWithIds.put(R.id.ivLine, 8);
        sViewsWithIds.put(R.id.rlQrCodeHeaderRedeem, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;


    public ZtpDonationFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ZtpDonationFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, which is the view model registered in
        // setViewModel under id 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[10]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.btnBack.setTag(null);
        this.btnNext.setTag(null);
        this.imgDonationCode.setTag(null);
        this.ivCloseDiscountCode.setTag(null);
        this.txtBarcode.setTag(null);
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
        if (BR.viewModel == variableId) {
            setViewModel((com.dornerel.andztp.viewmodel.DonationViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.dornerel.andztp.viewmodel.DonationViewModel viewModel) {
        // updateRegistration drops the listener on any previous model and listens to the new one,
        // so a later property change in it calls onFieldChange with id 0.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the only observed field. Any property change on it, whatever the fieldId,
        // marks everything dirty, and returning true tells the library to schedule a rebind.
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
        // For example, setViewModel(model) sets the flags to 1, so this branch runs; a second
        // executeBindings with no change in between sees 0 and skips it.
        if ((dirtyFlags & 0x1L) != 0) {
            // With no model, null is passed to loadImage and to setText, so the image loader and
            // the text adapter receive null rather than being skipped.
            com.dornerel.andztp.viewmodel.DonationViewModel.loadImage(this.imgDonationCode, mViewModel != null ? mViewModel.getDonationCode() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBarcode, mViewModel != null ? mViewModel.getDonationBarCodeData() : null);
            // The lambdas read mViewModel when clicked, not when bound. A click after the model is
            // replaced goes to the new model, and a click after it is cleared does nothing.
            this.btnBack.setOnClickListener(v -> { if (mViewModel != null) mViewModel.backClicked(); });
            this.btnNext.setOnClickListener(v -> { if (mViewModel != null) mViewModel.nextClicked(); });
        }
    }

    private long mDirtyFlags = -1L;
}
