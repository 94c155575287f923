/*
 * Binds the pickup landing screen's views to a DugPickupViewModel and forwards two button clicks
 * to the fragment. Setters and observed view-model property changes set bits in mDirtyFlags and
 * request a rebind. executeBindings snapshots those bits and refreshes only the views whose mask
 * they touch, choosing each text by whether location sharing is enabled. The click listeners are
 * created once in the constructor, attached on a full invalidate, and read mFragment only when a
 * click arrives.
 */
package com.dornerel.mcommerce.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dornerel.mcommerce.android.R;

/**
 * Implementing the generated Listener lets the two OnClickListener instances call back into
 * _internalCallbackOnClick with their own source id.
 */
public class DugPickupLandingFragmentBindingImpl extends DugPickupLandingFragmentBinding implements com.dornerel.mcommerce.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only views with an id and no expression are listed here, in slots 6 and 7; the views
        // bound to expressions are found by their layout tags in slots 1 to 5, which is why the
        // constructor clears those tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner_logo, 6);
        sViewsWithIds.put(R.id.share_eta_manually_underline, 7);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;

    public DugPickupLandingFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: root at 0, expression views 1 to 5, id-only views 6 and 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DugPickupLandingFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the view model, observed at index 0 by setViewModel.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        this.convinceCustomer.setTag(null);
        this.enableLocationSharing.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.orderReady.setTag(null);
        this.shareEtaManually.setTag(null);
        this.storeAddress.setTag(null);
        setRootTag(root);
        // listeners
        mCallback29 = new com.dornerel.mcommerce.android.generated.callback.OnClickListener(this, 1);
        // Source ids 1 and 2 pick the case in _internalCallbackOnClick: 1 for
        // enableLocationSharing, 2 for shareEtaManually, matching where executeBindings attaches
        // them.
        mCallback30 = new com.dornerel.mcommerce.android.generated.callback.OnClickListener(this, 2);
        // Runs after both listeners exist, because the first pass attaches them under bit 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 alone gives a full refresh because every mask in executeBindings
                // includes it: 0x31, 0x29 and 0x25.
                mDirtyFlags = 0x20L;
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
        // Variable ids are generated constants; an id this layout doesn't declare makes the method
        // return false and changes nothing.
        if (83 == variableId) {
            setFragment((com.dornerel.mcommerce.android.ui.DugPickupLandingFragment) variable);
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
    public void setFragment(@Nullable com.dornerel.mcommerce.android.ui.DugPickupLandingFragment Fragment) {
        // Bit 0x2 is in none of the masks in executeBindings, so a new fragment updates no view;
        // the click handlers pick it up when they next fire.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dornerel.mcommerce.android.viewmodel.DugPickupViewModel ViewModel) {
        // Moves observation from any previous view model to this one at local field 0, so its
        // later property changes reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dornerel.mcommerce.android.viewmodel.DugPickupViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns view-model property ids into dirty bits and returns true to ask for a rebind. Id 0,
     * the whole object, sets 0x1 like setViewModel; 687 sets 0x4, which only the storeAddress mask
     * 0x25 tests; 577 sets 0x18, reaching both the 0x31 and 0x29 blocks. Any other id returns
     * false and triggers nothing.
     */
    private boolean onChangeViewModel(com.dornerel.mcommerce.android.viewmodel.DugPickupViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                    return true;
            }
            if (fieldId == 687) {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            if (fieldId == 577) {
                synchronized(this) {
                    mDirtyFlags |= 0x18L;
                }
                return true;
            }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that lands during this pass
        // stays set for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dornerel.mcommerce.android.ui.DugPickupLandingFragment fragment = mFragment;
        java.lang.String convinceCustomerViewModelIsLocationEnabledViewConvinceCustomerAndroidStringDugEnableLocationEnabledTxtViewConvinceCustomerAndroidStringDugEnableLocationTxt = null;
        java.lang.Boolean viewModelIsLocationEnabled2 = null;
        com.dornerel.mcommerce.android.viewmodel.DugPickupViewModel viewModel = mViewModel;
        java.lang.String enableLocationSharingViewModelIsLocationEnabledViewEnableLocationSharingAndroidStringEnabledLocationSharingViewEnableLocationSharingAndroidStringEnableLocationSharing = null;
        java.lang.String storeAddress = null;
        java.lang.String orderReadyViewModelIsLocationEnabledViewOrderReadyAndroidStringPickupOrderReadyViewOrderReadyAndroidStringDugLocNotEnabledHeader = null;
        java.lang.Boolean viewModelIsLocationEnabled = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLocationEnabled = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLocationEnabled2 = false;
        boolean notViewModelIsLocationEnabled = false;

        // 0x3d is the union of the three masks below. For example, after only property 577 the
        // flags are 0x18: 0x18 & 0x31 and 0x18 & 0x29 are non-zero but 0x18 & 0x25 is zero, so the
        // address is not read again.
        if ((dirtyFlags & 0x3dL) != 0) {


            // safeUnbox turns a null Boolean into false, so a null view model or a null
            // isLocationEnabled() yields the not-enabled texts and sets
            // notViewModelIsLocationEnabled to true.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isLocationEnabled()
                        viewModelIsLocationEnabled = viewModel.isLocationEnabled();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLocationEnabled())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsLocationEnabled = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLocationEnabled);

                    if ((dirtyFlags & 0x31L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLocationEnabled) {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x400L;
                        }
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLocationEnabled()) ? @string/enabled_location_sharing : @string/enable_location_sharing
                    enableLocationSharingViewModelIsLocationEnabledViewEnableLocationSharingAndroidStringEnabledLocationSharingViewEnableLocationSharingAndroidStringEnableLocationSharing = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsLocationEnabled) ? (enableLocationSharing.getResources().getString(R.string.enabled_location_sharing)) : (enableLocationSharing.getResources().getString(R.string.enable_location_sharing)));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLocationEnabled()) ? @string/dug_enable_location_enabled_txt : @string/dug_enable_location_txt
                    convinceCustomerViewModelIsLocationEnabledViewConvinceCustomerAndroidStringDugEnableLocationEnabledTxtViewConvinceCustomerAndroidStringDugEnableLocationTxt = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsLocationEnabled) ? (convinceCustomer.getResources().getString(R.string.dug_enable_location_enabled_txt)) : (convinceCustomer.getResources().getString(R.string.dug_enable_location_txt)));
                    // the manual ETA link is shown only while location sharing is off
                    notViewModelIsLocationEnabled = !androidxDatabindingViewDataBindingSafeUnboxViewModelIsLocationEnabled;
            }
            // Without a view model storeAddress stays null, and that null is what gets passed to
            // setText.
            if ((dirtyFlags & 0x25L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.getStoreAddress()
                        storeAddress = viewModel.getStoreAddress();
                    }
            }
            // isLocationEnabled() is read a second time into its own variable because this block
            // is keyed on mask 0x29 rather than 0x31.
            if ((dirtyFlags & 0x29L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.isLocationEnabled()
                        viewModelIsLocationEnabled2 = viewModel.isLocationEnabled();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLocationEnabled())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsLocationEnabled2 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLocationEnabled2);

                    if ((dirtyFlags & 0x29L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLocationEnabled2) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLocationEnabled()) ? @string/pickup_order_ready : @string/dug_loc_not_enabled_header
                    orderReadyViewModelIsLocationEnabledViewOrderReadyAndroidStringPickupOrderReadyViewOrderReadyAndroidStringDugLocNotEnabledHeader = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsLocationEnabled2) ? (orderReady.getResources().getString(R.string.pickup_order_ready)) : (orderReady.getResources().getString(R.string.dug_loc_not_enabled_header)));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {

            // Each setter group runs only for the masks touched, so a view keeps its last value
            // when none of its inputs changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.convinceCustomer, convinceCustomerViewModelIsLocationEnabledViewConvinceCustomerAndroidStringDugEnableLocationEnabledTxtViewConvinceCustomerAndroidStringDugEnableLocationTxt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.enableLocationSharing, enableLocationSharingViewModelIsLocationEnabledViewEnableLocationSharingAndroidStringEnabledLocationSharingViewEnableLocationSharingAndroidStringEnableLocationSharing);
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setVisibility(this.shareEtaManually, notViewModelIsLocationEnabled);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Listeners are attached only when 0x20 is set, that is on the constructor's and any
            // later invalidateAll, not on ordinary view-model changes.
            com.appdynamics.eumagent.runtime.InstrumentationCallbacks.setOnClickListenerCalled(this.enableLocationSharing, mCallback29);
            com.appdynamics.eumagent.runtime.InstrumentationCallbacks.setOnClickListenerCalled(this.shareEtaManually, mCallback30);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderReady, orderReadyViewModelIsLocationEnabledViewOrderReadyAndroidStringPickupOrderReadyViewOrderReadyAndroidStringDugLocNotEnabledHeader);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storeAddress, storeAddress);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor. Each case copies
        // mFragment to a local first so the null check and the call use the same reference; if no
        // fragment is set, the click does nothing. An unknown sourceId matches no case.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // fragment
                com.dornerel.mcommerce.android.ui.DugPickupLandingFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {





                    fragment.openEnableLocationSharingPage();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // fragment
                com.dornerel.mcommerce.android.ui.DugPickupLandingFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.openShareETAManuallyPage();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
