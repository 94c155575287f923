/*
 * Binds the notify-store arrival layout to a NotifyStoreViewModel, a NotifyStoreFragment and a
 * NotifyStoreListener, and keeps four included layouts in step with it. Setters and observable
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits, reads only the values whose bits are set, and pushes them into the views and
 * included bindings. In the other direction, four inverse listeners copy edit-text and
 * radio-button changes back into the view model, the radio group forwards its selection to
 * viewModel.onSpotChanged, and two click callbacks route by id to the listener or the fragment.
 * The 0x2000 bit, set by invalidateAll, appears in every mask, so it makes every binding step run
 * and also installs the one-time listeners.
 */
package com.dornerel.fulfillment.databinding;

import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt;
import com.dornerel.fulfillment.BR;
import com.dornerel.fulfillment.R;
import com.dornerel.fulfillment.dugarrival.viewmodel.NotifyStoreViewModel;

/**
 * Implements the callback Listener interface so that the two click wrappers created in the
 * constructor can call back into _internalCallbackOnClick with their numeric id.
 */
@SuppressWarnings("unchecked")
public class FragmentDugArrivalNotifyStoreUmaBindingImpl extends FragmentDugArrivalNotifyStoreUmaBinding implements com.dornerel.fulfillment.generated.callback.OnClickListener.Listener {

    /**
     * Describes which slots in the 13-entry bindings array hold included layouts, so mapBindings
     * returns their binding objects in those slots rather than plain views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: 0 and 1 are the two ConstraintLayouts, 2 to 7 are the tagged views, 8 to
        // 11 are included layouts and 12 is the id-only ScrollView.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // The root (slot 0) hosts the toolbar include in slot 8 and the button include in slot 11.
        sIncludes.setIncludes(0, 
            new String[] {"dug_tool_bar", "common_uma_button_layout"},
            new int[] {8, 11},
            new int[] {R.layout.dug_tool_bar,
                R.layout.common_uma_button_layout});
        // The inner container (slot 1) hosts the progress-section include in slot 9 and the
        // vehicle-selection include in slot 10.
        sIncludes.setIncludes(1, 
            new String[] {"layout_common_progress_section_uma", "snippet_vehicle_selection_uma"},
            new int[] {9, 10},
            new int[] {R.layout.layout_common_progress_section_uma,
                R.layout.snippet_vehicle_selection_uma});
        // Views found by id rather than by tag; here only the ScrollView, which goes into slot 12
        // and receives no bound values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Inner container that hosts the progress and vehicle includes; kept only so its tag can be
     * cleared in the constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Click wrapper with id 2, attached to the bottom button; routes to
     * listener.onNotifyStoreClicked.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    /**
     * Click wrapper with id 1, attached to the toolbar; routes to
     * fragment.onCustomBackArrowPressed.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    // listeners
    private OnCheckedChangeListenerImpl mViewModelOnSpotChangedAndroidWidgetRadioGroupOnCheckedChangeListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener dugSpotEditTextvalueAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when dugSpotEditText reports a value change; reads the current text through the
        // custom-view adapter and writes it into the view model.
        @Override
        public void onChange() {
            // Inverse of viewModel.getDugSpot()
            //         is viewModel.setDugSpot((java.lang.String) callbackArg_0)
            // localize variables for thread safety
            // viewModel
            NotifyStoreViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // dugSpotEditText.getValue()
            java.lang.String dugSpotEditTextValue = CustomFormEditTextBindingAdaptersKt.getValue(dugSpotEditText);



            // mViewModel is copied to a local first, so a concurrent setViewModel cannot swap it
            // between the null check and the call; with no view model the edit is simply not
            // stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setDugSpot(((java.lang.String) (dugSpotEditTextValue)));
            }
        }
    };
    /**
     * Fires when dugSpotRadio's checked state changes and copies isChecked() into
     * viewModel.setDugSpotSelected, the reverse of the setChecked call in executeBindings.
     */
    private androidx.databinding.InverseBindingListener dugSpotRadioandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getDugSpotSelected()
            //         is viewModel.setDugSpotSelected((boolean) callbackArg_0)
            boolean callbackArg_0 = dugSpotRadio.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            NotifyStoreViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setDugSpotSelected(callbackArg_0);
            }
        }
    };
    /**
     * Same as the dug-spot text listener, but for otherSpotEditText and viewModel.setOtherSpot.
     */
    private androidx.databinding.InverseBindingListener otherSpotEditTextvalueAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getOtherSpot()
            //         is viewModel.setOtherSpot((java.lang.String) callbackArg_0)
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            NotifyStoreViewModel viewModel = mViewModel;
            // otherSpotEditText.getValue()
            java.lang.String otherSpotEditTextValue = CustomFormEditTextBindingAdaptersKt.getValue(otherSpotEditText);



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setOtherSpot(((java.lang.String) (otherSpotEditTextValue)));
            }
        }
    };
    /**
     * Same as the dug-spot radio listener, but for otherSpotRadio and
     * viewModel.setOtherSpotSelected.
     */
    private androidx.databinding.InverseBindingListener otherSpotRadioandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getOtherSpotSelected()
            //         is viewModel.setOtherSpotSelected((boolean) callbackArg_0)
            boolean callbackArg_0 = otherSpotRadio.isChecked();
            // localize variables for thread safety
            // viewModel
            NotifyStoreViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setOtherSpotSelected(callbackArg_0);
            }
        }
    };
    // End Inverse Binding Event Handlers

    public FragmentDugArrivalNotifyStoreUmaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the 13-slot array the private
        // constructor then casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentDugArrivalNotifyStoreUmaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local observable field ids, matching cases 0 to 5 in
        // onFieldChange; the slot casts must line up with the indices set in the static block.
        super(bindingComponent, root, 6
            , (com.dornerel.fulfillment.databinding.LayoutCommonProgressSectionUmaBinding) bindings[9]
            , (com.dornerel.fulfillment.databinding.CommonUmaButtonLayoutBinding) bindings[11]
            , (com.dornerel.coreui.customviews.FormEditText) bindings[5]
            , (android.widget.RadioButton) bindings[4]
            , (com.dornerel.fulfillment.databinding.DugToolBarBinding) bindings[8]
            , (android.widget.ScrollView) bindings[12]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.dornerel.coreui.customviews.FormEditText) bindings[7]
            , (android.widget.RadioButton) bindings[6]
            , (com.dornerel.fulfillment.databinding.SnippetVehicleSelectionUmaBinding) bindings[10]
            );
        // Clears the tag each bound view carried so mapBindings could find it, leaving the views'
        // tags free.
        this.dugSpotEditText.setTag(null);
        this.dugSpotRadio.setTag(null);
        this.locationOptionsRadioGroup.setTag(null);
        this.locationTxt.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.otherSpotEditText.setTag(null);
        this.otherSpotRadio.setTag(null);
        // Stores this binding on the root view so the root can later be mapped back to it.
        setRootTag(root);
        // listeners
        mCallback33 = new com.dornerel.fulfillment.generated.callback.OnClickListener(this, 2);
        // Ids 1 and 2 are the values switched on in _internalCallbackOnClick; changing one here
        // means changing the matching case there.
        mCallback32 = new com.dornerel.fulfillment.generated.callback.OnClickListener(this, 1);
        // Runs last, after every view and callback field is set, because it schedules
        // executeBindings, which reads all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the initial all-ones value with just the full-rebind bit 0x2000, which every
        // mask in executeBindings includes.
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        // Included bindings keep their own dirty state, so each is invalidated separately before
        // the rebind is requested.
        dugToolbar.invalidateAll();
        cardHeaderProgress.invalidateAll();
        snippetVehicleProperties.invalidateAll();
        cardViewButtonLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this binding has unprocessed bits or any of the four included bindings has
        // pending work; the lock covers only this binding's own flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (dugToolbar.hasPendingBindings()) {
            return true;
        }
        if (cardHeaderProgress.hasPendingBindings()) {
            return true;
        }
        if (snippetVehicleProperties.hasPendingBindings()) {
            return true;
        }
        if (cardViewButtonLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Lets code set a variable by BR id; returns false for an id this layout does not declare,
        // and the value is cast without a type check.
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((com.dornerel.fulfillment.dugarrival.ui.notifyStore.NotifyStoreFragment) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.dornerel.fulfillment.dugarrival.ui.notifyStore.NotifyStoreListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dornerel.fulfillment.dugarrival.viewmodel.NotifyStoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.dornerel.fulfillment.dugarrival.ui.notifyStore.NotifyStoreFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x40 marks the fragment; executeBindings tests it through mask 0x2040 to re-read
            // isUMAEnabled.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    public void setListener(@Nullable com.dornerel.fulfillment.dugarrival.ui.notifyStore.NotifyStoreListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x80 marks the listener; mask 0x2080 re-reads both focus listeners from it.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.dornerel.fulfillment.dugarrival.viewmodel.NotifyStoreViewModel ViewModel) {
        // Registers the new view model under local field id 3 and drops the old registration, so
        // its property-change notifications arrive in onChangeViewModel.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 marks the whole view model; every view-model-based mask includes it, so a
            // new view model re-reads all of its properties.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is passed to each included binding as well as to this one.
        super.setLifecycleOwner(lifecycleOwner);
        dugToolbar.setLifecycleOwner(lifecycleOwner);
        cardHeaderProgress.setLifecycleOwner(lifecycleOwner);
        snippetVehicleProperties.setLifecycleOwner(lifecycleOwner);
        cardViewButtonLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps a local field id to the object registered under it: 2 and 3 come from
        // updateRegistration calls in this binding, and 0, 1, 4 and 5 route to the included
        // bindings.
        switch (localFieldId) {
            case 0 :
                return onChangeDugToolbar((com.dornerel.fulfillment.databinding.DugToolBarBinding) object, fieldId);
            case 1 :
                return onChangeCardViewButtonLayout((com.dornerel.fulfillment.databinding.CommonUmaButtonLayoutBinding) object, fieldId);
            case 2 :
                return onChangeViewModelProgressModelData((androidx.databinding.ObservableField<com.dornerel.fulfillment.dugarrival.model.UMAProgressSectionModel>) object, fieldId);
            case 3 :
                return onChangeViewModel((com.dornerel.fulfillment.dugarrival.viewmodel.NotifyStoreViewModel) object, fieldId);
            case 4 :
                return onChangeCardHeaderProgress((com.dornerel.fulfillment.databinding.LayoutCommonProgressSectionUmaBinding) object, fieldId);
            case 5 :
                return onChangeSnippetVehicleProperties((com.dornerel.fulfillment.databinding.SnippetVehicleSelectionUmaBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDugToolbar(com.dornerel.fulfillment.databinding.DugToolBarBinding DugToolbar, int fieldId) {
        // Included bindings only mark a bit on a whole-object change; their own views are updated
        // by executeBindingsOn at the end of executeBindings.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardViewButtonLayout(com.dornerel.fulfillment.databinding.CommonUmaButtonLayoutBinding CardViewButtonLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is set when the progress ObservableField itself changes, so mask 0x200c re-reads the
     * model it holds.
     */
    private boolean onChangeViewModelProgressModelData(androidx.databinding.ObservableField<com.dornerel.fulfillment.dugarrival.model.UMAProgressSectionModel> ViewModelProgressModelData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.dornerel.fulfillment.dugarrival.viewmodel.NotifyStoreViewModel ViewModel, int fieldId) {
        // Each bindable property gets its own bit, so only dependent views update; for example a
        // BR.dugSpot notification sets 0x200, which matches mask 0x2208 but not 0x2108, so only
        // the dug-spot text is rewritten.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.dugSpotSelected) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.dugSpot) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.otherSpotSelected) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.otherSpot) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.notifyEnabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardHeaderProgress(com.dornerel.fulfillment.databinding.LayoutCommonProgressSectionUmaBinding CardHeaderProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSnippetVehicleProperties(com.dornerel.fulfillment.databinding.SnippetVehicleSelectionUmaBinding SnippetVehicleProperties, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the bits and resets them under the lock; changes arriving while the
        // views are being updated set fresh bits and trigger another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelDugSpotSelected = false;
        androidx.databinding.ObservableField<com.dornerel.fulfillment.dugarrival.model.UMAProgressSectionModel> viewModelProgressModelData = null;
        java.lang.String viewModelOtherSpot = null;
        boolean viewModelNotifyEnabled = false;
        com.dornerel.fulfillment.dugarrival.ui.notifyStore.NotifyStoreFragment Fragment = mFragment;
        boolean fragmentIsUMAEnabled = false;
        java.lang.String viewModelDugSpot = null;
        boolean viewModelOtherSpotSelected = false;
        com.dornerel.fulfillment.dugarrival.model.UMAProgressSectionModel viewModelProgressModel = null;
        android.view.View.OnFocusChangeListener listenerDugSpotEditTextFocus = null;
        com.dornerel.fulfillment.dugarrival.ui.notifyStore.NotifyStoreListener Listener = mListener;
        com.dornerel.fulfillment.dugarrival.viewmodel.NotifyStoreViewModel ViewModel = mViewModel;
        android.view.View.OnFocusChangeListener listenerOtherSpotEditTextFocus = null;
        OnCheckedChangeListenerImpl androidWidgetRadioGroupOnCheckedChangeListenerAndroidDatabindingAdaptersRadioGroup = null;

        // Mask 0x2040: a full rebind or a new fragment; with a null fragment isUMAEnabled stays
        // false.
        if ((dirtyFlags & 0x2040L) != 0) {



                if (Fragment != null) {
                    // read fragment.isUMAEnabled()
                    fragmentIsUMAEnabled = Fragment.isUMAEnabled();
                }
        }
        // Mask 0x2080: a full rebind or a new listener; with a null listener both focus listeners
        // stay null and are set to null on the edit texts.
        if ((dirtyFlags & 0x2080L) != 0) {



                if (Listener != null) {
                    // read listener.getDugSpotEditTextFocus()
                    listenerDugSpotEditTextFocus = Listener.getDugSpotEditTextFocus();
                    // read listener.getOtherSpotEditTextFocus()
                    listenerOtherSpotEditTextFocus = Listener.getOtherSpotEditTextFocus();
                }
        }
        // Mask 0x3f0c combines 0x2000, 0x8, 0x4 and bits 0x100 to 0x1000, so this block is skipped
        // entirely when nothing the view model exposes has changed.
        if ((dirtyFlags & 0x3f0cL) != 0) {


                if ((dirtyFlags & 0x3008L) != 0) {



                        if (ViewModel != null) {
                            // read viewModel.getNotifyEnabled()
                            viewModelNotifyEnabled = ViewModel.getNotifyEnabled();
                        }
                }
                if ((dirtyFlags & 0x2408L) != 0) {



                        if (ViewModel != null) {
                            // read viewModel.getOtherSpotSelected()
                            viewModelOtherSpotSelected = ViewModel.getOtherSpotSelected();
                        }
                }
                if ((dirtyFlags & 0x2008L) != 0) {



                        // The radio-group listener object is created once and reused; only the
                        // view model it points at is replaced.
                        if (ViewModel != null) {
                            // read viewModel.onSpotChanged(RadioGroup, int)
                            androidWidgetRadioGroupOnCheckedChangeListenerAndroidDatabindingAdaptersRadioGroup = mViewModelOnSpotChangedAndroidWidgetRadioGroupOnCheckedChangeListener;
                                if (androidWidgetRadioGroupOnCheckedChangeListenerAndroidDatabindingAdaptersRadioGroup == null) {
                                    androidWidgetRadioGroupOnCheckedChangeListenerAndroidDatabindingAdaptersRadioGroup = new OnCheckedChangeListenerImpl();
                                    mViewModelOnSpotChangedAndroidWidgetRadioGroupOnCheckedChangeListener = androidWidgetRadioGroupOnCheckedChangeListenerAndroidDatabindingAdaptersRadioGroup;
                                }
                            // setValue returns null when the view model is null, so the radio
                            // group receives a null listener rather than one that would forward to
                            // null.
                            androidWidgetRadioGroupOnCheckedChangeListenerAndroidDatabindingAdaptersRadioGroup = androidWidgetRadioGroupOnCheckedChangeListenerAndroidDatabindingAdaptersRadioGroup.setValue(ViewModel);
                        }
                }
                // Mask 0x200c: the progress field is re-fetched after a new view model or when the
                // field itself reports a change.
                if ((dirtyFlags & 0x200cL) != 0) {
                        if (ViewModel != null) {
                            // read viewModel.getProgressModelData()
                            viewModelProgressModelData = ViewModel.getProgressModelData();
                        }
                    // Re-registers id 2 against whatever field was fetched, including null, so
                    // later changes to that field set bit 0x4.
                    updateRegistration(2, viewModelProgressModelData);


                        if (viewModelProgressModelData != null) {
                            // read viewModel.getProgressModelData().get()
                            viewModelProgressModel = viewModelProgressModelData.get();
                        }
                }
                if ((dirtyFlags & 0x2808L) != 0) {



                        if (ViewModel != null) {
                            // read viewModel.getOtherSpot()
                            viewModelOtherSpot = ViewModel.getOtherSpot();
                        }
                }
                // Example: a BR.dugSpotSelected notification sets 0x100; 0x100 & 0x2108 is
                // non-zero, so the flag is read here and later applied to both the edit-text focus
                // and the radio button.
                if ((dirtyFlags & 0x2108L) != 0) {



                        if (ViewModel != null) {
                            // read viewModel.getDugSpotSelected()
                            viewModelDugSpotSelected = ViewModel.getDugSpotSelected();
                        }
                }
                if ((dirtyFlags & 0x2208L) != 0) {



                        if (ViewModel != null) {
                            // read viewModel.getDugSpot()
                            viewModelDugSpot = ViewModel.getDugSpot();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x200cL) != 0) {

            // A null view model or null field leaves the model null, so the progress section is
            // set to null.
            this.cardHeaderProgress.setModel(viewModelProgressModel);
        }
        // Runs only on a full rebind: label, visibility, click wrappers and the four inverse
        // listeners are set once, since none of them depends on a variable.
        if ((dirtyFlags & 0x2000L) != 0) {

            this.cardViewButtonLayout.setButtonLabelName(this.getRoot().getResources().getString(R.string.dug_arrival_notify_store));
            this.cardViewButtonLayout.setIsVisible(true);
            this.cardViewButtonLayout.setOnClick(mCallback33);
            com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setValueChanged(this.dugSpotEditText, dugSpotEditTextvalueAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.dugSpotRadio, (CompoundButton.OnCheckedChangeListener)null, dugSpotRadioandroidCheckedAttrChanged);
            this.dugToolbar.setOnClick(mCallback32);
            com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setValueChanged(this.otherSpotEditText, otherSpotEditTextvalueAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.otherSpotRadio, (CompoundButton.OnCheckedChangeListener)null, otherSpotRadioandroidCheckedAttrChanged);
            // setContentDescription exists only from API level 4; the description is the two
            // strings joined with no separator.
            if(getBuildSdkInt() >= 4) {
                this.locationTxt.setContentDescription(locationTxt.getResources().getString(R.string.dug_arrival_location_label_content_desc).concat(locationTxt.getResources().getString(R.string.heading_text)));
            }
        }
        // Mask 0x3008: the button's enabled state follows viewModel.getNotifyEnabled, and is false
        // when there is no view model.
        if ((dirtyFlags & 0x3008L) != 0) {

            this.cardViewButtonLayout.setIsEnabled(viewModelNotifyEnabled);
        }
        if ((dirtyFlags & 0x2040L) != 0) {

            this.cardViewButtonLayout.setIsUMAEnabled(fragmentIsUMAEnabled);
        }
        if ((dirtyFlags & 0x2080L) != 0) {

            com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setOnFocusChange(this.dugSpotEditText, listenerDugSpotEditTextFocus);
            com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setOnFocusChange(this.otherSpotEditText, listenerOtherSpotEditTextFocus);
        }
        // The same selected flag drives both the edit-text focus request and the radio's checked
        // state, so the two stay in step.
        if ((dirtyFlags & 0x2108L) != 0) {

            com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.requestFocusForEditText(this.dugSpotEditText, viewModelDugSpotSelected);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.dugSpotRadio, viewModelDugSpotSelected);
        }
        if ((dirtyFlags & 0x2208L) != 0) {

            com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setValue(this.dugSpotEditText, viewModelDugSpot);
        }
        if ((dirtyFlags & 0x2008L) != 0) {

            // Attaches or clears the view-model forwarding listener; the inverse listener is null
            // because no checked-id value is copied back.
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.locationOptionsRadioGroup, androidWidgetRadioGroupOnCheckedChangeListenerAndroidDatabindingAdaptersRadioGroup, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x2408L) != 0) {

            com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.requestFocusForEditText(this.otherSpotEditText, viewModelOtherSpotSelected);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.otherSpotRadio, viewModelOtherSpotSelected);
        }
        if ((dirtyFlags & 0x2808L) != 0) {

            com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setValue(this.otherSpotEditText, viewModelOtherSpot);
        }
        // Included bindings are flushed after this binding has pushed its values into them, so
        // they show those values in the same pass.
        executeBindingsOn(dugToolbar);
        executeBindingsOn(cardHeaderProgress);
        executeBindingsOn(snippetVehicleProperties);
        executeBindingsOn(cardViewButtonLayout);
    }
    /**
     * Dispatches a click by the wrapper id set in the constructor: 2 goes to the listener, 1 to
     * the fragment, and any other id does nothing; a null target also does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        com.dornerel.fulfillment.dugarrival.ui.notifyStore.NotifyStoreListener listener = mListener;
        // fragment
        com.dornerel.fulfillment.dugarrival.ui.notifyStore.NotifyStoreFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        switch(sourceId) {
            case 2: {
                // listener.onNotifyStoreClicked(view)
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    listener.onNotifyStoreClicked(callbackArg_0);
                }
                break;
            }
            case 1: {
                // fragment.onCustomBackArrowPressed()
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onCustomBackArrowPressed();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnCheckedChangeListenerImpl implements android.widget.RadioGroup.OnCheckedChangeListener{
        private NotifyStoreViewModel value;
        /**
         * Returns this binding-ready listener, or null when no view model is given, so the caller
         * can pass the result straight to the radio group.
         */
        public OnCheckedChangeListenerImpl setValue(NotifyStoreViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.RadioGroup group,int checkedId) {
            // Forwards the group and checked id unchanged to the view model; executeBindings only
            // installs this listener with a non-null value.
            this.value.onSpotChanged(group, checkedId); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
