/*
 * Maps the inflated view tree into the parent's fields and tracks which inputs changed in a bit
 * mask. On each rebind it pushes the view model's hour, minute and am/pm lists into the three
 * pickers and its store address into the address text. Setters and view-model change notifications
 * only set bits and request a rebind. executeBindings later snapshots and clears the mask under
 * the lock and updates only the views whose bits are set. Two click listeners, created once in the
 * constructor, forward taps on the share button and the enable-sharing text to the current
 * fragment.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.dornerel.mcommerce.android.R;

public class ManualEtaSharingPageBindingImpl extends ManualEtaSharingPageBinding implements com.dornerel.mcommerce.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that have no bound expression to fixed slots 7 to 10 of the bindings array, so
     * that mapBindings can still place them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_safeway_logo, 7);
        sViewsWithIds.put(R.id.text_choose_time, 8);
        sViewsWithIds.put(R.id.HrPickerGuideline, 9);
        sViewsWithIds.put(R.id.MinPickerGuideline, 10);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;

    public ManualEtaSharingPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, one slot for each index 0 through 10 that the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ManualEtaSharingPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves one observable slot, index 0, which setViewModel
        // uses for the view model.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (com.dornerel.mcommerce.android.customviews.ETATimePicker) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.dornerel.mcommerce.android.customviews.ETATimePicker) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (com.dornerel.mcommerce.android.customviews.ETATimePicker) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag values that were used to locate these views during mapping; setRootTag
        // then links the root view back to this binding.
        this.amPmPicker.setTag(null);
        this.buttonShareMyEta.setTag(null);
        this.enableSharingClickTextView.setTag(null);
        this.hrPicker.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.minPicker.setTag(null);
        this.textSafewayAddr.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new com.dornerel.mcommerce.android.generated.callback.OnClickListener(this, 1);
        mCallback24 = new com.dornerel.mcommerce.android.generated.callback.OnClickListener(this, 2);
        // Forces a full first bind, so that every bound view and both listeners are set up before
        // first use.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x40 rather than ORing it in; every update mask in executeBindings
                // includes 0x40, so all four bound views and both click listeners are refreshed.
                mDirtyFlags = 0x40L;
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
        // Returns false for any other id, so the caller knows the variable does not belong to this
        // layout; a value of the wrong type throws ClassCastException.
        if (83 == variableId) {
            setFragment((com.dornerel.mcommerce.android.ui.ManualEtaSharingFragment) variable);
        }
        else if (43 == variableId) {
            setViewModel((com.dornerel.mcommerce.android.viewmodel.DugPickupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.dornerel.mcommerce.android.ui.ManualEtaSharingFragment Fragment) {
        // Only flag 0x2 is set, and no update block in executeBindings tests it; the fragment is
        // read when a click arrives, so a new fragment takes effect without touching any view.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dornerel.mcommerce.android.viewmodel.DugPickupViewModel ViewModel) {
        // Registers the new view model in observable slot 0, replacing whatever was registered
        // there before, so that its property changes reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x1 is part of every view-model mask (0x45, 0x49, 0x51, 0x61), so a new view
            // model refreshes all four bound views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered; any other slot returns false and schedules no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dornerel.mcommerce.android.viewmodel.DugPickupViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dornerel.mcommerce.android.viewmodel.DugPickupViewModel ViewModel, int fieldId) {
        // fieldId 0 means the whole object changed, so it sets 0x1 and refreshes every dependent
        // view. Each other id sets a single bit so that only its view is rebound; for example, 618
        // sets 0x10, and executeBindings then reruns only the minute picker block (0x51).
        // Returning true tells the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 687) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 592) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 618) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 662) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the mask inside the lock means a change that arrives while views are
        // being updated sets a fresh bit, and the next pass handles it instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dornerel.mcommerce.android.ui.ManualEtaSharingFragment fragment = mFragment;
        java.lang.String viewModelStoreAddress = null;
        java.util.List viewModelHourList = null;
        java.util.List viewModelAmPmList = null;
        com.dornerel.mcommerce.android.viewmodel.DugPickupViewModel viewModel = mViewModel;
        java.util.List viewModelMinuteList = null;

        // 0x7d covers every flag except the fragment's 0x2, so a change to the fragment alone
        // skips all view-model reads.
        if ((dirtyFlags & 0x7dL) != 0) {


            if ((dirtyFlags & 0x49L) != 0) {
                    // With a null view model the locals stay null, and the views below are bound
                    // to null values.
                    if (viewModel != null) {
                        // read viewModel.hourList
                        viewModelHourList = viewModel.getHourList();
                    }
            }
            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.amPmList
                        viewModelAmPmList = viewModel.getAmPmList();
                    }
            }
            if ((dirtyFlags & 0x51L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.minuteList
                        viewModelMinuteList = viewModel.getMinuteList();
                    }
            }
            if ((dirtyFlags & 0x45L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.storeAddress
                        viewModelStoreAddress = viewModel.getStoreAddress();
                    }
            }
        }
        // Each view is updated under the same mask that guarded its read, so a value is pushed
        // only after it was read in this pass.
        if ((dirtyFlags & 0x61L) != 0) {

            com.dornerel.mcommerce.android.viewmodel.BaseObservableViewModel.setListPickerViewProperties(this.amPmPicker, viewModelAmPmList);
        }
        // Listeners are attached, through InstrumentationCallbacks, only when 0x40 is set, because
        // they never change after construction.
        if ((dirtyFlags & 0x40L) != 0) {

            InstrumentationCallbacks.setOnClickListenerCalled(this.buttonShareMyEta, mCallback23);
            InstrumentationCallbacks.setOnClickListenerCalled(this.enableSharingClickTextView, mCallback24);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            com.dornerel.mcommerce.android.viewmodel.BaseObservableViewModel.setListPickerViewProperties(this.hrPicker, viewModelHourList);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            com.dornerel.mcommerce.android.viewmodel.BaseObservableViewModel.setListPickerViewProperties(this.minPicker, viewModelMinuteList);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSafewayAddr, viewModelStoreAddress);
        }
    }
    /**
     * Reads mFragment into a local once, so that a concurrent setFragment cannot swap it between
     * the null check and the call; a tap while no fragment is set does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment
        com.dornerel.mcommerce.android.ui.ManualEtaSharingFragment fragment = mFragment;



        // sourceId 1 comes from mCallback23 on the share button and 2 from mCallback24 on the
        // enable-sharing text; any other id matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.onShareMyETAClick();
                }
                break;
            }
            case 2: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.openEnableLocationSharingPage();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): fragment
        flag 2 (0x4L): viewModel.storeAddress
        flag 3 (0x8L): viewModel.hourList
        flag 4 (0x10L): viewModel.minuteList
        flag 5 (0x20L): viewModel.amPmList
        flag 6 (0x40L): null
    flag mapping end*/
}
