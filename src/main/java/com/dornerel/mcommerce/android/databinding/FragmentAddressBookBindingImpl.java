/*
 * Binds the address book screen's views to an AddressBookViewModel and an AddressBookFragment.
 * Setters and view-model property changes set bits in mDirtyFlags and request a rebind;
 * executeBindings later reads and clears those bits and refreshes only the affected views. The
 * address list feeds the RecyclerView, and the view model's button flag drives the save button's
 * enabled state, background and text color. Clicks on the save and add buttons go through two
 * listeners to _internalCallbackOnClick, which calls the fragment if one is set. The dirty-flag
 * field is the state shared across threads and is always touched under the object's lock.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dornerel.mcommerce.android.R;

public class FragmentAddressBookBindingImpl extends FragmentAddressBookBinding implements com.dornerel.mcommerce.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the three views that have ids but no bound expressions to slots 4, 5 and 6 of the
     * bindings array, so mapBindings stores them there; slots 0 to 3 are found through their
     * binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.selectDeliveryAddrTv, 4);
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(R.id.layout_save, 6);
    }
    // dirty flags
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    /**
     * The two listeners are created once in the constructor but only attached to views in the
     * first executeBindings pass that sees bit 0x10.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback51;

    public FragmentAddressBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree with room for 7 views and returns them indexed by
        // slot, which the private constructor then casts to their view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentAddressBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the view model, observed in slot 0
        // through updateRegistration.
        super(bindingComponent, root, 1
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.Button) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the binding tags on the bound views means they are not matched again if this
        // tree is bound a second time.
        this.addDeliveryAddressButton.setTag(null);
        this.addressListView.setTag(null);
        this.btnSave.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback52 = new com.dornerel.mcommerce.android.generated.callback.OnClickListener(this, 2);
        // Source ids 1 and 2 are how _internalCallbackOnClick tells the save button from the
        // add-address button.
        mCallback51 = new com.dornerel.mcommerce.android.generated.callback.OnClickListener(this, 1);
        // Ends construction with every binding pending, so the first pass sets listeners, the list
        // and the button style together.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, but bit 0x10 is part of every mask tested in
                // executeBindings, so the next pass still refreshes every view.
                mDirtyFlags = 0x10L;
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
        // 83 and 43 are the same ids that setFragment and setViewModel pass to
        // notifyPropertyChanged; any other id returns false so the caller can tell the variable
        // was not applied here.
        if (83 == variableId) {
            setFragment((com.dornerel.mcommerce.android.ui.AddressBookFragment) variable);
        }
        else if (43 == variableId) {
            setViewModel((com.dornerel.mcommerce.android.viewmodel.AddressBookViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.dornerel.mcommerce.android.ui.AddressBookFragment Fragment) {
        // The fragment is not observed; bit 0x2 is tested by no mask in executeBindings, because
        // the fragment is only read when a click arrives.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dornerel.mcommerce.android.viewmodel.AddressBookViewModel ViewModel) {
        // Moves the slot 0 observer from any earlier view model to this one, so its property
        // changes reach onFieldChange; passing null just drops the old observer.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dornerel.mcommerce.android.viewmodel.AddressBookViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dornerel.mcommerce.android.viewmodel.AddressBookViewModel ViewModel, int fieldId) {
        // Field id 0 means the whole object changed and sets 0x1, which refreshes both the list
        // and the button; 769 sets 0x4, which only re-reads the list (mask 0x15); 496 sets 0x8,
        // which only restyles the save button (mask 0x19); any other id returns false and triggers
        // no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 769) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 496) {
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
            // Taking a copy and clearing under the lock means changes that arrive while views are
            // being updated set fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dornerel.mcommerce.android.ui.AddressBookFragment fragment = mFragment;
        com.dornerel.mcommerce.android.viewmodel.AddressBookViewModel viewModel = mViewModel;
        java.util.List<com.dornerel.mcommerce.android.model.account.Address> viewModelAddressList = null;
        boolean viewModelIsButtonEnabled = false;
        int viewModelButtonEnabledViewDrawableJavaLangObjectColorRedViewColorCharcoal = 0;
        int viewModelButtonEnabledViewTextColorJavaLangObjectColorRedViewTextColorLightGray = 0;

        // Example: a change with field id 496 leaves 0x8; 0x15 & 0x8 is 0, so the list is not
        // read, and the list block below is skipped too, so its local null is never pushed to the
        // RecyclerView.
        if ((dirtyFlags & 0x1dL) != 0) {

                if ((dirtyFlags & 0x15L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.addressList
                        viewModelAddressList = viewModel.getAddressList();
                    }
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.buttonEnabled
                        viewModelIsButtonEnabled = viewModel.isButtonEnabled();
                    }
                }
            if((dirtyFlags & 0x19L) != 0) {
                if(!viewModelIsButtonEnabled) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }

                // read viewModel.buttonEnabled ? @color/red : @color/light_gray_rect_color
                viewModelButtonEnabledViewDrawableJavaLangObjectColorRedViewColorCharcoal = ((viewModelIsButtonEnabled) ? (getColorFromResource(btnSave, R.color.red)) : (getColorFromResource(btnSave, R.color.light_gray_rect_color)));
                // read viewModel.buttonEnabled ? @color/app_background_white : @color/charcoal
                viewModelButtonEnabledViewTextColorJavaLangObjectColorRedViewTextColorLightGray = ((viewModelIsButtonEnabled) ? (getColorFromResource(btnSave, R.color.app_background_white)) : (getColorFromResource(btnSave, R.color.charcoal)));
            }
        }

        // Only set after invalidateAll, which the constructor calls, so listeners are attached
        // once rather than on every property change.
        if ((dirtyFlags & 0x10L) != 0) {

            com.appdynamics.eumagent.runtime.InstrumentationCallbacks.setOnClickListenerCalled(this.addDeliveryAddressButton, mCallback52);
            com.appdynamics.eumagent.runtime.InstrumentationCallbacks.setOnClickListenerCalled(this.btnSave, mCallback51);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            com.dornerel.mcommerce.android.viewmodel.BaseObservableViewModel.setRecyclerViewProperties(this.addressListView, viewModelAddressList);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // With a null view model the flag stays false, so the button is disabled with the
            // light gray background and charcoal text.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnSave, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelButtonEnabledViewDrawableJavaLangObjectColorRedViewColorCharcoal));
            this.btnSave.setEnabled(viewModelIsButtonEnabled);
            this.btnSave.setTextColor(viewModelButtonEnabledViewTextColorJavaLangObjectColorRedViewTextColorLightGray);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        com.dornerel.mcommerce.android.ui.AddressBookFragment fragment = mFragment;
        // fragment != null
        boolean fragmentNull = false;



        // Clicks that arrive before a fragment is set do nothing, because each case checks the
        // local copy for null before calling it.
        switch(sourceId) {
            case 1: {
                // fragment != null
                fragmentNull = (fragment) != (null);
                if (fragmentNull) {


                    fragment.saveAddress();
                }
                break;
            }
            case 2: {
                // fragment != null
                fragmentNull = (fragment) != (null);
                if (fragmentNull) {


                    fragment.addDeliveryAddress();
                }
                break;
            }
        }
    }
}
