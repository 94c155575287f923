/*
 * Binds the arrival-time picker sheet's layout to a fragment, a click handler and a
 * ChooseArrivalTimeViewModel, whose hour list, minute list and enabled state are LiveData. Setters
 * and LiveData callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits and refreshes only the views whose bits are set. The included share
 * button binding is invalidated, checked, given the lifecycle owner and executed together with
 * this one. Clicks on the close and share buttons reach _internalCallbackOnClick, which forwards
 * them to whatever handler is set at that moment.
 */
package com.dornerel.fulfillment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.dornerel.fulfillment.BR;
import com.dornerel.fulfillment.R;
import com.dornerel.fulfillment.dugarrival.ui.etaPickerSheet.ChooseArrivalTimeBottomFragment;
import com.dornerel.fulfillment.dugarrival.ui.etaPickerSheet.EtaPickerClickHandler;
import com.dornerel.fulfillment.dugarrival.viewmodel.ChooseArrivalTimeViewModel;

/**
 * Implements the click Listener so that both button listeners built in the constructor call back
 * into this object, and the source id tells the close click apart from the share click.
 */
public class FragmentChooseArrivalTimeBindingImpl extends FragmentChooseArrivalTimeBinding implements com.dornerel.fulfillment.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 12 matches the bindings array that mapBindings fills. The include is registered
        // on slot 1, the ConstraintLayout, so the common_button_layout binding inside it lands in
        // slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"common_button_layout"},
            new int[] {6},
            new int[] {com.dornerel.fulfillment.R.layout.common_button_layout});
        // Views that have ids but no binding expressions get slots 7 to 11, so the super
        // constructor can receive them as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.eta_picker_root, 8);
        sViewsWithIds.put(R.id.top, 9);
        sViewsWithIds.put(R.id.middle, 10);
        sViewsWithIds.put(R.id.bottom, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ScrollView scrollRoot;
    /**
     * Bit map: 0x1 hour list, 0x2 minute list, 0x4 included button, 0x8 enabled LiveData, 0x10
     * view model, 0x20 fragment, 0x40 handler, 0x80 full rebind. The starting value -1L sets every
     * bit until the constructor's invalidateAll narrows it to 0x80.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final android.view.View.OnClickListener onShareClickListener;
    @Nullable
    private final android.view.View.OnClickListener onCloseClickListener;

    public FragmentChooseArrivalTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentChooseArrivalTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 passed here is the number of local field ids, which matches cases 0 to 4 in
        // onFieldChange. Each cast picks a view from its slot in the bindings array. For example,
        // slot 4 is the hour picker and slot 5 is the minute picker.
        super(bindingComponent, root, 5
            , (android.view.View) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.dornerel.fulfillment.databinding.CommonButtonLayoutBinding) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (com.dornerel.fulfillment.dugarrival.customview.ETATimePicker) bindings[4]
            , (android.view.View) bindings[10]
            , (com.dornerel.fulfillment.dugarrival.customview.ETATimePicker) bindings[5]
            , (android.view.View) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views, so they
        // cannot be mapped a second time.
        this.btnClose.setTag(null);
        this.hourPicker.setTag(null);
        this.scrollRoot = (android.widget.ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.minPicker.setTag(null);
        this.tvSubtitle.setTag(null);
        setRootTag(root);
        // listeners
        onShareClickListener = new com.dornerel.fulfillment.generated.callback.OnClickListener(this, 2);
        onCloseClickListener = new com.dornerel.fulfillment.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty right away, so the first executeBindings sets all static button
        // properties and reads every view model value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting only 0x80 is enough for a full pass, because every mask tested in
        // executeBindings includes 0x80.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        btnShareEtaRoot.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has dirty bits or if the included button binding
        // still has its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (btnShareEtaRoot.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than fragment, handler or viewModel, so a caller
        // can tell that the id does not belong to this layout.
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((ChooseArrivalTimeBottomFragment) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((EtaPickerClickHandler) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ChooseArrivalTimeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x20. Only the isUMAEnabled read and the setIsUMAEnabled call test for it, through
     * mask 0xa0.
     */
    public void setFragment(@Nullable ChooseArrivalTimeBottomFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    /**
     * Sets bit 0x40. No mask in executeBindings tests that bit. The handler is read from mHandler
     * when a click happens, not during binding.
     */
    public void setHandler(@Nullable EtaPickerClickHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    public void setViewModel(@Nullable ChooseArrivalTimeViewModel ViewModel) {
        // Registering the view model as local field 4 means its own change notifications come back
        // through onFieldChange case 4 and set 0x10, the same bit this setter sets.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to the included binding too, so its LiveData-backed expressions are
        // observed with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        btnShareEtaRoot.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids match the registrations: 0 and 1 are made in executeBindings, 2 is
        // the included button set in the base constructor, 3 is made in executeBindings, and 4 is
        // made in setViewModel. An unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHourList((androidx.lifecycle.LiveData<java.util.List<java.lang.String>>) object, fieldId);
            case 1 :
                return onChangeViewModelMinuteList((androidx.lifecycle.LiveData<java.util.List<java.lang.String>>) object, fieldId);
            case 2 :
                return onChangeBtnShareEtaRoot((com.dornerel.fulfillment.databinding.CommonButtonLayoutBinding) object, fieldId);
            case 3 :
                return onChangeViewModelIsViewEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModel((com.dornerel.fulfillment.dugarrival.viewmodel.ChooseArrivalTimeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHourList(androidx.lifecycle.LiveData<java.util.List<java.lang.String>> ViewModelHourList, int fieldId) {
        // Only a BR._all notification marks the hour list dirty. Any other field id is ignored and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMinuteList(androidx.lifecycle.LiveData<java.util.List<java.lang.String>> ViewModelMinuteList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnShareEtaRoot(com.dornerel.fulfillment.databinding.CommonButtonLayoutBinding BtnShareEtaRoot, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsViewEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsViewEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.dornerel.fulfillment.dugarrival.viewmodel.ChooseArrivalTimeViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a change that arrives while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean fragmentIsUMAEnabled = false;
        com.dornerel.fulfillment.dugarrival.ui.etaPickerSheet.ChooseArrivalTimeBottomFragment fragment = mFragment;
        com.dornerel.fulfillment.dugarrival.ui.etaPickerSheet.EtaPickerClickHandler handler = mHandler;
        java.util.List<java.lang.String> viewModelMinuteListGetValue = null;
        java.util.List<java.lang.String> viewModelHourListGetValue = null;
        com.dornerel.fulfillment.dugarrival.viewmodel.ChooseArrivalTimeViewModel viewModel = mViewModel;
        java.lang.String viewModelGetPickUpEndHour = null;
        java.lang.String tvSubtitleResourcesGetStringViewModelGetPickUpEndHour = null;
        java.lang.Boolean viewModelIsViewEnabledGetValue = null;
        androidx.lifecycle.LiveData<Boolean> viewModelIsViewEnabled1 = null;
        androidx.lifecycle.LiveData<java.util.List<java.lang.String>> viewModelMinuteList1 = null;
        androidx.lifecycle.LiveData<java.util.List<java.lang.String>> viewModelHourList1 = null;

        // 0xa0 is the full rebind bit 0x80 or the fragment bit 0x20. With a null fragment the flag
        // falls back to false.
        if ((dirtyFlags & 0xa0L) != 0) {

                // read fragment != null ? fragment.isUMAEnabled() : false
                fragmentIsUMAEnabled = ((fragment) != null) ? fragment.isUMAEnabled() : false;
        }
        // 0x9b covers the full rebind, the view model and its three LiveData bits. The included
        // button bit 0x4 alone skips every view model read.
        if ((dirtyFlags & 0x9bL) != 0) {


            // Mask 0x91 is the full rebind, the view model or the hour list. For example, a new
            // hour list value sets only 0x1, so this block and the hourPicker update run, while
            // the minute, subtitle and enabled blocks are skipped.
            if ((dirtyFlags & 0x91L) != 0) {

                    // read viewModel != null ? viewModel.getHourList() : null
                    viewModelHourList1 = ((viewModel) != null) ? viewModel.getHourList() : null;

                    // Registration moves the observation to the LiveData now returned, or clears
                    // it when the view model is null. Later value changes then come back as local
                    // field 0.
                    updateLiveDataRegistration(0, viewModelHourList1);


                if (viewModelHourList1 != null) {
                    // read viewModel.getHourList().getValue()
                    viewModelHourListGetValue = viewModelHourList1.getValue();
                }
            }
            // Same pattern as the hour list, under mask 0x92 with local field 1.
            if ((dirtyFlags & 0x92L) != 0) {

                    // read viewModel != null ? viewModel.getMinuteList() : null
                    viewModelMinuteList1 = ((viewModel) != null) ? viewModel.getMinuteList() : null;

                    updateLiveDataRegistration(1, viewModelMinuteList1);


                if (viewModelMinuteList1 != null) {
                    // read viewModel.getMinuteList().getValue()
                    viewModelMinuteListGetValue = viewModelMinuteList1.getValue();
                }
            }
            // No LiveData is involved here. The end hour is a plain getter, so the subtitle is
            // rebuilt only on a full rebind or on a view model change (0x90).
            if ((dirtyFlags & 0x90L) != 0) {

                    // read viewModel != null ? viewModel.getPickUpEndHour() : null
                    viewModelGetPickUpEndHour = ((viewModel) != null) ? viewModel.getPickUpEndHour() : null;


                // read tvSubtitle.getResources().getString(R.string.select_an_arrival_time_between_now_and_end_time, viewModelGetPickUpEndHour)
                tvSubtitleResourcesGetStringViewModelGetPickUpEndHour = tvSubtitle.getResources().getString(R.string.select_an_arrival_time_between_now_and_end_time, viewModelGetPickUpEndHour);
            }
            // Mask 0x98 covers the enabled LiveData (local field 3). When the view model or its
            // LiveData is null, the value passed on stays null.
            if ((dirtyFlags & 0x98L) != 0) {

                    // read viewModel != null ? viewModel.isViewEnabled() : null
                    viewModelIsViewEnabled1 = ((viewModel) != null) ? viewModel.isViewEnabled() : null;

                    updateLiveDataRegistration(3, viewModelIsViewEnabled1);


                if (viewModelIsViewEnabled1 != null) {
                    // read viewModel.isViewEnabled().getValue()
                    viewModelIsViewEnabledGetValue = viewModelIsViewEnabled1.getValue();
                }
            }
        }
        // Runs only on a full rebind: the close listener, the label, the visibility and the share
        // listener do not depend on any variable. The close listener is handed over through the
        // instrumentation helper.
        if ((dirtyFlags & 0x80L) != 0) {

            InstrumentationCallbacks.setOnClickListenerCalled(this.btnClose, onCloseClickListener);
            btnShareEtaRoot.setButtonLabelName(getRoot().getResources().getString(R.string.share_arrival_time));
            btnShareEtaRoot.setIsVisible(true);
            btnShareEtaRoot.setOnClick(onShareClickListener);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            btnShareEtaRoot.setIsUMAEnabled(fragmentIsUMAEnabled);
        }
        // Passes the Boolean from the LiveData straight to the included binding, including null
        // when no value is present.
        if ((dirtyFlags & 0x98L) != 0) {

            btnShareEtaRoot.setIsEnabled(viewModelIsViewEnabledGetValue);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            // The hour and minute pickers use the same list-picker adapter, and each one is
            // refreshed only under its own mask.
            com.dornerel.coreui.util.BindingAdaptersKt.setListPickerViewProperties(this.hourPicker, viewModelHourListGetValue);
        }
        if ((dirtyFlags & 0x92L) != 0) {

            com.dornerel.coreui.util.BindingAdaptersKt.setListPickerViewProperties(this.minPicker, viewModelMinuteListGetValue);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, tvSubtitleResourcesGetStringViewModelGetPickUpEndHour);
        }
        // Runs the included button's pending bindings after all the setters above, so the label,
        // enabled state and listener reach its views in the same pass.
        executeBindingsOn(btnShareEtaRoot);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // handler.close
                // localize variables for thread safety
                com.dornerel.fulfillment.dugarrival.ui.etaPickerSheet.EtaPickerClickHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                // mHandler is copied into a local first, so the null check and the call use the
                // same reference. If no handler is set, the close click does nothing.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.close();
                }
                break;
            }
            case 2: {
                // handler.etaSelected
                // localize variables for thread safety
                com.dornerel.fulfillment.dugarrival.ui.etaPickerSheet.EtaPickerClickHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                // The share click follows the same rule and calls etaSelected only when a handler
                // is present.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.etaSelected();
                }
                break;
            }
        }
    }
}
