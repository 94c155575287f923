/*
 * Declares the typed binding for the QR-code pay bottom sheet layout: public references to its
 * coordinator root, its ACH panel and two text views, a bindable view model, and static factories.
 * Each inflate overload inflates the ztp_qr_code_pay_bottom_sheet layout through
 * ViewDataBinding.inflateInternal, and bind wraps an already inflated view. The overloads without
 * a component pass DataBindingUtil's default one. A concrete subclass supplies setViewModel and
 * the binding logic.
 */
package com.dornerel.andztp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornerel.andztp.R;
import com.dornerel.andztp.viewmodel.QRCodePayViewModel;

public abstract class ZtpQrCodePayBottomSheetBinding extends ViewDataBinding {
    @NonNull
    public final CoordinatorLayout bottomSheet;
    @NonNull
    public final LinearLayout bottomSheetPayWithAch;
    @NonNull
    public final TextView tvPayWithAchBottomSheetTitle;
    @NonNull
    public final TextView tvTimeMin;
    /**
     * Written by the subclass's setViewModel and read by getViewModel; it stays null until a model
     * is set.
     */
    @Bindable
    protected QRCodePayViewModel mViewModel;

    /**
     * Called by the subclass with the views already located; localFieldCount is how many
     * observable fields the subclass tracks.
     */
    protected ZtpQrCodePayBottomSheetBinding(Object bindingComponent, View root, int localFieldCount, CoordinatorLayout bottomSheet, LinearLayout bottomSheetPayWithAch, TextView tvPayWithAchBottomSheetTitle, TextView tvTimeMin) {
        super(bindingComponent, root, localFieldCount);
        this.bottomSheet = bottomSheet;
        this.bottomSheetPayWithAch = bottomSheetPayWithAch;
        this.tvPayWithAchBottomSheetTitle = tvPayWithAchBottomSheetTitle;
        this.tvTimeMin = tvTimeMin;
    }

    public abstract void setViewModel(@Nullable QRCodePayViewModel ViewModel);

    @Nullable
    public QRCodePayViewModel getViewModel() {
        return this.mViewModel;
    }

    @NonNull
    public static ZtpQrCodePayBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ZtpQrCodePayBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot chooses whether the inflated layout is added to root; with a null root
        // nothing is attached.
        return (ZtpQrCodePayBottomSheetBinding)ViewDataBinding.<ZtpQrCodePayBottomSheetBinding>inflateInternal(inflater, R.layout.ztp_qr_code_pay_bottom_sheet, root, attachToRoot, component);
    }

    @NonNull
    public static ZtpQrCodePayBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ZtpQrCodePayBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so no parent's layout parameters are applied to the root view.
        return (ZtpQrCodePayBottomSheetBinding)ViewDataBinding.<ZtpQrCodePayBottomSheetBinding>inflateInternal(inflater, R.layout.ztp_qr_code_pay_bottom_sheet, null, false, component);
    }

    public static ZtpQrCodePayBottomSheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ZtpQrCodePayBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes this layout id so the lookup yields a binding for this layout, which the cast
        // then assumes.
        return (ZtpQrCodePayBottomSheetBinding)bind(component, view, R.layout.ztp_qr_code_pay_bottom_sheet);
    }
}
