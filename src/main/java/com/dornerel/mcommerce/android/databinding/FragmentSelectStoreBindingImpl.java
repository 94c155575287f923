/*
 * Binds the store selection layout to its view model. It observes two values: the
 * ObservableBoolean that shows or hides the confirm button, and the store list LiveData whose size
 * decides whether the bottom sheet is visible. Dirty bits record what changed: 0x1 for the
 * boolean, 0x2 for the list, 0x4 for a new model and 0x8 for invalidateAll. executeBindings uses
 * mask 0xd for the button and mask 0xe for the list, so a change to one observed value does not
 * touch the other's views. Two click listeners send the search back and confirm actions to the
 * model.
 */
package com.dornerel.mcommerce.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.dornerel.mcommerce.android.R;

public class FragmentSelectStoreBindingImpl extends FragmentSelectStoreBinding implements com.dornerel.mcommerce.android.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 0 to 4 belong to the views whose tags are cleared in the constructor, with the
    // CoordinatorLayout root in slot 0. Slots 5 to 8 are found through the ids in this table.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.search_store_view, 5);
    sViewsWithIds.put(R.id.my_location_button, 6);
    sViewsWithIds.put(R.id.bottom_sheet_head, 7);
    sViewsWithIds.put(R.id.uma_progress_dialog, 8);
  }
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback37;
  @Nullable
  private final android.view.View.OnClickListener mCallback38;

  public FragmentSelectStoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills an array of 9 slots, 0 to 8, matching the highest slot index used below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentSelectStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 reserves observable slot 0 for showStoreSelectionBtn and slot 1 for the store
    // LiveData. rootStoreListContainer is slot 0, the layout root itself.
    super(bindingComponent, root, 2
        , (android.view.View) bindings[7]
        , (androidx.appcompat.widget.AppCompatButton) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (androidx.cardview.widget.CardView) bindings[2]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (androidx.appcompat.widget.SearchView) bindings[5]
        , (com.dornerel.coreui.customviews.UMAProgressDialog) bindings[8]
        );
    // These views were located by their tags, which are cleared once the views have been captured.
    this.btnSelectStore.setTag(null);
    this.ivSearchBack.setTag(null);
    this.rootBottomSheet.setTag(null);
    this.rootStoreListContainer.setTag(null);
    this.rvStoreListBottomSheet.setTag(null);
    setRootTag(root);
    // listeners
    mCallback37 = new com.dornerel.mcommerce.android.generated.callback.OnClickListener(this, 1);
    mCallback38 = new com.dornerel.mcommerce.android.generated.callback.OnClickListener(this, 2);
    // Bit 0x8 passes both the 0xd and 0xe masks and also the listener check, so the first pass
    // sets up every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns instead of ORing, which drops other pending bits. 0x8 alone already selects all
      // the work, so nothing is skipped.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Because invalidateAll runs in the constructor, a new binding reports pending work until its
    // first executeBindings.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Id 23 is routed to setViewmodel. Other ids return false without change, and a wrong type for
    // id 23 fails at the cast.
    boolean variableSet = true;
    if (23 == variableId) {
      setViewmodel((com.gg.uma.feature.onboard.selectstore.viewmodel.SelectStoreViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewmodel(@Nullable com.gg.uma.feature.onboard.selectstore.viewmodel.SelectStoreViewModel Viewmodel) {
    // Bit 0x4 is inside both the 0xd and 0xe masks, so a new or null model refreshes the button
    // and the list together.
    this.mViewmodel = Viewmodel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(23);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the ObservableBoolean registered by updateRegistration, and local field 1
    // is the LiveData registered by updateLiveDataRegistration; any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewmodelShowStoreSelectionBtn((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeViewmodelStoreLiveData((androidx.lifecycle.LiveData<java.util.List<com.gg.uma.base.BaseUiModel>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewmodelShowStoreSelectionBtn(androidx.databinding.ObservableBoolean ViewmodelShowStoreSelectionBtn, int fieldId) {
    // Returning true after setting 0x1 makes ViewDataBinding schedule a rebind that touches only
    // the button path.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewmodelStoreLiveData(androidx.lifecycle.LiveData<java.util.List<com.gg.uma.base.BaseUiModel>> ViewmodelStoreLiveData, int fieldId) {
    // Sets 0x2 so the next pass recomputes only the list path, then returns true to request the
    // rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the bits together under the lock means that a change arriving mid-pass
    // leaves new bits and causes another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean viewmodelShowStoreSelectionBtnGet = false;
    int androidxDatabindingViewDataBindingSafeUnboxViewmodelStoreLiveDataGetValueSizeViewVISIBLEViewGONE = 0;
    androidx.databinding.ObservableBoolean viewmodelShowStoreSelectionBtn = null;
    java.util.List<com.gg.uma.base.BaseUiModel> viewmodelStoreLiveDataGetValue = null;
    int viewmodelStoreLiveDataGetValueSize = 0;
    androidx.lifecycle.LiveData<java.util.List<com.gg.uma.base.BaseUiModel>> viewmodelStoreLiveData = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelStoreLiveDataGetValueSize = false;
    com.gg.uma.feature.onboard.selectstore.viewmodel.SelectStoreViewModel viewmodel = mViewmodel;

    if ((dirtyFlags & 0xfL) != 0) {


        // For example, flags of 0x2 give 0x2 & 0xd = 0, so a list change leaves the button alone,
        // while 0x1, 0x4 or 0x8 each enter this block.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.showStoreSelectionBtn
                    viewmodelShowStoreSelectionBtn = viewmodel.getShowStoreSelectionBtn();
                }
                // Registering on each pass makes slot 0 follow the boolean of the current model
                // after the model is replaced.
                updateRegistration(0, viewmodelShowStoreSelectionBtn);


                // With no model or no boolean the value stays false, and false is what
                // animateViewHideAndPresent receives.
                if (viewmodelShowStoreSelectionBtn != null) {
                    // read viewmodel.showStoreSelectionBtn.get()
                    viewmodelShowStoreSelectionBtnGet = viewmodelShowStoreSelectionBtn.get();
                }
        }
        // For example, flags of 0x1 give 0x1 & 0xe = 0, so a button change skips the list and
        // bottom sheet work.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.storeLiveData
                    viewmodelStoreLiveData = viewmodel.getStoreLiveData();
                }
                updateLiveDataRegistration(1, viewmodelStoreLiveData);


                if (viewmodelStoreLiveData != null) {
                    // read viewmodel.storeLiveData.getValue()
                    viewmodelStoreLiveDataGetValue = viewmodelStoreLiveData.getValue();
                }


                // A missing model, LiveData or value leaves the size at 0. For example, 5 stores
                // give VISIBLE and an empty list gives GONE.
                if (viewmodelStoreLiveDataGetValue != null) {
                    // read viewmodel.storeLiveData.getValue().size()
                    viewmodelStoreLiveDataGetValueSize = viewmodelStoreLiveDataGetValue.size();
                }


                // read viewmodel.storeLiveData.getValue().size() > 0
                androidxDatabindingViewDataBindingSafeUnboxViewmodelStoreLiveDataGetValueSize = (viewmodelStoreLiveDataGetValueSize) > (0);
            if((dirtyFlags & 0xeL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewmodelStoreLiveDataGetValueSize) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read viewmodel.storeLiveData.getValue().size() > 0 ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxViewmodelStoreLiveDataGetValueSizeViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelStoreLiveDataGetValueSize) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
    }
    // Listeners are handed to InstrumentationCallbacks only on invalidateAll's bit 0x8. Each reads
    // mViewmodel at click time, so a new model does not need them attached again.
    if ((dirtyFlags & 0x8L) != 0) {

        InstrumentationCallbacks.setOnClickListenerCalled(this.btnSelectStore, mCallback38);
        InstrumentationCallbacks.setOnClickListenerCalled(this.ivSearchBack, mCallback37);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        com.gg.uma.databinding.DataBindingAdapter.animateViewHideAndPresent(this.btnSelectStore, viewmodelShowStoreSelectionBtnGet);
    }
    if ((dirtyFlags & 0xeL) != 0) {

        this.rootBottomSheet.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewmodelStoreLiveDataGetValueSizeViewVISIBLEViewGONE);
        // The helper receives the LiveData and the model rather than the current list, and it is
        // called with nulls when no model is bound.
        com.gg.uma.databinding.DataBindingAdapter.setRecyclerViewProperties(this.rvStoreListBottomSheet, viewmodelStoreLiveData, viewmodel);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // viewmodel
    com.gg.uma.feature.onboard.selectstore.viewmodel.SelectStoreViewModel viewmodel = mViewmodel;
    // viewmodel != null
    boolean viewmodelJavaLangObjectNull = false;



    // The model is read when the click happens, and each branch does nothing while it is null. Id
    // 1 calls onSearchBackClicked and id 2 calls onConfirmStoreClicked.
    switch(sourceId) {
      case 1: {
        // viewmodel != null
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {


          viewmodel.onSearchBackClicked();
        }
        break;
      }
      case 2: {
        // viewmodel != null
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {



          viewmodel.onConfirmStoreClicked();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewmodel.showStoreSelectionBtn
      flag 1 (0x2L): viewmodel.storeLiveData
      flag 2 (0x4L): viewmodel
      flag 3 (0x8L): null
      flag 4 (0x10L): viewmodel.storeLiveData.getValue().size() > 0 ? View.VISIBLE : View.GONE
      flag 5 (0x20L): viewmodel.storeLiveData.getValue().size() > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
