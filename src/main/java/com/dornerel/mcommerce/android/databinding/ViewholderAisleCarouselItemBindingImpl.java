/*
 * Binds one aisle card in a carousel. Four setters store the aisle data, the count-visibility
 * flag, the position and the click listener. Each setter sets its own bit in mDirtyFlags and asks
 * for a rebind. executeBindings later takes those bits and updates only the views whose inputs
 * changed: the image and texts for the aisle data, the count's visibility for the flag, and the
 * start margin for the position. Clicks return through _internalCallbackOnClick, which passes the
 * current aisle data and position to the listener.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.gg.uma.databinding.DataBindingAdapter;
import com.dornerel.coreui.customviews.CustomBindingAdaptersKt;
import com.dornerel.mcommerce.android.R;

/**
 * Implements the callback Listener so the shared OnClickListener created in the constructor can
 * route card clicks back here with source id 1.
 */
public class ViewholderAisleCarouselItemBindingImpl extends ViewholderAisleCarouselItemBinding implements com.dornerel.mcommerce.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the layout's linearLayout is found by id; mapping it to slot 4 is what lets the
        // constructor read it from bindings[4].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout, 4);
    }
    // variables
    private long mDirtyFlags = -1L;
    @Nullable
    private final android.view.View.OnClickListener mCallback189;

    public ViewholderAisleCarouselItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 5 slots: the card at 0, the image at 1, the name text at 2, the count
        // text at 3 and the id-mapped layout at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewholderAisleCarouselItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange can always return false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.aisleCarouselContainer.setTag(null);
        this.ivBrowseAisle.setTag(null);
        this.textAisleCount.setTag(null);
        this.textAisleName.setTag(null);
        // Bound views have their tags cleared, and the root is then tagged with this binding so it
        // can be found from the view later.
        setRootTag(root);
        // listeners
        mCallback189 = new com.dornerel.mcommerce.android.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback189 exists, because the first full pass attaches that callback to
        // the card.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is in every mask checked by executeBindings, so a full invalidate
                // rebinds every view and reattaches the click listener and announcement.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means a setter or invalidateAll has run since the last executeBindings
            // cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so the caller can tell the variable is not part of this layout;
        // a value of the wrong type fails its cast with ClassCastException.
        boolean variableSet = true;
        if (786 == variableId) {
            setAisleData((com.gg.uma.feature.onboard.aisle.uimodel.AisleUiData) variable);
        }
        else if (453 == variableId) {
            setShowCount((java.lang.Boolean) variable);
        }
        else if (639 == variableId) {
            setPos((java.lang.Integer) variable);
        }
        else if (81 == variableId) {
            setItemClickListener((com.gg.uma.base.listener.OnClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAisleData(@Nullable com.gg.uma.feature.onboard.aisle.uimodel.AisleUiData AisleData) {
        this.mAisleData = AisleData;
        synchronized(this) {
            // Bits: 0x1 aisle data, 0x2 show count, 0x4 position, 0x8 listener. No view update
            // checks 0x8, because the listener is only read when a click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(786);
        super.requestRebind();
    }
    @Override
    public void setShowCount(@Nullable java.lang.Boolean ShowCount) {
        this.mShowCount = ShowCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(453);
        super.requestRebind();
    }
    @Override
    public void setPos(@Nullable java.lang.Integer Pos) {
        this.mPos = Pos;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(639);
        super.requestRebind();
    }
    @Override
    public void setItemClickListener(@Nullable com.gg.uma.base.listener.OnClick ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass marks its bit for the next pass and the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String aisleDataImageUrl = null;
        java.lang.String aisleCountString = null;
        java.lang.Integer aisleDataImageResId = null;
        java.lang.String aisleDataAisleName = null;
        com.gg.uma.feature.onboard.aisle.uimodel.AisleUiData aisleData = mAisleData;
        boolean showCount = false;
        java.lang.Integer pos = mPos;
        com.gg.uma.base.listener.OnClick itemClickListener = mItemClickListener;
        boolean pos_boolean0 = false;
        float getDimensionPos0AisleCarouselContainerGetResourcesGetDimensionR_dimen_deal_card_margin_start_first_cardAisleCarouselContainerGetResourcesGetDimensionR_dimen_aisle_card_margin_end = 0;

        if ((dirtyFlags & 0x11L) != 0) {



                // With null aisle data all four values stay null, so both texts are cleared and
                // the image adapter receives a null url and a null resource id.
                if (aisleData != null) {
                    // read aisleData.imageUrl
                    aisleDataImageUrl = aisleData.getImageUrl();
                    // read aisleData.dealCount
                    aisleCountString = aisleData.getDealCount();
                    // read aisleData.imageResId
                    aisleDataImageResId = aisleData.getImageResId();
                    // read aisleData.aisleName
                    aisleDataAisleName = aisleData.getAisleName();
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // read safe_unbox(showCount)
            showCount = safeUnbox(mShowCount);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // read safe_unbox(pos) == 0
            pos_boolean0 = safeUnbox(pos) == 0;
        if((dirtyFlags & 0x14L) != 0) {
            if(pos_boolean0) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }


            // the first card gets the wider start margin
            getDimensionPos0AisleCarouselContainerGetResourcesGetDimensionR_dimen_deal_card_margin_start_first_cardAisleCarouselContainerGetResourcesGetDimensionR_dimen_aisle_card_margin_end = ((pos_boolean0) ? (aisleCarouselContainer.getResources().getDimension(R.dimen.deal_card_margin_start_first_card)) : (aisleCarouselContainer.getResources().getDimension(R.dimen.aisle_card_margin_end)));
        }
        if ((dirtyFlags & 0x14L) != 0) {
            DataBindingAdapter.setStartMargin(this.aisleCarouselContainer, getDimensionPos0AisleCarouselContainerGetResourcesGetDimensionR_dimen_deal_card_margin_start_first_cardAisleCarouselContainerGetResourcesGetDimensionR_dimen_aisle_card_margin_end);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // This is attached only on a full invalidate; the callback reads the current fields at
            // click time, so it never needs to be rebound.
            InstrumentationCallbacks.setOnClickListenerCalled(this.aisleCarouselContainer, mCallback189);
                CustomBindingAdaptersKt.addButtonAnnouncement(this.aisleCarouselContainer, true);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // The url and the resource id are both passed, and the adapter picks which one to
            // show; the two texts are updated in the same aisle-data pass.
            DataBindingAdapter.bindAisleImage(this.ivBrowseAisle, aisleDataImageUrl, aisleDataImageResId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAisleCount, aisleCountString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAisleName, aisleDataAisleName);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Visibility follows the 0x2 bit on its own, so toggling showCount does not rebind the
            // count text.
            DataBindingAdapter.isVisible(this.textAisleCount, showCount);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // pos
        java.lang.Integer pos = mPos;
        // aisleData
        com.gg.uma.feature.onboard.aisle.uimodel.AisleUiData aisleData = mAisleData;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;
        // itemClickListener
        com.gg.uma.base.listener.OnClick itemClickListener = mItemClickListener;



        // The fields are read at click time, so a listener or position set after the last bind
        // still applies; with no listener set, the click does nothing.
        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        if (itemClickListenerJavaLangObjectNull) {




            itemClickListener.onClick(aisleData, pos.intValue(), "", callbackArg_0);
        }
    }
}
