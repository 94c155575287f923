/*
 * Keeps the address list row's views in step with an AddressBookAdapterViewModel. setViewModel
 * stores the model, observes it as local field 0 and marks it dirty. Later property changes arrive
 * through onFieldChange, which maps each bindable field id to one dirty bit. executeBindings takes
 * and clears the bits under the lock, reads only the model values whose bits are set, and writes
 * them into the address text, the container and edit descriptions, the banner logo and the select
 * button. invalidateAll makes every block run by setting the full-rebind bit.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dornerel.mcommerce.android.R;

public class LayoutAddressBookListItemBindingImpl extends LayoutAddressBookListItemBinding {

    /**
     * No layouts are included, so null is passed on to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Puts the two views that have ids but no binding expression into slots 5 and 6 of the
     * bindings array; slots 0 to 4 are found through their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.deliverybannerTV, 5);
        sViewsWithIds.put(R.id.dividerLine, 6);
    }

    public LayoutAddressBookListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are collected, one more than the highest index used below; the private
        // constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutAddressBookListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is the view model that setViewModel
        // registers as field 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // The tags used to find these views are cleared now that the views are held in fields.
        this.addressTv.setTag(null);
        this.addressbookContainer.setTag(null);
        this.bannerLogo.setTag(null);
        this.btnSelect.setTag(null);
        this.editTv.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets the full-rebind bit so the first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is bit 8, and every mask in executeBindings includes it, so the next pass
                // refreshes all views whatever else changed.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, the full-rebind bit included, means a pass is still owed.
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
        // 43 is also the id that setViewModel announces; any other id makes this return false to
        // show the variable was not handled.
        if (43 == variableId) {
            setViewModel((com.dornerel.mcommerce.android.viewmodel.AddressBookAdapterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dornerel.mcommerce.android.viewmodel.AddressBookAdapterViewModel ViewModel) {
        // Replaces the observer on local field 0, so property changes of the new model reach
        // onFieldChange; a null model leaves nothing observed.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 is in every mask in executeBindings, so a new model refreshes all bound views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed; any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dornerel.mcommerce.android.viewmodel.AddressBookAdapterViewModel) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole view model changed, the others are its bindable properties
    private boolean onChangeViewModel(com.dornerel.mcommerce.android.viewmodel.AddressBookAdapterViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 792) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 585) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 553) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 435) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 616) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 725) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 820) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // Unknown field ids return false, so they trigger no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step, so a change that lands during this
        // pass sets a fresh bit and is picked up by the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEditAddressContentDescription = null;
        int viewModelStoreBannerImage = 0;
        java.lang.String viewModelStoreBannerName = null;
        java.lang.String viewModelUserFullAddress = null;
        java.lang.String viewModelUserFullAddressType = null;
        java.lang.String viewModelContentDescriptionForItem = null;
        java.lang.Boolean viewModelSelectAddressBoxed = null;
        boolean viewModelSelectAddress = false;
        java.lang.String addressTvStringCombinedAddressKindJavaLangStringViewModelUserFullAddressViewModelUserFullAddressType = null;
        // Read once into a local so every block below uses the same model, even if setViewModel
        // runs in the meantime.
        com.dornerel.mcommerce.android.viewmodel.AddressBookAdapterViewModel viewModel = mViewModel;

        // 0x119 is bits 0, 3, 4 and 8: a new model, either of the two address properties, or a
        // full rebind.
        if ((dirtyFlags & 0x119L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getUserFullAddress()
                    viewModelUserFullAddress = viewModel.getUserFullAddress();
                    // read viewModel.getUserFullAddressType()
                    viewModelUserFullAddressType = viewModel.getUserFullAddressType();
                }

                // read viewModelUserFullAddressType + "\n" + viewModelUserFullAddress
                addressTvStringCombinedAddressKindJavaLangStringViewModelUserFullAddressViewModelUserFullAddressType = viewModelUserFullAddressType + "\n" + viewModelUserFullAddress;
        }
        // 0x121 adds bit 5 to the model and full-rebind bits; it feeds the banner logo's content
        // description.
        if ((dirtyFlags & 0x121L) != 0) {

                if (viewModel != null) {
                    viewModelStoreBannerName = viewModel.getStoreBannerName();
                }
        }
        // 0x181 adds bit 7, which feeds the edit control's content description.
        if ((dirtyFlags & 0x181L) != 0) {

                if (viewModel != null) {
                    viewModelEditAddressContentDescription = viewModel.getEditAddressContentDescription();
                }
        }
        // 0x103 adds bit 1, which feeds the item description on the container.
        if ((dirtyFlags & 0x103L) != 0) {

                if (viewModel != null) {
                    viewModelContentDescriptionForItem = viewModel.getContentDescriptionForItem();
                }
        }
        // 0x105 adds bit 2, which feeds the selected state.
        if ((dirtyFlags & 0x105L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getSelectAddress()
                    viewModelSelectAddressBoxed = viewModel.getSelectAddress();
                }
                // safeUnbox turns a null Boolean into false, so a missing value leaves the button
                // unchecked.
                viewModelSelectAddress = ViewDataBinding.safeUnbox(viewModelSelectAddressBoxed);
        }
        // 0x141 adds bit 6, which feeds the banner image resource.
        if ((dirtyFlags & 0x141L) != 0) {

                if (viewModel != null) {
                    viewModelStoreBannerImage = viewModel.getStoreBannerImage();
                }
        }
        // Writes use the same masks as the reads above, so a view is only written when its value
        // was read in this pass.
        if ((dirtyFlags & 0x119L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressTv, addressTvStringCombinedAddressKindJavaLangStringViewModelUserFullAddressViewModelUserFullAddressType);
        }
        if ((dirtyFlags & 0x103L) != 0) {

            // setContentDescription is only called when the build SDK is at least 4.
            if (getBuildSdkInt() >= 4) {
                this.addressbookContainer.setContentDescription(viewModelContentDescriptionForItem);
            }
        }
        if ((dirtyFlags & 0x121L) != 0) {

            if (getBuildSdkInt() >= 4) {
                this.bannerLogo.setContentDescription(viewModelStoreBannerName);
            }
        }
        if ((dirtyFlags & 0x141L) != 0) {

            // With a null model the resource id passed here is 0.
            com.dornerel.mcommerce.android.util.CustomBindingAdapters.setImageViewResource(this.bannerLogo, viewModelStoreBannerImage);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.btnSelect, viewModelSelectAddress);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            if (getBuildSdkInt() >= 4) {
                this.editTv.setContentDescription(viewModelEditAddressContentDescription);
            }
        }
    }
    // bit 0: view model, bits 1-7: its bindable properties, bit 8: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
