/*
 * Binds one row of a store-selection list to a StoreUiModel: brand name, address, distance, open
 * or closed text, logo, up to three amenity labels, and the selected or unselected look of the
 * card and radio image. Taps on the card, the info text and the right arrow go to an OnClick
 * listener along with the row's model and position. Each setter stores its variable, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits and repaints
 * only when the store model changed (0x1) or everything was invalidated (0x10).
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.gg.uma.databinding.DataBindingAdapter;
import com.dornerel.mcommerce.android.R;

/**
 * Implements the callback Listener so the three click wrappers built in the constructor call back
 * into _internalCallbackOnClick with their own ids.
 */
public class ViewholderStoreInfoItemBindingImpl extends ViewholderStoreInfoItemBinding implements com.dornerel.mcommerce.android.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so null is passed on to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that carry ids but no bound expressions, each with its fixed slot in the
     * bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 14 to 16 sit after the bound views, which use slots 0 to 13.
        sViewsWithIds.put(R.id.guideline_start, 14);
        sViewsWithIds.put(R.id.guideline_end, 15);
        sViewsWithIds.put(R.id.distance_divider, 16);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback90;
    /**
     * Each wrapper has a fixed source id: mCallback88 uses 1, mCallback89 uses 2 and mCallback90
     * uses 3.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback88;
    @Nullable
    private final android.view.View.OnClickListener mCallback89;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Resolves 17 view slots, indices 0 to 16, from the inflated root before the private
     * constructor hands them to the base class.
     */
    public ViewholderStoreInfoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ViewholderStoreInfoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the base class's constructor order. Slot 0 is the CardView root
        // container, and 16, 15 and 14 are the divider and the two guidelines from sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Clears the tags that were used to find each bound view, so those views keep no binding
        // tag.
        this.ivStoreListLogo.setTag(null);
        this.ivStoreListRightArrow.setTag(null);
        this.rbStoreListRadioButton.setTag(null);
        this.storeListContainer.setTag(null);
        this.storeListDividerOne.setTag(null);
        this.storeListDividerTwo.setTag(null);
        this.tvStoreListAmenitiesOne.setTag(null);
        this.tvStoreListAmenitiesThree.setTag(null);
        this.tvStoreListAmenitiesTwo.setTag(null);
        this.tvStoreListBrandName.setTag(null);
        this.tvStoreListInfo.setTag(null);
        this.tvStoreListStoreAddress.setTag(null);
        this.tvStoreListStoreDistance.setTag(null);
        this.tvStoreListStoreState.setTag(null);
        // Links this binding to the root view.
        setRootTag(root);
        // listeners
        mCallback90 = new com.dornerel.mcommerce.android.generated.callback.OnClickListener(this, 3);
        // These ids are the sourceId values that _internalCallbackOnClick switches on.
        mCallback88 = new com.dornerel.mcommerce.android.generated.callback.OnClickListener(this, 1);
        mCallback89 = new com.dornerel.mcommerce.android.generated.callback.OnClickListener(this, 2);
        // Sets only bit 0x10, so the first executeBindings paints every view and attaches the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: any earlier bits are dropped, because 0x10 alone
                // already passes every mask that executeBindings tests.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags; any setter makes it
            // true again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each known id goes to its typed setter, and an unknown id returns false to show that
        // this layout has no such variable.
        boolean variableSet = true;
        if (460 == variableId) {
            setStoreListData((com.gg.uma.feature.onboard.selectstore.uimodel.StoreUiModel) variable);
        }
        else if (639 == variableId) {
            setPos((java.lang.Integer) variable);
        }
        else if (81 == variableId) {
            setItemClickListener((com.gg.uma.base.listener.OnClick) variable);
        }
        else if (43 == variableId) {
            setViewModel((com.gg.uma.feature.onboard.selectstore.viewmodel.SelectStoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStoreListData(@Nullable com.gg.uma.feature.onboard.selectstore.uimodel.StoreUiModel StoreListData) {
        this.mStoreListData = StoreListData;
        synchronized(this) {
            // Bit 0x1 is the only setter bit inside the 0x11 mask that executeBindings tests, so
            // only a new store model repaints the row.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(460);
        super.requestRebind();
    }
    @Override
    public void setPos(@Nullable java.lang.Integer Pos) {
        this.mPos = Pos;
        synchronized(this) {
            // Bit 0x2 is not tested in executeBindings, so a new position repaints nothing and is
            // read only when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(639);
        super.requestRebind();
    }
    @Override
    public void setItemClickListener(@Nullable com.gg.uma.base.listener.OnClick ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            // Bit 0x4 is likewise not tested; the listener is looked up at click time, so the
            // wrappers need no re-attach.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.gg.uma.feature.onboard.selectstore.viewmodel.SelectStoreViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is not tested by executeBindings either.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base constructor was given zero observable fields, so there is nothing to react to
        // and false is returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the same lock the setters use, so a setter running
        // during this pass marks bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the fields into locals once, so a single pass works from one consistent set of
        // values.
        com.gg.uma.feature.onboard.selectstore.uimodel.StoreUiModel storeListData = mStoreListData;
        java.lang.Integer pos = mPos;
        com.gg.uma.base.listener.OnClick itemClickListener = mItemClickListener;
        java.lang.String storeListDataAddress = null;
        java.lang.String storeListDataName = null;
        java.lang.String storeListDataFormattedDistance = null;
        java.util.List<java.lang.String> storeListDataAmenities = null;
        int storeListDataLogo = 0;
        boolean storeListDataAddressNull = false;
        boolean storeListDataNameNull = false;
        boolean storeListDataFormattedDistanceNull = false;
        boolean amenitiesSize2 = false;
        boolean amenitiesSize3 = false;
        boolean amenitiesSizeAfterOperation = false;
        java.lang.String storeStateText = null;
        java.lang.String radioButtonContentDescription = null;
        android.graphics.drawable.Drawable containerBackground = null;
        android.graphics.drawable.Drawable radioButtonDrawable = null;
        int amenitiesOneVisibility = 0;
        int amenitiesTwoVisibility = 0;
        int amenitiesThreeVisibility = 0;

        // 0x11 means a new store model (0x1) or a full invalidation (0x10).
        if ((dirtyFlags & 0x11L) != 0) {
            boolean storeListDataCurrentlyOpen = false;
            boolean storeListDataSelected = false;

                // With a null model the defaults stay: null strings, logo 0, closed, unselected
                // and no amenities. That gives the closed text, gray stroke drawables, empty texts
                // and hidden amenity labels.
                if (storeListData != null) {
                    // read storeListData.address
                    storeListDataAddress = storeListData.getAddress();
                    // read storeListData.name
                    storeListDataName = storeListData.getName();
                    // read storeListData.currentlyOpen
                    storeListDataCurrentlyOpen = storeListData.isCurrentlyOpen();
                    // read storeListData.selected
                    storeListDataSelected = storeListData.isSelected();
                    // read storeListData.formattedDistance
                    storeListDataFormattedDistance = storeListData.getFormattedDistance();
                    // read storeListData.logo
                    storeListDataLogo = storeListData.getLogo();
                    // read storeListData.amenities
                    storeListDataAmenities = storeListData.getAmenities();
                }

            // These high bits record which branch each condition took. Of all such bits, only
            // 0x40, 0x40000 and 0x40000000 are read further down.
            dirtyFlags |= ((storeListDataCurrentlyOpen) ? 0x1000000L : 0x800000L);
            dirtyFlags = (storeListDataSelected) ? (0x10000L | dirtyFlags | 0x4000000L | 0x10000000L) : (0x8000L | dirtyFlags | 0x2000000L | 0x8000000L);

            storeListDataAddressNull = (storeListDataAddress) == (null);
            storeListDataNameNull = (storeListDataName) == (null);

            // The strings are resolved through each view's own resources.
            storeStateText = (storeListDataCurrentlyOpen) ? tvStoreListStoreState.getResources().getString(R.string.select_store_title_open) : tvStoreListStoreState.getResources().getString(R.string.select_store_title_closed);
            containerBackground = getDrawableFromResource(storeListContainer, (storeListDataSelected) ? R.drawable.bg_rectangle_primary_color_stroke : R.drawable.bg_rectangle_gray_stroke);
            radioButtonDrawable = getDrawableFromResource(rbStoreListRadioButton, (storeListDataSelected) ? R.drawable.bg_circle_gray_stroke_primary_solid : R.drawable.bg_circle_gray_stroke_white_solid);
            radioButtonContentDescription = (storeListDataSelected) ? rbStoreListRadioButton.getResources().getString(R.string.select_store_selected_store_image_description) : rbStoreListRadioButton.getResources().getString(R.string.select_store_select_store_image_description);

            storeListDataFormattedDistanceNull = (storeListDataFormattedDistance) == (null);

                // These inner checks repeat the outer mask, so they always pass inside this block.
                if ((dirtyFlags & 0x11L) != 0) {
                    dirtyFlags |= ((storeListDataAddressNull) ? 0x100000000L : 0x80000000L);
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    dirtyFlags = ((storeListDataNameNull) ? (dirtyFlags | 0x100000L | 0x400000L) : (dirtyFlags | 0x80000L | 0x200000L));
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    dirtyFlags |= ((storeListDataFormattedDistanceNull) ? 0x4000L : 0x2000L);
                }

            // read amenities.size(), zero when there are no amenities
            int amenitiesSize = 0;
            // A null amenity list counts as zero items.
            if (storeListDataAmenities != null) {
                amenitiesSize = storeListDataAmenities.size();
            }
            // Example: with two amenities, amenitiesSize2 is true, amenitiesSize3 is false and
            // amenitiesSizeAfterOperation is true.
            amenitiesSize2 = (amenitiesSize) >= (2);
            amenitiesSize3 = (amenitiesSize) >= (3);
            amenitiesSizeAfterOperation = (amenitiesSize) > (0);

                if ((dirtyFlags & 0x11L) != 0) {
                    // 0x40000 (at least two items) is what later allows index 1 to be read.
                    dirtyFlags = ((amenitiesSize2) ? (dirtyFlags | 0x400L | 0x40000L) : (dirtyFlags | 0x200L | 0x20000L));
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    // 0x40000000 (at least three items) is what later allows index 2 to be read.
                    dirtyFlags = ((amenitiesSize3) ? (dirtyFlags | 0x100L | 0x40000000L) : (dirtyFlags | 0x80L | 0x20000000L));
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    // 0x40 (at least one item) is what later allows index 0 to be read.
                    dirtyFlags = (amenitiesSizeAfterOperation ? (dirtyFlags | 0x40L | 0x1000L) : (dirtyFlags | 0x20L | 0x800L));
                }

            // INVISIBLE hides a label but it still takes up layout space.
            amenitiesThreeVisibility = (amenitiesSize3) ? View.VISIBLE : View.INVISIBLE;
            amenitiesOneVisibility = (amenitiesSizeAfterOperation) ? View.VISIBLE : View.INVISIBLE;
            amenitiesTwoVisibility = (amenitiesSize2) ? View.VISIBLE : View.INVISIBLE;
        }

        java.lang.String distanceText = null;
        java.lang.String brandNameText = null;
        java.lang.String logoContentDescription = null;
        java.lang.String addressText = null;
        if ((dirtyFlags & 0x11L) != 0) {
                    // Null distance, name or address become empty strings rather than null text.
                    distanceText = ((storeListDataFormattedDistanceNull) ? ("") : (storeListDataFormattedDistance));
                    brandNameText = ((storeListDataNameNull) ? ("") : (storeListDataName));
                    // When the name is null, the logo falls back to a fixed description string;
                    // otherwise the store name is used.
                    logoContentDescription = ((storeListDataNameNull) ? (ivStoreListLogo.getResources().getString(R.string.select_store_logo_image_description)) : (storeListDataName));
                    addressText = ((storeListDataAddressNull) ? ("") : (storeListDataAddress));
        }

        java.lang.String amenitiesGet2 = null;
        // Each index is read only when its size bit is set, so it never goes past the list's end.
        // For two items, 0 and 1 are read and 2 is skipped. When 0x11 is clear, none of these bits
        // exist and nothing is read.
        if (((dirtyFlags & 0x40000000L) != 0) && (storeListDataAmenities != null)) {
                    // read amenities.get(2)
                    amenitiesGet2 = getFromList(storeListDataAmenities, 2);
        }
        java.lang.String amenitiesGet1 = null;
        if (((dirtyFlags & 0x40000L) != 0) && (storeListDataAmenities != null)) {
                    // read amenities.get(1)
                    amenitiesGet1 = getFromList(storeListDataAmenities, 1);
        }
        java.lang.String amenitiesGet0 = null;
        if (((dirtyFlags & 0x40L) != 0) && (storeListDataAmenities != null)) {
                    // read amenities.get(0)
                    amenitiesGet0 = getFromList(storeListDataAmenities, 0);
        }

        java.lang.String amenitiesTwoText = null;
        java.lang.String amenitiesOneText = null;
        java.lang.String amenitiesThreeText = null;
        if ((dirtyFlags & 0x11L) != 0) {
            // Continuing the two-item example: texts one and two get items 0 and 1, and text three
            // becomes "" and is hidden.
            amenitiesTwoText = (amenitiesSize2) ? amenitiesGet1 : "";
            amenitiesOneText = (amenitiesSizeAfterOperation) ? amenitiesGet0 : "";
            amenitiesThreeText = (amenitiesSize3) ? amenitiesGet2 : "";
        }

        if ((dirtyFlags & 0x11L) != 0) {
            // Passes the logo resource id to the app's own adapter; it is 0 when there is no
            // model.
            DataBindingAdapter.setDrawableImage(this.ivStoreListLogo, storeListDataLogo);
            ImageViewBindingAdapter.setImageDrawable(this.rbStoreListRadioButton, radioButtonDrawable);
            ViewBindingAdapter.setBackground(this.storeListContainer, containerBackground);
            // Divider one shares the second amenity's visibility and divider two the third's, so a
            // separator shows only when the label after it shows.
            this.storeListDividerOne.setVisibility(amenitiesTwoVisibility);
            this.storeListDividerTwo.setVisibility(amenitiesThreeVisibility);
            TextViewBindingAdapter.setText(this.tvStoreListAmenitiesOne, amenitiesOneText);
            this.tvStoreListAmenitiesOne.setVisibility(amenitiesOneVisibility);
            TextViewBindingAdapter.setText(this.tvStoreListAmenitiesThree, amenitiesThreeText);
            this.tvStoreListAmenitiesThree.setVisibility(amenitiesThreeVisibility);
            TextViewBindingAdapter.setText(this.tvStoreListAmenitiesTwo, amenitiesTwoText);
            this.tvStoreListAmenitiesTwo.setVisibility(amenitiesTwoVisibility);
            TextViewBindingAdapter.setText(this.tvStoreListBrandName, brandNameText);
            TextViewBindingAdapter.setText(this.tvStoreListStoreAddress, addressText);
            TextViewBindingAdapter.setText(this.tvStoreListStoreDistance, distanceText);
            TextViewBindingAdapter.setText(this.tvStoreListStoreState, storeStateText);
            // Content descriptions are set only when the build SDK level is 4 or higher.
            if (getBuildSdkInt() >= 4) {

                    this.ivStoreListLogo.setContentDescription(logoContentDescription);
                    this.rbStoreListRadioButton.setContentDescription(radioButtonContentDescription);
            }
        }
        // Only a full invalidation hands the three views and their callbacks to
        // InstrumentationCallbacks. The wrappers read fields at click time, so later setter calls
        // need no re-attach.
        if ((dirtyFlags & 0x10L) != 0) {
                            InstrumentationCallbacks.setOnClickListenerCalled(this.ivStoreListRightArrow, mCallback90);
                            InstrumentationCallbacks.setOnClickListenerCalled(this.storeListContainer, mCallback88);
                            InstrumentationCallbacks.setOnClickListenerCalled(this.tvStoreListInfo, mCallback89);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.gg.uma.feature.onboard.selectstore.viewmodel.SelectStoreViewModel viewModel = mViewModel;
        // itemClickListener
        com.gg.uma.base.listener.OnClick itemClickListener = mItemClickListener;
        // pos
        java.lang.Integer pos = mPos;
        // storeListData
        com.gg.uma.feature.onboard.selectstore.uimodel.StoreUiModel storeListData = mStoreListData;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;

        // With no listener set, a click does nothing. pos is unboxed with intValue(), so a
        // position must be set before any click reaches a listener.
        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        if(itemClickListenerJavaLangObjectNull) {
            // Source 1 is the card, 2 the info text and 3 the right arrow. Sources 2 and 3 send
            // the same action string, and every case passes storeListContainer rather than the
            // tapped view.
            switch(sourceId) {
                case 2: {
                    itemClickListener.onClick(storeListData, pos.intValue(), "InfoButtonClicked", storeListContainer);
                    break;
                }
                case 1: {
                    // A card tap sends the action string "test".
                    itemClickListener.onClick(storeListData, pos.intValue(), "test", storeListContainer);
                    break;
                }
                case 3: {
                    itemClickListener.onClick(storeListData, pos.intValue(), "InfoButtonClicked", storeListContainer);
                    break;
                }
            }
        }
    }
}
