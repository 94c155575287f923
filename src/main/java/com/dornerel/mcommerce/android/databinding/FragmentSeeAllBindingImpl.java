/*
 * Binds the see-all bottom sheet layout to a BottomSheetUiModel, which supplies the title and
 * subtitle text, and to a SeeAllViewModel, whose list LiveData value is handed to the
 * RecyclerView. Setters and observer callbacks OR bits into mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits and updates only the views whose masks they hit. Two
 * observable slots exist: 0 for the list LiveData and 1 for the view model.
 */
package com.dornerel.mcommerce.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.gg.uma.base.BaseUiModel;
import com.gg.uma.feature.dashboard.home.uimodel.BottomSheetUiModel;
import com.gg.uma.feature.dashboard.seeall.viewmodel.SeeAllViewModel;
import com.dornerel.mcommerce.android.R;

import java.util.List;

/**
 * The type Fragment see all binding impl.
 */
public class FragmentSeeAllBindingImpl extends FragmentSeeAllBinding {

    /**
     * Only the root bottom sheet and the close button are found by id, in slots 4 and 5;
     * executeBindings binds no expression to either.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_bottom_sheet, 4);
        sViewsWithIds.put(R.id.bottom_sheet_close, 5);
    }

    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1;

    /**
     * Instantiates a new Fragment see all binding impl.
     *
     * @param _bindingComponent the bindingComponent
     * @param _root             the root
     */
    public FragmentSeeAllBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentSeeAllBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // The slots map 5 to the close button, 2 to the subtitle, 1 to the title, 4 to the root
        // bottom sheet, 3 to the RecyclerView and 0 to the outer LinearLayout; the 2 is the number
        // of observable slots used by onFieldChange.
        super(_bindingComponent, _root, 2
                , (AppCompatImageView) _bindings[5]
                , (AppCompatTextView) _bindings[2]
                , (AppCompatTextView) _bindings[1]
                , (FrameLayout) _bindings[4]
                , (RecyclerView) _bindings[3]
        );
        this.bottomSheetSubTitle.setTag(null);
        this.bottomSheetTitle.setTag(null);
        this.mboundView0 = (LinearLayout) _bindings[0];
        this.mboundView0.setTag(null);
        this.rvStoreListBottomSheet.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies in both masks tested later (0xb and 0xc), so it forces every bound view to
            // refresh.
            mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        // 105 selects the model and 23 the view model; an unknown id changes nothing and returns
        // false.
        if (105 == variableId) {
            setModel((com.gg.uma.feature.dashboard.home.uimodel.BottomSheetUiModel) variable);
        } else if (23 == variableId) {
            setViewmodel((com.gg.uma.feature.dashboard.seeall.viewmodel.SeeAllViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable BottomSheetUiModel Model) {
        // The model is not registered as an observable, so edits inside it show only after this
        // setter or invalidateAll runs again; bit 0x4 triggers mask 0xc.
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    public void setViewmodel(@Nullable SeeAllViewModel Viewmodel) {
        // Slot 1 tracks the view model, and bit 0x2 triggers mask 0xb, which fetches its list
        // LiveData again.
        updateRegistration(1, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cases must match the registration slots: 0 comes from updateLiveDataRegistration in
        // executeBindings and 1 from setViewmodel.
        switch (localFieldId) {
            case 0:
                return onChangeViewmodelSeeAllListLiveData((LiveData<List<com.gg.uma.base.BaseUiModel>>) object, fieldId);
            case 1:
                return onChangeViewmodel((SeeAllViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewmodelSeeAllListLiveData(LiveData<List<BaseUiModel>> ViewmodelSeeAllListLiveData, int fieldId) {
        // Only field id 0, a change to the whole observed object or LiveData value, marks anything
        // dirty.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewmodel(SeeAllViewModel Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the flags under the lock keeps changes made during this pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelSubTitle = null;

        java.lang.String modelTitle = null;
        androidx.lifecycle.LiveData<java.util.List<com.gg.uma.base.BaseUiModel>> ViewmodelSeeAllListLiveData = null;
        java.util.List<com.gg.uma.base.BaseUiModel> viewmodelSeeAllListLiveDataGetValue = null;
        com.gg.uma.feature.dashboard.home.uimodel.BottomSheetUiModel Model = mModel;
        com.gg.uma.feature.dashboard.seeall.viewmodel.SeeAllViewModel Viewmodel = mViewmodel;

        // Re-registers slot 0 each time so the observer follows the current view model's LiveData;
        // the list passed on is null when the view model, the LiveData or its value is missing.
        if ((dirtyFlags & 0xbL) != 0) {


            // read Viewmodel.seeAllListLiveData
            if (Viewmodel != null) {
                ViewmodelSeeAllListLiveData = Viewmodel.getSeeAllListLiveData();
            }
            updateLiveDataRegistration(0, ViewmodelSeeAllListLiveData);


            if (ViewmodelSeeAllListLiveData != null) {
                // read Viewmodel.seeAllListLiveData.getValue()
                viewmodelSeeAllListLiveDataGetValue = ViewmodelSeeAllListLiveData.getValue();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {


            // A null model leaves the title and subtitle null, which clears both texts and both
            // content descriptions below.
            if (Model != null) {
                // read Model.subTitle
                modelSubTitle = Model.getSubTitle();
                // read Model.title
                modelTitle = Model.getTitle();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The title and subtitle also serve as their own content descriptions, and these are
            // set only from build SDK level 4.
            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 4) {
                this.bottomSheetSubTitle.setContentDescription(modelSubTitle);
                this.bottomSheetTitle.setContentDescription(modelTitle);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bottomSheetSubTitle, modelSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bottomSheetTitle, modelTitle);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Unlike the scan-settings binding, this adapter receives the current list value, not
            // the LiveData itself.
            com.gg.uma.databinding.DataBindingAdapter.setSeeAllBottomSheetRecyclerViewProperties(this.rvStoreListBottomSheet, viewmodelSeeAllListLiveDataGetValue, Viewmodel);
        }
    }
    /* flag mapping
        0x1L: viewmodel.seeAllListLiveData
        0x2L: viewmodel
        0x4L: model
        0x8L: invalidate all
    */
}
