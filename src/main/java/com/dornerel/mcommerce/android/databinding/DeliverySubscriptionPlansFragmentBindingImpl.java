/*
 * Binds the delivery subscription plans screen: a scroll view holding a RecyclerView of plans and
 * two clickable rows for the FAQ and the terms. setViewModel observes the view model under local
 * slot 0, and each change sets a dirty bit and asks for a rebind. executeBindings then pushes the
 * view model's data list into the RecyclerView, and on a full invalidation it also wires the two
 * click listeners. Clicks come back through _internalCallbackOnClick, which reads the current view
 * model at click time and calls openFaqScreen or openTermsAndConditionsScreen on it.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.dornerel.mcommerce.android.R;

public class DeliverySubscriptionPlansFragmentBindingImpl extends DeliverySubscriptionPlansFragmentBinding implements com.dornerel.mcommerce.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The map sends view ids to binding-array slots 4 to 19; slots 0 to 3 hold the root,
        // rvPlansList, layoutFaq and layoutTerms, and the constructor picks these out by position.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.udc_hero_image, 4);
        sViewsWithIds.put(R.id.tv_heading_2, 5);
        sViewsWithIds.put(R.id.iv_home_red_truck, 6);
        sViewsWithIds.put(R.id.tv_unlimited_free_deliv, 7);
        sViewsWithIds.put(R.id.iv_schedule, 8);
        sViewsWithIds.put(R.id.tv_free_trial, 9);
        sViewsWithIds.put(R.id.tv_heading_3, 10);
        sViewsWithIds.put(R.id.tv_heading_4, 11);
        sViewsWithIds.put(R.id.dividerLine3, 12);
        sViewsWithIds.put(R.id.tv_faq_header, 13);
        sViewsWithIds.put(R.id.iv_faq_edit, 14);
        sViewsWithIds.put(R.id.dividerLine4, 15);
        sViewsWithIds.put(R.id.dividerLine5, 16);
        sViewsWithIds.put(R.id.tv_terms_header, 17);
        sViewsWithIds.put(R.id.iv_terms_edit, 18);
        sViewsWithIds.put(R.id.dividerLine6, 19);
    }

    /**
     * Click callback with source id 1, attached to layoutFaq in executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback117;
    /**
     * Click callback with source id 2, attached to layoutTerms.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback118;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // fields
    private long mDirtyFlags = -1L;

    public DeliverySubscriptionPlansFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 20 must cover the highest slot used above, which is 19, or that view
        // would have no slot to be stored in.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private DeliverySubscriptionPlansFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observable slot, index 0, which setViewModel fills.
        // The casts must follow the base constructor's parameter order, so slot numbers and view
        // types line up.
        super(bindingComponent, root, 1
                , (android.view.View) bindings[12]
                , (android.view.View) bindings[15]
                , (android.view.View) bindings[16]
                , (android.view.View) bindings[19]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[18]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (com.dornerel.mcommerce.android.widget.ButtonAnnouncingTextView) bindings[13]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (com.dornerel.mcommerce.android.widget.ButtonAnnouncingTextView) bindings[17]
                , (android.widget.TextView) bindings[7]
                , (android.widget.ImageView) bindings[4]
                );
        // Clearing the tags undoes the markers that the mapping step used to find these views, so
        // later code sees them untagged.
        this.layoutFaq.setTag(null);
        this.layoutTerms.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.rvPlansList.setTag(null);
        setRootTag(root);
        // listeners
        mCallback117 = new com.dornerel.mcommerce.android.generated.callback.OnClickListener(this, 1);
        // The ids 1 and 2 passed here are the sourceId values that _internalCallbackOnClick
        // switches on.
        mCallback118 = new com.dornerel.mcommerce.android.generated.callback.OnClickListener(this, 2);
        // This runs last so both callbacks exist before the first bind reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned, not ORed, so any pending bits are replaced by 0x2, the
                // full-refresh bit. Because 0x2 falls inside the 0x3 mask, executeBindings then
                // re-wires the listeners and also reloads the list.
                mDirtyFlags = 0x2L;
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
        // Variable id 43 is the view model; any other id returns false so the caller knows the
        // variable does not belong to this layout.
        if (43 == variableId) {
            setViewModel((com.dornerel.mcommerce.android.viewmodel.DeliverySubscriptionPlansViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dornerel.mcommerce.android.viewmodel.DeliverySubscriptionPlansViewModel ViewModel) {
        // This moves observation of slot 0 to the new view model, so later change notifications
        // from it arrive in onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 means the view model changed, which refreshes only the list and not the
            // click listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dornerel.mcommerce.android.viewmodel.DeliverySubscriptionPlansViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dornerel.mcommerce.android.viewmodel.DeliverySubscriptionPlansViewModel ViewModel, int fieldId) {
        // Only a notification with field id 0 marks the binding dirty; any other property id
        // returns false and leaves the flags as they are.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under the same lock means a change arriving during
            // this bind sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dornerel.mcommerce.android.viewmodel.DeliverySubscriptionPlansViewModel viewModel = mViewModel;
        java.util.ArrayList<com.dornerel.mcommerce.android.model.SubscriptionsList> androidxDatabindingViewDataBindingSafeUnboxViewModelDataList = null;

        // The list is read only when bit 0x1 or 0x2 is set and the view model is non-null; with no
        // view model, null is passed to the adapter call below.
        androidxDatabindingViewDataBindingSafeUnboxViewModelDataList = ((dirtyFlags & 0x3L) != 0 && viewModel != null) ? viewModel.getDataList() : null;

        // The listeners do not read the view model, so they are re-attached only on a full
        // invalidation. For example, setViewModel alone gives flags 0x1, so this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            InstrumentationCallbacks.setOnClickListenerCalled(this.layoutFaq, mCallback117);
            InstrumentationCallbacks.setOnClickListenerCalled(this.layoutTerms, mCallback118);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.dornerel.mcommerce.android.viewmodel.BaseObservableViewModel.setRecyclerViewProperties(this.rvPlansList, androidxDatabindingViewDataBindingSafeUnboxViewModelDataList);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Case 1 is the FAQ row, matching mCallback117.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.dornerel.mcommerce.android.viewmodel.DeliverySubscriptionPlansViewModel viewModel = mViewModel;
                // viewModel.openFaqScreen()
                boolean viewModelJavaLangObjectNull = false;



                // With no view model bound when the row is tapped, the click is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openFaqScreen();
                }
                break;
            }
            // Case 2 is the terms row, matching mCallback118.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.dornerel.mcommerce.android.viewmodel.DeliverySubscriptionPlansViewModel viewModel = mViewModel;
                // viewModel.openTermsAndConditionsScreen()
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openTermsAndConditionsScreen();
                }
                break;
            }
        }
    }
}
