/*
 * Forwards the main view model, the click listener and the counter content description into the
 * included tab binding. Each of those setters ORs its bit into mDirtyFlags and requests a rebind.
 * executeBindings copies and clears the bits, calls only the child setters whose bit or the
 * full-rebind bit 0x20 is set, then flushes the child. The main view model is also observed under
 * local field id 2, so a whole-object change marks it dirty again.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dornerel.mcommerce.android.R;

public class FragmentDealsBindingImpl extends FragmentDealsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 3: slot 0 is the root, slot 1 the included tab binding and slot 2 the ViewPager2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"viewholder_deal_tab"},
            new int[] {1},
            new int[] {R.layout.viewholder_deal_tab});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.deal_view_pager, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDealsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentDealsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 covers ids 0 to 2, which onFieldChange dispatches.
        super(bindingComponent, root, 3
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            , (com.dornerel.mcommerce.android.databinding.ViewholderDealTabBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit and is part of all three masks in executeBindings,
                // so every child setter runs on the next pass.
                mDirtyFlags = 0x20L;
        }
        // Invalidates the included tab binding too, so its own views also refresh fully.
        dealsTabContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included tab binding counts as pending here too.
        if (dealsTabContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 99, 657 and 525 match the ones their setters pass to notifyPropertyChanged; 491 goes
        // to setChangeStoreViewModel. An unknown id returns false.
        if (99 == variableId) {
            setListener((com.gg.uma.base.listener.OnClick) variable);
        }
        else if (491 == variableId) {
            setChangeStoreViewModel((com.gg.uma.feature.dashboard.changestore.viewmodel.ChangeStoreViewModel) variable);
        }
        else if (657 == variableId) {
            setMainviewmodel((com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel) variable);
        }
        else if (525 == variableId) {
            setCounterContentDescription((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.gg.uma.base.listener.OnClick Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x8 belongs to the 0x28 mask, so the listener alone is re-sent to the tab.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    @Override
    public void setChangeStoreViewModel(@Nullable com.gg.uma.feature.dashboard.changestore.viewmodel.ChangeStoreViewModel ChangeStoreViewModel) {
        // Stores the reference only, without setting a dirty bit, registering for changes or
        // sending a notification.
        this.mChangeStoreViewModel = ChangeStoreViewModel;
    }
    @Override
    public void setMainviewmodel(@Nullable com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel Mainviewmodel) {
        // Moves the observable registration to this view model under local field id 2, so its
        // changes reach onChangeMainviewmodel.
        updateRegistration(2, Mainviewmodel);
        this.mMainviewmodel = Mainviewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(657);
        super.requestRebind();
    }
    @Override
    public void setCounterContentDescription(@Nullable java.lang.String CounterContentDescription) {
        this.mCounterContentDescription = CounterContentDescription;
        synchronized(this) {
            // 0x10 combines with 0x20 in the 0x30 mask, so only the counter description is re-sent
            // to the tab.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(525);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included tab binding follows the same lifecycle owner as this binding.
        dealsTabContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by local field id: 0 tab binding, 1 change-store view model, 2 main view
        // model. True marks bits and leads to a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDealsTabContainer((com.dornerel.mcommerce.android.databinding.ViewholderDealTabBinding) object, fieldId);
            case 1 :
                return onChangeChangeStoreViewModel((com.gg.uma.feature.dashboard.changestore.viewmodel.ChangeStoreViewModel) object, fieldId);
            case 2 :
                return onChangeMainviewmodel((com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDealsTabContainer(com.dornerel.mcommerce.android.databinding.ViewholderDealTabBinding DealsTabContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChangeStoreViewModel(com.gg.uma.feature.dashboard.changestore.viewmodel.ChangeStoreViewModel ChangeStoreViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainviewmodel(com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel Mainviewmodel, int fieldId) {
        // Only a whole-object change (fieldId 0) reuses bit 0x4, so the tab gets the view model
        // again; changes to other property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change during this pass sets fresh bits for
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gg.uma.base.listener.OnClick listener = mListener;
        com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel mainviewmodel = mMainviewmodel;
        java.lang.String counterContentDescription = mCounterContentDescription;
        // 0x24 = 0x20 | 0x4. For example, after setMainviewmodel alone dirtyFlags is 0x4, so this
        // call runs and the 0x28 and 0x30 blocks are skipped.
        if ((dirtyFlags & 0x24L) != 0) {
            this.dealsTabContainer.setViewmodel(mainviewmodel);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.dealsTabContainer.setItemClickListener(listener);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.dealsTabContainer.setCounterContentDescription(counterContentDescription);
        }
        // Flushes the tab binding now, so its views show these values within the same pass.
        executeBindingsOn(dealsTabContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dealsTabContainer
        flag 1 (0x2L): changeStoreViewModel
        flag 2 (0x4L): mainviewmodel
        flag 3 (0x8L): listener
        flag 4 (0x10L): counterContentDescription
        flag 5 (0x20L): null
    flag mapping end*/
}
