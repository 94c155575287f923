/*
 * Binds a ReceiptDetailsViewModel to the transaction-details views. Receipt figures are formatted
 * into text fields, the tender section is shown or hidden with a matching arrow icon, and three
 * clickable texts forward taps to the model. A new model from setViewModel, or a property
 * notification routed through onFieldChange, only ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits and updates only the views whose masks
 * match. invalidateAll sets a separate bit that forces every view, including the click listeners,
 * to be bound again.
 */
package com.dornerel.andztp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.dornerel.andztp.BR;
import com.dornerel.andztp.R;

public class ZtpTransactionDetailsBindingImpl extends ZtpTransactionDetailsBinding implements com.dornerel.andztp.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so null is handed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to binding-array slots 11 to 23, for views that have ids but no bound
        // expression. Slots 0 to 10 hold the expression-bound views, so the size 24 passed to
        // mapBindings must cover the highest slot, 23.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtHeaderTransactionDetails, 11);
        sViewsWithIds.put(R.id.txtDivider, 12);
        sViewsWithIds.put(R.id.txtDivider1, 13);
        sViewsWithIds.put(R.id.lytDivider2, 14);
        sViewsWithIds.put(R.id.rvTenders, 15);
        sViewsWithIds.put(R.id.txtDivider3, 16);
        sViewsWithIds.put(R.id.txtItemTotal, 17);
        sViewsWithIds.put(R.id.txtDivider4, 18);
        sViewsWithIds.put(R.id.lytTotalDetails, 19);
        sViewsWithIds.put(R.id.txtTotal, 20);
        sViewsWithIds.put(R.id.txtClubSavings, 21);
        sViewsWithIds.put(R.id.txtTax, 22);
        sViewsWithIds.put(R.id.txtDivider5, 23);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slot 5 has no public field. It is kept here because its visibility follows
     * tenderDetailsVisible together with lytTenderDetails.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    /**
     * Each listener carries the source id given to its constructor: mCallback45 has 1, mCallback46
     * has 2 and mCallback47 has 3. _internalCallbackOnClick switches on that id to choose the
     * model method.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;

    public ZtpTransactionDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 24-slot array. Views listed in sViewsWithIds
        // go to their mapped slots and the expression-bound views go to slots 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ZtpTransactionDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means one observable is tracked: the view model, under local id
        // 0, as used by setViewModel and onFieldChange. Each cast must match the slot the view was
        // mapped to; for example, bindings[14] is lytDivider2 and bindings[9] is
        // txtClubSavingsVal.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tag each bound view carried in the layout, since mapBindings has already used
        // it to locate the view.
        this.lytTenderDetails.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.txtClubSavingsVal.setTag(null);
        this.txtGeneralSupport.setTag(null);
        this.txtItemTotalVal.setTag(null);
        this.txtPaymentDetails.setTag(null);
        this.txtPaymentSupport.setTag(null);
        this.txtRewardHeading.setTag(null);
        this.txtTaxVal.setTag(null);
        this.txtTotalVal.setTag(null);
        // Stores this binding on the root view, so a later lookup on that view finds this
        // instance.
        setRootTag(root);
        // listeners
        mCallback47 = new com.dornerel.andztp.generated.callback.OnClickListener(this, 3);
        mCallback45 = new com.dornerel.andztp.generated.callback.OnClickListener(this, 1);
        mCallback46 = new com.dornerel.andztp.generated.callback.OnClickListener(this, 2);
        // This runs after the field initializer of mDirtyFlags, so the all-ones starting value is
        // replaced by 0x20 before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned, not ORed. Every mask tested in executeBindings contains
                // 0x20, so this one bit already forces a full pass and any partial bits are
                // redundant.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a change that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for BR.viewModel. Any other variable id is ignored and reported as not
        // set.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dornerel.andztp.viewmodel.ReceiptDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dornerel.andztp.viewmodel.ReceiptDetailsViewModel ViewModel) {
        // Moves the observation under local id 0 to the new model, so its property notifications
        // reach onFieldChange and the previous model's no longer do. A null model simply ends
        // observation.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is part of every receipt, support-text and tender mask, so a new model
            // causes all of its properties to be read again.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that viewModel changed, then schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the view model, is ever registered. Returning false means the change
        // needs no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dornerel.andztp.viewmodel.ReceiptDetailsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dornerel.andztp.viewmodel.ReceiptDetailsViewModel ViewModel, int fieldId) {
        // BR._all means any property may have changed, so it sets the same bit as installing a new
        // model.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Each known property sets its own bit. For example, a generalSupportText change sets 0x2,
        // which matches only the 0x23 mask, so the next pass rewrites txtGeneralSupport alone.
        if (fieldId == BR.generalSupportText) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.paymentSupportText) {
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
        else if (fieldId == BR.tenderDetailsVisible) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Other properties return false and request no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the pending bits and clears them under the lock. A change that arrives while views
        // are being updated then sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ViewModelTenderDetailsVisibleGoneViewVISIBLEViewGONE = 0;
        java.lang.String ViewModelReceiptDetailsTaxAmount = null;
        java.lang.Integer ViewModelReceiptDetailsItemCount = null;
        android.graphics.drawable.Drawable ViewModelTenderDetailsVisibleTxtPaymentDetailsAndroidDrawableIcArrowUpTxtPaymentDetailsAndroidDrawableIcArrowDown = null;
        java.lang.String ViewModelPaymentSupportText = null;
        boolean viewModelTenderDetailsVisible = false;
        java.lang.String stringFormatYouEarned = null;
        java.lang.String ViewModelReceiptDetailsRegularPriceTotal = null;
        boolean viewModelReceiptDetailsTaxAmountNotNull = false;
        boolean viewModelReceiptDetailsLoyaltyPointsAwardedNotNull = false;
        boolean viewModelReceiptDetailsItemCountNotNull = false;
        java.lang.String ViewModelGeneralSupportText = null;
        boolean viewModelReceiptDetailsDiscountTotalNotNull = false;
        java.lang.String ViewModelReceiptDetailsDiscountTotal = null;
        java.lang.String stringFormatItemCount = null;
        com.dornerel.andztp.model.ReceiptDetail viewModelReceiptDetails = null;
        boolean viewModelReceiptDetailsRegularPriceTotalNotNull = false;
        // mViewModel is read once, so the whole pass works on one reference even if setViewModel
        // runs at the same time.
        com.dornerel.andztp.viewmodel.ReceiptDetailsViewModel ViewModel = mViewModel;
        java.lang.String ViewModelReceiptDetailsLoyaltyPointsAwarded = null;
        com.dornerel.andztp.model.Tax ViewModelReceiptDetailsTax = null;
        com.dornerel.andztp.model.Loyalty ViewModelReceiptDetailsLoyalty = null;

        // 0x3f covers all six tracked bits. Bits above it are set only on this local copy, to
        // record which null-check branch each value took.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x25 is paymentSupportText (0x4), a new model (0x1) or a full pass (0x20). With a
            // null model the text stays null.
            if ((dirtyFlags & 0x25L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.paymentSupportText
                        ViewModelPaymentSupportText = ViewModel.getPaymentSupportText();
                    }
            }
            // 0x23 combines generalSupportText (0x2) with the new-model and full-pass bits.
            if ((dirtyFlags & 0x23L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.generalSupportText
                        ViewModelGeneralSupportText = ViewModel.getGeneralSupportText();
                    }
            }
            // A null model or null receiptDetails leaves every receipt value null. The null flags
            // below then turn those values into empty text.
            if ((dirtyFlags & 0x29L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.receiptDetails
                        viewModelReceiptDetails = ViewModel.getReceiptDetails();
                    }


                    if (viewModelReceiptDetails != null) {
                        // read ViewModel.receiptDetails.tax
                        ViewModelReceiptDetailsTax = viewModelReceiptDetails.getTax();
                        // read ViewModel.receiptDetails.loyalty
                        ViewModelReceiptDetailsLoyalty = viewModelReceiptDetails.getLoyalty();
                        // read ViewModel.receiptDetails.itemCount
                        ViewModelReceiptDetailsItemCount = viewModelReceiptDetails.getItemCount();
                        // read ViewModel.receiptDetails.discountTotal
                        ViewModelReceiptDetailsDiscountTotal = viewModelReceiptDetails.getDiscountTotal();
                        // read ViewModel.receiptDetails.regularPriceTotal
                        ViewModelReceiptDetailsRegularPriceTotal = viewModelReceiptDetails.getRegularPriceTotal();
                    }


                    // Tax and loyalty are nested objects, so their fields are read only when the
                    // parent exists. A missing tax object is treated the same as a null amount.
                    if (ViewModelReceiptDetailsTax != null) {
                        // read ViewModel.receiptDetails.tax.amount
                        ViewModelReceiptDetailsTaxAmount = ViewModelReceiptDetailsTax.getAmount();
                    }
                    if (ViewModelReceiptDetailsLoyalty != null) {
                        // read ViewModel.receiptDetails.loyalty.pointsAwarded
                        ViewModelReceiptDetailsLoyaltyPointsAwarded = ViewModelReceiptDetailsLoyalty.getPointsAwarded();
                    }


                    // read ViewModel.receiptDetails.itemCount != null
                    viewModelReceiptDetailsItemCountNotNull = (ViewModelReceiptDetailsItemCount) != (null);
                    // read ViewModel.receiptDetails.discountTotal != null
                    viewModelReceiptDetailsDiscountTotalNotNull = (ViewModelReceiptDetailsDiscountTotal) != (null);
                    // read ViewModel.receiptDetails.regularPriceTotal != null
                    viewModelReceiptDetailsRegularPriceTotalNotNull = (ViewModelReceiptDetailsRegularPriceTotal) != (null);
                // The local bit 0x8000 marks a non-null itemCount and lets the string conversion
                // further down run; otherwise 0x4000 is set.
                if((dirtyFlags & 0x29L) != 0) {
                    if(viewModelReceiptDetailsItemCountNotNull) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // Here 0x800 marks a non-null discountTotal, which enables the "$" prefix below.
                if((dirtyFlags & 0x29L) != 0) {
                    if(viewModelReceiptDetailsDiscountTotalNotNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // Here 0x20000 marks a non-null regularPriceTotal, which enables its "$" prefix
                // below.
                if((dirtyFlags & 0x29L) != 0) {
                    if(viewModelReceiptDetailsRegularPriceTotalNotNull) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read ViewModel.receiptDetails.tax.amount != null
                    viewModelReceiptDetailsTaxAmountNotNull = (ViewModelReceiptDetailsTaxAmount) != (null);
                    // read ViewModel.receiptDetails.loyalty.pointsAwarded != null
                    viewModelReceiptDetailsLoyaltyPointsAwardedNotNull = (ViewModelReceiptDetailsLoyaltyPointsAwarded) != (null);
                // Here 0x80 marks a non-null tax amount and 0x200 marks non-null pointsAwarded;
                // both are checked only after their parent objects.
                if((dirtyFlags & 0x29L) != 0) {
                    if(viewModelReceiptDetailsTaxAmountNotNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x29L) != 0) {
                    if(viewModelReceiptDetailsLoyaltyPointsAwardedNotNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            // 0x31 covers tenderDetailsVisible (0x10), a new model and a full pass. A null model
            // counts as not visible.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.tenderDetailsVisible
                        viewModelTenderDetailsVisible = ViewModel.isTenderDetailsVisible();
                    }
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelTenderDetailsVisible) {
                            dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x40000L;
                    }
                }


                    // read ViewModel.tenderDetailsVisible ? View.VISIBLE : View.GONE
                    ViewModelTenderDetailsVisibleGoneViewVISIBLEViewGONE = ((viewModelTenderDetailsVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read ViewModel.tenderDetailsVisible ? @drawable/ic_arrow_up : @drawable/ic_arrow_down
                    ViewModelTenderDetailsVisibleTxtPaymentDetailsAndroidDrawableIcArrowUpTxtPaymentDetailsAndroidDrawableIcArrowDown = ((viewModelTenderDetailsVisible) ? (getDrawableFromResource(txtPaymentDetails, R.drawable.ic_arrow_up)) : (getDrawableFromResource(txtPaymentDetails, R.drawable.ic_arrow_down)));
            }
        }

        // For example, a tax amount of "2.40" with 0x80 set becomes "$2.40". Without that bit the
        // value stays null and is replaced by empty text below.
        if ((dirtyFlags & 0x80L) != 0) {
                // read "$" + ViewModel.receiptDetails.tax.amount
                ViewModelReceiptDetailsTaxAmount = ("$") + (ViewModelReceiptDetailsTaxAmount);
        }
        // An Integer itemCount of 3 becomes the text "3".
        if ((dirtyFlags & 0x8000L) != 0) {
                // read "" + ViewModel.receiptDetails.itemCount
                stringFormatItemCount = "" + ViewModelReceiptDetailsItemCount;
        }
        // A pointsAwarded value of "25" gives "You earned 25 Reward points today!".
        if ((dirtyFlags & 0x200L) != 0) {
                // read "You earned " + ViewModel.receiptDetails.loyalty.pointsAwarded + " Reward points today!"
                stringFormatYouEarned = ("You earned ") + (ViewModelReceiptDetailsLoyaltyPointsAwarded) + (" Reward points today!");
        }
        if ((dirtyFlags & 0x800L) != 0) {
                // read "$" + ViewModel.receiptDetails.discountTotal
                ViewModelReceiptDetailsDiscountTotal = ("$") + (ViewModelReceiptDetailsDiscountTotal);
        }
        if ((dirtyFlags & 0x20000L) != 0) {
                // read "$" + ViewModel.receiptDetails.regularPriceTotal
                ViewModelReceiptDetailsRegularPriceTotal = ("$") + (ViewModelReceiptDetailsRegularPriceTotal);
        }

        // The prefixed string is used only when its non-null flag holds, so a missing value shows
        // "" instead of text such as "$null".
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.txtClubSavingsVal, ((viewModelReceiptDetailsDiscountTotalNotNull) ? (ViewModelReceiptDetailsDiscountTotal) : ("")));
            TextViewBindingAdapter.setText(this.txtItemTotalVal, ((viewModelReceiptDetailsItemCountNotNull) ? (stringFormatItemCount) : ("")));
            TextViewBindingAdapter.setText(this.txtRewardHeading, ((viewModelReceiptDetailsLoyaltyPointsAwardedNotNull) ? (stringFormatYouEarned) : ("")));
            TextViewBindingAdapter.setText(this.txtTaxVal, ((viewModelReceiptDetailsTaxAmountNotNull) ? (ViewModelReceiptDetailsTaxAmount) : ("")));
            TextViewBindingAdapter.setText(this.txtTotalVal, ((viewModelReceiptDetailsRegularPriceTotalNotNull) ? (ViewModelReceiptDetailsRegularPriceTotal) : ("")));
        }
        // The tender container and mboundView5 share one visibility value, and the arrow at the
        // end of txtPaymentDetails flips with it.
        if ((dirtyFlags & 0x31L) != 0) {
            this.lytTenderDetails.setVisibility(ViewModelTenderDetailsVisibleGoneViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(ViewModelTenderDetailsVisibleGoneViewVISIBLEViewGONE);
            TextViewBindingAdapter.setDrawableEnd(this.txtPaymentDetails, ViewModelTenderDetailsVisibleTxtPaymentDetailsAndroidDrawableIcArrowUpTxtPaymentDetailsAndroidDrawableIcArrowDown);
        }
        // Listeners are attached only on a full pass, meaning the first bind or after
        // invalidateAll. They read mViewModel at click time, so they still work after a model
        // change without being attached again.
        if ((dirtyFlags & 0x20L) != 0) {
            InstrumentationCallbacks.setOnClickListenerCalled(this.txtGeneralSupport, mCallback45);
            InstrumentationCallbacks.setOnClickListenerCalled(this.txtPaymentDetails, mCallback47);
            InstrumentationCallbacks.setOnClickListenerCalled(this.txtPaymentSupport, mCallback46);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // The model's text is passed through unchanged, so with a null model null is passed.
            TextViewBindingAdapter.setText(this.txtGeneralSupport, ViewModelGeneralSupportText);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            TextViewBindingAdapter.setText(this.txtPaymentSupport, ViewModelPaymentSupportText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dornerel.andztp.viewmodel.ReceiptDetailsViewModel ViewModel = mViewModel;

        // Source ids map to views as follows: 1 is txtGeneralSupport, 2 is txtPaymentSupport and 3
        // is txtPaymentDetails. The model is read into a local first, so the null check and the
        // call use the same reference, and a tap with no model does nothing.
        switch(sourceId) {
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (ViewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    ViewModel.showHideTendersClicked();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (ViewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    ViewModel.callForSupportClicked();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (ViewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    ViewModel.callForPaymentSupportClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.generalSupportText
        flag 2 (0x4L): viewModel.paymentSupportText
        flag 3 (0x8L): viewModel.receiptDetails
        flag 4 (0x10L): viewModel.tenderDetailsVisible
        flag 5 (0x20L): null
    flag mapping end*/
}
