/*
 * Wraps a LinearLayout root whose only bound child is the included pl_filter_layout, and keeps
 * that nested binding in step with this one. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each forward to filterSortLayout, so parent and child are invalidated,
 * queried and bound together. This level has no variables of its own.
 */
package com.dornerel.mcommerce.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dornerel.mcommerce.android.R;

public class SearchLayoutHeaderBindingImpl extends SearchLayoutHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Root slot 0 includes one layout, whose binding is stored at index 1 of the 2-slot array that
    // mapBindings fills.
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    sIncludes.setIncludes(0, 
            new String[] {"pl_filter_layout"},
            new int[] {1},
            new int[] {R.layout.pl_filter_layout});
    sViewsWithIds = null;
  }
  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public SearchLayoutHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private SearchLayoutHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 gives the included binding slot 0, which onFieldChange listens on.
    super(bindingComponent, root, 1
        , (com.dornerel.mcommerce.android.databinding.PlFilterLayoutBinding) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Bit 0x2 marks a full rebind; bit 0x1 is set when the included binding reports a
            // change.
            mDirtyFlags = 2;
    }
    filterSortLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (filterSortLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // There are no variables to store, so the method reports true for every id and keeps nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    filterSortLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeFilterSortLayout((com.dornerel.mcommerce.android.databinding.PlFilterLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeFilterSortLayout(com.dornerel.mcommerce.android.databinding.PlFilterLayoutBinding FilterSortLayout, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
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
    // The flags are cleared to mark this level as bound, and then the included binding runs its
    // own pending work in the same pass.
    executeBindingsOn(filterSortLayout);
  }
}
