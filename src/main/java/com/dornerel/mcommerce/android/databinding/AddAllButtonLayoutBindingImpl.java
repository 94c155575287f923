/*
 * Implements the add-last-order button binding: each setter stores its variable, sets a bit in
 * mDirtyFlags and requests a rebind, and executeBindings later copies and clears those bits under
 * the lock and touches only the views whose bits are set. The view model is registered as
 * observable slot 0, so its property changes arrive through onFieldChange and mark the text or
 * enabled bits without replacing the variable. A click on the button goes through mCallback210
 * into _internalCallbackOnClick, which forwards it to the current fragment's onClickAddLastOrder.
 * The listener is attached on the full rebind that invalidateAll schedules from the constructor.
 */
package com.dornerel.mcommerce.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AddAllButtonLayoutBindingImpl extends AddAllButtonLayoutBinding implements com.dornerel.mcommerce.android.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @Nullable
  private final android.view.View.OnClickListener mCallback210;

  public AddAllButtonLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a two-slot array from the layout's views: slot 0 holds the card and slot 1
    // the button, as the casts below expect.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private AddAllButtonLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count, giving the single observed slot that setViewModel registers.
    super(bindingComponent, root, 1
        , (androidx.cardview.widget.CardView) bindings[0]
        , (android.widget.Button) bindings[1]
        );
    this.addLastOrderLayout.setTag(null);
    this.btnAddLastOrder.setTag(null);
    setRootTag(root);
    // listeners
    mCallback210 = new com.dornerel.mcommerce.android.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 0x10, which executeBindings tests before attaching the click listener;
        // 0x10 is also inside the 0x1d, 0x15 and 0x19 masks, so a full rebind rereads the text and
        // the enabled state too.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending, including the all-ones starting value.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only ids 83 and 43 are recognised; any other id returns false and changes nothing, and a
    // value of the wrong type fails at the cast.
    if (83 == variableId) {
      setFragment((com.dornerel.mcommerce.android.ui.ShopByHistoryLandingFragmentMVVM) variable);
    }
    else if (43 == variableId) {
      setViewModel((com.dornerel.mcommerce.android.viewmodel.PurchaseHistoryViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFragment(@Nullable com.dornerel.mcommerce.android.ui.ShopByHistoryLandingFragmentMVVM Fragment) {
    // The fragment is not observed, and its bit 0x2 is in none of the masks that executeBindings
    // tests, so a new fragment affects only what the next click calls.
    this.mFragment = Fragment;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(83);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable com.dornerel.mcommerce.android.viewmodel.PurchaseHistoryViewModel ViewModel) {
    // Moves slot 0 observation to the new view model, replacing any earlier one, so property
    // changes on it reach onFieldChange.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 0x1 lies in both 0x15 and 0x19, so a new view model refreshes both the text and the
        // enabled state.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(43);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((com.dornerel.mcommerce.android.viewmodel.PurchaseHistoryViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(com.dornerel.mcommerce.android.viewmodel.PurchaseHistoryViewModel ViewModel, int fieldId) {
    // Field id 0 marks the whole view model changed (0x1); id 600 sets 0x4, which only the 0x15
    // text mask picks up, and id 773 sets 0x8, which only the 0x19 enabled mask picks up.
    // Returning true asks the base class for a rebind; other ids return false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 600) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 773) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing under the lock means a change that arrives while binding sets fresh
      // bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dornerel.mcommerce.android.ui.ShopByHistoryLandingFragmentMVVM fragment = mFragment;
    java.lang.String viewModelLastOrderText = null;
    com.dornerel.mcommerce.android.viewmodel.PurchaseHistoryViewModel viewModel = mViewModel;
    boolean viewModelIsLastOrderEnabled = false;

    if ((dirtyFlags & 0x1dL) != 0) {



                // Example: after only field 600 fires, dirtyFlags is 0x4, which matches 0x1d and
                // 0x15 but not 0x19, so the text is reread and the button's enabled state is left
                // untouched.
                if ((dirtyFlags & 0x15L) != 0) {
                        // With no view model the defaults stand: null text and false, so the
                        // button is given null text and is disabled.
                        if (viewModel != null) {
                            // read viewModel.lastOrderText
                            viewModelLastOrderText = viewModel.getLastOrderText();
                        }
                }
                if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isLastOrderEnabled
                            viewModelIsLastOrderEnabled = viewModel.isLastOrderEnabled();
                        }
                }
    }
    if ((dirtyFlags & 0x15L) != 0) {

            // The same string serves as both the button's text and its content description, and
            // the description is set only when the build SDK level is at least 4.
            if(getBuildSdkInt() >= 4) { btnAddLastOrder.setContentDescription(viewModelLastOrderText); }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnAddLastOrder, viewModelLastOrderText);
    }
    if ((dirtyFlags & 0x19L) != 0) {

            this.btnAddLastOrder.setEnabled(viewModelIsLastOrderEnabled);
    }
    if ((dirtyFlags & 0x10L) != 0) {

            // Runs only when bit 0x10 is set, so the listener is attached on a full rebind rather
            // than on every change.
            com.appdynamics.eumagent.runtime.InstrumentationCallbacks.setOnClickListenerCalled(this.btnAddLastOrder, mCallback210);
    }
  }
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // fragment != null
    boolean fragmentJavaLangObjectNull = false;
    // fragment
    com.dornerel.mcommerce.android.ui.ShopByHistoryLandingFragmentMVVM fragment = mFragment;



    // mFragment is copied to a local first, so a concurrent setFragment cannot null it between the
    // check and the call; with no fragment the click does nothing.
    fragmentJavaLangObjectNull = (fragment) != (null);
    if (fragmentJavaLangObjectNull) {




      fragment.onClickAddLastOrder();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): fragment
      flag 2 (0x4L): viewModel.lastOrderText
      flag 3 (0x8L): viewModel.isLastOrderEnabled
      flag 4 (0x10L): null
    flag mapping end*/
}
