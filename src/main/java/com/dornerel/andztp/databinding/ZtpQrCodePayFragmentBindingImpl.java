/*
 * Binds a QRCodePayViewModel to the QR-code pay screen and its included bottom sheet. setViewModel
 * and the change callbacks record what changed as bits in mDirtyFlags and request a rebind.
 * executeBindings takes those bits and derives extra branch bits from the booleans useNewUI,
 * showCardBanner and showSVCBanner. It uses them to call only the getters the chosen texts need,
 * then writes texts, images and visibilities. The included bottom-sheet binding gets the same view
 * model and lifecycle owner, and it is invalidated and executed along with this one.
 */
package com.dornerel.andztp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dornerel.andztp.BR;
import com.dornerel.andztp.R;

public class ZtpQrCodePayFragmentBindingImpl extends ZtpQrCodePayFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 42 slots match binding indices 0 to 41 used below. Slot 13 of the root layout (index
        // 0) holds the included bottom sheet, so bindings[13] is a ZtpQrCodePayBottomSheetBinding
        // rather than a View.
        sIncludes = new ViewDataBinding.IncludedLayouts(42);
        sIncludes.setIncludes(0, 
            new String[] {"ztp_qr_code_pay_bottom_sheet"},
            new int[] {13},
            new int[] {R.layout.ztp_qr_code_pay_bottom_sheet});
        // Maps view ids to slots 14 to 41; slots 0 to 12 have no entry here. A new id-mapped view
        // needs a free slot, and both uses of 42 (the IncludedLayouts size and the mapBindings
        // count) must grow with it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_checkout_qr_code_flow, 14);
        sViewsWithIds.put(R.id.rl_qr_code_header_redeem, 15);
        sViewsWithIds.put(R.id.iv_donate_header_donate, 16);
        sViewsWithIds.put(R.id.iv_pay_header_redeem, 17);
        sViewsWithIds.put(R.id.rl_qr_code_header_pay_donate, 18);
        sViewsWithIds.put(R.id.iv_donate_header_redeem, 19);
        sViewsWithIds.put(R.id.iv_pay_header_pay, 20);
        sViewsWithIds.put(R.id.rl_qr_code_header_done_pay, 21);
        sViewsWithIds.put(R.id.iv_donate_header_pay, 22);
        sViewsWithIds.put(R.id.iv_pay_header_done, 23);
        sViewsWithIds.put(R.id.iv_close_discount_code, 24);
        sViewsWithIds.put(R.id.cl_discount_code_qr_code, 25);
        sViewsWithIds.put(R.id.iv_safeway_logo, 26);
        sViewsWithIds.put(R.id.iv_discount_qr_code, 27);
        sViewsWithIds.put(R.id.iv_line, 28);
        sViewsWithIds.put(R.id.cl_safeway_loyalty_card_banner, 29);
        sViewsWithIds.put(R.id.tv_safeway_loyalty_card_banner_body, 30);
        sViewsWithIds.put(R.id.cl_donation_code_qr_code, 31);
        sViewsWithIds.put(R.id.imgDonationSubHeader, 32);
        sViewsWithIds.put(R.id.iv_line2, 33);
        sViewsWithIds.put(R.id.cl_payment_qr_code, 34);
        sViewsWithIds.put(R.id.iv_safeway_logo1, 35);
        sViewsWithIds.put(R.id.iv_pay_qr_code, 36);
        sViewsWithIds.put(R.id.iv_line1, 37);
        sViewsWithIds.put(R.id.imgArrow, 38);
        sViewsWithIds.put(R.id.rl_progress_buttons, 39);
        sViewsWithIds.put(R.id.btnBack, 40);
        sViewsWithIds.put(R.id.btnNext, 41);
    }
    /**
     * Root view plus three views that get bound values but have no public field in the base class;
     * executeBindings writes to mboundView10, mboundView4 and mboundView5 directly.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;

    public ZtpQrCodePayFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills a 42-slot array, which the private
        // constructor then casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private ZtpQrCodePayFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields. Slot 0 is the included bottom sheet and
        // slot 1 the view model, matching the ids onFieldChange switches on and the id
        // setViewModel registers.
        super(bindingComponent, root, 2
            , (com.dornerel.andztp.databinding.ZtpQrCodePayBottomSheetBinding) bindings[13]
            , (android.widget.Button) bindings[40]
            , (android.widget.Button) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Views that take bound values have their layout tags cleared once mapped; setRootTag then
        // ties this binding to the root view.
        this.imgDonationCode.setTag(null);
        this.imgPaymentImage.setTag(null);
        this.ivPaymentBanner1.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.tvSafewayLoyaltyCardBannerBody1.setTag(null);
        this.tvSafewayLoyaltyCardBannerHeader.setTag(null);
        this.tvSafewayLoyaltyCardBannerHeader1.setTag(null);
        this.txtBarcode.setTag(null);
        this.txtDesc.setTag(null);
        this.txtHeader.setTag(null);
        setRootTag(root);
        // Schedules a first full bind so each bound view gets an initial value even before any
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x200 is the full-refresh bit, and every top-level mask
                // in executeBindings (0x3fe, 0x206, 0x202, 0x3c2, 0x20a, 0x222, 0x212, 0x242)
                // includes it. The bottom sheet is invalidated separately because 0x200 does not
                // reach it.
                mDirtyFlags = 0x200L;
        }
        bottomSheetQRCodePayment.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has unapplied bits or the included bottom sheet reports its
            // own pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomSheetQRCodePayment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false so the caller knows the
        // variable is not part of this layout. A value of another type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.dornerel.andztp.viewmodel.QRCodePayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dornerel.andztp.viewmodel.QRCodePayViewModel ViewModel) {
        // Moves observation on local field 1 to the new view model before storing it. Bit 0x2 is
        // in every top-level mask, so every view-model-dependent view is rebound.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the bottom sheet the same owner, so both bindings observe under one lifecycle.
        bottomSheetQRCodePayment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change notification by the local field id of its source. True means a rebind is
        // needed; unknown ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomSheetQRCodePayment((com.dornerel.andztp.databinding.ZtpQrCodePayBottomSheetBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.dornerel.andztp.viewmodel.QRCodePayViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomSheetQRCodePayment(com.dornerel.andztp.databinding.ZtpQrCodePayBottomSheetBinding BottomSheetQRCodePayment, int fieldId) {
        // Only a whole-object change of the bottom sheet sets 0x1. No mask in executeBindings
        // tests 0x1; the sheet's own views are refreshed by executeBindingsOn at the end of each
        // pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
            return false;
    }
    /**
     * Gives each observed property its own bit so a change rebinds only the views that read it.
     * For example, a donationTexts change sets 0x10, and among the inner masks only 0x212 (the
     * text of mboundView4) tests it. Unknown field ids return false.
     */
    private boolean onChangeViewModel(com.dornerel.andztp.viewmodel.QRCodePayViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.donationCodes) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.donationBarCodeDatas) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.donationTexts) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.selectedPaymentImage) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.showSVCBanner) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.showSVCBalance) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.accountNumber) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving while views are written sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at defaults. With a null view model every getter is skipped, so the
        // booleans stay false and the texts fall to their false branches.
        android.graphics.Bitmap viewModelGetDonationCodes = null;
        boolean viewModelUseNewUI = false;
        java.lang.String viewModelBannerLoyaltyCard = null;
        java.lang.String viewModelBannerLoyaltyCardLoyaltyCard = null;
        int viewModelUseNewUIViewGONEViewVISIBLE = 0;
        int viewModelUseNewUIViewVISIBLEViewGONE = 0;
        boolean viewModelShowCardBanner = false;
        boolean viewModelShowSVCBanner = false;
        java.lang.String viewModelGetDonationBarCodeDatas = null;
        android.graphics.drawable.Drawable viewModelSelectedPaymentImage = null;
        android.text.Spanned htmlFromHtmlViewModelDonationTexts = null;
        java.lang.String viewModelMaskedCardNumberText = null;
        java.lang.String viewModelAccountNumber = null;
        java.lang.String viewModelShowSVCBalance = null;
        java.lang.String viewModelSpacedBalanceText = null;
        java.lang.String viewModelBalanceText = null;
        java.lang.String viewModelBannerCash = null;
        java.lang.String viewModelShowSVCBannerBalanceTextAccountNumber = null;
        java.lang.String viewModelShowSVCBannerSpacedBalanceTextAccountNumber = null;
        java.lang.String viewModelShowSVCBannerBannerCashTxtHeaderDirectPay = null;
        java.lang.String viewModelShowSVCBannerBannerCashHeader1DirectPay = null;
        java.lang.String viewModelShowCardBannerMaskedCardNumberText = null;
        java.lang.String viewModelShowCardBannerCreditDebitCardText = null;
        // Read once so the whole pass uses a single view model even if setViewModel runs
        // meanwhile.
        com.dornerel.andztp.viewmodel.QRCodePayViewModel viewModel = mViewModel;

        // 0x3fe covers every view-model bit from 0x2 to 0x100 plus the full-refresh 0x200, but not
        // the bottom-sheet bit 0x1.
        if ((dirtyFlags & 0x3feL) != 0) {


            // 0x206 means a full refresh, a new view model, or a donationCodes change.
            if (((dirtyFlags & 0x206L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.donationCodes
                        viewModelGetDonationCodes = viewModel.getDonationCodes();
                    }
            }
            if (((dirtyFlags & 0x202L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.useNewUI
                        viewModelUseNewUI = viewModel.getUseNewUI();
                        // read viewModel.bannerLoyaltyCard
                        viewModelBannerLoyaltyCard = viewModel.getBannerLoyaltyCard();
                    }
                if((dirtyFlags & 0x202L) != 0) {
                    if(viewModelUseNewUI) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x400000L;
                    }
                }
                    // read (viewModel.bannerLoyaltyCard) + (" Loyalty card")
                    viewModelBannerLoyaltyCardLoyaltyCard = (viewModelBannerLoyaltyCard) + (" Loyalty card");
                // useNewUI true hides ivPaymentBanner1 and mboundView10 and shows mboundView5;
                // false does the reverse.
                viewModelUseNewUIViewGONEViewVISIBLE = ((viewModelUseNewUI) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                viewModelUseNewUIViewVISIBLEViewGONE = ((viewModelUseNewUI) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // 0x3c2 covers a full refresh, a new view model, showSVCBanner, showSVCBalance or
            // accountNumber: the inputs of txtDesc and the second banner body text.
            if ((dirtyFlags & 0x3c2L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.showCardBanner
                        viewModelShowCardBanner = viewModel.getShowCardBanner();
                        // read viewModel.showSVCBanner
                        viewModelShowSVCBanner = viewModel.getShowSVCBanner();
                    }
                // Branch bits decide what the second block fetches. 0x80000 (card banner shown)
                // needs the masked card number; 0x40000 (card banner hidden) defers to the
                // showSVCBanner bits 0x8000/0x4000.
                if((dirtyFlags & 0x3c2L) != 0) {
                    if(viewModelShowCardBanner) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                // 0x242 narrows to full refresh, new view model and showSVCBanner, the inputs of
                // the two header texts. Its card-banner bits 0x2000000/0x1000000 drive txtHeader.
                if((dirtyFlags & 0x242L) != 0) {
                    if(viewModelShowCardBanner) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                // For the second banner body: 0x2000 asks for the balance and 0x1000 for the
                // account number.
                if((dirtyFlags & 0x3c2L) != 0) {
                    if(viewModelShowSVCBanner) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // txtDesc depends on showSVCBanner only when the card banner is hidden, so 0x8000
                // (spaced balance) or 0x4000 (account number) is set only under 0x40000.
                if((dirtyFlags & 0x40000L) != 0) {
                    if(viewModelShowSVCBanner) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // Likewise txtHeader needs bannerCash (0x20000) only when the card banner is
                // hidden and showSVCBanner is true.
                if((dirtyFlags & 0x1000000L) != 0) {
                    if(viewModelShowSVCBanner) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                // For the second banner header, 0x200000 asks for bannerCash; 0x100000 means the
                // direct-pay string is used.
                if((dirtyFlags & 0x242L) != 0) {
                    if(viewModelShowSVCBanner) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
            }
            if ((dirtyFlags & 0x20aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.donationBarCodeDatas
                        viewModelGetDonationBarCodeDatas = viewModel.getDonationBarCodeDatas();
                    }
            }
            if ((dirtyFlags & 0x222L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedPaymentImage
                        viewModelSelectedPaymentImage = viewModel.getSelectedPaymentImage();
                    }
            }
            // Parsed as HTML so markup in the donation text shows as styled text in mboundView4.
            if ((dirtyFlags & 0x212L) != 0) {

                    // read Html.fromHtml(viewModel.donationTexts)
                    htmlFromHtmlViewModelDonationTexts = android.text.Html.fromHtml((viewModel != null) ? (viewModel.getDonationTexts()) : (null));
            }
        }

        // 0x2af000 gathers every branch bit that needs a value fetched: masked card number,
        // account number, balance or bannerCash. Getters run only for the branches the flags
        // selected.
        if ((dirtyFlags & 0x2af000L) != 0) {


            if ((dirtyFlags & 0x80000L) != 0) {

                    // read ("Card number ends with ") + (viewModel.maskedCardNumber)
                    viewModelMaskedCardNumberText = ("Card number ends with ") + ((viewModel != null) ? (viewModel.getMaskedCardNumber()) : (null));
            }
            // 0x5000 is either branch that falls back to the account number.
            if ((dirtyFlags & 0x5000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.accountNumber
                        viewModelAccountNumber = viewModel.getAccountNumber();
                    }
            }
            if ((dirtyFlags & 0xa000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showSVCBalance
                        viewModelShowSVCBalance = viewModel.getShowSVCBalance();
                    }
                // Two balance formats: txtDesc uses "Balance: $ " with a space, the second banner
                // body uses "Balance: $" without. A showSVCBalance of "12.50" gives "Balance: $
                // 12.50" and "Balance: $12.50".
                if ((dirtyFlags & 0x8000L) != 0) {
                    // read ("Balance: $ ") + (viewModel.showSVCBalance)
                    viewModelSpacedBalanceText = ("Balance: $ ") + (viewModelShowSVCBalance);
                }
                if ((dirtyFlags & 0x2000L) != 0) {
                    // read ("Balance: $") + (viewModel.showSVCBalance)
                    viewModelBalanceText = ("Balance: $") + (viewModelShowSVCBalance);
                }
            }
            // 0x220000 is either header branch that shows bannerCash.
            if ((dirtyFlags & 0x220000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bannerCash
                        viewModelBannerCash = viewModel.getBannerCash();
                    }
            }
        }

        // The final texts are built from the fetched parts, each under the same mask as the view
        // it feeds.
        if ((dirtyFlags & 0x3c2L) != 0) {

                // read (viewModel.showSVCBanner) ? (balanceText) : (viewModel.accountNumber)
                viewModelShowSVCBannerBalanceTextAccountNumber = ((viewModelShowSVCBanner) ? (viewModelBalanceText) : (viewModelAccountNumber));
        }
        if ((dirtyFlags & 0x40000L) != 0) {

                // read (viewModel.showSVCBanner) ? (spacedBalanceText) : (viewModel.accountNumber)
                viewModelShowSVCBannerSpacedBalanceTextAccountNumber = ((viewModelShowSVCBanner) ? (viewModelSpacedBalanceText) : (viewModelAccountNumber));
        }
        if ((dirtyFlags & 0x1000000L) != 0) {

                // read (viewModel.showSVCBanner) ? (viewModel.bannerCash) : (txtHeader.getResources().getString(R.string.ztp_direct_pay))
                viewModelShowSVCBannerBannerCashTxtHeaderDirectPay = ((viewModelShowSVCBanner) ? (viewModelBannerCash) : (txtHeader.getResources().getString(R.string.ztp_direct_pay)));
        }
        if ((dirtyFlags & 0x242L) != 0) {

                // read (viewModel.showSVCBanner) ? (viewModel.bannerCash) : (tvSafewayLoyaltyCardBannerHeader1.getResources().getString(R.string.ztp_direct_pay))
                viewModelShowSVCBannerBannerCashHeader1DirectPay = ((viewModelShowSVCBanner) ? (viewModelBannerCash) : (tvSafewayLoyaltyCardBannerHeader1.getResources().getString(R.string.ztp_direct_pay)));
        }
        // txtDesc checks the card banner first, then the balance, then the account number. With
        // showCardBanner and showSVCBanner both false it shows the bare account number.
        if ((dirtyFlags & 0x3c2L) != 0) {

                // read (viewModel.showCardBanner) ? (maskedCardNumberText) : ((viewModel.showSVCBanner) ? (spacedBalanceText) : (viewModel.accountNumber))
                viewModelShowCardBannerMaskedCardNumberText = ((viewModelShowCardBanner) ? (viewModelMaskedCardNumberText) : (viewModelShowSVCBannerSpacedBalanceTextAccountNumber));
        }
        // txtHeader shows the credit/debit card string, else bannerCash when showSVCBanner is
        // true, else the direct-pay string. The second banner header skips the card-banner check.
        if ((dirtyFlags & 0x242L) != 0) {

                // read (viewModel.showCardBanner) ? (txtHeader.getResources().getString(R.string.ztp_credit_debit_card)) : ((viewModel.showSVCBanner) ? (viewModel.bannerCash) : (txtHeader.getResources().getString(R.string.ztp_direct_pay)))
                viewModelShowCardBannerCreditDebitCardText = ((viewModelShowCardBanner) ? (txtHeader.getResources().getString(R.string.ztp_credit_debit_card)) : (viewModelShowSVCBannerBannerCashTxtHeaderDirectPay));
        }
        if ((dirtyFlags & 0x202L) != 0) {

            // The bottom sheet gets the same view model whenever the view model changes or a full
            // refresh is pending.
            this.bottomSheetQRCodePayment.setViewModel(viewModel);
            this.ivPaymentBanner1.setVisibility(viewModelUseNewUIViewGONEViewVISIBLE);
            this.mboundView10.setVisibility(viewModelUseNewUIViewGONEViewVISIBLE);
            this.mboundView5.setVisibility(viewModelUseNewUIViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSafewayLoyaltyCardBannerHeader, viewModelBannerLoyaltyCardLoyaltyCard);
        }
        if ((dirtyFlags & 0x206L) != 0) {

            // The view model's static loadImage sets the donation-code bitmap. The bitmap is null
            // when no view model is set.
            com.dornerel.andztp.viewmodel.QRCodePayViewModel.loadImage(this.imgDonationCode, viewModelGetDonationCodes);
        }
        if ((dirtyFlags & 0x222L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgPaymentImage, viewModelSelectedPaymentImage);
        }
        if ((dirtyFlags & 0x212L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, htmlFromHtmlViewModelDonationTexts);
        }
        if ((dirtyFlags & 0x3c2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSafewayLoyaltyCardBannerBody1, viewModelShowSVCBannerBalanceTextAccountNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDesc, viewModelShowCardBannerMaskedCardNumberText);
        }
        if ((dirtyFlags & 0x242L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSafewayLoyaltyCardBannerHeader1, viewModelShowSVCBannerBannerCashHeader1DirectPay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtHeader, viewModelShowCardBannerCreditDebitCardText);
        }
        if ((dirtyFlags & 0x20aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBarcode, viewModelGetDonationBarCodeDatas);
        }
        // Runs the bottom sheet's pending bindings last, on every pass, after this layout's views
        // are written.
        executeBindingsOn(bottomSheetQRCodePayment);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
