/*
 * Concrete binding for the all-coupons refine row. It writes the header text into the total-count
 * view and routes taps on the filter icon and the refine text to the bound OnClick listener.
 * Changes are recorded in a bit mask: 0x2 for the listener, 0x4 for data and 0x8 for full
 * invalidation. executeBindings takes the mask under the lock, clears it and applies only the
 * flagged parts. Click listeners are wired on the full-invalidation bit set at construction.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.gg.uma.base.listener.OnClick;
import com.gg.uma.feature.deals.uimodel.AllCouponsHeaderTextUiModel;
import com.dornerel.mcommerce.android.R;

public class ViewholderAllCouponsRefineBindingImpl extends ViewholderAllCouponsRefineBinding implements com.dornerel.mcommerce.android.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Only the container is found by id, and mapBindings places it in slot 4 of the bindings
    // array.
    sViewsWithIds.put(R.id.ll_all_deals_fragment, 4);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @Nullable
  private final android.view.View.OnClickListener mCallback188;

  @Nullable
  private final android.view.View.OnClickListener mCallback187;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ViewholderAllCouponsRefineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a 5-slot array from the view tree, and the private constructor casts each
    // slot to its view type.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ViewholderAllCouponsRefineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    this.ivCategoryDetailsFilter.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvAllDealsTotalDealCount.setTag(null);
    this.tvCategoryRefine.setTag(null);
    setRootTag(root);
    // listeners
    mCallback188 = new com.dornerel.mcommerce.android.generated.callback.OnClickListener(this, 2);
    mCallback187 = new com.dornerel.mcommerce.android.generated.callback.OnClickListener(this, 1);
    // Sets the full-invalidation bit so the first pass wires both click listeners and sets the
    // count text.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigned rather than ORed, because 0x8 alone passes both the 0xc and the 0x8 checks in
        // executeBindings, so any earlier partial bits are covered.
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
    // As the branches show, id 46 is position, 99 is listener and 788 is data. Any other id
    // returns false so the caller knows the variable was not taken.
    if (46 == variableId) {
      setPosition((Integer) variable);
    }
    else if (99 == variableId) {
      setListener((OnClick) variable);
    }
    else if (788 == variableId) {
      setData((AllCouponsHeaderTextUiModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPosition(@Nullable Integer Position) {
    // Position is only stored: it sets no dirty bit, requests no rebind and is never read by
    // executeBindings or the click callback.
    this.mPosition = Position;
  }
  @Override
  public void setListener(@Nullable OnClick Listener) {
    this.mListener = Listener;
    synchronized(this) {
      // No mask tested in executeBindings includes 0x2. The listener is read from the field when a
      // tap arrives, so a new listener applies without rebinding.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(99);
    super.requestRebind();
  }
  @Override
  public void setData(@Nullable AllCouponsHeaderTextUiModel Data) {
    this.mData = Data;
    synchronized(this) {
      // Bit 0x4 makes the next executeBindings rewrite the count text from the new data.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(788);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing together under the lock means a setter that runs after this point sets
    // its bit for the next pass and is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.gg.uma.feature.deals.uimodel.AllCouponsHeaderTextUiModel data = mData;
    java.lang.String dataText = null;

    // 0xc is data (0x4) or full invalidation (0x8). If data is null, dataText stays null and the
    // view is given null text.
    if ((dirtyFlags & 0xcL) != 0) {
      if (data != null) {
        // read data.text
        dataText = data.getText();
      }
    }
    if ((dirtyFlags & 0x8L) != 0) {
      // Attached only on full invalidation, since both callback objects are final and fixed at
      // construction.
      InstrumentationCallbacks.setOnClickListenerCalled(this.ivCategoryDetailsFilter, mCallback188);
      InstrumentationCallbacks.setOnClickListenerCalled(this.tvCategoryRefine, mCallback187);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAllDealsTotalDealCount, dataText);
    }
  }

  // both click sources (filter icon and refine text) forward the same event
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Source 1 is the refine text and 2 is the filter icon, and any other id is ignored.
    if (sourceId != 1 && sourceId != 2) {
      return;
    }
    // localize variables for thread safety
    com.gg.uma.base.listener.OnClick listener = mListener;
    com.gg.uma.feature.deals.uimodel.AllCouponsHeaderTextUiModel data = mData;

    boolean listenerJavaLangObjectNull = (listener) != (null);
    if (listenerJavaLangObjectNull) {
      // The position argument is the fixed 0, not mPosition, and the other arguments are the same
      // for both sources except the tapped view in callbackArg_0.
      listener.onClick(data, (int) (0), "", callbackArg_0);
    }
  }
}
