/*
 * Drives the clipped deals screen. It shows a cart icon and a cart count capped at "99+", toggles
 * one text view on the in-store flag, sets accessibility text, and feeds the deals list into the
 * recycler. Setters and change callbacks only OR bits into mDirtyFlags under the lock and request
 * a rebind. executeBindings later takes the mask, re-reads each value whose bit is set,
 * re-registers the two live data sources it finds, and writes only to views whose mask overlaps.
 * Bit 0x100 is the full rebind and is part of every mask, so the first pass after construction
 * refreshes all views.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dornerel.mcommerce.android.R;

public class FragmentClippedDealsBindingImpl extends FragmentClippedDealsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found only by id, in slots 5 to 10; slots 0 to 4 come from binding tags.
        sViewsWithIds.put(R.id.toolbar_clipped_deals, 5);
        sViewsWithIds.put(R.id.tv_clipped_deals_title, 6);
        sViewsWithIds.put(R.id.layout_no_clipped_deals, 7);
        sViewsWithIds.put(R.id.iv_clipped_deals_emoji, 8);
        sViewsWithIds.put(R.id.btn_clipped_deals_explore, 9);
        sViewsWithIds.put(R.id.uma_progress_dialog, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public FragmentClippedDealsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, numbered 0 through 10, matching the highest index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentClippedDealsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed local fields: 0 is the cart count live data, 1 the main view model, 2 the
        // deals live data and 3 the clipped deals view model. Each index is reused in
        // updateRegistration, updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.Toolbar) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.dornerel.coreui.customviews.UMAProgressDialog) bindings[10]
            );
        this.ivCart.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rvClippedDeals.setTag(null);
        this.tvCartCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x100, replacing the all-ones start value with the one bit that every
                // binding mask tests.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id is the one its setter passes to notifyPropertyChanged; an unknown id leaves
        // state untouched and returns false.
        if (46 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (525 == variableId) {
            setCounterContentDescription((java.lang.String) variable);
        }
        else if (840 == variableId) {
            setMainViewModel((com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel) variable);
        }
        else if (23 == variableId) {
            setViewmodel((com.gg.uma.feature.wallet.viewmodel.ClippedDealsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Only stores the value: no dirty bit is set and no rebind is requested.
        this.mPosition = Position;
    }
    @Override
    public void setCounterContentDescription(@Nullable java.lang.String CounterContentDescription) {
        this.mCounterContentDescription = CounterContentDescription;
        synchronized(this) {
            // 0x20, together with the full-rebind bit, gates the content description step (mask
            // 0x120).
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(525);
        super.requestRebind();
    }
    @Override
    public void setMainViewModel(@Nullable com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel MainViewModel) {
        // Moves the observer in slot 1 from the previous main model to this one, so its property
        // reports arrive in onChangeMainViewModel.
        updateRegistration(1, MainViewModel);
        this.mMainViewModel = MainViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(840);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.gg.uma.feature.wallet.viewmodel.ClippedDealsViewModel Viewmodel) {
        // Uses slot 3; the deals live data this model exposes is registered separately in slot 2
        // during executeBindings.
        updateRegistration(3, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Each cast relies on the slot number matching the type registered in that slot.
                return onChangeMainViewModelCartCountLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMainViewModel((com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel) object, fieldId);
            case 2 :
                return onChangeViewmodelClippedDealsLiveData((androidx.lifecycle.LiveData<java.util.List<com.gg.uma.base.BaseUiModel>>) object, fieldId);
            case 3 :
                return onChangeViewmodel((com.gg.uma.feature.wallet.viewmodel.ClippedDealsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainViewModelCartCountLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> MainViewModelCartCountLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMainViewModel(com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel MainViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // 834 and 654 are property ids the main model reports; they set the bits read for the
            // cart icon (0x40) and for the in-store flag (0x80). Only those views refresh, not
            // everything tied to 0x2.
            case 834: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 654: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewmodelClippedDealsLiveData(androidx.lifecycle.LiveData<java.util.List<com.gg.uma.base.BaseUiModel>> ViewmodelClippedDealsLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewmodel(com.gg.uma.feature.wallet.viewmodel.ClippedDealsViewModel Viewmodel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and the reset share one lock with the setters, so a change made during
            // binding leaves a new bit set for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String counterContentDescription = mCounterContentDescription;
        java.lang.String mainViewModelCartCountLiveDataGetValueInt0 = null;
        int mainViewModelCartIcon = 0;
        com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel mainViewModel = mMainViewModel;
        java.util.List<com.gg.uma.base.BaseUiModel> viewmodelClippedDealsLiveGetValue = null;
        boolean mainViewModelInStoreSelected = false;
        boolean androidStringTvCartCountAndroidIntegerValueTvCartCountAndroidStringStringValueOf99 = false;
        // Both locals read the same field: one feeds the icon and the in-store flag, the other
        // feeds the cart count.
        com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel mainViewModel1 = mMainViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> mainViewModelCartCountLiveData = null;
        androidx.lifecycle.LiveData<java.util.List<com.gg.uma.base.BaseUiModel>> viewmodelClippedDealsLiveData = null;
        java.lang.String tvCartCountAndroidStringStringValueOf99 = null;
        com.gg.uma.feature.wallet.viewmodel.ClippedDealsViewModel viewmodel = mViewmodel;
        int mainViewModelCartCountLiveDataGetValueInt0Int99 = 0;

        // 0x1c3 is the union of the three main model masks below, so this block is skipped when
        // nothing about the main model changed.
        if ((dirtyFlags & 0x1c3L) != 0) {


            if (((dirtyFlags & 0x142L) != 0)) {

                if (mainViewModel != null) {
                    // read mainViewModel.cartIcon
                    mainViewModelCartIcon = mainViewModel.getCartIcon();
                }
            }
            if ((dirtyFlags & 0x103L) != 0) {

                    if (mainViewModel1 != null) {
                        // read mainViewModel.cartCountLiveData
                        mainViewModelCartCountLiveData = mainViewModel1.getCartCountLiveData();
                    }
                    // Runs even when the live data is null, which drops any observer left on a
                    // previous model's live data.
                    updateLiveDataRegistration(0, mainViewModelCartCountLiveData);


                    // The count is held as a string and parsed to an int; a null value unboxes to
                    // 0.
                    if (mainViewModelCartCountLiveData != null) {
                        // read mainViewModel.cartCountLiveData.getValue()
                        mainViewModelCartCountLiveDataGetValueInt0 = mainViewModelCartCountLiveData.getValue();
                    }


                    // read safeUnbox(Integer.valueOf(mainViewModel.cartCountLiveData.getValue()))
                    mainViewModelCartCountLiveDataGetValueInt0Int99 = androidx.databinding.ViewDataBinding.safeUnbox((mainViewModelCartCountLiveDataGetValueInt0 != null) ? java.lang.Integer.valueOf(mainViewModelCartCountLiveDataGetValueInt0) : null);
                // read safeUnbox(Integer.valueOf(mainViewModel.cartCountLiveData.getValue())) > 99
                androidStringTvCartCountAndroidIntegerValueTvCartCountAndroidStringStringValueOf99 = (mainViewModelCartCountLiveDataGetValueInt0Int99) > (99);
                // For "120" the test 120 > 99 is true and 0x400 is set; for "7" it is false and
                // 0x200 is set.
                if((dirtyFlags & 0x103L) != 0) {
                    if(androidStringTvCartCountAndroidIntegerValueTvCartCountAndroidStringStringValueOf99) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            if (((dirtyFlags & 0x182L) != 0)) {

                if (mainViewModel != null) {
                    // read mainViewModel.inStoreSelected
                    mainViewModelInStoreSelected = mainViewModel.isInStoreSelected();
                }
            }
        }
        if ((dirtyFlags & 0x10cL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.clippedDealsLiveData
                    viewmodelClippedDealsLiveData = viewmodel.getClippedDealsLiveData();
                }
                // As with slot 0, registering a null here removes the observer from a replaced
                // model's deals live data.
                updateLiveDataRegistration(2, viewmodelClippedDealsLiveData);


                if (viewmodelClippedDealsLiveData != null) {
                    // read viewmodel.clippedDealsLiveData.getValue()
                    viewmodelClippedDealsLiveGetValue = viewmodelClippedDealsLiveData.getValue();
                }
        }
        // "120" becomes "99+", and "7" passes through as "7"; a null value parses to 0, is not
        // over 99, and the text becomes null.
        if ((dirtyFlags & 0x103L) != 0) {

                // read (mainViewModel.cartCountLiveData.getValue()) > (99) ? "99+" : mainViewModel.cartCountLiveData.getValue()
                tvCartCountAndroidStringStringValueOf99 = (androidStringTvCartCountAndroidIntegerValueTvCartCountAndroidStringStringValueOf99) ? ("99+") : (mainViewModelCartCountLiveDataGetValueInt0);
        }

        if ((dirtyFlags & 0x182L) != 0) {

                // Re-run on a new main model, an in-store change or a full rebind (0x182); a null
                // model leaves the flag false.
                com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setVisibility(this.mboundView2, mainViewModelInStoreSelected);
        }
        if ((dirtyFlags & 0x10cL) != 0) {

                // Gets both the live data and its owner; it is re-run when either one changes
                // (0x4, 0x8) or on a full rebind, and with a null model it receives nulls.
                com.gg.uma.databinding.DataBindingAdapter.setClippedDealsListAdapterToRecyclerView(this.rvClippedDeals, viewmodelClippedDealsLiveData, viewmodel);
        }
        if ((dirtyFlags & 0x120L) != 0) {

                // Content description is applied only when the build SDK level is at least 4;
                // lower levels skip this step.
                if (getBuildSdkInt() >= 4) {
                    this.ivCart.setContentDescription(counterContentDescription);
                    this.tvCartCount.setContentDescription(counterContentDescription);
                }
        }
        if ((dirtyFlags & 0x142L) != 0) {

                // The icon reloads on a new main model (0x2), an icon property change (0x40) or a
                // full rebind; a null model gives icon value 0.
                com.dornerel.coreui.customviews.CustomBindingAdaptersKt.loadImage(this.ivCart, mainViewModelCartIcon);
        }
        if ((dirtyFlags & 0x103L) != 0) {

                // The count text rebinds on a new count value (0x1), a new main model (0x2) or a
                // full rebind.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCartCount, tvCartCountAndroidStringStringValueOf99);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainViewModel.cartCountLiveData
        flag 1 (0x2L): mainViewModel
        flag 2 (0x4L): viewmodel.clippedDealsLiveData
        flag 3 (0x8L): viewmodel
        flag 5 (0x20L): counterContentDescription
        flag 6 (0x40L): mainViewModel.cartIcon
        flag 7 (0x80L): mainViewModel.inStoreSelected
        flag 8 (0x100L): null
        flag 9 (0x200L): cart count <= 99
        flag 10 (0x400L): cart count > 99
    flag mapping end*/
}
