/*
 * Connects DealsViewModel's deals LiveData to the categories RecyclerView. Setters and observer
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later copies and
 * clears those bits under the lock. It then re-reads viewmodel.getDealsLiveData(), re-registers
 * the LiveData observer in slot 0, and hands the LiveData and model to
 * DataBindingAdapter.setDealsAdapterToRecyclerView. Slot 1 observes the view model itself, so its
 * property changes also schedule a pass.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentDealsCategoriesBindingImpl extends FragmentDealsCategoriesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDealsCategoriesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-element array: index 0 is the root ConstraintLayout and index 1
        // the RecyclerView. With no include or id tables, both are found through their binding
        // tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentDealsCategoriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The lookup tags are cleared once the views are captured, so the views keep no binding
        // markers.
        this.mboundView0.setTag(null);
        this.rvCategories.setTag(null);
        setRootTag(root);
        // Forces the first pass to bind everything before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the flag-2 bit. The mask 0x7 in executeBindings contains it, so this bit
                // alone reruns the adapter call.
                mDirtyFlags = 0x4L;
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
        // 23 is the same id setViewmodel passes to notifyPropertyChanged. Any other id leaves the
        // binding unchanged and returns false.
        if (23 == variableId) {
            setViewmodel((com.gg.uma.feature.deals.viewmodel.DealsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.gg.uma.feature.deals.viewmodel.DealsViewModel Viewmodel) {
        // Moves slot 1's listener to the new model, so changes on a previous model stop marking
        // this binding dirty.
        updateRegistration(1, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // These casts hold because slot 0 is only registered with the deals LiveData and
                // slot 1 only with the model.
                return onChangeViewmodelDealsLiveData((androidx.lifecycle.LiveData<com.gg.uma.base.RecyclerDataWrapper>) object, fieldId);
            case 1 :
                return onChangeViewmodel((com.gg.uma.feature.deals.viewmodel.DealsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelDealsLiveData(androidx.lifecycle.LiveData<com.gg.uma.base.RecyclerDataWrapper> ViewmodelDealsLiveData, int fieldId) {
        // Only fieldId 0, the whole-object change, sets a bit. Any other id returns false and
        // schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodel(com.gg.uma.feature.deals.viewmodel.DealsViewModel Viewmodel, int fieldId) {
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
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during binding sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.gg.uma.base.RecyclerDataWrapper> viewmodelDealsLiveData = null;
        com.gg.uma.base.RecyclerDataWrapper viewmodelDealsLiveDataGetValue = null;
        com.gg.uma.feature.deals.viewmodel.DealsViewModel viewmodel = mViewmodel;

        // Every flag is in 0x7, so any change re-reads the LiveData; for example, setViewmodel
        // leaves 0x2, and 0x2 & 0x7 = 0x2, so this block runs.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.dealsLiveData
                    viewmodelDealsLiveData = viewmodel.getDealsLiveData();
                }
                // Passing null here drops slot 0's observer when either the model or its LiveData
                // is null.
                updateLiveDataRegistration(0, viewmodelDealsLiveData);


                if (viewmodelDealsLiveData != null) {
                    // read viewmodel.dealsLiveData.getValue()
                    viewmodelDealsLiveDataGetValue = viewmodelDealsLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The adapter receives the LiveData and the model, either of which may be null.
            com.gg.uma.databinding.DataBindingAdapter.setDealsAdapterToRecyclerView(this.rvCategories, viewmodelDealsLiveData, viewmodel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.dealsLiveData
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
