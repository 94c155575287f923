/*
 * Implements the rewards list binding: it locates eight views, observes the view model and two of
 * its LiveData values, and pushes their contents into the subtitle, the tab bar and the
 * RecyclerView. Setters and change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later swaps the flags out under the lock and refreshes only the views whose bits
 * are set. Setting a new view model marks bit 0x4, which both LiveData reads include, so on the
 * next pass the observer registrations move to the new model's LiveData.
 */
package com.dornerel.mcommerce.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.gg.uma.base.listener.OnClick;
import com.gg.uma.databinding.DataBindingAdapter;
import com.gg.uma.feature.reward.uimodel.RewardsItemUiData;
import com.gg.uma.feature.reward.uimodel.SeeAllRewardUiModel;
import com.gg.uma.feature.reward.viewmodel.SeeAllRewardsViewModel;
import com.google.android.material.tabs.TabLayout;
import com.dornerel.mcommerce.android.R;

import java.util.List;

public  class FragmentSeeAllRewardBindingImpl extends FragmentSeeAllRewardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slots 4 to 7 hold views found by id, while
        // slots 0 to 3 are the root, subtitle, tab bar and RecyclerView that the constructor also
        // reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.reward_title_bar, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.rewards_tab_bar_container, 6);
        sViewsWithIds.put(R.id.chevron, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final RecyclerView mboundView3;

    public FragmentSeeAllRewardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight is the size of the bindings array, one slot for each indexed view 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSeeAllRewardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed fields: slot 0 for selectedTabFilteredData, slot 1 for
        // seeAllRewardUiModel and slot 2 for the view model, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (AppCompatImageView) bindings[7]
            , (AppCompatImageView) bindings[5]
            , (AppCompatTextView) bindings[1]
            , (RelativeLayout) bindings[4]
            , (TabLayout) bindings[2]
            , (RelativeLayout) bindings[6]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find this view; the same is done for each
        // bound view below.
        this.mboundView0.setTag(null);
        this.mboundView3 = (RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.rewardSubTitle.setTag(null);
        this.rewardsTabBar.setTag(null);
        setRootTag(root);
        // Schedules the first full pass so every bound view is filled from the starting variables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit and is part of every mask in executeBindings (0x17,
                // 0x15, 0x16), so the next pass re-reads both LiveData values and updates all
                // three bound views; it also replaces the all-ones starting value.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than 99 and 23 are not variables of this layout, so false tells the caller
        // nothing was set; 23 is the id setViewmodel reports through notifyPropertyChanged.
        if (99 == variableId) {
            setListener((OnClick) variable);
        }
        else if (23 == variableId) {
            setViewmodel((SeeAllRewardsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable OnClick Listener) {
        this.mListener = Listener;
    }
    @Override
    public void setViewmodel(@Nullable SeeAllRewardsViewModel Viewmodel) {
        // Moves observation slot 2 to the new view model and drops the old one, so its change
        // notifications reach onChangeViewmodel; a null model only clears the slot.
        updateRegistration(2, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x4 falls inside both 0x15 and 0x16, so the next pass re-reads both LiveData
            // values from the new model and registers on them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration; a
        // true result makes the parent class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelSelectedTabFilteredData((LiveData<List<RewardsItemUiData>>) object, fieldId);
            case 1 :
                return onChangeViewmodelSeeAllRewardUiModel((LiveData<SeeAllRewardUiModel>) object, fieldId);
            case 2 :
                return onChangeViewmodel((SeeAllRewardsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelSelectedTabFilteredData(LiveData<List<RewardsItemUiData>> ViewmodelSelectedTabFilteredData, int fieldId) {
        // Field id 0 is the whole-value change a LiveData observer reports; any other id returns
        // false and queues no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSeeAllRewardUiModel(LiveData<SeeAllRewardUiModel> ViewmodelSeeAllRewardUiModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodel(SeeAllRewardsViewModel Viewmodel, int fieldId) {
        // Only a whole-object change (field id 0) marks the view model dirty; notifications for
        // single bindable properties fall through and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags together under the lock means a change arriving during
        // this pass sets fresh bits and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<RewardsItemUiData> viewmodelSelectedTabFilteredDataGetValue = null;
        SeeAllRewardsViewModel viewmodel = mViewmodel;
        String rewardSubTitleAndroidStringCurrentBalanceDRewards = null;
        SeeAllRewardUiModel viewmodelSeeAllRewardUiModelGetValue = null;

        // 0x17 is the union of the two masks below, so nothing is read unless bit 0x1, 0x2, 0x4 or
        // 0x10 is set.
        if ((dirtyFlags & 0x17L) != 0) {

                // 0x15 = list LiveData (0x1) | view model (0x4) | full refresh (0x10).
                if ((dirtyFlags & 0x15L) != 0) {
                        // read viewmodel != null ? viewmodel.selectedTabFilteredData : null
                        LiveData<List<RewardsItemUiData>> viewmodelSelectedTabFilteredData = null;
                        if (viewmodel != null) {
                            viewmodelSelectedTabFilteredData = viewmodel.getSelectedTabFilteredData();
                        }

                        // Registers slot 0 on the current LiveData, or clears it when the view
                        // model or its LiveData is null, so later emissions set bit 0x1.
                        updateLiveDataRegistration(0, viewmodelSelectedTabFilteredData);

                        // A null LiveData or one with no value yet leaves the list null, which is
                        // still passed to the adapter below.
                        if (viewmodelSelectedTabFilteredData != null) {
                            // read viewmodel.selectedTabFilteredData.getValue()
                            viewmodelSelectedTabFilteredDataGetValue = viewmodelSelectedTabFilteredData.getValue();
                        }
                }
                // 0x16 = ui model LiveData (0x2) | view model (0x4) | full refresh (0x10).
                if ((dirtyFlags & 0x16L) != 0) {
                        // read viewmodel != null ? viewmodel.seeAllRewardUiModel : null
                        LiveData<SeeAllRewardUiModel> viewmodelSeeAllRewardUiModel = null;
                        if (viewmodel != null) {
                            viewmodelSeeAllRewardUiModel = viewmodel.getSeeAllRewardUiModel();
                        }

                        updateLiveDataRegistration(1, viewmodelSeeAllRewardUiModel);

                        if (viewmodelSeeAllRewardUiModel != null) {
                            // read viewmodel.seeAllRewardUiModel.getValue()
                            viewmodelSeeAllRewardUiModelGetValue = viewmodelSeeAllRewardUiModel.getValue();
                        }

                        // Falls back to 0 when there is no ui model value, so the subtitle still
                        // shows the zero-count wording.
                        int balance = 0;

                        if(viewmodelSeeAllRewardUiModelGetValue != null) {
                            // read viewmodel.seeAllRewardUiModel.getValue().getBalance()
                            balance = viewmodelSeeAllRewardUiModelGetValue.getBalance();
                        }
                        rewardSubTitle.getResources().getQuantityString(R.plurals.current_balance_d_rewards, balance, Integer.valueOf(balance));
                        // The balance is used twice: as the quantity that picks the plural form
                        // for the current locale and as the number formatted into it; in English a
                        // balance of 1 picks the "one" form and 5 picks "other".
                        rewardSubTitleAndroidStringCurrentBalanceDRewards = rewardSubTitle.getResources().getQuantityString(R.plurals.current_balance_d_rewards, balance, Integer.valueOf(balance));
                }
        }
        // The RecyclerView is refreshed on the same bits that re-read the list, and gets the view
        // model along with the possibly null list.
        if ((dirtyFlags & 0x15L) != 0) {
            DataBindingAdapter.setRecyclerViewPropertiesForSeeAllReward(this.mboundView3, viewmodelSelectedTabFilteredDataGetValue, viewmodel);
        }
        // Subtitle text and tabs both come from the ui model value, so they share mask 0x16.
        if ((dirtyFlags & 0x16L) != 0) {
            TextViewBindingAdapter.setText(this.rewardSubTitle, rewardSubTitleAndroidStringCurrentBalanceDRewards);
            DataBindingAdapter.addRewardsTabs(this.rewardsTabBar, viewmodelSeeAllRewardUiModelGetValue, viewmodel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.selectedTabFilteredData
        flag 1 (0x2L): viewmodel.seeAllRewardUiModel
        flag 2 (0x4L): viewmodel
        flag 4 (0x10L): null
    flag mapping end*/
}
