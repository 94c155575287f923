/*
 * Connects the cancel-plan screen's views to a DeliverySubscriptionCancelPlanViewModel and keeps
 * them current. Property changes reported by the observed view model become bits in mDirtyFlags,
 * and requestRebind then schedules executeBindings. executeBindings takes and clears those bits
 * under the lock and refreshes only the views whose bits are set: the scroll area's visibility,
 * the reasons list, and the confirm text's alpha and enabled state. Two click listeners carry
 * source ids that _internalCallbackOnClick turns into the keep-plan or cancel-subscription call on
 * the current view model, and a click does nothing until a view model is set.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dornerel.mcommerce.android.R;

public class FragmentDeliverySubscriptionCancelPlanBindingImpl extends FragmentDeliverySubscriptionCancelPlanBinding implements com.dornerel.mcommerce.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that only have an id are given fixed slots 5 to 8 in the bindings array, after the
        // slots 0 to 4 that the constructor casts for bound views, so the array needs 9 entries.
        sViewsWithIds.put(R.id.tv_cancel_plan_title, 5);
        sViewsWithIds.put(R.id.tv_cancel_plan_msg, 6);
        sViewsWithIds.put(R.id.tv_cancel_plan_reason_title, 7);
        sViewsWithIds.put(R.id.layout_save, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ScrollView mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback100;
    @Nullable
    private final android.view.View.OnClickListener mCallback101;

    public FragmentDeliverySubscriptionCancelPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills a 9-slot array; the private constructor
        // below casts each slot to the view type that the base class expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentDeliverySubscriptionCancelPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and only field 0, the view model, is ever
        // registered (see setViewModel and onFieldChange).
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (com.dornerel.mcommerce.android.widget.ButtonAnnouncingTextView) bindings[3]
            );
        // Clears the tags that were used to locate these views, leaving the tags free after
        // binding.
        this.btnSave.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.rvCancelPlan.setTag(null);
        this.tvConfirmCancelPlan.setTag(null);
        setRootTag(root);
        // listeners
        mCallback100 = new com.dornerel.mcommerce.android.generated.callback.OnClickListener(this, 1);
        mCallback101 = new com.dornerel.mcommerce.android.generated.callback.OnClickListener(this, 2);
        // Schedules a first full bind, so the listeners get attached and every view-model value is
        // read once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 is set, but every mask in executeBindings (0x1f, 0x19, 0x13, 0x15,
                // 0x10) contains it, so all blocks run; for example 0x10 & 0x13 = 0x10, which is
                // not 0.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from the moment any change is recorded until executeBindings copies and
            // zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and changes nothing, which lets the caller know this binding
        // has no such variable.
        if (43 == variableId) {
            setViewModel((com.dornerel.mcommerce.android.viewmodel.DeliverySubscriptionCancelPlanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dornerel.mcommerce.android.viewmodel.DeliverySubscriptionCancelPlanViewModel ViewModel) {
        // Registering the object under local field 0 makes its later property changes arrive
        // through onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is part of every view-model mask in executeBindings, so setting a new view
            // model rereads all three of its properties.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The returned value tells the base class whether a rebind is needed; only changes
                // that map to a dirty bit return true.
                return onChangeViewModel((com.dornerel.mcommerce.android.viewmodel.DeliverySubscriptionCancelPlanViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dornerel.mcommerce.android.viewmodel.DeliverySubscriptionCancelPlanViewModel ViewModel, int fieldId) {
        // Field id 0 means the whole object changed and is treated like a new view model (0x1).
        // Each other id sets one bit that matches the flag map at the bottom, so a change setting
        // 0x2 reruns only the itemsVisible block (mask 0x13).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 642) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 730) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 393) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Unrecognised property ids return false, so no rebind is scheduled for them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are copied and zeroed under the lock, a change that arrives while
            // views are being updated sets fresh bits and leads to another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelConfirmCancelEnable = false;
        float viewModelConfirmCancelEnableViewAlpha = 0f;
        com.dornerel.mcommerce.android.viewmodel.DeliverySubscriptionCancelPlanViewModel viewModel = mViewModel;
        java.util.List<com.dornerel.mcommerce.android.model.ReasonItem> viewModelReasonsList = null;
        boolean viewModelItemsVisible = false;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is viewModel (0x1), confirmCancelEnable (0x8) and full invalidation (0x10).
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.confirmCancelEnable
                    viewModelConfirmCancelEnable = viewModel.getConfirmCancelEnable();
                }
                if(viewModelConfirmCancelEnable) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }


                // read viewModelConfirmCancelEnable ? 1.0f : 0.5f
                viewModelConfirmCancelEnableViewAlpha = (viewModelConfirmCancelEnable) ? (1.0f) : (0.5f);
            }
            // 0x13 is viewModel, itemsVisible and full invalidation; with no view model, false is
            // passed to setVisibility.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemsVisible
                        viewModelItemsVisible = viewModel.getItemsVisible();
                    }
            }
            // 0x15 is viewModel, reasonsList and full invalidation; with no view model, a null
            // list is passed on.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reasonsList
                        viewModelReasonsList = viewModel.getReasonsList();
                    }
            }
        }
        // Listeners are attached only on a full invalidation, because the two callbacks are final
        // and never change after construction.
        if ((dirtyFlags & 0x10L) != 0) {

            // The id-2 (keep plan) callback goes to btnSave and the id-1 (cancel) callback goes to
            // the confirm text.
            com.appdynamics.eumagent.runtime.InstrumentationCallbacks.setOnClickListenerCalled(this.btnSave, this.mCallback101);
            com.appdynamics.eumagent.runtime.InstrumentationCallbacks.setOnClickListenerCalled(this.tvConfirmCancelPlan, this.mCallback100);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setVisibility(this.mboundView1, viewModelItemsVisible);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            com.dornerel.mcommerce.android.viewmodel.BaseObservableViewModel.setRecyclerViewProperties(this.rvCancelPlan, viewModelReasonsList);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // View.setAlpha only exists from API 11, so older builds get only the enabled state.
            if (getBuildSdkInt() >= 11) {
                this.tvConfirmCancelPlan.setAlpha(viewModelConfirmCancelEnableViewAlpha);
            }
            this.tvConfirmCancelPlan.setEnabled(viewModelConfirmCancelEnable);
        }
    }
    /**
     * Both listeners call this method with the id they were built with, so sourceId selects the
     * action.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                com.dornerel.mcommerce.android.viewmodel.DeliverySubscriptionCancelPlanViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // A click that comes before any view model is set is ignored, with no error.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.clickKeepPlan();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.dornerel.mcommerce.android.viewmodel.DeliverySubscriptionCancelPlanViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.clickCancelSubscription();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.itemsVisible
        flag 2 (0x4L): viewModel.reasonsList
        flag 3 (0x8L): viewModel.confirmCancelEnable
        flag 4 (0x10L): null
        flag 5 (0x20L): !viewModel.confirmCancelEnable
        flag 6 (0x40L): viewModel.confirmCancelEnable
    flag mapping end*/
}
