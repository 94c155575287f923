/*
 * Binds a category-deals screen to a CategoryDetailsViewModel. The constructor finds seven views,
 * builds two click callbacks and requests a full pass. Each pass observes three LiveData values
 * from the model (list data, title and count) in local fields 0 to 2, while the model itself sits
 * in field 3. Change callbacks only OR bits into mDirtyFlags; executeBindings reads and clears
 * them to refresh just the affected views. Clicks on the refine text and the filter icon come back
 * through _internalCallbackOnClick, which forwards them to the model's onClick.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dornerel.mcommerce.android.R;

/**
 * Implementing this Listener lets both callback objects route their clicks back here, each tagged
 * with its numeric source id.
 */
public class FragmentAllDealsForCategoriesBindingImpl extends FragmentAllDealsForCategoriesBinding implements com.dornerel.mcommerce.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // ic_back has an id but no binding tag, so mapBindings finds it by id and stores it at
        // slot 6, which becomes the icBack argument below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ic_back, 6);
    }
    /**
     * The root LinearLayout sits in slot 0 and has no public field, so this class keeps its own
     * reference to it and clears its tag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flags: 0x1 viewmodel.dealsLiveData, 0x2 viewmodel.dealsTitleLiveData,
    // 0x4 viewmodel.dealsCountLiveData, 0x8 viewmodel, 0x20 full rebind
    private long mDirtyFlags = -1L;

    public FragmentAllDealsForCategoriesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are seven slots: the root at 0, five tagged views at 1 to 5 and ic_back at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentAllDealsForCategoriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields match the ids 0 to 3 that onFieldChange switches on.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.ivCategoryDetailsFilter.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvCategoryDetails.setTag(null);
        this.tvCategoryDetailsCount.setTag(null);
        this.tvCategoryDetailsTitle.setTag(null);
        this.tvCategoryRefine.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 are the values _internalCallbackOnClick switches on. Both callbacks
        // must exist before the first binding pass, which attaches them.
        mCallback159 = new com.dornerel.mcommerce.android.generated.callback.OnClickListener(this, 1);
        mCallback160 = new com.dornerel.mcommerce.android.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask tested below, so this one bit redraws everything; it is
                // also the only bit that attaches the click listeners.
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
        if (99 == variableId) {
            setListener((com.gg.uma.base.listener.OnClick) variable);
        }
        else if (23 == variableId) {
            setViewmodel((com.gg.uma.feature.deals.viewmodel.CategoryDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.gg.uma.base.listener.OnClick Listener) {
        // Stored only; nothing in this class reads mListener, so setting it changes no view.
        this.mListener = Listener;
    }
    @Override
    public void setViewmodel(@Nullable com.gg.uma.feature.deals.viewmodel.CategoryDetailsViewModel Viewmodel) {
        // Moves the observation in local field 3 to the new model, so its whole-object notices
        // reach onChangeViewmodel.
        updateRegistration(3, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x8 lies in masks 0x29, 0x2a and 0x2c, so a new model rereads all three LiveData
            // values and refreshes the list, the title and the count.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local fields 0 to 3 map in order to dirty bits 0x1, 0x2, 0x4 and 0x8. Any other
        // localFieldId, or a nonzero fieldId, returns false and triggers nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelDealsLiveData((androidx.lifecycle.LiveData<com.gg.uma.base.RecyclerDataWrapper>) object, fieldId);
            case 1 :
                return onChangeViewmodelDealsTitleLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelDealsCountLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodel((com.gg.uma.feature.deals.viewmodel.CategoryDetailsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelDealsLiveData(androidx.lifecycle.LiveData<com.gg.uma.base.RecyclerDataWrapper> ViewmodelDealsLiveData, int fieldId) {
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
    private boolean onChangeViewmodelDealsTitleLiveData(androidx.lifecycle.LiveData<java.lang.String> ViewmodelDealsTitleLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // A title change reaches only mask 0x2a, the title text.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewmodelDealsCountLiveData(androidx.lifecycle.LiveData<java.lang.String> ViewmodelDealsCountLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // A count change reaches only mask 0x2c, the count text.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewmodel(com.gg.uma.feature.deals.viewmodel.CategoryDetailsViewModel Viewmodel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only whole-object notices (id 0) count here; any property-specific id
                        // returns false.
                        mDirtyFlags |= 0x8L;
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
            // Snapshot and clear together under the lock, so bits set after this line survive for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.gg.uma.base.RecyclerDataWrapper> viewmodelDealsLiveData = null;
        java.lang.String viewmodelDealsCountLiveDataGetValue = null;
        com.gg.uma.feature.deals.viewmodel.CategoryDetailsViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelDealsTitleLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelDealsTitleLiveData = null;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelDealsCountLiveData = null;

        // 0x2f is the union of the three read masks; if none of them matches, every local stays
        // null.
        if ((dirtyFlags & 0x2fL) != 0) {


            if ((dirtyFlags & 0x29L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.dealsLiveData
                        viewmodelDealsLiveData = viewmodel.getDealsLiveData();
                    }
                    // Registers even a null LiveData, so a previous model's list data stops being
                    // observed.
                    updateLiveDataRegistration(0, viewmodelDealsLiveData);


                    if (viewmodelDealsLiveData != null) {
                        // read viewmodel.dealsLiveData.getValue()
                        com.gg.uma.base.RecyclerDataWrapper viewmodelDealsLiveDataGetValue = viewmodelDealsLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.dealsTitleLiveData
                        viewmodelDealsTitleLiveData = viewmodel.getDealsTitleLiveData();
                    }
                    updateLiveDataRegistration(1, viewmodelDealsTitleLiveData);


                    // A null model or a null LiveData leaves the title value null before it
                    // reaches setText.
                    if (viewmodelDealsTitleLiveData != null) {
                        // read viewmodel.dealsTitleLiveData.getValue()
                        viewmodelDealsTitleLiveDataGetValue = viewmodelDealsTitleLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.dealsCountLiveData
                        viewmodelDealsCountLiveData = viewmodel.getDealsCountLiveData();
                    }
                    updateLiveDataRegistration(2, viewmodelDealsCountLiveData);


                    if (viewmodelDealsCountLiveData != null) {
                        // read viewmodel.dealsCountLiveData.getValue()
                        viewmodelDealsCountLiveDataGetValue = viewmodelDealsCountLiveData.getValue();
                    }
            }
        }
        // Only a full pass (bit 0x20, set by invalidateAll) hands the callbacks to
        // InstrumentationCallbacks. Data changes never set that bit, so this runs once per
        // invalidation. The refine text gets the id 1 callback and the filter icon the id 2
        // callback.
        if ((dirtyFlags & 0x20L) != 0) {

            com.appdynamics.eumagent.runtime.InstrumentationCallbacks.setOnClickListenerCalled(this.ivCategoryDetailsFilter, mCallback160);
            com.appdynamics.eumagent.runtime.InstrumentationCallbacks.setOnClickListenerCalled(this.tvCategoryRefine, mCallback159);
        }
        // For example, a title change sets 0x2. Since 0x2 & 0x29 and 0x2 & 0x2c are zero, only the
        // title setText under mask 0x2a runs.
        if ((dirtyFlags & 0x29L) != 0) {

            com.gg.uma.databinding.DataBindingAdapter.setDealsAdapterToRecyclerView(this.rvCategoryDetails, viewmodelDealsLiveData, viewmodel);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategoryDetailsCount, viewmodelDealsCountLiveDataGetValue);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategoryDetailsTitle, viewmodelDealsTitleLiveDataGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model is read once into a local; a click while no model is set does nothing.
        com.gg.uma.feature.deals.viewmodel.CategoryDetailsViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // Both source ids take the same action: each calls the model's onClick with the model
        // itself, the fixed arguments 0 and an empty string, and the clicked view.
        switch(sourceId) {
            case 1: {
                // viewmodel.onClick

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.onClick(viewmodel, 0, "", callbackArg_0);
                }
                break;
            }
            case 2: {
                // viewmodel.onClick

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.onClick(viewmodel, 0, "", callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * These fields are final and assigned only in the constructor; mCallback159 carries source id
     * 1 and mCallback160 carries id 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback159;
    @Nullable
    private final android.view.View.OnClickListener mCallback160;
}
