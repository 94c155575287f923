/*
 * Fills the deals-and-rewards card. The constructor maps eight views and clears the tags of the
 * root and the two count texts. Each model setter stores its value, sets a dirty bit and requests
 * a rebind. executeBindings passes the deals model to the deals count text and the rewards model
 * to the rewards count text through DataBindingAdapter. Each call runs only when its own bit or
 * the full-invalidation bit is set. Nothing inside a model is observed, so a change within a model
 * shows only after its setter is called again.
 */
package com.dornerel.mcommerce.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dornerel.mcommerce.android.R;

public class ViewholderRewardsDealsCardBindingImpl extends ViewholderRewardsDealsCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 7 are found by id. Slots 0, 1 and 2 (root, rewards count, deals count) are
        // not listed, and they are the three views whose tags the constructor clears.
        sViewsWithIds.put(R.id.guideline, 3);
        sViewsWithIds.put(R.id.cl_rewards, 4);
        sViewsWithIds.put(R.id.redeemed_rewards_tv, 5);
        sViewsWithIds.put(R.id.cl_deals, 6);
        sViewsWithIds.put(R.id.clipped_deals_tv, 7);
    }

    public ViewholderRewardsDealsCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indexes 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewholderRewardsDealsCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: bindings[6] is clDeals,
        // bindings[4] is clRewards and bindings[0] is clRoot.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.clRoot.setTag(null);
        this.dealsCountTv.setTag(null);
        this.rewardsCountTv.setTag(null);
        setRootTag(root);
        // This overwrites the all-ones initializer with 0x4, so the first pass runs both adapters.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit, and both masks in executeBindings include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means an adapter call is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 335 and 624 are the same ids the two setters report through notifyPropertyChanged.
        if (335 == variableId) {
            setDealsModel((com.gg.uma.feature.wallet.model.MyGroceryDealsUiModel) variable);
        }
        else if (624 == variableId) {
            setRewardsModel((com.gg.uma.feature.wallet.model.MyGroceryRewardsUiModel) variable);
        }
        else {
            // An unknown id leaves both models untouched and returns false. A wrongly typed value
            // for a known id throws at the cast.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDealsModel(@Nullable com.gg.uma.feature.wallet.model.MyGroceryDealsUiModel DealsModel) {
        this.mDealsModel = DealsModel;
        synchronized(this) {
            // Sets only the deals bit, so a pass triggered by this setter alone skips the rewards
            // text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(335);
        super.requestRebind();
    }
    @Override
    public void setRewardsModel(@Nullable com.gg.uma.feature.wallet.model.MyGroceryRewardsUiModel RewardsModel) {
        this.mRewardsModel = RewardsModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(624);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock keeps a concurrent setter's bit for the next pass.
            mDirtyFlags = 0;
        }
        com.gg.uma.feature.wallet.model.MyGroceryDealsUiModel dealsModel = mDealsModel;
        com.gg.uma.feature.wallet.model.MyGroceryRewardsUiModel rewardsModel = mRewardsModel;
        // Mask 0x5 is the deals bit plus the full bit. Example: setDealsModel alone leaves 0x1.
        // Then 0x1 & 0x5 = 0x1 sets the deals text, and 0x1 & 0x6 = 0 leaves the rewards text
        // untouched. After invalidateAll, 0x4 passes both masks.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null model is passed through to the adapter as-is.
            com.gg.uma.databinding.DataBindingAdapter.setDealsCountText(this.dealsCountTv, dealsModel);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.gg.uma.databinding.DataBindingAdapter.setRewardsCountText(this.rewardsCountTv, rewardsModel);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist (count 0), so nothing outside the setters schedules a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dealsModel
        flag 1 (0x2L): rewardsModel
        flag 2 (0x4L): null
    flag mapping end*/
}
