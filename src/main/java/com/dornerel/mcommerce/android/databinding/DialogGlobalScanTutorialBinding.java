/*
 * Declares the views of the global scan tutorial dialog: two divider views, a call-to-action
 * button and five text views for the title, subheading and the scan, shop and lists lines. Callers
 * reach the views through these final fields. The inflate overloads without a component pass the
 * default component to the overloads that take one, and those inflate the
 * dialog_global_scan_tutorial layout. bind attaches the binding to a view that has already been
 * inflated from that layout.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornerel.mcommerce.android.R;

public abstract class DialogGlobalScanTutorialBinding extends androidx.databinding.ViewDataBinding {
    /**
     * The dividers are typed as plain View, so only View methods are available on them here.
     */
    @NonNull
    public final View divider1;
    @NonNull
    public final View divider2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton globalScanDialogCta;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView globalScanDialogListsTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView globalScanDialogScanTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView globalScanDialogShopTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView globalScanDialogSubheadTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView globalScanDialogTitleTv;
    /**
     * The constructor only stores the views it receives; the concrete subclass finds them in the
     * inflated layout and passes them in order, with the dividers first, then the button and then
     * the five text views.
     */
    protected DialogGlobalScanTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View divider1, View divider2, androidx.appcompat.widget.AppCompatButton globalScanDialogCta
        , androidx.appcompat.widget.AppCompatTextView globalScanDialogListsTv, androidx.appcompat.widget.AppCompatTextView globalScanDialogScanTv
        , androidx.appcompat.widget.AppCompatTextView globalScanDialogShopTv, androidx.appcompat.widget.AppCompatTextView globalScanDialogSubheadTv
        , androidx.appcompat.widget.AppCompatTextView globalScanDialogTitleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.globalScanDialogCta = globalScanDialogCta;
        this.globalScanDialogListsTv = globalScanDialogListsTv;
        this.globalScanDialogScanTv = globalScanDialogScanTv;
        this.globalScanDialogShopTv = globalScanDialogShopTv;
        this.globalScanDialogSubheadTv = globalScanDialogSubheadTv;
        this.globalScanDialogTitleTv = globalScanDialogTitleTv;
    }
    @NonNull
    public static DialogGlobalScanTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters, and the caller adds the
        // returned view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogGlobalScanTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the tutorial layout and creates the binding class tied to it; the component
        // argument is handed on for any custom binding adapters.
        return ViewDataBinding.<DialogGlobalScanTutorialBinding>inflateInternal(inflater, R.layout.dialog_global_scan_tutorial, root, attachToRoot, component);
    }
    @NonNull
    public static DialogGlobalScanTutorialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogGlobalScanTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false gives a detached hierarchy, with no layout
        // parameters from a parent.
        return ViewDataBinding.<DialogGlobalScanTutorialBinding>inflateInternal(inflater, R.layout.dialog_global_scan_tutorial, null, false, component);
    }
    public static DialogGlobalScanTutorialBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogGlobalScanTutorialBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id is passed so that the lookup can check that the view was inflated from the
        // tutorial layout before it is cast.
        return (DialogGlobalScanTutorialBinding)bind(component, view, R.layout.dialog_global_scan_tutorial);
    }

}
