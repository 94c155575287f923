/*
 * Binds enable_sharing_dug_fragment. The root LinearLayout is held here, and four id'd views are
 * passed to the parent constructor. It also stores a DugEnableLocationSharingFragment variable. No
 * expression reads the fragment, so executeBindings only clears the flags. Setting the fragment
 * still sets 0x1 and schedules a pass.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dornerel.mcommerce.android.BR;
import com.dornerel.mcommerce.android.R;

/**
 * What the databinding compiler generates for R.layout.enable_sharing_dug_fragment.
 */
public class EnableSharingDugFragmentBindingImpl extends EnableSharingDugFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Four id-based slots, 1 to 4, plus the root in slot 0 give the 5 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.enableSharingHeaderTextView, 1);
        sViewsWithIds.put(R.id.enableSharingTextView, 2);
        sViewsWithIds.put(R.id.gotItButton, 3);
        sViewsWithIds.put(R.id.locationImageView, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public EnableSharingDugFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private EnableSharingDugFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so the fragment is stored but never observed for changes.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit. It replaces any bits set earlier rather than
                // adding to them.
                mDirtyFlags = 0x2L;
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
        // Only BR.fragment is accepted, and other ids return false. A value of the wrong type
        // makes the cast throw.
        if (BR.fragment == variableId) {
            setFragment((com.dornerel.mcommerce.android.ui.DugEnableLocationSharingFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.dornerel.mcommerce.android.ui.DugEnableLocationSharingFragment fragment) {
        // A plain assignment with no updateRegistration, so later changes inside the fragment
        // object are not watched.
        this.mFragment = fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells callbacks registered on this binding that the fragment property changed, before
        // the rebind is requested.
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clears the flags without touching any view, so hasPendingBindings is false after one
            // pass.
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits start set until the constructor's invalidateAll narrows them to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
