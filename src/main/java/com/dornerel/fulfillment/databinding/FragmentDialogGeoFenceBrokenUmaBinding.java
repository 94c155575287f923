/*
 * Holds typed view references and bindable variables for the geo-fence-broken dialog layout.
 * Static factories either inflate that layout or bind a view that is already inflated. Each
 * factory without a component argument forwards to its component-taking overload with
 * DataBindingUtil's default component. The fragment and view model live in protected fields that
 * the getters read directly, while the setters are left to a subclass, which decides what on
 * screen to refresh when each one changes.
 */
package com.dornerel.fulfillment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornerel.fulfillment.R;
import com.dornerel.fulfillment.dugarrival.ui.onTheWay.GeoFenceBrokenDialogFragment;
import com.dornerel.fulfillment.dugarrival.viewmodel.OnTheWayViewModel;

public abstract class FragmentDialogGeoFenceBrokenUmaBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageHandleBottomSheet;
    @NonNull
    public final CommonLayoutDoubleVerticalButtonUmaBinding layoutButtons;
    @NonNull
    public final AppCompatTextView textViewSubTitle;
    @NonNull
    public final AppCompatTextView textViewTitle;
    /**
     * Exposed to the layout as the fragment variable; it stays null until a subclass setter
     * assigns it, and the same holds for mViewModel below.
     */
    @Bindable
    protected GeoFenceBrokenDialogFragment mFragment;
    @Bindable
    protected OnTheWayViewModel mViewModel;

    protected FragmentDialogGeoFenceBrokenUmaBinding(Object _bindingComponent, View _root,
                                                     int _localFieldCount, ImageView imageHandleBottomSheet, CommonLayoutDoubleVerticalButtonUmaBinding layoutButtons,
                                                     AppCompatTextView textViewSubTitle, AppCompatTextView textViewTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageHandleBottomSheet = imageHandleBottomSheet;
        this.layoutButtons = layoutButtons;
        // Registers the included two-button binding as contained in this one, so the data binding
        // library handles its rebinds through this binding instead of treating it as a separate
        // root.
        setContainedBinding(this.layoutButtons);
        this.textViewSubTitle = textViewSubTitle;
        this.textViewTitle = textViewTitle;
    }

    /**
     * getFragment returns mFragment unchanged, so an implementation must assign that field for the
     * getter to see the new value.
     */
    public abstract void setFragment(@Nullable GeoFenceBrokenDialogFragment fragment);

    @Nullable
    public GeoFenceBrokenDialogFragment getFragment() {
        return mFragment;
    }

    public abstract void setViewModel(@Nullable OnTheWayViewModel viewModel);

    @Nullable
    public OnTheWayViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentDialogGeoFenceBrokenUmaBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDialogGeoFenceBrokenUmaBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and casts the binding the library creates for it; with attachToRoot
        // false, root only supplies layout parameters and the view is not added to it.
        return (FragmentDialogGeoFenceBrokenUmaBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dialog_geo_fence_broken_uma, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDialogGeoFenceBrokenUmaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDialogGeoFenceBrokenUmaBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable Object component) {
        // Passes a null parent and false, so the returned root view is detached and gets no parent
        // layout parameters.
        return (FragmentDialogGeoFenceBrokenUmaBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dialog_geo_fence_broken_uma, null, false, component);
    }

    public static FragmentDialogGeoFenceBrokenUmaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDialogGeoFenceBrokenUmaBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds or creates the binding for a view already inflated from this layout, without
        // inflating anything new.
        return (FragmentDialogGeoFenceBrokenUmaBinding) bind(component, view, R.layout.fragment_dialog_geo_fence_broken_uma);
    }
}
