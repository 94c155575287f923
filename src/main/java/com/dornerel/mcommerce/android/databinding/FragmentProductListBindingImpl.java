/*
 * Binds the product-list screen to a fragment and a product-list view model, and forwards both
 * into an included filter/sort layout. Setters and observed view-model changes only OR bits into a
 * shared dirty mask under the object lock and then ask for a rebind. executeBindings later takes
 * and clears that mask, recomputes only the expressions whose bits are set, and writes the results
 * to the views. It then runs the two included bindings. Bit 0x80, set by invalidateAll, appears in
 * every mask tested, so a full refresh recomputes everything.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentProductListBindingImpl extends FragmentProductListBinding  {

    /**
     * Both included layouts sit under the root view at binding slot 0, so mapBindings inflates
     * them and places their bindings in slots 4 and 5.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots match the count passed to mapBindings: 0 to 3 come from tagged views, 4 and
        // 5 from includes, and 6 from the id lookup below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"pl_filter_layout_mvvm", "no_results_deals_layout"},
            new int[] {4, 5},
            new int[] {com.dornerel.mcommerce.android.R.layout.pl_filter_layout_mvvm, com.dornerel.mcommerce.android.R.layout.no_results_deals_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // The loading progress bar carries no binding expression, so it is located by its resource
        // id and placed in slot 6.
        sViewsWithIds.put(com.dornerel.client.android.tomthumb.R.id.progress_bar_loading, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The included no-results layout has no public field in the base class, so this class keeps it
     * privately and drives its title, body and visibility.
     */
    @Nullable
    private final com.dornerel.mcommerce.android.databinding.NoResultsDealsLayoutBinding mboundView01;
    @NonNull
    private final android.widget.FrameLayout mboundView2;

    public FragmentProductListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array that the private constructor then casts slot by slot;
        // changing the layout requires these indices to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentProductListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: 0 is the included filter/sort binding and 1 is the view
        // model, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.dornerel.mcommerce.android.databinding.PlFilterLayoutMvvmBinding) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Clearing the binding tags on the views lets the binding framework tell them apart from
        // views tagged for binding lookup.
        this.headerMessage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.dornerel.mcommerce.android.databinding.NoResultsDealsLayoutBinding) bindings[5];
        // Registering the included no-results binding as contained ties its lifecycle and rebind
        // handling to this binding.
        setContainedBinding(this.mboundView01);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Ensures the first executeBindings computes every expression, even if no variable is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than ORing into it. 0x80 alone is enough because each
                // block in executeBindings tests a mask that includes 0x80. The field starts as
                // all ones, which has the same effect before the first pass.
                mDirtyFlags = 0x80L;
        }
        // The included bindings keep their own dirty state, so a full refresh must be pushed into
        // each of them as well.
        filterSortLayout.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or either included binding still has unapplied
        // changes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (filterSortLayout.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable id other than 83 or 43 returns false, so the caller knows this layout has
        // no such variable.
        if (83 == variableId) {
            setFragment((com.dornerel.mcommerce.android.ui.BaseProductListFragment) variable);
        }
        else if (43 == variableId) {
            setViewModel((com.dornerel.mcommerce.android.viewmodel.BaseProductListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.dornerel.mcommerce.android.ui.BaseProductListFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // The fragment is not registered for observation, so later changes inside it are only
            // picked up when this setter runs again or invalidateAll is called.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dornerel.mcommerce.android.viewmodel.BaseProductListViewModel ViewModel) {
        // Registering under local field 1 routes the view model's property-change callbacks to
        // onChangeViewModel. Re-registering with a new instance moves the listener to that
        // instance.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the lifecycle owner to both included bindings, so any LiveData they observe
        // follows the same lifecycle as this one.
        filterSortLayout.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true means the change affects this binding. Unknown local fields return false.
        switch (localFieldId) {
            case 0 :
                return onChangeFilterSortLayout((com.dornerel.mcommerce.android.databinding.PlFilterLayoutMvvmBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.dornerel.mcommerce.android.viewmodel.BaseProductListViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only whole-object change notifications (field 0) are recorded, as bit 0x1.
     */
    private boolean onChangeFilterSortLayout(com.dornerel.mcommerce.android.databinding.PlFilterLayoutMvvmBinding FilterSortLayout, int fieldId) {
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
    /**
     * Each observed view-model property gets its own bit. For example, field 454 sets 0x10, and
     * the next pass then re-reads only the no-deals body, because only the 0x92 block matches.
     * Field 0 sets 0x2, which is part of every view-model mask, so all view-model expressions are
     * refreshed. Other field ids return false and cause no rebind.
     */
    private boolean onChangeViewModel(com.dornerel.mcommerce.android.viewmodel.BaseProductListViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 757: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 454: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 817: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 504: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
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
            // The mask is read and zeroed atomically. A change that arrives while the views are
            // being updated sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fragmentHeaderText = null;
        int fragmentSubHeaderLayoutHasLayoutViewVISIBLEViewGone = 0;
        java.lang.String viewModelNoDealsBody = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsSortAvailable = false;
        com.dornerel.mcommerce.android.ui.BaseProductListFragment fragment = mFragment;
        boolean fragmentHeaderTextIsEmpty = false;
        boolean notFragmentHeaderTextIsEmpty = false;
        int viewModelShowSortFilterHeaderViewVISIBLEViewGONE = 0;
        int viewModelShowNoDealsLayoutViewVISIBLEViewGONE = 0;
        int fragmentSubHeaderLayout = 0;
        int fragmentSubHeaderLayoutGetSubHeaderLayout = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowSortFilterHeader = false;
        boolean fragmentSubHeaderLayoutHasLayout = false;
        com.dornerel.mcommerce.android.viewmodel.BaseProductListViewModel viewModel = mViewModel;
        java.util.List viewModelNewProductList = null;
        java.lang.String viewModelNoDealsTitle = null;
        int viewModelIsSortAvailableViewVISIBLEViewGONE = 0;
        boolean viewModelIsNoDealsAvailable = false;

        // 0x84 covers a fragment change or a full refresh. All the fragment-derived values are
        // recomputed together here.
        if ((dirtyFlags & 0x84L) != 0) {



                // With a null fragment, subHeaderLayout stays 0, so the sub-header container
                // resolves to GONE. The header text stays null.
                if (fragment != null) {
                    // read fragment.subHeaderLayout
                    fragmentSubHeaderLayout = fragment.getSubHeaderLayout();
                    // read fragment.headerText
                    fragmentHeaderText = fragment.getHeaderText();
                    // read fragment.getSubHeaderLayout()
                    fragmentSubHeaderLayoutGetSubHeaderLayout = fragment.getSubHeaderLayout();
                }


                // read fragment.subHeaderLayout != 0
                fragmentSubHeaderLayoutHasLayout = fragmentSubHeaderLayout != 0;
            if((dirtyFlags & 0x84L) != 0) {
                if(fragmentSubHeaderLayoutHasLayout) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // A null header text leaves isEmpty false, so the header message is shown, with
                // null text, rather than hidden. An empty string hides it.
                if (fragmentHeaderText != null) {
                    // read fragment.headerText.isEmpty()
                    fragmentHeaderTextIsEmpty = fragmentHeaderText.isEmpty();
                }


                // read !fragment.headerText.isEmpty()
                notFragmentHeaderTextIsEmpty = !fragmentHeaderTextIsEmpty;
                // read fragment.subHeaderLayout != 0 ? View.VISIBLE : View.GONE
                fragmentSubHeaderLayoutHasLayoutViewVISIBLEViewGone = ((fragmentSubHeaderLayoutHasLayout) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x8a means a title change (0x8), a new view model (0x2) or a full refresh (0x80). A null
        // view model leaves the title null.
        if ((dirtyFlags & 0x8aL) != 0) {


                if (viewModel != null) {
                    // read viewModel.noDealsTitle
                    viewModelNoDealsTitle = viewModel.getNoDealsTitle();
                }
        }
        if ((dirtyFlags & 0x92L) != 0) {


                if (viewModel != null) {
                    // read viewModel.noDealsBody
                    viewModelNoDealsBody = viewModel.getNoDealsBody();
                }
        }
        if ((dirtyFlags & 0xc2L) != 0) {


                if (viewModel != null) {
                    // read viewModel.newProductList
                    viewModelNewProductList = viewModel.getNewProductList();
                }
        }
        // Sort availability and header visibility have no dedicated property bits, so they are
        // re-read only when the view model is replaced or the binding is fully invalidated.
        if ((dirtyFlags & 0x82L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isSortAvailable()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsSortAvailable = viewModel.isSortAvailable();
                    // read viewModel.showSortFilterHeader
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowSortFilterHeader = viewModel.getShowSortFilterHeader();
                }
            if((dirtyFlags & 0x82L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsSortAvailable) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x82L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowSortFilterHeader) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read viewModel.isSortAvailable() ? View.VISIBLE : View.GONE
                viewModelIsSortAvailableViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsSortAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.showSortFilterHeader ? View.VISIBLE : View.GONE
                viewModelShowSortFilterHeaderViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowSortFilterHeader) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // A null view model leaves isNoDealsAvailable false, which hides the no-results layout.
        if ((dirtyFlags & 0xa2L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isNoDealsAvailable()
                    viewModelIsNoDealsAvailable = viewModel.isNoDealsAvailable();
                }
            if((dirtyFlags & 0xa2L) != 0) {
                if(viewModelIsNoDealsAvailable) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read viewModel.isNoDealsAvailable() ? View.VISIBLE : View.GONE
                viewModelShowNoDealsLayoutViewVISIBLEViewGONE = ((viewModelIsNoDealsAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x82L) != 0) {
            // The sort/filter header root view is shown or hidden by showSortFilterHeader.
            // Separately, the sort-available visibility is passed into the included binding's own
            // visibility variable.
            this.filterSortLayout.getRoot().setVisibility(viewModelShowSortFilterHeaderViewVISIBLEViewGONE);
            this.filterSortLayout.setViewModel(viewModel);
            this.filterSortLayout.setVisibility(viewModelIsSortAvailableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            this.filterSortLayout.setFragment(fragment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerMessage, fragmentHeaderText);
            // Visibility of the header message comes from the custom adapter taking a boolean, not
            // from a precomputed View constant.
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setVisibility(this.headerMessage, notFragmentHeaderTextIsEmpty);
            this.mboundView2.setVisibility(fragmentSubHeaderLayoutHasLayoutViewVISIBLEViewGone);
            // The sub-header container receives the fragment's layout id. For example, a value of
            // 0 makes it GONE just above, and 0 is passed on here unchanged.
            com.dornerel.mcommerce.android.util.CustomBindingAdapters.bindView(this.mboundView2, fragmentSubHeaderLayoutGetSubHeaderLayout);
        }
        if ((dirtyFlags & 0x8aL) != 0) {

            this.mboundView01.setTitle(viewModelNoDealsTitle);
        }
        if ((dirtyFlags & 0x92L) != 0) {

            this.mboundView01.setBody(viewModelNoDealsBody);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            this.mboundView01.setVisibility(viewModelShowNoDealsLayoutViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The product list goes to the recycler through a static helper on the view-model base
            // class. This happens only when the list property changes (0x40), the view model is
            // replaced, or the binding is fully invalidated.
            com.dornerel.mcommerce.android.viewmodel.BaseObservableViewModel.setRecyclerViewProperties(this.recyclerView, viewModelNewProductList);
        }
        // The included bindings are flushed last, so they see the view model and fragment just set
        // on them in this pass.
        executeBindingsOn(filterSortLayout);
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
