/*
 * Fills the store contact row from its two variables and routes taps on the service number to the
 * view model. Each setter stores its variable, sets its bit in mDirtyFlags under the object lock
 * and requests a rebind. executeBindings later snapshots and clears the bits, then writes only the
 * views those bits affect. The view model is also observed in local slot 0, so a change it reports
 * sets its bit through onFieldChange.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.dornerel.mcommerce.android.generated.callback.OnClickListener;

public class ViewholderStoreContactBindingImpl extends ViewholderStoreContactBinding implements com.dornerel.mcommerce.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback211;

    public ViewholderStoreContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds the three views of the layout and returns them in an array: index 0 is
        // the root, 1 the title and 2 the number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewholderStoreContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, which setViewModel uses at slot 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags the layout used to mark the bound views; setRootTag then tags the root
        // with this binding.
        this.mboundView0.setTag(null);
        this.tvStoreServiceNumber.setTag(null);
        this.tvStoreServiceTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback211 = new OnClickListener(this, 1);
        // Sets the 0x4 bit so the first executeBindings writes both texts and runs the click step
        // once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value with only the
                // full-rebind bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 43 and 561 are the ids this binding maps to its view model and contact model. Any other
        // id returns false, so the caller knows this layout has no such variable.
        if (43 == variableId) {
            setViewModel((com.gg.uma.feature.storedetails.view.StoreDetailsContactViewModel) variable);
        }
        else if (561 == variableId) {
            setContactModel((com.gg.uma.feature.storedetails.StoreDetailContactUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.gg.uma.feature.storedetails.view.StoreDetailsContactViewModel ViewModel) {
        // Moves observation slot 0 to the new view model and drops the old one before the field is
        // replaced.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    public void setContactModel(@Nullable com.gg.uma.feature.storedetails.StoreDetailContactUiModel ContactModel) {
        this.mContactModel = ContactModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(561);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.gg.uma.feature.storedetails.view.StoreDetailsContactViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.gg.uma.feature.storedetails.view.StoreDetailsContactViewModel ViewModel, int fieldId) {
        // Only a change reported with field id 0 marks the view model dirty and returns true so a
        // rebind is scheduled; other ids return false and change nothing.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gg.uma.feature.storedetails.view.StoreDetailsContactViewModel viewModel = mViewModel;
        java.lang.String viewModelContactModelServiceTitle = null;
        com.gg.uma.feature.storedetails.StoreDetailContactUiModel contactModel = mContactModel;
        java.lang.String viewModelContactModelServiceContactNumber = null;

        // Mask 0x6 covers contactModel or a full rebind, so a view-model change alone (0x1) does
        // not rewrite the texts. Example: after setContactModel the flags are 0x2. 0x2 & 0x6 is
        // nonzero, so both texts are set; 0x2 & 0x4 is zero, so the click step is skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null contact model both strings stay null, and both views are given null
                // text.
                if (contactModel != null) {
                    // read contactModel.serviceContactNumber
                    viewModelContactModelServiceContactNumber = contactModel.getServiceContactNumber();
                    // read contactModel.serviceTitle
                    viewModelContactModelServiceTitle = contactModel.getServiceTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStoreServiceNumber, viewModelContactModelServiceContactNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStoreServiceTitle, viewModelContactModelServiceTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on a full rebind, handing the number view and mCallback211 to
            // InstrumentationCallbacks.setOnClickListenerCalled.
            InstrumentationCallbacks.setOnClickListenerCalled(this.tvStoreServiceNumber,(android.view.View.OnClickListener)mCallback211);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.gg.uma.feature.storedetails.view.StoreDetailsContactViewModel viewModel = mViewModel;
        // contactModel
        com.gg.uma.feature.storedetails.StoreDetailContactUiModel contactModel = mContactModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // contactModel != null
        boolean contactModelJavaLangObjectNull = false;



        // The fields were copied to locals first, so a setter on another thread cannot null them
        // between this check and the call. The tap is ignored unless both are non-null.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        contactModelJavaLangObjectNull = (contactModel) != (null);
        if (viewModelJavaLangObjectNull) {



            if (contactModelJavaLangObjectNull) {


                // sourceId is not checked, so any source routed here forwards the contact model's
                // service number.
                viewModel.onNumberClick(contactModel.getServiceContactNumber());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): contactModel
        flag 2 (0x4L): null
    flag mapping end*/
}
