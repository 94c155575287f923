/*
 * Passes a fragment and a view model down to the included filter-sort binding inside a
 * LinearLayout root. setFragment and setViewModel store the value and set a dirty bit.
 * executeBindings then forwards only the changed values to filterSortLayout and runs its bindings.
 * The view model is also observed, so a change it announces sets its bit again and triggers a
 * rebind. The bits are 0x1 for the included binding, 0x2 for the view model, 0x4 for the fragment
 * and 0x8 for full invalidation.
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
import com.dornerel.mcommerce.android.ui.BaseProductListFragment;
import com.dornerel.mcommerce.android.viewmodel.BaseProductListViewModel;

public class SearchLayoutHeaderMvvmBindingImpl extends SearchLayoutHeaderMvvmBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    sIncludes.setIncludes(0,
        new String[] {"pl_filter_layout_mvvm"},
        new int[] {1},
        new int[] {R.layout.pl_filter_layout_mvvm});
    sViewsWithIds = null;
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public SearchLayoutHeaderMvvmBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private SearchLayoutHeaderMvvmBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field slot 0 is the included binding and slot 1 is the observed view model, which
    // gives a count of 2.
    super(bindingComponent, root, 2
        , (com.dornerel.mcommerce.android.databinding.PlFilterLayoutMvvmBinding) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // 0x8 is part of both masks used by executeBindings, so a full invalidation pushes the
            // fragment and the view model again.
            mDirtyFlags = 8;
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
    boolean variableSet = true;
    // Ids 83 and 43 are the ones the setters announce through notifyPropertyChanged; any other id
    // returns false.
    if (83 == variableId) {
      setFragment((BaseProductListFragment) variable);
    }
    else if (43 == variableId) {
      setViewModel((BaseProductListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setFragment(@Nullable BaseProductListFragment Fragment) {
    this.mFragment = Fragment;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(83);
    super.requestRebind();
  }
  public void setViewModel(@Nullable BaseProductListViewModel ViewModel) {
    // updateRegistration moves the observer in slot 1 from any earlier view model to the new one
    // before the new one is stored, so changes from the old object no longer mark this binding
    // dirty.
    updateRegistration(1, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(43);
    super.requestRebind();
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
        return onChangeFilterSortLayout((com.dornerel.mcommerce.android.databinding.PlFilterLayoutMvvmBinding) object, fieldId);
      case 1 :
        return onChangeViewModel((BaseProductListViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeFilterSortLayout(com.dornerel.mcommerce.android.databinding.PlFilterLayoutMvvmBinding FilterSortLayout, int fieldId) {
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
  /**
   * Only fieldId 0 marks the view model dirty; other field ids return false and cause no rebind.
   */
  private boolean onChangeViewModel(BaseProductListViewModel ViewModel, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x2L;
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
        BaseProductListFragment fragment = mFragment;
        BaseProductListViewModel viewModel = mViewModel;
    // Example: after setFragment alone the flags are 0x4. 0x4 & 0xa is 0, so the view model is not
    // pushed again, while 0x4 & 0xc is 4, so the fragment is.
    long dirtyFlagsOrBatch2 = dirtyFlags & 0xcL;

    if ((dirtyFlags & 0xaL) != 0) {
        this.filterSortLayout.setViewModel(viewModel);
    }
    if (dirtyFlagsOrBatch2 != 0) {
        this.filterSortLayout.setFragment(fragment);
    }
    // The child's variables are set first so that its binding pass sees the new fragment and view
    // model.
    executeBindingsOn(filterSortLayout);
  }
}
