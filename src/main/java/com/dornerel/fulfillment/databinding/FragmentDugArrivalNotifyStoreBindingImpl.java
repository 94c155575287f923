/*
 * Connects the Notify Store screen's views to a NotifyStoreViewModel, a NotifyStoreListener and a
 * NotifyStoreFragment, and keeps them in sync both ways. Setters and change callbacks only set
 * bits in mDirtyFlags and call requestRebind. The data binding library then runs executeBindings,
 * which copies and clears those bits and updates only the views whose bits are set. Edits to the
 * two text fields and the two radio buttons go back into the view model through inverse listeners.
 * Clicks on the toolbar and the bottom button go through _internalCallbackOnClick to the fragment
 * or the listener. Each pass also rebinds the three included layouts.
 */
package com.dornerel.fulfillment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dornerel.fulfillment.BR;
import com.dornerel.fulfillment.R;

public class FragmentDugArrivalNotifyStoreBindingImpl extends FragmentDugArrivalNotifyStoreBinding implements com.dornerel.fulfillment.generated.callback.OnClickListener.Listener {

    /**
     * Describes included layouts: for each parent slot in the bindings array, which layout names
     * are inflated into which slots.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expressions to their fixed slots (10 to 14) in the
     * bindings array, so mapBindings can find them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 15 matches the 15-slot array that mapBindings builds, covering slots 0 to 14.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // The root (slot 0) holds the toolbar include in slot 7 and the common button include in
        // slot 9.
        sIncludes.setIncludes(0, 
            new String[] {"dug_tool_bar", "common_button_layout"},
            new int[] {7, 9},
            new int[] {com.dornerel.fulfillment.R.layout.dug_tool_bar,
                com.dornerel.fulfillment.R.layout.common_button_layout});
        // The inner ConstraintLayout (slot 1) holds the vehicle-selection include in slot 8.
        sIncludes.setIncludes(1, 
            new String[] {"snippet_vehicle_selection"},
            new int[] {8},
            new int[] {com.dornerel.fulfillment.R.layout.snippet_vehicle_selection});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dornerel.fulfillment.R.id.layout, 10);
        sViewsWithIds.put(com.dornerel.fulfillment.R.id.headerTxt, 11);
        sViewsWithIds.put(com.dornerel.fulfillment.R.id.subHeaderTxt, 12);
        sViewsWithIds.put(com.dornerel.fulfillment.R.id.progressBar, 13);
        sViewsWithIds.put(com.dornerel.fulfillment.R.id.locationTxt, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // OnClick Listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    /**
     * Click callbacks carry source ids 1 and 2, which _internalCallbackOnClick uses to tell the
     * toolbar click from the Notify Store button click.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    // listeners
    private OnCheckedChangeListenerImpl mViewModelOnSpotChangedAndroidWidgetRadioGroupOnCheckedChangeListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener dugSpotEditTextvalueAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the dug-spot field's value changes. It reads the text from the view and writes
        // it into the view model, or does nothing if no view model is set yet.
        @Override
        public void onChange() {
            // Inverse of viewModel.getDugSpot()
            //         is viewModel.setDugSpot((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.getValue(dugSpotEditText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dornerel.fulfillment.dugarrival.viewmodel.NotifyStoreViewModel viewModel = mViewModel;



            // mViewModel is copied to a local first, so a concurrent setViewModel cannot null it
            // between the check and the call.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setDugSpot(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Pushes the dug-spot radio's checked state into viewModel.setDugSpotSelected whenever it
     * changes.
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
            com.dornerel.fulfillment.dugarrival.viewmodel.NotifyStoreViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setDugSpotSelected(((boolean) callbackArg_0));
            }
        }
    };
    /**
     * Same pattern as the dug-spot field, but for the other-spot text.
     */
    private androidx.databinding.InverseBindingListener otherSpotEditTextvalueAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getOtherSpot()
            //         is viewModel.setOtherSpot((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.getValue(otherSpotEditText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dornerel.fulfillment.dugarrival.viewmodel.NotifyStoreViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setOtherSpot(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Pushes the other-spot radio's checked state into viewModel.setOtherSpotSelected.
     */
    private androidx.databinding.InverseBindingListener otherSpotRadioandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getOtherSpotSelected()
            //         is viewModel.setOtherSpotSelected((boolean) callbackArg_0)
            boolean callbackArg_0 = otherSpotRadio.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dornerel.fulfillment.dugarrival.viewmodel.NotifyStoreViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setOtherSpotSelected(((boolean) callbackArg_0));
            }
        }
    };
    /**
     * Dirty bits: 0x1 toolbar, 0x2 button layout, 0x4 viewModel, 0x8 vehicle snippet, 0x10
     * fragment, 0x20 listener, 0x40 dugSpotSelected, 0x80 dugSpot, 0x100 otherSpotSelected, 0x200
     * otherSpot, 0x400 notifyEnabled, 0x800 full rebind. It starts at -1 (all bits set) until
     * invalidateAll sets it to 0x800.
     */
    private long mDirtyFlags = -1L;
    public FragmentDugArrivalNotifyStoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree and fills the 15-slot array, using sIncludes
        // and sViewsWithIds to place included layouts and id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentDugArrivalNotifyStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the local field count: slots 0 to 3 are the toolbar, the button layout, the
        // view model and the vehicle snippet, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (com.dornerel.fulfillment.databinding.CommonButtonLayoutBinding) bindings[9]
            , (com.dornerel.coreui.customviews.FormEditText) bindings[4]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[3]
            , (com.dornerel.fulfillment.databinding.DugToolBarBinding) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ScrollView) bindings[10]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (com.dornerel.coreui.customviews.FormEditText) bindings[6]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[5]
            , (com.dornerel.coreui.customviews.horizontalProgressStepBar.HorizontalStepProgressBar) bindings[13]
            , (com.dornerel.fulfillment.databinding.SnippetVehicleSelectionBinding) bindings[8]
            , (android.widget.TextView) bindings[12]
            );
        // Clearing the tags on views with binding expressions removes the markers used while
        // mapping, so the tag is free for the view again.
        this.dugSpotEditText.setTag(null);
        this.dugSpotRadio.setTag(null);
        this.locationOptionsRadioGroup.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.otherSpotEditText.setTag(null);
        this.otherSpotRadio.setTag(null);
        // The root view is tagged with this binding, so a later lookup by view can find it.
        setRootTag(root);
        // listeners
        mCallback30 = new com.dornerel.fulfillment.generated.callback.OnClickListener(this, 1);
        mCallback31 = new com.dornerel.fulfillment.generated.callback.OnClickListener(this, 2);
        // This forces a first full bind, which also installs the click and inverse listeners,
        // because those are set only when bit 0x800 is present.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning (rather than OR-ing) is enough because 0x800 is in every mask tested
                // in executeBindings, so every view gets refreshed.
                mDirtyFlags = 0x800L;
        }
        // The included bindings keep their own dirty state, so they must be invalidated
        // separately.
        dugToolbar.invalidateAll();
        snippetVehicleProperties.invalidateAll();
        cardViewButtonLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true as soon as this binding or any included binding still has unapplied
            // changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (dugToolbar.hasPendingBindings()) {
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
        boolean variableSet = true;
        // Routes a variable by its BR id. Any other id returns false so the caller knows the
        // variable is not part of this layout.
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
            // Bit 0x10 later refreshes the button's UMA flag from fragment.isUMAEnabled(). Clicks
            // read mFragment directly at click time.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    public void setListener(@Nullable com.dornerel.fulfillment.dugarrival.ui.notifyStore.NotifyStoreListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x20 later reinstalls the two edit-text focus listeners that the listener
            // supplies.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.dornerel.fulfillment.dugarrival.viewmodel.NotifyStoreViewModel ViewModel) {
        // Registers the view model as the observed object in local field slot 2, so its property
        // changes reach onChangeViewModel. Passing null drops the observation.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is part of every viewModel-derived mask, so a new view model refreshes all
            // six of its bound values at once.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is passed down to each included binding as well, so any LiveData
        // they observe follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        dugToolbar.setLifecycleOwner(lifecycleOwner);
        snippetVehicleProperties.setLifecycleOwner(lifecycleOwner);
        cardViewButtonLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Translates a change from an observed field slot (0 to 3) into dirty bits. Returning true
        // asks for a rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeDugToolbar((com.dornerel.fulfillment.databinding.DugToolBarBinding) object, fieldId);
            case 1 :
                return onChangeCardViewButtonLayout((com.dornerel.fulfillment.databinding.CommonButtonLayoutBinding) object, fieldId);
            case 2 :
                return onChangeViewModel((com.dornerel.fulfillment.dugarrival.viewmodel.NotifyStoreViewModel) object, fieldId);
            case 3 :
                return onChangeSnippetVehicleProperties((com.dornerel.fulfillment.databinding.SnippetVehicleSelectionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDugToolbar(com.dornerel.fulfillment.databinding.DugToolBarBinding DugToolbar, int fieldId) {
        // Only a whole-object change (BR._all) of an included binding marks it dirty; a change to
        // a single property is ignored here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardViewButtonLayout(com.dornerel.fulfillment.databinding.CommonButtonLayoutBinding CardViewButtonLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.dornerel.fulfillment.dugarrival.viewmodel.NotifyStoreViewModel ViewModel, int fieldId) {
        // A whole-object change marks every viewModel value dirty through 0x4, while each named
        // property sets only its own bit. For example, a dugSpot change sets 0x80, so only the
        // 0x884 branch re-reads getDugSpot.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.dugSpotSelected) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.dugSpot) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.otherSpotSelected) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.otherSpot) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.notifyEnabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSnippetVehicleProperties(com.dornerel.fulfillment.databinding.SnippetVehicleSelectionBinding SnippetVehicleProperties, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps changes that arrive during this
            // pass for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The defaults (false, null) are what get bound when the source object is null.
        boolean viewModelNotifyEnabled = false;
        java.lang.String viewModelOtherSpot = null;
        boolean viewModelDugSpotSelected = false;
        com.dornerel.fulfillment.dugarrival.ui.notifyStore.NotifyStoreFragment fragment = mFragment;
        java.lang.String viewModelDugSpot = null;
        boolean viewModelOtherSpotSelected = false;
        com.dornerel.fulfillment.dugarrival.ui.notifyStore.NotifyStoreListener listener = mListener;
        com.dornerel.fulfillment.dugarrival.viewmodel.NotifyStoreViewModel viewModel = mViewModel;
        boolean fragmentIsUMAEnabled = false;
        android.view.View.OnFocusChangeListener listenerDugSpotEditTextFocus = null;
        android.view.View.OnFocusChangeListener listenerOtherSpotEditTextFocus = null;
        OnCheckedChangeListenerImpl viewModelOnSpotChangedAndroidWidgetRadioGroupOnCheckedChangeListener = null;

        // 0x810 means either a fragment change (0x10) or a full rebind (0x800).
        if ((dirtyFlags & 0x810L) != 0) {
            if (fragment != null) {
                // read fragment.isUMAEnabled
                fragmentIsUMAEnabled = fragment.isUMAEnabled();
            }
        }
        if ((dirtyFlags & 0x820L) != 0) {
            if (listener != null) {
                // read listener.getDugSpotEditTextFocus()
                listenerDugSpotEditTextFocus = listener.getDugSpotEditTextFocus();
                // read listener.getOtherSpotEditTextFocus()
                listenerOtherSpotEditTextFocus = listener.getOtherSpotEditTextFocus();
            }
        }
        // 0xfc4 combines the full-rebind bit, the viewModel bit and its five property bits. It
        // skips every viewModel read when none of them changed.
        if ((dirtyFlags & 0xfc4L) != 0) {


            if (((dirtyFlags & 0xc04L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.getNotifyEnabled()
                        viewModelNotifyEnabled = viewModel.getNotifyEnabled();
                    }
            }
            if (((dirtyFlags & 0x904L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.getOtherSpotSelected()
                        viewModelOtherSpotSelected = viewModel.getOtherSpotSelected();
                    }
            }
            if (((dirtyFlags & 0x804L) != 0)) {
                    // The one OnCheckedChangeListenerImpl is created lazily and reused; setValue
                    // returns null when the view model is null, which leaves the RadioGroup
                    // without a listener.
                    if (viewModel != null) {
                        // read viewModel::onSpotChanged
                        viewModelOnSpotChangedAndroidWidgetRadioGroupOnCheckedChangeListener = (((mViewModelOnSpotChangedAndroidWidgetRadioGroupOnCheckedChangeListener == null) ? (mViewModelOnSpotChangedAndroidWidgetRadioGroupOnCheckedChangeListener = new OnCheckedChangeListenerImpl()) : mViewModelOnSpotChangedAndroidWidgetRadioGroupOnCheckedChangeListener).setValue(viewModel));
                    }
            }
            if (((dirtyFlags & 0xa04L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.getOtherSpot()
                        viewModelOtherSpot = viewModel.getOtherSpot();
                    }
            }
            if (((dirtyFlags & 0x844L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.getDugSpotSelected()
                        viewModelDugSpotSelected = viewModel.getDugSpotSelected();
                    }
            }
            if (((dirtyFlags & 0x884L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.getDugSpot()
                        viewModelDugSpot = viewModel.getDugSpot();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x800L) != 0) {

            // Runs only on a full rebind. It sets the button's fixed label, visibility and click
            // callback, and attaches the inverse listeners. The null change listeners leave only
            // the inverse hooks on the radios.
            this.cardViewButtonLayout.setButtonLabelName(getRoot().getResources().getString(R.string.dug_arrival_notify_store));
            this.cardViewButtonLayout.setIsVisible(true);
            this.cardViewButtonLayout.setOnClick(mCallback31);
            com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setValueChanged(this.dugSpotEditText, (androidx.databinding.InverseBindingListener)dugSpotEditTextvalueAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.dugSpotRadio, (android.widget.CompoundButton.OnCheckedChangeListener)null, (androidx.databinding.InverseBindingListener)dugSpotRadioandroidCheckedAttrChanged);
            this.dugToolbar.setOnClick(mCallback30);
            com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setValueChanged(this.otherSpotEditText, (androidx.databinding.InverseBindingListener)otherSpotEditTextvalueAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.otherSpotRadio, (android.widget.CompoundButton.OnCheckedChangeListener)null, (androidx.databinding.InverseBindingListener)otherSpotRadioandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x810L) != 0) {

            // The UMA flag read from the fragment goes to the included button layout, which
            // applies it in its own executeBindings.
            this.cardViewButtonLayout.setIsUMAEnabled(fragmentIsUMAEnabled);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            // The button is enabled only when notifyEnabled is true; with no view model it stays
            // disabled because of the false default.
            this.cardViewButtonLayout.setIsEnabled(viewModelNotifyEnabled);
        }
        if ((dirtyFlags & 0x820L) != 0) {

            // With no listener, both focus listeners are bound as null.
            com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setOnFocusChange(this.dugSpotEditText, listenerDugSpotEditTextFocus);
            com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setOnFocusChange(this.otherSpotEditText, listenerOtherSpotEditTextFocus);
        }
        // 0x844 fires on dugSpotSelected (0x40), viewModel (0x4) or a full rebind. It both moves
        // focus to the dug-spot field and checks its radio.
        if ((dirtyFlags & 0x844L) != 0) {

            com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.requestFocusForEditText(this.dugSpotEditText, viewModelDugSpotSelected);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.dugSpotRadio, viewModelDugSpotSelected);
        }
        if ((dirtyFlags & 0x884L) != 0) {

            com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setValue(this.dugSpotEditText, viewModelDugSpot);
        }
        if ((dirtyFlags & 0x804L) != 0) {

            // Only the RadioGroup's change listener is set, with no inverse listener, so group
            // selection reaches the view model only through onSpotChanged.
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.locationOptionsRadioGroup, (android.widget.RadioGroup.OnCheckedChangeListener)viewModelOnSpotChangedAndroidWidgetRadioGroupOnCheckedChangeListener, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x904L) != 0) {

            // Applies the other-spot selection the same way as the dug-spot one: focus on the
            // field, then check the radio.
            com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.requestFocusForEditText(this.otherSpotEditText, viewModelOtherSpotSelected);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.otherSpotRadio, viewModelOtherSpotSelected);
        }
        if ((dirtyFlags & 0xa04L) != 0) {

            com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setValue(this.otherSpotEditText, viewModelOtherSpot);
        }
        // Runs the included bindings after this binding's own updates, so the values just set on
        // cardViewButtonLayout are applied in this same pass.
        executeBindingsOn(dugToolbar);
        executeBindingsOn(snippetVehicleProperties);
        executeBindingsOn(cardViewButtonLayout);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        com.dornerel.fulfillment.dugarrival.ui.notifyStore.NotifyStoreListener listener = mListener;
        // fragment != null
        boolean fragmentOnCustomBackArrowPressedJavaLangObjectNull = false;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // fragment
        com.dornerel.fulfillment.dugarrival.ui.notifyStore.NotifyStoreFragment fragment = mFragment;


        // Source id 1 (toolbar) calls fragment.onCustomBackArrowPressed and id 2 (button) calls
        // listener.onNotifyStoreClicked with the clicked view. Either call is skipped when its
        // target is null.
        switch(sourceId) {
            case 1: {
                // fragment.onCustomBackArrowPressed()
                fragmentOnCustomBackArrowPressedJavaLangObjectNull = (fragment) != (null);
                if (fragmentOnCustomBackArrowPressedJavaLangObjectNull) {


                    fragment.onCustomBackArrowPressed();
                }
                break;
            }
            case 2: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                // listener.onNotifyStoreClicked(callbackArg_0)
                if (listenerJavaLangObjectNull) {

                    listener.onNotifyStoreClicked(callbackArg_0);
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnCheckedChangeListenerImpl implements android.widget.RadioGroup.OnCheckedChangeListener{
        /**
         * Holds the view model that receives RadioGroup checked changes.
         */
        private com.dornerel.fulfillment.dugarrival.viewmodel.NotifyStoreViewModel value;
        /**
         * Returns this listener when a view model is given, or null when it is null, so the caller
         * can bind the result directly.
         */
        public OnCheckedChangeListenerImpl setValue(com.dornerel.fulfillment.dugarrival.viewmodel.NotifyStoreViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.RadioGroup arg0, int arg1) {
            // Forwards the group and the newly checked button id to viewModel.onSpotChanged.
            this.value.onSpotChanged(arg0, arg1);
        }
    }
}
