/*
 * Keeps the deals-for-you views in step with two view models: progressBar follows isAPILoading,
 * progressSpinner follows forYouDealsLoadingState, and the RecyclerView is set up by
 * DataBindingAdapter.setRecyclerViewPropertiesForHomeScreen. Four observer slots (deals LiveData,
 * isAPILoading, main model, deals model) plus the model's forYouDealsLoadingState property each
 * set their own bit in mDirtyFlags. executeBindings consumes the bits and updates only the views
 * whose mask they hit. Setters take effect on the rebind pass they request, not immediately.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentDealsForYouBindingImpl extends FragmentDealsForYouBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentDealsForYouBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped through their tags. Index 0 is the SwipeRefreshLayout, which is
        // also the root, so there is no separate root field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentDealsForYouBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (com.dornerel.coreui.customviews.UMAProgressDialog) bindings[3]
            , (com.dornerel.coreui.customviews.UMAProgressDialog) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        this.progressBar.setTag(null);
        this.progressSpinner.setTag(null);
        this.rvDealsForYou.setTag(null);
        this.swipeRefreshForYouList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5, present in all three masks (0x2d, 0x38, 0x2a), so the first pass
                // refreshes every view.
                mDirtyFlags = 0x20L;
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
        // 657 and 23 match the ids the two setters pass to notifyPropertyChanged; an unknown id
        // returns false.
        if (657 == variableId) {
            setMainviewmodel((com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel) variable);
        }
        else if (23 == variableId) {
            setViewmodel((com.gg.uma.feature.deals.viewmodel.DealsForYouViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMainviewmodel(@Nullable com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel Mainviewmodel) {
        // Slot 2 now observes the new main model; its change bit 0x4 is only in mask 0x2d, so only
        // the RecyclerView rebinds.
        updateRegistration(2, Mainviewmodel);
        this.mMainviewmodel = Mainviewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(657);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable com.gg.uma.feature.deals.viewmodel.DealsForYouViewModel Viewmodel) {
        // Flag 0x8 is in all three masks, so swapping the deals model refreshes both indicators
        // and the list.
        updateRegistration(3, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Each slot is only registered with the object type it is cast to here.
                return onChangeViewmodelDealsLiveData((androidx.lifecycle.LiveData<com.gg.uma.base.RecyclerDataWrapper>) object, fieldId);
            case 1 :
                return onChangeViewmodelIsAPILoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeMainviewmodel((com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel) object, fieldId);
            case 3 :
                return onChangeViewmodel((com.gg.uma.feature.deals.viewmodel.DealsForYouViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelDealsLiveData(androidx.lifecycle.LiveData<com.gg.uma.base.RecyclerDataWrapper> ViewmodelDealsLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsAPILoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelIsAPILoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainviewmodel(com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel Mainviewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodel(com.gg.uma.feature.deals.viewmodel.DealsForYouViewModel Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 575) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets changes that arrive mid-pass set new bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelIsAPILoadingGetValue = false;
        androidx.lifecycle.LiveData<com.gg.uma.base.RecyclerDataWrapper> viewmodelDealsLiveData = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelIsAPILoading = null;
        com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel mainviewmodel = mMainviewmodel;
        int progressSpinnerAndroidVisibilityForYouDealsLoadingState = 0;
        com.gg.uma.base.RecyclerDataWrapper viewmodelDealsLiveDataGetValue = null;
        java.lang.Boolean viewmodelIsAPILoadingGetValue = null;
        com.gg.uma.feature.deals.viewmodel.DealsForYouViewModel viewmodel = mViewmodel;
        boolean forYouDealsLoadingState = false;

        // 0x2d combines the deals LiveData (0x1), the main model (0x4), the deals model (0x8) and
        // the full refresh (0x20).
        if ((dirtyFlags & 0x2dL) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.dealsLiveData
                    viewmodelDealsLiveData = viewmodel.getDealsLiveData();
                }
                updateLiveDataRegistration(0, viewmodelDealsLiveData);


                // 0x29 leaves out the main model bit, so a main-model-only change (0x4)
                // re-registers the LiveData but skips reading its value.
                if ((dirtyFlags & 0x29L) != 0 && viewmodelDealsLiveData != null) {
                    // read viewmodel.dealsLiveData.getValue()
                    viewmodelDealsLiveDataGetValue = viewmodelDealsLiveData.getValue();
                }
        }
        // 0x38 is the deals model (0x8), the loading-state property (0x10) and the full refresh
        // (0x20).
        if ((dirtyFlags & 0x38L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.forYouDealsLoadingState
                    forYouDealsLoadingState = viewmodel.getForYouDealsLoadingState();
                }
            // The 0x80 and 0x40 bits are set only on the local copy, so they never reach
            // mDirtyFlags.
            if((dirtyFlags & 0x38L) != 0) {
                if(forYouDealsLoadingState) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read forYouDealsLoadingState ? View.VISIBLE : View.GONE
                progressSpinnerAndroidVisibilityForYouDealsLoadingState = ((forYouDealsLoadingState) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x2a covers isAPILoading (0x2), the deals model (0x8) and the full refresh (0x20).
        if ((dirtyFlags & 0x2aL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.isAPILoading
                    viewmodelIsAPILoading = viewmodel.isAPILoading();
                }
                // Registering slot 1 before reading means later LiveData emissions set bit 0x2 and
                // rerun this block.
                updateLiveDataRegistration(1, viewmodelIsAPILoading);


                if (viewmodelIsAPILoading != null) {
                    // read viewmodel.isAPILoading.getValue()
                    viewmodelIsAPILoadingGetValue = viewmodelIsAPILoading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isAPILoading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewmodelIsAPILoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsAPILoadingGetValue);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            com.gg.uma.databinding.DataBindingAdapter.isVisible(this.progressBar, androidxDatabindingViewDataBindingSafeUnboxViewmodelIsAPILoadingGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.progressSpinner.setVisibility(progressSpinnerAndroidVisibilityForYouDealsLoadingState);
        }
        if ((dirtyFlags & 0x2dL) != 0) {

            // The adapter gets the deals LiveData and both models, any of which may be null.
            com.gg.uma.databinding.DataBindingAdapter.setRecyclerViewPropertiesForHomeScreen(this.rvDealsForYou, viewmodelDealsLiveData, viewmodel, mainviewmodel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.dealsLiveData
        flag 1 (0x2L): viewmodel.isAPILoading
        flag 2 (0x4L): mainviewmodel
        flag 3 (0x8L): viewmodel
        flag 4 (0x10L): forYouDealsLoadingState
        flag 5 (0x20L): null
    flag mapping end*/
}
