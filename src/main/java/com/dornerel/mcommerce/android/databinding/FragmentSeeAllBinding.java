package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gg.uma.feature.dashboard.home.uimodel.BottomSheetUiModel;
import com.gg.uma.feature.dashboard.seeall.viewmodel.SeeAllViewModel;
import com.dornerel.mcommerce.android.R;

/**
 * The type Fragment see all binding.
 */
public abstract class FragmentSeeAllBinding extends ViewDataBinding {
    /**
     * The Bottom sheet close.
     */
    @NonNull
    public final AppCompatImageView bottomSheetClose;
    /**
     * The Bottom sheet sub title.
     */
    @NonNull
    public final AppCompatTextView bottomSheetSubTitle;
    /**
     * The Bottom sheet title.
     */
    @NonNull
    public final AppCompatTextView bottomSheetTitle;
    /**
     * The Root bottom sheet.
     */
    @NonNull
    public final FrameLayout rootBottomSheet;
    /**
     * The Rv store list bottom sheet.
     */
    @NonNull
    public final RecyclerView rvStoreListBottomSheet;
    /**
     * The M model.
     */
    @Bindable
    protected BottomSheetUiModel mModel;
    /**
     * The M viewmodel.
     */
    @Bindable
    protected SeeAllViewModel mViewmodel;

    /**
     * Instantiates a new Fragment see all binding.
     *
     * @param _bindingComponent the bindingComponent
     * @param _root             the root
     * @param _localFieldCount  the localFieldCount
     * @param bottomSheetClose  the bottomSheetClose
     * @param bottomSheetSubTitle     the bottomSheetSubTitle
     * @param bottomSheetTitle        the bottomSheetTitle
     * @param rootBottomSheet         the rootBottomSheet
     * @param rvStoreListBottomSheet  the rvStoreListBottomSheet
     */
    protected FragmentSeeAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    AppCompatImageView bottomSheetClose, AppCompatTextView bottomSheetSubTitle,
                                    AppCompatTextView bottomSheetTitle, FrameLayout rootBottomSheet,
                                    RecyclerView rvStoreListBottomSheet) {
        // The local field count of 2 covers the view model and its list LiveData. The view fields
        // are final and set only here.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSheetClose = bottomSheetClose;
        this.bottomSheetSubTitle = bottomSheetSubTitle;
        this.bottomSheetTitle = bottomSheetTitle;
        this.rootBottomSheet = rootBottomSheet;
        this.rvStoreListBottomSheet = rvStoreListBottomSheet;
    }

    /**
     * Returns the last value given to setModel, or null before any call.
     */
    @Nullable
    public BottomSheetUiModel getModel() {
        return mModel;
    }

    /**
     * The model is not observed. Changing its title or subtitle afterward does not update the
     * views until this setter is called again.
     */
    public abstract void setModel(@Nullable BottomSheetUiModel bottomSheetUiModel);

    /**
     * Returns the last value given to setViewmodel, or null before any call.
     */
    @Nullable
    public SeeAllViewModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * Implementations observe the view model and its list, so list updates reach the recycler view
     * without another call.
     */
    public abstract void setViewmodel(@Nullable SeeAllViewModel viewModel);

    /**
     * Inflate fragment see all binding.
     *
     * @param inflater the inflater
     * @param root     the root
     * @param attachToRoot the attachToRoot
     * @return the fragment see all binding
     */
    @NonNull
    public static FragmentSeeAllBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root,
                                                boolean attachToRoot) {
        // Uses the app-wide default binding component, which is null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate fragment see all binding.
     *
     * @param inflater         the inflater
     * @param root             the root
     * @param attachToRoot     the attachToRoot
     * @param bindingComponent the bindingComponent
     * @return the fragment see all binding
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static FragmentSeeAllBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root,
                                                boolean attachToRoot,
                                                @Nullable Object bindingComponent) {
        // The cast holds only while fragment_see_all is the layout tied to this binding type. With
        // attachToRoot true, the layout is added to root.
        return (FragmentSeeAllBinding) inflateInternal(inflater, R.layout.fragment_see_all, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflate fragment see all binding.
     *
     * @param inflater the inflater
     * @return the fragment see all binding
     */
    @NonNull
    public static FragmentSeeAllBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller must attach the returned root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate fragment see all binding.
     *
     * @param inflater         the inflater
     * @param bindingComponent the bindingComponent
     * @return the fragment see all binding
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static FragmentSeeAllBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object bindingComponent) {
        return (FragmentSeeAllBinding) inflateInternal(inflater, R.layout.fragment_see_all, null, false, bindingComponent);
    }

    /**
     * Bind fragment see all binding.
     *
     * @param view the view
     * @return the fragment see all binding
     */
    public static FragmentSeeAllBinding bind(@NonNull View view) {
        // The view must be the root of an inflated fragment_see_all layout, or the binding and
        // cast cannot succeed.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Bind fragment see all binding.
     *
     * @param view             the view
     * @param bindingComponent the bindingComponent
     * @return the fragment see all binding
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static FragmentSeeAllBinding bind(@NonNull View view,
                                             @Nullable Object bindingComponent) {
        return (FragmentSeeAllBinding) bind(bindingComponent, view, R.layout.fragment_see_all);
    }
}
