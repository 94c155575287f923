/*
 * Fills one receipt row. txtDate shows the receipt's date string, txtPrice shows its final total
 * prefixed with "$", relativeLayout gets the receipt id as its tag, and a click listener built on
 * the view model is passed along for relativeLayout. The receipt and the vm have separate dirty
 * bits (0x2 and 0x1), and 0x4 means rebind everything. executeBindings recomputes the texts and
 * tag when the receipt bit or 0x4 is set, and the listener when the vm bit or 0x4 is set. Only the
 * vm is observed, so changes inside a Receipt appear only after setReceipt is called again.
 */
package com.dornerel.andztp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.dornerel.andztp.BR;
import com.dornerel.andztp.R;

public class ZtpReceiptsListItemBindingImpl extends ZtpReceiptsListItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // txtDivider is found by its view id and stored at index 4. It has no bound value, so the
        // constructor leaves its tag alone and executeBindings never touches it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtDivider, 4);
    }
    // listeners
    private OnClickListenerImpl mVmOnReceiptClickedAndroidViewViewOnClickListener;

    public ZtpReceiptsListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ZtpReceiptsListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index order differs from field order: txtPrice is at index 3 and txtDivider at index 4.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.receiptItem.setTag(null);
        this.relativeLayout.setTag(null);
        this.txtDate.setTag(null);
        this.txtPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both masks used in executeBindings, 0x6 and 0x5, so a full
                // invalidation rebinds the texts, the tag and the listener.
                mDirtyFlags = 0x4L;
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
        if (BR.receipt == variableId) {
            setReceipt((com.dornerel.andztp.model.Receipt) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.dornerel.andztp.viewmodel.GetAllReceiptsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReceipt(@Nullable com.dornerel.andztp.model.Receipt Receipt) {
        // There is no updateRegistration here, so the receipt is not observed; only calling this
        // setter again sets bit 0x2 and rebinds.
        this.mReceipt = Receipt;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.receipt);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.dornerel.andztp.viewmodel.GetAllReceiptsViewModel Vm) {
        // Observes vm in slot 0, so onChangeVm receives its notifications.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.dornerel.andztp.viewmodel.GetAllReceiptsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.dornerel.andztp.viewmodel.GetAllReceiptsViewModel Vm, int fieldId) {
        // Only a whole-object notification marks vm dirty. A change to one named property returns
        // false and causes no rebind, since this layout reads nothing from vm except its click
        // handler.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        java.lang.String vmReceiptFinalTotal = null;
        java.lang.String vmReceiptDateString = null;
        com.dornerel.andztp.viewmodel.GetAllReceiptsViewModel vm = mVm;
        com.dornerel.andztp.model.Receipt receipt = mReceipt;
        boolean finalTotalNotNull = false;
        java.lang.String concatStringReceiptFinalTotal = null;
        java.lang.String receiptGet_id = null;
        OnClickListenerImpl vmOnReceiptClickedAndroidViewViewOnClickListener = null;
        boolean dateStringNotNull = false;

        // Mask 0x6 means the receipt changed or a full invalidation is pending. A null receipt
        // leaves the id, date and total null, so both texts become "" and the tag is set to null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (receipt != null) {
                    // read receipt.get_id()
                    receiptGet_id = receipt.get_id();
                    // read receipt.getDateString()
                    vmReceiptDateString = receipt.getDateString();
                    // read receipt.getFinalTotal()
                    vmReceiptFinalTotal = receipt.getFinalTotal();
                }


                // read receipt.getDateString() != null
                dateStringNotNull = (vmReceiptDateString) != (null);
                // read receipt.getFinalTotal() != null
                finalTotalNotNull = (vmReceiptFinalTotal) != (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(dateStringNotNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // Bit 0x10 records a non-null total and gates the "$" concatenation below.
            if((dirtyFlags & 0x6L) != 0) {
                if(finalTotalNotNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

                if (vm != null) {
                    // read vm::onReceiptClicked, reusing the cached listener
                    if (mVmOnReceiptClickedAndroidViewViewOnClickListener == null) {
                        mVmOnReceiptClickedAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // With no vm, this branch is skipped and the local stays null, so null is what
                    // gets passed for relativeLayout below.
                    vmOnReceiptClickedAndroidViewViewOnClickListener = mVmOnReceiptClickedAndroidViewViewOnClickListener.setValue(vm);
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {
                // read "$" + receipt.getFinalTotal()
                concatStringReceiptFinalTotal = ("$") + (vmReceiptFinalTotal);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // read receipt.getDateString() != null ? receipt.getDateString() : ""
                vmReceiptDateString = ((dateStringNotNull) ? (vmReceiptDateString) : (""));
                // read receipt.getFinalTotal() != null ? "$" + receipt.getFinalTotal() : ""
                vmReceiptFinalTotal = ((finalTotalNotNull) ? (concatStringReceiptFinalTotal) : (""));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Passes the listener for relativeLayout through
            // InstrumentationCallbacks.setOnClickListenerCalled; the listener is null when vm is
            // null.
            InstrumentationCallbacks.setOnClickListenerCalled(this.relativeLayout, vmOnReceiptClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Tagging relativeLayout with the receipt id lets code that is handed this view
            // recover which receipt the row shows.
            this.relativeLayout.setTag(receiptGet_id);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDate, vmReceiptDateString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPrice, vmReceiptFinalTotal);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the vm from the latest executeBindings pass; onClick passes the clicked view to
         * its onReceiptClicked.
         */
        private com.dornerel.andztp.viewmodel.GetAllReceiptsViewModel value;
        public OnClickListenerImpl setValue(com.dornerel.andztp.viewmodel.GetAllReceiptsViewModel value) {
            this.value = value;
            // Returning null for a null vm lets the caller pass no listener at all, rather than
            // one with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onReceiptClicked(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): receipt
        flag 2 (0x4L): null
        flag 3 (0x8L): receipt.getFinalTotal() != null
        flag 4 (0x10L): receipt.getFinalTotal() != null
        flag 5 (0x20L): receipt.getDateString() != null
        flag 6 (0x40L): receipt.getDateString() != null
    flag mapping end*/
}
