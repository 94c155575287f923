/*
 * Binds a product cart row layout to a ProductModel, a MainActivityViewModel, two integer
 * positions and an included bogo layout. Each setter stores its value, ORs a bit into mDirtyFlags
 * and asks for a rebind. executeBindings then snapshots and clears those bits and recomputes only
 * the view groups whose masks they touch. Observable changes on the view model and the include
 * arrive through onFieldChange, which sets bits the same way. The click listeners made in the
 * constructor route back through _internalCallbackOnClick, which reads the current product,
 * position and view model at click time and forwards to the view model.
 */
package com.dornerel.mcommerce.android.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dornerel.coreui.customviews.BaseStepperViewKt;
import com.dornerel.coreui.customviews.CustomBindingAdaptersKt;
import com.dornerel.mcommerce.android.R;
import com.dornerel.mcommerce.android.customviews.CartCouponViewKt;
import com.dornerel.mcommerce.android.customviews.ProductPriceViewKt;
import com.dornerel.mcommerce.android.model.OfferObject;
import com.dornerel.mcommerce.android.model.ProductModel;
import com.dornerel.mcommerce.android.model.ProductModelForView;
import com.dornerel.mcommerce.android.model.ProductModelKt;
import com.dornerel.mcommerce.android.util.AdobeTargetUtils;
import com.dornerel.mcommerce.android.util.CustomBindingAdapters;
import com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel;

import java.util.List;

/**
 * Implements the callback Listener interface so that the three click listeners created in the
 * constructor can dispatch by numeric source id into _internalCallbackOnClick rather than holding
 * separate lambdas.
 */
public class ProductCartItemBindingImpl extends ProductCartItemBinding  implements com.dornerel.mcommerce.android.generated.callback.OnClickListener.Listener {

    /**
     * Describes the single included layout, so mapBindings can create its child binding while
     * walking the row's views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expressions to their slots, 18 to 27, so they are still
     * exposed as fields of the binding.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for 28 slots, the same count passed to mapBindings; every slot index used below
        // must stay under 28.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        // The include tagged under root slot 0 is placed in slot 17 and inflated from the
        // bogo_product_redesign layout, which the constructor then casts to
        // BogoProductRedesignBinding.
        sIncludes.setIncludes(0, 
            new String[] {"bogo_product_redesign"},
            new int[] {17},
            new int[] {com.dornerel.mcommerce.android.R.layout.bogo_product_redesign});
        // Each put pairs a resource id with the slot the constructor reads; changing a slot here
        // without changing the matching cast in the constructor would hand the wrong view to a
        // field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dornerel.mcommerce.android.R.id.backgroundView, 18);
        sViewsWithIds.put(com.dornerel.mcommerce.android.R.id.tvNotesTitle, 19);
        sViewsWithIds.put(com.dornerel.mcommerce.android.R.id.labelForNote, 20);
        sViewsWithIds.put(com.dornerel.mcommerce.android.R.id.tv_character_count, 21);
        sViewsWithIds.put(com.dornerel.mcommerce.android.R.id.tvSubstitutionsTitle, 22);
        sViewsWithIds.put(com.dornerel.mcommerce.android.R.id.rb_same_brand, 23);
        sViewsWithIds.put(com.dornerel.mcommerce.android.R.id.rb_same_size, 24);
        sViewsWithIds.put(com.dornerel.mcommerce.android.R.id.rb_no_sub, 25);
        sViewsWithIds.put(com.dornerel.mcommerce.android.R.id.buttonSave, 26);
        sViewsWithIds.put(com.dornerel.mcommerce.android.R.id.barrier3, 27);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    /**
     * Listener for source id 3, attached to warningTv; mCallback49 above is source id 2 for
     * tvViewSimilarRedesign.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    /**
     * Listener for source id 1, attached to itemParentLayout, which opens product details.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Public entry point: mapBindings walks the inflated root once and returns a 28-element array
     * of views and the include binding, indexed by the slots declared in the static block.
     */
    public ProductCartItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the slot array and casts each slot to the field type the base class expects; the
     * order of the arguments must match the base constructor's parameter order exactly.
     */
    private ProductCartItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields: 0 for bogoLayout and 1 for the view
        // model, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[18]
            , (androidx.constraintlayout.widget.Barrier) bindings[27]
            , (com.dornerel.mcommerce.android.databinding.BogoProductRedesignBinding) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.Button) bindings[26]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[12]
            , (android.widget.EditText) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[20]
            , (android.widget.CheckBox) bindings[9]
            , (com.dornerel.mcommerce.android.customviews.CartCouponView) bindings[8]
            , (com.dornerel.mcommerce.android.customviews.ProductPriceView) bindings[4]
            , (android.widget.RadioButton) bindings[25]
            , (android.widget.RadioButton) bindings[23]
            , (android.widget.RadioButton) bindings[24]
            , (android.widget.RadioGroup) bindings[14]
            , (com.dornerel.coreui.customviews.StepperView) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags that mapBindings used to locate bound views, so the tags no longer hold
        // binding markers once the views are assigned to fields.
        this.buttonCancel.setTag(null);
        this.description.setTag(null);
        this.dividerLine.setTag(null);
        this.etNote.setTag(null);
        this.group.setTag(null);
        this.image.setTag(null);
        this.itemParentLayout.setTag(null);
        this.noSubstitutionCheckbox.setTag(null);
        this.offer.setTag(null);
        this.price.setTag(null);
        this.rgSubstitution.setTag(null);
        this.stepper.setTag(null);
        this.tvPreferences.setTag(null);
        this.tvRemove.setTag(null);
        this.tvViewNoItemRedesign.setTag(null);
        this.tvViewSimilarRedesign.setTag(null);
        this.warningTv.setTag(null);
        // Attaches this binding to the root view, so a lookup from the root returns this instance.
        setRootTag(root);
        // listeners
        mCallback49 = new com.dornerel.mcommerce.android.generated.callback.OnClickListener(this, 2);
        // Source ids 1, 2 and 3 are the switch cases in _internalCallbackOnClick; the id, not the
        // field name, decides which action runs.
        mCallback50 = new com.dornerel.mcommerce.android.generated.callback.OnClickListener(this, 3);
        mCallback48 = new com.dornerel.mcommerce.android.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind, so every view is filled even if no variable is ever set.
        invalidateAll();
    }

    /**
     * Assigns 0x40 rather than ORing it because every mask tested in executeBindings (0x44, 0x66,
     * 0x58 and 0x40) contains that bit, so it alone forces every group to be recomputed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // The include keeps its own dirty state, so it has to be invalidated separately or it
        // would keep its stale bindings.
        bogoLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or the included layout still has dirty bits; a clean
     * parent with a dirty include still returns true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
     * Dispatches a variable by its id to the matching typed setter; an unknown id returns false so
     * the caller can tell the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (503 == variableId) {
            setProduct((com.dornerel.mcommerce.android.model.ProductModel) variable);
        }
        else if (669 == variableId) {
            setCartItemFirstPosition((java.lang.Integer) variable);
        }
        else if (46 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (43 == variableId) {
            setViewModel((com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 feeds the 0x44 and 0x66 masks, so a new product recomputes nearly every view but not
     * the image top margin.
     */
    @Override
    public void setProduct(@Nullable com.dornerel.mcommerce.android.model.ProductModel Product) {
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(503);
        // requestRebind schedules binding instead of running it, so several setter calls in a row
        // merge into one executeBindings pass.
        super.requestRebind();
    }
    /**
     * Bit 0x8 belongs only to the 0x58 mask, so changing the first position only recomputes the
     * image top margin.
     */
    @Override
    public void setCartItemFirstPosition(int CartItemFirstPosition) {
        this.mCartItemFirstPosition = CartItemFirstPosition;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(669);
        super.requestRebind();
    }
    /**
     * Bit 0x10 is also in the 0x58 mask, so a new position affects only the image margin during
     * binding, although the click handler reads mPosition directly.
     */
    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    /**
     * updateRegistration listens to the new view model as observable local field 1 and drops the
     * listener on the previous one; bit 0x2 then drives the 0x66 edit-mode group.
     */
    @Override
    public void setViewModel(@Nullable com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel ViewModel) {
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    /**
     * Passing the owner on to the include lets lifecycle-aware values inside the bogo layout
     * update as well.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bogoLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable reports a change; localFieldId tells which one, and
     * returning true marks the binding as needing a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBogoLayout((com.dornerel.mcommerce.android.databinding.BogoProductRedesignBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x1, which no mask in executeBindings tests; its effect is that
     * hasPendingBindings reports true and the next pass runs executeBindingsOn for the include.
     */
    private boolean onChangeBogoLayout(com.dornerel.mcommerce.android.databinding.BogoProductRedesignBinding BogoLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field id 0 marks the whole view model dirty with 0x2, while property 565 sets 0x20; both
     * fall only inside the 0x66 mask, so view-model changes recompute just the substitution
     * checkbox and preferences visibility.
     */
    private boolean onChangeViewModel(com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 565) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Recomputes each view group whose mask matches the snapshot of dirty bits. Bits above 0x40
     * are set locally to record which side of each condition was taken, and later steps test them
     * so values are computed only where they are used.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the lock means a setter that runs during this pass sets fresh
        // bits for the next pass instead of having them cleared.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductModel product = mProduct;
        int cartItemFirstPosition = mCartItemFirstPosition;
        int position = mPosition;
        MainActivityViewModel viewModel = mViewModel;
        double productPrice = 0;
        java.lang.String productWeightString = null;
        java.lang.String productComment = null;
        java.lang.String productWeightDescription = null;
        boolean productPreferenceViewExpanded = false;
        boolean productWeightStringIsNull = false;
        boolean productCommentIsNull = false;
        boolean productWeightDescriptionIsNull = false;
        boolean productPreferenceViewCollapsed = false;
        boolean notNonSnapCartItem = false;
        boolean productOffersNotEmpty = false;
        boolean toShowSubstitutionAndPrefs = false;
        java.lang.String productSubstitutionValue = null;
        java.lang.String tvRemoveContentDescription = null;
        boolean productShowApprox = false;
        java.lang.Boolean productShowProp65Text = null;
        int productMaxQty = 0;
        int productQty = 0;
        java.lang.Double productOriginalPrice = null;
        int unavailabilityMessageVisibility = 0;
        java.lang.String unavailabilityMessage = null;
        boolean productPriceGt0 = false;
        boolean isNonSnapCartItem = false;
        List<OfferObject> productOffers = null;
        boolean productNoSubstitutionChecked = false;
        java.lang.String productPriceUnit = null;
        java.lang.String productImageUrl = null;
        Drawable warningTvDrawableStart = null;
        boolean productShowDivider = false;
        java.lang.String productDescription = null;

        // 0x66 covers product, view model, view-model property 565 and full invalidation; the
        // inner 0x44 block needs only product or full invalidation, because it reads nothing from
        // the view model.
        if ((dirtyFlags & 0x66L) != 0) {
            if ((dirtyFlags & 0x44L) != 0) {
                ProductModelForView productProductModelForView = null;
                java.lang.Boolean productShowProp65Icon = null;
                ProductModel.ViewType productViewType = null;

                // With a null product every local keeps its default from above, for example price
                // 0 and empty or null strings, and the views are bound from those defaults.
                if (product != null) {
                    // read product.productModelForView
                    productProductModelForView = product.getProductModelForView();
                    // read product.price
                    productPrice = product.getPrice();
                    // read product.viewType
                    productViewType = product.getViewType();
                    // read product.priceUnit
                    productPriceUnit = product.getPriceUnit();
                    // read product.offers
                    productOffers = product.getOffers();
                    // read product.substitutionValue
                    productSubstitutionValue = product.getSubstitutionValue();
                    // read product.showProp65Icon
                    productShowProp65Icon = product.getShowProp65Icon();
                    // read product.imageUrl
                    productImageUrl = product.getImageUrl();
                    // read product.description
                    productDescription = product.getDescription();
                    // read product.weightString
                    productWeightString = product.getWeightString();
                    // read product.showApprox
                    productShowApprox = product.getShowApprox();
                    // read product.comment
                    productComment = product.getComment();
                    // read product.showProp65Text
                    productShowProp65Text = product.getShowProp65Text();
                    // read product.maxQty
                    productMaxQty = product.getMaxQty();
                    // read product.qty
                    productQty = product.getQty();
                    // read product.weightDescription
                    productWeightDescription = product.getWeightDescription();
                    // read product.originalPrice
                    productOriginalPrice = product.getOriginalPrice();
                    // read product.noSubstitutionChecked
                    productNoSubstitutionChecked = product.getNoSubstitutionChecked();
                    // read product.preferenceViewExpanded
                    productPreferenceViewExpanded = product.getPreferenceViewExpanded();
                }
                // These helpers are called even when product is null and receive it unchanged.
                unavailabilityMessageVisibility = ProductModelKt.getUnavailabilityMessageVisibilityForCart(product);
                unavailabilityMessage = ProductModelKt.getUnavailabilityMessageForCart(product);
                if (productProductModelForView != null) {
                    // read product.productModelForView.showDivider
                    productShowDivider = productProductModelForView.getShowDivider();
                }
                // read product.price > 0
                productPriceGt0 = productPrice > 0.0;
                boolean showProp65Icon = ViewDataBinding.safeUnbox(productShowProp65Icon);
                // Fills the remove-button content description from the format string, the
                // localized remove label and the product description, in that order.
                tvRemoveContentDescription = String.format(tvRemove.getResources().getString(R.string.contentDescItemRemove),
                        tvRemove.getResources().getString(R.string.remove), productDescription);
                productWeightStringIsNull = productWeightString == null;
                productCommentIsNull = productComment == null;
                productWeightDescriptionIsNull = productWeightDescription == null;
                productPreferenceViewCollapsed = !productPreferenceViewExpanded;
                // Each branch bit records the outcome of one condition; 0x10000000 versus
                // 0x8000000, for example, later decides whether the collapsed or the expanded
                // preferences description is formatted.
                if ((dirtyFlags & 0x44L) != 0) {
                    if (showProp65Icon) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x44L) != 0) {
                    if (productWeightStringIsNull) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if ((dirtyFlags & 0x44L) != 0) {
                    if (productCommentIsNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x44L) != 0) {
                    if (productWeightDescriptionIsNull) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                if ((dirtyFlags & 0x44L) != 0) {
                    if (productPreferenceViewCollapsed) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                // A null view type leaves isNonSnapCartItem false, so the item is treated as not
                // non-SNAP and stays interactive.
                if (productViewType != null) {
                    // read product.viewType.equals(ProductModel.ViewType.NON_SNAP_CART_ITEM)
                    isNonSnapCartItem = productViewType.equals(ProductModel.ViewType.NON_SNAP_CART_ITEM);
                }
                boolean productOffersIsEmpty = false;
                if (productOffers != null) {
                    productOffersIsEmpty = productOffers.isEmpty();
                }
                // When the icon flag is false the drawable stays null, and binding null later
                // removes any start drawable left from an earlier product.
                if (showProp65Icon) {
                    warningTvDrawableStart = getDrawableFromResource(warningTv, R.drawable.prop_65_warning);
                }
                notNonSnapCartItem = !isNonSnapCartItem;
                productOffersNotEmpty = !productOffersIsEmpty;
                // Setting 0x100, 0x10000 and 0x1000000 together marks the not-non-SNAP branch for
                // the stepper, view-similar and related values, which are tested further down.
                if ((dirtyFlags & 0x44L) != 0) {
                    if (notNonSnapCartItem) {
                            dirtyFlags |= 0x100L | 0x10000L | 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x80L | 0x8000L | 0x800000L;
                    }
                }
                if ((dirtyFlags & 0x44L) != 0) {
                    if (productOffersNotEmpty) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
            }
            // Evaluated whenever product or view model is dirty, because the edit-mode visibility
            // below depends on it.
            toShowSubstitutionAndPrefs = ProductModelKt.isToShowSubstitutionAndPrefs(product);
            if ((dirtyFlags & 0x66L) != 0) {
                if (toShowSubstitutionAndPrefs) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // The session WYSIWYG flag is read at bind time and is not observed, so changing it
            // has no effect until the product changes or the binding is invalidated.
            if (!AdobeTargetUtils.getWysiwygEnabledForSession()) {
                    dirtyFlags |= 0x100000000L;
            }
            else {
                    dirtyFlags |= 0x80000000L;
            }
        }
        // the first cart item gets a smaller top margin on its image
        float imageTopMargin = 0f;
        // Example: position 3 with cartItemFirstPosition 3 gives margin_8; position 4 gives
        // margin_24.
        if ((dirtyFlags & 0x58L) != 0) {
            boolean isFirstCartItem = position == cartItemFirstPosition;
            if ((dirtyFlags & 0x58L) != 0) {
                if (isFirstCartItem) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
            Resources resources = image.getResources();
            imageTopMargin = resources.getDimension(isFirstCartItem ? R.dimen.margin_8 : R.dimen.margin_24);
        }
        java.lang.String etNoteText = null;
        java.lang.String priceWeightDescription = null;
        java.lang.String priceWeight = null;
        boolean groupVisible = false;
        if ((dirtyFlags & 0x44L) != 0) {
            // Null strings become empty strings so the text views and price view receive text
            // rather than null.
            etNoteText = productCommentIsNull ? "" : productComment;
            priceWeightDescription = productWeightDescriptionIsNull ? "" : productWeightDescription;
            priceWeight = productWeightStringIsNull ? "" : productWeightString;
            // The preferences group shows only when the item is not non-SNAP and its preference
            // view is expanded; a non-SNAP item keeps it hidden whatever the expanded flag says.
            groupVisible = notNonSnapCartItem ? productPreferenceViewExpanded : false;
        }
        boolean productDescriptionIsNull = false;
        boolean bogoVisible = false;
        // The description is read again only when a preferences content description is needed
        // (bits 0x18000000), and bogo availability only when WYSIWYG is off (bit 0x100000000).
        if ((dirtyFlags & 0x118000000L) != 0) {
            if ((dirtyFlags & 0x18000000L) != 0) {
                if (product != null) {
                    productDescription = product.getDescription();
                }
                productDescriptionIsNull = productDescription == null;
                if ((dirtyFlags & 0x18000000L) != 0) {
                    if (productDescriptionIsNull) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
            }
            if ((dirtyFlags & 0x100000000L) != 0 && product != null) {
                // read product.bogoAvailable
                bogoVisible = product.getBogoAvailable();
            }
        }
        // Example for a not non-SNAP item with offers present: price 4.99 gives stepper and offer
        // visible and view-similar hidden, while price 0 gives stepper and offer hidden and
        // view-similar visible.
        boolean stepperVisible = (dirtyFlags & 0x10000L) != 0 && productPrice != 0.0;
        boolean viewSimilarVisible = (dirtyFlags & 0x1000000L) != 0 && productPrice == 0.0;
        boolean offerVisible = (dirtyFlags & 0x40000L) != 0 && productPrice > 0.0;
        boolean inEditMode = false;
        // The view model is consulted only on the 0x2000 branch, where substitution and
        // preferences are not forced, so its edit-mode value matters only in that case.
        if ((dirtyFlags & 0x2000L) != 0 && viewModel != null) {
            // read viewModel.inEditMode
            inEditMode = viewModel.isInEditMode();
        }
        // Combined with the read above, the checkbox and preferences show when
        // isToShowSubstitutionAndPrefs is true or the view model is in edit mode.
        if ((dirtyFlags & 0x66L) != 0) {
            if (toShowSubstitutionAndPrefs) {
                inEditMode = true;
            }
        }
        else {
            inEditMode = false;
        }
        // A non-SNAP item hides the stepper and view-similar regardless of price; an empty offers
        // list hides the offer view; WYSIWYG mode hides the bogo layout even when it is available.
        if ((dirtyFlags & 0x44L) != 0) {
            if (!notNonSnapCartItem) {
                stepperVisible = false;
            }
            if (!productOffersNotEmpty) {
                offerVisible = false;
            }
            if (!notNonSnapCartItem) {
                viewSimilarVisible = false;
            }
            if (AdobeTargetUtils.getWysiwygEnabledForSession()) {
                bogoVisible = false;
            }
        }
        else {
            viewSimilarVisible = false;
            offerVisible = false;
            stepperVisible = false;
            bogoVisible = false;
        }
        java.lang.String prefCollapsedContentDescription = null;
        java.lang.String prefExpandedContentDescription = null;
        // Only the description matching the current collapsed or expanded state is formatted; the
        // other one stays null.
        if ((dirtyFlags & 0x18000000L) != 0) {
            java.lang.String descriptionForPreferences = productDescriptionIsNull ? "".replace("-", "hyphen") : productDescription;
            if ((dirtyFlags & 0x10000000L) != 0) {
                prefCollapsedContentDescription = String.format(tvPreferences.getResources().getString(R.string.contentDescItemPrefCollapsedItem),
                        descriptionForPreferences);
            }
            if ((dirtyFlags & 0x8000000L) != 0) {
                prefExpandedContentDescription = String.format(tvPreferences.getResources().getString(R.string.contentDescItemPrefExpandedItem),
                        descriptionForPreferences);
            }
        }
        java.lang.String tvPreferencesContentDescription = null;
        // Picks between the two descriptions prepared above using the collapsed flag, so exactly
        // one non-null string is applied.
        if ((dirtyFlags & 0x44L) != 0) {
            tvPreferencesContentDescription = productPreferenceViewCollapsed ? prefCollapsedContentDescription : prefExpandedContentDescription;
        }
        // batch finished
        if ((dirtyFlags & 0x44L) != 0) {
            this.bogoLayout.setIsVisible(bogoVisible);
            TextViewBindingAdapter.setText(this.description, productDescription);
            CustomBindingAdaptersKt.setInvisible(this.dividerLine, productShowDivider);
            TextViewBindingAdapter.setText(this.etNote, etNoteText);
            CustomBindingAdaptersKt.setVisibility(this.group, groupVisible);
            ProductModelKt.setProductCardImageUrl(this.image, productImageUrl);
            CustomBindingAdaptersKt.addButtonAnnouncement(this.itemParentLayout, notNonSnapCartItem);
            // setOnClick attaches the listener and sets clickable to the flag, so non-SNAP rows
            // keep the listener but are not clickable; the same pattern is used for view-similar
            // and the warning text.
            ViewBindingAdapter.setOnClick(this.itemParentLayout, mCallback48, notNonSnapCartItem);
            CompoundButtonBindingAdapter.setChecked(this.noSubstitutionCheckbox, productNoSubstitutionChecked);
            CustomBindingAdaptersKt.setVisibility(this.offer, offerVisible);
            CartCouponViewKt.bindDetailsTextView(this.offer, isNonSnapCartItem);
            CartCouponViewKt.bindOffers(this.offer, productOffers);
            // The price view gets the price-above-zero flag here, while the stepper and offer use
            // the price-derived flags computed earlier.
            CustomBindingAdaptersKt.setInvisible(this.price, productPriceGt0);
            ProductPriceViewKt.setVisibility(this.price, productShowApprox);
            ProductPriceViewKt.bindOriginalPrice(this.price, productOriginalPrice);
            ProductPriceViewKt.bindPrice(this.price, productPrice);
            ProductPriceViewKt.bindPriceUnit(this.price, productPriceUnit);
            this.price.setWeight(priceWeight);
            this.price.setWeightDescription(priceWeightDescription);
            ProductModelKt.setPreferenceInCart(this.rgSubstitution, productSubstitutionValue);
            CustomBindingAdaptersKt.setInvisible(this.stepper, stepperVisible);
            BaseStepperViewKt.setStepperFor(this.stepper, productDescription);
            BaseStepperViewKt.setMaxQuantity(this.stepper, productMaxQty);
            BaseStepperViewKt.setQuantity(this.stepper, productQty);
            TextViewBindingAdapter.setText(this.tvViewNoItemRedesign, unavailabilityMessage);
            this.tvViewNoItemRedesign.setVisibility(unavailabilityMessageVisibility);
            CustomBindingAdaptersKt.setVisibility(this.tvViewSimilarRedesign, viewSimilarVisible);
            CustomBindingAdaptersKt.addButtonAnnouncement(this.tvViewSimilarRedesign, notNonSnapCartItem);
            ViewBindingAdapter.setOnClick(this.tvViewSimilarRedesign, mCallback49, notNonSnapCartItem);
            TextViewBindingAdapter.setDrawableStart(this.warningTv, warningTvDrawableStart);
            CustomBindingAdapters.setVisibility(this.warningTv, productShowProp65Text);
            CustomBindingAdaptersKt.addButtonAnnouncement(this.warningTv, notNonSnapCartItem);
            CustomBindingAdapters.setUnderline(this.warningTv, notNonSnapCartItem);
            ViewBindingAdapter.setOnClick(this.warningTv, mCallback50, notNonSnapCartItem);
            // Content descriptions are set only when the build SDK level is at least 4.
            if(getBuildSdkInt() >= 4) {

                this.itemParentLayout.setContentDescription(productDescription);
                this.tvPreferences.setContentDescription(tvPreferencesContentDescription);
                this.tvRemove.setContentDescription(tvRemoveContentDescription);
            }
        }
        // These values never change, so they are applied only on full invalidation and not on each
        // product update.
        if ((dirtyFlags & 0x40L) != 0) {
            CustomBindingAdapters.setUnderline(this.buttonCancel, true);
            CustomBindingAdaptersKt.addRipple(this.itemParentLayout, true);
            CustomBindingAdaptersKt.addButtonAnnouncement(this.tvPreferences, true);
            CustomBindingAdaptersKt.addButtonAnnouncement(this.tvRemove, true);
        }
        // Runs on position, first-position or full invalidation, using the margin resolved in the
        // 0x58 block above.
        if ((dirtyFlags & 0x58L) != 0) {
            CustomBindingAdapters.setTopMargin(this.image, imageTopMargin);
        }
        if ((dirtyFlags & 0x66L) != 0) {
            CustomBindingAdaptersKt.setVisibility(this.noSubstitutionCheckbox, inEditMode);
            CustomBindingAdaptersKt.setVisibility(this.tvPreferences, inEditMode);
        }
        // Runs the include's own pending bindings after this layout's, so the setIsVisible value
        // applied above is bound within the same pass.
        executeBindingsOn(bogoLayout);
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads the fields at click time, so the action uses the product and position
        // bound most recently; with no view model the click does nothing.
        switch(sourceId) {
            case 1: {
                ProductModel product = mProduct;
                int position = mPosition;
                MainActivityViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.openProductDetails(product, position);
                }
                break;
            }
            case 2: {
                ProductModel product = mProduct;
                MainActivityViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.openSimilarItems(product);
                }
                break;
            }
            // The warning text opens the same details screen as the row, but passes true as an
            // extra argument.
            case 3: {
                ProductModel product = mProduct;
                int position = mPosition;
                MainActivityViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.openProductDetails(product, position, true);
                }
                break;
            }
        }
    }
}
