/*
 * Fills one basket discount row from a BasketDiscount. The name text shows the discount's name,
 * and the value text shows its amount after a "-$" prefix; each falls back to an empty string when
 * its value, or the whole discount, is null. setDiscount and invalidateAll set bits in mDirtyFlags
 * and request a rebind, and executeBindings clears those bits and writes both texts. The discount
 * object itself is not observed, so edits made to it show up only after setDiscount or
 * invalidateAll is called again.
 */
package com.dornerel.andztp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dornerel.andztp.BR;
import com.dornerel.andztp.R;
import com.dornerel.andztp.model.BasketDiscount;

public class ZtpBasketDiscountItemBindingImpl extends ZtpBasketDiscountItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Holds the views that have no expressions, each mapped to its slot in the bindings array.
        // The two bound texts take slots 1 and 2 through their binding tags, and slot 0 is the
        // root.
        sViewsWithIds.put(R.id.lytEmployeeDiscount, 3);
        sViewsWithIds.put(R.id.lytDivider2, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ZtpBasketDiscountItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, the two bound texts, the container and the divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ZtpBasketDiscountItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtBasketDiscountName.setTag(null);
        this.txtDiscountVal.setTag(null);
        setRootTag(root);
        // Makes sure both texts are written on the first pass, even before any discount is set,
        // which leaves them empty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone passes the 0x3 test, so a full rebind rewrites both texts.
                mDirtyFlags = 0x2L;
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
        if (BR.discount == variableId) {
            setDiscount((BasketDiscount) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDiscount(@Nullable BasketDiscount Discount) {
        this.mDiscount = Discount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.discount);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so property callbacks never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setDiscount that arrives during
        // this pass schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String discountAmount = null;
        java.lang.String javaLangStringSaleDiscount = null;
        java.lang.String discountName = null;
        com.dornerel.andztp.model.BasketDiscount discount = mDiscount;
        boolean discountNameNotNull = false;
        boolean discountAmountNotNull = false;
        java.lang.String discountNameToBeEmptyStringElseDiscountNameValue = null;
        java.lang.String discountAmountnullDiscountAmountJavaLangStringEmptyDiscountAmountValue = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Each getter is read once per pass. With a null discount both values stay null,
                // and both texts become empty.
                if (discount != null) {
                    // read discount.name
                    discountName = discount.getName();
                    // read discount.amount
                    discountAmount = discount.getAmount();
                }


                // read discount.name != null
                discountNameNotNull = (discountName) != (null);
                // read discount.amount != null
                discountAmountNotNull = (discountAmount) != (null);
            if ((dirtyFlags & 0x3L) != 0) {
                if(discountNameNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // Bit 0x20 is set only when the amount is non-null, so the concatenation below runs
            // only in that case and never produces "-$null".
            if ((dirtyFlags & 0x3L) != 0) {
                if(discountAmountNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read discount.name != null ? discount.name : ""
                discountNameToBeEmptyStringElseDiscountNameValue = ((discountNameNotNull) ? (discountName) : (""));
        }
        // Worked example: an amount of "4.50" gives "-$4.50". A null amount skips this block, and
        // the value text is set to "".
        if ((dirtyFlags & 0x20L) != 0) {

                // read ("-$") + (discount.amount)
                javaLangStringSaleDiscount = ("-$") + (discountAmount);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // read discount.amount != null ? ("-$") + (discount.amount) : ""
                discountAmountnullDiscountAmountJavaLangStringEmptyDiscountAmountValue = ((discountAmountNotNull) ? (javaLangStringSaleDiscount) : (""));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText returns early when the new text equals the current
            // one, so an unchanged text causes no layout pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBasketDiscountName, discountNameToBeEmptyStringElseDiscountNameValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDiscountVal, discountAmountnullDiscountAmountJavaLangStringEmptyDiscountAmountValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): discount
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): discount.name != null ? discount.name : ""
        flag 3 (0x8L): discount.name != null ? discount.name : ""
        flag 4 (0x10L): discount.amount != null ? ("-$") + (discount.amount) : ""
        flag 5 (0x20L): discount.amount != null ? ("-$") + (discount.amount) : ""
    flag mapping end*/
}
