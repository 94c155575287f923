/*
 * Binds the rewards FAQ row. Each of the two buttons gets its own click callback, told apart by
 * source id. A tap forwards the current data model, the unboxed position and a string naming the
 * button to the stored listener. Setters store their value and set a dirty bit, but
 * executeBindings reacts only to the full-invalidation bit, and there it attaches both callbacks.
 * Because the callbacks read the fields when the tap happens, later setter calls change what a tap
 * reports without any view update.
 */
package com.dornerel.mcommerce.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dornerel.mcommerce.android.R;

public class ViewholderRewardsFaqBindingImpl extends ViewholderRewardsFaqBinding implements com.dornerel.mcommerce.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0, 1 and 2 (root, points button, rewards button) are not listed here. Those are
        // the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.points_card, 3);
        sViewsWithIds.put(R.id.tv_more_points_header, 4);
        sViewsWithIds.put(R.id.tv_more_points_text, 5);
        sViewsWithIds.put(R.id.rewards_card, 6);
        sViewsWithIds.put(R.id.tv_more_rewards_header, 7);
        sViewsWithIds.put(R.id.tv_more_rewards_text, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback67;
    @Nullable
    private final android.view.View.OnClickListener mCallback66;

    public ViewholderRewardsFaqBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indexes 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewholderRewardsFaqBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] becomes btnPointsFaq and bindings[2] becomes btnRewardsFaq. These two
        // buttons receive the click callbacks below.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        this.btnPointsFaq.setTag(null);
        this.btnRewardsFaq.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback67 = new com.dornerel.mcommerce.android.generated.callback.OnClickListener(this, 2);
        mCallback66 = new com.dornerel.mcommerce.android.generated.callback.OnClickListener(this, 1);
        // Runs after the all-ones field initializer and leaves 0x8, so the first executeBindings
        // attaches both callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops pending variable bits, which executeBindings would ignore
                // anyway.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true for any set bit, even when the pass will do no view work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown id. A known id with a value of the wrong type throws
        // ClassCastException; null is accepted.
        boolean variableSet = true;
        if (46 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (99 == variableId) {
            setListener((com.gg.uma.base.listener.OnClick) variable);
        }
        else if (788 == variableId) {
            setData((com.gg.uma.feature.reward.uimodel.RewardsFaqUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bits are 0x1 position, 0x2 listener, 0x4 data and 0x8 full invalidation. Example:
            // setPosition after a completed pass leaves 0x1. Then 0x1 & 0x8 = 0, so the pass binds
            // nothing, and the next tap simply reads the new position.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.gg.uma.base.listener.OnClick Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.gg.uma.feature.reward.uimodel.RewardsFaqUiModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(788);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen together under the lock, so a racing setter's bit
            // survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        com.gg.uma.base.listener.OnClick listener = mListener;
        com.gg.uma.feature.reward.uimodel.RewardsFaqUiModel data = mData;
        if ((dirtyFlags & 0x8L) != 0) {
            // mCallback66 carries id 1, so the points button reports "POINTS_FAQ". mCallback67
            // carries id 2, so the rewards button reports "REWARDS_FAQ".
            com.appdynamics.eumagent.runtime.InstrumentationCallbacks.setOnClickListenerCalled(this.btnPointsFaq, mCallback66);
            com.appdynamics.eumagent.runtime.InstrumentationCallbacks.setOnClickListenerCalled(this.btnRewardsFaq, mCallback67);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener variables
        java.lang.Integer position;
        com.gg.uma.base.listener.OnClick listener;
        com.gg.uma.feature.reward.uimodel.RewardsFaqUiModel data;
        // listener refs
        boolean listenerNotNull1;
        // An id other than 1 or 2 matches no case, and the tap does nothing.
        switch(sourceId) {
            case 2: {
            // localize variables for thread safety
                // listener variables
                position = mPosition;
                listener = mListener;
                data = mData;
                // listener refs
                listenerNotNull1 = listener != null;

                // With a null listener the tap is dropped.
                if (listenerNotNull1) {
                    // safeUnbox turns a null position into 0.
                    listener.onClick(data, androidx.databinding.ViewDataBinding.safeUnbox(position),"REWARDS_FAQ", callbackArg_0 );
                }
            }
            break;
            case 1: {
            // localize variables for thread safety
                // listener variables
                position = mPosition;
                listener = mListener;
                data = mData;
                // listener refs
                listenerNotNull1 = listener != null;

                if (listenerNotNull1) {
                    // Same path as case 2, differing only in the string passed.
                    listener.onClick(data, androidx.databinding.ViewDataBinding.safeUnbox(position),"POINTS_FAQ", callbackArg_0 );
                }
            }
            break;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist (count 0), so this never requests a rebind.
        return false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
