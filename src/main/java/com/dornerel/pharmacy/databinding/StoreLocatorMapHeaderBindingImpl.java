/*
 * Binds the store locator map header: a map container, a no-stores message, a refresh button and
 * an included search bar binding. Setting a StoreLocatorViewModel registers it for property
 * changes and raises a dirty bit. Any dirty bit makes executeBindings pass the view model to the
 * search bar, set both visibilities from it, and then run the search bar's pending bindings.
 */
package com.dornerel.pharmacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dornerel.pharmacy.BR;
import com.dornerel.pharmacy.R;

/**
 * Concrete binding for store_locator_map_header. A change to a bound variable, or to a property of a registered model, marks the bindings dirty; executeBindings then applies them all.
 */
public class StoreLocatorMapHeaderBindingImpl extends StoreLocatorMapHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots match the five mapped views. The include sits in the root (index 0), and its
        // binding fills slot 4, inflated from pharmacy_store_locator_search_bar.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"pharmacy_store_locator_search_bar"},
            new int[] {4},
            new int[] {R.layout.pharmacy_store_locator_search_bar});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public StoreLocatorMapHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private StoreLocatorMapHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared: slot 0, which updateRegistration uses for the view model.
        // The casts follow the slot numbers: 1 the map, 2 the no-stores text, 3 the refresh
        // button.
        super(bindingComponent, root, 1
            , (com.dornerel.pharmacy.pharmacylist.map.MapContainer) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            , (com.dornerel.pharmacy.databinding.PharmacyStoreLocatorSearchBarBinding) bindings[4]
            );
        this.mapContainer.setTag(null);
        this.noStoresFound.setTag(null);
        this.refreshMapButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.searchBar);
        setRootTag(root);
        // The lambda reads mViewModel at click time, so it uses the latest view model; while none
        // is set, a click does nothing.
        com.appdynamics.eumagent.runtime.InstrumentationCallbacks.setOnClickListenerCalled(this.refreshMapButton, v -> {
            if (mViewModel != null) mViewModel.refreshStores();
        });
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all flags with the invalidate-all bit. It also invalidates the
                // included search bar, which executeBindings reaches only through
                // executeBindingsOn.
                mDirtyFlags = 0x2L;
        }
        searchBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included search bar counts even when this binding's own flags are
        // clear.
        if (searchBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dornerel.pharmacy.viewmodel.StoreLocatorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dornerel.pharmacy.viewmodel.StoreLocatorViewModel ViewModel) {
        // Registering in slot 0 drops the listener of any earlier view model, so only the current
        // one reaches onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        searchBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any property of a registered model may be read by the bindings below, so each change
        // schedules a pass.
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a flag set by another thread while views are
            // updated is kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dornerel.pharmacy.viewmodel.StoreLocatorViewModel viewModel = mViewModel;

        if (dirtyFlags != 0) {
            this.searchBar.setViewModel(viewModel);
            // With a null view model the search bar still receives null, but the no-stores text
            // and the map container keep the visibility they last had.
            if (viewModel != null) {
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setVisibility(this.noStoresFound, viewModel.getRetrieveStoresError());
                this.mapContainer.setVisibility(viewModel.getDisplayMapView());
            }
        }
        executeBindingsOn(searchBar);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2, which still
     * makes the first pass run.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
