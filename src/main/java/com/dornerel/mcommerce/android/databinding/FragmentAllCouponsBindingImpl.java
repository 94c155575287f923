/*
 * Keeps a coupons-list screen in step with a DealsAllViewModel. The constructor gathers four views
 * from the inflated layout and requests a full pass. Each pass observes the model's deals LiveData
 * as local field 0 and its loading LiveData as field 1, while the model itself is field 2. Change
 * callbacks only OR bits into mDirtyFlags and return true. executeBindings later snapshots and
 * clears those bits in one locked step, then refreshes only the views whose masks intersect them.
 * The listener is held, but no binding pass reads it.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentAllCouponsBindingImpl extends FragmentAllCouponsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no views fetched by id alone, mapBindings finds every bound
        // view through its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentAllCouponsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of four views indexed by binding position, and the private
        // constructor below casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentAllCouponsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields match the ids 0 to 2 that onFieldChange switches on. In the view
        // array, slot 0 is the root refresh layout, 1 the spinner, 2 the list and 3 the progress
        // bar.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.dornerel.coreui.customviews.UMAProgressDialog) bindings[3]
            , (com.dornerel.coreui.customviews.UMAProgressDialog) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        // Clears the tag each bound view carried for mapBindings, and setRootTag then links the
        // root view back to this binding.
        this.allDealsRecyclerView.setTag(null);
        this.progressBar.setTag(null);
        this.progressSpinner.setTag(null);
        this.swipeRefreshMyallList.setTag(null);
        setRootTag(root);
        // Forces a first full pass, so every view is set before any data change arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 alone is enough for a full pass, because every mask tested in
                // executeBindings (0x37, 0x25, 0x26, 0x34) contains it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true while any dirty bit is still waiting for executeBindings; the read
            // holds the same lock as the writers.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false, so the caller can tell that no variable took the value; a
        // value of the wrong type fails its cast with ClassCastException.
        if (99 == variableId) {
            setListener((com.gg.uma.base.listener.OnClick) variable);
        }
        else if (23 == variableId) {
            setViewmodel((com.gg.uma.feature.deals.viewmodel.DealsAllViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.gg.uma.base.listener.OnClick Listener) {
        // Stores the listener only: no dirty bit is set and no rebind is requested, so the views
        // stay as they were.
        this.mListener = Listener;
    }
    @Override
    public void setViewmodel(@Nullable com.gg.uma.feature.deals.viewmodel.DealsAllViewModel Viewmodel) {
        // Moves the observation in local field 2 to the new model before storing it, so that
        // model's change notices reach onChangeViewmodel.
        updateRegistration(2, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x4 lies inside all three view masks, so a new model refreshes the list, the
            // progress bar and the spinner.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration.
        // Returning true tells the base class a rebind is needed; returning false means the change
        // is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelDealsLiveData((androidx.lifecycle.LiveData<com.gg.uma.base.RecyclerDataWrapper>) object, fieldId);
            case 1 :
                return onChangeViewmodelIsAPILoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewmodel((com.gg.uma.feature.deals.viewmodel.DealsAllViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelDealsLiveData(androidx.lifecycle.LiveData<com.gg.uma.base.RecyclerDataWrapper> ViewmodelDealsLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only fieldId 0, a whole-value change, is accepted here; bit 0x1 then
                        // selects the list refresh through mask 0x25.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewmodelIsAPILoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelIsAPILoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x2 selects only the progress-bar refresh, through mask 0x26.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewmodel(com.gg.uma.feature.deals.viewmodel.DealsAllViewModel Viewmodel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // A whole-object notice (id 0) is treated like a new model and refreshes
                        // every view that reads it.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // A property notice with id 357 sets 0x10, which only mask 0x34 contains, so it reruns
            // just the spinner visibility read. Any other id returns false and causes no rebind.
            case 357: {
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
            // Snapshot and clear under the lock, so a bit set by another thread after this point
            // stays in mDirtyFlags and triggers the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.gg.uma.base.RecyclerDataWrapper> viewmodelDealsLiveData = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelIsAPILoadingGetValue = false;
        com.gg.uma.feature.deals.viewmodel.DealsAllViewModel viewmodel = mViewmodel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelIsAPILoading = null;
        boolean viewmodelAllCouponsLoadingState = false;
        java.lang.Boolean viewmodelIsAPILoadingGetValue = null;
        int viewmodelAllCouponsLoadingStateViewVISIBLEViewGONE = 0;

        // 0x37 is the union of the three read masks; when it misses, every local keeps its
        // default.
        if ((dirtyFlags & 0x37L) != 0) {


            if ((dirtyFlags & 0x25L) != 0) {

                    // With a null view model the LiveData stays null, and registering null below
                    // drops any observer left on a previous model's deals LiveData.
                    if (viewmodel != null) {
                        // read viewmodel.dealsLiveData
                        viewmodelDealsLiveData = viewmodel.getDealsLiveData();
                    }
                    updateLiveDataRegistration(0, viewmodelDealsLiveData);


                    if (viewmodelDealsLiveData != null) {
                        // read viewmodel.dealsLiveData.getValue()
                        com.gg.uma.base.RecyclerDataWrapper viewmodelDealsLiveDataGetValue = viewmodelDealsLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    // allCouponsLoadingState comes from a plain getter, not from LiveData, so it
                    // is reread only for a new model (0x4), the 357 notice (0x10) or a full pass
                    // (0x20). For example, true gives View.VISIBLE, while false or a null model
                    // gives View.GONE.
                    if (viewmodel != null) {
                        // read viewmodel.allCouponsLoadingState
                        viewmodelAllCouponsLoadingState = viewmodel.getAllCouponsLoadingState();
                    }
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewmodelAllCouponsLoadingState) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewmodel.allCouponsLoadingState ? View.VISIBLE : View.GONE
                    viewmodelAllCouponsLoadingStateViewVISIBLEViewGONE = ((viewmodelAllCouponsLoadingState) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x26L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isAPILoading
                        viewmodelIsAPILoading = viewmodel.isAPILoading();
                    }
                    updateLiveDataRegistration(1, viewmodelIsAPILoading);


                    // safeUnbox turns a null value, or a missing LiveData, into false, so the
                    // progress bar is handed false rather than a null Boolean.
                    if (viewmodelIsAPILoading != null) {
                        // read viewmodel.isAPILoading.getValue()
                        viewmodelIsAPILoadingGetValue = viewmodelIsAPILoading.getValue();
                    }


                    // read safeUnbox(viewmodel.isAPILoading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelIsAPILoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsAPILoadingGetValue);
            }
        }
        // For example, with only 0x1 set, 0x1 & 0x25 is nonzero, so the adapter call runs; 0x1 &
        // 0x26 and 0x1 & 0x34 are zero, so those two views are untouched.
        if ((dirtyFlags & 0x25L) != 0) {

            // Passes the LiveData object itself, not its current value, together with the model.
            com.gg.uma.databinding.DataBindingAdapter.setDealsAdapterToRecyclerView(this.allDealsRecyclerView, viewmodelDealsLiveData, viewmodel);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            com.gg.uma.databinding.DataBindingAdapter.isVisible(this.progressBar, androidxDatabindingViewDataBindingSafeUnboxViewmodelIsAPILoadingGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.progressSpinner.setVisibility(viewmodelAllCouponsLoadingStateViewVISIBLEViewGONE);
        }
    }
    // dirty flags: 0x1 viewmodel.dealsLiveData, 0x2 viewmodel.isAPILoading, 0x4 viewmodel,
    // 0x10 viewmodel.allCouponsLoadingState, 0x20 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
