/*
 * Binds one product card: it reads a ProductModel and a MainActivityViewModel, decides what each
 * child view shows, and routes clicks and stepper animation back to the view model. Each setter
 * stores its value, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits under the lock and runs only the blocks whose bits are set. Product fields
 * feed the text, price, image and stepper state, while the view model decides visibility and
 * clickability for that product. An included bogo layout is invalidated, given the lifecycle owner
 * and rebound together with this one.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dornerel.coreui.customviews.BaseStepperViewKt;
import com.dornerel.coreui.customviews.CustomBindingAdaptersKt;
import com.dornerel.coreui.customviews.StepperViewKt;
import com.dornerel.mcommerce.android.R;
import com.dornerel.mcommerce.android.customviews.CouponViewKt;
import com.dornerel.mcommerce.android.customviews.ProductPriceViewKt;
import com.dornerel.mcommerce.android.generated.callback.AnimationProgress;
import com.dornerel.mcommerce.android.generated.callback.OnClickListener;
import com.dornerel.mcommerce.android.model.OfferObject;
import com.dornerel.mcommerce.android.model.ProductModel;
import com.dornerel.mcommerce.android.model.ProductModelForView;
import com.dornerel.mcommerce.android.model.ProductModelKt;
import com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel;

import java.util.List;

public class ProductItemBindingImpl extends ProductItemBinding implements OnClickListener.Listener, AnimationProgress.Listener {

    /**
     * Sixteen binding slots. Slot 0, the root, includes the bogo_product_redesign layout, whose
     * binding lands in slot 13 and reaches the parent as bogoLayout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id rather than by binding tag: the barrier goes to slot 14 and the guideline
     * to slot 15, matching the indices the private constructor casts.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, new String[]{"bogo_product_redesign"}, new int[]{13}, new int[]{R.layout.bogo_product_redesign});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.barrier, 14);

        sViewsWithIds.put(R.id.guideline, 15);
    }

    /**
     * Click listener with source id 1, set on the whole card; _internalCallbackOnClick turns it
     * into opening product details.
     */
    private final android.view.View.OnClickListener mCallback135;
    /**
     * Source id 2, set on the view-similar text; it opens similar items.
     */
    private final android.view.View.OnClickListener mCallback136;
    /**
     * Pending-work bits: 0x1 bogo layout, 0x2 view model, 0x4 product, 0x8 position, 0x10
     * everything. It starts with every bit set until the constructor's invalidateAll narrows it to
     * 0x10, and it is always read and written under synchronized(this).
     */
    private long mDirtyFlags = -1L;
    /**
     * Stepper animation callback with source id 3, delivered to _internalCallbackOnChange.
     */
    private final com.dornerel.coreui.customviews.StepperView.AnimationProgress mCallback137;

    /**
     * Maps the 16 slots of the inflated view tree, then hands the array to the private
     * constructor.
     */
    public ProductItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ProductItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the count of observed local fields, matching the two cases in onFieldChange,
        // and casts each slot to its view type; slot 13 is the included binding and slots 14 and
        // 15 come from sViewsWithIds.
        super(bindingComponent, root, 2, (androidx.constraintlayout.widget.Barrier) bindings[14], (com.dornerel.mcommerce.android.databinding.BogoProductRedesignBinding) bindings[13], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[4], (androidx.constraintlayout.widget.Guideline) bindings[15], (android.widget.ImageView) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (com.dornerel.mcommerce.android.customviews.CouponView) bindings[9], (com.dornerel.mcommerce.android.customviews.ProductPriceView) bindings[3], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[6], (com.dornerel.coreui.customviews.StepperView) bindings[11], (android.widget.TextView) bindings[7], (com.dornerel.mcommerce.android.widget.ButtonAnnouncingTextView) bindings[8], (android.view.View) bindings[12]);
        // Clears the tags that mapBindings used to locate the bound views.
        this.buyItAgain.setTag(null);
        this.description.setTag(null);
        this.image.setTag(null);
        this.itemParentLayout.setTag(null);
        this.offer.setTag(null);
        this.price.setTag(null);
        this.pricePerWeight.setTag(null);
        this.restrictedItemOverlay.setTag(null);
        this.sponsored.setTag(null);
        this.stepper.setTag(null);
        this.tvViewNoItemRedesign.setTag(null);
        this.tvViewSimilarRedesign.setTag(null);
        this.view1.setTag(null);
        setRootTag(root);
        // The listeners are created once here; each carries the source id that
        // _internalCallbackOnClick or _internalCallbackOnChange switches on.
        this.mCallback136 = new OnClickListener(this, 2);
        this.mCallback137 = new AnimationProgress(this, 3);
        this.mCallback135 = new OnClickListener(this, 1);
        // Marks everything dirty so the first pass fills every view and also runs the one-time
        // setup under bit 0x10.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x10, which the 0x16, 0x14 and 0x10 tests in executeBindings
     * all match. It also invalidates the included bogo binding before scheduling a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        bogoLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit, or if the included bogo binding has
     * pending bindings of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bogoLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by variable id to the matching setter; the ids are the same ones each setter
     * passes to notifyPropertyChanged. An unknown id changes nothing and returns false. The
     * Integer is unboxed for setPosition, so a null position variable throws a
     * NullPointerException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (503 == variableId) {
            setProduct((com.dornerel.mcommerce.android.model.ProductModel) variable);
        } else if (46 == variableId) {
            setPosition((Integer) variable);
        } else if (43 == variableId) {
            setViewModel((com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x4 wakes both the product block (0x14 mask) and the view-model block (0x16 mask),
     * because every view-model decision is made for the current product.
     */
    @Override
    public void setProduct(@Nullable com.dornerel.mcommerce.android.model.ProductModel Product) {
        this.mProduct = Product;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(503);
        super.requestRebind();
    }

    /**
     * Bit 0x8 is in none of executeBindings' masks, so a position change redraws nothing; the
     * value is read only when the card is clicked.
     */
    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    /**
     * Registers the view model as observed slot 1 before storing it, so its later change
     * notifications reach onChangeViewModel. Bit 0x2 reruns the visibility and clickability block
     * but not the product text block.
     */
    @Override
    public void setViewModel(@Nullable com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel ViewModel) {
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    /**
     * Forwards the owner so the included binding observes with the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bogoLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change on an observed slot to its handler; returns true only when that handler
     * marked something dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBogoLayout((com.dornerel.mcommerce.android.databinding.BogoProductRedesignBinding) object, fieldId);
            case 1:
                return onChangeViewModel((com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0 sets bit 0x1; other field ids are ignored. No mask in executeBindings tests
     * 0x1, and the included binding is rebound at the end of every pass.
     */
    private boolean onChangeBogoLayout(com.dornerel.mcommerce.android.databinding.BogoProductRedesignBinding BogoLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field id 0 on the view model reruns the view-model block through bit 0x2, just as
     * setViewModel does.
     */
    private boolean onChangeViewModel(com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the dirty bits under the lock, so changes that arrive mid-pass set
     * fresh bits for the next pass. Bits 0x20 and 0x40 record whether the view model is in edit
     * mode with unattended delivery, and 0x80 and 0x100 whether the product counts as restricted.
     * These four bits are derived in the local copy only and never stored.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields to locals once, so the whole pass reads a single product and a single
        // view model.
        ProductModel product = mProduct;
        MainActivityViewModel viewModel = mViewModel;
        List<OfferObject> productOffers = null;
        String productDisplayEstimateText = null;
        String productPriceUnit = null;
        String productWeightDescription = null;
        String productImageUrl = null;
        String productDescription = null;
        Double productOriginalPrice = null;
        // The views receive these defaults when product or view model is null: zero price and
        // quantities, false flags and null texts.
        double productPrice = 0.0;
        int productMaxQty = 0;
        int productQty = 0;
        boolean productShowApprox = false;
        boolean productBogoAvailable = false;
        boolean productShowDivider = false;
        String unavailabilityMessage = null;
        int unavailabilityMessageVisibility = 0;
        String weightText = null;
        boolean showWeightText = false;
        boolean viewModelIsToShowSponsoredText = false;
        boolean viewModelIsToShowStepperView = false;
        boolean viewModelIsToShowOfferText = false;
        boolean viewModelIsTextViewSimilarClickable = false;
        boolean viewModelIsToShowPriceText = false;
        boolean viewModelIsToShowBuyOneGetOneProductText = false;
        boolean viewModelIsInEditModeWithUnattendedDelivery = false;
        boolean viewModelIsToShowRestrictedItemOverlay = false;
        boolean viewModelIsToShowBuyItAgainText = false;
        boolean productRestricted = false;
        boolean itemClickable = false;
        String restrictedDescription = null;
        String contentDescription = null;

        // Runs for a view-model, product or full invalidation (0x2, 0x4, 0x10); a change to
        // position alone or the bogo layout alone skips it.
        if ((dirtyFlags & 0x16L) != 0) {
            // The product values are read only when product or full invalidation is dirty. On a
            // view-model-only pass they keep their defaults, and the block that applies them is
            // gated on 0x14 as well.
            if ((dirtyFlags & 0x14L) != 0) {
                ProductModelForView productProductModelForView = null;
                String productWeightString = null;
                if (product != null) {
                    productProductModelForView = product.getProductModelForView();
                    productWeightString = product.getWeightString();
                    productShowApprox = product.getShowApprox();
                    productPrice = product.getPrice();
                    productMaxQty = product.getMaxQty();
                    productQty = product.getQty();
                    productWeightDescription = product.getWeightDescription();
                    productOriginalPrice = product.getOriginalPrice();
                    productPriceUnit = product.getPriceUnit();
                    productOffers = product.getOffers();
                    productBogoAvailable = product.getBogoAvailable();
                    productDisplayEstimateText = product.getDisplayEstimateText();
                    productImageUrl = product.getImageUrl();
                    productDescription = product.getDescription();
                }
                // These helpers are called even when product is null, and they receive the null
                // product.
                unavailabilityMessageVisibility = ProductModelKt.getUnavailabilityMessageVisibility(product);
                unavailabilityMessage = ProductModelKt.getUnavailabilityMessage(product);
                productShowDivider = productProductModelForView != null ? productProductModelForView.getShowDivider() : false;
                // Built even when the weight string is null, which gives "(null)"; showWeightText
                // then hides the view. Example: a weight of "1 kg" gives "(1 kg)".
                weightText = "(" + productWeightString + ")";
                showWeightText = productWeightString != null;
            }

            // The view model judges each view against the current product, which may be null.
            if (viewModel != null) {
                viewModelIsToShowSponsoredText = viewModel.isToShowSponsoredText(product);
                viewModelIsToShowStepperView = viewModel.isToShowStepperView(product);
                viewModelIsToShowOfferText = viewModel.isToShowOfferText(product);
                viewModelIsTextViewSimilarClickable = viewModel.isTextViewSimilarClickable(product);
                viewModelIsToShowPriceText = viewModel.isToShowPriceText(product);
                viewModelIsToShowBuyOneGetOneProductText = viewModel.isToShowBuyOneGetOneProductText(product);
                viewModelIsInEditModeWithUnattendedDelivery = viewModel.isInEditModeWithUnattendedDelivery();
                viewModelIsToShowRestrictedItemOverlay = viewModel.isToShowRestrictedItemOverlay(product);
                viewModelIsToShowBuyItAgainText = viewModel.isToShowBuyItAgainText(product);
            }

            // Records edit mode as bit 0x40 (true) or 0x20 (false); only 0x40 lets the restriction
            // read below run.
            if (viewModelIsInEditModeWithUnattendedDelivery) {
                dirtyFlags |= 0x40L;
            } else {
                dirtyFlags |= 0x20L;
            }
        }

        // the restriction only counts while editing an order with unattended delivery
        if ((dirtyFlags & 0x40L) != 0 && product != null) {
            productRestricted = product.getRestricted();
        }

        if ((dirtyFlags & 0x16L) != 0) {
            if (!viewModelIsInEditModeWithUnattendedDelivery) {
                productRestricted = false;
            }
            // Bit 0x100 marks a restricted card and 0x80 an unrestricted one; either bit triggers
            // the description read below.
            if (productRestricted) {
                dirtyFlags |= 0x100L;
            } else {
                dirtyFlags |= 0x80L;
            }
            // A restricted card gets its click listener with clickable false.
            itemClickable = !productRestricted;
        }

        // Reads the description again because the product block above does not run on a
        // view-model-only pass; without this read the content description would be null.
        if ((dirtyFlags & 0x180L) != 0) {
            if (product != null) {
                productDescription = product.getDescription();
            }
            if ((dirtyFlags & 0x100L) != 0) {
                // Example: a description of "Red wine" becomes "Red wine " followed by the
                // attended-delivery-only string resource.
                restrictedDescription = productDescription + " " + itemParentLayout.getResources().getString(R.string.available_only_with_attended_delivery_desc);
            }
        }
        if ((dirtyFlags & 0x16L) != 0) {
            contentDescription = productRestricted ? restrictedDescription : productDescription;
        }

        // Applies the view model's per-product decisions. The clickable flags go in with the
        // listeners, so the card and the view-similar text keep their listeners but can be made
        // unclickable.
        if ((dirtyFlags & 0x16L) != 0) {
            this.bogoLayout.setIsVisible(viewModelIsToShowBuyOneGetOneProductText);
            CustomBindingAdaptersKt.setVisibility(this.buyItAgain, viewModelIsToShowBuyItAgainText);
            ViewBindingAdapter.setOnClick(this.itemParentLayout, this.mCallback135, itemClickable);
            CustomBindingAdaptersKt.setVisibility(this.offer, viewModelIsToShowOfferText);
            CustomBindingAdaptersKt.setInvisible(this.price, viewModelIsToShowPriceText);
            CustomBindingAdaptersKt.setVisibility(this.restrictedItemOverlay, viewModelIsToShowRestrictedItemOverlay);
            CustomBindingAdaptersKt.setVisibility(this.sponsored, viewModelIsToShowSponsoredText);
            CustomBindingAdaptersKt.setVisibility(this.stepper, viewModelIsToShowStepperView);
            ViewBindingAdapter.setOnClick(this.tvViewSimilarRedesign, this.mCallback136, viewModelIsTextViewSimilarClickable);

            // View.setContentDescription first appeared in API level 4, and this check guards that
            // call.
            if (getBuildSdkInt() >= 4) {

                this.itemParentLayout.setContentDescription(contentDescription);
            }
        }
        // Product-only block covering text, image, coupon, price, stepper limits and the
        // unavailability message. One visibility value goes to both the no-item message and the
        // view-similar link, so the two show and hide together.
        if ((dirtyFlags & 0x14L) != 0) {

            TextViewBindingAdapter.setText(this.description, productDescription);
            ProductModelKt.setProductCardImageUrl(this.image, productImageUrl);
            CouponViewKt.bindIsCollapsed(this.offer, productBogoAvailable);
            CouponViewKt.bindOffers(this.offer, productOffers);
            ProductPriceViewKt.bindOriginalPrice(this.price, productOriginalPrice);
            ProductPriceViewKt.bindPrice(this.price, productPrice);
            ProductPriceViewKt.bindPriceUnit(this.price, productPriceUnit);
            ProductPriceViewKt.setInvisible(this.price, productShowApprox);
            this.price.setApproxLabelText(productDisplayEstimateText);
            TextViewBindingAdapter.setText(this.pricePerWeight, weightText);
            CustomBindingAdaptersKt.setVisibility(this.pricePerWeight, showWeightText);
            BaseStepperViewKt.setMaxQuantity(this.stepper, productMaxQty);
            BaseStepperViewKt.setQuantity(this.stepper, productQty);
            BaseStepperViewKt.setStepperFor(this.stepper, productDescription);
            TextViewBindingAdapter.setText(this.tvViewNoItemRedesign, unavailabilityMessage);
            this.tvViewNoItemRedesign.setVisibility(unavailabilityMessageVisibility);
            this.tvViewSimilarRedesign.setVisibility(unavailabilityMessageVisibility);
            CustomBindingAdaptersKt.setInvisible(this.view1, productShowDivider);

            if (getBuildSdkInt() >= 4) {

                this.pricePerWeight.setContentDescription(productWeightDescription);
            }
        }
        // One-time setup that runs only on a full invalidation (bit 0x10): button announcement,
        // ripple and the stepper's animation callback. A product or view-model change alone does
        // not repeat it.
        if ((dirtyFlags & 0x10L) != 0) {

            CustomBindingAdaptersKt.addButtonAnnouncement(this.itemParentLayout, true);

            CustomBindingAdaptersKt.addRipple(this.itemParentLayout, true);

            StepperViewKt.setAnimationProgress(this.stepper, this.mCallback137);
        }
        // Rebinds the included bogo layout on every pass, after any visibility change set above.
        executeBindingsOn(bogoLayout);
    }

    /**
     * Switches on the source id: 1 (the card) opens product details with the current product and
     * position, and 2 (the view-similar text) opens similar items. The fields are read at click
     * time, so the click uses whatever was last set. With no view model the click does nothing,
     * and other ids are ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        com.dornerel.mcommerce.android.model.ProductModel product = mProduct;
        int position = mPosition;
        com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel viewModel = mViewModel;


        switch (sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openProductDetails(product, position);
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openSimilarItems(product);
                }
                break;
            }
        }
    }

    /**
     * Receives stepper animation progress without examining sourceId, and sets the image alpha to
     * the progress with a floor of 0.2. For example, 0.05 gives 0.2 and 0.7 stays 0.7.
     */
    @Override
    public final void _internalCallbackOnChange(int sourceId, float callbackArg_0) {
        if (this.image != null) {
            // keep the image at least slightly visible while the stepper animates
            this.image.setAlpha(callbackArg_0 < 0.2 ? 0.2f : callbackArg_0);
        }
    }
}
