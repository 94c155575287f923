/*
 * Declares the two views of the camera settings dialog, a LinearLayout container and a button, for
 * callers to use directly. The layout has no data variables. The inflate overloads without a
 * component pass the default component to the overloads that take one, and those inflate the
 * dialog_global_scan_camera_settings layout. bind attaches the binding to a view that has already
 * been inflated from that layout.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornerel.mcommerce.android.R;

public abstract class DialogGlobalScanCameraSettingsBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final LinearLayout cameraDeniedDialog;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton openSettingsButton;
    protected DialogGlobalScanCameraSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout cameraDeniedDialog, androidx.appcompat.widget.AppCompatButton openSettingsButton) {
        super(_bindingComponent, _root, _localFieldCount);
        // Both views are stored once at construction and are final; they are not null once the
        // layout has been inflated.
        this.cameraDeniedDialog = cameraDeniedDialog;
        this.openSettingsButton = openSettingsButton;
    }
    @NonNull
    public static DialogGlobalScanCameraSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters and the caller must add
        // the returned root view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogGlobalScanCameraSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogGlobalScanCameraSettingsBinding>inflateInternal(inflater, R.layout.dialog_global_scan_camera_settings, root, attachToRoot, component);
    }
    @NonNull
    public static DialogGlobalScanCameraSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogGlobalScanCameraSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false gives a detached view hierarchy, with no parent
        // layout parameters applied.
        return ViewDataBinding.<DialogGlobalScanCameraSettingsBinding>inflateInternal(inflater, R.layout.dialog_global_scan_camera_settings, null, false, component);
    }
    public static DialogGlobalScanCameraSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogGlobalScanCameraSettingsBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the binding lookup check that the view came from this dialog layout
        // before it is cast.
        return (DialogGlobalScanCameraSettingsBinding)bind(component, view, R.layout.dialog_global_scan_camera_settings);
    }

}
