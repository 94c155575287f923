/*
 * Binds one gas-station list card to a GasStationUiModel and forwards its two clicks to an OnClick
 * listener. Each setter stores its variable, sets that variable's bit in mDirtyFlags, notifies the
 * property and requests a rebind. executeBindings later takes and clears those bits under the
 * object lock, then writes the logo, name, address, distance, open state and selection background
 * into the views. Only the station-data bit (0x1) or the invalidate-all bit (0x10) leads to view
 * updates. Position, listener and view model are not shown in any view; _internalCallbackOnClick
 * reads them when a click arrives.
 */
package com.dornerel.mcommerce.android.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.dornerel.mcommerce.android.R;

/**
 * Implements the callback Listener interface so the two click wrappers built in the constructor
 * can call back into _internalCallbackOnClick with their source ids.
 */
public class ViewholderGasStationInfoItemBindingImpl extends ViewholderGasStationInfoItemBinding implements com.dornerel.mcommerce.android.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings receives null for includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression (two guidelines and a divider) go to
        // slots 7 to 9 of the bindings array. The seven bound views fill slots 0 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline_start, 7);
        sViewsWithIds.put(R.id.guideline_end, 8);
        sViewsWithIds.put(R.id.distance_divider, 9);
    }
    @Nullable
    private final android.view.View.OnClickListener mDirectionButtonCallback;
    @Nullable
    private final android.view.View.OnClickListener mContainerCallback;

    public ViewholderGasStationInfoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a 10-slot array, which the private
        // constructor casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewholderGasStationInfoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot index in each cast has to match the base constructor's parameter order. For
        // example, slot 3 is the direction button, slot 1 the logo and slot 0 the card container.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Each bound view's lookup tag is cleared once the view has been captured.
        this.ivStationListDirectionButton.setTag(null);
        this.ivStationListLogo.setTag(null);
        this.stationListContainer.setTag(null);
        this.tvStationListBrandName.setTag(null);
        this.tvStationListStoreAddress.setTag(null);
        this.tvStationListStoreDistance.setTag(null);
        this.tvStationListStoreState.setTag(null);
        // Records this binding on the root view so later bind calls on that view can find it.
        setRootTag(root);
        // listeners
        mDirectionButtonCallback = new com.dornerel.mcommerce.android.generated.callback.OnClickListener(this, 2);
        mContainerCallback = new com.dornerel.mcommerce.android.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flag value with 0x10, so the first executeBindings both
        // attaches the click listeners and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x10 marks a full invalidate. The listener step tests this bit alone, and the
        // view-update steps test it together with the station-data bit 0x1.
        synchronized(this) {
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
        if (776 == variableId) {
            setStationUiData((com.gg.uma.feature.reward.gasstation.uimodel.GasStationUiModel) variable);
        }
        else if (639 == variableId) {
            setPos((Integer) variable);
        }
        else if (81 == variableId) {
            setItemClickListener((com.gg.uma.base.listener.OnClick) variable);
        }
        else if (43 == variableId) {
            setViewModel((com.gg.uma.feature.reward.gasstation.viewmodel.SelectGasStationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is the only setter bit that takes part in the view-update masks (0x11).
     */
    public void setStationUiData(@Nullable com.gg.uma.feature.reward.gasstation.uimodel.GasStationUiModel StationUiData) {
        this.mStationUiData = StationUiData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(776);
        super.requestRebind();
    }
    /**
     * Bit 0x2 triggers a binding pass, but no view reads pos; the new value only matters to the
     * next click callback.
     */
    public void setPos(@Nullable Integer Pos) {
        this.mPos = Pos;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(639);
        super.requestRebind();
    }
    /**
     * Bit 0x4. The listener is read from the field at click time, so replacing it affects the next
     * click without rebinding the views.
     */
    public void setItemClickListener(@Nullable com.gg.uma.base.listener.OnClick ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    /**
     * Bit 0x8. The view model is not applied to any view.
     */
    public void setViewModel(@Nullable com.gg.uma.feature.reward.gasstation.viewmodel.SelectGasStationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the same lock the setters use, so a setter that
        // runs during the pass marks the next pass and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gg.uma.feature.reward.gasstation.uimodel.GasStationUiModel stationUiData = mStationUiData;
        Integer pos = mPos;
        com.gg.uma.base.listener.OnClick itemClickListener = mItemClickListener;
        java.lang.String stationUiDataFormattedDistance = null;
        boolean stationUiDataFormattedDistanceNull = false;
        boolean stationUiDataFormattedDistanceNotNull = false;
        int stationUiDataLogo = 0;
        java.lang.String stationUiDataAddress = null;
        boolean stationUiDataAddressNull = false;
        boolean stationUiDataCurrentlyOpen = false;
        boolean stationUiDataIsSelected = false;
        java.lang.String stationUiDataName = null;
        boolean stationUiDataNameNull = false;
        java.lang.String stationUiDataCurrentlyOpenSelectStoreTitleOpenSelectStoreTitleClosed = null;
        Drawable stationUiDataIsSelectedBgRectanglePrimaryColorStrokeBgRectangleGrayStroke = null;

        // 0x11 means either the station data changed or everything was invalidated.
        if ((dirtyFlags & 0x11L) != 0) {
            // Null station data keeps the defaults: logo 0, null strings and false booleans. The
            // card then shows empty texts, the closed-state title, the gray stroke background and
            // a hidden distance.
            if (stationUiData != null) {
                // read stationUiData.formattedDistance
                stationUiDataFormattedDistance = stationUiData.getFormattedDistance();
                // read stationUiData.logo
                stationUiDataLogo = stationUiData.getLogo();
                // read stationUiData.address
                stationUiDataAddress = stationUiData.getAddress();
                // read stationUiData.currentlyOpen
                stationUiDataCurrentlyOpen = stationUiData.isCurrentlyOpen();
                // read stationUiData.isSelected
                stationUiDataIsSelected = stationUiData.isSelected();
                // read stationUiData.name
                stationUiDataName = stationUiData.getName();
            }
            // Bits 0x20 through 0x100000 are set only in the local copy and record which side of
            // each conditional was taken. Among them, only 0x100000 is tested later, at the
            // isEmpty check.
            if ((dirtyFlags & 0x11L) != 0) {
                if(stationUiDataCurrentlyOpen) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x11L) != 0) {
                if(stationUiDataIsSelected) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // read null == stationUiData.formattedDistance
            stationUiDataFormattedDistanceNull = (stationUiDataFormattedDistance) == (null);
            // read null != stationUiData.formattedDistance
            stationUiDataFormattedDistanceNotNull = (stationUiDataFormattedDistance) != (null);
            // read null == stationUiData.address
            stationUiDataAddressNull = (stationUiDataAddress) == (null);
            if((dirtyFlags & 0x11L) != 0) {
                if(stationUiDataAddressNull) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            // read null == stationUiData.name
            stationUiDataNameNull = (stationUiDataName) == (null);
            if((dirtyFlags & 0x11L) != 0) {
                if(stationUiDataNameNull) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                }
            }

                // read stationUiData.currentlyOpen ? @string/select_store_title_open : @string/select_store_title_closed
                stationUiDataCurrentlyOpenSelectStoreTitleOpenSelectStoreTitleClosed = ((stationUiDataCurrentlyOpen) ? (tvStationListStoreState.getResources().getString(R.string.select_store_title_open)) : (tvStationListStoreState.getResources().getString(R.string.select_store_title_closed)));
                // read stationUiData.isSelected ? @drawable/bg_rectangle_primary_color_stroke : @drawable/bg_rectangle_gray_stroke
                stationUiDataIsSelectedBgRectanglePrimaryColorStrokeBgRectangleGrayStroke = ((stationUiDataIsSelected) ? (getDrawableFromResource(stationListContainer, R.drawable.bg_rectangle_primary_color_stroke)) : (getDrawableFromResource(stationListContainer, R.drawable.bg_rectangle_gray_stroke)));
            // Recorded for completeness; no later step reads 0x40 or 0x20.
            if((dirtyFlags & 0x11L) != 0) {
                if(stationUiDataFormattedDistanceNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // 0x100000 is set only for a non-null distance. This keeps the isEmpty call below from
            // running on null.
            if((dirtyFlags & 0x11L) != 0) {
                if(stationUiDataFormattedDistanceNotNull) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
        }
        java.lang.String stationUiDataFormattedDistanceNullEmptyStationUiDataFormattedDistance = null;
        java.lang.String stationUiDataNameNullEmptyStationUiDataName = null;
        java.lang.String stationUiDataNameNullSelectGasStationLogoImageDescriptionStationUiDataName = null;
        java.lang.String stationUiDataAddressNullEmptyStationUiDataAddress = null;

        // Null strings become "" for the text views. The logo's content description instead falls
        // back to a string resource when the name is null.
        if ((dirtyFlags & 0x11L) != 0) {
                // read stationUiData.formattedDistance == null ? "" : stationUiData.formattedDistance
                stationUiDataFormattedDistanceNullEmptyStationUiDataFormattedDistance = ((stationUiDataFormattedDistanceNull) ? ("") : (stationUiDataFormattedDistance));
                // read stationUiData.name == null ? @string/select_gas_station_logo_image_description : stationUiData.name
                stationUiDataNameNullSelectGasStationLogoImageDescriptionStationUiDataName = ((stationUiDataNameNull) ? (ivStationListLogo.getResources().getString(R.string.select_gas_station_logo_image_description)) : (stationUiDataName));
                // read stationUiData.name == null ? "" : stationUiData.name
                stationUiDataNameNullEmptyStationUiDataName = ((stationUiDataNameNull) ? ("") : (stationUiDataName));
                // read stationUiData.address == null ? "" : stationUiData.address
                stationUiDataAddressNullEmptyStationUiDataAddress = ((stationUiDataAddressNull) ? ("") : (stationUiDataAddress));
        }
        boolean stationUiDataFormattedDistanceNullOrNotEmpty = false;

        // Reached only with a non-null distance, so the null test inside is always false here and
        // the result is simply !isEmpty().
        if ((dirtyFlags & 0x100000L) != 0) {
                // read stationUiData.formattedDistance == null || !stationUiData.formattedDistance.isEmpty()
                stationUiDataFormattedDistanceNullOrNotEmpty = ((stationUiDataFormattedDistance == null)||!(stationUiDataFormattedDistance.isEmpty()));
        }
        boolean tvStationListStoreDistanceVisible = false;

        // Visible only when the distance is non-null and non-empty. "1.2 mi" is visible; "" gives
        // notNull true, the inner check false, so hidden; null gives notNull false, so hidden.
        if ((dirtyFlags & 0x11L) != 0) {
                // read null != stationUiData.formattedDistance ? !stationUiData.formattedDistance.isEmpty() : false
                tvStationListStoreDistanceVisible = ((stationUiDataFormattedDistanceNotNull) ? (stationUiDataFormattedDistanceNullOrNotEmpty) : (false));
            if((dirtyFlags & 0x11L) != 0) {
                if(tvStationListStoreDistanceVisible) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // Click listeners are attached only on an invalidate-all pass, through
        // InstrumentationCallbacks.setOnClickListenerCalled, not on every data change.
        if ((dirtyFlags & 0x10L) != 0) {
            InstrumentationCallbacks.setOnClickListenerCalled(this.ivStationListDirectionButton, mDirectionButtonCallback);
            InstrumentationCallbacks.setOnClickListenerCalled(this.stationListContainer, mContainerCallback);
        }
        // Every station-derived view is rewritten together, even if only one field of the model
        // differs.
        if ((dirtyFlags & 0x11L) != 0) {
            com.gg.uma.databinding.DataBindingAdapter.setDrawableImage(this.ivStationListLogo, stationUiDataLogo);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.stationListContainer, stationUiDataIsSelectedBgRectanglePrimaryColorStrokeBgRectangleGrayStroke);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStationListBrandName, stationUiDataNameNullEmptyStationUiDataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStationListStoreAddress, stationUiDataAddressNullEmptyStationUiDataAddress);
            // Visibility and text for the distance both come from the same snapshot, so a hidden
            // distance also holds "".
            com.gg.uma.databinding.DataBindingAdapter.isVisible(this.tvStationListStoreDistance, tvStationListStoreDistanceVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStationListStoreDistance, stationUiDataFormattedDistanceNullEmptyStationUiDataFormattedDistance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStationListStoreState, stationUiDataCurrentlyOpenSelectStoreTitleOpenSelectStoreTitleClosed);
            // The content description is written only when getBuildSdkInt() returns at least 4.
            if (getBuildSdkInt() >= 4) {
                this.ivStationListLogo.setContentDescription(stationUiDataNameNullSelectGasStationLogoImageDescriptionStationUiDataName);
            }
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        if (sourceId == 1) {
            // localize variables for thread safety
            com.gg.uma.feature.reward.gasstation.uimodel.GasStationUiModel stationUiData = mStationUiData;
            Integer pos = mPos;
            com.gg.uma.base.listener.OnClick itemClickListener = mItemClickListener;

            if (itemClickListener != null) {
                // Passes the current station, position and the card container to the listener.
                itemClickListener.onClick(stationUiData, pos, "test", stationListContainer);
            }
        }
        else if (sourceId == 2) {
            // localize variables for thread safety
            com.gg.uma.feature.reward.gasstation.uimodel.GasStationUiModel stationUiData = mStationUiData;
            Integer pos = mPos;
            com.gg.uma.base.listener.OnClick itemClickListener = mItemClickListener;
            com.gg.uma.feature.reward.gasstation.viewmodel.SelectGasStationViewModel viewModel = mViewModel;

            if (itemClickListener != null) {
                // Passes the card container, not the direction button itself, as the clicked view.
                itemClickListener.onClick(stationUiData, pos, "DirectionButtonClicked", stationListContainer);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
