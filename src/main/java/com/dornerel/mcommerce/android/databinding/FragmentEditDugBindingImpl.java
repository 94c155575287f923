/*
 * Keeps the views of one inflated layout (a zip code FormEditText, a store RecyclerView, a scroll
 * container and an included save-button binding) in step with an EditDugViewModel and an
 * EditDriveUpAndGoFragment. Setters and observable-property callbacks only set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the lock, reads
 * just the properties whose bits are set, and pushes them to the views. Data flows back two ways:
 * edits to the zip code field are written into the view model through an inverse listener, and a
 * save-button click calls the fragment's updateSelectedStore.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt;
import com.dornerel.mcommerce.android.R;
import com.dornerel.mcommerce.android.util.CustomBindingAdapters;
import com.dornerel.mcommerce.android.viewmodel.BaseObservableViewModel;
import com.dornerel.mcommerce.android.viewmodel.EditDugViewModel;

/**
 * Implements the click-callback listener interface so the save button's click, created with source
 * id 1, comes back here to _internalCallbackOnClick.
 */
public class FragmentEditDugBindingImpl extends FragmentEditDugBinding implements com.dornerel.mcommerce.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has five bound views; the root at index 0 includes btn_checkout_save_mvvm,
        // whose binding lands in slot 4 of the bindings array unpacked by the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
                new String[] {"btn_checkout_save_mvvm"},
                new int[] {4},
                new int[] {R.layout.btn_checkout_save_mvvm});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The scroll container, whose bottom margin follows the fragment's isWithButton result.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView2;
    /**
     * One click listener, created once in the constructor and attached to the save button on every
     * full pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback119;
    // listeners
    private OnEditorActionListenerImpl mViewModelOnEditorActionAndroidWidgetTextViewOnEditorActionListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener zipCodeEditTextvalueAttrChanged = new InverseBindingListener() {
        // Copies the field's current text into the view model whenever the field's value changes.
        // The view model is read once into a local, so a concurrent setViewModel cannot swap it
        // between the null check and the call. With no view model bound, the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.zipCode
            //         is viewModel.setZipCode((java.lang.String) callbackArg_0)
            String callbackArg_0 = CustomFormEditTextBindingAdaptersKt.getValue(zipCodeEditText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dornerel.mcommerce.android.viewmodel.EditDugViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setZipCode(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /* flag mapping
        0x1L: llBottomSave
        0x2L: viewModel
        0x4L: fragment
        0x8L: viewModel.zipCodeErrorMessage
        0x10L: viewModel.loading
        0x20L: viewModel.zipCodeError
        0x40L: viewModel.showZipCodeStatus
        0x80L: viewModel.zipCode
        0x100L: viewModel.stores
        0x200L, 0x400L: viewModel store ids
        0x800L: all
        0x1000L / 0x2000L: selectedStoreId is empty / not empty
        0x4000L / 0x8000L: fragment.withButton false / true
    */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view, collects five views into an array, and the private
     * constructor then unpacks that array by index.
     */
    public FragmentEditDugBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentEditDugBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the local field count: slot 0 is llBottomSave and slot 1 is the view model,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (com.dornerel.mcommerce.android.databinding.BtnCheckoutSaveMvvmBinding) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (com.dornerel.coreui.customviews.FormEditText) bindings[1]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tags used to find bound views have done their job once the array is filled, so each
        // one is cleared.
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.core.widget.NestedScrollView) bindings[2];
        this.mboundView2.setTag(null);
        this.rvDugStores.setTag(null);
        this.zipCodeEditText.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback119 = new com.dornerel.mcommerce.android.generated.callback.OnClickListener(this, 1);

        // Starting with only the 0x800 bit set makes the first executeBindings run every branch,
        // including the one-time listener wiring.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Resetting to exactly 0x800 (2048) drops the individual bits, because the all bit
            // already selects every branch. The included binding is invalidated as well.
            mDirtyFlags = 2048;
        }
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
        // Pending work in the included save-button binding also counts, so a clean parent with a
        // dirty include still reports true.
        if (llBottomSave.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 83 and 43 go to the typed setters. Any other id returns false and leaves
        // the variable unset.
        if (83 == variableId) {
            setFragment((com.dornerel.mcommerce.android.ui.EditDriveUpAndGoFragment) variable);
        }
        else if (43 == variableId) {
            setViewModel((com.dornerel.mcommerce.android.viewmodel.EditDugViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.dornerel.mcommerce.android.ui.EditDriveUpAndGoFragment Fragment) {
        // The fragment is stored but not registered for change tracking. A later change in its
        // isWithButton result only shows after another setFragment or invalidateAll.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dornerel.mcommerce.android.viewmodel.EditDugViewModel ViewModel) {
        // Registering under local field 1 routes the view model's property-change events to
        // onFieldChange case 1, which sets per-property bits.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this one.
        llBottomSave.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the registration slot: 0 for llBottomSave, 1 for the view model.
        // Anything else is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeLlBottomSave((com.dornerel.mcommerce.android.databinding.BtnCheckoutSaveMvvmBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.dornerel.mcommerce.android.viewmodel.EditDugViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlBottomSave(com.dornerel.mcommerce.android.databinding.BtnCheckoutSaveMvvmBinding LlBottomSave, int fieldId) {
        // Bit 0x1 is covered by none of the masks in executeBindings, so this only schedules a
        // pass in which executeBindingsOn refreshes the include.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.dornerel.mcommerce.android.viewmodel.EditDugViewModel ViewModel, int fieldId) {
        // Field id 0 sets the same bit as replacing the view model, so every view-model-driven
        // value is re-read. Each other recognised id sets one bit. Example: id 462 sets 0x10,
        // which only the 0x812 tests match, so the next pass re-reads isLoading and calls
        // setLoading and nothing else from the view model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 623) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 462) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 189) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 836) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 273) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 508) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 419) {
            // Ids 419 and 448 each set a store-id bit. Both fall inside the 0xe02 mask, so either
            // one recomputes the save button's enabled state.
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 448) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // Unrecognised ids return false, so no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a change that arrives during this
        // pass sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts at its default, so a view whose source object is null receives null,
        // false or 0.
        java.lang.String viewModelZipCode = null;
        boolean viewModelIsZipCodeError = false;
        boolean viewModelIsShowZipCodeStatus = false;
        java.lang.String viewModelSelectedStoreId = null;
        float mboundView2AndroidDimenMargin72MboundView2AndroidDimenZeroHeight = 0f;
        java.lang.String viewModelZipCodeErrorMessage = null;
        com.dornerel.mcommerce.android.ui.EditDriveUpAndGoFragment Fragment = mFragment;
        boolean isLoading = false;
        OnEditorActionListenerImpl viewModelOnEditorActionAndroidWidgetTextViewOnEditorActionListener = null;
        boolean fragmentIsWithButton = false;
        java.util.List<com.dornerel.mcommerce.android.model.DugObject> viewModelGetStores = null;
        java.lang.String viewModelStartingStoreId = null;
        boolean viewModelSelectedStoreIdIsEmptyJavaLangObjectNull = false;
        boolean viewModelSelectedStoreIdEqualsViewModelStartingStoreIdJavaLangObjectNull = false;
        boolean llBottomSaveIsEnabled = false;
        // Both bound objects are read once into locals, so the whole pass works against one pair
        // even if a setter runs meanwhile.
        com.dornerel.mcommerce.android.viewmodel.EditDugViewModel viewModel = mViewModel;

        // 0x804 means the fragment changed or this is a full pass. With no fragment, isWithButton
        // stays false, which hides the save button and gives the scroll view a zero_height bottom
        // margin.
        if ((dirtyFlags & 0x804L) != 0) {

                if (Fragment != null) {
                    // read Fragment.WithButton
                    fragmentIsWithButton = Fragment.isWithButton();
                }
            if((dirtyFlags & 0x804L) != 0) {
                if(fragmentIsWithButton) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read Fragment.WithButton ? @dimen/margin_72 : @dimen/zero_height
                mboundView2AndroidDimenMargin72MboundView2AndroidDimenZeroHeight = fragmentIsWithButton ? mboundView2.getResources().getDimension(R.dimen.margin_72) : mboundView2.getResources().getDimension(R.dimen.zero_height);
        }
        // 0xffa covers every bit except the include (0x1) and the fragment (0x4), so a
        // fragment-only change skips all view-model reads.
        if ((dirtyFlags & 0xffaL) != 0) {


            if ((dirtyFlags & 0x812L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        isLoading = viewModel.isLoading();
                    }
            }
            if ((dirtyFlags & 0x882L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.zipCode
                        viewModelZipCode = viewModel.getZipCode();
                    }
            }
            if ((dirtyFlags & 0x802L) != 0) {

                    // A single OnEditorActionListenerImpl is created lazily and re-pointed at the
                    // current view model each time, so swapping view models reuses it. With no
                    // view model, the local stays null.
                    if (viewModel != null) {
                        // read viewModel::onEditorAction
                        viewModelOnEditorActionAndroidWidgetTextViewOnEditorActionListener = (((mViewModelOnEditorActionAndroidWidgetTextViewOnEditorActionListener == null) ? (mViewModelOnEditorActionAndroidWidgetTextViewOnEditorActionListener = new OnEditorActionListenerImpl()) : mViewModelOnEditorActionAndroidWidgetTextViewOnEditorActionListener).setValue(viewModel));
                    }
            }
            if ((dirtyFlags & 0x822L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isZipCodeError
                        viewModelIsZipCodeError = viewModel.isZipCodeError();
                    }
            }
            if ((dirtyFlags & 0xe02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedStoreId
                        viewModelSelectedStoreId = viewModel.getSelectedStoreId();
                    }


                    // read !viewModel.selectedStoreId.isEmpty(); a null id counts as not empty
                    viewModelSelectedStoreIdIsEmptyJavaLangObjectNull = viewModelSelectedStoreId != null ? !viewModelSelectedStoreId.isEmpty() : true;
                // The branch bits are set only in the local copy. 0x2000 gates the starting-id
                // comparison below; an empty id sets 0x1000 instead, and the button stays
                // disabled.
                if((dirtyFlags & 0xe02L) != 0) {
                    if(viewModelSelectedStoreIdIsEmptyJavaLangObjectNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            if ((dirtyFlags & 0x902L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.stores
                        viewModelGetStores = viewModel.getStores();
                    }
            }
            if ((dirtyFlags & 0x842L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowZipCodeStatus
                        viewModelIsShowZipCodeStatus = viewModel.isShowZipCodeStatus();
                    }
            }
            if ((dirtyFlags & 0x80aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.zipCodeErrorMessage
                        viewModelZipCodeErrorMessage = viewModel.getZipCodeErrorMessage();
                    }
            }
        }
        // This block runs only when the 0xe02 block found a usable id. Example: selected "12" with
        // starting "12" makes equals true, so the not-equal flag is false and the button stays
        // disabled. Selected "12" with starting "7" enables it.
        if ((dirtyFlags & 0x2000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.startingStoreId
                    viewModelStartingStoreId = viewModel.getStartingStoreId();
                }


                // read viewModel.selectedStoreId.equals(viewModel.startingStoreId)
                boolean viewModelSelectedStoreIdEqualsViewModelStartingStoreId = false;
                if (viewModelSelectedStoreId != null) {
                    viewModelSelectedStoreIdEqualsViewModelStartingStoreId = viewModelSelectedStoreId.equals(viewModelStartingStoreId);
                }
                // read !viewModel.selectedStoreId.equals(viewModel.startingStoreId)
                viewModelSelectedStoreIdEqualsViewModelStartingStoreIdJavaLangObjectNull = !viewModelSelectedStoreIdEqualsViewModelStartingStoreId;
        }
        if ((dirtyFlags & 0xe02L) != 0) {

                // the save button is enabled only when a store other than the starting one is selected
                llBottomSaveIsEnabled = viewModelSelectedStoreIdIsEmptyJavaLangObjectNull ? viewModelSelectedStoreIdEqualsViewModelStartingStoreIdJavaLangObjectNull : false;
        }
        // The click callback and the inverse zip-code listener depend on no data, so they are
        // attached only on a full pass, such as the first one after construction.
        if ((dirtyFlags & 0x800L) != 0) {

            this.llBottomSave.setOnClick(mCallback119);
            CustomFormEditTextBindingAdaptersKt.setValueChanged(this.zipCodeEditText, zipCodeEditTextvalueAttrChanged);
        }
        if ((dirtyFlags & 0x804L) != 0) {

            this.llBottomSave.setIsVisible(fragmentIsWithButton);
            // The margin computed above tracks the same isWithButton value as the button's
            // visibility.
            CustomBindingAdapters.setBottomMargin(this.mboundView2, mboundView2AndroidDimenMargin72MboundView2AndroidDimenZeroHeight);
        }
        if ((dirtyFlags & 0xe02L) != 0) {

            this.llBottomSave.setIsEnabled(llBottomSaveIsEnabled);
        }
        if ((dirtyFlags & 0x902L) != 0) {

                // The whole list from getStores is handed over whenever the stores bit or the view
                // model changes. A null view model passes null.
                BaseObservableViewModel.setRecyclerViewProperties(this.rvDugStores, viewModelGetStores);
        }
        if ((dirtyFlags & 0x80aL) != 0) {

            CustomFormEditTextBindingAdaptersKt.setErrorMessage(this.zipCodeEditText, viewModelZipCodeErrorMessage);
        }
        if ((dirtyFlags & 0x812L) != 0) {

            CustomFormEditTextBindingAdaptersKt.setLoading(this.zipCodeEditText, isLoading);
        }
        if ((dirtyFlags & 0x802L) != 0) {

            CustomFormEditTextBindingAdaptersKt.setOnEditorAction(this.zipCodeEditText, viewModelOnEditorActionAndroidWidgetTextViewOnEditorActionListener);
        }
        if ((dirtyFlags & 0x822L) != 0) {

            CustomFormEditTextBindingAdaptersKt.setShowError(this.zipCodeEditText, viewModelIsZipCodeError);
        }
        if ((dirtyFlags & 0x842L) != 0) {

            CustomFormEditTextBindingAdaptersKt.setShowStatus(this.zipCodeEditText, viewModelIsShowZipCodeStatus);
        }
        if ((dirtyFlags & 0x882L) != 0) {

            // Runs for a zipCode change (0x80), a new view model or a full pass.
            CustomFormEditTextBindingAdaptersKt.setValue(this.zipCodeEditText, viewModelZipCode);
        }
        // The include is flushed last, so the visibility, enabled state and click listener set
        // above take effect in this same pass.
        executeBindingsOn(llBottomSave);
    }
    // Listener Stub Implementations
    public static class OnEditorActionListenerImpl implements android.widget.TextView.OnEditorActionListener{
        /**
         * The view model that editor actions are forwarded to. It is replaced through setValue on
         * each pass that touches the view model.
         */
        private EditDugViewModel value;
        public OnEditorActionListenerImpl setValue(EditDugViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the caller pass the result straight to
            // setOnEditorAction.
            return value == null ? null : this;
        }
        @Override
        public boolean onEditorAction(android.widget.TextView arg0, int arg1, android.view.KeyEvent arg2) {
            // Within this binding, setValue only ever receives a non-null view model, so value is
            // set whenever this listener is installed.
            return value.onEditorAction(arg0, arg1, arg2);
        }
    }
    // Listeners
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment
        com.dornerel.mcommerce.android.ui.EditDriveUpAndGoFragment fragment = mFragment;

        // The source id is not checked because mCallback119 is the only click callback created.
        // With no fragment bound, the click does nothing.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {


            fragment.updateSelectedStore();
        }
    }
}
