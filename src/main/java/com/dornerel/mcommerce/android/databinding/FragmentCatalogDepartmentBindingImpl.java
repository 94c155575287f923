/*
 * Binds a catalog department layout to a single aisle view model. The layout has a scrolling root,
 * a list, a logo, a heading and a container. Construction maps the inflated tree into a five-slot
 * array, hands the typed views to the base class, then marks everything dirty. Setting the view
 * model, or the model reporting a change, sets a bit in a shared dirty mask. executeBindings later
 * takes and clears that mask under the lock and, if either bit is set, pushes the model's data
 * list into the list.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dornerel.mcommerce.android.R;

public class FragmentCatalogDepartmentBindingImpl extends FragmentCatalogDepartmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views reached only by id, each keyed to its slot in the bindings array; slots 0 and 1
        // are filled from binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rootLayoutAisle, 2);
        sViewsWithIds.put(R.id.ivClubLogo, 3);
        sViewsWithIds.put(R.id.tvCartHeading, 4);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentCatalogDepartmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, the list at 1 and the id-only views at 2 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCatalogDepartmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; only the view model is watched, under local
        // field id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clearing the tags left on bound views keeps them from being read as binding markers
        // later.
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the field's all-ones start value is cut to the
                // single full-rebind bit 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 43 is the same id that setViewModel passes to notifyPropertyChanged; any other id
        // changes nothing and returns false.
        if (43 == variableId) {
            setViewModel((com.dornerel.mcommerce.android.viewmodel.BaseAisleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dornerel.mcommerce.android.viewmodel.BaseAisleViewModel ViewModel) {
        // Moves the change listener in slot 0 from the old model to the new one, so later reports
        // from the model reach onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dornerel.mcommerce.android.viewmodel.BaseAisleViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dornerel.mcommerce.android.viewmodel.BaseAisleViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole model reported a change; any other field id is ignored
            // and returns false.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            dirtyFlags = mDirtyFlags;
            // The snapshot and the reset happen under the lock the setters use, so a change
            // arriving during binding sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        java.util.ArrayList viewModelDataList = null;
        com.dornerel.mcommerce.android.viewmodel.BaseAisleViewModel viewModel = mViewModel;

        // 0x3 covers the model bit (0x1) and the full-rebind bit (0x2). A null model still reaches
        // the adapter call, which then gets a null list.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.dataList
                    viewModelDataList = viewModel.getDataList();
                }


                com.dornerel.mcommerce.android.viewmodel.BaseObservableViewModel.setRecyclerViewProperties(this.recyclerView, viewModelDataList);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
