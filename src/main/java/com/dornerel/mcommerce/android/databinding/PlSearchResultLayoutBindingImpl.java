/*
 * Concrete binding for the search result layout: it observes the view model and the two included
 * layout bindings, and shows dealsTooltipBg according to the view model's deals tooltip flag. Each
 * observed change only sets a bit in mDirtyFlags; executeBindings clears the bits, updates this
 * layout's views, then runs the pending work of the included layouts. invalidateAll,
 * hasPendingBindings and setLifecycleOwner are passed down to both included bindings, so the
 * parent and its includes stay in step. Static text and the initial hidden state of the no-deals
 * layout are set once, on the invalidateAll pass.
 */
package com.dornerel.mcommerce.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dornerel.mcommerce.android.R;

public class PlSearchResultLayoutBindingImpl extends PlSearchResultLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eight slots in all; the view at slot 2 (llFilterSort) includes pl_filter_layout, bound
        // at slot 6, and no_results_deals_layout, bound at slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(2, new String[]{"pl_filter_layout", "no_results_deals_layout"},
                new int[]{6, 7}, new int[]{R.layout.pl_filter_layout, R.layout.no_results_deals_layout});
        sViewsWithIds = new SparseIntArray();
        // Slot 5 is the only view reached by id alone; the root and the other views at slots 0 to
        // 4 are assigned through the constructor.
        sViewsWithIds.put(R.id.modifyOrderText, 5);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView3;
    // State variables
    private long mDirtyFlags = -1L;

    public PlSearchResultLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private PlSearchResultLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observer slots: 0 for noDealsAvailableLayout, 1 for filterSortLayout and 2 for the
        // view model, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
                , (android.view.View) bindings[4]
                , (com.dornerel.mcommerce.android.databinding.PlFilterLayoutBinding) bindings[6]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[1]
                , (android.view.View) bindings[5]
                , (com.dornerel.mcommerce.android.databinding.NoResultsDealsLayoutBinding) bindings[7]
        );
        this.dealsTooltipBg.setTag(null);
        this.llFilterSort.setTag(null);
        this.llMain.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the invalidateAll bit is kept, and both included bindings are invalidated too,
            // so they also redo every binding on the next pass.
            mDirtyFlags = 0x10L;
        }
        filterSortLayout.invalidateAll();
        noDealsAvailableLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts, because executeBindings runs them
        // at its end.
        if (filterSortLayout.hasPendingBindings()) {
            return true;
        }
        if (noDealsAvailableLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 43 is the only variable this layout accepts; any other id returns false.
        if (43 == variableId) {
            setViewModel((com.dornerel.mcommerce.android.viewmodel.SearchViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dornerel.mcommerce.android.viewmodel.SearchViewModel viewModel) {
        // Observer slot 2 follows the new view model, replacing any earlier registration.
        updateRegistration(2, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner down lets both included bindings observe lifecycle-aware data on the
        // same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        filterSortLayout.setLifecycleOwner(lifecycleOwner);
        noDealsAvailableLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeNoDealsAvailableLayout((com.dornerel.mcommerce.android.databinding.NoResultsDealsLayoutBinding) object, fieldId);
            case 1:
                return onChangeFilterSortLayout((com.dornerel.mcommerce.android.databinding.PlFilterLayoutBinding) object, fieldId);
            case 2:
                return onChangeViewModel((com.dornerel.mcommerce.android.viewmodel.SearchViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeNoDealsAvailableLayout(com.dornerel.mcommerce.android.databinding.NoResultsDealsLayoutBinding NoDealsAvailableLayout, int fieldId) {
        // Field id 0 means the included binding changed as a whole. Its bit (0x1 here, 0x2 for the
        // filter layout) is in no mask in executeBindings, so it only causes a rebind pass whose
        // real work is the executeBindingsOn calls at the end.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFilterSortLayout(com.dornerel.mcommerce.android.databinding.PlFilterLayoutBinding FilterSortLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(com.dornerel.mcommerce.android.viewmodel.SearchViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 670) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelDealsToggleTooltipEnabled = false;
        com.dornerel.mcommerce.android.viewmodel.SearchViewModel viewModel = mViewModel;

        // Mask 0x1c is the view model, tooltip flag and invalidateAll bits; with no view model the
        // flag stays false.
        if ((dirtyFlags & 0x1cL) != 0) {


            if (viewModel != null) {
                // read viewModel.dealsToggleTooltipEnabled
                viewModelDealsToggleTooltipEnabled = viewModel.isDealsToggleTooltipEnabled();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {

            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setVisibility(this.dealsTooltipBg, viewModelDealsToggleTooltipEnabled);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only on the invalidateAll pass, so the no-deals layout starts hidden with its
            // text set, and ordinary rebinds do not reset it to GONE.
            this.noDealsAvailableLayout.setTitle(getRoot().getResources().getString(R.string.search_no_deals_available_title));
            this.noDealsAvailableLayout.setBody(getRoot().getResources().getString(R.string.search_no_deals_available_body));
            this.noDealsAvailableLayout.setVisibility(View.GONE);
        }
        // Included bindings run after this layout's own views, and each one does nothing when it
        // has no pending work.
        executeBindingsOn(filterSortLayout);
        executeBindingsOn(noDealsAvailableLayout);
    }
    /* flag mapping
        flag 0 (0x1L): noDealsAvailableLayout
        flag 1 (0x2L): filterSortLayout
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.dealsToggleTooltipEnabled
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
