/*
 * Implements the savings bottom sheet binding: it locates seven views, observes the view model and
 * its list LiveData, and fills the event RecyclerView and the total savings text. The model and
 * view model setters, and change callbacks from observed objects, only set bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears the bits under the lock, then updates only
 * the views those bits reach. The model itself is stored without observation, so only a call to
 * setModel or a full invalidation refreshes the text.
 */
package com.dornerel.mcommerce.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.gg.uma.base.BaseUiModel;
import com.gg.uma.databinding.DataBindingAdapter;
import com.gg.uma.feature.dashboard.home.uimodel.BottomSheetUiModel;
import com.gg.uma.feature.dashboard.seeall.viewmodel.SeeAllViewModel;
import com.dornerel.mcommerce.android.R;

import java.util.List;

public  class FragmentSeeAllSavingsBindingImpl extends FragmentSeeAllSavingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 6 hold views found by id; slots 0 to 2 are the root, the total count text and
        // the RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_see_allContainer, 3);
        sViewsWithIds.put(R.id.tv_savings_header, 4);
        sViewsWithIds.put(R.id.btn_close, 5);
        sViewsWithIds.put(R.id.btn_close_large, 6);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public FragmentSeeAllSavingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, one for each indexed view 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSeeAllSavingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: slot 0 for seeAllListLiveData and slot 1 for the view model,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (AppCompatImageView) bindings[5]
            , (AppCompatButton) bindings[6]
            , (RecyclerView) bindings[2]
            , (AppCompatTextView) bindings[4]
            , (RelativeLayout) bindings[3]
            , (AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvSeeAllSavingsEvent.setTag(null);
        this.tvTotalSavingsCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and lies in both masks 0xb and 0xc, so the next pass
                // updates both the list and the text.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than 105 and 23 are not variables of this layout, so false is returned; each
        // accepted id is the one its setter reports through notifyPropertyChanged.
        if (105 == variableId) {
            setModel((BottomSheetUiModel) variable);
        }
        else if (23 == variableId) {
            setViewmodel((SeeAllViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable BottomSheetUiModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 reaches only mask 0xc, so a new model refreshes the total text and leaves
            // the list alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable SeeAllViewModel Viewmodel) {
        // Slot 1 follows the new view model; bit 0x2 lies in mask 0xb, so the next pass re-reads
        // its list LiveData and moves slot 0 onto it.
        updateRegistration(1, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelSeeAllListLiveData((LiveData<List<BaseUiModel>>) object, fieldId);
            case 1 :
                return onChangeViewmodel((SeeAllViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelSeeAllListLiveData(LiveData<List<BaseUiModel>> ViewmodelSeeAllListLiveData, int fieldId) {
        // Only a whole-value change (field id 0) marks the list dirty and queues a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodel(SeeAllViewModel Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits together keeps any change made during this pass for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BottomSheetUiModel model = mModel;
        String sbModelSubTitle = null;
        SeeAllViewModel viewmodel = mViewmodel;
        List<BaseUiModel> viewmodelSeeAllListLiveDataGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {

                // 0xc = model (0x4) | full refresh (0x8); a null model leaves the subtitle null,
                // which is still passed on.
                if ((dirtyFlags & 0xcL) != 0) {
                    if (model != null) {
                        // read model.subTitle
                        sbModelSubTitle = model.getSubTitle();
                    }
                }
                // 0xb = list LiveData (0x1) | view model (0x2) | full refresh (0x8).
                if ((dirtyFlags & 0xbL) != 0) {
                        // read viewmodel != null ? viewmodel.seeAllListLiveData : null
                        LiveData<List<BaseUiModel>> viewmodelSeeAllListLiveData = null;
                        if (viewmodel != null) {
                            viewmodelSeeAllListLiveData = viewmodel.getSeeAllListLiveData();
                        }

                        // Observes the current LiveData, or clears slot 0 when there is none, so
                        // new list values set bit 0x1.
                        updateLiveDataRegistration(0, viewmodelSeeAllListLiveData);

                        if (viewmodelSeeAllListLiveData != null) {
                            // read viewmodel.seeAllListLiveData.getValue()
                            viewmodelSeeAllListLiveDataGetValue = viewmodelSeeAllListLiveData.getValue();
                        }
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            DataBindingAdapter.setSeeAllBottomSheetRecyclerViewProperties(this.rvSeeAllSavingsEvent, viewmodelSeeAllListLiveDataGetValue, viewmodel);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The model's subtitle goes to tvTotalSavingsCount through setFontWeight, and only
            // when the model was set or everything was invalidated.
            DataBindingAdapter.setFontWeight(this.tvTotalSavingsCount, sbModelSubTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.seeAllListLiveData
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
