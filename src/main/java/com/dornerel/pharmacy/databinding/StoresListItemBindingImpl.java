/*
 * Fills one store list row from a Store: the name, the address with its content description, and a
 * distance string built from a format resource. setStore and setViewModel each set their own dirty
 * bit, and property changes of the registered view model set the invalidate-all bit.
 * executeBindings clears the bits. If any were set and a store is present, it rewrites the three
 * texts and the address description.
 */
package com.dornerel.pharmacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dornerel.pharmacy.BR;
import com.dornerel.pharmacy.R;

/**
 * Concrete binding for stores_list_item. A change to a bound variable, or to a property of a registered model, marks the bindings dirty; executeBindings then applies them all.
 */
public class StoresListItemBindingImpl extends StoresListItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public StoresListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private StoresListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order from mapBindings is 0 the row layout, 1 the name, 2 the address, 3 the
        // distance; the constructor takes them in a different order.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the tags used to find the views; setRootTag then stores this binding on the root
        // so it can be looked up from that view.
        this.storeAddress.setTag(null);
        this.storeDistance.setTag(null);
        this.storeName.setTag(null);
        this.storeLocatorItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.store == variableId) {
            setStore((com.dornerel.pharmacy.pharmacylist.map.Store) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dornerel.pharmacy.viewmodel.StoreLocatorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Unlike setViewModel, this does not register the store, so later changes inside the Store
     * object reach the views only after another setStore or invalidateAll.
     */
    public void setStore(@Nullable com.dornerel.pharmacy.pharmacylist.map.Store Store) {
        this.mStore = Store;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.store);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.dornerel.pharmacy.viewmodel.StoreLocatorViewModel ViewModel) {
        // Only the view model is observed; its property changes raise bit 0x4 through
        // onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any property of a registered model may be read by the bindings below, so each change
        // schedules a pass.
        synchronized(this) {
                mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and reset under the lock, so bits set during this pass trigger a later one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dornerel.pharmacy.pharmacylist.map.Store store = mStore;
        com.dornerel.pharmacy.viewmodel.StoreLocatorViewModel viewModel = mViewModel;

        if (dirtyFlags != 0) {
            // A null store leaves the previous texts in place, so a recycled row given a null
            // store still shows the last store's data.
            if (store != null) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storeName, store.getStoreName());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storeAddress, store.getFullAddress());
                this.storeAddress.setContentDescription(store.getAddressContentDescription());
            // A null distance clears the text; otherwise the value is passed as the format
            // argument of pharmacy_store_distance through Resources.getString.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storeDistance, store.getDistance() == null ? null : this.storeDistance.getResources().getString(R.string.pharmacy_store_distance, store.getDistance()));
            }
        }
    }
    /**
     * Starts with every bit set; invalidateAll in the constructor narrows it to 0x4 before the
     * first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): store
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
