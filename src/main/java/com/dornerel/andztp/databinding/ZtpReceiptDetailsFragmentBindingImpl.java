/*
 * Binds the receipt details screen to a ReceiptDetailsViewModel. It maps the inflated layout's 21
 * views into fields, listens to the view model and an included transaction-details binding, and
 * pushes derived text, visibility and an arrow drawable into the views. Change notifications set
 * bits in mDirtyFlags and request a rebind; executeBindings later takes and clears those bits and
 * recomputes only the values whose mask matches. Until setViewModel supplies a model, the view
 * model reads fall back to false or null. A tap on lytFinalTotal reaches the view model's
 * showHideDetailsClicked through the one click callback.
 */
package com.dornerel.andztp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dornerel.andztp.BR;
import com.dornerel.andztp.R;

/**
 * Implements the callback Listener so that clicks wrapped by mCallback64 come back into
 * _internalCallbackOnClick on this binding.
 */
public class ZtpReceiptDetailsFragmentBindingImpl extends ZtpReceiptDetailsFragmentBinding implements com.dornerel.andztp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has 21 mapped views in all; view index 7 (lytReceiptDetails) hosts the
        // included ztp_transaction_details layout, which is bound as view index 13.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(7, 
            new String[] {"ztp_transaction_details"},
            new int[] {13},
            new int[] {com.dornerel.andztp.R.layout.ztp_transaction_details});
        // Views that have ids but no binding expressions are found by id and placed at indices 14
        // to 20 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dornerel.andztp.R.id.txtNoReceipts, 14);
        sViewsWithIds.put(com.dornerel.andztp.R.id.txtDivider7, 15);
        sViewsWithIds.put(com.dornerel.andztp.R.id.lytHeader, 16);
        sViewsWithIds.put(com.dornerel.andztp.R.id.lytTableHeaderContent, 17);
        sViewsWithIds.put(com.dornerel.andztp.R.id.rvReceiptDetails, 18);
        sViewsWithIds.put(com.dornerel.andztp.R.id.lytDiscounts, 19);
        sViewsWithIds.put(com.dornerel.andztp.R.id.txtHeaderType, 20);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Holds the show/hide arrow; its drawable is switched between the down and up icons whenever
     * showDownArrow changes.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback64;

    public ZtpReceiptDetailsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills an array of 21 entries, indexed to match
        // sIncludes and sViewsWithIds, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ZtpReceiptDetailsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 2 is the number of observable local fields: slot 0 is the included binding and
        // slot 1 is the view model, which match the two cases in onFieldChange. Each array index
        // is cast to its expected view type, so the indices must match the layout mapping above.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[17]
            , (com.dornerel.andztp.databinding.ZtpTransactionDetailsBinding) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.ScrollView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            );
        // Clearing the tags removes the markers the layout used to locate these views during
        // mapping, so the views keep no binding-only tag.
        this.lytAdditionalDiscount.setTag(null);
        this.lytError.setTag(null);
        this.lytFinalTotal.setTag(null);
        this.lytReceiptDetails.setTag(null);
        this.lytShowDetails.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.rvBasketDiscounts.setTag(null);
        this.svDetails.setTag(null);
        this.txtDateAndTime.setTag(null);
        this.txtDivider1.setTag(null);
        this.txtFinalTotalTopValue.setTag(null);
        this.txtStoreAddress.setTag(null);
        // Attaches this binding to the root view so that the root can later be used to look the
        // binding up.
        setRootTag(root);
        // listeners
        mCallback64 = new com.dornerel.andztp.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial value of mDirtyFlags with 0x20, so the first pass runs
        // every block and also sets the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 is contained in every mask that executeBindings
                // tests, so this one bit is enough to force a full rebind.
                mDirtyFlags = 0x20L;
        }
        // The included binding keeps its own dirty state, so it has to be invalidated separately.
        lytTransactionDetails.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if either this binding or the included transaction-details
            // binding still has dirty bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (lytTransactionDetails.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.viewModel, so a caller can tell that the variable
        // was ignored.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dornerel.andztp.viewmodel.ReceiptDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dornerel.andztp.viewmodel.ReceiptDetailsViewModel ViewModel) {
        // Registers the new model in observable slot 1, which routes its property changes into
        // onChangeViewModel and drops the listener on any previous model.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is part of the 0x26, 0x32, 0x2a and 0x22 masks, so a new model refreshes
            // every view-model-driven value but does not set the click listener again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so that the included layout observes on the same lifecycle as this
        // one.
        lytTransactionDetails.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId is the slot given to updateRegistration; any unknown slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeLytTransactionDetails((com.dornerel.andztp.databinding.ZtpTransactionDetailsBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.dornerel.andztp.viewmodel.ReceiptDetailsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLytTransactionDetails(com.dornerel.andztp.databinding.ZtpTransactionDetailsBinding LytTransactionDetails, int fieldId) {
        // Only a whole-object change (BR._all) from the included binding is recorded.
        // executeBindings does not test bit 0x1 itself but always calls executeBindingsOn for the
        // included binding.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.dornerel.andztp.viewmodel.ReceiptDetailsViewModel ViewModel, int fieldId) {
        // Each view model property sets its own bit so that only the dependent blocks rerun. For
        // example, a showError change sets 0x4, which matches the 0x26 mask but not 0x32 or 0x2a,
        // so only the error and detail visibilities are touched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.showError) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.receiptDetails) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.showDownArrow) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock means that a change arriving during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelShowError = false;
        int viewModelShowErrorViewVISIBLEViewGONE = 0;
        int viewModelShowErrorViewGONEViewVISIBLE = 0;
        boolean viewModelShowDownArrow = false;
        android.graphics.drawable.Drawable viewModelShowDownArrowMboundView5DrawableIcArrowDownMboundView5DrawableIcArrowUp = null;
        com.dornerel.andztp.viewmodel.ReceiptDetailsViewModel viewModel = mViewModel;
        com.dornerel.andztp.model.ReceiptDetail viewModelReceiptDetails = null;
        java.lang.String viewModelReceiptDetailsDateString = null;
        java.util.List<com.dornerel.andztp.model.BasketDiscount> viewModelReceiptDetailsBasketDiscounts = null;
        java.lang.String viewModelReceiptDetailsFinalTotal = null;
        com.dornerel.andztp.model.Address viewModelReceiptDetailsAddress = null;
        java.lang.String viewModelReceiptDetailsTimeString = null;
        boolean viewModelReceiptDetailsDateStringNotNull = false;
        boolean viewModelReceiptDetailsBasketDiscountsNotNull = false;
        boolean viewModelReceiptDetailsFinalTotalNotNull = false;
        boolean viewModelReceiptDetailsTimeStringNotNull = false;
        java.lang.String finalTotalIsViewModelReceiptDetailsFinalTotal = null;
        java.lang.String viewModelReceiptDetailsFinalTotalContentDescription = null;
        java.lang.String viewModelReceiptDetailsAddressLine1 = null;
        boolean viewModelReceiptDetailsAddressLine1NotNull = false;
        java.lang.String viewModelReceiptDetailsAddressState = null;
        java.lang.String viewModelReceiptDetailsAddressZipcode = null;
        java.lang.String viewModelReceiptDetailsStoreAddress = null;
        java.lang.String viewModelReceiptDetailsDateStringText = null;
        java.lang.String viewModelReceiptDetailsFinalTotalDollar = null;
        int viewModelReceiptDetailsBasketDiscountsSize = 0;
        boolean viewModelReceiptDetailsBasketDiscountsSize0 = false;
        boolean viewModelReceiptDetailsHasBasketDiscounts = false;
        int viewModelReceiptDetailsHasBasketDiscountsViewVISIBLEViewGONE = 0;
        java.lang.String viewModelReceiptDetailsTimeStringText = null;
        java.lang.String viewModelReceiptDetailsDateAndTime = null;
        java.lang.String viewModelReceiptDetailsFinalTotalTopValue = null;

        // The mask 0x3e covers bits 0x2 through 0x20. Changes to the included binding alone (0x1)
        // skip all view model reads.
        if ((dirtyFlags & 0x3eL) != 0) {


            // When the model is null, showError is treated as false: the error layout is GONE, and
            // the details area and arrow row are VISIBLE.
            if ((dirtyFlags & 0x26L) != 0) {
                        viewModelShowError = viewModel != null ? viewModel.getShowError() : false;
                if((dirtyFlags & 0x26L) != 0) {
                    if(viewModelShowError) {
                            // Bits above 0x20 are set only on this local copy, to record which
                            // side of a condition was taken for later blocks.
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400000L;
                    }
                }
                    viewModelShowErrorViewVISIBLEViewGONE = ((viewModelShowError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    viewModelShowErrorViewGONEViewVISIBLE = ((viewModelShowError) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Runs for a new model, a showDownArrow change or a full rebind. The arrow shows
            // ic_arrow_down when showDownArrow is true and ic_arrow_up otherwise, including when
            // the model is null.
            if ((dirtyFlags & 0x32L) != 0) {


                    // read viewModel.showDownArrow
                        viewModelShowDownArrow = viewModel != null ? viewModel.getShowDownArrow() : false;
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelShowDownArrow) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.showDownArrow ? @drawable/ic_arrow_down : @drawable/ic_arrow_up
                    viewModelShowDownArrowMboundView5DrawableIcArrowDownMboundView5DrawableIcArrowUp = ((viewModelShowDownArrow) ? (getDrawableFromResource(mboundView5, R.drawable.ic_arrow_down)) : (getDrawableFromResource(mboundView5, R.drawable.ic_arrow_up)));
                }
            // If receiptDetails is null, every field read from it stays null, so the later blocks
            // produce empty texts and hide the discount views.
            if ((dirtyFlags & 0x2aL) != 0) {


                    // read viewModel.receiptDetails
                        viewModelReceiptDetails = viewModel != null ? viewModel.getReceiptDetails() : null;


                if (viewModelReceiptDetails != null) {
                        viewModelReceiptDetailsDateString = viewModelReceiptDetails.getDateString();
                        viewModelReceiptDetailsBasketDiscounts = viewModelReceiptDetails.getBasketDiscounts();
                        viewModelReceiptDetailsFinalTotal = viewModelReceiptDetails.getFinalTotal();
                        viewModelReceiptDetailsAddress = viewModelReceiptDetails.getAddress();
                        viewModelReceiptDetailsTimeString = viewModelReceiptDetails.getTimeString();
                }


                    // read viewModel.receiptDetails.dateString != null
                        viewModelReceiptDetailsDateStringNotNull = (viewModelReceiptDetailsDateString) != (null);


                    // read viewModel.receiptDetails.basketDiscounts != null
                        viewModelReceiptDetailsBasketDiscountsNotNull = (viewModelReceiptDetailsBasketDiscounts) != (null);


                    // read viewModel.receiptDetails.finalTotal != null
                        viewModelReceiptDetailsFinalTotalNotNull = (viewModelReceiptDetailsFinalTotal) != (null);


                    // read ("final total is $") + (viewModel.receiptDetails.finalTotal)
                        finalTotalIsViewModelReceiptDetailsFinalTotal = ("final total is $") + (viewModelReceiptDetailsFinalTotal);


                    // read viewModel.receiptDetails.timeString != null
                        viewModelReceiptDetailsTimeStringNotNull = (viewModelReceiptDetailsTimeString) != (null);
                // These bits pick which derived strings get built below: 0x2000 for the dollar
                // total, 0x80000 for the discount count and 0x8000 for the spaced time.
                if((dirtyFlags & 0x2aL) != 0) {
                    if(viewModelReceiptDetailsDateStringNotNull) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x2aL) != 0) {
                    if(viewModelReceiptDetailsBasketDiscountsNotNull) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0x2aL) != 0) {
                    if(viewModelReceiptDetailsFinalTotalNotNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x2aL) != 0) {
                    if(viewModelReceiptDetailsTimeStringNotNull) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read viewModel.receiptDetails.address.line1
                        viewModelReceiptDetailsAddressLine1 = viewModelReceiptDetailsAddress != null ? viewModelReceiptDetailsAddress.getLine1() : null;


                    // read ("final total is $") + (viewModel.receiptDetails.finalTotal) + ("To show or hide more details")
                        viewModelReceiptDetailsFinalTotalContentDescription = ((finalTotalIsViewModelReceiptDetailsFinalTotal) + ("To show or hide more details"));


                    // read viewModel.receiptDetails.address.line1 != null
                        viewModelReceiptDetailsAddressLine1NotNull = (viewModelReceiptDetailsAddressLine1) != (null);
                // Bit 0x200000 is set only when line1 is non-null, which also requires the address
                // itself to be non-null. The store address string is then built only in that case.
                if((dirtyFlags & 0x2aL) != 0) {
                    if(viewModelReceiptDetailsAddressLine1NotNull) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
            }
        }

        // Builds "line1, state zipcode"; for example, line1 "A", state "B" and zipcode "C" give
        // "A, B C".
        if ((dirtyFlags & 0x200000L) != 0) {



                // read viewModel.receiptDetails.address.zipcode and viewModel.receiptDetails.address.state
                if (viewModelReceiptDetailsAddress != null) {
                    viewModelReceiptDetailsAddressZipcode = viewModelReceiptDetailsAddress.getZipcode();
                    viewModelReceiptDetailsAddressState = viewModelReceiptDetailsAddress.getState();
                }


                // read line1 + (", ") + state + (" ") + zipcode
                    viewModelReceiptDetailsStoreAddress = ((((viewModelReceiptDetailsAddressLine1) + (", "))) + (viewModelReceiptDetailsAddressState));
                    viewModelReceiptDetailsStoreAddress = ((viewModelReceiptDetailsStoreAddress) + (" "));
                    viewModelReceiptDetailsStoreAddress = ((viewModelReceiptDetailsStoreAddress) + (viewModelReceiptDetailsAddressZipcode));
        }
        if ((dirtyFlags & 0x2aL) != 0) {



                    // read viewModel.receiptDetails.dateString != null ? viewModel.receiptDetails.dateString : ""
                        viewModelReceiptDetailsDateStringText = ((viewModelReceiptDetailsDateStringNotNull) ? (viewModelReceiptDetailsDateString) : (""));
        }
        // For example, a finalTotal of "12.50" becomes "$12.50"; if the total is null this stays
        // null and the empty string is chosen later.
        if ((dirtyFlags & 0x2000L) != 0) {



                // read ("$") + (viewModel.receiptDetails.finalTotal)
                    viewModelReceiptDetailsFinalTotalDollar = ("$") + (viewModelReceiptDetailsFinalTotal);
        }
        // A null list counts as size 0, so hasBasketDiscounts is true only for a non-null,
        // non-empty list.
        if ((dirtyFlags & 0x80000L) != 0) {



                // read viewModel.receiptDetails.basketDiscounts.size()
                    viewModelReceiptDetailsBasketDiscountsSize = ((viewModelReceiptDetailsBasketDiscounts != null) ? (viewModelReceiptDetailsBasketDiscounts.size()) : (0));


                // read viewModel.receiptDetails.basketDiscounts.size() > 0
                    viewModelReceiptDetailsBasketDiscountsSize0 = (viewModelReceiptDetailsBasketDiscountsSize) > (0);
        }
        if ((dirtyFlags & 0x8000L) != 0) {



                // read (" ") + (viewModel.receiptDetails.timeString)
                    viewModelReceiptDetailsTimeStringText = (" ") + (viewModelReceiptDetailsTimeString);
        }
        // Combines the values prepared above. For example, dateString "D" with timeString "T"
        // gives "D T", dateString "D" with no time gives "D", and no date with time "T" gives "
        // T".
        if ((dirtyFlags & 0x2aL) != 0) {



                    // read viewModel.receiptDetails.finalTotal != null ? ("$") + finalTotal : ""
                        viewModelReceiptDetailsFinalTotalTopValue = ((viewModelReceiptDetailsFinalTotalNotNull) ? (viewModelReceiptDetailsFinalTotalDollar) : (""));


                    // read viewModel.receiptDetails.timeString != null ? (" ") + timeString : ""
                        viewModelReceiptDetailsTimeStringText = ((viewModelReceiptDetailsTimeStringNotNull) ? (viewModelReceiptDetailsTimeStringText) : (""));


                    // read viewModel.receiptDetails.basketDiscounts != null ? basketDiscounts.size() > 0 : false
                        viewModelReceiptDetailsHasBasketDiscounts = ((viewModelReceiptDetailsBasketDiscountsNotNull) ? (viewModelReceiptDetailsBasketDiscountsSize0) : (false));


                    // read viewModel.receiptDetails.address.line1 != null ? store address : ""
                        viewModelReceiptDetailsStoreAddress = ((viewModelReceiptDetailsAddressLine1NotNull) ? (viewModelReceiptDetailsStoreAddress) : (""));
                if((dirtyFlags & 0x2aL) != 0) {
                    if(viewModelReceiptDetailsHasBasketDiscounts) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read date text + time text
                        viewModelReceiptDetailsDateAndTime = ((viewModelReceiptDetailsDateStringText) + (viewModelReceiptDetailsTimeStringText));


                    // read has basket discounts ? View.VISIBLE : View.GONE
                        viewModelReceiptDetailsHasBasketDiscountsViewVISIBLEViewGONE = ((viewModelReceiptDetailsHasBasketDiscounts) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x2aL) != 0) {

                // lytAdditionalDiscount, rvBasketDiscounts and txtDivider1 share one visibility
                // value, so they appear or hide together.
                this.lytAdditionalDiscount.setVisibility(viewModelReceiptDetailsHasBasketDiscountsViewVISIBLEViewGONE);
                this.rvBasketDiscounts.setVisibility(viewModelReceiptDetailsHasBasketDiscountsViewVISIBLEViewGONE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDateAndTime, viewModelReceiptDetailsDateAndTime);
                this.txtDivider1.setVisibility(viewModelReceiptDetailsHasBasketDiscountsViewVISIBLEViewGONE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtFinalTotalTopValue, viewModelReceiptDetailsFinalTotalTopValue);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtStoreAddress, viewModelReceiptDetailsStoreAddress);
            // setContentDescription is called only when the build SDK level is 4 or higher.
            if (getBuildSdkInt() >= 4) {
                this.lytFinalTotal.setContentDescription(viewModelReceiptDetailsFinalTotalContentDescription);
            }
        }
        // lytError is the inverse of lytShowDetails and svDetails: exactly one of the two sides is
        // VISIBLE at a time.
        if ((dirtyFlags & 0x26L) != 0) {

                this.lytError.setVisibility(viewModelShowErrorViewVISIBLEViewGONE);
                this.lytShowDetails.setVisibility(viewModelShowErrorViewGONEViewVISIBLE);
                this.svDetails.setVisibility(viewModelShowErrorViewGONEViewVISIBLE);
        }
        // Bit 0x20 is set only by invalidateAll, so the listener on lytFinalTotal is (re)attached
        // on the first pass and after a full invalidation, not on ordinary property changes.
        if ((dirtyFlags & 0x20L) != 0) {
            com.appdynamics.eumagent.runtime.InstrumentationCallbacks.setOnClickListenerCalled(this.lytFinalTotal, mCallback64);
        }
        // The included layout receives the same model, including null, whenever the model is
        // replaced or a full rebind runs.
        if ((dirtyFlags & 0x22L) != 0) {
            this.lytTransactionDetails.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView5, viewModelShowDownArrowMboundView5DrawableIcArrowDownMboundView5DrawableIcArrowUp);
        }
        // Runs any pending bindings in the included layout as part of this pass, which covers the
        // 0x1 changes that were recorded above.
        executeBindingsOn(lytTransactionDetails);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dornerel.andztp.viewmodel.ReceiptDetailsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // If no model is set, the tap does nothing; sourceId is not checked because mCallback64,
        // created with id 1, is the only callback wired here.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.showHideDetailsClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: lytTransactionDetails
        0x2L: viewModel
        0x4L: viewModel.showError
        0x8L: viewModel.receiptDetails
        0x10L: viewModel.showDownArrow
        0x20L: initial binding (click listener)
    */
}
