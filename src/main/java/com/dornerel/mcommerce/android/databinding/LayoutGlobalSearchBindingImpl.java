/*
 * Drives the global search bar from its variables: the view model's cart icon, its observed cart
 * count and its in-store flag, plus a content description string. Each setter and each observed
 * change sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits under the lock, reads only the values whose bits are set, and writes only the views
 * those values feed. The view model is observed as local field 1 and its cart count LiveData as
 * local field 0, and onFieldChange turns their notifications into the same bits.
 */
package com.dornerel.mcommerce.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gg.uma.base.listener.OnClick;
import com.dornerel.mcommerce.android.R;
import com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel;

public class LayoutGlobalSearchBindingImpl extends LayoutGlobalSearchBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Id-mapped views take slots 4 to 7; slots 1 to 3 (cart icon, in-store text, cart count) and
    // root slot 0 are found without ids, and slots 1 to 3 are the views written by
    // executeBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.searchview_container, 4);
    sViewsWithIds.put(R.id.iv_search, 5);
    sViewsWithIds.put(R.id.sv_global, 6);
    sViewsWithIds.put(R.id.iv_scan, 7);
  }

  /**
   * Bits: 0x1 cart count LiveData, 0x2 view model, 0x8 content description, 0x10 cart icon
   * property, 0x20 in-store property, 0x40 invalidate all.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView2;

  public LayoutGlobalSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private LayoutGlobalSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two local fields are observed: slot 0 for the cart count LiveData and slot 1 for the view
    // model.
    super(bindingComponent, root, 2
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
    this.ivCart.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.tvCartCount.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x40 is part of every mask in executeBindings, so it forces all four view updates.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Ids 81, 525 and 23 go to the listener, content description and view model setters; any other
    // id returns false.
    if (81 == variableId) {
      setItemClickListener((OnClick) variable);
    }
    else if (525 == variableId) {
      setCounterContentDescription((String) variable);
    }
    else if (23 == variableId) {
      setViewmodel((MainActivityViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItemClickListener(@Nullable OnClick ItemClickListener) {
    // Only stored: no dirty bit is set because executeBindings never reads the listener.
    this.mItemClickListener = ItemClickListener;
  }
  @Override
  public void setCounterContentDescription(@Nullable String CounterContentDescription) {
    this.mCounterContentDescription = CounterContentDescription;
    synchronized(this) {
      // Bit 0x8 is matched only by mask 0x48, so this rebind touches just the two content
      // descriptions.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(525);
    super.requestRebind();
  }
  @Override
  public void setViewmodel(@Nullable MainActivityViewModel Viewmodel) {
    // Registering first moves observation from the previous view model to this one, so its later
    // notifications arrive as local field 1.
    updateRegistration(1, Viewmodel);
    this.mViewmodel = Viewmodel;
    synchronized(this) {
      // Bit 0x2 is in every view model mask, so a new view model refreshes the icon, the count and
      // the in-store visibility.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(23);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewmodelCartCountLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewmodel((com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel) object, fieldId);
    }
    return false;
  }
  /**
   * fieldId 0 means the LiveData value changed; it sets bit 0x1, which only the cart count mask
   * 0x43 contains.
   */
  private boolean onChangeViewmodelCartCountLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelCartCountLiveData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewmodel(com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel Viewmodel, int fieldId) {
    // fieldId 0 means the whole view model notified, so 0x2 refreshes everything it feeds; 834
    // sets 0x10 for the cart icon and 654 sets 0x20 for in-store visibility, each redrawing one
    // view.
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

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing the bits under the lock means setters that run during this pass queue
      // a fresh rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        java.lang.String counterContentDescription = mCounterContentDescription;
        int boxedCartCountValue = 0;
        int cartIconViewmodel = 0;
        boolean viewmodelIsInStoreSelected = false;
        com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel viewmodel = mViewmodel;
        java.lang.String ViewmodelCartCountLiveDataBoxedCartCountValueTvCartCountAndroidStringBigCartCountJavaLangObject = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelCartCountLiveData = null;
        java.lang.String viewmodelCartCountLiveDataValue = null;
        boolean tvCartCountAndroidStringBigCartCountBoolean = false;

        // 0x73 is the union of the three view model masks; the content description bit 0x8 needs
        // no view model read.
        if ((dirtyFlags & 0x73L) != 0) {
            
                    if (((dirtyFlags & 0x52L) != 0)) {
                        // read viewmodel.cartIcon
                        cartIconViewmodel = (viewmodel != null) ? viewmodel.getCartIcon() : 0;
                    }
                    // Example: a value of "150" parses to 150, which is above 99, so the text
                    // becomes "99+"; "42" is shown as "42"; a null value unboxes to 0 and the text
                    // is set to null; a string that is not a whole number makes Integer.valueOf
                    // throw NumberFormatException.
                    if (((dirtyFlags & 0x43L) != 0)) {
                            // read viewmodel.cartCountLiveData
                            viewmodelCartCountLiveData = (viewmodel != null) ? viewmodel.getCartCountLiveData() : null;
                            // Re-registers on every count read, so a new LiveData from a replaced
                            // view model is observed as local field 0.
                            updateLiveDataRegistration(0, viewmodelCartCountLiveData);
                            // read viewmodel.cartCountLiveData.getValue()
                            viewmodelCartCountLiveDataValue = (viewmodelCartCountLiveData != null) ? viewmodelCartCountLiveData.getValue() : null;
                            // read safeUnbox(Integer.valueOf(viewmodel.cartCountLiveData.getValue()))
                            boxedCartCountValue = androidx.databinding.ViewDataBinding.safeUnbox(
                                    (viewmodelCartCountLiveDataValue != null) ? Integer.valueOf(viewmodelCartCountLiveDataValue) : null);
                        // read safeUnbox(Integer.valueOf(viewmodel.cartCountLiveData.getValue())) > 99
                        tvCartCountAndroidStringBigCartCountBoolean = (boxedCartCountValue) > 99;
                        if((dirtyFlags & 0x43L) != 0) {
                            if(tvCartCountAndroidStringBigCartCountBoolean) {
                                    dirtyFlags |= 0x100L;
                            }
                            else {
                                    dirtyFlags |= 0x80L;
                            }
                        }
                            // counts above 99 are shown as "99+"
                            ViewmodelCartCountLiveDataBoxedCartCountValueTvCartCountAndroidStringBigCartCountJavaLangObject = ((tvCartCountAndroidStringBigCartCountBoolean) ? "99+" : viewmodelCartCountLiveDataValue);
                    }
                    if (((dirtyFlags & 0x62L) != 0)) {
                        // read viewmodel.isInStoreSelected
                        viewmodelIsInStoreSelected = (viewmodel != null) ? viewmodel.isInStoreSelected() : false;
                    }
        }
        if ((dirtyFlags & 0x48L) != 0) {

                if (getBuildSdkInt() >= 4) {
                    // api target 4
                    this.ivCart.setContentDescription(counterContentDescription);
                    this.tvCartCount.setContentDescription(counterContentDescription);
                }
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // loadImage receives 0 when the view model is null.
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.loadImage(this.ivCart, cartIconViewmodel);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // setVisibility receives false when the view model is null.
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setVisibility(this.mboundView2, viewmodelIsInStoreSelected);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            // setText gets either "99+" or the raw LiveData string, which may be null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCartCount, ViewmodelCartCountLiveDataBoxedCartCountValueTvCartCountAndroidStringBigCartCountJavaLangObject);
        }
  }
}
