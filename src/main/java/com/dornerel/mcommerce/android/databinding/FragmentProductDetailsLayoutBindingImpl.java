/*
 * Binds a product details screen to a ProductDetailsViewModel and a ProductDetailsFragment.
 * Setters and view-model change notifications only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, reads only the view-model properties whose
 * bits are set, derives visibility flags, and writes only to the views that depend on them. The
 * view model is observed at local slot 0, while the fragment is read only when the warning text is
 * clicked, through mCallback26 and _internalCallbackOnClick. Every read and write of mDirtyFlags
 * happens under the instance lock.
 */
package com.dornerel.mcommerce.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.dornerel.coreui.customviews.CustomBindingAdaptersKt;
import com.dornerel.coreui.customviews.carousel.CarouselView;
import com.dornerel.mcommerce.android.R;
import com.dornerel.mcommerce.android.customviews.NonScrollExpandableListView;
import com.dornerel.mcommerce.android.customviews.ProductPriceView;
import com.dornerel.mcommerce.android.customviews.ProductPriceViewKt;
import com.dornerel.mcommerce.android.generated.callback.OnClickListener;
import com.dornerel.mcommerce.android.ui.ProductDetailsFragment;
import com.dornerel.mcommerce.android.util.CustomBindingAdapters;
import com.dornerel.mcommerce.android.viewmodel.ProductDetailsViewModel;

/**
 * Implements the click Listener interface so that mCallback26 can route taps back to
 * _internalCallbackOnClick on this instance.
 */
public class FragmentProductDetailsLayoutBindingImpl extends FragmentProductDetailsLayoutBinding implements com.dornerel.mcommerce.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that carry ids but no bound expressions to their slots in the 16-entry
        // bindings array, so mapBindings can find them. Slots 0 to 12 hold the views whose tags
        // the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.quantityButtonLayout, 13);
        sViewsWithIds.put(com.dornerel.client.android.tomthumb.R.id.carouselView, 14);
        sViewsWithIds.put(com.dornerel.client.android.tomthumb.R.id.productDetailsList, 15);
    }
    /**
     * Bits 0x1 (view model) and 0x2 (fragment) cover the two variables. Bits 0x4 through 0x10000
     * each cover one view-model property, and 0x20000 means invalidate everything. Higher bits are
     * set only on the local copy during one pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * This is the one click listener for warningText. It is created once in the constructor and
     * attached during a full bind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback26;

    public FragmentProductDetailsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 16 slots, indices 0 to 15, from the tagged views and the id table
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentProductDetailsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, and the view model is the only one. The
        // casts must follow the order of the base constructor's parameters.
        super(bindingComponent, root, 1
            , (com.dornerel.coreui.customviews.carousel.CarouselView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.dornerel.mcommerce.android.customviews.ProductPriceView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (com.dornerel.mcommerce.android.customviews.NonScrollExpandableListView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the layout's binding tags from the bound views, so they are no longer treated as
        // unbound markers.
        this.dealDescription.setTag(null);
        this.imageProduct.setTag(null);
        this.imageProductCopy.setTag(null);
        this.isProductOutOfStock.setTag(null);
        this.offerStatus.setTag(null);
        this.priceUnitField.setTag(null);
        this.productDeal.setTag(null);
        this.productNameTextView.setTag(null);
        this.productPricePerUnitTextView.setTag(null);
        this.rootLayout.setTag(null);
        this.rootScrollLayout.setTag(null);
        this.warningImage.setTag(null);
        this.warningText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback26 = new com.dornerel.mcommerce.android.generated.callback.OnClickListener(this, 1);
        // Queues a full first pass, so every view gets written and the click listener gets
        // attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value with only 0x20000. That bit is part of
                // every mask in executeBindings, so all reads and writes run, including the
                // listener line that tests 0x20000 alone.
                mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Branch bits are only ever set on executeBindings' local copy, so only bits from
            // setters and notifications make this true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false, which lets a caller know that this binding has no such
        // variable.
        boolean variableSet = true;
        // fragment
        if (83 == variableId) {
            setFragment((com.dornerel.mcommerce.android.ui.ProductDetailsFragment) variable);
        }
        // viewModel
        else if (43 == variableId) {
            setViewModel((com.dornerel.mcommerce.android.viewmodel.ProductDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.dornerel.mcommerce.android.ui.ProductDetailsFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // 0x2 is left out of 0x3fffd and out of every write mask, so setting the fragment
            // changes no view. It matters only when the click handler reads mFragment.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dornerel.mcommerce.android.viewmodel.ProductDetailsViewModel ViewModel) {
        // Moves the change observer at slot 0 from the previous view model to this one. A null
        // view model leaves nothing observed.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 is part of every read and write mask, so a new view model refreshes all views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, so any other id is ignored and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dornerel.mcommerce.android.viewmodel.ProductDetailsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dornerel.mcommerce.android.viewmodel.ProductDetailsViewModel ViewModel, int fieldId) {
        // whole view model
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // layoutVisibility
        else if (fieldId == 519) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // productImageUrl
        else if (fieldId == 543) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // productName
        else if (fieldId == 734) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // productPricePerUnitDesc
        else if (fieldId == 748) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // productPricePerUnit
        else if (fieldId == 494) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // warningIconVisible
        else if (fieldId == 475) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // warningTextVisible
        else if (fieldId == 324) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // productDeal
        else if (fieldId == 718) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // productOutOfStock
        else if (fieldId == 559) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // productBasePrice
        else if (fieldId == 717) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // productPrice
        else if (fieldId == 628) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // estText
        else if (fieldId == 634) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        // displayUnitQuantityText
        else if (fieldId == 682) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        // dealDescription
        else if (fieldId == 673) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        // offerStatus
        else if (fieldId == 754) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock. A notification that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dornerel.mcommerce.android.ui.ProductDetailsFragment fragment = mFragment;
        com.dornerel.mcommerce.android.viewmodel.ProductDetailsViewModel viewModel = mViewModel;
        double viewModelProductBasePrice = 0.0;
        double viewModelProductPrice = 0.0;
        boolean viewModelProductOutOfStock = false;
        boolean viewModelProductInStock = false;
        boolean viewModelDealDescriptionNotEmpty = false;
        boolean viewModelProductDealNotEmpty = false;
        boolean viewModelEstTextNull = false;
        boolean viewModelOfferStatusNotEmpty = false;
        boolean viewModelProductPricePerUnitVisible = false;
        boolean viewModelLayoutVisibility = false;
        boolean viewModelWarningIconVisible = false;
        boolean viewModelWarningTextVisible = false;
        boolean viewModelEstTextNotEmpty = false;
        java.lang.String viewModelDealDescription = null;
        java.lang.String viewModelDisplayUnitQuantityText = null;
        java.lang.String viewModelProductImageUrl = null;
        java.lang.String viewModelOfferStatus = null;
        java.lang.String viewModelEstText = null;
        java.lang.String viewModelProductDeal = null;
        java.lang.String viewModelProductName = null;
        java.lang.String viewModelProductPricePerUnitDesc = null;
        java.lang.String productPricePerUnitText = null;

        // 0x3fffd covers every stored bit except the fragment's 0x2.
        if ((dirtyFlags & 0x3fffdL) != 0) {

            // 0x28401 is 0x20000 (full), 0x8000 (dealDescription), 0x400 (productOutOfStock) and
            // 0x1 (view model). Stock is included because it decides the description's visibility.
            if ((dirtyFlags & 0x28401L) != 0) {
                if (viewModel != null) {
                    // read viewModel.dealDescription
                    viewModelDealDescription = viewModel.getDealDescription();
                }
                // read !(viewModel.dealDescription)?.isEmpty()
                viewModelDealDescriptionNotEmpty = viewModelDealDescription != null ? !viewModelDealDescription.isEmpty() : true;
                // A null description counts as not empty, so stock alone then decides visibility.
                // The branch taken is kept in the local bits 0x2000000 or 0x1000000 for the stock
                // re-read further down.
                if (viewModelDealDescriptionNotEmpty) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }

            if ((dirtyFlags & 0x20601L) != 0) {
                if (viewModel != null) {
                    // read viewModel.productDeal
                    viewModelProductDeal = viewModel.getProductDeal();
                }
                // read !(viewModel.productDeal)?.isEmpty()
                viewModelProductDealNotEmpty = viewModelProductDeal != null ? !viewModelProductDeal.isEmpty() : true;
                // This is the same pattern for productDeal, whose mask adds 0x200 and 0x400. The
                // local bit 0x80000 records that the deal is not empty.
                if (viewModelProductDealNotEmpty) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }

            // Simple reads use the full bit, the view-model bit and their own property bit, so
            // 0x20011 is 0x20000, 0x10 and 0x1. With a null view model the default null, false or
            // 0.0 remains.
            if ((dirtyFlags & 0x20011L) != 0 && viewModel != null) {
                // read viewModel.productName
                viewModelProductName = viewModel.getProductName();
            }

            if ((dirtyFlags & 0x22001L) != 0) {
                if (viewModel != null) {
                    // read viewModel.estText
                    viewModelEstText = viewModel.getEstText();
                }
                // read (viewModel.estText) == (null)
                viewModelEstTextNull = viewModelEstText == null;
                // A null estText is recorded in the local bit 0x800000 and is replaced by an empty
                // string later in this pass.
                if (viewModelEstTextNull) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }

            if ((dirtyFlags & 0x20009L) != 0 && viewModel != null) {
                // read viewModel.productImageUrl
                viewModelProductImageUrl = viewModel.getProductImageUrl();
            }

            if ((dirtyFlags & 0x20081L) != 0 && viewModel != null) {
                // read viewModel.warningIconVisible
                viewModelWarningIconVisible = viewModel.getWarningIconVisible();
            }

            // Both prices stay at 0.0 when there is no view model.
            if ((dirtyFlags & 0x21001L) != 0 && viewModel != null) {
                // read viewModel.productPrice
                viewModelProductPrice = viewModel.getProductPrice();
            }

            if ((dirtyFlags & 0x20801L) != 0 && viewModel != null) {
                // read viewModel.productBasePrice
                viewModelProductBasePrice = viewModel.getProductBasePrice();
            }

            if ((dirtyFlags & 0x20005L) != 0 && viewModel != null) {
                // read viewModel.layoutVisibility
                viewModelLayoutVisibility = viewModel.getLayoutVisibility();
            }

            if ((dirtyFlags & 0x20101L) != 0 && viewModel != null) {
                // read viewModel.warningTextVisible
                viewModelWarningTextVisible = viewModel.getWarningTextVisible();
            }

            if ((dirtyFlags & 0x20021L) != 0 && viewModel != null) {
                // read viewModel.productPricePerUnitDesc
                viewModelProductPricePerUnitDesc = viewModel.getProductPricePerUnitDesc();
            }

            if ((dirtyFlags & 0x20041L) != 0) {
                java.lang.String viewModelProductPricePerUnit = null;
                if (viewModel != null) {
                    // read viewModel.productPricePerUnit
                    viewModelProductPricePerUnit = viewModel.getProductPricePerUnit();
                }
                // read viewModel.productPricePerUnit?.isEmpty
                boolean viewModelProductPricePerUnitEmpty = viewModelProductPricePerUnit != null ? viewModelProductPricePerUnit.isEmpty() : false;
                // read context.getResources().getString(R.string.product_price_per_unit)
                productPricePerUnitText = String.format(productPricePerUnitTextView.getResources().getString(R.string.product_price_per_unit), viewModelProductPricePerUnit);
                viewModelProductPricePerUnitVisible = !viewModelProductPricePerUnitEmpty;
            }

            if ((dirtyFlags & 0x20401L) != 0) {
                if (viewModel != null) {
                    // read viewModel.productOutOfStock
                    viewModelProductOutOfStock = viewModel.getProductOutOfStock();
                }
                // This is a plain negation, so a null view model reads as in stock.
                viewModelProductInStock = !viewModelProductOutOfStock;
            }

            if ((dirtyFlags & 0x24001L) != 0 && viewModel != null) {
                // read viewModel.displayUnitQuantityText
                viewModelDisplayUnitQuantityText = viewModel.getDisplayUnitQuantityText();
            }

            // 0x30401 is 0x20000, 0x10000 (offerStatus), 0x400 (stock) and 0x1. The local bit
            // 0x200000 marks a non-empty offer status.
            if ((dirtyFlags & 0x30401L) != 0) {
                if (viewModel != null) {
                    // read viewModel.offerStatus
                    viewModelOfferStatus = viewModel.getOfferStatus();
                }
                // read !(viewModel.offerStatus)?.isEmpty()
                viewModelOfferStatusNotEmpty = viewModelOfferStatus != null ? !viewModelOfferStatus.isEmpty() : true;
                if (viewModelOfferStatusNotEmpty) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
        }
        if ((dirtyFlags & 0x22001L) != 0) {
            // read ((viewModel.estText) == (null)) ? ("") : (viewModel.estText)
            if (viewModelEstTextNull) {
                viewModelEstText = "";
            }
            viewModelEstTextNotEmpty = viewModelEstText != null ? !viewModelEstText.isEmpty() : true;
        }
        // a non-empty deal, offer or description needs the stock state
        if ((dirtyFlags & 0x2280000L) != 0) {
            // 0x2280000 ORs the three not-empty branch bits. If only productDeal changed (0x200),
            // the stock block guarded by 0x20401 was skipped, so stock must be read here or
            // in-stock would stay false.
            if (viewModel != null) {
                // read viewModel.productOutOfStock
                viewModelProductOutOfStock = viewModel.getProductOutOfStock();
            }
            viewModelProductInStock = !viewModelProductOutOfStock;
        }
        // Visibility needs the group to be dirty, the text to be not empty and the item to be in
        // stock. "Buy 2" in stock gives true, out of stock gives false, and "" always gives false.
        boolean productDealVisible = (dirtyFlags & 0x20601L) != 0 && viewModelProductDealNotEmpty ? viewModelProductInStock : false;
        boolean offerStatusVisible = (dirtyFlags & 0x30401L) != 0 && viewModelOfferStatusNotEmpty ? viewModelProductInStock : false;
        boolean dealDescriptionVisible = (dirtyFlags & 0x28401L) != 0 && viewModelDealDescriptionNotEmpty ? viewModelProductInStock : false;
        // batch finished

        if ((dirtyFlags & 0x28001L) != 0) {
            // The text uses 0x28001 while visibility uses 0x28401, so a stock change re-evaluates
            // visibility without setting the text again.
            TextViewBindingAdapter.setText(this.dealDescription, viewModelDealDescription);
        }
        if ((dirtyFlags & 0x28401L) != 0) {
            CustomBindingAdaptersKt.setVisibility(this.dealDescription, dealDescriptionVisible);
        }
        if ((dirtyFlags & 0x20009L) != 0) {
            // Both image views receive the same URL whenever the URL or the view model changes.
            CustomBindingAdapters.setProductImageUrl(this.imageProduct, viewModelProductImageUrl);
            CustomBindingAdapters.setProductImageUrl(this.imageProductCopy, viewModelProductImageUrl);
        }
        if ((dirtyFlags & 0x20401L) != 0) {
            // The out-of-stock view shows when out of stock, and the price field and quantity row
            // show when in stock.
            CustomBindingAdaptersKt.setVisibility(this.isProductOutOfStock, viewModelProductOutOfStock);
            CustomBindingAdaptersKt.setVisibility(this.priceUnitField, viewModelProductInStock);
            CustomBindingAdaptersKt.setVisibility(this.quantityButtonLayout, viewModelProductInStock);
        }
        if ((dirtyFlags & 0x30001L) != 0) {
            TextViewBindingAdapter.setText(this.offerStatus, viewModelOfferStatus);
        }
        if ((dirtyFlags & 0x30401L) != 0) {
            CustomBindingAdaptersKt.setVisibility(this.offerStatus, offerStatusVisible);
        }
        if ((dirtyFlags & 0x20801L) != 0) {
            // Each part of the price view has its own bit: base price 0x800, price 0x1000,
            // estimate 0x2000 and unit text 0x4000.
            ProductPriceViewKt.bindOriginalPrice(this.priceUnitField, viewModelProductBasePrice);
        }
        if ((dirtyFlags & 0x21001L) != 0) {
            ProductPriceViewKt.bindPrice(this.priceUnitField, viewModelProductPrice);
        }
        if ((dirtyFlags & 0x22001L) != 0) {
            ProductPriceViewKt.setVisibility(this.priceUnitField, viewModelEstTextNotEmpty);
            // Receives "" rather than null when estText was missing.
            this.priceUnitField.setApproxLabelText(viewModelEstText);
        }
        if ((dirtyFlags & 0x24001L) != 0) {
            ProductPriceViewKt.bindPriceUnit(this.priceUnitField, viewModelDisplayUnitQuantityText);
        }
        if ((dirtyFlags & 0x20201L) != 0) {
            TextViewBindingAdapter.setText(this.productDeal, viewModelProductDeal);
        }
        if ((dirtyFlags & 0x20601L) != 0) {
            CustomBindingAdaptersKt.setVisibility(this.productDeal, productDealVisible);
        }
        if ((dirtyFlags & 0x20011L) != 0) {
            TextViewBindingAdapter.setText(this.productNameTextView, viewModelProductName);
        }
        // setContentDescription is guarded by the build SDK check at level 4.
        if ((dirtyFlags & 0x20021L) != 0 && getBuildSdkInt() >= 4) {
            this.productPricePerUnitTextView.setContentDescription(viewModelProductPricePerUnitDesc);
        }
        if ((dirtyFlags & 0x20041L) != 0) {
            TextViewBindingAdapter.setText(this.productPricePerUnitTextView, productPricePerUnitText);
            CustomBindingAdaptersKt.setVisibility(this.productPricePerUnitTextView, viewModelProductPricePerUnitVisible);
        }
        if ((dirtyFlags & 0x20005L) != 0) {
            CustomBindingAdaptersKt.setVisibility(this.rootLayout, viewModelLayoutVisibility);
        }
        if ((dirtyFlags & 0x20081L) != 0) {
            CustomBindingAdaptersKt.setVisibility(this.warningImage, viewModelWarningIconVisible);
        }
        if ((dirtyFlags & 0x20000L) != 0) {
            // This runs only on full invalidation, that is, on the first bind and after each
            // invalidateAll, since the listener object never changes.
            InstrumentationCallbacks.setOnClickListenerCalled(this.warningText, mCallback26);
        }
        if ((dirtyFlags & 0x20101L) != 0) {
            CustomBindingAdaptersKt.setVisibility(this.warningText, viewModelWarningTextVisible);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dornerel.mcommerce.android.ui.ProductDetailsFragment fragment = mFragment;
        boolean fragmentJavaLangObjectNull = false;

        // The flag holds true when fragment is not null. sourceId is not checked, since
        // mCallback26 is the only callback, and with no fragment a tap does nothing.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {
            fragment.prop65Clicked();
        }
    }
}
