/*
 * Binds one MissingItem to a row of text views. setItem stores the item and sets a dirty bit, and
 * the framework later calls executeBindings, which copies the item's description, quantity, prices
 * and content description into the views. A long of dirty flags, locked with synchronized(this),
 * is the only state the setter and the binding pass share: bit 0x1 means the item changed and bit
 * 0x2 means the whole row must be redrawn.
 */
package com.dornerel.mcommerce.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dornerel.mcommerce.android.R;
import com.dornerel.mcommerce.android.model.MissingItem;

public class RefundedItemLayoutBindingImpl extends RefundedItemLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views that carry an id rather than a binding tag are found through this map; mapBindings puts
   * quantity, price and dividerLine at indexes 5 to 7 of its 8-slot array.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.quantity, 5);
    sViewsWithIds.put(R.id.price, 6);
    sViewsWithIds.put(R.id.dividerLine, 7);
  }

  private long mDirtyFlags = -1L;

  public RefundedItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private RefundedItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts must follow the order in which mapBindings filled the array: slot 0 is the root
    // ConstraintLayout, slots 1 to 4 are productName, totalItemPrice, itemQuantity and itemPrice,
    // and slots 5 to 7 are the id-mapped views.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        );
    this.itemPrice.setTag(null);
    this.itemQuantity.setTag(null);
    this.orderItemLayout.setTag(null);
    this.productName.setTag(null);
    this.totalItemPrice.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 2;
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
    // Any other id returns false, which tells the caller that this binding has no such variable.
    if (109 == variableId) {
      setItem((MissingItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable MissingItem Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(109);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are read and zeroed in one locked block, so a setItem that arrives during this
    // pass sets a fresh bit and schedules another rebind instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        MissingItem item = mItem;
        java.lang.String contentDescription = null;
        java.lang.String itemDescription = null;
        java.lang.String stringValueOfQty = null;
        java.lang.String itemQty = null;
        java.lang.String formattedPrice = null;
        java.lang.String formattedTotalPrice = null;

    // Example: after setItem alone the flags are 0x1, and after invalidateAll they are 0x2. Either
    // value ANDed with 0x3 is non-zero, so the views are refreshed.
    long dirtyFlagsOrBatch1 = dirtyFlags & 0x3L;
    if (dirtyFlagsOrBatch1 != 0) {
            // A null item leaves every string null, so the texts and content description are
            // cleared instead of keeping the earlier values.
            if (item != null) {
                contentDescription = item.getContentDescription();
                itemDescription = item.getItemDescription();
                itemQty = item.getQty();
                formattedPrice = item.getFormattedPrice();
                formattedTotalPrice = item.getFormattedTotalPrice();
            }

            if (itemQty != null) {
                stringValueOfQty = itemQty.toString();
            }
    }
    if (dirtyFlagsOrBatch1 != 0) {
        TextViewBindingAdapter.setText(this.itemPrice, formattedPrice);
        TextViewBindingAdapter.setText(this.itemQuantity, stringValueOfQty);
        TextViewBindingAdapter.setText(this.productName, itemDescription);
        TextViewBindingAdapter.setText(this.totalItemPrice, formattedTotalPrice);
        if (getBuildSdkInt() >= 4) {
            this.orderItemLayout.setContentDescription(contentDescription);
        }
    }
  }
}
