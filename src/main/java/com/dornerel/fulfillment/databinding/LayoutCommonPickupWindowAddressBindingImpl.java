/*
 * Fills the pickup layout from three strings and tracks what changed in a dirty-flag word. Each
 * setter stores its value, sets its bit under the instance lock, notifies observers and asks for a
 * rebind. executeBindings later reads and clears the word and updates only the views whose masks
 * match. Bit 0x8 marks a full pass; invalidateAll sets it from the constructor, and it is the only
 * bit that writes the labels' content descriptions.
 */
package com.dornerel.fulfillment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerel.fulfillment.BR;
import com.dornerel.fulfillment.R;

public class LayoutCommonPickupWindowAddressBindingImpl extends LayoutCommonPickupWindowAddressBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the divider is found by its id, at slot 5; slots 0 to 4 are the root and the text views
    // that carry binding tags.
    sViewsWithIds.put(R.id.viewDividerLine, 5);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public LayoutCommonPickupWindowAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root plus the five views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private LayoutCommonPickupWindowAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots map by tag order, not field order: 3 and 4 are the address label and value, and 1 and
    // 2 are the window label and value. No fields are observed, since every variable is a plain
    // string.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (android.view.View) bindings[5]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textViewPickUpAddress.setTag(null);
    this.textViewPickUpAddressValue.setTag(null);
    this.textViewPickUpWindow.setTag(null);
    this.textViewPickUpWindowValue.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The bit is assigned rather than ORed in. 0x8 falls inside both masks of executeBindings
      // (0x8 & 0xe and 0x8 & 0x9 are both non-zero), so a full pass covers every pending change.
      mDirtyFlags = 0x8L;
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
    // Unknown ids return false, so a caller can try another binding; a value that is not a String
    // throws ClassCastException.
    if (BR.pickupAddress == variableId) {
      setPickupAddress((java.lang.String) variable);
    }
    else if (BR.pickupTime == variableId) {
      setPickupTime((java.lang.String) variable);
    }
    else if (BR.prePickUpMessage == variableId) {
      setPrePickUpMessage((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPickupAddress(@Nullable java.lang.String PickupAddress) {
    this.mPickupAddress = PickupAddress;
    synchronized(this) {
      // The flag is set before requestRebind, so the scheduled pass sees this change.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.pickupAddress);
    super.requestRebind();
  }
  @Override
  public void setPickupTime(@Nullable java.lang.String PickupTime) {
    this.mPickupTime = PickupTime;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.pickupTime);
    super.requestRebind();
  }
  @Override
  public void setPrePickUpMessage(@Nullable java.lang.String PrePickUpMessage) {
    this.mPrePickUpMessage = PrePickUpMessage;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.prePickUpMessage);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The word is copied and cleared under the lock. A setter that runs during the pass sets its
      // bit again and gets another rebind, so its change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String pickupAddress = mPickupAddress;
    java.lang.String pickupTime = mPickupTime;
    java.lang.String prePickUpMessage = mPrePickUpMessage;
    java.lang.String canonicalPicTime = null;

    // 0xe covers time, message or a full pass. After setPickupTime alone the flags are 0x2: the
    // window text is reformatted, while 0x2 & 0x9 is 0, so the address is left alone.
    if ((dirtyFlags & 0xeL) != 0) {

        canonicalPicTime = java.lang.String.format(prePickUpMessage, pickupTime);
    }
    // Each label's description is its text resource followed by the heading string; it is written
    // only on a full pass because it depends on no variable.
    if ((dirtyFlags & 0x8L) != 0 && this.getBuildSdkInt() >= 4) {
      this.textViewPickUpAddress.setContentDescription(this.textViewPickUpAddress.getResources().getString(R.string.dug_arrival_pickup_address)+this.textViewPickUpAddress.getResources().getString(R.string.heading_text));
      this.textViewPickUpWindow.setContentDescription(this.textViewPickUpWindow.getResources().getString(R.string.dug_arrival_pickup_window)+this.textViewPickUpWindow.getResources().getString(R.string.heading_text));
    }
    if ((dirtyFlags & 0x9L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewPickUpAddressValue, pickupAddress);
    }
    if ((dirtyFlags & 0xeL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewPickUpWindowValue, canonicalPicTime);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): pickupAddress
      flag 1 (0x2L): pickupTime
      flag 2 (0x4L): prePickUpMessage
      flag 3 (0x8L): null
    flag mapping end*/
}
