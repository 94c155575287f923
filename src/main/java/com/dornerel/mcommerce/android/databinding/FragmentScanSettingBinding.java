package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gg.uma.feature.scan.settings.viewmodel.ScanSettingViewModel;
import com.dornerel.mcommerce.android.R;
import com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel;

/**
 * The type Fragment scan setting binding.
 */
public abstract class FragmentScanSettingBinding extends ViewDataBinding {

    /**
     * The Iv cart.
     */
    @NonNull
    public final AppCompatImageView ivCart;
    /**
     * The Rv scan settings.
     */
    @NonNull
    public final RecyclerView rvScanSettings;
    /**
     * The Toolbar scan settings.
     */
    @NonNull
    public final Toolbar toolbarScanSettings;
    /**
     * The Tv cart count.
     */
    @NonNull
    public final AppCompatTextView tvCartCount;
    /**
     * The Tv scan setting.
     */
    @NonNull
    public final AppCompatTextView tvScanSetting;
    /**
     * The M viewmodel.
     */
    @Bindable
    protected ScanSettingViewModel mViewmodel;
    /**
     * The M counter content description.
     */
    @Bindable
    protected String mCounterContentDescription;
    /**
     * The M main view model.
     */
    @Bindable
    protected MainActivityViewModel mMainViewModel;

    /**
     * Instantiates a new Fragment scan setting binding.
     *
     * @param _bindingComponent the bindingComponent
     * @param _root             the root
     * @param _localFieldCount  the localFieldCount
     * @param ivCart            the ivCart
     * @param rvScanSettings    the rvScanSettings
     * @param toolbarScanSettings     the toolbarScanSettings
     * @param tvCartCount       the tvCartCount
     * @param tvScanSetting     the tvScanSetting
     */
    protected FragmentScanSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivCart, RecyclerView rvScanSettings, Toolbar toolbarScanSettings, AppCompatTextView tvCartCount, AppCompatTextView tvScanSetting) {
        // The local field count tells the base class how many observable sources may be
        // registered. The view fields are final, so they are set once here and never reassigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCart = ivCart;
        this.rvScanSettings = rvScanSettings;
        this.toolbarScanSettings = toolbarScanSettings;
        this.tvCartCount = tvCartCount;
        this.tvScanSetting = tvScanSetting;
    }

    /**
     * Returns the last value passed to setViewmodel, or null before any call. Reading it never
     * triggers a rebind.
     */
    @Nullable
    public ScanSettingViewModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * Implementations must also start observing the new view model and schedule a rebind, or the
     * screen keeps showing the old data. Null is accepted.
     */
    public abstract void setViewmodel(@Nullable ScanSettingViewModel viewModel);

    @Nullable
    public String getCounterContentDescription() {
        return mCounterContentDescription;
    }

    /**
     * This is a plain string, not an observable. A new description only shows after this setter is
     * called again.
     */
    public abstract void setCounterContentDescription(@Nullable String counterContentDescription);

    @Nullable
    public MainActivityViewModel getMainViewModel() {
        return mMainViewModel;
    }

    /**
     * Implementations observe this view model, so later changes to its tracked properties refresh
     * the cart views without another call.
     */
    public abstract void setMainViewModel(@Nullable MainActivityViewModel mainActivityViewModel);

    /**
     * Inflate fragment scan setting binding.
     *
     * @param inflater the inflater
     * @param root     the root
     * @param attachToRoot the attachToRoot
     * @return the fragment scan setting binding
     */
    @NonNull
    public static FragmentScanSettingBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root,
                                                     boolean attachToRoot) {
        // Uses the app-wide default binding component, which is null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate fragment scan setting binding.
     *
     * @param inflater         the inflater
     * @param root             the root
     * @param attachToRoot     the attachToRoot
     * @param bindingComponent the bindingComponent
     * @return the fragment scan setting binding
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static FragmentScanSettingBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root,
                                                     boolean attachToRoot,
                                                     @Nullable Object bindingComponent) {
        // The cast holds only while fragment_scan_setting is the layout tied to this binding type.
        // With attachToRoot true, the inflated layout is added to root.
        return (FragmentScanSettingBinding) inflateInternal(inflater, R.layout.fragment_scan_setting, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflate fragment scan setting binding.
     *
     * @param inflater the inflater
     * @return the fragment scan setting binding
     */
    @NonNull
    public static FragmentScanSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no container layout params apply. The caller must attach
        // the returned root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate fragment scan setting binding.
     *
     * @param inflater         the inflater
     * @param bindingComponent the bindingComponent
     * @return the fragment scan setting binding
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static FragmentScanSettingBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object bindingComponent) {
        return (FragmentScanSettingBinding) inflateInternal(inflater, R.layout.fragment_scan_setting, null, false, bindingComponent);
    }

    /**
     * Bind fragment scan setting binding.
     *
     * @param view the view
     * @return the fragment scan setting binding
     */
    public static FragmentScanSettingBinding bind(@NonNull View view) {
        // The view must be the root of an inflated fragment_scan_setting layout, or the binding
        // and cast cannot succeed.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Bind fragment scan setting binding.
     *
     * @param view             the view
     * @param bindingComponent the bindingComponent
     * @return the fragment scan setting binding
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static FragmentScanSettingBinding bind(@NonNull View view,
                                                  @Nullable Object bindingComponent) {
        return (FragmentScanSettingBinding) bind(bindingComponent, view, R.layout.fragment_scan_setting);
    }
}
