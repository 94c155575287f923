/*
 * Binds the wallet layout, applying its one text variable, the content-description string, to the
 * cart-count view while also exposing the icon, count text and list. mapBindings fills four slots:
 * the root at 0, the icon and list at 1 and 3 from the id table, and the count text at 2, found by
 * its tag. Each setter sets its own bit in mDirtyFlags (0x1 for the description, 0x2 for the main
 * view model, 0x4 for the wallet view model) and requests a rebind, while invalidateAll sets 0x8.
 * executeBindings snapshots and clears the bits and touches tvCartCount only when 0x1 or 0x8 is
 * among them.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dornerel.mcommerce.android.BR;
import com.dornerel.mcommerce.android.R;

/**
 * What the databinding compiler generates for R.layout.fragment_wallet.
 */
public class FragmentWalletBindingImpl extends FragmentWalletBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivCart, 1);
        // Slot 2 is skipped here because tvCartCount is located through its tag, which the
        // constructor clears.
        sViewsWithIds.put(R.id.walletRv, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots hold the root plus the three parent view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCartCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every pending bit with the full-refresh bit, which the 0x9 mask in
                // executeBindings covers.
                mDirtyFlags = 0x8L;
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
        // Ids are checked in turn. An unknown id falls to the else branch and returns false, while
        // a known id with a value of the wrong type fails at the cast.
        if (BR.counterContentDescription == variableId) {
            setCounterContentDescription((java.lang.String) variable);
        }
        else if (BR.mainViewModel == variableId) {
            setMainViewModel((com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((com.gg.uma.feature.wallet.viewmodel.WalletViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCounterContentDescription(@Nullable java.lang.String counterContentDescription) {
        this.mCounterContentDescription = counterContentDescription;
        synchronized(this) {
            // ORed into the pending set, so changes to other variables made before the next pass
            // stay recorded.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.counterContentDescription);
        super.requestRebind();
    }

    public void setMainViewModel(@Nullable com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel mainViewModel) {
        this.mMainViewModel = mainViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mainViewModel);
        super.requestRebind();
    }

    public void setViewmodel(@Nullable com.gg.uma.feature.wallet.viewmodel.WalletViewModel viewmodel) {
        this.mViewmodel = viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setter running on another thread either lands in
            // this snapshot or stays pending for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String counterContentDescription = mCounterContentDescription;
        com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel mainViewModel = mMainViewModel;
        com.gg.uma.feature.wallet.viewmodel.WalletViewModel viewmodel = mViewmodel;
        java.lang.String e0 = null;
        // The 0x9 mask is bit 0x1 plus bit 0x8. For example, after only setViewmodel the flags are
        // 0x4, and 0x4 & 0x9 is 0, so the text view keeps its description. After
        // setCounterContentDescription the flags are 0x1, and the string, which may be null, is
        // applied.
        if ((dirtyFlags & 0x9L) != 0) {
            e0 = counterContentDescription;
            // setContentDescription is called only when the build SDK level is at least 4.
            if(getBuildSdkInt() >= 4) {
                this.tvCartCount.setContentDescription(e0);
            }
        }
    }

    /**
     * The constructor's invalidateAll call overwrites this with 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): counterContentDescription
        flag 1 (0x2L): mainViewModel
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
}
