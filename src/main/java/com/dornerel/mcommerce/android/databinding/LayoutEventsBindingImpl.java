/*
 * Completes the events binding. The constructor maps the view tree into two slots, the root
 * container and the message view, and schedules a first rebind. setVariable routes two numeric
 * variable ids to the model and listener setters, which only store the value. No view expression
 * reads either value, so executeBindings only clears the dirty bits.
 */
package com.dornerel.mcommerce.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gg.uma.base.listener.OnClick;
import com.gg.uma.feature.dashboard.home.uimodel.EventsUiData;
import com.dornerel.mcommerce.android.R;

public class LayoutEventsBindingImpl extends LayoutEventsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only the message view is found by id and goes to slot 1; slot 0 is the root container.
    sViewsWithIds.put(R.id.me_home_aem, 1);
  }

  private long mDirtyFlags = -1L;

  public LayoutEventsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private LayoutEventsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (com.dornerel.coreui.customviews.MessageExperience) bindings[1]
        );
    // llAemHomeContainer is the root from slot 0; its binding tag is cleared after mapping.
    this.llAemHomeContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets bit 0x4, the invalidate-all bit; any nonzero value makes hasPendingBindings report
        // true.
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
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 105 goes to setModel and 81 to setItemClickListener; any other id returns false so the
    // caller knows the variable was not taken, and a value of the wrong type fails the cast.
    if (105 == variableId) {
      setModel((EventsUiData) variable);
    }
    else if (81 == variableId) {
      setItemClickListener((OnClick) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable EventsUiData Model) {
    this.mModel = Model;
  }
  @Override
  public void setItemClickListener(@Nullable OnClick ItemClickListener) {
    this.mItemClickListener = ItemClickListener;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
