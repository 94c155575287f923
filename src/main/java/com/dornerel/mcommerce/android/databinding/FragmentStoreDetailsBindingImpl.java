/*
 * Binds the store-details layout to typed view references but declares no data variables, so it
 * only locates views and tracks a single full-refresh flag. The static id table tells mapBindings
 * which layout ids land in which slots of the bindings array. The private constructor then hands
 * slots 1 to 5 to the parent's view fields and keeps slot 0 as the root. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under the object lock, and
 * executeBindings has no view updates to apply, so it only clears the flag.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dornerel.mcommerce.android.R;

/**
 * What the databinding compiler generates for R.layout.fragment_store_details.
 */
public class FragmentStoreDetailsBindingImpl extends FragmentStoreDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must match the casts in the private constructor: slot 1 is read as a
        // Toolbar and slot 5 as a ViewPager2, while slot 0 is kept for the root.
        sViewsWithIds.put(R.id.storeDetailsListToolbar, 1);
        sViewsWithIds.put(R.id.tablayoutHoursContact, 2);
        sViewsWithIds.put(R.id.tvStoreDetailsAddressFirstline, 3);
        sViewsWithIds.put(R.id.tvStoreDetailsAddressSecondline, 4);
        sViewsWithIds.put(R.id.viewpagerStoreDetails, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentStoreDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 6 covers the root at index 0 plus the five views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentStoreDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starting with the full-refresh bit set makes the first pass run even though no variable
        // was ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x1 is the only flag here and means refresh
                // everything.
                mDirtyFlags = 0x1L;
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
            variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing in one locked block means an invalidateAll that arrives
            // concurrently is either consumed now or left set for the next pass, and is never
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * The all-ones initializer is overwritten by invalidateAll in the constructor, which leaves
     * 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
