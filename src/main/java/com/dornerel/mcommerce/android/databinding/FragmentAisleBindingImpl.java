/*
 * Binds the aisle screen's list and continue button to an AisleViewModel. The binding observes
 * three values by slot: the list LiveData (0), the continue flag LiveData (1) and the view model
 * itself (2). Each change sets a dirty bit, and executeBindings uses masks on those bits to
 * re-read only what changed and push it to the views. The continue button's click goes through one
 * listener to the view model's handleClickContinue.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentAisleBindingImpl extends FragmentAisleBinding implements com.dornerel.mcommerce.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null because every view this layout binds is found through its binding tag.
        sViewsWithIds = null;
    }
    // dirty flags
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback163;

    public FragmentAisleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root layout, the RecyclerView and the continue button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentAisleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields: the list LiveData in slot 0, the continue-flag LiveData in
        // slot 1 and the view model in slot 2.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.buttonContinue.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvAisle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback163 = new com.dornerel.mcommerce.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in every mask in executeBindings, so the next pass refreshes both
                // views and attaches the click listener.
                mDirtyFlags = 0x8L;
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
        // 23 matches the id setViewmodel reports through notifyPropertyChanged; any other id
        // returns false.
        if (23 == variableId) {
            setViewmodel((com.gg.uma.feature.onboard.aisle.viewmodel.AisleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.gg.uma.feature.onboard.aisle.viewmodel.AisleViewModel Viewmodel) {
        // Observes the view model in slot 2, so replacing it sets 0x4 and re-reads both LiveData
        // fields.
        updateRegistration(2, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelAisleDataListLive((androidx.lifecycle.LiveData<java.util.List<com.gg.uma.base.BaseUiModel>>) object, fieldId);
            case 1 :
                return onChangeViewmodelShouldEnableContinue((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewmodel((com.gg.uma.feature.onboard.aisle.viewmodel.AisleViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelAisleDataListLive(androidx.lifecycle.LiveData<java.util.List<com.gg.uma.base.BaseUiModel>> Viewmodel, int fieldId) {
        // A new value from the list LiveData sets 0x1, which only the list mask 0xd covers, so the
        // continue button is left alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelShouldEnableContinue(androidx.lifecycle.LiveData<java.lang.Boolean> Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodel(com.gg.uma.feature.onboard.aisle.viewmodel.AisleViewModel Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        com.gg.uma.feature.onboard.aisle.viewmodel.AisleViewModel viewmodel = mViewmodel;
        java.util.List<com.gg.uma.base.BaseUiModel> viewmodelAisleDataListLiveValue = null;
        boolean viewmodelShouldEnableContinueValue = false;
        java.lang.Boolean viewmodelShouldEnableContinue_getValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.gg.uma.base.BaseUiModel>> viewmodelAisleDataListLive = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelShouldEnableContinue = null;

        // Bits: 0x1 list value, 0x2 continue value, 0x4 view model, 0x8 full refresh; 0xd re-reads
        // the list and 0xe re-reads the continue flag.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.aisleDataListLive
                            viewmodelAisleDataListLive = viewmodel.getAisleDataListLive();
                        }
                        // Registering on each pass moves the observer onto whatever LiveData the
                        // current view model returns; LiveData updates only reach this binding
                        // once a lifecycle owner is set on it.
                        updateLiveDataRegistration(0, viewmodelAisleDataListLive);


                        if (viewmodelAisleDataListLive != null) {
                            // read viewmodel.aisleDataListLive.getValue()
                            viewmodelAisleDataListLiveValue = viewmodelAisleDataListLive.getValue();
                        }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.shouldEnableContinue
                            viewmodelShouldEnableContinue = viewmodel.getShouldEnableContinue();
                        }
                        updateLiveDataRegistration(1, viewmodelShouldEnableContinue);


                        if (viewmodelShouldEnableContinue != null) {
                            // read viewmodel.shouldEnableContinue.getValue()
                            viewmodelShouldEnableContinue_getValue = viewmodelShouldEnableContinue.getValue();
                        }


                        // read safeUnbox(viewmodel.shouldEnableContinue.getValue())
                        viewmodelShouldEnableContinueValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelShouldEnableContinue_getValue);
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            com.appdynamics.eumagent.runtime.InstrumentationCallbacks.setOnClickListenerCalled(this.buttonContinue, mCallback163);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.gg.uma.databinding.DataBindingAdapter.animateViewHideAndPresent(this.buttonContinue, viewmodelShouldEnableContinueValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Receives the LiveData itself rather than its value, along with the view model.
            com.gg.uma.databinding.DataBindingAdapter.setRecyclerViewProperties(this.rvAisle, viewmodelAisleDataListLive, viewmodel);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        com.gg.uma.feature.onboard.aisle.viewmodel.AisleViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // Clicks before a view model is set are ignored.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {


            viewmodel.handleClickContinue();
        }
    }
}
