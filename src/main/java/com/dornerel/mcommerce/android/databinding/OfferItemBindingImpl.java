/*
 * Binds an offer row to an OfferAdapterViewModel: it shows the offer image, title and a label,
 * switches between two text views depending on whether the offer is clipped or applied, and
 * forwards clicks to the view model. setViewModel and property changes, routed through
 * onFieldChange, set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the object's lock and refreshes only the views whose masks match. Bit
 * 0x40 means a full refresh and is the only bit that also wires the click listeners, whose
 * callbacks come back through _internalCallbackOnClick by source id.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dornerel.coreui.customviews.CustomBindingAdaptersKt;
import com.dornerel.mcommerce.android.R;
import com.dornerel.mcommerce.android.generated.callback.OnClickListener;

public class OfferItemBindingImpl extends OfferItemBinding implements com.dornerel.mcommerce.android.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are mapped, so this stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // R.id.view is mapped to slot 6 of the bindings array, which the private constructor
        // passes to the superclass as its last view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView3 shows while the offer is neither clipped nor applied and calls clipOffer when
     * clicked; mboundView4 shows the label once the offer is clipped or applied.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    /**
     * mCallback9 (source id 1) goes on mboundView3 and mCallback10 (source id 2) on shopDeal
     * during the first full refresh.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root and fills a 7-slot array, indices 0 to 6, which the private
     * constructor unpacks by position.
     */
    public OfferItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to super is the number of observed local fields; only slot 0, the view model,
     * is ever registered.
     */
    private OfferItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.offerIv.setTag(null);
        this.offerPrice.setTag(null);
        this.shopDeal.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback9 = new OnClickListener(this, 1);
        mCallback10 = new OnClickListener(this, 2);
        // Starts from a full refresh, so the first executeBindings fills every view and attaches
        // the listeners created just above.
        invalidateAll();
    }

    /**
     * Replaces the flags rather than OR-ing into them; 0x40 is part of every mask in
     * executeBindings, so one pass redraws everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending work; the flags return to zero only at the start of
     * executeBindings.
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
     * Only variable id 43 is accepted, and its value must be an OfferAdapterViewModel or null or
     * the cast throws; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (43 == variableId) {
            setViewModel((com.dornerel.mcommerce.android.viewmodel.OfferAdapterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration moves the property listener to this view model in local slot 0, so its
     * changes reach onFieldChange as localFieldId 0. Bit 0x1 is in every refresh mask, so a new or
     * null view model redraws every view except the click wiring.
     */
    @Override
    public void setViewModel(@Nullable com.dornerel.mcommerce.android.viewmodel.OfferAdapterViewModel ViewModel) {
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
                return onChangeViewModel((com.dornerel.mcommerce.android.viewmodel.OfferAdapterViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each known field id sets its own bit (0 sets 0x1, 797 sets 0x2, 766 sets 0x4, 362 sets 0x8,
     * 843 sets 0x10, 455 sets 0x20), and unknown ids return false. For example, 362 sets 0x8,
     * which only the 0x49 mask contains, so only the offer title is reset.
     */
    private boolean onChangeViewModel(com.dornerel.mcommerce.android.viewmodel.OfferAdapterViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 797) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 766) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 362) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 843) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 455) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copying and clearing under the lock means a change arriving mid-pass sets a fresh bit for
     * the next pass instead of being lost. The local copy then gains derived bits: 0x80 or 0x100
     * for offerClipped false or true, 0x4000 or 0x2000 for its negation true or false, and
     * 0x200/0x800 or 0x400/0x1000 for offerApplied false or true.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelOfferClipped = false;
        java.lang.String viewModelOfferTitle = null;
        boolean viewModelOfferClipped1 = false;
        boolean viewModelOfferClipped2 = false;
        boolean viewModelOfferClipped3 = false;
        boolean viewModelOfferClipped4 = false;
        java.lang.String viewModelOfferImageUrl = null;
        java.lang.String viewModelUpdateLabelDescFalse = null;
        java.lang.String viewModelUpdateLabelDescTrue = null;
        android.graphics.drawable.Drawable viewModelOfferAppliedBooleanTrueMboundView4AndroidDrawableIcGreenViewModelOfferAppliedBooleanFalseMboundView4AndroidDrawableMultiDealsUnselected = null;
        boolean viewModelOfferClipped5 = false;
        boolean viewModelCmsBogo1 = false;
        com.dornerel.mcommerce.android.viewmodel.OfferAdapterViewModel viewModel = mViewModel;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelOfferAppliedBooleanTrueMboundView4AndroidColorCheckoutSavingColorMboundView4AndroidColorTextColorBlackViewModelOfferAppliedBooleanFalse = 0;
        boolean mboundView3Visibility = false;
        boolean mboundView4Visibility = false;

        if ((dirtyFlags & 0x7fL) != 0) {


            // With a null view model the URL stays null and cmsBogo false, and both are still
            // passed to the image adapter.
            if (((dirtyFlags & 0x47L) != 0) && (viewModel != null)) {
                    // read viewModel.productOfferImageUrl
                    viewModelOfferImageUrl = viewModel.getProductOfferImageUrl();
                    // read viewModel.cmsBogo
                    viewModelCmsBogo1 = viewModel.getCmsBogo();
            }
            // The visible text and the content description come from the same method, called with
            // false and with true.
            if (((dirtyFlags & 0x41L) != 0) && (viewModel != null)) {
                    // read viewModel.updateLabelDesc(true)
                    viewModelUpdateLabelDescTrue = viewModel.updateLabelDesc(true);
                    // read viewModel.updateLabelDesc(false)
                    viewModelUpdateLabelDescFalse = viewModel.updateLabelDesc(false);
            }
            // offerApplied true gives checkout_saving_color and ic_green for mboundView4; false,
            // or a null view model, gives text_color_black and multi_deals_unselected.
            if (((dirtyFlags & 0x61L) != 0)) {
                if (viewModel != null) {
                    // read viewModel.offerApplied
                    viewModelOfferClipped5 = viewModel.getOfferApplied();
                }
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelOfferClipped5) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read ViewModel.offerApplied ? checkout_saving_color : text_color_black
                    androidxDatabindingViewDataBindingSafeUnboxViewModelOfferAppliedBooleanTrueMboundView4AndroidColorCheckoutSavingColorMboundView4AndroidColorTextColorBlackViewModelOfferAppliedBooleanFalse = viewModelOfferClipped5 ? getColorFromResource(mboundView4, R.color.checkout_saving_color) : getColorFromResource(mboundView4, R.color.text_color_black);

                    // read ViewModel.offerApplied ? @drawable/ic_green : @drawable/multi_deals_unselected
                    viewModelOfferAppliedBooleanTrueMboundView4AndroidDrawableIcGreenViewModelOfferAppliedBooleanFalseMboundView4AndroidDrawableMultiDealsUnselected = viewModelOfferClipped5 ? getDrawableFromResource(mboundView4, R.drawable.ic_green) : getDrawableFromResource(mboundView4, R.drawable.multi_deals_unselected);
            }
            // When the offer is not clipped, this sets 0x80 and 0x4000, and those bits are what
            // let the next block read offerApplied.
            if (((dirtyFlags & 0x71L) != 0)) {
                if (viewModel != null) {
                    // read viewModel.offerClipped
                    viewModelOfferClipped4 = viewModel.getOfferClipped();
                }
                if((dirtyFlags & 0x71L) != 0) {
                    if(viewModelOfferClipped4) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read !ViewModel.offerClipped
                    viewModelOfferClipped = !viewModelOfferClipped4;
                if((dirtyFlags & 0x71L) != 0) {
                    if(viewModelOfferClipped) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
            if (((dirtyFlags & 0x49L) != 0)  && (viewModel != null)) {
                    // read viewModel.offerTitle
                    viewModelOfferTitle = viewModel.getOfferTitle();
            }
        }

        // Runs only when the offer is not clipped, the one case where both text views' visibility
        // also depends on offerApplied.
        if ((dirtyFlags & 0x4080L) != 0) {
            if (viewModel != null) {
                    // read viewModel.offerApplied
                    viewModelOfferClipped3 = viewModel.getOfferApplied();
            }
            if((dirtyFlags & 0x61L) != 0) {
                if(viewModelOfferClipped3) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x4080L) != 0) {

                    // read viewModel.offerApplied ? true : false
                    viewModelOfferClipped2 = viewModelOfferClipped3 ? true : false;
            }
            if((dirtyFlags & 0x4080L) != 0) {
                // viewModelOfferClipped1 is only needed when 0x4000 is set, since only then does
                // mboundView3's visibility read it.
                if((dirtyFlags & 0x4000L) != 0) {

                        // read !viewModel.offerApplied
                        viewModelOfferClipped1 = !viewModelOfferClipped3;
                }
            }
        }

        // Example: clipped false and applied true give viewModelOfferClipped true,
        // viewModelOfferClipped1 false and viewModelOfferClipped2 true, so mboundView3 hides and
        // mboundView4 shows. A null view model makes both reads false, so mboundView3 shows and
        // mboundView4 hides.
        if((dirtyFlags & 0x71L) != 0) {
            // shown only while the offer is neither clipped nor applied
            mboundView3Visibility = viewModelOfferClipped ? viewModelOfferClipped1 : false;
            // shown once the offer is clipped or applied
            mboundView4Visibility = viewModelOfferClipped4 ? true : viewModelOfferClipped2;

            CustomBindingAdaptersKt.setVisibility(this.mboundView3, mboundView3Visibility);
            CustomBindingAdaptersKt.setVisibility(this.mboundView4, mboundView4Visibility);
        }
        // Listeners and button announcements do not depend on view-model values, so they are set
        // only on a full refresh; the callbacks read mViewModel at click time.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView3.setOnClickListener(mCallback9);
            CustomBindingAdaptersKt.addButtonAnnouncement(this.mboundView3, true);
            CustomBindingAdaptersKt.addButtonAnnouncement(this.shopDeal, true);
            shopDeal.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            com.dornerel.mcommerce.android.util.CustomBindingAdapters.setDrawableTop(this.mboundView4, viewModelOfferAppliedBooleanTrueMboundView4AndroidDrawableIcGreenViewModelOfferAppliedBooleanFalseMboundView4AndroidDrawableMultiDealsUnselected);
            this.mboundView4.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelOfferAppliedBooleanTrueMboundView4AndroidColorCheckoutSavingColorMboundView4AndroidColorTextColorBlackViewModelOfferAppliedBooleanFalse);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelUpdateLabelDescFalse);
            // The description is set only when the reported build SDK is at least 4.
            if(getBuildSdkInt() >= 4) {
                this.mboundView4.setContentDescription(viewModelUpdateLabelDescTrue);
            }
        }
        if ((dirtyFlags & 0x47L) != 0) {

            // Both the URL and cmsBogo go to the adapter, so a change on bit 0x2 or 0x4 reloads
            // the image.
            com.dornerel.mcommerce.android.model.ProductModelKt.setProductOfferImageUrl(this.offerIv, viewModelOfferImageUrl, viewModelCmsBogo1);
        }
        // The offer title is written into offerPrice; bit 0x8 alone refreshes it.
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.offerPrice, viewModelOfferTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // Source id 1 is the click on mboundView3; mViewModel is copied into a local so the
            // null check and the call use the same reference even if setViewModel runs in between.
            case 1: {
                // ViewModel
                com.dornerel.mcommerce.android.viewmodel.OfferAdapterViewModel ViewModel = mViewModel;
                // ViewModel != null
                boolean ViewModelJavaLangObjectNull = false;
                // ViewModel != null
                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {


                    ViewModel.clipOffer();
                }
                break;
            }
            // Source id 2 is the click on shopDeal; with a null view model the click does nothing.
            case 2: {
                // ViewModel
                com.dornerel.mcommerce.android.viewmodel.OfferAdapterViewModel ViewModel = mViewModel;
                // ViewModel != null
                boolean ViewModelJavaLangObjectNull = false;
                // ViewModel != null
                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {


                    ViewModel.openOfferDetails();
                }
                break;
            }
        }
    }
}
