/*
 * Binds the global scan screen's layout. It resolves the layout's views and two included layouts
 * into one array and hands them to the base binding. It then forwards a MainActivityViewModel and
 * a GlobalScanViewModel to the included bottom-sheet binding. Setters and change callbacks only
 * set bits in mDirtyFlags and request a rebind; executeBindings later takes and clears those bits,
 * pushes whichever values changed into the bottom sheet, and runs both included bindings in the
 * same pass. Invalidation, pending-work checks and lifecycle owner changes are passed on to both
 * included bindings so they stay in step with this one.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dornerel.mcommerce.android.R;

public class FragmentGlobalScanBindingImpl extends FragmentGlobalScanBinding  {

    /**
     * Describes included layouts by the view that holds them: the include inside the view at index
     * 0 is stored at index 3 of the bindings array, and the include inside the view at index 1
     * goes to index 2; 12 is the array size and must match the count given to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slots 4 to 11 of the bindings array, so those views are found by
     * id rather than by binding tag; every index here must agree with the casts in the private
     * constructor or that cast fails.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_scan_bottomsheet"},
            new int[] {3},
            new int[] {R.layout.layout_scan_bottomsheet});
        sIncludes.setIncludes(1, 
            new String[] {"dialog_global_scan_camera_settings"},
            new int[] {2},
            new int[] {R.layout.dialog_global_scan_camera_settings});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.btnLight, 5);
        sViewsWithIds.put(R.id.global_scan_title_tv, 6);
        sViewsWithIds.put(R.id.scan_preview, 7);
        sViewsWithIds.put(R.id.tab_layout, 8);
        sViewsWithIds.put(R.id.tab_deals, 9);
        sViewsWithIds.put(R.id.tab_products, 10);
        sViewsWithIds.put(R.id.frame_overlay, 11);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    /**
     * Walks the inflated hierarchy once into a 12-slot array, then delegates to the private
     * constructor that unpacks it.
     */
    public FragmentGlobalScanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentGlobalScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots and matches the four cases in onFieldChange;
        // bindings[2] and bindings[3] are the included bindings placed there by sIncludes, and the
        // rest are plain views.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.dornerel.mcommerce.android.databinding.DialogGlobalScanCameraSettingsBinding) bindings[2]
            , (android.view.View) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.dornerel.mcommerce.android.databinding.LayoutScanBottomsheetBinding) bindings[3]
            , (com.dornerel.mcommerce.android.scan.CameraSourcePreview) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.tabs.TabItem) bindings[9]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (com.google.android.material.tabs.TabItem) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tags that mapBindings read to locate these views, then marks the root as
        // belonging to this binding.
        this.mboundView0.setTag(null);
        this.scanRootOverlayTemp.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass pushes the current variables into the bottom
        // sheet.
        invalidateAll();
    }

    /**
     * Sets only bit 0x10, which is part of both masks tested in executeBindings, so one bit forces
     * a full pass; the included bindings keep their own flags and are invalidated separately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        cameraDeniedDialg.invalidateAll();
        scanBottomSheet.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or either included binding has unapplied flags; the
     * lock guards only the read of this binding's own flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cameraDeniedDialg.hasPendingBindings()) {
            return true;
        }
        if (scanBottomSheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by its numeric id and returns false for any id this layout does not
     * declare, leaving all state unchanged; a value of the wrong type for a known id fails the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 762: activityViewModel
        if (762 == variableId) {
            setActivityViewModel((com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel) variable);
        }
        // 23: viewmodel
        else if (23 == variableId) {
            setViewmodel((com.gg.uma.feature.scan.viewmodel.GlobalScanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivityViewModel(@Nullable com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel ActivityViewModel) {
        // Registering at slot 1 sends later changes on this view model to onFieldChange case 1; a
        // new value replaces whatever was registered there before.
        updateRegistration(1, ActivityViewModel);
        this.mActivityViewModel = ActivityViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(762);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.gg.uma.feature.scan.viewmodel.GlobalScanViewModel Viewmodel) {
        // Slot 3 is this view model's observation slot, and bit 0x8 selects only the bottom-sheet
        // view model branch in executeBindings.
        updateRegistration(3, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        cameraDeniedDialg.setLifecycleOwner(lifecycleOwner);
        scanBottomSheet.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches a change by the slot the object was registered under. Only a whole-object change
     * (field id 0) sets that slot's dirty bit and returns true to schedule a rebind; any other
     * field id is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCameraDeniedDialg((com.dornerel.mcommerce.android.databinding.DialogGlobalScanCameraSettingsBinding) object, fieldId);
            case 1 :
                return onChangeActivityViewModel((com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel) object, fieldId);
            case 2 :
                return onChangeScanBottomSheet((com.dornerel.mcommerce.android.databinding.LayoutScanBottomsheetBinding) object, fieldId);
            case 3 :
                return onChangeViewmodel((com.gg.uma.feature.scan.viewmodel.GlobalScanViewModel) object, fieldId);
        }
        return false;
    }
    // field id 0 means every property changed
    private boolean onChangeCameraDeniedDialg(com.dornerel.mcommerce.android.databinding.DialogGlobalScanCameraSettingsBinding CameraDeniedDialg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityViewModel(com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel ActivityViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScanBottomSheet(com.dornerel.mcommerce.android.databinding.LayoutScanBottomsheetBinding ScanBottomSheet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodel(com.gg.uma.feature.scan.viewmodel.GlobalScanViewModel Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change arriving during this pass sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel activityViewModel = mActivityViewModel;
        com.gg.uma.feature.scan.viewmodel.GlobalScanViewModel viewmodel = mViewmodel;

        // 0x12 is the full-invalidate bit 0x10 plus the activityViewModel bit 0x2; for example, a
        // setViewmodel call alone leaves 0x8, which skips this branch and matches only the next
        // one.
        if ((dirtyFlags & 0x12L) != 0) {
            // read scanBottomSheet.setActivityViewModel(activityViewModel)
            this.scanBottomSheet.setActivityViewModel(activityViewModel);
        }
        // 0x18 is bit 0x10 plus the viewmodel bit 0x8.
        if ((dirtyFlags & 0x18L) != 0) {
            // read scanBottomSheet.setViewmodel(viewmodel)
            this.scanBottomSheet.setViewmodel(viewmodel);
        }
        // Flushes both included bindings now, so values just handed to the bottom sheet are
        // applied in the same pass as this binding.
        executeBindingsOn(cameraDeniedDialg);
        executeBindingsOn(scanBottomSheet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cameraDeniedDialg
        flag 1 (0x2L): activityViewModel
        flag 2 (0x4L): scanBottomSheet
        flag 3 (0x8L): viewmodel
        flag 4 (0x10L): null
    flag mapping end*/
}
