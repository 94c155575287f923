/*
 * Binds the gas station layout to its view model. It collects the views into the base class
 * fields, attaches three click listeners, and shows or hides the bottom sheet from the size of the
 * station list LiveData. Pending work is kept as bits in mDirtyFlags: setViewmodel sets 0x2, a
 * change in the registered LiveData sets 0x1, and invalidateAll sets 0x4, and each path leads to a
 * rebind request. executeBindings later takes and clears those bits under the object lock and
 * applies the view updates they cover. Clicks return through _internalCallbackOnClick with the
 * source id given to each listener.
 */
package com.dornerel.mcommerce.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.dornerel.mcommerce.android.R;

public class FragmentSelectGasStationBindingImpl extends FragmentSelectGasStationBinding implements com.dornerel.mcommerce.android.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps view ids to slots in the bindings array that mapBindings fills. Slots 0 to 5 belong to
    // the views whose tags are cleared in the constructor, and slots 6 to 12 are found by id
    // through this table.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.root_gas_station_list_container, 6);
    sViewsWithIds.put(R.id.search_gas_station_view, 7);
    sViewsWithIds.put(R.id.btn_current_location, 8);
    sViewsWithIds.put(R.id.bottom_sheet_head_view, 9);
    sViewsWithIds.put(R.id.refine_header_root_view, 10);
    sViewsWithIds.put(R.id.tv_reward_value, 11);
    sViewsWithIds.put(R.id.uma_progress_dialog, 12);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback45;
  @Nullable
  private final android.view.View.OnClickListener mCallback43;
  @Nullable
  private final android.view.View.OnClickListener mCallback44;

  /**
   * mapBindings walks the view tree from root into an array of 13 slots, 0 to 12, which matches
   * the highest slot used below.
   */
  public FragmentSelectGasStationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private FragmentSelectGasStationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observable slots; only the station list LiveData is registered, in
    // slot 0. Each cast picks a slot for the matching base constructor parameter, for example slot
    // 9 for the bottom sheet head and slot 2 for the bottom sheet card.
    super(bindingComponent, root, 1
        , (android.view.View) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (androidx.cardview.widget.CardView) bindings[2]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (androidx.appcompat.widget.SearchView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (com.dornerel.coreui.customviews.UMAProgressDialog) bindings[12]
        );
    // These views were found through their tags, so the tags are cleared once each view has been
    // captured.
    this.ivRefineListFilter.setTag(null);
    this.ivSearchBack.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rootBottomSheetGasStation.setTag(null);
    this.rvStationListBottomSheet.setTag(null);
    this.tvRefineSelection.setTag(null);
    // Links the root view to this binding so that a later lookup on the same root can find the
    // binding.
    setRootTag(root);
    // listeners
    mCallback45 = new com.dornerel.mcommerce.android.generated.callback.OnClickListener(this, 3);
    mCallback43 = new com.dornerel.mcommerce.android.generated.callback.OnClickListener(this, 1);
    mCallback44 = new com.dornerel.mcommerce.android.generated.callback.OnClickListener(this, 2);
    // Bit 0x4 falls inside the 0x7 mask, so the first pass both attaches the listeners and
    // computes the list visibility.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs the value, so any pending 0x1 or 0x2 is replaced. No work is lost,
      // because 0x4 alone already passes the 0x7 mask.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // After construction the flags hold 0x4 from invalidateAll, so a new binding reports pending
    // work until executeBindings clears them.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Only variable id 23 is handled, and it is passed to setViewmodel. Any other id returns false
    // and changes nothing, and an object of the wrong type for id 23 throws ClassCastException at
    // the cast.
    boolean variableSet = true;
    if (23 == variableId) {
      setViewmodel((com.gg.uma.feature.reward.gasstation.viewmodel.SelectGasStationViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewmodel(@Nullable com.gg.uma.feature.reward.gasstation.viewmodel.SelectGasStationViewModel Viewmodel) {
    // The field is stored before the dirty bit is set and before the property change is sent, so
    // the next binding pass reads the new model. A null model is accepted, and executeBindings
    // then treats the station list as empty.
    this.mViewmodel = Viewmodel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(23);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the LiveData registered by updateLiveDataRegistration(0, ...) in
    // executeBindings; other ids are ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeViewmodelStationListLiveData((androidx.lifecycle.LiveData<java.util.List<com.gg.uma.base.BaseUiModel>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewmodelStationListLiveData(androidx.lifecycle.LiveData<java.util.List<com.gg.uma.base.BaseUiModel>> ViewmodelStationListLiveData, int fieldId) {
    // Sets bit 0x1 and returns true, which tells ViewDataBinding to schedule a rebind for the new
    // list value.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The bits are read and cleared in one locked step, so a change that arrives during this pass
    // sets new bits and causes another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewmodelStationListLiveDataGetValueSizeViewVISIBLEViewGONE = 0;
    java.util.List<com.gg.uma.base.BaseUiModel> viewmodelStationListLiveDataGetValue = null;
    androidx.lifecycle.LiveData<java.util.List<com.gg.uma.base.BaseUiModel>> viewmodelStationListLiveData = null;
    int viewmodelStationListLiveDataGetValueSize = 0;
    com.gg.uma.feature.reward.gasstation.viewmodel.SelectGasStationViewModel viewmodel = mViewmodel;
    boolean viewmodelStationListLiveDataGetValueSizeViewVISIBLEViewGONE1 = false;

    // 0x7 covers the LiveData bit, the view model bit and the invalidate bit, so any of the three
    // recomputes the visibility and the list.
    if ((dirtyFlags & 0x7L) != 0) {



        if (viewmodel != null) {
          // read viewmodel.stationListLiveData
          viewmodelStationListLiveData = viewmodel.getStationListLiveData();
        }
        // Registration runs on every such pass, so the observer follows the current model's
        // LiveData even when a new model brings a different instance.
        updateLiveDataRegistration(0, viewmodelStationListLiveData);


        if (viewmodelStationListLiveData != null) {
          // read viewmodel.stationListLiveData.getValue()
          viewmodelStationListLiveDataGetValue = viewmodelStationListLiveData.getValue();
        }


        // A null model, a null LiveData or a null value each leave the size at 0. For example, a
        // list of 3 stations gives VISIBLE, while an empty or missing list gives GONE.
        if (viewmodelStationListLiveDataGetValue != null) {
          // read viewmodel.stationListLiveData.getValue().size()
          viewmodelStationListLiveDataGetValueSize = viewmodelStationListLiveDataGetValue.size();
        }


        // read viewmodel.stationListLiveData.getValue().size() > 0
        viewmodelStationListLiveDataGetValueSizeViewVISIBLEViewGONE1 = (viewmodelStationListLiveDataGetValueSize) > (0);
      if((dirtyFlags & 0x7L) != 0) {
        if(viewmodelStationListLiveDataGetValueSizeViewVISIBLEViewGONE1) {
                dirtyFlags |= 0x10L;
        }
        else {
                dirtyFlags |= 0x8L;
        }
      }
        // read viewmodel.stationListLiveData.getValue().size() > 0 ? View.VISIBLE : View.GONE
        viewmodelStationListLiveDataGetValueSizeViewVISIBLEViewGONE = ((viewmodelStationListLiveDataGetValueSizeViewVISIBLEViewGONE1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Listeners are handed to InstrumentationCallbacks only when bit 0x4 is set, which happens on
    // invalidateAll. Each listener reads mViewmodel when clicked, so a model swap does not need
    // them attached again.
    if ((dirtyFlags & 0x4L) != 0) {
        InstrumentationCallbacks.setOnClickListenerCalled(this.ivRefineListFilter, mCallback45);
        InstrumentationCallbacks.setOnClickListenerCalled(this.ivSearchBack, mCallback43);
        InstrumentationCallbacks.setOnClickListenerCalled(this.tvRefineSelection, mCallback44);
    }
    if ((dirtyFlags & 0x7L) != 0) {

        this.rootBottomSheetGasStation.setVisibility(viewmodelStationListLiveDataGetValueSizeViewVISIBLEViewGONE);
        // The helper receives the LiveData itself and the model, not the current list value. It is
        // also called with nulls when no model is bound.
        com.gg.uma.databinding.DataBindingAdapter.setGasStationAdapterToRecyclerView(this.rvStationListBottomSheet, viewmodelStationListLiveData, viewmodel);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // viewmodel != null
    boolean viewmodelJavaLangObjectNull = false;
    // viewmodel
    com.gg.uma.feature.reward.gasstation.viewmodel.SelectGasStationViewModel viewmodel = mViewmodel;



    // The model is read when the click happens, and a null model turns every click into a no-op.
    // Ids 3 and 2 both call onClick with the clicked view and the model, so only the view tells
    // the two apart; id 1 calls onSearchBackClicked.
    switch(sourceId) {
      case 3: {
        // viewmodel != null
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {



          viewmodel.onClick(callbackArg_0, viewmodel);
        }
        break;
      }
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



          viewmodel.onClick(callbackArg_0, viewmodel);
        }
        break;
      }
    }

  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewmodel.stationListLiveData
      flag 1 (0x2L): viewmodel
      flag 2 (0x4L): null
      flag 3 (0x8L): viewmodel.stationListLiveData.getValue().size() > 0 ? View.VISIBLE : View.GONE
      flag 4 (0x10L): viewmodel.stationListLiveData.getValue().size() > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
