/*
 * Concrete binding for the refund orders list. Each pass it passes the view model's order list to
 * rvOrders and shows mboundView3 only when getRetrieveItemsError is true, and clicks on the button
 * mboundView4 call onTryAgainClicked. The view model is registered as observable local field 0, so
 * any property change it reports sets bit 0x2 and triggers a rebind. setViewModel also sets 0x2,
 * and invalidateAll sets 0x4, the bit that also attaches the click listener.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dornerel.mcommerce.android.BR;
import com.dornerel.mcommerce.android.R;

/**
 * What the databinding compiler generates for R.layout.refund_orders_layout.
 */
public class RefundOrdersLayoutBindingImpl extends RefundOrdersLayoutBinding implements com.dornerel.mcommerce.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // swipeContainer has an id but no expression, so it is listed here to fill slot 2 of the
        // bindings array; the other bound views fill slots 0, 1, 3 and 4.
        sViewsWithIds.put(R.id.swipeContainer, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public RefundOrdersLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, one slot for each view the constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RefundOrdersLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.rvOrders.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dornerel.mcommerce.android.generated.callback.OnClickListener(this, 1);
        // mCallback1 is created before this call, so the pending pass with bit 0x4 has a listener
        // to attach to the button.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.dornerel.mcommerce.android.viewmodel.RefundOrdersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dornerel.mcommerce.android.viewmodel.RefundOrdersViewModel viewModel) {
        // Replaces any earlier registration in field 0, so only the current view model's changes
        // reach onFieldChange; a null value removes it.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel(object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(Object ViewModel, int fieldId) {
        // any change of the observed object rebinds what reads it
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dornerel.mcommerce.android.viewmodel.RefundOrdersViewModel viewModel = mViewModel;
        java.util.List<com.dornerel.mcommerce.android.model.RefundOrder> e0 = null;
        // 0x6 covers both a new view model (0x2) and a full invalidate (0x4). With a null view
        // model, the list passed on is null and e1 stays false, so mboundView3 is GONE.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                e0 = viewModel.getRefundOrderList();
            }
            com.dornerel.mcommerce.android.viewmodel.BaseObservableViewModel.setRecyclerViewProperties(this.rvOrders, e0);
        }
        boolean e1 = false;
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                e1 = viewModel.getRetrieveItemsError();
            }
            this.mboundView3.setVisibility(e1 ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // Only invalidateAll sets 0x4, so the listener is attached on that pass and not on each
        // view model change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView4.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // mViewModel is read at click time, so the click goes to the view model set most
                // recently; with none set, the click does nothing.
                com.dornerel.mcommerce.android.viewmodel.RefundOrdersViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onTryAgainClicked();
                }
                break;
            }
        }
    }

    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
