/*
 * Connects the home layout to its variables. A HomeViewModel's list and shimmer LiveData drive the
 * list, the app bar and the shimmer visibility. A MainActivityViewModel, a click listener and a
 * counter description are forwarded to the included global search binding. Setters and change
 * callbacks set bits in mDirtyFlags and request a rebind; executeBindings then snapshots the bits,
 * re-reads and re-registers the view model's LiveData, applies only the branches whose bits are
 * set, and flushes both included bindings.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dornerel.mcommerce.android.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the view at index 3 holds both includes, which are placed at indices 5 and
        // 6. With no id map, every other view is found by its binding tag.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(3, 
            new String[] {"layout_events", "layout_global_search"},
            new int[] {5, 6},
            new int[] {R.layout.layout_events, R.layout.layout_global_search});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the tagged views and both includes into a 7-slot array before the private
        // constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots and matches cases 0 to 6 of onFieldChange; index 3
        // is a plain container and is kept privately rather than passed up.
        super(bindingComponent, root, 7
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.dornerel.mcommerce.android.databinding.LayoutEventsBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.gg.uma.shimmerview.ShimmerContainer) bindings[4]
            , (com.dornerel.mcommerce.android.databinding.LayoutGlobalSearchBinding) bindings[6]
            );
        // Clears the tags that located these views so they are not matched again, then claims the
        // root for this binding.
        this.appbar.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.rvHome.setTag(null);
        this.shimmerView.setTag(null);
        setRootTag(root);
        // Sets the single 0x400 bit so the first pass runs every branch.
        invalidateAll();
    }

    /**
     * 0x400 is part of every mask tested in executeBindings, so this one bit forces a full pass;
     * the included bindings track their own flags and are invalidated separately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        homeAemBanner.invalidateAll();
        svGlobalInclude.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding or either include still has unapplied flags; only this binding's own
     * flag read is locked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (homeAemBanner.hasPendingBindings()) {
            return true;
        }
        if (svGlobalInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true only for the six ids this layout declares; for any other id nothing is stored
     * and false tells the caller the variable does not belong here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 840: mainViewModel
        if (840 == variableId) {
            setMainViewModel((com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel) variable);
        }
        // 99: listener
        else if (99 == variableId) {
            setListener((com.gg.uma.base.listener.OnClick) variable);
        }
        // 491: changeStoreViewModel
        else if (491 == variableId) {
            setChangeStoreViewModel((com.gg.uma.feature.dashboard.changestore.viewmodel.ChangeStoreViewModel) variable);
        }
        // 772: event
        else if (772 == variableId) {
            setEvent((com.gg.uma.feature.dashboard.home.uimodel.EventsUiData) variable);
        }
        // 525: counterContentDescription
        else if (525 == variableId) {
            setCounterContentDescription((java.lang.String) variable);
        }
        // 23: viewmodel
        else if (23 == variableId) {
            setViewmodel((com.gg.uma.feature.dashboard.home.viewmodel.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainViewModel(@Nullable com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel mainViewModel) {
        // Slot 0 observes the main view model as a whole, so a whole-object change marks bit 0x1
        // and re-runs the list branch and the search view model branch.
        updateRegistration(0, mainViewModel);
        this.mMainViewModel = mainViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(840);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.gg.uma.base.listener.OnClick ListenerValue) {
        // The listener is not observed, so it is only stored and marked with bit 0x80, which
        // triggers just the search listener branch.
        this.mListener = ListenerValue;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    @Override
    public void setChangeStoreViewModel(@Nullable com.gg.uma.feature.dashboard.changestore.viewmodel.ChangeStoreViewModel ChangeStoreViewModelValue) {
        this.mChangeStoreViewModel = ChangeStoreViewModelValue;
    }
    @Override
    public void setEvent(@Nullable com.gg.uma.feature.dashboard.home.uimodel.EventsUiData EventValue) {
        this.mEvent = EventValue;
    }
    @Override
    public void setCounterContentDescription(@Nullable java.lang.String CounterContentDescription) {
        // Bit 0x200 triggers only the branch that forwards this description to the search include.
        this.mCounterContentDescription = CounterContentDescription;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(525);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.gg.uma.feature.dashboard.home.viewmodel.HomeViewModel viewmodelValue) {
        // Registering at slot 6 means a whole-object change on the home view model sets bit 0x40,
        // which makes the next pass re-read both of its LiveData fields.
        updateRegistration(6, viewmodelValue);
        this.mViewmodel = viewmodelValue;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        homeAemBanner.setLifecycleOwner(lifecycleOwner);
        svGlobalInclude.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slots 1 and 4 observe the LiveData read in executeBindings rather than the view model
     * itself, so a new list or shimmer value sets only bit 0x2 or 0x10 and re-runs just that
     * branch.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMainViewModel((com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel) object, fieldId);
            case 1 :
                return onChangeViewmodelHomeLiveData((androidx.lifecycle.LiveData<com.gg.uma.base.RecyclerDataWrapper>) object, fieldId);
            case 2 :
                return onChangeHomeAemBanner((com.dornerel.mcommerce.android.databinding.LayoutEventsBinding) object, fieldId);
            case 3 :
                return onChangeSvGlobalInclude((com.dornerel.mcommerce.android.databinding.LayoutGlobalSearchBinding) object, fieldId);
            case 4 :
                return onChangeViewmodelShowShimmerView((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeChangeStoreViewModel((com.gg.uma.feature.dashboard.changestore.viewmodel.ChangeStoreViewModel) object, fieldId);
            case 6 :
                return onChangeViewmodel((com.gg.uma.feature.dashboard.home.viewmodel.HomeViewModel) object, fieldId);
        }
        return false;
    }
    // field id 0 means every property changed
    private boolean onChangeMainViewModel(com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel mainViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelHomeLiveData(androidx.lifecycle.LiveData<com.gg.uma.base.RecyclerDataWrapper> HomeLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeAemBanner(com.dornerel.mcommerce.android.databinding.LayoutEventsBinding homeAemBanner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSvGlobalInclude(com.dornerel.mcommerce.android.databinding.LayoutGlobalSearchBinding svGlobalInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelShowShimmerView(androidx.lifecycle.LiveData<java.lang.Boolean> ShowShimmerView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChangeStoreViewModel(com.gg.uma.feature.dashboard.changestore.viewmodel.ChangeStoreViewModel ChangeStoreViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodel(com.gg.uma.feature.dashboard.home.viewmodel.HomeViewModel Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock so changes made during this pass schedule
        // another pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel mainViewModel = mMainViewModel;
        com.gg.uma.base.listener.OnClick listener = mListener;
        java.lang.String counterContentDescription = mCounterContentDescription;
        com.gg.uma.feature.dashboard.home.viewmodel.HomeViewModel viewmodel = mViewmodel;
        androidx.lifecycle.LiveData<com.gg.uma.base.RecyclerDataWrapper> viewmodelHomeLiveData = null;
        com.gg.uma.base.RecyclerDataWrapper viewmodelHomeLiveDataViewModelValue = null;
        boolean viewmodelShowShimmerViewGetValueViewmodel = false;
        java.lang.Boolean viewmodelShowShimmerViewValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelShowShimmerView1 = null;
        boolean viewmodelShowShimmerViewGetValueViewmodelShowShimmerViewViewmodel = false;

        // 0x443 combines the full-invalidate bit, the home view model 0x40, its list LiveData 0x2
        // and the main view model 0x1; the main view model is included because the list call below
        // also takes it.
        if ((dirtyFlags & 0x443L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.homeLiveData
                    viewmodelHomeLiveData = viewmodel.getHomeLiveData();
                }
                // Registration runs on every matching pass, so swapping the view model moves
                // observation to the new LiveData, and a null LiveData drops the slot's earlier
                // registration.
                updateLiveDataRegistration(1, viewmodelHomeLiveData);

                if (viewmodelHomeLiveData != null) {
                    // read viewmodel.homeLiveData.getValue()
                    viewmodelHomeLiveDataViewModelValue = viewmodelHomeLiveData.getValue();
                }
        }
        // 0x450 is bit 0x400, the home view model 0x40 and the shimmer LiveData 0x10, so a new
        // shimmer value alone (0x10) re-reads it here.
        if ((dirtyFlags & 0x450L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.showShimmerView
                    viewmodelShowShimmerView1 = viewmodel.getShowShimmerView();
                }
                updateLiveDataRegistration(4, viewmodelShowShimmerView1);

                if (viewmodelShowShimmerView1 != null) {
                    // read viewmodel.showShimmerView.getValue()
                    viewmodelShowShimmerViewValue = viewmodelShowShimmerView1.getValue();
                }

                // read viewmodel.showShimmerView.getValue()
                viewmodelShowShimmerViewGetValueViewmodelShowShimmerViewViewmodel = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelShowShimmerViewValue);
                // read !viewmodel.showShimmerView.getValue()
                viewmodelShowShimmerViewGetValueViewmodel = !androidx.databinding.ViewDataBinding.safeUnbox(viewmodelShowShimmerViewValue);
        }
        // The app bar and list receive the negated shimmer flag and the shimmer view receives the
        // flag itself. safeUnbox maps a null value to false, so with no view model or no value yet
        // the shimmer gets false and the other two get true; a value of true reverses both.
        if ((dirtyFlags & 0x450L) != 0) {

            com.gg.uma.databinding.DataBindingAdapter.isVisible(this.appbar, viewmodelShowShimmerViewGetValueViewmodel);
            com.gg.uma.databinding.DataBindingAdapter.isVisible(this.rvHome, viewmodelShowShimmerViewGetValueViewmodel);
            com.gg.uma.databinding.DataBindingAdapter.isVisible(this.shimmerView, viewmodelShowShimmerViewGetValueViewmodelShowShimmerViewViewmodel);
        }
        if ((dirtyFlags & 0x443L) != 0) {

            // Receives the list LiveData and both view models rather than the unwrapped value, and
            // runs when any of bits 0x1, 0x2, 0x40 or 0x400 is set.
            com.gg.uma.databinding.DataBindingAdapter.setRecyclerViewPropertiesForHomeScreen(this.rvHome, viewmodelHomeLiveData, viewmodel, mainViewModel);
        }
        // 0x480 is the listener bit 0x80 or a full invalidate.
        if ((dirtyFlags & 0x480L) != 0) {

            this.svGlobalInclude.setItemClickListener(listener);
        }
        // 0x401 is the main view model bit 0x1 or a full invalidate; the same view model also
        // feeds the list branch above.
        if ((dirtyFlags & 0x401L) != 0) {

            this.svGlobalInclude.setViewmodel(mainViewModel);
        }
        // 0x600 is the counter description bit 0x200 or a full invalidate.
        if ((dirtyFlags & 0x600L) != 0) {

            this.svGlobalInclude.setCounterContentDescription(counterContentDescription);
        }
        // Flushes both includes in this pass so the values just handed to the search binding are
        // applied together with this binding's views.
        executeBindingsOn(homeAemBanner);
        executeBindingsOn(svGlobalInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainViewModel
        flag 1 (0x2L): viewmodel.homeLiveData
        flag 2 (0x4L): homeAemBanner
        flag 3 (0x8L): svGlobalInclude
        flag 4 (0x10L): viewmodel.showShimmerView
        flag 5 (0x20L): changeStoreViewModel
        flag 6 (0x40L): viewmodel
        flag 7 (0x80L): listener
        flag 8 (0x100L): event
        flag 9 (0x200L): counterContentDescription
        flag 10 (0x400L): null
    flag mapping end*/
}
