/*
 * Binds a MainActivityViewModel and a counter content description to the browse screen's cart
 * views: the cart icon, the cart-count text and an extra text view whose visibility follows the
 * in-store selection. The setters and change callbacks OR bits into mDirtyFlags and ask for a
 * rebind. executeBindings takes and clears those bits and recomputes only the outputs whose masks
 * they hit. The cart count comes as a String from a MutableLiveData. It is parsed to decide
 * whether to cap it, then written to tvCartCount. Bit use as the code shows it: 0x1 is the cart
 * LiveData, 0x2 mainActivityViewModel, 0x4 viewmodel, 0x8 the description, 0x10 property 834, 0x20
 * property 654 and 0x40 a full invalidate.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dornerel.mcommerce.android.R;

public class FragmentBrowseBindingImpl extends FragmentBrowseBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views found only by id go in slots 4 to 10; slots 0 to 3 hold the root and the three views
    // that receive bound values.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.appbar, 4);
    sViewsWithIds.put(R.id.toolbar, 5);
    sViewsWithIds.put(R.id.cl_browse_search_view_container, 6);
    sViewsWithIds.put(R.id.iv_browse_search, 7);
    sViewsWithIds.put(R.id.tv_browse_search_bar, 8);
    sViewsWithIds.put(R.id.iv_browse_scan, 9);
    sViewsWithIds.put(R.id.fragment_container_view, 10);
  }
  /**
   * Slot 0 (the root) and slot 2 are kept in private fields here because the base class exposes no
   * field for them.
   */
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView visibilityTextView;
  /**
   * All bits are set until the constructor's invalidateAll replaces them with 0x40.
   */
  private long mDirtyFlags = -1L;
  public FragmentBrowseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 is the size of the view array; it is separate from the 3 observable slots passed to
    // super.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private FragmentBrowseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The three observable slots are 0 for the cart LiveData, 1 for the main view model and 2 for
    // the browse view model.
    super(bindingComponent, root, 3
        , (com.google.android.material.appbar.AppBarLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (androidx.fragment.app.FragmentContainerView) bindings[10]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
    this.ivCart.setTag(null);
    this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.coordinatorLayout.setTag(null);
    this.visibilityTextView = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
    this.visibilityTextView.setTag(null);
    this.tvCartCount.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x40 is in every output mask (0x43, 0x48, 0x52, 0x62), so a full invalidate rewrites all
        // four views.
        mDirtyFlags = 0x40L;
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
    // Ids 525, 347 and 23 each route to one setter; anything else returns false.
    if (525 == variableId) {
      setCounterContentDescription((java.lang.String) variable);
    }
    else if (347 == variableId) {
      setMainActivityViewModel((com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel) variable);
    }
    else if (23 == variableId) {
      setViewmodel((com.gg.uma.feature.browse.viewmodel.BrowseViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setCounterContentDescription(@Nullable String counterContentDescription) {
    // A String cannot be observed, so no registration is made; bit 0x8 feeds only the 0x48 block
    // that sets content descriptions.
    this.mCounterContentDescription = counterContentDescription;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(525);
    super.requestRebind();
  }
  public void setViewmodel(@Nullable com.gg.uma.feature.browse.viewmodel.BrowseViewModel viewmodel) {
    this.mViewmodel = viewmodel;
  }
  public void setMainActivityViewModel(@Nullable com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel mainActivityViewModel) {
    // Slot 1 watches the main view model; the cart LiveData it returns is registered separately in
    // slot 0 during executeBindings.
    updateRegistration(1, mainActivityViewModel);
    this.mMainActivityViewModel = mainActivityViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(347);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each case matches a slot number passed to updateRegistration or updateLiveDataRegistration.
    switch (localFieldId) {
      case 0 :
        return onChangeMainActivityViewModelCartCountLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeMainActivityViewModel((com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel) object, fieldId);
      case 2 :
        return onChangeViewmodel((com.gg.uma.feature.browse.viewmodel.BrowseViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeMainActivityViewModelCartCountLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> MainActivityViewModelCartCountLiveData, int fieldId) {
    // Each new cart-count value sets 0x1, and the 0x43 block then re-reads and re-parses it.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMainActivityViewModel(com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel MainActivityViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 834) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == 654) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewmodel(com.gg.uma.feature.browse.viewmodel.BrowseViewModel Viewmodel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The copy-and-clear happens under the lock, so bits set while binding runs lead to another
    // pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    java.lang.String viewmodelCartCountLiveDataGetValue = null;
    java.lang.String counterContentDescription = mCounterContentDescription;

    androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelCartCountLiveData = null;
    boolean mainActivityViewModelInStoreSelected = false;
    int mainActivityViewModelCartIcon = 0;
    com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel mainActivityViewModel = mMainActivityViewModel;
    boolean androidxDatabindingViewDataBindingSafeUnboxMainActivityViewModelCartCountLiveDataGetValueIntegerParseIntViewmodelCartCountLiveDataGetValueGreaterThan99 = false;
    java.lang.String mainActivityViewModelCartCountLiveDataGetValue = null;
    // 0x73 is the union of the read masks; a pass where only 0x8 is set skips every read and only
    // updates content descriptions.
    if ((dirtyFlags & 0x73L) != 0) {

        // Mask 0x43 is the cart LiveData, the main view model or a full invalidate.
        if ((dirtyFlags & 0x43L) != 0) {

                // read mainActivityViewModel != null
                if (mainActivityViewModel != null) {
                    // read mainActivityViewModel.cartCountLiveData
                    viewmodelCartCountLiveData = mainActivityViewModel.getCartCountLiveData();
                }
                // Registration moves to whatever LiveData the current view model returns; null
                // unregisters slot 0.
                updateLiveDataRegistration(0, viewmodelCartCountLiveData);

                // The value read here is parsed by Integer.valueOf: "150" gives true for > 99 and
                // "42" gives false; a null value becomes 0 through safeUnbox, so it is false; a
                // non-numeric string makes Integer.valueOf throw NumberFormatException.
                if (viewmodelCartCountLiveData != null) {
                    // read mainActivityViewModel.cartCountLiveData.getValue()
                    viewmodelCartCountLiveDataGetValue = viewmodelCartCountLiveData.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(Integer.valueOf(mainActivityViewModel.cartCountLiveData.getValue())) > 99
                androidxDatabindingViewDataBindingSafeUnboxMainActivityViewModelCartCountLiveDataGetValueIntegerParseIntViewmodelCartCountLiveDataGetValueGreaterThan99 = androidx.databinding.ViewDataBinding.safeUnbox((viewmodelCartCountLiveDataGetValue != null) ? java.lang.Integer.valueOf(viewmodelCartCountLiveDataGetValue) : null) > (99);
            // Bits 0x100 and 0x80 go only on the local copy and record which branch the comparison
            // took.
            if ((dirtyFlags & 0x43L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxMainActivityViewModelCartCountLiveDataGetValueIntegerParseIntViewmodelCartCountLiveDataGetValueGreaterThan99) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // Mask 0x62 is the main view model, property 654 or a full invalidate; with no view model
        // the flag stays false.
        if ((dirtyFlags & 0x62L) != 0) {

                if (mainActivityViewModel != null) {
                    // read mainActivityViewModel.inStoreSelected
                    mainActivityViewModelInStoreSelected = mainActivityViewModel.isInStoreSelected();
                }
        }
        // Mask 0x52 is the main view model, property 834 or a full invalidate; with no view model
        // the icon stays 0.
        if ((dirtyFlags & 0x52L) != 0) {

                if (mainActivityViewModel != null) {
                    // read mainActivityViewModel.cartIcon
                    mainActivityViewModelCartIcon = mainActivityViewModel.getCartIcon();
                }
        }
    }
    // For "42" the raw string is shown unchanged, and a null value passes through as null text.
    if ((dirtyFlags & 0x43L) != 0) {

            // counts above 99 are shown as "99+"
            mainActivityViewModelCartCountLiveDataGetValue = androidxDatabindingViewDataBindingSafeUnboxMainActivityViewModelCartCountLiveDataGetValueIntegerParseIntViewmodelCartCountLiveDataGetValueGreaterThan99 ? ("99+") : viewmodelCartCountLiveDataGetValue;
    }

    if ((dirtyFlags & 0x48L) != 0) {

        // View.setContentDescription exists from API 4, and the check skips it on older platforms.
        if(getBuildSdkInt() >= 4) {
            // Both cart views get the same description string, even when it is null.
            this.ivCart.setContentDescription(counterContentDescription);
            this.tvCartCount.setContentDescription(counterContentDescription);
        }
    }
    if ((dirtyFlags & 0x52L) != 0) {

        // The icon value is passed to loadImage; it is 0 whenever the main view model is null.
        com.dornerel.coreui.customviews.CustomBindingAdaptersKt.loadImage(this.ivCart, mainActivityViewModelCartIcon);
    }
    if ((dirtyFlags & 0x62L) != 0) {

        // The flag is false whenever the main view model is null.
        com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setVisibility(this.visibilityTextView, mainActivityViewModelInStoreSelected);
    }
    if ((dirtyFlags & 0x43L) != 0) {

        // Written last, after the capped or raw string is chosen above.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCartCount, mainActivityViewModelCartCountLiveDataGetValue);
    }
  }
}
