/*
 * Declares the binding type for the receipt list item layout. It holds five views (a CardView, a
 * ConstraintLayout and three TextViews) as final fields, plus two bindable variables: the Receipt
 * shown and the GetAllReceiptsViewModel. Subclasses supply the setters that store these variables.
 * The static inflate methods create the binding by inflating ztp_receipts_list_item, and the bind
 * methods attach it to a view already inflated from that layout. Both use the default binding
 * component unless one is passed.
 */
package com.dornerel.andztp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ZtpReceiptsListItemBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView receiptItem;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout relativeLayout;
    @Bindable
    protected com.dornerel.andztp.model.Receipt mReceipt;
    @Bindable
    protected com.dornerel.andztp.viewmodel.GetAllReceiptsViewModel mVm;
    @NonNull
    public final android.widget.TextView txtDate;
    @NonNull
    public final android.widget.TextView txtDivider;
    @NonNull
    public final android.widget.TextView txtPrice;
    
    /**
     * The views arrive already located in the layout; the constructor only stores them and
     * forwards _localFieldCount to reserve observed-object slots.
     */
    protected ZtpReceiptsListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.cardview.widget.CardView receiptItem, androidx.constraintlayout.widget.ConstraintLayout relativeLayout, android.widget.TextView txtDate, android.widget.TextView txtDivider, android.widget.TextView txtPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.receiptItem = receiptItem;
        this.relativeLayout = relativeLayout;
        this.txtDate = txtDate;
        this.txtDivider = txtDivider;
        this.txtPrice = txtPrice;
    }
    /**
     * Implementations must assign mReceipt, because getReceipt returns that field directly.
     */
    public abstract void setReceipt(@Nullable com.dornerel.andztp.model.Receipt Receipt);
    @Nullable
    public com.dornerel.andztp.model.Receipt getReceipt() {
        return mReceipt;
    }
    /**
     * Implementations must assign mVm, because getVm returns that field directly.
     */
    public abstract void setVm(@Nullable com.dornerel.andztp.viewmodel.GetAllReceiptsViewModel Vm);
    @Nullable
    public com.dornerel.andztp.viewmodel.GetAllReceiptsViewModel getVm() {
        return mVm;
    }
    /**
     * With attachToRoot false, root only supplies layout parameters and the caller adds the view
     * itself, the usual case for RecyclerView rows.
     */
    @NonNull
    public static ZtpReceiptsListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ZtpReceiptsListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, com.dornerel.andztp.R.layout.ztp_receipts_list_item, root, attachToRoot, component);
    }
    /**
     * With no parent, the layout parameters written on the layout's root are not applied until the
     * view is added to one.
     */
    @NonNull
    public static ZtpReceiptsListItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ZtpReceiptsListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return inflateInternal(inflater, com.dornerel.andztp.R.layout.ztp_receipts_list_item, null, false, component);
    }
    /**
     * The cast throws ClassCastException if the view's binding is of another type.
     */
    public static ZtpReceiptsListItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ZtpReceiptsListItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ZtpReceiptsListItemBinding)bind(component, view, com.dornerel.andztp.R.layout.ztp_receipts_list_item);
    }
}
