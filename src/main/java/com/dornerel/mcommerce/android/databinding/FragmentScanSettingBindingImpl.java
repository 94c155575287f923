/*
 * Binds the scan-settings layout to a ScanSettingViewModel, a MainActivityViewModel and a
 * content-description string. Setters and observer callbacks only OR bits into mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits and updates just the views
 * whose bit masks they hit. The main view model drives the cart icon, the cart-count text and one
 * text view's visibility. The scan-setting view model's LiveData goes to the RecyclerView adapter,
 * and the string becomes the content description of the cart icon and the cart count.
 */
package com.dornerel.mcommerce.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.gg.uma.base.RecyclerDataWrapper;
import com.gg.uma.feature.scan.settings.viewmodel.ScanSettingViewModel;
import com.dornerel.mcommerce.android.R;
import com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel;

/**
 * The type Fragment scan setting binding impl.
 */
public class FragmentScanSettingBindingImpl extends FragmentScanSettingBinding {

    /**
     * The toolbar and the title view are found by id, in binding slots 5 and 6; slots 0 to 4 hold
     * the views whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_scan_settings, 5);
        sViewsWithIds.put(R.id.tv_scan_setting, 6);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final AppCompatTextView mboundView2;
    private long mDirtyFlags = -1;

    /**
     * Instantiates a new Fragment scan setting binding impl.
     *
     * @param _bindingComponent the bindingComponent
     * @param _root             the root
     */
    public FragmentScanSettingBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentScanSettingBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // The 4 is the number of observable slots: 0 is the main view model, 1 the settings-list
        // LiveData, 2 the scan-setting view model and 3 the cart-count LiveData, and onFieldChange
        // dispatches on these same numbers.
        super(_bindingComponent, _root, 4
                , (AppCompatImageView) _bindings[1]
                , (RecyclerView) _bindings[4]
                , (Toolbar) _bindings[5]
                , (AppCompatTextView) _bindings[3]
                , (AppCompatTextView) _bindings[6]
        );
        this.ivCart.setTag(null);
        this.mboundView0 = (ConstraintLayout) _bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (AppCompatTextView) _bindings[2];
        this.mboundView2.setTag(null);
        this.rvScanSettings.setTag(null);
        this.tvCartCount.setTag(null);
        setRootTag(_root);
        // Runs last, after every view field has been assigned, so the first bind sees all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 lies in every mask that executeBindings tests (0xe9, 0xc1, 0xa1, 0x89, 0x86,
            // 0x90), so one invalidation refreshes every bound view.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // An unknown id changes nothing and returns false, while a value of the wrong type fails
        // its cast with ClassCastException.
        boolean variableSet = true;
        if (840 == variableId) {
            setMainViewModel((com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel) variable);
        } else if (525 == variableId) {
            setCounterContentDescription((java.lang.String) variable);
        } else if (23 == variableId) {
            setViewmodel((com.gg.uma.feature.scan.settings.viewmodel.ScanSettingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMainViewModel(@Nullable MainActivityViewModel MainViewModel) {
        // Slot 0 now observes the new view model; bit 0x1 feeds the visibility, cart-icon and
        // cart-count masks, but not the settings-list or content-description ones.
        updateRegistration(0, MainViewModel);
        this.mMainViewModel = MainViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(840);
        super.requestRebind();
    }

    @Override
    public void setCounterContentDescription(@Nullable String counterContentDescription) {
        // A String is not observable, so only calling this setter again updates the views; bit
        // 0x10 is tested only by mask 0x90.
        this.mCounterContentDescription = counterContentDescription;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(525);
        super.requestRebind();
    }

    @Override
    public void setViewmodel(@Nullable ScanSettingViewModel Viewmodel) {
        // Bit 0x4 falls only in mask 0x86, which re-reads the settings LiveData and rebinds the
        // adapter.
        updateRegistration(2, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case must equal the slot its object was registered under; a handler that sets dirty
        // bits returns true, and an unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeMainViewModel((MainActivityViewModel) object, fieldId);
            case 1:
                return onChangeViewmodelSettingListLiveData((LiveData<RecyclerDataWrapper>) object, fieldId);
            case 2:
                return onChangeViewmodel((ScanSettingViewModel) object, fieldId);
            case 3:
                return onChangeMainViewModelCartCountLiveData((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMainViewModel(MainActivityViewModel MainViewModel, int fieldId) {
        // Field id 0 means the whole object changed (0x1); ids 834 and 654 mark only 0x20, which
        // redraws the cart icon, and 0x40, which redraws the visibility; any other id returns
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 834) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 654) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewmodelSettingListLiveData(LiveData<RecyclerDataWrapper> ViewmodelSettingListLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewmodel(ScanSettingViewModel Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMainViewModelCartCountLiveData(MutableLiveData<java.lang.String> MainViewModelCartCountLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the flags in one locked step keeps a change that arrives mid-bind as
        // fresh bits for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String cartCountToDisplay = null;
        com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel MainViewModel = mMainViewModel;
        java.lang.String counterContentDescription = mCounterContentDescription;
        com.gg.uma.feature.scan.settings.viewmodel.ScanSettingViewModel Viewmodel = mViewmodel;
        boolean inStoreSelected = false;
        int cartIcon = 0;
        androidx.lifecycle.LiveData<com.gg.uma.base.RecyclerDataWrapper> ViewmodelSettingListLiveData = null;
        java.lang.String mainViewModelCartCountLiveDataInt = null;
        boolean mainViewModelCartCountLiveDataIntJavaLangIntegerZero = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> MainViewModelCartCountLiveData = null;

        // 0xe9 is the union of 0xc1, 0xa1 and 0x89, the three main-view-model masks below.
        if ((dirtyFlags & 0xe9L) != 0) {


            // Without a main view model, inStoreSelected stays false and cartIcon stays 0, and
            // these defaults are still applied to the views.
            if ((dirtyFlags & 0xc1L) != 0) {
                // read MainViewModel != null
                if (MainViewModel != null) {
                    // read MainViewModel.inStoreSelected
                    inStoreSelected = MainViewModel.isInStoreSelected();
                }
            }
            if ((dirtyFlags & 0xa1L) != 0) {
                // read MainViewModel != null
                if (MainViewModel != null) {
                    // read MainViewModel.cartIcon
                    cartIcon = MainViewModel.getCartIcon();
                }
            }
            if ((dirtyFlags & 0x89L) != 0) {


                // read MainViewModel.cartCountLiveData
                if (MainViewModel != null) {
                    MainViewModelCartCountLiveData = MainViewModel.getCartCountLiveData();
                } else {
                    MainViewModelCartCountLiveData = null;
                }
                // Re-registering slot 3 on each pass keeps observation on the current cart-count
                // LiveData, or on none when it is null.
                updateLiveDataRegistration(3, MainViewModelCartCountLiveData);


                // A null LiveData or a null value unboxes to 0, so the text is set to that null; a
                // non-numeric string makes Integer.valueOf throw NumberFormatException. Example:
                // "150" gives 150 > 99 and shows "99+", while "99" shows "99".
                if (MainViewModelCartCountLiveData != null) {
                    // read MainViewModel.cartCountLiveData.getValue()
                    mainViewModelCartCountLiveDataInt = MainViewModelCartCountLiveData.getValue();
                }


                // read Integer.valueOf(MainViewModel.cartCountLiveData.getValue()) > 99
                mainViewModelCartCountLiveDataIntJavaLangIntegerZero = ViewDataBinding.safeUnbox((mainViewModelCartCountLiveDataInt != null) ? Integer.valueOf(mainViewModelCartCountLiveDataInt) : null) > 99;


                // Records the branch taken, 0x200 above 99 and 0x100 otherwise, in the local copy
                // only.
                if ((dirtyFlags & 0x89L) != 0) {
                    if (mainViewModelCartCountLiveDataIntJavaLangIntegerZero) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }


                // more than 99 items are shown as "99+", otherwise the count as given
                cartCountToDisplay = ((mainViewModelCartCountLiveDataIntJavaLangIntegerZero) ? ("99+") : (mainViewModelCartCountLiveDataInt));
            }
        }
        // With a null view model, slot 1 is registered with null.
        if ((dirtyFlags & 0x86L) != 0) {

            // read Viewmodel.settingListLiveData
            if (Viewmodel != null) {
                ViewmodelSettingListLiveData = Viewmodel.getSettingListLiveData();
            }
            updateLiveDataRegistration(1, ViewmodelSettingListLiveData);
        }


        // Both views share one description, and it is set only when the build SDK level is at
        // least 4.
        if ((dirtyFlags & 0x90L) != 0) {
            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 4) {
                this.ivCart.setContentDescription(counterContentDescription);
                this.tvCartCount.setContentDescription(counterContentDescription);
            }
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.loadImage(this.ivCart, cartIcon);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setVisibility(this.mboundView2, inStoreSelected);
        }
        if ((dirtyFlags & 0x86L) != 0) {
            // The adapter gets the LiveData object and the view model, not the current list value,
            // and is called even when both are null.
            com.gg.uma.databinding.DataBindingAdapter.setScanSettingAdapterToRecyclerView(this.rvScanSettings, ViewmodelSettingListLiveData, Viewmodel);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCartCount, cartCountToDisplay);
        }
    }
    /* flag mapping
        0x1L: mainViewModel
        0x2L: viewmodel.settingListLiveData
        0x4L: viewmodel
        0x8L: mainViewModel.cartCountLiveData
        0x10L: counterContentDescription
        0x20L: mainViewModel.cartIcon
        0x40L: mainViewModel.inStoreSelected
        0x80L: invalidate all
        0x100L / 0x200L: cart count up to 99 / more than 99
    */
}
