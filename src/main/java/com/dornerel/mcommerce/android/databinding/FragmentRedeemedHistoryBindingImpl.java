/*
 * Links the redeemed-history layout to two view models. From the screen's view model it watches
 * the reward list, the reward count and the count's spoken description; from the main activity's
 * view model it watches the cart count, the cart icon and the in-store flag. Setters and change
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes a
 * snapshot of those bits, reads only the sources whose bits are set, re-registers observers on the
 * LiveData objects it finds, and writes the values into the matching views. Observer slots 0 to 5
 * each map a watched object to one dirty bit, and bit 0x800 forces every view to refresh.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dornerel.mcommerce.android.R;

public class FragmentRedeemedHistoryBindingImpl extends FragmentRedeemedHistoryBinding {

    /**
     * With no included sub-layouts, mapBindings has nothing to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the six views that have ids but no binding expressions to array slots 6 to 11.
        // Slots 0 to 5 hold the tagged views that do carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_redeemed_history, 6);
        sViewsWithIds.put(R.id.tv_redeemed_history_title, 7);
        sViewsWithIds.put(R.id.layout_no_reward_redeemed, 8);
        sViewsWithIds.put(R.id.iv_redeemed_history_emoji, 9);
        sViewsWithIds.put(R.id.btn_redeemed_reward_browse, 10);
        sViewsWithIds.put(R.id.uma_progress_dialog, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Text view in slot 2 with no id; its visibility follows the main view model's in-store flag.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public FragmentRedeemedHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 12-element array, one slot per indexed view, and the private
        // constructor then hands those slots out to the fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentRedeemedHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 6 matches the six observer slots that onFieldChange handles.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.Toolbar) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.dornerel.coreui.customviews.UMAProgressDialog) bindings[11]
            );
        // Once these views are resolved, the layout tags that let mapBindings find them are
        // cleared.
        this.ivCart.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rvRedeemedHistory.setTag(null);
        this.tvCartCount.setTag(null);
        this.tvRedeemedRewardCount.setTag(null);
        // Stores this binding on the root, so a later bind or DataBindingUtil.getBinding on the
        // same view returns it.
        setRootTag(root);
        // Sets 0x800 so that the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing them. 0x800 is part of every mask in
                // executeBindings, so this bit alone refreshes all views.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock the setters use, so a bit set on another thread
            // is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Sends a variable to its typed setter by id. An unknown id returns false and changes
        // nothing. A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (46 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (99 == variableId) {
            setListener((com.gg.uma.base.listener.OnClick) variable);
        }
        else if (525 == variableId) {
            setCounterContentDescription((java.lang.String) variable);
        }
        else if (840 == variableId) {
            setMainViewModel((com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel) variable);
        }
        else if (23 == variableId) {
            setViewmodel((com.gg.uma.feature.wallet.viewmodel.RedeemedHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Position and listener are only stored. No dirty bit is set and executeBindings never reads
     * them, so changing them updates no view.
     */
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
    }
    public void setListener(@Nullable com.gg.uma.base.listener.OnClick Listener) {
        this.mListener = Listener;
    }
    public void setCounterContentDescription(@Nullable java.lang.String CounterContentDescription) {
        this.mCounterContentDescription = CounterContentDescription;
        // Bit 0x100 drives only the content-description step, which runs under mask 0x900.
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(525);
        super.requestRebind();
    }
    public void setMainViewModel(@Nullable com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel MainViewModel) {
        // Moves observer slot 2 to the new view model, so its property changes reach
        // onChangeMainViewModel. Passing null drops the old registration.
        updateRegistration(2, MainViewModel);
        this.mMainViewModel = MainViewModel;
        synchronized(this) {
            // 0x4 is in the cart-count, cart-icon and in-store masks, so a new main view model
            // refreshes all three.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(840);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable com.gg.uma.feature.wallet.viewmodel.RedeemedHistoryViewModel Viewmodel) {
        // Slot 5 watches the screen view model itself, and bit 0x20 appears in all three masks for
        // its LiveData.
        updateRegistration(5, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration.
        // Returning true tells the base class that a rebind is needed, and an unknown slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelRewardsCountContentLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMainViewModelCartCountLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMainViewModel((com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel) object, fieldId);
            case 3 :
                return onChangeViewmodelRewardsHistoryLiveData((androidx.lifecycle.LiveData<java.util.List<com.gg.uma.base.BaseUiModel>>) object, fieldId);
            case 4 :
                return onChangeViewmodelRewardsCountLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewmodel((com.gg.uma.feature.wallet.viewmodel.RedeemedHistoryViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelRewardsCountContentLiveData(androidx.lifecycle.LiveData<java.lang.String> ViewmodelRewardsCountContentLiveData, int fieldId) {
        // A LiveData value change arrives with fieldId 0; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainViewModelCartCountLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> MainViewModelCartCountLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainViewModel(com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel MainViewModel, int fieldId) {
        // fieldId 0 means the whole object reported a change. The property ids below each rerun
        // only the step that reads that property.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // cartIcon
        else if (fieldId == 834) {
            synchronized(this) {
                    // 0x200 reruns only the cart-icon step (mask 0xa04).
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // inStoreSelected
        else if (fieldId == 654) {
            synchronized(this) {
                    // 0x400 reruns only the in-store visibility step (mask 0xc04).
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelRewardsHistoryLiveData(androidx.lifecycle.LiveData<java.util.List<com.gg.uma.base.BaseUiModel>> ViewmodelRewardsHistoryLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelRewardsCountLiveData(androidx.lifecycle.LiveData<java.lang.String> ViewmodelRewardsCountLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodel(com.gg.uma.feature.wallet.viewmodel.RedeemedHistoryViewModel Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A change that arrives while the views are
        // being updated then sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String counterContentDescription = mCounterContentDescription;
        com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel mainViewModel = mMainViewModel;
        java.util.List<com.gg.uma.base.BaseUiModel> viewmodelRewardsHistoryLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelRewardsCountContentLiveData = null;
        com.gg.uma.feature.wallet.viewmodel.RedeemedHistoryViewModel viewmodel = null;
        boolean mainViewModelInStoreSelected = false;
        java.lang.String mainViewModelCartCountLiveDataGetValue = null;
        int mainViewModelCartIcon = 0;
        int mainViewModelCartCountLiveDataGetValueIntegerGetDefault199 = 0;
        java.lang.String viewmodelRewardsCountLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mainViewModelCartCountLiveData = null;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelRewardsCountLiveData = null;
        boolean mainViewModelCartCountLiveDataGetValueBoolean99 = false;
        java.lang.String mainViewModelCartCountText = null;
        java.lang.String viewmodelRewardsCountContentLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.gg.uma.base.BaseUiModel>> viewmodelRewardsHistoryLiveData = null;

        // 0xe06 collects every bit that needs something read from the main view model: 0x2, 0x4,
        // 0x200, 0x400 and the full-refresh bit 0x800.
        if ((dirtyFlags & 0xe06L) != 0) {
            if ((dirtyFlags & 0x806L) != 0) {

                if (mainViewModel != null) {
                    // read mainViewModel.cartCountLiveData
                    mainViewModelCartCountLiveData = mainViewModel.getCartCountLiveData();
                }
                // Re-registers slot 1 on the current cart-count LiveData on each pass, so
                // replacing the main view model moves the observer to the new LiveData. A null
                // LiveData clears the slot.
                updateLiveDataRegistration(1, mainViewModelCartCountLiveData);


                if (mainViewModelCartCountLiveData != null) {
                    // read mainViewModel.cartCountLiveData.getValue()
                    mainViewModelCartCountLiveDataGetValue = mainViewModelCartCountLiveData.getValue();
                }


                // read Integer.valueOf(mainViewModel.cartCountLiveData.getValue())
                mainViewModelCartCountLiveDataGetValueIntegerGetDefault199 = androidx.databinding.ViewDataBinding.safeUnbox((mainViewModelCartCountLiveDataGetValue != null) ? java.lang.Integer.valueOf(mainViewModelCartCountLiveDataGetValue) : null);
                // read Integer.valueOf(mainViewModel.cartCountLiveData.getValue()) > 99
                mainViewModelCartCountLiveDataGetValueBoolean99 = (mainViewModelCartCountLiveDataGetValueIntegerGetDefault199) > (99);
                // A null count becomes 0 through safeUnbox and so is not over 99. The parse uses
                // Integer.valueOf, so text that is not a decimal integer throws
                // NumberFormatException.
                if(mainViewModelCartCountLiveDataGetValueBoolean99) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // The icon is read when the main view model is new, when cartIcon changed, or on a
            // full refresh. If the view model is null, the icon stays 0.
            if ((dirtyFlags & 0xa04L) != 0) {

                    if (mainViewModel != null) {
                        // read mainViewModel.cartIcon
                        mainViewModelCartIcon = mainViewModel.getCartIcon();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (mainViewModel != null) {
                        // read mainViewModel.inStoreSelected
                        mainViewModelInStoreSelected = mainViewModel.isInStoreSelected();
                    }
            }
        }
        // 0x839 collects the screen view model bits 0x1, 0x8, 0x10, 0x20 and 0x800. Each inner
        // mask then reads only the LiveData whose own bit is set, or all three when 0x20 reports a
        // replaced view model.
        if ((dirtyFlags & 0x839L) != 0) {


            if ((dirtyFlags & 0x821L) != 0) {



                    // read viewmodel
                    viewmodel = mViewmodel;


                    if (viewmodel != null) {
                        // read viewmodel.rewardsCountContentLiveData
                        viewmodelRewardsCountContentLiveData = viewmodel.getRewardsCountContentLiveData();
                    }
                    // Slot 0 follows the content-description LiveData. With a null view model the
                    // slot is cleared and the description passed on below is null.
                    updateLiveDataRegistration(0, viewmodelRewardsCountContentLiveData);


                    if (viewmodelRewardsCountContentLiveData != null) {
                        // read viewmodel.rewardsCountContentLiveData.getValue()
                        viewmodelRewardsCountContentLiveDataGetValue = viewmodelRewardsCountContentLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x828L) != 0) {



                    // read viewmodel
                    viewmodel = mViewmodel;


                    if (viewmodel != null) {
                        // read viewmodel.rewardsHistoryLiveData
                        viewmodelRewardsHistoryLiveData = viewmodel.getRewardsHistoryLiveData();
                    }
                    // Slot 3 follows the list LiveData, so a new list value sets 0x8 and reruns
                    // the adapter step.
                    updateLiveDataRegistration(3, viewmodelRewardsHistoryLiveData);


                    if (viewmodelRewardsHistoryLiveData != null) {
                        // read viewmodel.rewardsHistoryLiveData.getValue()
                        viewmodelRewardsHistoryLiveDataGetValue = viewmodelRewardsHistoryLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x830L) != 0) {



                    // read viewmodel
                    viewmodel = mViewmodel;


                    if (viewmodel != null) {
                        // read viewmodel.rewardsCountLiveData
                        viewmodelRewardsCountLiveData = viewmodel.getRewardsCountLiveData();
                    }
                    updateLiveDataRegistration(4, viewmodelRewardsCountLiveData);


                    if (viewmodelRewardsCountLiveData != null) {
                        // read viewmodel.rewardsCountLiveData.getValue()
                        viewmodelRewardsCountLiveDataGetValue = viewmodelRewardsCountLiveData.getValue();
                    }
            }
        }

        // Runs on 0x2, 0x4 or 0x800, and the flag computed above chooses the label. For example,
        // "7" stays "7", "150" becomes "99+", and a null value leaves the label empty.
        if ((dirtyFlags & 0x806L) != 0) {
            // counts above 99 are shown as "99+"
            mainViewModelCartCountText = mainViewModelCartCountLiveDataGetValueBoolean99 ? "99+" : mainViewModelCartCountLiveDataGetValue;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCartCount, mainViewModelCartCountText);
        }
        if ((dirtyFlags & 0xa04L) != 0) {
            // loadImage receives 0 when the main view model is null.
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.loadImage(this.ivCart, mainViewModelCartIcon);
        }
        if ((dirtyFlags & 0x900L) != 0) {
            // The SDK check guards setContentDescription, which needs API level 4. The same text
            // labels both the icon and the count.
            if (getBuildSdkInt() >= 4) {
                this.ivCart.setContentDescription(counterContentDescription);
                this.tvCartCount.setContentDescription(counterContentDescription);
            }
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            // With a null main view model the flag stays false.
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setVisibility(this.mboundView2, mainViewModelInStoreSelected);
        }
        if ((dirtyFlags & 0x828L) != 0) {
            // Passes the list LiveData itself, not its current value, together with the view
            // model. Runs when the list LiveData or the view model changes.
            com.gg.uma.databinding.DataBindingAdapter.setRedeemedHistoryAdapterToRecyclerView(this.rvRedeemedHistory, viewmodelRewardsHistoryLiveData, viewmodel);
        }
        if ((dirtyFlags & 0x830L) != 0) {
            // This view gets its text from the count LiveData here and its content description
            // from a separate LiveData below, and each has its own dirty bit.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRedeemedRewardCount, viewmodelRewardsCountLiveDataGetValue);
        }
        if ((dirtyFlags & 0x821L) != 0) {
            if (getBuildSdkInt() >= 4) {
                this.tvRedeemedRewardCount.setContentDescription(viewmodelRewardsCountContentLiveDataGetValue);
            }
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x800
     * before any pass. Every access is inside synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
