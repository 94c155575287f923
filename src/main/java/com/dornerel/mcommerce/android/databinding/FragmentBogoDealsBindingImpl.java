/*
 * Binds a BogoDealsViewModel and a MainActivityViewModel to four views: a SwipeRefreshLayout, a
 * RecyclerView and two UMAProgressDialog views. The setters and the observed-property callbacks
 * record each change by ORing a bit into mDirtyFlags and then asking for a rebind. executeBindings
 * later takes a copy of those bits and clears them. It then reads the view model's loading state,
 * its deals-list LiveData and its isAPILoading LiveData, but only the ones whose bits changed.
 * Observers live in four slots: 0 for the main view model, 1 for the list LiveData, 2 for the
 * loading LiveData and 3 for the view model. Every read and write of mDirtyFlags is synchronized
 * on the binding.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentBogoDealsBindingImpl extends FragmentBogoDealsBinding {

    /**
     * No included layouts and no id-only views, so mapBindings fills all four slots without an id
     * table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set, so hasPendingBindings is true until the constructor's
     * invalidateAll replaces it with 0x20; the bit meanings are listed in the flag mapping at the
     * end of the class.
     */
    private long mDirtyFlags = -1L;
    public FragmentBogoDealsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the root into a 4-element array; going by the casts below, index 0 is the
        // swipe-refresh root, 1 progressSpinner, 2 rvBogoDeals and 3 umaProgressDialog.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentBogoDealsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 4 is the count of observable slots, and it matches cases 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (com.dornerel.coreui.customviews.UMAProgressDialog) bindings[1], (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0], (com.dornerel.coreui.customviews.UMAProgressDialog) bindings[3]
            );
        // Clears the tags that mapBindings used to find each view, so the views carry no leftover
        // tag values.
        this.progressSpinner.setTag(null);
        this.rvBogoDeals.setTag(null);
        this.swipeRefreshBogoList.setTag(null);
        this.umaProgressDialog.setTag(null);
        setRootTag(root);
        // Schedules a first pass in which every block of executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask executeBindings tests (0x38, 0x2b, 0x2a, 0x2c), so a full
                // invalidate recomputes all three outputs even while both view models are null.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the initial -1 before the first
            // invalidate.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id matching neither setter returns false, so the caller can tell that this layout
        // does not declare that variable.
        if (840 == variableId) {
            setMainViewModel((com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel) variable);
        }
        else if (23 == variableId) {
            setViewmodel((com.gg.uma.feature.deals.viewmodel.BogoDealsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMainViewModel(@Nullable com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel MainViewModel) {
        // Moves the slot-0 observer from the old object to the new one; passing null only removes
        // it.
        updateRegistration(0, MainViewModel);
        this.mMainViewModel = MainViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(840);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable com.gg.uma.feature.deals.viewmodel.BogoDealsViewModel Viewmodel) {
        // Slot 3 observes the view model itself; its LiveData members get their own slots only
        // when executeBindings reads them.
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
        // localFieldId is the slot number given to updateRegistration or
        // updateLiveDataRegistration; an unknown slot returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeMainViewModel((com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel) object, fieldId);
            case 1 :
                return onChangeViewmodelBogoDealsListLiveData((androidx.lifecycle.LiveData<java.util.List<com.gg.uma.base.BaseUiModel>>) object, fieldId);
            case 2 :
                return onChangeViewmodelIsAPILoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewmodel((com.gg.uma.feature.deals.viewmodel.BogoDealsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainViewModel(com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel MainViewModel, int fieldId) {
        // Only fieldId 0, the id meaning every property changed, marks this view model dirty;
        // other property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelBogoDealsListLiveData(androidx.lifecycle.LiveData<java.util.List<com.gg.uma.base.BaseUiModel>> ViewmodelBogoDealsListLiveData, int fieldId) {
        // A LiveData value change arrives here with fieldId 0 and sets bit 0x2, which makes the
        // 0x2b and 0x2a blocks run on the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsAPILoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelIsAPILoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodel(com.gg.uma.feature.deals.viewmodel.BogoDealsViewModel Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 729) {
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
        // The bits are copied and cleared under the lock, so a change that arrives during binding
        // sets fresh bits and another pass is scheduled instead of the change being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.Boolean viewmodelIsAPILoadingGetValue = null;
        com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel mainViewModel = mMainViewModel;
        com.gg.uma.feature.deals.viewmodel.BogoDealsViewModel viewmodel = mViewmodel;
        boolean viewmodelAPILoadingValueUnboxed = false;
        int viewmodelBogoLoadingStateViewVISIBLEViewGONE = 0;
        boolean viewmodelBogoLoadingState = false;
        java.util.List<com.gg.uma.base.BaseUiModel> viewmodelBogoDealsListLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.gg.uma.base.BaseUiModel>> viewmodelBogoDealsListLiveData = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelIsAPILoading = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // Mask 0x38 is the view model, bogoLoadingState or a full invalidate; with a null view
            // model the state stays false and the spinner gets View.GONE.
            if ((dirtyFlags & 0x38L) != 0) {

                    // read viewmodel != null
                    if (viewmodel != null) {
                        // read viewmodel.bogoLoadingState
                        viewmodelBogoLoadingState = viewmodel.getBogoLoadingState();
                    }

                // Bits 0x80 and 0x40 are set only on the local copy, to record which branch was
                // taken.
                if ((dirtyFlags & 0x38L) != 0) {
                    if(viewmodelBogoLoadingState) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read viewmodel.bogoLoadingState ? View.VISIBLE : View.GONE
                viewmodelBogoLoadingStateViewVISIBLEViewGONE = ((viewmodelBogoLoadingState) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x2b is mainViewModel, the list LiveData, the view model or a full invalidate;
            // the main view model is included because the adapter call below receives it.
            if ((dirtyFlags & 0x2bL) != 0) {



                    // read viewmodel != null
                    if (viewmodel != null) {
                        // read viewmodel.bogoDealsListLiveData
                        viewmodelBogoDealsListLiveData = viewmodel.getBogoDealsListLiveData();
                    }
                    // The slot is pointed again on every pass, so swapping the view model moves
                    // the observer to the new LiveData; a null LiveData unregisters slot 1.
                    updateLiveDataRegistration(1, viewmodelBogoDealsListLiveData);


                // 0x2a leaves out 0x1, so a change to mainViewModel alone does not read the list's
                // current value.
                if ((dirtyFlags & 0x2aL) != 0) {
                        if (viewmodelBogoDealsListLiveData != null) {
                            // read viewmodel.bogoDealsListLiveData.getValue()
                            viewmodelBogoDealsListLiveDataGetValue = viewmodelBogoDealsListLiveData.getValue();
                        }
                }
            }
            // Worked case: if only 0x4 is set, 0x4&0x38 and 0x4&0x2b are 0 but 0x4&0x2c is 0x4, so
            // only the umaProgressDialog visibility is updated.
            if ((dirtyFlags & 0x2cL) != 0) {



                    // read viewmodel != null
                    if (viewmodel != null) {
                        // read viewmodel.isAPILoading
                        viewmodelIsAPILoading = viewmodel.isAPILoading();
                    }
                    updateLiveDataRegistration(2, viewmodelIsAPILoading);


                    // If the LiveData is null or has no value yet, the Boolean stays null and
                    // safeUnbox turns it into false.
                    if (viewmodelIsAPILoading != null) {
                        // read viewmodel.isAPILoading.getValue()
                        viewmodelIsAPILoadingGetValue = viewmodelIsAPILoading.getValue();
                    }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isAPILoading.getValue())
                viewmodelAPILoadingValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsAPILoadingGetValue);
            }
        }
        // All view writes come after all reads, and each uses the same mask as the value it
        // consumes.
        if ((dirtyFlags & 0x38L) != 0) {

            this.progressSpinner.setVisibility(viewmodelBogoLoadingStateViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2bL) != 0) {

            // The adapter gets the LiveData object and both view models, not the list value read
            // above.
            com.gg.uma.databinding.DataBindingAdapter.setBogoDealsAdapterToRecyclerView(this.rvBogoDeals, viewmodelBogoDealsListLiveData, viewmodel, mainViewModel);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            com.gg.uma.databinding.DataBindingAdapter.isVisible(this.umaProgressDialog, viewmodelAPILoadingValueUnboxed);
        }
    }
    /* flag mapping
        flag 0 (0x1L): mainViewModel
        flag 1 (0x2L): viewmodel.bogoDealsListLiveData
        flag 2 (0x4L): viewmodel.isAPILoading
        flag 3 (0x8L): viewmodel
        flag 4 (0x10L): viewmodel.bogoLoadingState
        flag 5 (0x20L): null
    flag mapping end*/
}
