/*
 * Defines the base binding for the receipts list layout: it holds the error layout, the receipts
 * RecyclerView, the swipe-refresh container and the empty-list text, plus the
 * GetAllReceiptsViewModel. Static inflate and bind factories create the concrete binding for
 * R.layout.ztp_receipts_list_fragment, either by inflating it or by attaching to an existing view.
 */
package com.dornerel.andztp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dornerel.andztp.R;

public abstract class ZtpReceiptsListFragmentBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout lytError;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvReceipts;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final android.widget.TextView txtNoReceipts;
    /**
     * Written only by the subclass's setViewModel; getViewModel returns whatever was last set,
     * which can be null.
     */
    @Bindable
    protected com.dornerel.andztp.viewmodel.GetAllReceiptsViewModel mViewModel;
    /**
     * The view references are handed in by the subclass after layout mapping and stay fixed for
     * the binding's lifetime.
     */
    protected ZtpReceiptsListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.constraintlayout.widget.ConstraintLayout lytError, androidx.recyclerview.widget.RecyclerView rvReceipts,
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh, android.widget.TextView txtNoReceipts
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lytError = lytError;
        this.rvReceipts = rvReceipts;
        this.swipeRefresh = swipeRefresh;
        this.txtNoReceipts = txtNoReceipts;
    }
    public abstract void setViewModel(@Nullable com.dornerel.andztp.viewmodel.GetAllReceiptsViewModel viewModel);
    @Nullable
    public com.dornerel.andztp.viewmodel.GetAllReceiptsViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ZtpReceiptsListFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ZtpReceiptsListFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ZtpReceiptsListFragmentBinding>inflateInternal(inflater, R.layout.ztp_receipts_list_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static ZtpReceiptsListFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ZtpReceiptsListFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ZtpReceiptsListFragmentBinding>inflateInternal(inflater, R.layout.ztp_receipts_list_fragment, null, false, component);
    }
    /**
     * Wraps an already-inflated view of this layout; the cast assumes the view came from
     * R.layout.ztp_receipts_list_fragment.
     */
    public static ZtpReceiptsListFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ZtpReceiptsListFragmentBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ZtpReceiptsListFragmentBinding)bind(component, view, R.layout.ztp_receipts_list_fragment);
    }
}
