/*
 * Binds a RewardSummaryUiModel onto the reward summary card. setData stores the model, sets bit
 * 0x2 in mDirtyFlags and calls requestRebind; executeBindings later copies and clears those bits,
 * reads each field of the model once, and pushes texts, content descriptions, progress and
 * visibility into the views cached by the constructor. Bit 0x2 marks new data and bit 0x4 marks a
 * full refresh, and the view updates run only when one of them is set. The setters and the
 * viewmodel change hook share the flag word, and every access to it is guarded by synchronized
 * blocks on this.
 */
package com.dornerel.mcommerce.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dornerel.mcommerce.android.R;

public class ViewholderRewardSummaryBindingImpl extends ViewholderRewardSummaryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 11 to 14 in the bindings
        // array, after slots 0 to 10 used by the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_reward_text_layout, 11);
        sViewsWithIds.put(R.id.layout_available_balance, 12);
        sViewsWithIds.put(R.id.iv_coin_img, 13);
        sViewsWithIds.put(R.id.divider_available_balance, 14);
    }

    public ViewholderRewardSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an array of 15 slots, which covers the highest
        // index, 14, used by the private constructor it feeds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ViewholderRewardSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single case in onFieldChange.
        // Each slot is cast to the view type the base class expects, in the order of its fields.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.view.View) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // Tags are cleared once the views are captured, so the markers read by mapBindings are not
        // left on the views.
        this.cardRewardSummary.setTag(null);
        this.llRewardPoints.setTag(null);
        this.pbRewardPointProgress.setTag(null);
        this.tvBalanceAvailable.setTag(null);
        this.tvBalanceExpiring.setTag(null);
        this.tvRewardHelpText.setTag(null);
        this.tvRewardLastUpdated.setTag(null);
        this.tvRewardPointsHelpText.setTag(null);
        this.tvRewardPointsText.setTag(null);
        this.tvTitleRewardBalance.setTag(null);
        this.tvTitleRewardExpiring.setTag(null);
        // setRootTag links the root view back to this binding. invalidateAll comes last, so the
        // first pass finds every view field assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This is an assignment, not an OR, so any pending bits are replaced by 0x4, which falls
        // inside the 0x6 mask of executeBindings and makes every view rebind.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock the setters use, so a bit set on another thread
        // is seen here.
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
        // Variable id 788 routes to setData and 23 to setViewmodel. The cast throws
        // ClassCastException if the object has another type, and any other id returns false.
        if (788 == variableId) {
            setData((com.gg.uma.feature.reward.uimodel.RewardSummaryUiModel) variable);
        }
        else if (23 == variableId) {
            setViewmodel((com.gg.uma.feature.reward.viewmodel.RewardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.gg.uma.feature.reward.uimodel.RewardSummaryUiModel Data) {
        // The model is stored first, then bit 0x2 marks it for the next pass. A null model is
        // accepted and binds the default values set up in executeBindings.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(788);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.gg.uma.feature.reward.viewmodel.RewardViewModel Viewmodel) {
        // Only the reference is stored: no flag is set and no rebind is requested, so a new
        // viewmodel on its own does not refresh the views.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the observed viewmodel; any other local field id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((com.gg.uma.feature.reward.viewmodel.RewardViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.gg.uma.feature.reward.viewmodel.RewardViewModel Viewmodel, int fieldId) {
        // Only field id 0 sets bit 0x1 and reports a change; any other field id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a setter that runs during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the defaults used when data is null: numbers 0, booleans false, strings null.
        int dataRewardExpiringBalance = 0;
        int dataRewardPoints = 0;
        int dataRewardBalance = 0;
        boolean dataNewUser = false;
        boolean notDataNewUser = false;
        java.lang.String tvRewardPointsTextAndroidStringRewardPointsPlaceholderDataRewardPoints = null;
        java.lang.String dataExpiringOnAda = null;
        java.lang.String dataExpiryMonth = null;
        java.lang.String stringValueOfDataRewardExpiringBalance = null;
        java.lang.String tvRewardPointsTextAndroidStringRewardPointsBalancePlaceholderDataRewardPoints = null;
        java.lang.String llRewardPointsAndroidStringRewardsBalancePlaceholderDataRewardBalance = null;
        java.lang.String tvTitleRewardBalanceAndroidStringRewardBalancePlaceholderDataRewardBalance = null;
        java.lang.String dataUpdatedOn = null;
        java.lang.String dataUpdatedOnAda = null;
        java.lang.String stringValueOfDataRewardPoints = null;
        java.lang.String stringValueOfDataRewardBalance = null;
        com.gg.uma.feature.reward.uimodel.RewardSummaryUiModel data = mData;

        // Example: rewardPoints 250, rewardBalance 40 and newUser false give
        // stringValueOfDataRewardPoints "250", the reward_points resource formatted with 250, and
        // notDataNewUser true. With data null, each count becomes "0" and notDataNewUser is true.
        if ((dirtyFlags & 0x6L) != 0) {



                if (data != null) {
                    // read data.rewardExpiringBalance
                    dataRewardExpiringBalance = data.getRewardExpiringBalance();
                    // read data.rewardPoints
                    dataRewardPoints = data.getRewardPoints();
                    // read data.expiryMonth
                    dataExpiryMonth = data.getExpiryMonth();
                    // read data.updatedOnAda
                    dataUpdatedOnAda = data.getUpdatedOnAda();
                    // read data.updatedOn
                    dataUpdatedOn = data.getUpdatedOn();
                    // read data.rewardBalance
                    dataRewardBalance = data.getRewardBalance();
                    // read data.expiringOnAda
                    dataExpiringOnAda = data.getExpiringOnAda();
                    // read data.newUser
                    dataNewUser = data.isNewUser();
                }


                // read String.valueOf(data.rewardExpiringBalance)
                stringValueOfDataRewardExpiringBalance = java.lang.String.valueOf(dataRewardExpiringBalance);
                // read @string/reward_points
                tvRewardPointsTextAndroidStringRewardPointsPlaceholderDataRewardPoints = java.lang.String.format(tvRewardPointsText.getResources().getString(R.string.reward_points), dataRewardPoints);
                // read String.valueOf(data.rewardPoints)
                stringValueOfDataRewardPoints = java.lang.String.valueOf(dataRewardPoints);
                // read @string/points_balance
                tvRewardPointsTextAndroidStringRewardPointsBalancePlaceholderDataRewardPoints = java.lang.String.format(tvRewardPointsText.getResources().getString(R.string.points_balance), dataRewardPoints);
                // read @string/reward_balance
                tvTitleRewardBalanceAndroidStringRewardBalancePlaceholderDataRewardBalance = java.lang.String.format(tvTitleRewardBalance.getResources().getString(R.string.reward_balance), dataRewardBalance);
                // read String.valueOf(data.rewardBalance)
                stringValueOfDataRewardBalance = java.lang.String.valueOf(dataRewardBalance);
                // read @string/reward_balance
                llRewardPointsAndroidStringRewardsBalancePlaceholderDataRewardBalance = java.lang.String.format(llRewardPoints.getResources().getString(R.string.reward_balance), dataRewardBalance);
                // read !data.newUser
                notDataNewUser = !dataNewUser;
        }
        // This is the same mask as the read block, so the views are touched only when the values
        // above were computed.
        if ((dirtyFlags & 0x6L) != 0) {

            // Content descriptions take the expiringOnAda and updatedOnAda strings and the
            // formatted points and balance texts, separate from the visible texts set below. The
            // reward_balance format serves both llRewardPoints and tvTitleRewardBalance.
            if (getBuildSdkInt() >= 4) {
                this.llRewardPoints.setContentDescription(llRewardPointsAndroidStringRewardsBalancePlaceholderDataRewardBalance);
                this.tvBalanceExpiring.setContentDescription(dataExpiringOnAda);
                this.tvRewardLastUpdated.setContentDescription(dataUpdatedOnAda);
                this.tvRewardPointsText.setContentDescription(tvRewardPointsTextAndroidStringRewardPointsBalancePlaceholderDataRewardPoints);
                this.tvTitleRewardBalance.setContentDescription(tvTitleRewardBalanceAndroidStringRewardBalancePlaceholderDataRewardBalance);
                this.tvTitleRewardExpiring.setContentDescription(dataExpiringOnAda);
            }
            // The progress bar, the points help text and the points text get notDataNewUser, while
            // tvRewardHelpText gets dataNewUser, so the two groups always receive opposite flags.
            com.gg.uma.databinding.DataBindingAdapter.isVisible(this.pbRewardPointProgress, notDataNewUser);
            // The raw point count is the progress value: 250 sets progress 250, which ProgressBar
            // clamps to its own range.
            this.pbRewardPointProgress.setProgress(dataRewardPoints);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBalanceAvailable, stringValueOfDataRewardBalance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBalanceExpiring, stringValueOfDataRewardExpiringBalance);
            com.gg.uma.databinding.DataBindingAdapter.isVisible(this.tvRewardHelpText, dataNewUser);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRewardLastUpdated, dataUpdatedOn);
            com.gg.uma.databinding.DataBindingAdapter.isVisible(this.tvRewardPointsHelpText, notDataNewUser);
            com.gg.uma.databinding.DataBindingAdapter.isVisible(this.tvRewardPointsText, notDataNewUser);
            // setColorSpanString receives both the whole formatted sentence and the bare point
            // string, for example the reward_points text built with 250 together with "250".
            com.gg.uma.databinding.DataBindingAdapter.setColorSpanString(this.tvRewardPointsText, tvRewardPointsTextAndroidStringRewardPointsPlaceholderDataRewardPoints, stringValueOfDataRewardPoints);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleRewardExpiring, dataExpiryMonth);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
