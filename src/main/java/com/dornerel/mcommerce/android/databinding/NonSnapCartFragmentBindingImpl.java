/*
 * Binds the cart screen. The view model's cart items feed the RecyclerView through
 * BaseObservableViewModel.setRecyclerViewProperties, and an included header binding is rebound
 * along with this one. onFieldChange routes slot 0 to the header and slot 1 to the view model;
 * their handlers set dirty bits that executeBindings reads and clears. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also reach the header, which
 * keeps parent and child in step. The fragment variable is only stored.
 */
package com.dornerel.mcommerce.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.gg.uma.base.BaseUiModel;
import com.dornerel.mcommerce.android.R;
import com.dornerel.mcommerce.android.ui.NonSnapCartFragment;
import com.dornerel.mcommerce.android.viewmodel.BaseObservableViewModel;
import com.dornerel.mcommerce.android.viewmodel.NonSnapCartViewModel;

import java.util.List;

public class NonSnapCartFragmentBindingImpl extends NonSnapCartFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Sized for the four binding slots. The header include sits under slot 1, the
    // ConstraintLayout, and its binding is placed in slot 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(1, 
        new String[] {"header_non_snap_cart"},
        new int[] {3},
        new int[] {R.layout.header_non_snap_cart});
    sViewsWithIds = null;
  }

  // views

  @NonNull

  private final NestedScrollView nestedScrollView;

  @NonNull

  private final ConstraintLayout constraintLayout;

  public NonSnapCartFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private NonSnapCartFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two observed slots, 0 for the header and 1 for the view model; the header binding is taken
    // from slot 3 and the RecyclerView from slot 2.
    super(bindingComponent, root, 2
            , (HeaderNonSnapCartBinding) bindings[3]
            , (RecyclerView) bindings[2]
            );
    this.nestedScrollView = (NestedScrollView) bindings[0];
    this.nestedScrollView.setTag(null);
    this.constraintLayout = (ConstraintLayout) bindings[1];
    this.constraintLayout.setTag(null);
    this.rvNonSnapCart.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x10L;
    }
    // The header is invalidated too, so a full invalidation also rewrites the header's views.
    bringCardMsg.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Work is still pending if either this binding or the header has unapplied changes.
    if (bringCardMsg.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (83 == variableId) {
      setFragment((NonSnapCartFragment) variable);
    }
    else if (43 == variableId) {
      setViewModel((NonSnapCartViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFragment(@Nullable NonSnapCartFragment Fragment) {
    // No dirty bit is set and no rebind is requested, so changing only the fragment does not
    // refresh any view.
    this.mFragment = Fragment;
  }

  @Override
  public void setViewModel(@Nullable NonSnapCartViewModel ViewModel) {
    // Ties the new view model to slot 1, so that its property notifications reach
    // onChangeViewModel.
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
    bringCardMsg.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean result = false;
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the header and slot 1 the view model; any other slot reports no change.
        result = onChangeBringCardMsg((HeaderNonSnapCartBinding) object, fieldId);
        break;
      case 1 :
        result = onChangeViewModel((NonSnapCartViewModel) object, fieldId);
        break;
    }
    return result;
  }

  private boolean onChangeBringCardMsg(HeaderNonSnapCartBinding BringCardMsg, int fieldId) {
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

  private boolean onChangeViewModel(NonSnapCartViewModel ViewModel, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }

      // Both ids handled here set a bit inside mask 0x1a, so either one makes the next pass
      // re-read the cart items.
      case 847: {
        synchronized(this) {
          mDirtyFlags |= 0x8L;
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
    NonSnapCartViewModel viewModel = mViewModel;
    List<BaseUiModel> viewModelCartItems = null;
    // 0x1a is 0x2|0x8|0x10. A field-847 change sets 0x8, and 0x8&0x1a is nonzero, so the items are
    // fetched again; a header-only change sets 0x1, and 0x1&0x1a is 0, so the list is left alone.
    if ((dirtyFlags & 0x1aL) != 0) {


      // With no view model the list stays null, and null is what is passed to
      // setRecyclerViewProperties.
      if (viewModel != null) {
        viewModelCartItems = viewModel.getCartItems();
      }
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      BaseObservableViewModel.setRecyclerViewProperties(this.rvNonSnapCart, viewModelCartItems);
    }
    // Runs on every pass whatever the flags, so the header always gets its own pending bindings
    // applied.
    executeBindingsOn(bringCardMsg);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
