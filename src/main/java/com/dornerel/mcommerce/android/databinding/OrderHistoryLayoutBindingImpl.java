/*
 * Binds the order history screen, made of a message view, an orders RecyclerView and a
 * swipe-refresh container, to a fragment and an observable view model. Each setter stores its
 * variable, sets its dirty bit and calls requestRebind. Observed view model changes arrive through
 * onFieldChange and set bits the same way. executeBindings later takes and clears all bits under
 * the lock and pushes only the affected values into the views: fragment bits drive the link
 * handler and background, and view model bits drive the list.
 */
package com.dornerel.mcommerce.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class OrderHistoryLayoutBindingImpl extends OrderHistoryLayoutBinding {

    /**
     * Both are null because the layout has no included layouts and no views found by id alone, so
     * mapBindings locates all three views by their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public OrderHistoryLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: index 0 is the root swipe container, 1 the message
        // view and 2 the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private OrderHistoryLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: only the view model, as local field 0, is observed for
        // changes.
        super(bindingComponent, root, 1
            , (com.dornerel.coreui.customviews.MessageExperience) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        this.messageExperience.setTag(null);
        this.rvOrders.setTag(null);
        this.swipeContainer.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the single invalidate bit, which both masks in
        // executeBindings include, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of both masks 0xa and 0xd, so a full invalidation refreshes the
                // fragment-derived views and the list.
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
        // Stays true only for the two known ids; any other id returns false so the caller knows
        // this layout has no such variable.
        boolean variableSet = true;
        // 83: fragment, 43: viewModel
        if (83 == variableId) {
            setFragment((com.dornerel.mcommerce.android.ui.OrderHistoryFragment) variable);
        }
        else if (43 == variableId) {
            setViewModel((com.dornerel.mcommerce.android.viewmodel.OrderHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.dornerel.mcommerce.android.ui.OrderHistoryFragment Fragment) {
        // The fragment is not registered for observation, so changes inside it reach the views
        // only after another setFragment or invalidateAll.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dornerel.mcommerce.android.viewmodel.OrderHistoryViewModel ViewModel) {
        // Registers the new view model as local field 0, so its property changes come back through
        // onFieldChange.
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
                return onChangeViewModel((com.dornerel.mcommerce.android.viewmodel.OrderHistoryViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dornerel.mcommerce.android.viewmodel.OrderHistoryViewModel ViewModel, int fieldId) {
        // 0: any property, 471: orders
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that a rebind is needed.
            return true;
        }
        else if (fieldId == 471) {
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
        synchronized(this) {
            // Taking and clearing the bits inside the lock means a change arriving during the pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dornerel.mcommerce.android.viewmodel.OrderHistoryViewModel viewModel = mViewModel;
        java.util.List<com.dornerel.mcommerce.android.model.order.OrderDetails> viewModelOrders = null;
        com.dornerel.mcommerce.android.ui.OrderHistoryFragment fragment = mFragment;
        android.graphics.drawable.ColorDrawable fragmentBackgroundColor = null;
        com.dornerel.coreui.customviews.MessageExperience.LinkHandler fragmentMessageExperienceHandler = null;

        // 0xa is fragment (0x2) or invalidate (0x8); after setFragment the flags are 0x2 and 0x2 &
        // 0xa is nonzero, while an orders-only change (0x4) skips this block.
        if ((dirtyFlags & 0xaL) != 0) {



                if (fragment != null) {
                    // read fragment.messageExperienceHandler
                    fragmentMessageExperienceHandler = fragment.getMessageExperienceHandler();
                    // read fragment.backgroundColor
                    fragmentBackgroundColor = fragment.getBackgroundColor();
                }
        }
        // 0xd is view model (0x1), orders (0x4) or invalidate (0x8); with a null view model the
        // list stays null and is still passed on below.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.orders
                    viewModelOrders = viewModel.getOrders();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // When the fragment is null these calls run with null handler and background values.
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setLinkHandler(this.messageExperience, fragmentMessageExperienceHandler);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.swipeContainer, fragmentBackgroundColor);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.dornerel.mcommerce.android.viewmodel.BaseObservableViewModel.setRecyclerViewProperties(this.rvOrders, viewModelOrders);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): fragment
        flag 2 (0x4L): viewModel.orders
        flag 3 (0x8L): null
    flag mapping end*/
}
