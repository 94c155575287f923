/*
 * Binds a coupon card in a coupons list. It copies a deal model's name, description, price unit,
 * expiry, clip state and buy-again flag into the card's views, and it loads an image whose URL
 * depends on a feature flag. Setters store the model, listener or position, set a dirty bit and
 * request a rebind. executeBindings takes a copy of those bits, clears them, and updates only the
 * views that depend on them. Taps on the card and on the clip button go through two callbacks that
 * invalidateAll attaches, and these callbacks read the current model, position and listener when
 * the tap happens.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dornerel.mcommerce.android.R;
import com.dornerel.mcommerce.android.util.Features;

public class ViewholderAllCouponsItemBindingImpl extends ViewholderAllCouponsItemBinding implements com.dornerel.mcommerce.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The guideline has an id but no binding expression, so it is located by id and stored at
        // index 8 of the nine-slot array.
        sViewsWithIds.put(R.id.guideline, 8);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback168;
    /**
     * Click callback with source id 2 for the clip button; the callback above it, with id 1,
     * serves the card.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback169;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Collects the nine views of the inflated root into an array before the private constructor
     * assigns them.
     */
    public ViewholderAllCouponsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Array slots: 0 is the card, 1 the deal image, 2 the name, 3 the price, 4 the description, 5
     * the expiry, 6 the clip button, 7 the buy-again image and 8 the guideline.
     */
    private ViewholderAllCouponsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.gg.uma.widget.ClipButton) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.btnClipDeal.setTag(null);
        this.dealsCardview.setTag(null);
        this.imageBuyAgain.setTag(null);
        this.ivDealImage.setTag(null);
        this.tvDealDesc.setTag(null);
        this.tvDealExpiry.setTag(null);
        this.tvDealName.setTag(null);
        this.tvDealPrice.setTag(null);
        setRootTag(root);
        // listeners
        mCallback168 = new com.dornerel.mcommerce.android.generated.callback.OnClickListener(this, 1);
        // These ids come back as sourceId in _internalCallbackOnClick and choose the card action
        // or the clip action.
        mCallback169 = new com.dornerel.mcommerce.android.generated.callback.OnClickListener(this, 2);
        // Must follow the callback construction, because the full rebind it requests is what
        // attaches the callbacks.
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 0x8. In executeBindings, 0x8 refreshes every model-driven view
     * through mask 0x9 and is the only bit that reattaches the click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Stays true from any setter or invalidateAll call until executeBindings zeroes the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Maps variable ids to setters: 105 to the model, 99 to the listener, 46 to the position. Any
     * other id returns false, and a wrongly typed value for a known id throws ClassCastException
     * at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (105 == variableId) {
            setModel((com.gg.uma.feature.deals.uimodel.DealUiModel) variable);
        }
        else if (99 == variableId) {
            setListener((com.gg.uma.base.listener.OnClick) variable);
        }
        else if (46 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 marks the model as dirty, and through mask 0x9 it refreshes every model-driven view.
     */
    @Override
    public void setModel(@Nullable com.gg.uma.feature.deals.uimodel.DealUiModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is the listener's bit in this class, unlike the other item binding, and no binding
     * step tests it, because the listener is only read at tap time.
     */
    @Override
    public void setListener(@Nullable com.gg.uma.base.listener.OnClick Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    /**
     * Bit 0x4 changes no view; the position only reaches the listener on a tap.
     */
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, so field changes never trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a setter that runs during this pass
        // sets fresh bits instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gg.uma.feature.deals.uimodel.DealUiModel model = mModel;
        com.gg.uma.base.listener.OnClick listener = mListener;
        java.lang.String modelImageUrl = null;
        java.lang.String modelDescription = null;
        java.lang.String modelName = null;
        java.lang.String modelExpiry = null;
        java.lang.Boolean modelIsClipped = null;
        java.lang.String modelPriceUnit = null;
        java.lang.Boolean modelShowBuyAgain = null;
        boolean modelNameEmpty = false;
        java.lang.String StringFormatBuyAgainModelName = null;
        java.lang.String StringFormatDealRewardExpireModelExpiry = null;
        int modelNameEmptyViewGONEViewVISIBLE1 = 0;
        boolean modelIsClipped1 = false;
        boolean modelShowBuyAgainViewVISIBLEViewGONE1 = false;
        java.lang.String showHighOfferImagesImageUrl = null;
        boolean showHighOfferImagesImageUrlJavaLangObjectNull = false;
        java.lang.String StringFormatClipCouponForModelName = null;
        java.lang.String modelIsClippedViewProductsStringFormatClipCouponForModelName = null;
        boolean showHighOfferImages = false;
        java.lang.String OfferImageDimension_CARDModelImageUrl = null;

        // Runs on a model change or a full invalidation. The feature flag is read again on every
        // such pass, so a change to it takes effect at the next model bind.
        if ((dirtyFlags & 0x9L) != 0) {



                // read Features.SHOW_HIGH_OFFER_IMAGES
                showHighOfferImages = Features.SHOW_HIGH_OFFER_IMAGES;
            // Bit 0x80 records that the flag is on and 0x40 that it is off. Because exactly one of
            // them is set, the image URL block below always runs when this block does.
            if((dirtyFlags & 0x19L) != 0) {
                if(showHighOfferImages) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // With a null model every field stays null: the name is treated as empty and
                // hidden, and the clip state and buy-again flag unbox to false.
                if (model != null) {
                    // read model.description

                    modelDescription = model.getDescription();
                    // read model.name

                    modelName = model.getName();
                    // read model.expiry

                    modelExpiry = model.getExpiry();
                    // read model.isClipped

                    modelIsClipped = model.isClipped();
                    // read model.priceUnit

                    modelPriceUnit = model.getPriceUnit();
                    // read model.showBuyAgain

                    modelShowBuyAgain = model.getShowBuyAgain();
                }


                // read safeUnbox(model.isClipped)
                modelIsClipped1 = androidx.databinding.ViewDataBinding.safeUnbox(modelIsClipped);
                // read model.name.empty
                modelNameEmpty = android.text.TextUtils.isEmpty(modelName);
                // read String.format(@string/buy_again_s, model.name)
                StringFormatBuyAgainModelName = java.lang.String.format(imageBuyAgain.getResources().getString(R.string.buy_again_s), modelName);
                // read String.format(@string/deal_reward_expire, model.expiry)
                StringFormatDealRewardExpireModelExpiry = java.lang.String.format(tvDealExpiry.getResources().getString(R.string.deal_reward_expire), modelExpiry);
                // read safeUnbox(model.showBuyAgain)
                modelShowBuyAgainViewVISIBLEViewGONE1 = androidx.databinding.ViewDataBinding.safeUnbox(modelShowBuyAgain);
            // Bit 0x100 means the deal is not clipped, and only then is the clip-coupon label
            // formatted below. For example, isClipped null unboxes to false and sets 0x100.
            if((dirtyFlags & 0x9L) != 0) {
                if(modelIsClipped1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // Bits 0x800 and 0x400 record whether the name is empty; the visibility is taken
            // straight from modelNameEmpty.
            if((dirtyFlags & 0x9L) != 0) {
                if(modelNameEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read model.name.empty ? View.GONE : View.VISIBLE
                modelNameEmptyViewGONEViewVISIBLE1 = modelNameEmpty ? 8 : 0;
        }

        // The image URL is read here rather than with the other fields because both flag branches
        // need it.
        if ((dirtyFlags & 0xc0L) != 0) {



                if (model != null) {
                    // read model.imageUrl
                    modelImageUrl = model.getImageUrl();
                }
            // With the flag on, the raw URL is passed through the CARD dimension's getImageUrl;
            // with the flag off, the raw URL is used as it is.
            if ((dirtyFlags & 0x80L) != 0) {
                // read OfferImageDimension.CARD.getImageUrl(model.imageUrl)
                OfferImageDimension_CARDModelImageUrl = com.gg.uma.base.OfferImageDimension.CARD.getImageUrl(modelImageUrl);
            }
        }

        // For a clipped deal this stays null and the view-products text is used instead.
        if ((dirtyFlags & 0x100L) != 0) {



                // read String.format(@string/clip_coupon_for_s, model.name)
                StringFormatClipCouponForModelName = java.lang.String.format(btnClipDeal.getResources().getString(R.string.clip_coupon_for_s), modelName);
        }

        // Picks the final image URL. For example, with the flag off and a model URL of null, the
        // raw null is picked, found to be null, and replaced with "" below.
        if ((dirtyFlags & 0x9L) != 0) {



                // read Features.SHOW_HIGH_OFFER_IMAGES ? OfferImageDimension.CARD.getImageUrl(model.imageUrl) : model.imageUrl
                showHighOfferImagesImageUrl = showHighOfferImages ? OfferImageDimension_CARDModelImageUrl : modelImageUrl;
                // read model.isClipped ? @string/view_products : String.format(@string/clip_coupon_for_s, model.name)
                modelIsClippedViewProductsStringFormatClipCouponForModelName = modelIsClipped1 ? btnClipDeal.getResources().getString(R.string.view_products) : StringFormatClipCouponForModelName;
                // image url == null
                showHighOfferImagesImageUrlJavaLangObjectNull = (showHighOfferImagesImageUrl) == (null);
            // Bits 0x20 and 0x10 record whether the chosen URL was null; only the local null check
            // decides the replacement.
            if((dirtyFlags & 0x9L) != 0) {
                if(showHighOfferImagesImageUrlJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // a missing image url is bound as an empty string
                if (showHighOfferImagesImageUrlJavaLangObjectNull) {
                    showHighOfferImagesImageUrl = "";
                }
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            if (getBuildSdkInt() >= 4) {
            // Content descriptions are set only when the build SDK is 4 or higher, while the other
            // updates run at every level.
            this.btnClipDeal.setContentDescription(modelIsClippedViewProductsStringFormatClipCouponForModelName);
            this.imageBuyAgain.setContentDescription(StringFormatBuyAgainModelName);
            }
            // The button gets the unboxed clip state, and its content description tells which
            // action a tap performs.
            this.btnClipDeal.setClipped(modelIsClipped1);
            com.gg.uma.databinding.DataBindingAdapter.isVisible(this.imageBuyAgain, modelShowBuyAgainViewVISIBLEViewGONE1);
            // Receives the flag-adjusted URL, which is never null here, unlike in the deal-item
            // binding that passes the raw URL.
            com.gg.uma.databinding.DataBindingAdapter.bindImageFromUrl(this.ivDealImage, showHighOfferImagesImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDealDesc, modelDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDealExpiry, StringFormatDealRewardExpireModelExpiry);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDealName, modelName);
            // 8 is View.GONE and 0 is View.VISIBLE, so a null or empty name hides the name view.
            this.tvDealName.setVisibility(modelNameEmptyViewGONEViewVISIBLE1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDealPrice, modelPriceUnit);
        }
        // The callbacks never change, so they are attached only on a full invalidation: the clip
        // button gets callback 2 and the card gets callback 1.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            com.appdynamics.eumagent.runtime.InstrumentationCallbacks.setOnClickListenerCalled(this.btnClipDeal, mCallback169);
            com.appdynamics.eumagent.runtime.InstrumentationCallbacks.setOnClickListenerCalled(this.dealsCardview, mCallback168);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // position
        java.lang.Integer position = mPosition;
        // model
        com.gg.uma.feature.deals.uimodel.DealUiModel model = mModel;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.gg.uma.base.listener.OnClick listener = mListener;



        // sourceId 1 is a card tap and 2 is a clip-button tap; any other value is ignored. With a
        // null listener the tap does nothing. The model and position are read when the tap
        // happens, so the newest values are sent even before a rebind.
        switch(sourceId) {
            case 1: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    // A card tap is labelled with a fixed action string.
                    listener.onClick(model, position, "OFFER_CARD_DETAILS", callbackArg_0);
                }
                break;
            }
            case 2: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    // A clip tap is labelled with the clip_deal string resource, which is resolved
                    // from the button's resources on each tap.
                    listener.onClick(model, position, btnClipDeal.getResources().getString(R.string.clip_deal), callbackArg_0);
                }
                break;
            }
        }
    }
}
