/*
 * Binds one deal card: a DealUiModel, a click listener and the card's list position are pushed
 * into the card's views and its two click targets. Each setter stores its value, raises one bit in
 * mDirtyFlags and asks for a rebind. executeBindings later copies and clears those bits under the
 * lock, then rewrites only the views whose inputs changed. Model fields drive the texts, the
 * image, the clip button state and the buy-again icon, while the position alone picks the card's
 * start margin. Clicks on the card and on the clip button come back through
 * _internalCallbackOnClick, which hands the current model and position to the listener.
 */
package com.dornerel.mcommerce.android.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.gg.uma.base.OfferImageDimension;
import com.gg.uma.base.listener.OnClick;
import com.gg.uma.databinding.DataBindingAdapter;
import com.gg.uma.feature.deals.uimodel.DealUiModel;
import com.dornerel.mcommerce.android.R;
import com.dornerel.mcommerce.android.util.Features;

public class ViewholderDealItemBindingImpl extends ViewholderDealItemBinding implements com.dornerel.mcommerce.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback191;
    @Nullable
    private final android.view.View.OnClickListener mCallback190;
    /**
     * Pending-work bits: 0x1 model, 0x2 listener, 0x4 position, 0x8 all views. Starting at -1
     * marks every bit dirty until invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public ViewholderDealItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated layout and fills an 8-slot array, one slot per bound
        // view, which the private constructor then casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewholderDealItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed as the local field count means no observable fields are tracked, which is
        // why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (com.gg.uma.widget.ClipButton) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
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
        mCallback191 = new com.dornerel.mcommerce.android.generated.callback.OnClickListener(this, 2);
        mCallback190 = new com.dornerel.mcommerce.android.generated.callback.OnClickListener(this, 1);
        // Marks all views dirty so the first executeBindings fills every view and attaches both
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning just 0x8 is enough because the model, position and listener-wiring blocks of
        // executeBindings each test a mask that includes 0x8.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a setter or invalidateAll has raised a bit that executeBindings has not
            // yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids this layout does not declare return false, so a caller setting variables generically
        // can tell the value was ignored. A value of the wrong type for a known id fails the cast.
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

    @Override
    public void setModel(@Nullable com.gg.uma.feature.deals.uimodel.DealUiModel Model) {
        // The field is written before the bit is raised, so the next executeBindings reads the new
        // model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs observers of this binding, and requestRebind schedules
        // executeBindings instead of running it at once.
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.gg.uma.base.listener.OnClick Listener) {
        // Bit 0x2 appears in no mask of executeBindings, so a new listener changes no view. Clicks
        // still use it because the callbacks read mListener at click time.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Bit 0x4 feeds only the 0xc mask, which recomputes the card's start margin.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a setter running during this pass
        // raises fresh bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so the whole pass works from one consistent set of
        // values.
        DealUiModel model = mModel;
        OnClick listener = mListener;
        java.lang.Integer position = mPosition;

        boolean featuresSHOW_HIGH_OFFER_IMAGES = false;
        boolean modelIsClippedJavaLangBooleanFalseBoolean = false;
        boolean modelShowBuyAgainBoolean = false;
        int modelNameIsEmptyViewGONEViewVISIBLE = 0;
        java.lang.String modelName = null;
        java.lang.String modelDescription = null;
        java.lang.String modelPriceUnit = null;
        java.lang.String stringFormatImageBuyAgainGetResourcesGetStringRStringBuy_again_sModelName = null;
        java.lang.String stringFormatTvDealExpiryGetResourcesGetStringRStringDeal_reward_expireModelExpiry = null;

        // 0x9 is the model bit plus the all-views bit, and every model-derived value is computed
        // inside this block.
        if ((dirtyFlags & 0x9L) != 0) {
            java.lang.Boolean modelIsClippedJavaLangBooleanFalse = null;
            java.lang.String modelExpiry = null;
            java.lang.Boolean modelShowBuyAgain = null;

            // read com.dornerel.mcommerce.android.util.Features.SHOW_HIGH_OFFER_IMAGES
            featuresSHOW_HIGH_OFFER_IMAGES = Features.SHOW_HIGH_OFFER_IMAGES;
            // Records which image source is wanted: 0x80 for the CARD-sized URL, 0x40 for the raw
            // URL. Either bit satisfies the 0xc0 test that reads imageUrl below.
            if ((dirtyFlags & 0x19L) != 0) {
                if (featuresSHOW_HIGH_OFFER_IMAGES) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            // With a null model every field stays null. safeUnbox then yields false for the
            // clipped and buy-again flags, and the name view is hidden because
            // TextUtils.isEmpty(null) is true.
            if (model != null) {
                // read com.gg.uma.feature.deals.uimodel.DealUiModel.isClipped
                modelIsClippedJavaLangBooleanFalse = model.isClipped();
                // read com.gg.uma.feature.deals.uimodel.DealUiModel.description
                modelDescription = model.getDescription();
                // read com.gg.uma.feature.deals.uimodel.DealUiModel.name
                modelName = model.getName();
                // read com.gg.uma.feature.deals.uimodel.DealUiModel.expiry
                modelExpiry = model.getExpiry();
                // read com.gg.uma.feature.deals.uimodel.DealUiModel.priceUnit
                modelPriceUnit = model.getPriceUnit();
                // read com.gg.uma.feature.deals.uimodel.DealUiModel.showBuyAgain
                modelShowBuyAgain = model.getShowBuyAgain();
            }

            // read ViewDataBinding.safeUnbox(com.gg.uma.feature.deals.uimodel.DealUiModel.isClipped)
            modelIsClippedJavaLangBooleanFalseBoolean = ViewDataBinding.safeUnbox(modelIsClippedJavaLangBooleanFalse);
            // read TextUtils.isEmpty(com.gg.uma.feature.deals.uimodel.DealUiModel.name)
            boolean modelNameIsEmptyBoolean = TextUtils.isEmpty(modelName);
            // read String.format(imageBuyAgain.getResources().getString(R.string.buy_again_s), com.gg.uma.feature.deals.uimodel.DealUiModel.name)
            stringFormatImageBuyAgainGetResourcesGetStringRStringBuy_again_sModelName = java.lang.String.format(imageBuyAgain.getResources().getString(R.string.buy_again_s), modelName);
            // read String.format(tvDealExpiry.getResources().getString(R.string.deal_reward_expire), com.gg.uma.feature.deals.uimodel.DealUiModel.expiry)
            stringFormatTvDealExpiryGetResourcesGetStringRStringDeal_reward_expireModelExpiry = java.lang.String.format(tvDealExpiry.getResources().getString(R.string.deal_reward_expire), modelExpiry);
            // read ViewDataBinding.safeUnbox(com.gg.uma.feature.deals.uimodel.DealUiModel.showBuyAgain)
            modelShowBuyAgainBoolean = ViewDataBinding.safeUnbox(modelShowBuyAgain);

            // Bit 0x100 (not clipped) is what later enables formatting the clip-coupon
            // description; 0x200 marks a clipped deal.
            if((dirtyFlags & 0x9L) != 0) {
                if(modelIsClippedJavaLangBooleanFalseBoolean) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(modelNameIsEmptyBoolean) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // read TextUtils.isEmpty(com.gg.uma.feature.deals.uimodel.DealUiModel.name) ? View.GONE : View.VISIBLE
            modelNameIsEmptyViewGONEViewVISIBLE = modelNameIsEmptyBoolean ? View.GONE : View.VISIBLE;
        }

        float dealsCardviewStartDimenDeal_card_margin_start_first_card = 0;
        // 0xc is the position bit plus the all-views bit.
        if ((dirtyFlags & 0xcL) != 0) {

            // read position == (int) 0
            boolean positionInt0Boolean = (ViewDataBinding.safeUnbox(position) == (int) 0);
            if((dirtyFlags & 0xcL) != 0) {
                if(positionInt0Boolean) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // A null position unboxes to 0 and so gets the first-card margin. For example,
            // position 0 uses deal_card_margin_start_first_card and position 3 uses
            // deal_card_margin_start.
            dealsCardviewStartDimenDeal_card_margin_start_first_card = (positionInt0Boolean) ? dealsCardview.getResources().getDimension(R.dimen.deal_card_margin_start_first_card) : dealsCardview.getResources().getDimension(R.dimen.deal_card_margin_start);
        }

        java.lang.String modelImageUrl = null;
        java.lang.String offerImageDimensionCARDGetImageUrlModelImageUrl = null;
        if ((dirtyFlags & 0xc0L) != 0) {
            if (model != null) {
                // read com.gg.uma.feature.deals.uimodel.DealUiModel.imageUrl
                modelImageUrl = model.getImageUrl();
            }
            // The CARD-sized URL is derived only when the feature flag chose it through bit 0x80.
            // Otherwise the raw imageUrl is passed on unchanged.
            if ((dirtyFlags & 0x80L) != 0) {
                // read com.gg.uma.base.OfferImageDimension.CARD.getImageUrl(modelImageUrl)
                offerImageDimensionCARDGetImageUrlModelImageUrl = OfferImageDimension.CARD.getImageUrl(modelImageUrl);
            }
        }

        java.lang.String stringFormatBtnClipDealResourcesGetStringRStringClip_coupon_for_sModelName = null;
        // Formatted only for unclipped deals, since clipped ones describe the button with the
        // view_products text instead.
        if ((dirtyFlags & 0x100L) != 0) {
            // read String.format(btnClipDeal.getResources().getString(R.string.clip_coupon_for_s), com.gg.uma.feature.deals.uimodel.DealUiModel.name)
            stringFormatBtnClipDealResourcesGetStringRStringClip_coupon_for_sModelName = java.lang.String.format(btnClipDeal.getResources().getString(R.string.clip_coupon_for_s), modelName);
        }

        java.lang.String dealImageUrl = null;
        java.lang.String modelIsClippedBtnClipDealResourcesGetStringRStringView_productsStringFormatBtnClipDealResourcesGetStringRStringClip_coupon_for_sModelName = null;
        boolean dealImageUrlJavaLangObjectNull = false;
        // Picks the image URL and the clip button's description. For example, with the flag on and
        // imageUrl u, ivDealImage gets CARD.getImageUrl(u); with the flag off it gets u itself.
        if ((dirtyFlags & 0x9L) != 0) {
            // read Features.SHOW_HIGH_OFFER_IMAGES ? OfferImageDimension.CARD.getImageUrl(imageUrl) : imageUrl
            dealImageUrl = (featuresSHOW_HIGH_OFFER_IMAGES) ? offerImageDimensionCARDGetImageUrlModelImageUrl : modelImageUrl;
            // read ViewDataBinding.safeUnbox(com.gg.uma.feature.deals.uimodel.DealUiModel.isClipped) ?btnClipDeal.getResources().getString(R.string.view_products):String.format(btnClipDeal.getResources().getString(R.string.clip_coupon_for_s), com.gg.uma.feature.deals.uimodel.DealUiModel.name)
            modelIsClippedBtnClipDealResourcesGetStringRStringView_productsStringFormatBtnClipDealResourcesGetStringRStringClip_coupon_for_sModelName = (modelIsClippedJavaLangBooleanFalseBoolean) ? btnClipDeal.getResources().getString(R.string.view_products) : stringFormatBtnClipDealResourcesGetStringRStringClip_coupon_for_sModelName;
            // read dealImageUrl == null
            dealImageUrlJavaLangObjectNull = (dealImageUrl) == (null);
            if((dirtyFlags & 0x9L) != 0) {
                if(dealImageUrlJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        java.lang.String dealImageUrlJavaLangObjectNullStringEmptyDealImageUrl = null;
        // A null URL becomes an empty string, so bindImageFromUrl always receives a non-null
        // value.
        if ((dirtyFlags & 0x9L) != 0) {
            // read dealImageUrl == null ? "" : dealImageUrl
            dealImageUrlJavaLangObjectNullStringEmptyDealImageUrl = (dealImageUrlJavaLangObjectNull) ? "" : dealImageUrl;
        }

        if ((dirtyFlags & 0x9L) != 0) {

            // Only the content descriptions depend on the build SDK level check; the other view
            // updates below run regardless.
            if (getBuildSdkInt() >= 4) {
                this.btnClipDeal.setContentDescription(modelIsClippedBtnClipDealResourcesGetStringRStringView_productsStringFormatBtnClipDealResourcesGetStringRStringClip_coupon_for_sModelName);
                this.imageBuyAgain.setContentDescription(stringFormatImageBuyAgainGetResourcesGetStringRStringBuy_again_sModelName);
            }
            // All model-driven views are rewritten together whenever the model or all views are
            // dirty, even if only one model field changed.
            this.btnClipDeal.setClipped(modelIsClippedJavaLangBooleanFalseBoolean);
            DataBindingAdapter.isVisible(this.imageBuyAgain, modelShowBuyAgainBoolean);
            DataBindingAdapter.bindImageFromUrl(this.ivDealImage, dealImageUrlJavaLangObjectNullStringEmptyDealImageUrl);
            TextViewBindingAdapter.setText(this.tvDealDesc, modelDescription);
            TextViewBindingAdapter.setText(this.tvDealExpiry, stringFormatTvDealExpiryGetResourcesGetStringRStringDeal_reward_expireModelExpiry);
            TextViewBindingAdapter.setText(this.tvDealName, modelName);
            this.tvDealName.setVisibility(modelNameIsEmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.tvDealPrice, modelPriceUnit);
        }
        // Listener wiring runs only under the all-views bit, so it happens on the first pass and
        // after invalidateAll, not on each model change.
        if ((dirtyFlags & 0x8L) != 0) {

            InstrumentationCallbacks.setOnClickListenerCalled(this.btnClipDeal, mCallback191);
            InstrumentationCallbacks.setOnClickListenerCalled(this.dealsCardview, mCallback190);
        }
        // The margin is reapplied when the position changes or on a full rebind; a model change
        // alone leaves it as it was.
        if ((dirtyFlags & 0xcL) != 0) {

            DataBindingAdapter.setStartMargin(this.dealsCardview, dealsCardviewStartDimenDeal_card_margin_start_first_card);
        }
    }

    /**
     * Reads model, position and listener at click time, so the listener receives the most recently
     * set values even if executeBindings has not run since.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // model
        DealUiModel model = mModel;
        // position
        java.lang.Integer position = mPosition;
        // listener
        OnClick listener = mListener;

        switch(sourceId) {
            // Card tap sends the fixed tag OFFER_CARD_DETAILS. Nothing happens while no listener
            // is set.
            case 1: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onClick(model, position, "OFFER_CARD_DETAILS", callbackArg_0);
                }
                break;
            }
            // Clip button tap sends the clip_deal string resource as its tag, resolved from the
            // button's resources on each click.
            case 2: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    // btnClipDeal.getResources().getString(R.string.clip_deal)
                    java.lang.String btnClipDealResourcesGetStringRStringClip_deal = btnClipDeal.getResources().getString(R.string.clip_deal);
                    listener.onClick(model, position, btnClipDealResourcesGetStringRStringClip_deal, callbackArg_0);
                }
                break;
            }
        }
    }
}
