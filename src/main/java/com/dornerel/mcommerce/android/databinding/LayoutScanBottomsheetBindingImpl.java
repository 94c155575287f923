/*
 * Binds the scan bottom sheet layout to a MainActivityViewModel and a GlobalScanViewModel, and
 * keeps its progress bar, two result lists and hint text in step with them. Setters and
 * observed-field callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock, then updates only the views whose masks meet
 * them. The deals and product LiveData are observed through local slots 1 and 2, re-registered on
 * every read, so a change to either list sets its own bit and starts another pass.
 */
package com.dornerel.mcommerce.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dornerel.mcommerce.android.R;

public class LayoutScanBottomsheetBindingImpl extends LayoutScanBottomsheetBinding  {

    /**
     * Null because this layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expression take slots 5 to 7, after the five
        // expression-bound views in slots 0 to 4, which is why mapBindings is told there are 8
        // slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_bottom_sheet, 5);
        sViewsWithIds.put(R.id.bottom_sheet_head, 6);
        sViewsWithIds.put(R.id.scan_snackbar_coordinator, 7);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public LayoutScanBottomsheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills an 8-element array by slot number
        // before the private constructor casts each entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutScanBottomsheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local slots, matching onFieldChange cases 0 to 3:
        // activity view model, deals LiveData, product LiveData and scan view model.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[6]
            , (com.dornerel.coreui.customviews.UMAProgressDialog) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clearing the tags removes the markers used to find these views during mapping, and
        // setRootTag then ties the root to this binding.
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.rvScanDeal.setTag(null);
        this.rvScanProduct.setTag(null);
        this.tvScanHintText.setTag(null);
        setRootTag(root);
        // Marking everything dirty here makes the first executeBindings fill every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is in every mask that executeBindings tests (0x3f, 0x38, 0x3e, 0x2d and
                // 0x2a), so this one bit forces a full pass, and assigning instead of OR-ing loses
                // nothing because everything is re-read.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than 762 and 23 return false so the caller knows the variable is not part of
        // this layout, while a wrong type for a known id fails in the cast.
        if (762 == variableId) {
            setActivityViewModel((com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel) variable);
        }
        else if (23 == variableId) {
            setViewmodel((com.gg.uma.feature.scan.viewmodel.GlobalScanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivityViewModel(@Nullable com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel ActivityViewModel) {
        // Registering in slot 0 routes this object's change notifications to onFieldChange case 0,
        // replacing whatever was registered there before.
        updateRegistration(0, ActivityViewModel);
        this.mActivityViewModel = ActivityViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(762);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.gg.uma.feature.scan.viewmodel.GlobalScanViewModel Viewmodel) {
        // Slot 3 observes the scan view model, and bit 0x8 is in masks 0x38, 0x3e, 0x2d and 0x2a,
        // so a new view model refreshes every view it feeds.
        updateRegistration(3, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    /**
     * A true result tells the base class that the change matters, so a rebind is scheduled, while
     * an unknown slot returns false and is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActivityViewModel((com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel) object, fieldId);
            case 1 :
                return onChangeViewmodelScanDealsResultLiveData((androidx.lifecycle.LiveData<java.util.List<com.gg.uma.base.BaseUiModel>>) object, fieldId);
            case 2 :
                return onChangeViewmodelScanProductResultLiveData((androidx.lifecycle.LiveData<java.util.List<com.gg.uma.base.BaseUiModel>>) object, fieldId);
            case 3 :
                return onChangeViewmodel((com.gg.uma.feature.scan.viewmodel.GlobalScanViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityViewModel(com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel ActivityViewModel, int fieldId) {
        // Field id 0 means the whole object changed, and any other property id returns false, so a
        // single property change on the activity view model does not rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelScanDealsResultLiveData(androidx.lifecycle.LiveData<java.util.List<com.gg.uma.base.BaseUiModel>> ViewmodelScanDealsResultLiveData, int fieldId) {
        // A LiveData value change arrives with field id 0 and sets bit 0x2, which the
        // deals-related masks test.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelScanProductResultLiveData(androidx.lifecycle.LiveData<java.util.List<com.gg.uma.base.BaseUiModel>> ViewmodelScanProductResultLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodel(com.gg.uma.feature.scan.viewmodel.GlobalScanViewModel Viewmodel, int fieldId) {
        // Besides a whole-object change, property id 701 sets bit 0x10, which the flag table maps
        // to loadingStateLiveData. Masks 0x38 and 0x3e include it, but 0x2a and 0x2d do not, so it
        // updates the progress bar and hint without rebinding either list adapter.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 701) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and causes a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel activityViewModel = mActivityViewModel;
        com.gg.uma.feature.scan.viewmodel.GlobalScanViewModel viewmodel = mViewmodel;
        java.util.List<com.gg.uma.base.BaseUiModel> viewmodelScanDealsResultLiveDataGetValue = null;
        boolean viewmodelLoadingStateLiveData = false;
        java.util.List<com.gg.uma.base.BaseUiModel> viewmodelScanProductResultLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.gg.uma.base.BaseUiModel>> viewmodelScanDealsResultLiveData = null;
        androidx.lifecycle.LiveData<java.util.List<com.gg.uma.base.BaseUiModel>> viewmodelScanProductResultLiveData = null;

        boolean viewmodelScanProductResultLiveDataValueSize = false;
        int viewmodelLoadingStateLiveDataViewVISIBLEViewGONE = 0;
        boolean viewmodelScanDealsResultLiveDataValueSize = false;
        int tvScanHintTextVisibility = 0;

        // 0x3f covers all six tracked bits, and any value whose mask is not hit keeps its default
        // of null, false or 0.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x38L) != 0) {
                // With no scan view model the loading state stays false, so the progress bar is
                // hidden.
                if (viewmodel != null) {
                    // read viewmodel.loadingStateLiveData
                    viewmodelLoadingStateLiveData = viewmodel.getLoadingStateLiveData();
                }
                // Bits 0x100 and 0x200 only record the branch taken within this pass and are never
                // stored back into mDirtyFlags.
                if(viewmodelLoadingStateLiveData) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }

                // read viewmodel.loadingStateLiveData ? View.VISIBLE : View.GONE
                viewmodelLoadingStateLiveDataViewVISIBLEViewGONE = ((viewmodelLoadingStateLiveData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x3eL) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.scanDealsResultLiveData
                    viewmodelScanDealsResultLiveData = viewmodel.getScanDealsResultLiveData();
                }
                // Re-registering slot 1 on every read moves the observer to the current LiveData,
                // or drops it when the view model or the LiveData is null.
                updateLiveDataRegistration(1, viewmodelScanDealsResultLiveData);

                if (viewmodelScanDealsResultLiveData != null) {
                    // read viewmodel.scanDealsResultLiveData.getValue()
                    viewmodelScanDealsResultLiveDataGetValue = viewmodelScanDealsResultLiveData.getValue();
                }

                // read (viewmodel.scanDealsResultLiveData.getValue() != null ? viewmodel.scanDealsResultLiveData.getValue().size() : 0) > 0
                viewmodelScanDealsResultLiveDataValueSize = (viewmodelScanDealsResultLiveDataGetValue != null ? viewmodelScanDealsResultLiveDataGetValue.size() : 0) > 0;
                // A null list counts as size 0, so the flag is true only for a non-empty list;
                // three deals give 3 > 0, which is true. 0x2000 marks deals found and 0x1000 no
                // deals, and only 0x1000 leads to the product check below.
                if(viewmodelScanDealsResultLiveDataValueSize) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // The product list is read when the activity view model, product LiveData, scan view
            // model or full-rebind bit is dirty, because the product adapter uses all three
            // objects.
            if ((dirtyFlags & 0x2dL) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.scanProductResultLiveData
                    viewmodelScanProductResultLiveData = viewmodel.getScanProductResultLiveData();
                }
                updateLiveDataRegistration(2, viewmodelScanProductResultLiveData);

                if (viewmodelScanProductResultLiveData != null) {
                    // read viewmodel.scanProductResultLiveData.getValue()
                    viewmodelScanProductResultLiveDataGetValue = viewmodelScanProductResultLiveData.getValue();
                }
            }
        }
        // products are only checked when no deals were found
        if ((dirtyFlags & 0x1000L) != 0) {
                // This read is needed even when the 0x2d block was skipped, for example when only
                // the deals LiveData changed (0x2), so that the emptiness check sees the current
                // product list.
                if (viewmodel != null) {
                    // read viewmodel.scanProductResultLiveData
                    viewmodelScanProductResultLiveData = viewmodel.getScanProductResultLiveData();
                }
                updateLiveDataRegistration(2, viewmodelScanProductResultLiveData);

                if (viewmodelScanProductResultLiveData != null) {
                    // read viewmodel.scanProductResultLiveData.getValue()
                    viewmodelScanProductResultLiveDataGetValue = viewmodelScanProductResultLiveData.getValue();
                }

                // read (viewmodel.scanProductResultLiveData.getValue() != null ? viewmodel.scanProductResultLiveData.getValue().size() : 0) > 0
                viewmodelScanProductResultLiveDataValueSize = (viewmodelScanProductResultLiveDataGetValue != null ? viewmodelScanProductResultLiveDataGetValue.size() : 0) > 0;
        }
        // When deals are non-empty, the product flag is forced true and from here on means that
        // some result was found.
        if ((dirtyFlags & 0x3eL) != 0) {
            // deals or products found
            if (viewmodelScanDealsResultLiveDataValueSize) {
                    viewmodelScanProductResultLiveDataValueSize = true;
            }
            // 0x800 marks results found and 0x400 marks no results, and 0x400 gates the loading
            // re-read below.
            if(viewmodelScanProductResultLiveDataValueSize) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }
        else {
            // Outside this mask the hint text is not updated, so the flag is not used again.
            viewmodelScanProductResultLiveDataValueSize = false;
        }
        // loading state is only checked when no results were found
        if ((dirtyFlags & 0x400L) != 0) {
                // The loading state is read again because the first read runs only under 0x38; if
                // only the deals LiveData changed, that read is skipped and loading would
                // otherwise stay false.
                if (viewmodel != null) {
                    // read viewmodel.loadingStateLiveData
                    viewmodelLoadingStateLiveData = viewmodel.getLoadingStateLiveData();
                }
            if((dirtyFlags & 0x38L) != 0) {
                if(viewmodelLoadingStateLiveData) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        if ((dirtyFlags & 0x3eL) != 0) {
            // Reusing the loading variable as a hide-hint flag leaves the progress bar alone,
            // because its visibility was already computed in the 0x38 block above.
            if (viewmodelScanProductResultLiveDataValueSize) {
                    viewmodelLoadingStateLiveData = true;
            }
            if(viewmodelLoadingStateLiveData) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }

            // read (results found || viewmodel.loadingStateLiveData) ? View.GONE : View.VISIBLE
            if (viewmodelLoadingStateLiveData) {
                    // Otherwise the hint keeps its default of 0, which is View.VISIBLE, so empty
                    // deals, empty products and loading false give a visible hint.
                    tvScanHintTextVisibility = android.view.View.GONE;
            }
        }
        // Views are written only after every value is computed, and each write is guarded by the
        // mask of the inputs it uses.
        if ((dirtyFlags & 0x38L) != 0) {
            this.progressBar.setVisibility(viewmodelLoadingStateLiveDataViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // Runs for the deals LiveData, scan view model or full-rebind bits, and the adapter
            // receives the current list, which may be null, together with the view model.
            com.gg.uma.databinding.DataBindingAdapter.setSeeAllBottomSheetRecyclerViewProperties(this.rvScanDeal, viewmodelScanDealsResultLiveDataGetValue, viewmodel);
        }
        // 0x2d includes the activity view model bit 0x1, so the product list is the only view here
        // that rebinds when the activity view model changes.
        if ((dirtyFlags & 0x2dL) != 0) {
            com.gg.uma.databinding.DataBindingAdapter.setProductAdapterToRecyclerView(this.rvScanProduct, viewmodelScanProductResultLiveDataGetValue, viewmodel, activityViewModel);
        }
        if ((dirtyFlags & 0x3eL) != 0) {
            this.tvScanHintText.setVisibility(tvScanHintTextVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activityViewModel
        flag 1 (0x2L): viewmodel.scanDealsResultLiveData
        flag 2 (0x4L): viewmodel.scanProductResultLiveData
        flag 3 (0x8L): viewmodel
        flag 4 (0x10L): viewmodel.loadingStateLiveData
        flag 5 (0x20L): null
    flag mapping end*/
}
