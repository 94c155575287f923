/*
 * Binds the rewards fragment layout from three variables (a listener, a position and a
 * RewardViewModel) and tracks which of them changed as bits in mDirtyFlags. Setters and
 * observed-field callbacks set bits and request a rebind. executeBindings later takes a snapshot
 * of the bits, clears them, and pushes only the affected values into the RecyclerView and the info
 * icon. The view model and its rewards LiveData are observed under local field ids 1 and 0, so a
 * change to either re-runs the list binding. Clicks on the info icon come back through
 * _internalCallbackOnClick, which reads the listener, view model and position at the moment of the
 * click.
 */
package com.dornerel.mcommerce.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.dornerel.mcommerce.android.R;

public class FragmentRewardBindingImpl extends FragmentRewardBinding implements com.dornerel.mcommerce.android.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to binding-array slots 3 to 5. Slots 0 to 2 are found through their layout
        // tags instead, and together they fill the 6 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_reward_summary, 3);
        sViewsWithIds.put(R.id.tv_rewards_title, 4);
        sViewsWithIds.put(R.id.uma_progress_dialog, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback197;

    public FragmentRewardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // All views are located once, here, and the resulting array is handed to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentRewardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields. It matches ids 0 (rewards LiveData) and 1
        // (view model) in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.Toolbar) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.dornerel.coreui.customviews.UMAProgressDialog) bindings[5]
            );
        // Views found by tag have their tag cleared here. The toolbar, title and progress dialog
        // are found by id and are not touched.
        this.ivRewardInfo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvRewards.setTag(null);
        setRootTag(root);
        // listeners
        mCallback197 = new com.dornerel.mcommerce.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x10 is enough for a full first pass, because every mask tested in
                // executeBindings (0x10, 0x14, 0x13) includes it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from any setter or field change until executeBindings resets the
            // flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
        // These ids are the same ones each setter passes to notifyPropertyChanged. Any other id
        // returns false, and a value of the wrong type fails the cast.
        if (46 == variableId) {
            setPosition((Integer) variable);
            variableSet = true;
        }
        else if (99 == variableId) {
            setListener((com.gg.uma.base.listener.OnClick) variable);
            variableSet = true;
        }
        else if (23 == variableId) {
            setViewmodel((com.gg.uma.feature.reward.viewmodel.RewardViewModel) variable);
            variableSet = true;
        }
        return variableSet;
    }

    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Only this bit or the initial pass (mask 0x14) re-runs the scroll adapter.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public void setListener(@Nullable com.gg.uma.base.listener.OnClick Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No mask in executeBindings tests 0x8, so a new listener triggers a pass that changes
            // no view. Clicks still pick it up because the callback reads mListener when it fires.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable com.gg.uma.feature.reward.viewmodel.RewardViewModel Viewmodel) {
        // Registering the view model as local field 1 is what routes its own change notifications
        // into onFieldChange.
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
        // localFieldId is the id given to updateLiveDataRegistration or updateRegistration. Any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelRewardsLiveData((androidx.lifecycle.LiveData<java.util.List<com.gg.uma.base.BaseUiModel>>) object, fieldId);
            case 1 :
                return onChangeViewmodel((com.gg.uma.feature.reward.viewmodel.RewardViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelRewardsLiveData(androidx.lifecycle.LiveData<java.util.List<com.gg.uma.base.BaseUiModel>> ViewmodelRewardsLiveData, int fieldId) {
        // Only a change reported with field id 0 marks the rewards list dirty. Other ids return
        // false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodel(com.gg.uma.feature.reward.viewmodel.RewardViewModel Viewmodel, int fieldId) {
        // This sets the same bit as setViewmodel, so the next pass fetches the LiveData from the
        // view model again.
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
        // The snapshot and clear happen under the lock, so a setter running during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        com.gg.uma.base.listener.OnClick listener = mListener;
        androidx.lifecycle.LiveData<java.util.List<com.gg.uma.base.BaseUiModel>> viewmodelRewardsLiveData = null;
        com.gg.uma.feature.reward.viewmodel.RewardViewModel viewmodel = mViewmodel;
        int positionInt = 0;

        // Mask 0x14 means position (0x4) or the initial pass (0x10). A null position is passed on
        // as 0; for example, setPosition(null) scrolls with 0.
        if ((dirtyFlags & 0x14L) != 0) {
        if(position != null) { positionInt = position; }
        }

        // Mask 0x13 covers the LiveData (0x1), the view model (0x2) or the initial pass. With a
        // null view model the LiveData stays null, and registering null in slot 0 means no
        // LiveData is observed.
        if ((dirtyFlags & 0x13L) != 0) {
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {
                // read viewmodel.rewardsLiveData
                viewmodelRewardsLiveData = viewmodel.getRewardsLiveData();
            }

            updateLiveDataRegistration(0, viewmodelRewardsLiveData);

            if(viewmodelRewardsLiveData != null) {
                // read viewmodel.rewardsLiveData.getValue()
                java.util.List<com.gg.uma.base.BaseUiModel> javaUtilListViewmodelRewardsLiveDataGetValue = viewmodelRewardsLiveData.getValue();
            }
        }
        // The callback object never changes, so the click listener is installed only on the
        // initial pass.
        if ((dirtyFlags & 0x10L) != 0) {
            InstrumentationCallbacks.setOnClickListenerCalled(this.ivRewardInfo, mCallback197);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            com.gg.uma.databinding.DataBindingAdapter.setScrollIfFocused(this.rvRewards, positionInt);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // The adapter receives the LiveData object and the view model rather than the list
            // value, so a null in either reaches it unchanged.
            com.gg.uma.databinding.DataBindingAdapter.setRecyclerViewPropertiesForRewardsScreen(this.rvRewards, viewmodelRewardsLiveData, viewmodel);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        com.gg.uma.base.listener.OnClick listener = mListener;
        // position
        java.lang.Integer position = mPosition;
        // viewmodel
        com.gg.uma.feature.reward.viewmodel.RewardViewModel viewmodel = mViewmodel;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            // A click does nothing while no listener is set. The view model and position passed
            // here may be null.
            listener.onClick(viewmodel, position, "REWARD_INFO", callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.rewardsLiveData
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): position
        flag 3 (0x8L): listener
        flag 4 (0x10L): null
    flag mapping end*/
}
