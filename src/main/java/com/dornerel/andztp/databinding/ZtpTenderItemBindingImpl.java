/*
 * Concrete binding for a tender row that writes thirteen Tender values into their text views in
 * one pass. setTender, or setVariable with BR.tender, stores the tender and raises the single
 * dirty bit. executeBindings then copies amount, codes, card details, date, time and type into the
 * ...Val views. The views listed in sViewsWithIds have no expressions and are found by id. A null
 * tender blanks every value view, and no observable is registered, so the row refreshes only on
 * setTender or invalidateAll.
 */
package com.dornerel.andztp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dornerel.andztp.BR;
import com.dornerel.andztp.R;

/**
 * Binds the ztp_tender_item layout.
 */
public class ZtpTenderItemBindingImpl extends ZtpTenderItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array for views that carry no binding tag. For
        // example, the view with id txtAmount lands in slot 2 and txtTypeCode in slot 25.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtAmount, 2);
        sViewsWithIds.put(R.id.txtApprovalNumber, 4);
        sViewsWithIds.put(R.id.txtAuthorizationCode, 6);
        sViewsWithIds.put(R.id.txtCardNumber, 8);
        sViewsWithIds.put(R.id.txtCardType, 10);
        sViewsWithIds.put(R.id.txtCashBack, 12);
        sViewsWithIds.put(R.id.txtChange, 14);
        sViewsWithIds.put(R.id.txtDate, 16);
        sViewsWithIds.put(R.id.txtReferenceNumber, 18);
        sViewsWithIds.put(R.id.txtSequenceNumber, 20);
        sViewsWithIds.put(R.id.txtTime, 22);
        sViewsWithIds.put(R.id.txtType, 24);
        sViewsWithIds.put(R.id.txtTypeCode, 25);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;


    public ZtpTenderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 28 slots. Slot 0 is the root LinearLayout, slot 1 is cast to a
        // LinearLayout, and slots 2 to 27 are cast to TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ZtpTenderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the superclass in index order, 1 through 27. That order must match its
        // parameter list, or a view is cast to the wrong type or assigned to the wrong field.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root and the bound views have their tags cleared here. The views found by id
        // keep whatever tag they already had.
        this.mboundView0.setTag(null);
        this.lytDetails.setTag(null);
        this.txtAmountVal.setTag(null);
        this.txtApprovalNumberVal.setTag(null);
        this.txtAuthorizationCodeVal.setTag(null);
        this.txtCardNumberVal.setTag(null);
        this.txtCardTypeVal.setTag(null);
        this.txtCashBackVal.setTag(null);
        this.txtChangeVal.setTag(null);
        this.txtDateVal.setTag(null);
        this.txtReferenceNumberVal.setTag(null);
        this.txtSequenceNumberVal.setTag(null);
        this.txtTimeVal.setTag(null);
        this.txtTypeCodeVal.setTag(null);
        this.txtTypeVal.setTag(null);
        setRootTag(root);
        // Marks the row dirty so the first pass fills every value view, or blanks them all if no
        // tender is set yet.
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
        // Only BR.tender is accepted. Any other id returns false.
        if (BR.tender == variableId) {
            setTender((com.dornerel.andztp.model.Tender) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setTender(@Nullable com.dornerel.andztp.model.Tender tender) {
        // The field is written before the dirty bit is raised, so the scheduled executeBindings
        // reads the new tender.
        this.mTender = tender;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered on this binding are told that BR.tender changed.
        notifyPropertyChanged(BR.tender);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With localFieldCount 0 nothing is registered as observable, so there is never a field
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setTender that arrives during
            // this pass raises the bit again and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: with a null tender and the bit set, each of the thirteen setText calls receives
        // null and the value views show empty text.
        if ((dirtyFlags & 0x1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAmountVal, mTender != null ? mTender.getAmount() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtApprovalNumberVal, mTender != null ? mTender.getApprovalNumber() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAuthorizationCodeVal, mTender != null ? mTender.getAuthorizationCode() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCardNumberVal, mTender != null ? mTender.getCardNumber() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCardTypeVal, mTender != null ? mTender.getCardType() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCashBackVal, mTender != null ? mTender.getCashBack() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtChangeVal, mTender != null ? mTender.getChange() : null);
            // The date and time value views read the tender's authorization date and authorization
            // time.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDateVal, mTender != null ? mTender.getAuthorizationDate() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtReferenceNumberVal, mTender != null ? mTender.getReferenceNumber() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSequenceNumberVal, mTender != null ? mTender.getSequenceNumber() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTimeVal, mTender != null ? mTender.getAuthorizationTime() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTypeVal, mTender != null ? mTender.getType() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTypeCodeVal, mTender != null ? mTender.getTypeCode() : null);
        }
    }

    /**
     * The initial -1 has every bit set. The constructor's invalidateAll replaces it with 0x1.
     */
    private long mDirtyFlags = -1L;
}
