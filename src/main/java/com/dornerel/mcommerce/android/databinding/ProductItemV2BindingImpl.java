/*
 * Implements the product card binding: it stores the product, view model and position, records
 * what changed as bits in mDirtyFlags, and in executeBindings recomputes only the view properties
 * whose source bits are set. Setters and view-model change callbacks set bits and request a
 * rebind. executeBindings snapshots and clears the bits under a lock, reads the product and view
 * model, derives visibility, clickability and content descriptions, and then pushes them into the
 * views through binding adapters. Two click listeners send card taps to openProductDetails and
 * taps on the similar-items text to openSimilarItems on the current view model.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dornerel.mcommerce.android.R;

/**
 * Implements the generated OnClickListener.Listener so that both listeners created in the
 * constructor call back into _internalCallbackOnClick.
 */
public class ProductItemV2BindingImpl extends ProductItemV2Binding implements com.dornerel.mcommerce.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with no binding expressions are found by id and take slots 13 to 16, after the 13
        // tagged views in slots 0 to 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.barrier, 13);
        sViewsWithIds.put(R.id.view, 14);
        sViewsWithIds.put(R.id.guideline, 15);
        sViewsWithIds.put(R.id.view1, 16);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback193;
    /**
     * Similar-items click listener with source id 2, which case 2 of _internalCallbackOnClick
     * handles.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback194;

    public ProductItemV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots cover indices 0 to 16 of the layout's views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ProductItemV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields, and only the view model is registered, at
        // field 0. The casts map slot indices to fields, with slot 0, the CardView, as the root.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.dornerel.mcommerce.android.customviews.UMACouponView) bindings[11]
            , (com.dornerel.mcommerce.android.customviews.ProductPriceView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (com.dornerel.coreui.customviews.UMAStepperView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (com.dornerel.mcommerce.android.widget.ButtonAnnouncingTextView) bindings[10]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[16]
            );
        // Clears the binding tags that mapBindings used to find each view.
        this.buyItAgain.setTag(null);
        this.dealsCardview.setTag(null);
        this.description.setTag(null);
        this.image.setTag(null);
        this.itemParentLayout.setTag(null);
        this.offer.setTag(null);
        this.price.setTag(null);
        this.pricePerWeight.setTag(null);
        this.restrictedItemOverlay.setTag(null);
        this.sponsored.setTag(null);
        this.stepperV2.setTag(null);
        this.tvViewNoItemRedesign.setTag(null);
        this.tvViewSimilarRedesign.setTag(null);
        setRootTag(root);
        // listeners
        mCallback193 = new com.dornerel.mcommerce.android.generated.callback.OnClickListener(this, 1);
        mCallback194 = new com.dornerel.mcommerce.android.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the null flag. Every mask tested on the input flags in executeBindings
                // includes it, so a full invalidation reruns every binding, including the one-off
                // announcement and ripple setup.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any unprocessed bit counts as pending, a position-only change included.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones each setter passes to notifyPropertyChanged; an unknown id
        // leaves every field untouched and returns false.
        if (503 == variableId) {
            setProduct((com.dornerel.mcommerce.android.model.ProductModel) variable);
        }
        else if (46 == variableId) {
            // A null value under this id fails when it is unboxed to int.
            setPosition((Integer) variable);
        }
        else if (43 == variableId) {
            setViewModel((com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.dornerel.mcommerce.android.model.ProductModel Product) {
        // Bit 0x2 is part of the 0x12 and 0x13 masks, so the product reads and the view-model
        // checks that take the product as an argument both rerun.
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(503);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        // Bit 0x4 is tested by no mask in executeBindings; the position is only read when the card
        // is clicked.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel ViewModel) {
        // Registers the new view model as observed field 0 so its property changes reach
        // onFieldChange; the call replaces any registration of a previous instance.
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
        // Only field 0, the view model, is registered, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel ViewModel, int fieldId) {
        // Field id 0 signals that all properties changed, which reruns everything that depends on
        // the view model through bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 444) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Returning false for unrelated properties means no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed in one locked step, so bits that a setter sets while this
        // pass runs stay in mDirtyFlags for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local so the whole pass works from one set of values.
        com.dornerel.mcommerce.android.model.ProductModel product = mProduct;
        int position = mPosition;
        com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel viewModel = mViewModel;
        java.lang.String productWeightString = null;
        boolean productWeightStringNotNull = false;
        boolean productShowApprox = false;
        double productPrice = 0.0;
        int productMaxQty = 0;
        int productQty = 0;
        java.lang.String productWeightDescription = null;
        java.lang.Double productOriginalPrice = null;
        java.lang.String productPriceUnit = null;
        java.lang.String productDisplayEstimateText = null;
        java.lang.String productImageUrl = null;
        java.lang.String productDescription = null;
        int productUnavailabilityMessageVisibility = 0;
        java.lang.String productUnavailabilityMessage = null;
        int productTextColorForInStoreCTA = 0;

        // The weight string is needed whenever the product or view model changes, because
        // price-per-weight visibility combines it with isToShowPriceText. Example: after
        // setProduct the flags are 0x2, and 0x2 & 0x13 is nonzero, so this branch runs.
        if ((dirtyFlags & 0x13L) != 0) {
                if (product != null) {
                    // read product.weightString
                    productWeightString = product.getWeightString();
                }
                productWeightStringNotNull = (productWeightString) != (null);
                if (productWeightStringNotNull) {
                        // 0x1000 and 0x800 record which way the null check went.
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
        }
        // Product fields are read only when the product changed or on full invalidation; with a
        // null product they keep their defaults of 0, false and null.
        if ((dirtyFlags & 0x12L) != 0) {
                if (product != null) {
                    // read product.showApprox
                    productShowApprox = product.getShowApprox();
                    // read product.price
                    productPrice = product.getPrice();
                    // read product.maxQty
                    productMaxQty = product.getMaxQty();
                    // read product.qty
                    productQty = product.getQty();
                    // read product.weightDescription
                    productWeightDescription = product.getWeightDescription();
                    // read product.originalPrice
                    productOriginalPrice = product.getOriginalPrice();
                    // read product.priceUnit
                    productPriceUnit = product.getPriceUnit();
                    // read product.displayEstimateText
                    productDisplayEstimateText = product.getDisplayEstimateText();
                    // read product.imageUrl
                    productImageUrl = product.getImageUrl();
                    // read product.description
                    productDescription = product.getDescription();
                }
                // read ProductModelKt.getUnavailabilityMessageVisibility(product)
                productUnavailabilityMessageVisibility = com.dornerel.mcommerce.android.model.ProductModelKt.getUnavailabilityMessageVisibility(product);
                // read ProductModelKt.getUnavailabilityMessage(product)
                productUnavailabilityMessage = com.dornerel.mcommerce.android.model.ProductModelKt.getUnavailabilityMessage(product);
                // read ProductModelKt.getTextColorForInStoreCTA(product)
                productTextColorForInStoreCTA = com.dornerel.mcommerce.android.model.ProductModelKt.getTextColorForInStoreCTA(product);
        }

        boolean viewModelIsToShowSponsoredText = false;
        boolean viewModelIsInEditModeWithUnattendedDelivery = false;
        boolean viewModelIsToShowOfferText = false;
        boolean viewModelIsTextViewSimilarClickable = false;
        java.lang.String viewModelProductAddButtonLabel = null;
        boolean viewModelIsToShowRestrictedItemOverlay = false;
        boolean viewModelIsToShowBuyItAgainText = false;
        boolean viewModelIsToShowPriceText = false;
        boolean viewModelIsToShowStepperView = false;
        // The outer mask 0x1b lets a property-444 change reach the label read while skipping the
        // 0x13 checks.
        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x13L) != 0) {
                    // With a null view model these flags stay false. The card may still be
                    // clickable from product data, but its click handler then does nothing because
                    // it also checks for a null view model.
                    if (viewModel != null) {
                        // read viewModel.isToShowSponsoredText(product)
                        viewModelIsToShowSponsoredText = viewModel.isToShowSponsoredText(product);
                        // read viewModel.isToShowStepperView(product)
                        viewModelIsToShowStepperView = viewModel.isToShowStepperView(product);
                        // read viewModel.isToShowOfferText(product)
                        viewModelIsToShowOfferText = viewModel.isToShowOfferText(product);
                        // read viewModel.isTextViewSimilarClickable(product)
                        viewModelIsTextViewSimilarClickable = viewModel.isTextViewSimilarClickable(product);
                        // read viewModel.isToShowPriceText(product)
                        viewModelIsToShowPriceText = viewModel.isToShowPriceText(product);
                        // read viewModel.isInEditModeWithUnattendedDelivery()
                        viewModelIsInEditModeWithUnattendedDelivery = viewModel.isInEditModeWithUnattendedDelivery();
                        // read viewModel.isToShowRestrictedItemOverlay(product)
                        viewModelIsToShowRestrictedItemOverlay = viewModel.isToShowRestrictedItemOverlay(product);
                        // read viewModel.isToShowBuyItAgainText(product)
                        viewModelIsToShowBuyItAgainText = viewModel.isToShowBuyItAgainText(product);
                    }
                    if (viewModelIsInEditModeWithUnattendedDelivery) {
                            // 0x40 marks edit mode with unattended delivery and gates the read of
                            // product.restricted below; 0x20 marks the opposite case.
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.productAddButtonLabel
                        viewModelProductAddButtonLabel = viewModel.getProductAddButtonLabel();
                    }
            }
        }

        // price per weight is shown only when a weight string exists
        boolean pricePerWeightVisible = false;
        if ((dirtyFlags & 0x13L) != 0) {
            // Example: a present weight string with isToShowPriceText true gives true, while a
            // null weight string gives false whatever the view model says.
            pricePerWeightVisible = (productWeightStringNotNull) ? (viewModelIsToShowPriceText) : (false);
        }
        boolean productRestricted = false;
        // product.restricted is read only in edit mode with unattended delivery; outside that mode
        // it stays false.
        if ((dirtyFlags & 0x40L) != 0) {
            if (product != null) {
                // read product.restricted
                productRestricted = product.getRestricted();
            }
        }
        boolean productNotRestricted = false;
        if ((dirtyFlags & 0x13L) != 0) {
            // restricted only counts while editing with unattended delivery
            productRestricted = (viewModelIsInEditModeWithUnattendedDelivery) ? (productRestricted) : (false);
            // Exactly one of 0x100 or 0x80 and one of 0x200 or 0x400 is set here, and these bits
            // select the description and clickability branches below.
            if (productRestricted) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
            productNotRestricted = !productRestricted;
            if (productNotRestricted) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
        boolean cardViewCardClickable = false;
        // Product-based card clickability is evaluated only for unrestricted products; a
        // restricted card skips it and stays unclickable.
        if ((dirtyFlags & 0x400L) != 0) {
            // read ProductModelKt.shouldProductCardBeClickable(product)
            cardViewCardClickable = com.dornerel.mcommerce.android.model.ProductModelKt.shouldProductCardBeClickable(product);
        }
        java.lang.String descriptionAndAvailableOnlyWithAttendedDeliveryDesc = null;
        // description1 starts from the value read above, which is null when only the view model
        // changed.
        java.lang.String description1 = productDescription;
        // This mask is always hit when 0x13 was dirty, since 0x80 or 0x100 was just set. The
        // description is therefore re-read from the product here even on a change to the view
        // model alone.
        if ((dirtyFlags & 0x180L) != 0) {
            if (product != null) {
                description1 = product.getDescription();
            }
            if ((dirtyFlags & 0x100L) != 0) {
                    // For a restricted product the attended-delivery string is appended after a
                    // space; a null description is rendered as the text null by Java string
                    // concatenation.
                    descriptionAndAvailableOnlyWithAttendedDeliveryDesc = (description1) + (" ") + (itemParentLayout.getResources().getString(R.string.available_only_with_attended_delivery_desc));
            }
        }
        java.lang.String cardViewContentDesc = null;
        boolean itemParentLayoutClickable = false;
        if ((dirtyFlags & 0x13L) != 0) {
            // Example: a restricted product in edit mode gets the extended description and an
            // unclickable card; otherwise the card gets the plain description and the product's
            // own clickability.
            cardViewContentDesc = (productRestricted) ? (descriptionAndAvailableOnlyWithAttendedDeliveryDesc) : (description1);
            itemParentLayoutClickable = (productNotRestricted) ? (cardViewCardClickable) : (false);
        }

        if ((dirtyFlags & 0x13L) != 0) {
            // api target 1

            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setVisibility(this.buyItAgain, viewModelIsToShowBuyItAgainText);
            // setOnClick attaches the listener and sets the view's clickable state from the
            // boolean.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.itemParentLayout, mCallback193, itemParentLayoutClickable);
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setVisibility(this.offer, viewModelIsToShowOfferText);
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setVisibility(this.price, viewModelIsToShowPriceText);
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setVisibility(this.pricePerWeight, pricePerWeightVisible);
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setVisibility(this.restrictedItemOverlay, viewModelIsToShowRestrictedItemOverlay);
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setVisibility(this.sponsored, viewModelIsToShowSponsoredText);
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setVisibility(this.stepperV2, viewModelIsToShowStepperView);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.tvViewSimilarRedesign, mCallback194, viewModelIsTextViewSimilarClickable);
            // Content descriptions are set only when the build SDK is 4 or above.
            if(getBuildSdkInt() >= 4) {
                this.itemParentLayout.setContentDescription(cardViewContentDesc);
            }
        }
        // 0x10 is set only by invalidateAll and the all-ones start value, so button announcements
        // and the ripple are applied on full rebinds and not on variable changes.
        if ((dirtyFlags & 0x10L) != 0) {
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.addButtonAnnouncement(this.buyItAgain, true);
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.addButtonAnnouncement(this.itemParentLayout, true);
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.addRipple(this.itemParentLayout, true);
        }
        // Product display values and stepper state refresh only on product changes or full
        // invalidation, not on a view-model change alone.
        if ((dirtyFlags & 0x12L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, description1);
            com.dornerel.mcommerce.android.model.ProductModelKt.setProductCardImageUrl(this.image, productImageUrl);
            this.price.setApproxLabelText(productDisplayEstimateText);
            com.dornerel.mcommerce.android.customviews.ProductPriceViewKt.setInvisible(this.price, productShowApprox);
            com.dornerel.mcommerce.android.customviews.ProductPriceViewKt.bindOriginalPrice(this.price, productOriginalPrice);
            com.dornerel.mcommerce.android.customviews.ProductPriceViewKt.bindPrice(this.price, productPrice);
            com.dornerel.mcommerce.android.customviews.ProductPriceViewKt.bindPriceUnit(this.price, productPriceUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pricePerWeight, productWeightString);
            com.dornerel.coreui.customviews.BaseStepperViewKt.setMaxQuantity(this.stepperV2, productMaxQty);
            com.dornerel.coreui.customviews.BaseStepperViewKt.setQuantity(this.stepperV2, productQty);
            com.dornerel.coreui.customviews.BaseStepperViewKt.setStepperFor(this.stepperV2, description1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvViewNoItemRedesign, productUnavailabilityMessage);
            this.tvViewNoItemRedesign.setTextColor(productTextColorForInStoreCTA);
            // The unavailability visibility drives both the message and the view-similar text, so
            // they show and hide together.
            this.tvViewNoItemRedesign.setVisibility(productUnavailabilityMessageVisibility);
            this.tvViewNoItemRedesign.setText(productUnavailabilityMessage);
            this.tvViewSimilarRedesign.setVisibility(productUnavailabilityMessageVisibility);
            if(getBuildSdkInt() >= 4) {
                this.pricePerWeight.setContentDescription(productWeightDescription);
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            com.dornerel.coreui.customviews.UMAStepperViewKt.setAddButtonLabel(this.stepperV2, viewModelProductAddButtonLabel);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each listener received in the constructor: 1 for the card and 2 for
        // the similar-items text.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel viewModel = mViewModel;
                com.dornerel.mcommerce.android.model.ProductModel product = mProduct;
                boolean viewModelJavaLangObjectNull = false;
                int position = mPosition;

                // A null view model turns the click into a no-op; a null product is passed on
                // unchanged.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // The position is read at click time, which is why setPosition needs no
                    // binding work.
                    viewModel.openProductDetails(product, position);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel viewModel = mViewModel;
                com.dornerel.mcommerce.android.model.ProductModel product = mProduct;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Only the product is passed; the position plays no part in this click.
                    viewModel.openSimilarItems(product);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): product
        flag 2 (0x4L): position
        flag 3 (0x8L): viewModel property 444
        flag 4 (0x10L): null
        flag 5 (0x20L): !viewModel.isInEditModeWithUnattendedDelivery()
        flag 6 (0x40L): viewModel.isInEditModeWithUnattendedDelivery()
        flag 7 (0x80L): !restricted
        flag 8 (0x100L): restricted
        flag 9 (0x200L): restricted, card not clickable
        flag 10 (0x400L): !restricted, ProductModelKt.shouldProductCardBeClickable(product)
        flag 11 (0x800L): product.weightString == null
        flag 12 (0x1000L): product.weightString != null
    flag mapping end*/
}
