/*
 * Implements the promo-screen binding. It observes three sources, each registered under its own
 * local field id: the view model, its show-progress LiveData and its promo LiveData. Each source
 * sets its own bit in a shared dirty mask when it changes, and a view-model property with id 511
 * sets one more. executeBindings snapshots and clears the mask, then re-reads only the values
 * whose mask matches. From those values it sets spinner and progress visibility, recycler
 * accessibility and the recycler's data. Bit 0x20 marks a full refresh and appears in every mask
 * tested.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPromoBindingImpl extends FragmentPromoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no includes and no views found by id. All four views come from binding
        // tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentPromoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the swipe-refresh root, 1 the spinner, 2 the recycler, 3 the progress
        // bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentPromoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: 0 is the show-progress LiveData, 1 the promo LiveData, 2 the view
        // model.
        super(bindingComponent, root, 3
            , (com.dornerel.coreui.customviews.UMAProgressDialog) bindings[3]
            , (com.dornerel.coreui.customviews.UMAProgressDialog) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        this.progressBar.setTag(null);
        this.progressSpinner.setTag(null);
        this.promoRecyclerView.setTag(null);
        this.swipeRefreshPromoList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone forces a full pass, since each block tests a mask containing it.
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
        // Variable id 99 selects the listener and id 23 selects the view model. Any other id
        // returns false.
        if (99 == variableId) {
            setListener((com.gg.uma.base.listener.OnClick) variable);
        }
        else if (23 == variableId) {
            setViewmodel((com.gg.uma.feature.deals.viewmodel.PromoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.gg.uma.base.listener.OnClick Listener) {
        // The listener is only stored. executeBindings never reads it, so it sets no dirty bit and
        // requests no rebind.
        this.mListener = Listener;
    }
    @Override
    public void setViewmodel(@Nullable com.gg.uma.feature.deals.viewmodel.PromoViewModel Viewmodel) {
        // Registering under local field 2 routes the view model's change callbacks to
        // onChangeViewmodel.
        updateRegistration(2, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The LiveData cases are reached only after executeBindings has registered those LiveData
        // instances under ids 0 and 1.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelShowProgressLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelPromoLiveData((androidx.lifecycle.LiveData<com.gg.uma.base.RecyclerDataWrapper>) object, fieldId);
            case 2 :
                return onChangeViewmodel((com.gg.uma.feature.deals.viewmodel.PromoViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelShowProgressLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelShowProgressLiveData, int fieldId) {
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
    private boolean onChangeViewmodelPromoLiveData(androidx.lifecycle.LiveData<com.gg.uma.base.RecyclerDataWrapper> ViewmodelPromoLiveData, int fieldId) {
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
    /**
     * Field 0 sets 0x4, which refreshes every value read from the view model. Field 511 sets 0x10,
     * which re-reads only the promos loading state through the 0x34 mask.
     */
    private boolean onChangeViewmodel(com.gg.uma.feature.deals.viewmodel.PromoViewModel Viewmodel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 511: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
            // The snapshot-and-clear happens under the lock, so changes that arrive during binding
            // trigger another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewmodelPromosLoadingState = false;
        androidx.lifecycle.LiveData<com.gg.uma.base.RecyclerDataWrapper> viewmodelPromoLiveData = null;
        java.util.List<com.gg.uma.base.BaseUiModel> viewmodelPromoLiveDataGetValueGetDataList = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelShowProgressLiveData = null;
        int viewmodelPromoLiveDataGetValueGetDataListSize1 = 0;
        int viewmodelPromosLoadingStateViewVISIBLEViewGONE = 0;
        com.gg.uma.base.RecyclerDataWrapper viewmodelPromoLiveDataGetValue = null;
        boolean viewmodelPromoLiveDataGetValueGetDataListSize1Int1 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelShowProgressLiveDataGetValue = false;
        com.gg.uma.feature.deals.viewmodel.PromoViewModel viewmodel = mViewmodel;
        java.lang.Boolean viewmodelShowProgressLiveDataGetValue = null;

        // 0x34 matches a full refresh, a new view model, or property 511. A null view model leaves
        // the loading state false, so the spinner is hidden.
        if ((dirtyFlags & 0x34L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.getPromosLoadingState()
                    viewmodelPromosLoadingState = viewmodel.getPromosLoadingState();
                }
            if((dirtyFlags & 0x34L) != 0) {
                if(viewmodelPromosLoadingState) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read viewmodel.getPromosLoadingState() ? View.VISIBLE : View.GONE
                viewmodelPromosLoadingStateViewVISIBLEViewGONE = ((viewmodelPromosLoadingState) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x25L) != 0) {



                // Re-read on each matching pass, so the observer registered below follows
                // whichever LiveData the current view model returns.
                if (viewmodel != null) {
                    // read viewmodel.getShowProgressLiveData()
                    viewmodelShowProgressLiveData = viewmodel.getShowProgressLiveData();
                }
                updateLiveDataRegistration(0, viewmodelShowProgressLiveData);


                if (viewmodelShowProgressLiveData != null) {
                    // read viewmodel.getShowProgressLiveData().getValue()
                    viewmodelShowProgressLiveDataGetValue = viewmodelShowProgressLiveData.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.getShowProgressLiveData().getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewmodelShowProgressLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelShowProgressLiveDataGetValue);
        }
        if ((dirtyFlags & 0x26L) != 0) {



                // The promo LiveData is registered under local field 1, so posting a new value
                // sets bit 0x2 and reruns only this block.
                if (viewmodel != null) {
                    // read viewmodel.getPromoLiveData()
                    viewmodelPromoLiveData = viewmodel.getPromoLiveData();
                }
                updateLiveDataRegistration(1, viewmodelPromoLiveData);


                if (viewmodelPromoLiveData != null) {
                    // read viewmodel.getPromoLiveData().getValue()
                    viewmodelPromoLiveDataGetValue = viewmodelPromoLiveData.getValue();
                }


                // Each step stays null or 0 when its source is null, so a missing wrapper or list
                // gives size 0.
                if (viewmodelPromoLiveDataGetValue != null) {
                    // read viewmodel.getPromoLiveData().getValue().getDataList()
                    viewmodelPromoLiveDataGetValueGetDataList = viewmodelPromoLiveDataGetValue.getDataList();
                }


                if (viewmodelPromoLiveDataGetValueGetDataList != null) {
                    // read viewmodel.getPromoLiveData().getValue().getDataList().size()
                    viewmodelPromoLiveDataGetValueGetDataListSize1 = viewmodelPromoLiveDataGetValueGetDataList.size();
                }
                // read viewmodel.getPromoLiveData().getValue().getDataList().size() > 1
                viewmodelPromoLiveDataGetValueGetDataListSize1Int1 = (viewmodelPromoLiveDataGetValueGetDataListSize1) > (1);
            if((dirtyFlags & 0x26L) != 0) {
                if(viewmodelPromoLiveDataGetValueGetDataListSize1Int1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        if ((dirtyFlags & 0x25L) != 0) {

            com.gg.uma.databinding.DataBindingAdapter.isVisible(this.progressBar, androidxDatabindingViewDataBindingSafeUnboxViewmodelShowProgressLiveDataGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.progressSpinner.setVisibility(viewmodelPromosLoadingStateViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            // setImportantForAccessibility needs API level 16 or higher. Older builds skip it but
            // still bind the data.
            if (getBuildSdkInt() >= 16) {
                // With 0 or 1 promo items the recycler is excluded from accessibility. With 2 or
                // more it is included.
                this.promoRecyclerView.setImportantForAccessibility(((viewmodelPromoLiveDataGetValueGetDataListSize1Int1) ? (android.view.View.IMPORTANT_FOR_ACCESSIBILITY_YES) : (android.view.View.IMPORTANT_FOR_ACCESSIBILITY_NO)));
            }
            // The adapter gets the LiveData object itself and the view model, not the unwrapped
            // list.
            com.gg.uma.databinding.DataBindingAdapter.setRecyclerViewPropertiesForPromoScreen(this.promoRecyclerView, viewmodelPromoLiveData, viewmodel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
