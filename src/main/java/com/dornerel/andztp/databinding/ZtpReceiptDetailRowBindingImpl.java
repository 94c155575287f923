/*
 * Binds one receipt line item to a row layout: the item's name, department, price, quantity,
 * regular price and club savings fill text views and decide which sub-layouts show, while a
 * separate Boolean toggles the department header. Setters store a variable, set its bit in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, derives
 * each text and visibility, and writes them to the views only for the groups whose bits were set.
 * The constructor calls invalidateAll so the first pass fills everything.
 */
package com.dornerel.andztp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dornerel.andztp.BR;
import com.dornerel.andztp.R;

public class ZtpReceiptDetailRowBindingImpl extends ZtpReceiptDetailRowBinding  {

    /**
     * No other layouts are included in this row, so there is nothing to map for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no bound expressions, keyed to their slots (11 to 14) in the
        // 15-entry array that mapBindings fills; the constructor passes those slots to the base
        // class fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lytItem, 11);
        sViewsWithIds.put(R.id.txtRegularPrice, 12);
        sViewsWithIds.put(R.id.txtClubSavings, 13);
        sViewsWithIds.put(R.id.txtDivider1, 14);
    }
    /**
     * The root and the quantity view have no ids, so they are kept here from array slots 0 and 8
     * rather than as base class fields.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView8;

    public ZtpReceiptDetailRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 is the highest slot index, 14, plus one; mapBindings walks the view tree and
        // places each view into its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ZtpReceiptDetailRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields; field 0 is the view model handled in
        // onFieldChange. The order of the array entries must match the base constructor's
        // parameter order.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags that mapBindings used to locate bound views; setRootTag then ties this
        // binding to the root view.
        this.lytClubSaving.setTag(null);
        this.lytHeaderItemType.setTag(null);
        this.lytRegularPrice.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.txtClubSavingsValue.setTag(null);
        this.txtHeaderType.setTag(null);
        this.txtItemName.setTag(null);
        this.txtPrice.setTag(null);
        this.txtRegularPriceValue.setTag(null);
        this.txtScaleType.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so the views do not keep the text
        // from the layout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies in both masks tested in executeBindings, 0xa and 0xc, so the next
                // pass refreshes the item views and the header visibility.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked, since it holds no child bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown id so the caller can tell this layout lacks that variable;
        // a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.receiptItem == variableId) {
            setReceiptItem((com.dornerel.andztp.model.Item) variable);
        }
        else if (BR.showHeader == variableId) {
            setShowHeader((java.lang.Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dornerel.andztp.viewmodel.ReceiptDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReceiptItem(@Nullable com.dornerel.andztp.model.Item ReceiptItem) {
        this.mReceiptItem = ReceiptItem;
        synchronized(this) {
            // Bit 0x2 together with 0x8 forms mask 0xa, so a new item recomputes every
            // item-derived text and visibility on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.receiptItem);
        super.requestRebind();
    }
    @Override
    public void setShowHeader(@Nullable java.lang.Boolean ShowHeader) {
        this.mShowHeader = ShowHeader;
        synchronized(this) {
            // Bit 0x4 together with 0x8 forms mask 0xc, which drives only the header layout's
            // visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showHeader);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dornerel.andztp.viewmodel.ReceiptDetailsViewModel ViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, and
        // executeBindings reads nothing from this field.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the observed view model; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dornerel.andztp.viewmodel.ReceiptDetailsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dornerel.andztp.viewmodel.ReceiptDetailsViewModel ViewModel, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; a change to a single property returns
        // false and sets nothing.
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
        // Reads and clears the flags under the lock, so a setter that runs on another thread
        // during the pass leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dornerel.andztp.model.Item receiptItem = mReceiptItem;
        java.lang.Boolean showHeader = mShowHeader;
        java.lang.String receiptItemName = null;
        java.lang.String receiptItemDepartment = null;
        java.lang.String receiptItemQuantity = null;
        java.lang.String receiptItemReducedPrice = null;
        java.lang.String receiptItemDiscount = null;
        java.lang.String receiptItemRegularPrice = null;
        java.lang.Boolean receiptItemWeightItem = null;
        boolean receiptItemNameNotNull = false;
        boolean receiptItemDepartmentNotNull = false;
        boolean receiptItemQuantityNotNull = false;
        boolean receiptItemReducedPriceNotNull = false;
        boolean receiptItemDiscountNotNull = false;
        boolean receiptItemRegularPriceNotNull = false;
        boolean weightItem = false;
        java.lang.String itemNameDescription = null;
        java.lang.String departmentDescription = null;
        java.lang.String quantityDescription = null;
        java.lang.String priceDescription = null;
        java.lang.String scaleType = null;
        java.lang.String regularPriceValue = null;
        java.lang.String clubSavingsValue = null;

        // Runs when the item changed or everything was invalidated. With a null item every value
        // stays null, so the checks below give empty text and hide the optional rows.
        if ((dirtyFlags & 0xaL) != 0) {
            if (receiptItem != null) {
                // read receiptItem.name
                receiptItemName = receiptItem.getName();
                // read receiptItem.weightItem
                receiptItemWeightItem = receiptItem.getWeightItem();
                // read receiptItem.department
                receiptItemDepartment = receiptItem.getDepartment();
                // read receiptItem.quantity
                receiptItemQuantity = receiptItem.getQuantity();
                // read receiptItem.reducedPrice
                receiptItemReducedPrice = receiptItem.getReducedPrice();
                // read receiptItem.discount
                receiptItemDiscount = receiptItem.getDiscount();
                // read receiptItem.regularPrice
                receiptItemRegularPrice = receiptItem.getRegularPrice();
            }

            receiptItemNameNotNull = receiptItemName != null;
            // Concatenating a null gives the word null, so an item with no name gets the
            // description "item name null".
            itemNameDescription = "item name " + receiptItemName;
            // safeUnbox turns a null weight flag into false, so such an item is priced per each.
            weightItem = ViewDataBinding.safeUnbox(receiptItemWeightItem);
            departmentDescription = "department " + receiptItemDepartment;
            receiptItemDepartmentNotNull = receiptItemDepartment != null;
            quantityDescription = "Quantity " + receiptItemQuantity;
            receiptItemQuantityNotNull = receiptItemQuantity != null;
            receiptItemReducedPriceNotNull = receiptItemReducedPrice != null;
            priceDescription = "price $" + receiptItemReducedPrice;
            java.lang.String discountText = "-$" + receiptItemDiscount;
            receiptItemDiscountNotNull = receiptItemDiscount != null;
            java.lang.String regularPriceText = "$" + receiptItemRegularPrice;
            receiptItemRegularPriceNotNull = receiptItemRegularPrice != null;

            // Each higher bit records which branch a value took, so a later block computes its
            // value only when that precondition held; for example 0x20000 means the quantity is
            // non-null and gates the zero check below.
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= receiptItemNameNotNull ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x2000000L) != 0) {
                dirtyFlags |= weightItem ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= weightItem ? 0x80000L : 0x40000L;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= receiptItemDepartmentNotNull ? 0x20000000L : 0x10000000L;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (receiptItemQuantityNotNull) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (receiptItemReducedPriceNotNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (receiptItemDiscountNotNull) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (receiptItemRegularPriceNotNull) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            // Example: regular price "3.99" and discount "0.50" on a weight item give "$3.99/lb"
            // and "-$0.50/lb"; when the item is not sold by weight both end in "/each" instead.
            scaleType = weightItem ? "/lb" : "/each";
            regularPriceValue = regularPriceText + scaleType;
            clubSavingsValue = discountText + scaleType;
        }

        int showHeaderVisibility = 0;
        // Header visibility depends only on showHeader; a null Boolean unboxes to false, which
        // hides the header.
        if ((dirtyFlags & 0xcL) != 0) {
            // read safeUnbox(showHeader)
            boolean showHeaderBoolean = ViewDataBinding.safeUnbox(showHeader);
            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= showHeaderBoolean ? 0x80L : 0x40L;
            }
            showHeaderVisibility = showHeaderBoolean ? View.VISIBLE : View.GONE;
        }

        // quantity is shown only when present and not "0"
        boolean showQuantity = false;
        // Example: quantity "0" sets quantityIsZero and hides the quantity, while "2" keeps it
        // shown.
        if ((dirtyFlags & 0x20000L) != 0) {
            boolean quantityIsZero = receiptItemQuantity != null ? receiptItemQuantity.equalsIgnoreCase("0") : false;
            showQuantity = !quantityIsZero;
        }

        java.lang.String headerTypeText = null;
        java.lang.String itemNameText = null;
        if ((dirtyFlags & 0xaL) != 0) {
            headerTypeText = receiptItemDepartmentNotNull ? receiptItemDepartment : "";
            itemNameText = receiptItemNameNotNull ? receiptItemName : "";
        }

        boolean showDiscount = false;
        // Bit 0x8000000 means the discount is non-null; a discount made only of spaces trims to
        // length 0 and so counts as absent.
        if ((dirtyFlags & 0x8000000L) != 0) {
            java.lang.String trimmedDiscount = receiptItemDiscount != null ? receiptItemDiscount.trim() : null;
            showDiscount = (trimmedDiscount != null ? trimmedDiscount.length() : 0) > 0;
        }

        java.lang.String priceText = null;
        if ((dirtyFlags & 0x200L) != 0) {
            priceText = "$" + receiptItemReducedPrice;
        }

        boolean showRegularPrice = false;
        // Applies the same blank check as the discount to the regular price.
        if ((dirtyFlags & 0x200000L) != 0) {
            java.lang.String trimmedRegularPrice = receiptItemRegularPrice != null ? receiptItemRegularPrice.trim() : null;
            showRegularPrice = (trimmedRegularPrice != null ? trimmedRegularPrice.length() : 0) > 0;
        }

        int regularPriceVisibility = 0;
        // Forces the null cases to empty or hidden results, then records showQuantity and
        // showDiscount as bits 0x2000000 and 0x800000, which gate quantityText and the
        // club-savings check below.
        if ((dirtyFlags & 0xaL) != 0) {
            if (!receiptItemReducedPriceNotNull) {
                priceText = "";
            }
            if (!receiptItemQuantityNotNull) {
                showQuantity = false;
            }
            if (!receiptItemRegularPriceNotNull) {
                showRegularPrice = false;
            }
            if (!receiptItemDiscountNotNull) {
                showDiscount = false;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (showQuantity) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= showRegularPrice ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (showDiscount) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            regularPriceVisibility = showRegularPrice ? View.VISIBLE : View.GONE;
        }
        else {
            // No item change: none of these values is written to a view in this pass.
            priceText = null;
            showDiscount = false;
            showQuantity = false;
        }

        java.lang.String quantityText = null;
        // Example: quantity "2" on a weight item gives "2lb  x", because the suffix and " x" each
        // add a space; on any other item it gives "2 x".
        if ((dirtyFlags & 0x2000000L) != 0) {
            quantityText = receiptItemQuantity + (weightItem ? "lb " : "") + " x";
        }

        // club savings are hidden for a blank or "0.00" discount
        boolean showClubSavings = (dirtyFlags & 0x800000L) != 0
                && !(receiptItemDiscount != null ? receiptItemDiscount.equals("0.00") : false);
        java.lang.String quantityValue = null;
        int clubSavingVisibility = 0;
        // Example: discount "0.00" is not blank, so showDiscount holds, but the equality check
        // makes showClubSavings false and the savings row is set to GONE.
        if ((dirtyFlags & 0xaL) != 0) {
            if (!showDiscount) {
                showClubSavings = false;
            }
            quantityValue = showQuantity ? quantityText : "";
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= showClubSavings ? 0x20L : 0x10L;
            }
            clubSavingVisibility = showClubSavings ? View.VISIBLE : View.GONE;
        }

        // All item-driven views are written together from the values above, including empty
        // strings where fields were null.
        if ((dirtyFlags & 0xaL) != 0) {
            this.lytClubSaving.setVisibility(clubSavingVisibility);
            this.lytRegularPrice.setVisibility(regularPriceVisibility);
            TextViewBindingAdapter.setText(this.mboundView8, quantityValue);
            TextViewBindingAdapter.setText(this.txtClubSavingsValue, clubSavingsValue);
            TextViewBindingAdapter.setText(this.txtHeaderType, headerTypeText);
            TextViewBindingAdapter.setText(this.txtItemName, itemNameText);
            TextViewBindingAdapter.setText(this.txtPrice, priceText);
            TextViewBindingAdapter.setText(this.txtRegularPriceValue, regularPriceValue);
            TextViewBindingAdapter.setText(this.txtScaleType, scaleType);
            // setContentDescription exists on View only from API level 4, hence the guard.
            if (getBuildSdkInt() >= 4) {
                this.mboundView8.setContentDescription(quantityDescription);
                this.txtHeaderType.setContentDescription(departmentDescription);
                this.txtItemName.setContentDescription(itemNameDescription);
                this.txtPrice.setContentDescription(priceDescription);
            }
        }
        // The header layout updates on its own, only when showHeader changed or a full
        // invalidation is pending.
        if ((dirtyFlags & 0xcL) != 0) {
            this.lytHeaderItemType.setVisibility(showHeaderVisibility);
        }
    }
    // dirty flags: 0x1L viewModel, 0x2L receiptItem, 0x4L showHeader, 0x8L invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;
}
