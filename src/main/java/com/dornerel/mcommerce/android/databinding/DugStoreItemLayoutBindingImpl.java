/*
 * Binds one store row in a list from four inputs: a DugObject store, a position, a banner image
 * resource and an ItemClickListener. Each setter stores its value, sets its own bit in mDirtyFlags
 * (store 0x1, position 0x2, banner image 0x4, listener 0x8) and requests a rebind, while
 * invalidateAll sets 0x10 to force a full pass. executeBindings copies and clears the mask under
 * the object lock, then updates only the views whose bits are set. A click anywhere on the row
 * goes through one callback, which hands the listener the current store and position.
 */
package com.dornerel.mcommerce.android.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.dornerel.coreui.customviews.CustomBindingAdaptersKt;
import com.dornerel.mcommerce.android.R;
import com.dornerel.mcommerce.android.generated.callback.OnClickListener;
import com.dornerel.coreui.listener.ItemClickListener;
import com.dornerel.mcommerce.android.model.DugObject;
import com.dornerel.pharmacy.util.AddressUtils;
import com.dornerel.mcommerce.android.util.CustomBindingAdapters;

/**
 * Implements OnClickListener.Listener so that the click object built with id 1 calls back into
 * _internalCallbackOnClick.
 */
public class DugStoreItemLayoutBindingImpl extends DugStoreItemLayoutBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that carry no binding expression but are still exposed as fields, with their
        // slots in the bindings array: guideline 7, accordion text 8, divider 9. Slots 0 to 6 hold
        // the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 7);
        sViewsWithIds.put(R.id.accordion_text, 8);
        sViewsWithIds.put(R.id.stroeItemDivider, 9);
    }
    // listeners
    @Nullable
    private final View.OnClickListener mCallback112;

    public DugStoreItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 10 view slots (0 to 9) from the inflated root, so the count must cover the highest
        // slot that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DugStoreItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its view type and passed to the parent's fields in declaration
        // order. Slot 0 is the root ConstraintLayout, and slots 7 to 9 come from sViewsWithIds.
        super(bindingComponent, root, 0
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (ImageView) bindings[3]
            , (RadioButton) bindings[1]
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (Guideline) bindings[7]
            , (ProgressBar) bindings[5]
            , (View) bindings[6]
            , (View) bindings[9]
            );
        this.address.setTag(null);
        this.bannerLogo.setTag(null);
        this.btnSelect.setTag(null);
        this.distance.setTag(null);
        this.dugAddressContainer.setTag(null);
        this.progressBar.setTag(null);
        this.storeItemLayout.setTag(null);
        // Bound views have their tags cleared, and setRootTag then ties the root view to this
        // binding.
        setRootTag(root);
        // listeners
        mCallback112 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No setter uses 0x10, yet every update block tests it (0x11, 0x14, 0x10), so one
                // pass refreshes every view. Assigning here, rather than OR-ing, also replaces the
                // all-ones starting value.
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
        // Routes a variable id to its typed setter and returns false for an id this layout lacks.
        // Position and banner image are unboxed to int, so they must not be null.
        if (267 == variableId) {
            setStore((DugObject) variable);
        }
        else if (46 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (14 == variableId) {
            setBannerImage((java.lang.Integer) variable);
        }
        else if (81 == variableId) {
            setItemClickListener((ItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStore(@Nullable DugObject Store) {
        // The field is written before its bit is set, so the next executeBindings reads the new
        // store.
        this.mStore = Store;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(267);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        // No update block tests bit 0x2; the position is only read by the click callback, at click
        // time.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setBannerImage(int BannerImage) {
        // Bit 0x4 triggers only the banner image load.
        this.mBannerImage = BannerImage;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setItemClickListener(@Nullable ItemClickListener ItemClickListener) {
        // Like the position, the listener is read only when a click happens; no update block tests
        // bit 0x8.
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no field change ever
        // requests a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the mask under the lock means a setter called during the bind
            // marks a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DugObject store = mStore;
        String addressTextMi = null;
        int position = mPosition;
        boolean storeShowUnavailableItemsLoadProgressView = false;
        SpannableString branchAddress = null;
        int bannerImage = mBannerImage;
        String addressTextMiles = null;
        boolean storeHasBanner = false;
        ItemClickListener itemClickListener = mItemClickListener;
        String storeDistance = null;
        String addressContentDescription = null;
        String storeBanner = null;
        String bannerLogoContentDescription = null;
        boolean storeIsSelected = false;

        // Bit 0x11 means a store change or a full invalidate. With a null store every read keeps
        // its default: distance null, no banner, unchecked, and the progress flag false.
        if ((dirtyFlags & 0x11L) != 0) {
            if (store != null) {
                // read store.getDistance()
                storeDistance = store.getDistance();
                // read store.showUnavailableItemsLoadProgressView()
                storeShowUnavailableItemsLoadProgressView = store.showUnavailableItemsLoadProgressView();
                // read store.getBranchAddress()
                branchAddress = store.getBranchAddress();
                // read store.getBanner()
                storeBanner = store.getBanner();
                // read store.isSelected()
                storeIsSelected = store.isSelected();
            }

            // With a distance of "2.3" this gives "2.3 mi" for the shown text and "2.3 miles away"
            // for the description. A null distance gives "null mi".
            addressTextMi = storeDistance + " mi";
            addressTextMiles = storeDistance + " miles away";
            // Any non-null banner value counts as having a banner.
            storeHasBanner = storeBanner != null;
            if((dirtyFlags & 0x11L) != 0) {
                if(storeHasBanner) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // The address is passed as plain text, or as "" when the store or its address is null
            // (the pharmacy module's AddressUtils, the one the program has, takes no null).
            addressContentDescription = AddressUtils.INSTANCE.getContentDescriptionForAddress(
                    branchAddress != null ? branchAddress.toString() : "");
        }
        // batch finished
        if ((dirtyFlags & 0x11L) != 0) {
            // fall back to the default banner name when the store has none
            bannerLogoContentDescription = storeHasBanner ? storeBanner
                    : bannerLogo.getResources().getString(R.string.safeway);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Content descriptions are set only when the build SDK level is 4 or higher. Text,
            // check state and visibility are applied in every case.
            if(getBuildSdkInt() >= 4) {
                this.address.setContentDescription(addressContentDescription);
                this.bannerLogo.setContentDescription(bannerLogoContentDescription);
                this.distance.setContentDescription(addressTextMiles);
            }
            CustomBindingAdapters.setSpannableText(this.address, branchAddress);
            // The radio button mirrors store.isSelected(); the value is pushed from the store and
            // never read back here.
            CompoundButtonBindingAdapter.setChecked(this.btnSelect, storeIsSelected);
            TextViewBindingAdapter.setText(this.distance, addressTextMi);
            // The progress bar's visibility follows store.showUnavailableItemsLoadProgressView()
            // through a boolean adapter.
            CustomBindingAdaptersKt.setVisibility(this.progressBar, storeShowUnavailableItemsLoadProgressView);
        }
        // The banner image reloads only on a banner image change or a full invalidate; a store
        // change alone leaves it as it is.
        if ((dirtyFlags & 0x14L) != 0) {
            CustomBindingAdaptersKt.loadImage(this.bannerLogo, bannerImage);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The row listener is attached only on a full invalidate. It goes through the
            // instrumentation helper instead of a direct setOnClickListener.
            InstrumentationCallbacks.setOnClickListenerCalled(this.storeItemLayout, mCallback112);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // store
        DugObject store = mStore;
        // position
        int position = mPosition;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;
        // itemClickListener
        ItemClickListener itemClickListener = mItemClickListener;



        // sourceId is not checked because this layout has one callback. Store and position are
        // read at click time, so the listener gets the latest values. A null store is passed on as
        // it is, and with no listener the click does nothing.
        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        if (itemClickListenerJavaLangObjectNull) {



            itemClickListener.onItemClicked(store, position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
