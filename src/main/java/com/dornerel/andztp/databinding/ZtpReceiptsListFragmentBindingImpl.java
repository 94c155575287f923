/*
 * Binds a GetAllReceiptsViewModel to the receipts-list screen. An error layout and the receipts
 * RecyclerView swap visibility on showError, a TextView shows errorString, and a
 * SwipeRefreshLayout reflects showProgress and passes pull-to-refresh to the view model's
 * onRefresh. Setting the view model, or a change to one of its observed properties, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views whose bits are set. Only a full invalidation (bit 0x10) attaches
 * the refresh listener, so one such pass must run before refreshes can reach the view model.
 */
package com.dornerel.andztp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dornerel.andztp.BR;

public class ZtpReceiptsListFragmentBindingImpl extends ZtpReceiptsListFragmentBinding implements com.dornerel.andztp.generated.callback.OnRefreshListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback34;

    public ZtpReceiptsListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are collected from the inflated layout into a bindings array, and the private
        // constructor casts them by index: 0 root, 1 error layout, 2 text, 3 swipe layout, 4 list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ZtpReceiptsListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-object slot, id 0, which setViewModel registers and
        // onFieldChange dispatches on.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.lytError.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvReceipts.setTag(null);
        this.swipeRefresh.setTag(null);
        this.txtNoReceipts.setTag(null);
        setRootTag(root);
        // listeners
        mCallback34 = new com.dornerel.andztp.generated.callback.OnRefreshListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with just 0x10, which still matches
        // every mask in executeBindings, so the first pass binds all views and attaches the
        // refresh listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone gives a full rebind, because executeBindings includes it in every
                // mask (0x13, 0x15, 0x19) and also tests it on its own for the listener.
                mDirtyFlags = 0x10L;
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
        // Only the viewModel id is accepted; any other id returns false, so the caller knows this
        // layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.dornerel.andztp.viewmodel.GetAllReceiptsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dornerel.andztp.viewmodel.GetAllReceiptsViewModel ViewModel) {
        // Moves observation slot 0 to the new view model, so its property notifications arrive
        // through onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 falls inside all three property masks, so a new view model refreshes
            // visibility, text and refreshing state together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dornerel.andztp.viewmodel.GetAllReceiptsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dornerel.andztp.viewmodel.GetAllReceiptsViewModel ViewModel, int fieldId) {
        // BR._all marks the whole view model changed and re-reads every property. A named property
        // sets only its own bit, so just the affected views are updated. Unknown properties return
        // false and trigger no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.showError) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.errorString) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.showProgress) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and zeroed inside the lock, so a change that arrives while views
            // are being updated sets fresh bits and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelErrorString = null;
        int viewModelShowErrorViewVISIBLEViewGONE = 0;
        boolean viewModelShowProgress = false;
        int viewModelShowErrorViewGONEViewVISIBLEViewModelShowErrorViewVISIBLEViewGONE = 0;
        com.dornerel.andztp.viewmodel.GetAllReceiptsViewModel viewModel = mViewModel;
        boolean viewModelShowError = false;

        if ((dirtyFlags & 0x1fL) != 0) {
            // Mask 0x13 covers the view model, showError and a full invalidation. Example: if only
            // showError changed, dirtyFlags is 0x2, so this block and the visibility update run,
            // while the errorString, progress and listener blocks are skipped.
            if((dirtyFlags & 0x13L) != 0) {

                    // With no view model, showError stays false, so the error layout is hidden and
                    // the list is shown.
                    if (viewModel != null) {
                        // read viewModel.showError
                        viewModelShowError = viewModel.getShowError();
                    }
                if((dirtyFlags & 0x13L) != 0) {
                    if(viewModelShowError) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x13L) != 0) {
                    if(viewModelShowError) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // read viewModel.showError ? View.VISIBLE : View.GONE
                viewModelShowErrorViewVISIBLEViewGONE = ((viewModelShowError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.showError ? View.GONE : View.VISIBLE
                viewModelShowErrorViewGONEViewVISIBLEViewModelShowErrorViewVISIBLEViewGONE = ((viewModelShowError) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if((dirtyFlags & 0x15L) != 0) {
                // A null view model leaves errorString null, and that null is what txtNoReceipts
                // receives below.
                if (viewModel != null) {
                    // read viewModel.errorString
                    viewModelErrorString = viewModel.getErrorString();
                }
            }
            if((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showProgress
                    viewModelShowProgress = viewModel.getShowProgress();
                }
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {
            this.lytError.setVisibility(viewModelShowErrorViewVISIBLEViewGONE);
            this.rvReceipts.setVisibility(viewModelShowErrorViewGONEViewVISIBLEViewModelShowErrorViewVISIBLEViewGONE);
        }
        // Setting a new view model does not reattach the listener; the callback reads mViewModel
        // only when a refresh happens.
        if ((dirtyFlags & 0x10L) != 0) {
            this.swipeRefresh.setOnRefreshListener(mCallback34);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // A null view model leaves viewModelShowProgress false, so refreshing is turned off.
            this.swipeRefresh.setRefreshing(viewModelShowProgress);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtNoReceipts, viewModelErrorString);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dornerel.andztp.viewmodel.GetAllReceiptsViewModel viewModel = mViewModel;



        // The view model is read once into a local, so a concurrent setViewModel cannot make it
        // null between the check and the call. With no view model the refresh is ignored, and
        // sourceId is never consulted.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onRefresh();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.showError
        flag 2 (0x4L): viewModel.errorString
        flag 3 (0x8L): viewModel.showProgress
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.showError ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.showError ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.showError ? View.GONE : View.VISIBLE
        flag 8 (0x100L): viewModel.showError ? View.GONE : View.VISIBLE
    flag mapping end*/
}
