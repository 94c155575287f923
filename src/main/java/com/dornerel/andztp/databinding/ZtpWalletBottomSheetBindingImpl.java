/*
 * Concrete binding for the wallet bottom sheet that maps the inflated view tree into fields,
 * observes a WalletViewModel and two included layouts, and pushes model values into the views.
 * Model replacements and property change notices set bits in mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits, calls only the getters whose bits are
 * set, and derives visibilities, a background drawable and two banner strings, which it writes to
 * the views before running the nested bindings. Bits 0 to 13 mark changed sources, while higher
 * bits are set only inside executeBindings to record which branch each conditional took. Access to
 * mDirtyFlags is guarded by synchronized(this).
 */
package com.dornerel.andztp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dornerel.andztp.BR;
import com.dornerel.andztp.R;

public class ZtpWalletBottomSheetBindingImpl extends ZtpWalletBottomSheetBinding  {

    /**
     * Reserves 15 binding slots, and the two included layouts attached under the root occupy slots
     * 7 and 8.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0,
            new String[] {"ztp_donation_bottomsheet", "ztp_new_device_bottomsheet"},
            new int[] {7, 8},
            new int[] {com.dornerel.andztp.R.layout.ztp_donation_bottomsheet,
                    com.dornerel.andztp.R.layout.ztp_new_device_bottomsheet});
        // Views listed here are located by id into slots 9 to 14; slots 0 to 6 are located by tag,
        // and the constructor clears those tags afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dornerel.andztp.R.id.iv_walletIcon, 9);
        sViewsWithIds.put(com.dornerel.andztp.R.id.tv_wallet_bottomSheetTitle, 10);
        sViewsWithIds.put(com.dornerel.andztp.R.id.btn_addPayments_bottomSheet, 11);
        sViewsWithIds.put(com.dornerel.andztp.R.id.btn_getDiscountCode_bottomSheet, 12);
        sViewsWithIds.put(com.dornerel.andztp.R.id.tv_payWith_ach_bottomSheetTitle, 13);
        sViewsWithIds.put(com.dornerel.andztp.R.id.btn_readyForCheckout, 14);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView5;

    public ZtpWalletBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and returns an Object array of 15 entries indexed
        // by slot, which the private constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ZtpWalletBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observable slots: 0 for lytDisabled, 1 for lytDonations and 2 for the view
        // model, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (com.dornerel.andztp.databinding.ZtpNewDeviceBottomsheetBinding) bindings[8]
            , (com.dornerel.andztp.databinding.ZtpDonationBottomsheetBinding) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the lookup tags placed on slots 0 to 6 once their views are mapped.
        this.bottomSheet.setTag(null);
        this.ivBankIconActive.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.rlBankAccountButton.setTag(null);
        this.rlBottomSheetEmptyWallet.setTag(null);
        this.rlBottomSheetPayWithAch.setTag(null);
        this.tvAccountNumber.setTag(null);
        // Tags the root with this binding so bind on the same view can find it.
        setRootTag(root);
        // Schedules the first full bind as soon as the binding is constructed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits with bit 13 alone. Every
                // section of executeBindings that reads the model tests a mask containing bit 13,
                // directly or through the branch bits it sets, so this forces a complete refresh.
                mDirtyFlags = 0x2000L;
        }
        // Nested bindings are fully invalidated as well, so they redraw along with this one.
        lytDonations.invalidateAll();
        lytDisabled.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding's own flags, or either nested binding, still
            // need a pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (lytDonations.hasPendingBindings()) {
            return true;
        }
        if (lytDisabled.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false so the caller knows this
        // layout does not declare that variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.dornerel.andztp.viewmodel.WalletViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dornerel.andztp.viewmodel.WalletViewModel ViewModel) {
        // Moves slot 2's change listener to the new model so that its property notices reach
        // onChangeViewModel.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 appears in every model mask in executeBindings, so replacing the model
            // recomputes every model-derived value, including nested setViewModel calls.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding itself that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded so LiveData expressions inside the included layouts are observed
        // on the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        lytDonations.setLifecycleOwner(lifecycleOwner);
        lytDisabled.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change notice by slot; returning true asks the framework to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLytDisabled((com.dornerel.andztp.databinding.ZtpNewDeviceBottomsheetBinding) object, fieldId);
            case 1 :
                return onChangeLytDonations((com.dornerel.andztp.databinding.ZtpDonationBottomsheetBinding) object, fieldId);
            case 2 :
                return onChangeViewModel((com.dornerel.andztp.viewmodel.WalletViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLytDisabled(com.dornerel.andztp.databinding.ZtpNewDeviceBottomsheetBinding LytDisabled, int fieldId) {
        // Only a BR._all notice, meaning every property changed, marks the included binding dirty;
        // other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLytDonations(com.dornerel.andztp.databinding.ZtpDonationBottomsheetBinding LytDonations, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.dornerel.andztp.viewmodel.WalletViewModel ViewModel, int fieldId) {
        // Each observed property maps to one bit. For example, a showDonation notice sets 0x800,
        // and only the section masked with 0x2804 recomputes the donation visibility.
        // useNewBackgroundImage has no case here, so it is re-read only when bit 2 or bit 13 is
        // set.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.showInactiveAccount) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.showActiveAccount) {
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
        else if (fieldId == BR.showCardBanner) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.showSVCBanner) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.maskedCardNumber) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.showSVCBalance) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.accountNumber) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.showDonation) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.showPaymentDisabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // Unknown field ids return false, so no rebind is scheduled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so notices that arrive during this
        // pass set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelMaskedCardNumberViewModelMaskedCardNumber = null;
        android.graphics.drawable.Drawable viewModelPaymentMethodIconRlBankAccountButtonAndroidDrawableRoundedLineBackgroundRlBankAccountButtonAndroidDrawableButtonBorder = null;
        boolean viewModelShowCardBanner = false;
        boolean viewModelUseNewBackgroundImage = false;
        android.graphics.drawable.Drawable viewModelSelectedPaymentImage = null;
        int viewModelShowActiveAccountVISIBLEINVISIBLE = 0;
        java.lang.String javaLangStringBannerText = null;
        boolean viewModelShowSVCBanner = false;
        java.lang.String viewModelShowSVCBalanceJavaLangStringBalance = null;
        java.lang.String viewModelAccountNumber = null;
        java.lang.String viewModelShowSVCBalance = null;
        java.lang.String viewModelBannerCash = null;
        java.lang.String viewModelShowSVCBannerBalanceAccountNumber = null;
        int viewModelShowPaymentDisabledVISIBLEINVISIBLE = 0;
        int viewModelShowDonationVISIBLEINVISIBLE = 0;
        int viewModelShowInactiveAccountVISIBLEINVISIBLE = 0;
        com.dornerel.andztp.viewmodel.WalletViewModel viewModel = mViewModel;
        boolean viewModelShowInactiveAccount = false;
        java.lang.String javaLangStringCardNumberEndsWithViewModelMaskedCardNumber = null;
        boolean viewModelShowPaymentDisabled = false;
        boolean viewModelShowDonation = false;
        boolean viewModelShowActiveAccount = false;
        java.lang.String viewModelTextViewJavaLangStringCreditDebitCardTextViewJavaLangStringBannerCash = null;
        java.lang.String javaLangStringBalance = null;

        // 0x3ffc covers bits 2 to 13: the model, each of its observed properties, and the
        // full-refresh bit.
        if ((dirtyFlags & 0x3ffcL) != 0) {


            // The background depends only on the model as a whole, so it is recomputed when bit 2
            // or bit 13 is set; a null model keeps the default false and picks button_border.
            if ((dirtyFlags & 0x2004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.useNewBackgroundImage
                        viewModelUseNewBackgroundImage = viewModel.getUseNewBackgroundImage();
                    }
                // Records the chosen branch in bit 21 when true or bit 20 when false.
                if((dirtyFlags & 0x2004L) != 0) {
                    if(viewModelUseNewBackgroundImage) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                // read viewModel.useNewBackgroundImage ? @drawable/rounded_line_background : @drawable/button_border
                viewModelPaymentMethodIconRlBankAccountButtonAndroidDrawableRoundedLineBackgroundRlBankAccountButtonAndroidDrawableButtonBorder = viewModelUseNewBackgroundImage ? getDrawableFromResource(rlBankAccountButton, R.drawable.rounded_line_background) : getDrawableFromResource(rlBankAccountButton, R.drawable.button_border);
            }
            // 0x2024 is bit 13, bit 5 (selectedPaymentImage) and bit 2 (model).
            if ((dirtyFlags & 0x2024L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedPaymentImage
                        viewModelSelectedPaymentImage = viewModel.getSelectedPaymentImage();
                    }
            }
            if ((dirtyFlags & 0x2014L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showActiveAccount
                        viewModelShowActiveAccount = viewModel.getShowActiveAccount();
                    }
                // Branch bits 23 and 22 record whether the pay-with-ACH section is shown or
                // hidden.
                if((dirtyFlags & 0x2014L) != 0) {
                    if(viewModelShowActiveAccount) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }


                // read viewModel.showActiveAccount ? View.VISIBLE : View.GONE
                viewModelShowActiveAccountVISIBLEINVISIBLE = ((viewModelShowActiveAccount) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x2804 combines the model, showDonation and full-refresh bits; for example, a false
            // value yields View.GONE for the donation layout.
            if ((dirtyFlags & 0x2804L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showDonation
                        viewModelShowDonation = viewModel.getShowDonation();
                    }
                if((dirtyFlags & 0x2804L) != 0) {
                    if(viewModelShowDonation) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }


                // read viewModel.showDonation ? View.VISIBLE : View.GONE
                viewModelShowDonationVISIBLEINVISIBLE = ((viewModelShowDonation) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x3004 combines bit 12 (showPaymentDisabled) with the model and full-refresh bits.
            if ((dirtyFlags & 0x3004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showPaymentDisabled
                        viewModelShowPaymentDisabled = viewModel.getShowPaymentDisabled();
                    }
                if((dirtyFlags & 0x3004L) != 0) {
                    if(viewModelShowPaymentDisabled) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }


                // read viewModel.showPaymentDisabled ? View.VISIBLE : View.GONE
                viewModelShowPaymentDisabledVISIBLEINVISIBLE = ((viewModelShowPaymentDisabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x27c4 covers every input of the tvAccountNumber text: the model plus
            // showCardBanner, showSVCBanner, maskedCardNumber, showSVCBalance, accountNumber and
            // full refresh. The narrower 0x20c4 covers only the inputs of mboundView5.
            if ((dirtyFlags & 0x27c4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showCardBanner
                        viewModelShowCardBanner = viewModel.getShowCardBanner();
                    }
                // For tvAccountNumber, true sets 0x8000 to use the masked card text, and false
                // sets 0x4000 to fall back to the balance or account number.
                if((dirtyFlags & 0x27c4L) != 0) {
                    if(viewModelShowCardBanner) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // The same choice for mboundView5: true sets 0x80000 to use the credit/debit
                // string resource, and false sets 0x40000 to defer to showSVCBanner.
                if((dirtyFlags & 0x20c4L) != 0) {
                    if(viewModelShowCardBanner) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
            }
            // 0x200c combines showInactiveAccount with the model and full-refresh bits; the result
            // drives the empty-wallet section.
            if ((dirtyFlags & 0x200cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showInactiveAccount
                        viewModelShowInactiveAccount = viewModel.getShowInactiveAccount();
                    }
                if((dirtyFlags & 0x200cL) != 0) {
                    if(viewModelShowInactiveAccount) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }


                // read viewModel.showInactiveAccount ? View.VISIBLE : View.GONE
                viewModelShowInactiveAccountVISIBLEINVISIBLE = ((viewModelShowInactiveAccount) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // 0x4c000 is the union of branch bits 14, 15 and 18, so showSVCBanner and maskedCardNumber
        // are read only when a chosen branch needs them.
        if ((dirtyFlags & 0x4c000L) != 0) {


            // showSVCBanner matters only when showCardBanner is false for either view, which is
            // bit 14 or bit 18.
            if ((dirtyFlags & 0x44000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showSVCBanner
                        viewModelShowSVCBanner = viewModel.getShowSVCBanner();
                    }

                // For mboundView5, true sets 0x20000 to show bannerCash, and false sets 0x10000 to
                // show the ztp_direct_pay string.
                if ((dirtyFlags & 0x40000L) != 0) {
                    if(viewModelShowSVCBanner) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                // For tvAccountNumber, true sets 0x2000000 to show the balance text, and false
                // sets 0x1000000 to show the account number.
                if((dirtyFlags & 0x4000L) != 0) {
                    if(viewModelShowSVCBanner) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }

            }
            // Example: a masked number of "1234" gives "Card number ends with 1234". By Java
            // string concatenation, a null value gives "Card number ends with null".
            if ((dirtyFlags & 0x8000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.maskedCardNumber
                        ViewModelMaskedCardNumberViewModelMaskedCardNumber = viewModel.getMaskedCardNumber();
                    }


                    // read ("Card number ends with ") + (viewModel.maskedCardNumber)
                    javaLangStringCardNumberEndsWithViewModelMaskedCardNumber = ("Card number ends with ") + (ViewModelMaskedCardNumberViewModelMaskedCardNumber);
            }
        }
        // The account number is read only on the branch where neither the card banner nor the SVC
        // banner is shown.
        if ((dirtyFlags & 0x1000000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.accountNumber
                    viewModelAccountNumber = viewModel.getAccountNumber();
                }
        }
        // Example: a showSVCBalance of "20.00" yields "Balance: $ 20.00".
        if ((dirtyFlags & 0x2000000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showSVCBalance
                    viewModelShowSVCBalance = viewModel.getShowSVCBalance();
                }


                // read ("Balance: $ ") + (viewModel.showSVCBalance)
                viewModelShowSVCBalanceJavaLangStringBalance = ("Balance: $ ") + (viewModelShowSVCBalance);
        }
        // bannerCash is read only when the SVC banner branch for mboundView5 was taken; it has no
        // observed bit of its own.
        if ((dirtyFlags & 0x20000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.bannerCash
                    viewModelBannerCash = viewModel.getBannerCash();
                }
        }
        // Resolved only when showCardBanner is false; the string resource is read through
        // mboundView5's resources.
        if ((dirtyFlags & 0x40000L) != 0) {

                // read viewModel.showSVCBanner ? viewModel.bannerCash : mboundView5.getResources().getString(R.string.ztp_direct_pay)
                javaLangStringBannerText = ((viewModelShowSVCBanner) ? (viewModelBannerCash) : (mboundView5.getResources().getString(R.string.ztp_direct_pay)));
        }
        // Example: with showCardBanner false and showSVCBanner true, tvAccountNumber receives the
        // balance text; if both are false, it receives the account number.
        if ((dirtyFlags & 0x4000L) != 0) {

                // read viewModel.showSVCBanner ? ("Balance: $ ") + (viewModel.showSVCBalance) : viewModel.accountNumber
                viewModelShowSVCBannerBalanceAccountNumber = ((viewModelShowSVCBanner) ? (viewModelShowSVCBalanceJavaLangStringBalance) : (viewModelAccountNumber));
        }
        // batch finished

        if ((dirtyFlags & 0x20c4L) != 0) {

                // read viewModel.showCardBanner ? mboundView5.getResources().getString(R.string.ztp_credit_debit_card) : javaLangStringBannerText
                javaLangStringBalance = ((viewModelShowCardBanner) ? (mboundView5.getResources().getString(R.string.ztp_credit_debit_card)) : (javaLangStringBannerText));
        }
        // This must run after the blocks above, which filled in its operands. With a null model
        // every boolean stays false, so the text becomes the null account number.
        if ((dirtyFlags & 0x27c4L) != 0) {

                // read viewModel.showCardBanner ? ("Card number ends with ") + (viewModel.maskedCardNumber) : viewModelShowSVCBannerBalanceAccountNumber
                viewModelTextViewJavaLangStringCreditDebitCardTextViewJavaLangStringBannerCash = ((viewModelShowCardBanner) ? (javaLangStringCardNumberEndsWithViewModelMaskedCardNumber) : (viewModelShowSVCBannerBalanceAccountNumber));
        }
        // batch finished
        if ((dirtyFlags & 0x2024L) != 0) {

            // With a null model or a null getter result, a null drawable is passed to the image
            // view.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivBankIconActive, viewModelSelectedPaymentImage);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            // Visibility is applied to the included layout's root view, not to a view in this
            // layout.
            this.lytDisabled.getRoot().setVisibility(viewModelShowPaymentDisabledVISIBLEINVISIBLE);
        }
        if ((dirtyFlags & 0x2004L) != 0) {

            // Both nested bindings receive the same model whenever the model or the full-refresh
            // bit is dirty.
            this.lytDisabled.setViewModel(viewModel);
            this.lytDonations.setViewModel(viewModel);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rlBankAccountButton, viewModelPaymentMethodIconRlBankAccountButtonAndroidDrawableRoundedLineBackgroundRlBankAccountButtonAndroidDrawableButtonBorder);
        }
        if ((dirtyFlags & 0x2804L) != 0) {

            this.lytDonations.getRoot().setVisibility(viewModelShowDonationVISIBLEINVISIBLE);
        }
        if ((dirtyFlags & 0x20c4L) != 0) {

            // mboundView5 shows either the credit/debit string, the bannerCash text or the
            // direct-pay string, depending on the two banner flags.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, javaLangStringBalance);
        }
        if ((dirtyFlags & 0x200cL) != 0) {

            // A false value, including the default when the model is null, hides the empty-wallet
            // section with View.GONE.
            this.rlBottomSheetEmptyWallet.setVisibility(viewModelShowInactiveAccountVISIBLEINVISIBLE);
        }
        if ((dirtyFlags & 0x2014L) != 0) {

            this.rlBottomSheetPayWithAch.setVisibility(viewModelShowActiveAccountVISIBLEINVISIBLE);
        }
        if ((dirtyFlags & 0x27c4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccountNumber, viewModelTextViewJavaLangStringCreditDebitCardTextViewJavaLangStringBannerCash);
        }
        // The nested bindings run last, so they bind against the model just passed to them in this
        // pass.
        executeBindingsOn(lytDonations);
        executeBindingsOn(lytDisabled);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lytDisabled
        flag 1 (0x2L): lytDonations
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.showInactiveAccount
        flag 4 (0x10L): viewModel.showActiveAccount
        flag 5 (0x20L): viewModel.selectedPaymentImage
        flag 6 (0x40L): viewModel.showCardBanner
        flag 7 (0x80L): viewModel.showSVCBanner
        flag 8 (0x100L): viewModel.maskedCardNumber
        flag 9 (0x200L): viewModel.showSVCBalance
        flag 10 (0x400L): viewModel.accountNumber
        flag 11 (0x800L): viewModel.showDonation
        flag 12 (0x1000L): viewModel.showPaymentDisabled
        flag 13 (0x2000L): null
        flag 14 (0x4000L): !viewModel.showCardBanner (tvAccountNumber)
        flag 15 (0x8000L): viewModel.showCardBanner (tvAccountNumber)
        flag 16 (0x10000L): !viewModel.showSVCBanner (mboundView5)
        flag 17 (0x20000L): viewModel.showSVCBanner (mboundView5)
        flag 18 (0x40000L): !viewModel.showCardBanner (mboundView5)
        flag 19 (0x80000L): viewModel.showCardBanner (mboundView5)
        flag 20 (0x100000L): !viewModel.useNewBackgroundImage
        flag 21 (0x200000L): viewModel.useNewBackgroundImage
        flag 22 (0x400000L): !viewModel.showActiveAccount
        flag 23 (0x800000L): viewModel.showActiveAccount
        flag 24 (0x1000000L): !viewModel.showSVCBanner (tvAccountNumber)
        flag 25 (0x2000000L): viewModel.showSVCBanner (tvAccountNumber)
        flag 26 (0x4000000L): !viewModel.showInactiveAccount
        flag 27 (0x8000000L): viewModel.showInactiveAccount
        flag 28 (0x10000000L): !viewModel.showDonation
        flag 29 (0x20000000L): viewModel.showDonation
        flag 30 (0x40000000L): !viewModel.showPaymentDisabled
        flag 31 (0x80000000L): viewModel.showPaymentDisabled
    flag mapping end*/
}
