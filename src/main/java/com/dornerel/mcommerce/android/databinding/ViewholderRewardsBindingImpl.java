/*
 * Connects the rewards row to its data and its click handling. setItemClickListener and
 * setRewardsUiData store values and set bits in mDirtyFlags; executeBindings installs the click
 * callback on a full refresh and hands the RewardsUiData to DataBindingAdapter.setData for the
 * text view. Clicks on llRewardRoot reach _internalCallbackOnClick through mCallback46, which
 * reads the current listener when the click happens. No fields are observed, so only the setters
 * and invalidateAll start a binding pass.
 */
package com.dornerel.mcommerce.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.dornerel.mcommerce.android.R;

public class ViewholderRewardsBindingImpl extends ViewholderRewardsBinding implements com.dornerel.mcommerce.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 and 4 hold the two icons, which have ids but no bindings; slots 0 to 2 hold the
        // root, the row container and the text.
        sViewsWithIds.put(R.id.iv_rewards_giftbox, 3);
        sViewsWithIds.put(R.id.iv_rewards_arrow, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * This is the single click adapter for the row. It is created in the constructor with source
     * id 1 and installed by executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback46;

    public ViewholderRewardsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewholderRewardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.llRewardRoot.setTag(null);
        // The root LinearLayout in slot 0 is kept in a private field, since the base class has no
        // field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRewards.setTag(null);
        setRootTag(root);
        // The callback is created before invalidateAll queues the first pass, so that pass has a
        // listener to attach.
        mCallback46 = new com.dornerel.mcommerce.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the only bit that reaches the listener-installation branch, so a full
                // invalidate reattaches mCallback46 and also rebinds the text through the 0x6
                // mask.
                mDirtyFlags = 0x4L;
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
        // Id 81 routes to setItemClickListener and 693 to setRewardsUiData; any other id returns
        // false.
        if (81 == variableId) {
            setItemClickListener((com.gg.uma.base.listener.OnClick) variable);
        }
        else if (693 == variableId) {
            setRewardsUiData((com.gg.uma.feature.dashboard.home.uimodel.RewardsUiData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemClickListener(@Nullable com.gg.uma.base.listener.OnClick ItemClickListener) {
        // Bit 0x1 lies outside both masks in executeBindings. A new listener still takes effect,
        // because the click callback reads mItemClickListener at click time.
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Override
    public void setRewardsUiData(@Nullable com.gg.uma.feature.dashboard.home.uimodel.RewardsUiData RewardsUiData) {
        this.mRewardsUiData = RewardsUiData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(693);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gg.uma.base.listener.OnClick itemClickListener = mItemClickListener;
        com.gg.uma.feature.dashboard.home.uimodel.RewardsUiData rewardsUiData = mRewardsUiData;

        // mCallback46 is attached through InstrumentationCallbacks.setOnClickListenerCalled, and
        // only on a full refresh (bit 0x4).
        if ((dirtyFlags & 0x4L) != 0) {

            InstrumentationCallbacks.setOnClickListenerCalled(this.llRewardRoot, mCallback46);
        }
        // Either new data (0x2) or a full refresh (0x4) rebinds the text, and a null RewardsUiData
        // is passed through as it is.
        if ((dirtyFlags & 0x6L) != 0) {

            com.gg.uma.databinding.DataBindingAdapter.setData(this.tvRewards, rewardsUiData);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked, since mCallback46 with id 1 is the only callback. A null
        // listener makes the click a no-op; otherwise the clicked view is forwarded with a null
        // second argument.
        com.gg.uma.base.listener.OnClick itemClickListener = mItemClickListener;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;



        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        if (itemClickListenerJavaLangObjectNull) {

            itemClickListener.onClick(callbackArg_0, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemClickListener
        flag 1 (0x2L): rewardsUiData
        flag 2 (0x4L): null
    flag mapping end*/
}
