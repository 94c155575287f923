/*
 * Binds the add-delivery-address layout, which contains an included save-button layout, to a
 * fragment and a view model. sIncludes tells mapBindings that the included layout sits under the
 * root and that its own binding goes in slot 1; 19 mapped ids fill slots 2 to 20. The included
 * binding is the one registered observable, at local field 0. Invalidation, pending checks, the
 * lifecycle owner and execution are all forwarded to it, so the two bindings act as one.
 * executeBindings only runs the included binding; the two variables are stored and flagged but not
 * read here.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dornerel.mcommerce.android.BR;
import com.dornerel.mcommerce.android.R;

/**
 * What the databinding compiler generates for R.layout.fragment_add_delivery_address.
 */
public class FragmentAddDeliveryAddressBindingImpl extends FragmentAddDeliveryAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 21 is the slot count; setIncludes(0, ...) places the included btn_checkout_save_mvvm
        // layout under the view at index 0 and puts its binding in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"btn_checkout_save_mvvm"},
            new int[] {1},
            new int[] {R.layout.btn_checkout_save_mvvm});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.addressEntryFormLayout, 2);
        sViewsWithIds.put(R.id.addressLine2TextView, 3);
        sViewsWithIds.put(R.id.addressLineTextView, 4);
        sViewsWithIds.put(R.id.addressTypeTextView, 5);
        sViewsWithIds.put(R.id.barrier, 6);
        sViewsWithIds.put(R.id.businessButton, 7);
        sViewsWithIds.put(R.id.businessNameEditText, 8);
        sViewsWithIds.put(R.id.cityLayout, 9);
        sViewsWithIds.put(R.id.clCityStateContainer, 10);
        sViewsWithIds.put(R.id.entryForm, 11);
        sViewsWithIds.put(R.id.form, 12);
        sViewsWithIds.put(R.id.instructionsEditText, 13);
        sViewsWithIds.put(R.id.messageExperience, 14);
        sViewsWithIds.put(R.id.residentialButton, 15);
        sViewsWithIds.put(R.id.scrollLayout, 16);
        sViewsWithIds.put(R.id.stateLayout, 17);
        sViewsWithIds.put(R.id.zipCodeEditText, 18);
        sViewsWithIds.put(R.id.zipCodeLayout, 19);
        sViewsWithIds.put(R.id.zipCodeMessage, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentAddDeliveryAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentAddDeliveryAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves registration slot 0 for the included binding;
        // bindings[1] appears among the later arguments because the arguments follow the base
        // constructor's parameter order, not slot order.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[2]
            , (com.dornerel.coreui.customviews.FormEditText) bindings[3]
            , (com.dornerel.coreui.customviews.FormEditText) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (android.widget.Button) bindings[7]
            , (com.dornerel.coreui.customviews.FormEditText) bindings[8]
            , (com.dornerel.coreui.customviews.FormEditText) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.dornerel.coreui.customviews.FormEditText) bindings[13]
            , (com.dornerel.mcommerce.android.databinding.BtnCheckoutSaveMvvmBinding) bindings[1]
            , (com.dornerel.coreui.customviews.MessageExperience) bindings[14]
            , (android.widget.Button) bindings[15]
            , (android.widget.ScrollView) bindings[16]
            , (com.dornerel.coreui.customviews.FormEditText) bindings[17]
            , (com.dornerel.coreui.customviews.FormEditText) bindings[18]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, the full-invalidation bit.
                mDirtyFlags = 0x8L;
        }
        // Also resets the included binding, so a full invalidation reaches the save-button views.
        llBottomSave.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when either this binding or the included one still has work.
        if (llBottomSave.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dornerel.mcommerce.android.viewmodel.AddDeliveryAddressViewModel) variable);
        }
        else if (BR.fragment == variableId) {
            setFragment((com.dornerel.mcommerce.android.ui.AddDeliveryAddressFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dornerel.mcommerce.android.viewmodel.AddDeliveryAddressViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public void setFragment(@Nullable com.dornerel.mcommerce.android.ui.AddDeliveryAddressFragment fragment) {
        this.mFragment = fragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the included binding so any LiveData it observes follows the same
        // lifecycle.
        llBottomSave.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLlBottomSave((com.dornerel.mcommerce.android.databinding.BtnCheckoutSaveMvvmBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlBottomSave(com.dornerel.mcommerce.android.databinding.BtnCheckoutSaveMvvmBinding LlBottomSave, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0 and returns true; a change to a single
        // property returns false and does not dirty this binding.
        if (fieldId == BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending pass now, inside this pass, instead of on its own
        // schedule.
        executeBindingsOn(llBottomSave);
    }

    /**
     * Starts with every bit set; the bit meanings are listed below.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llBottomSave
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): fragment
        flag 3 (0x8L): null
    flag mapping end*/
}
