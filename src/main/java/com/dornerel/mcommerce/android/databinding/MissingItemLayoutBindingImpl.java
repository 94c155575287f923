/*
 * Binds one missing-item row: image, description, price, quantity, a checkbox and a status line
 * are filled from a MissingItem and a RefundOrderDetailsViewModel. Setters and observed view-model
 * changes set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits and refreshes only the view groups whose masks they hit. Toggling the checkbox runs
 * two paths: the inverse listener marks the content description stale, and the checked-change
 * callback forwards the item and new state to the view model. Every setter, listener and
 * executeBindings shares one bit layout, so a new bit has to be added to each mask that should
 * react to it.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dornerel.mcommerce.android.R;

public class MissingItemLayoutBindingImpl extends MissingItemLayoutBinding implements com.dornerel.mcommerce.android.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The separator guideline has an id but no binding tag, so mapBindings finds it through this
     * table and puts it at slot 7.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.separator, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback120;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener checkboxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Installed on the checkbox only during the full-refresh pass, together with mCallback120.
        @Override
        public void onChange() {
            // the checked state feeds the content description, so rebind it
            synchronized(MissingItemLayoutBindingImpl.this) {
                // Bit 0x10 appears in the 0x3b gate and the 0x33 mask only, so the rebind re-reads
                // checkbox.isChecked() and resets the root's content description, and nothing
                // else.
                mDirtyFlags |= 0x10L;
            }
            requestRebind();
        }
    };

    /**
     * Starts with every bit set, so a check made before the constructor's invalidateAll still
     * reports pending work. Bits: 0x1 view model, 0x2 item, 0x8 view-model property 567, 0x10
     * checkbox checked state, 0x20 full refresh.
     */
    private long mDirtyFlags = -1L;

    public MissingItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: tagged views fill indexes 0 to 6 and the separator fills 7 through
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MissingItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only slot 0, the view model, is ever
        // registered.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            );
        this.checkbox.setTag(null);
        this.itemDescription.setTag(null);
        this.itemImage.setTag(null);
        this.itemPrice.setTag(null);
        this.itemQuantity.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback120 = new com.dornerel.mcommerce.android.generated.callback.OnCheckedChangeListener(this, 1);
        // Guarantees the first pass runs every group, including the one-time checkbox setup that
        // only bit 0x20 selects.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 is part of every mask in executeBindings, so it
                // alone forces all groups to refresh.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is waiting, including one raised while executeBindings was
            // already running.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 109, 46 and 43 map to item, position and view model; any other id returns false so
        // the caller can tell this layout has no such variable. A value of the wrong type fails
        // the cast.
        if (109 == variableId) {
            setItem((com.dornerel.mcommerce.android.model.MissingItem) variable);
        }
        else if (46 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (43 == variableId) {
            setViewModel((com.dornerel.mcommerce.android.viewmodel.RefundOrderDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.dornerel.mcommerce.android.model.MissingItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // The rebind is scheduled rather than run here, so several setters in a row lead to one
        // executeBindings pass.
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    /**
     * Stores the value only: no dirty bit is raised, no rebind is requested and executeBindings
     * never reads it, so changing it alone redraws nothing.
     */
    public void setPosition(int Position) {
        this.mPosition = Position;
    }
    public void setViewModel(@Nullable com.dornerel.mcommerce.android.viewmodel.RefundOrderDetailsViewModel ViewModel) {
        // Registers the view model as local field 0 so its property changes arrive in
        // onFieldChange; registering a new object replaces the observer on the old one.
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
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dornerel.mcommerce.android.viewmodel.RefundOrderDetailsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dornerel.mcommerce.android.viewmodel.RefundOrderDetailsViewModel ViewModel, int fieldId) {
        // Field id 0 reports the whole object as changed and reuses bit 0x1, refreshing every
        // model-driven group. Id 567 raises only 0x8, which among the inner masks only 0x2b (the
        // image URL) contains. Returning true asks for a rebind; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 567) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: bits raised by a setter during this pass stay in
        // mDirtyFlags and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemItemDescription = null;
        java.lang.String itemQtyStringFormat = null;
        java.lang.String viewModelGetMissingItemStatusTextItem = null;
        java.lang.String itemImageUrl = null;
        com.dornerel.mcommerce.android.model.MissingItem item = mItem;
        com.dornerel.mcommerce.android.viewmodel.RefundOrderDetailsViewModel viewModel = mViewModel;
        java.lang.String itemQty = null;
        java.lang.String itemCode = null;
        boolean viewModelMissingItemActiveItem = false;
        boolean viewModelMissingItemProcessedItem = false;
        java.util.Map<java.lang.String, java.lang.String> viewModelItemCodeMap = null;
        java.lang.String viewModelItemCodeMapItemCode = null;
        android.content.res.Resources itemQuantityResources = null;
        boolean checkboxCheckedBoolean = false;
        java.lang.String viewModelGetMissingItemDescriptionItemCheckboxCheckedBoolean = null;
        java.lang.String itemItemPriceFormat = null;
        int itemPriceTextColor = 0;
        int itemQuantityTextColor = 0;
        int itemDescriptionTextColor = 0;
        float itemImageAlpha = 0f;

        // Example: setItem alone leaves 0x2, which hits 0x22 (texts), 0x2b (image), 0x23 (status
        // and colours) and 0x33 (content description); only the 0x20 checkbox setup is skipped.
        if ((dirtyFlags & 0x3bL) != 0) {


            if ((dirtyFlags & 0x22L) != 0) {

                    if (item != null) {
                        // read item.getItemDescription()
                        itemItemDescription = item.getItemDescription();
                        // read item.getQty()
                        itemQty = item.getQty();
                        // read item.getFormattedPrice()
                        itemItemPriceFormat = item.getFormattedPrice();
                    }
                // read itemQuantity.getResources()
                itemQuantityResources = itemQuantity.getResources();
                // read itemQuantity.getResources().getString(R.string.missing_item_quantity, item.getQty())
                itemQtyStringFormat = itemQuantityResources.getString(R.string.missing_item_quantity, itemQty);
            }
            // The image URL needs the item code looked up in the view model's code map. A null map
            // or a missing code passes null to getImageUrl, and a null item leaves the URL null.
            if ((dirtyFlags & 0x2bL) != 0) {

                    if (item != null) {
                        // read item.getItemCode()
                        itemCode = item.getItemCode();
                    }
                if (viewModel != null) {
                    // read viewModel.getItemCodeMap()
                    viewModelItemCodeMap = viewModel.getItemCodeMap();
                }

                if ((viewModelItemCodeMap) != null) {
                    // read viewModel.getItemCodeMap().get(item.getItemCode())
                    viewModelItemCodeMapItemCode = viewModelItemCodeMap.get(itemCode);
                }

                if (item != null) {
                    // read item.getImageUrl(viewModel.getItemCodeMap().get(item.getItemCode()))
                    itemImageUrl = item.getImageUrl(viewModelItemCodeMapItemCode);
                }
            }
            if ((dirtyFlags & 0x23L) != 0) {

                // With no view model the three values keep their defaults, so the row is drawn as
                // inactive and unprocessed.
                if ((viewModel) != null) {
                    // read viewModel.getMissingItemStatusText(item)
                    viewModelGetMissingItemStatusTextItem = viewModel.getMissingItemStatusText(item);
                    // read viewModel.missingItemActive(item)
                    viewModelMissingItemActiveItem = viewModel.missingItemActive(item);
                    // read viewModel.missingItemProcessed(item)
                    viewModelMissingItemProcessedItem = viewModel.missingItemProcessed(item);
                }

                if ((dirtyFlags & 0x23L) != 0) {
                    if (viewModelMissingItemActiveItem) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }

                // Example: an active item gets charcoal text and image alpha 1.0; an inactive one
                // gets clay text and alpha 0.5.
                if (viewModelMissingItemActiveItem) {
                    // read @color/charcoal
                    itemPriceTextColor = getColorFromResource(itemPrice, R.color.charcoal);
                    itemQuantityTextColor = getColorFromResource(itemQuantity, R.color.charcoal);
                    itemDescriptionTextColor = getColorFromResource(this.itemDescription, R.color.charcoal);
                }
                else {
                    // read @color/clay
                    itemPriceTextColor = getColorFromResource(itemPrice, R.color.clay);
                    itemQuantityTextColor = getColorFromResource(itemQuantity, R.color.clay);
                    itemDescriptionTextColor = getColorFromResource(this.itemDescription, R.color.clay);
                }
                    // read viewModel.missingItemActive(item) ? 1.0f : 0.5f
                    itemImageAlpha = ((viewModelMissingItemActiveItem) ? (1.0f) : (0.5f));
            }
        }

        if ((dirtyFlags & 0x33L) != 0) {

                // read checkbox.isChecked()
                checkboxCheckedBoolean = checkbox.isChecked();
            if ((viewModel) != null) {
                // read viewModel.getMissingItemDescription(item, checkbox.isChecked())
                viewModelGetMissingItemDescriptionItemCheckboxCheckedBoolean = viewModel.getMissingItemDescription(item, checkboxCheckedBoolean);
            }
        }

        if ((dirtyFlags & 0x23L) != 0) {

            // The checkbox's visibility follows the active flag, the status line's visibility
            // follows the processed flag.
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setVisibility(this.checkbox, viewModelMissingItemActiveItem);
            this.itemDescription.setTextColor(itemDescriptionTextColor);
            this.itemPrice.setTextColor(itemPriceTextColor);
            this.itemQuantity.setTextColor(itemQuantityTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelGetMissingItemStatusTextItem);
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setVisibility(this.mboundView6, viewModelMissingItemProcessedItem);
            // View.setAlpha exists from API 11 and setContentDescription from API 4, hence the
            // build checks.
            if (getBuildSdkInt() >= 11) {
                this.itemImage.setAlpha(itemImageAlpha);
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Only a full refresh (0x20) runs this: the extra hit area from margin_30 and both
            // checkbox listeners are attached once, not on every data change.
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setExtraHitArea(this.checkbox, this.checkbox.getResources().getDimension(R.dimen.margin_30));
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkbox, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback120, (androidx.databinding.InverseBindingListener)checkboxandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemDescription, itemItemDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemPrice, itemItemPriceFormat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemQuantity, itemQtyStringFormat);
        }
        if ((dirtyFlags & 0x2bL) != 0) {

            // Passes the URL worked out in the 0x2b group, which may be null.
            com.dornerel.mcommerce.android.model.ProductModelKt.setProductCardImageUrl(this.itemImage, itemImageUrl);
        }
        if ((dirtyFlags & 0x33L) != 0) {

            if (getBuildSdkInt() >= 4) {
                // Describes the whole row from the item and the checkbox's checked state.
                this.mboundView0.setContentDescription(viewModelGetMissingItemDescriptionItemCheckboxCheckedBoolean);
            }
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // item
        com.dornerel.mcommerce.android.model.MissingItem item = mItem;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dornerel.mcommerce.android.viewmodel.RefundOrderDetailsViewModel viewModel = mViewModel;




        // sourceId is not consulted, since only the checkbox callback with id 1 exists. With no
        // view model the toggle is dropped; a null item is passed on as is.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // read viewModel.onMissingItemCheckedChanged(item, checked)
            viewModel.onMissingItemCheckedChanged(item, callbackArg_1);
        }
    }
}
