/*
 * Binds the subscription sign-up screen to a DeliverySubscriptionViewModel. Each observed
 * view-model property has its own dirty bit, set from onFieldChange or setViewModel. Each
 * executeBindings pass re-reads only the properties whose bits are set, then pushes text, colours,
 * visibility and enabled state into the views and into the included save-button binding. The
 * constructor maps the inflated views into 28 slots, creates five callbacks that route clicks and
 * the disclaimer check change back to the view model, and calls invalidateAll so the first pass
 * binds everything. The disclaimer checkbox is two-way: its checked state is also written back
 * through setDisclaimerChecked.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.Converters;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.dornerel.mcommerce.android.R;

/**
 * Implements both callback listener interfaces so the five callback objects can forward events
 * here with a source id: 1 payment row, 2 disclaimer checkbox, 3 FAQ row, 4 terms row, 5 save
 * button.
 */
public class FragmentSubscriptionLandingBindingImpl extends FragmentSubscriptionLandingBinding implements com.dornerel.mcommerce.android.generated.callback.OnClickListener.Listener, com.dornerel.mcommerce.android.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 28, the same slot count passed to mapBindings; slot 0, the root, contains the
        // save-button include, whose binding lands in slot 11.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(0, 
            new String[] {"btn_checkout_save_mvvm"},
            new int[] {11},
            new int[] {com.dornerel.mcommerce.android.R.layout.btn_checkout_save_mvvm});
        // Views located by resource id fill slots 12 to 27; slots 0 to 10 have no entry here and
        // are the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dornerel.mcommerce.android.R.id.barrier2, 12);
        sViewsWithIds.put(com.dornerel.mcommerce.android.R.id.view7, 13);
        sViewsWithIds.put(com.dornerel.mcommerce.android.R.id.paymentTitle, 14);
        sViewsWithIds.put(com.dornerel.mcommerce.android.R.id.view6, 15);
        sViewsWithIds.put(com.dornerel.mcommerce.android.R.id.view5, 16);
        sViewsWithIds.put(com.dornerel.mcommerce.android.R.id.faqText, 17);
        sViewsWithIds.put(com.dornerel.mcommerce.android.R.id.faqArrowImage, 18);
        sViewsWithIds.put(com.dornerel.mcommerce.android.R.id.view4, 19);
        sViewsWithIds.put(com.dornerel.mcommerce.android.R.id.view3, 20);
        sViewsWithIds.put(com.dornerel.mcommerce.android.R.id.termsText, 21);
        sViewsWithIds.put(com.dornerel.mcommerce.android.R.id.termsArrowImage, 22);
        sViewsWithIds.put(com.dornerel.mcommerce.android.R.id.view2, 23);
        sViewsWithIds.put(com.dornerel.mcommerce.android.R.id.guideline1, 24);
        sViewsWithIds.put(com.dornerel.mcommerce.android.R.id.guideline2, 25);
        sViewsWithIds.put(com.dornerel.mcommerce.android.R.id.guideline3, 26);
        sViewsWithIds.put(com.dornerel.mcommerce.android.R.id.guideline4, 27);
    }
    /**
     * The callbacks are created once in the constructor and never replaced, so views keep the same
     * listener objects across view-model changes; each one reads mViewModel only when its event
     * fires.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    // Inverse Binding Event Handlers
    private InverseBindingListener checkBoxandroidCheckedAttrChanged = new InverseBindingListener() {
        // Copies the checkbox's current state into the view model; with no view model bound, the
        // change is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.disclaimerChecked
            //         is viewModel.setDisclaimerChecked((boolean) androidCheckedAttrValue)
            boolean androidCheckedAttrValue = checkBox.isChecked();
            // viewModel null check
            com.dornerel.mcommerce.android.viewmodel.DeliverySubscriptionViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.setDisclaimerChecked((boolean) androidCheckedAttrValue)
                viewModel.setDisclaimerChecked((boolean)androidCheckedAttrValue);
            }
        }
    };

    public FragmentSubscriptionLandingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 28-element array by slot, which the private
        // constructor casts into the typed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentSubscriptionLandingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: slot 0 for the included save-button binding and
        // slot 1 for the view model, matching onFieldChange and updateRegistration(1, ...).
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.dornerel.mcommerce.android.widget.ButtonAnnouncingTextView) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (androidx.constraintlayout.widget.Guideline) bindings[27]
            , (android.widget.TextView) bindings[1]
            , (com.dornerel.mcommerce.android.databinding.BtnCheckoutSaveMvvmBinding) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.dornerel.mcommerce.android.widget.ButtonAnnouncingTextView) bindings[21]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[13]
            );
        // Clears the tags that mapBindings used to find these slot views, so they carry no binding
        // marker after setup.
        this.checkBox.setTag(null);
        this.container.setTag(null);
        this.creditCardText.setTag(null);
        this.cvvText.setTag(null);
        this.faqConstraintLayout.setTag(null);
        this.inlineErrors.setTag(null);
        this.paymentArrowImage.setTag(null);
        this.paymentConstraintLayout.setTag(null);
        this.paymentError.setTag(null);
        this.subscriptionTitle.setTag(null);
        this.termsConstraintLayout.setTag(null);
        // Ties this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback35 = new com.dornerel.mcommerce.android.generated.callback.OnClickListener(this, 4);
        mCallback36 = new com.dornerel.mcommerce.android.generated.callback.OnClickListener(this, 5);
        mCallback32 = new com.dornerel.mcommerce.android.generated.callback.OnClickListener(this, 1);
        mCallback33 = new com.dornerel.mcommerce.android.generated.callback.OnCheckedChangeListener(this, 2);
        mCallback34 = new com.dornerel.mcommerce.android.generated.callback.OnClickListener(this, 3);
        // The first pass must see bit 0x2000, because listeners are only attached in a pass where
        // that bit is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2000 is in every mask executeBindings tests, so this
                // one bit rebinds every view and attaches the listeners.
                mDirtyFlags = 0x2000L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        layoutSave.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts too, since executeBindings ends by running
        // it.
        if (layoutSave.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than these two leaves the binding unchanged and returns false, telling the
        // caller this layout has no such variable.
        if (83 == variableId) {
            setFragment((com.dornerel.mcommerce.android.ui.DeliverySubscriptionSignUpFragment) variable);
        }
        else if (43 == variableId) {
            setViewModel((com.dornerel.mcommerce.android.viewmodel.DeliverySubscriptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.dornerel.mcommerce.android.ui.DeliverySubscriptionSignUpFragment Fragment) {
        // Only stored: executeBindings reads no fragment value, so no dirty bit or rebind is
        // requested.
        this.mFragment = Fragment;
    }
    public void setViewModel(@Nullable com.dornerel.mcommerce.android.viewmodel.DeliverySubscriptionViewModel ViewModel) {
        // Moves observation in slot 1 from the previous view model to this one, so its property
        // notifications reach onFieldChange with localFieldId 1; passing null just stops
        // observing.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in every view-model mask, so a new view model makes the next pass re-read
            // all of its properties.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include observes with the same lifecycle owner as this binding.
        layoutSave.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given at registration; returning true tells the base class that
        // a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutSave((com.dornerel.mcommerce.android.databinding.BtnCheckoutSaveMvvmBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.dornerel.mcommerce.android.viewmodel.DeliverySubscriptionViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutSave(com.dornerel.mcommerce.android.databinding.BtnCheckoutSaveMvvmBinding LayoutSave, int fieldId) {
        // fieldId 0 means every property of the include changed. Bit 0x1 appears in no mask in
        // executeBindings, so it only leads to the final executeBindingsOn(layoutSave).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.dornerel.mcommerce.android.viewmodel.DeliverySubscriptionViewModel ViewModel, int fieldId) {
        // fieldId 0 means every property changed, which is treated the same as a new view model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 708) {
            // Each property id sets one bit that selects the blocks to redo. 708 sets 0x8, which
            // only masks 0x205a, 0x201a and 0x204a contain, so the generic error, the inline error
            // row and the checkbox state are recomputed.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 513) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 340) {
            synchronized(this) {
                    // 340 sets 0x20, which only mask 0x2022 contains, so just the subscription
                    // title is re-read and rebound.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 753) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 377) {
            synchronized(this) {
                    // 377 sets 0x80, which only mask 0x2082 contains, so the card text and its
                    // colour are recomputed together.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 392) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 509) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 373) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 583) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 352) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // Unknown property ids are ignored, and no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so bits set by a change that arrives mid-pass
        // stay for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One read of mViewModel, so the whole pass works on the same instance even if
        // setViewModel runs meanwhile.
        com.dornerel.mcommerce.android.viewmodel.DeliverySubscriptionViewModel viewModel = mViewModel;
        // These defaults stand when the view model is null: null strings, false flags, and zero
        // colours and alpha.
        java.lang.String viewModelGetGenericErrorMessage = null;
        boolean genericErrorMessageShown = false;
        java.lang.String viewModelCreditCardText = null;
        int creditCardTextColor = 0;
        java.lang.String viewModelCreateSubscriptionErrorMessage = null;
        boolean createSubscriptionErrorMessageShown = false;
        boolean viewModelCvvTextVisibility = false;
        boolean viewModelEnableSubmitButton = false;
        java.lang.String subscriptionTitleValue = null;
        boolean subscriptionTitleShown = false;
        java.lang.String viewModelDisclaimerMessage = null;
        int paymentArrowImageColor = 0;
        boolean viewModelDisclaimerChecked = false;
        boolean viewModelGetCardError = false;
        java.lang.String viewModelSubmitButtonCaption = null;
        java.lang.String inlineErrorsText = null;
        boolean inlineErrorsShown = false;
        float checkBoxAlpha = 0.0f;
        boolean checkBoxEnabled = false;

        // 0x3ffa covers every view-model and full-invalidate bit but not 0x1, so a change to the
        // include alone skips all view-model reads.
        if ((dirtyFlags & 0x3ffaL) != 0) {

            // The generic message is read whenever either of its consumers needs it: the inline
            // error row (0x201a) or the checkbox state (0x204a).
            if ((dirtyFlags & 0x205aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.genericErrorMessage
                    viewModelGetGenericErrorMessage = viewModel.getGenericErrorMessage();
                }

                // a null message counts as shown, an empty one does not
                genericErrorMessageShown = (viewModelGetGenericErrorMessage != null) ? !viewModelGetGenericErrorMessage.isEmpty() : true;
                // Bits from 0x4000 upward live only in this local copy; they record which branch a
                // value took, and later blocks test them to decide whether an extra read is
                // needed.
                if((dirtyFlags & 0x201aL) != 0) {
                    if(genericErrorMessageShown) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                // When no generic error is shown, 0x1000000 makes a later block read cardError,
                // because the checkbox state then depends on it.
                if((dirtyFlags & 0x204aL) != 0) {
                    if(genericErrorMessageShown) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
            }

            if ((dirtyFlags & 0x2202L) != 0) {

                if (viewModel != null) {
                    // read viewModel.disclaimerChecked
                    viewModelDisclaimerChecked = viewModel.getDisclaimerChecked();
                }
            }

            if ((dirtyFlags & 0x2082L) != 0) {
                java.lang.String viewModelGetAddCreditCardString = null;

                if (viewModel != null) {
                    // read viewModel.addCreditCardString
                    viewModelGetAddCreditCardString = viewModel.getAddCreditCardString();
                    // read viewModel.creditCardText
                    viewModelCreditCardText = viewModel.getCreditCardText();
                }

                // read viewModel.creditCardText.equalsIgnoreCase(viewModel.addCreditCardString)
                boolean creditCardTextIsAddCard = (viewModelCreditCardText != null) ? viewModelCreditCardText.equalsIgnoreCase(viewModelGetAddCreditCardString) : false;
                if(creditCardTextIsAddCard) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }

                // Example: credit-card text equal to the add-card string, ignoring case, is drawn
                // in the link colour; any other text, or a null text, is drawn in dark gray.
                creditCardTextColor = getColorFromResource(this.creditCardText, creditCardTextIsAddCard ? R.color.standard_link_color : R.color.dark_gray);
            }

            if ((dirtyFlags & 0x2022L) != 0) {

                if (viewModel != null) {
                    // read viewModel.subscriptionTitle
                    subscriptionTitleValue = viewModel.getSubscriptionTitle();
                }

                subscriptionTitleShown = (subscriptionTitleValue != null) ? !subscriptionTitleValue.isEmpty() : true;
            }

            if ((dirtyFlags & 0x201aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.createSubscriptionErrorMessage
                    viewModelCreateSubscriptionErrorMessage = viewModel.getCreateSubscriptionErrorMessage();
                }

                // Decides both which message fills the inline error row and whether the row is
                // visible.
                createSubscriptionErrorMessageShown = (viewModelCreateSubscriptionErrorMessage != null) ? !viewModelCreateSubscriptionErrorMessage.isEmpty() : true;
                if(createSubscriptionErrorMessageShown) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }

            // The caption is read once and used for both the label and the content description of
            // the save button.
            if ((dirtyFlags & 0x3002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.submitButtonCaption
                    viewModelSubmitButtonCaption = viewModel.getSubmitButtonCaption();
                }
            }

            if ((dirtyFlags & 0x2042L) != 0) {

                if (viewModel != null) {
                    // read viewModel.cardError
                    viewModelGetCardError = viewModel.getCardError();
                }
                if(viewModelGetCardError) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }

                // A card error tints the payment arrow with the link colour; otherwise it is dark
                // gray.
                paymentArrowImageColor = getColorFromResource(this.paymentArrowImage, viewModelGetCardError ? R.color.standard_link_color : R.color.dark_gray);
            }

            if ((dirtyFlags & 0x2102L) != 0) {

                if (viewModel != null) {
                    // read viewModel.cvvTextVisibility
                    viewModelCvvTextVisibility = viewModel.getCvvTextVisibility();
                }
            }

            if ((dirtyFlags & 0x2802L) != 0) {

                if (viewModel != null) {
                    // read viewModel.enableSubmitButton
                    viewModelEnableSubmitButton = viewModel.getEnableSubmitButton();
                }
            }

            if ((dirtyFlags & 0x2402L) != 0) {

                if (viewModel != null) {
                    // read viewModel.disclaimerMessage
                    viewModelDisclaimerMessage = viewModel.getDisclaimerMessage();
                }
            }
        }

        // Example: generic message "" and subscription error "declined" give text "declined" and a
        // visible row. If both are "", the row is hidden and its text is the empty generic
        // message.
        if ((dirtyFlags & 0x201aL) != 0) {

                // the subscription error takes precedence over the generic one
                inlineErrorsText = createSubscriptionErrorMessageShown ? viewModelCreateSubscriptionErrorMessage : viewModelGetGenericErrorMessage;
                inlineErrorsShown = genericErrorMessageShown ? true : createSubscriptionErrorMessageShown;
        }

        // Runs only when the generic error is hidden and the checkbox state is being rebuilt,
        // covering passes where 0x2042 was clean, so cardError was not read above. Example: if
        // only bit 0x8 is dirty and the generic message is empty, cardError is read here.
        if ((dirtyFlags & 0x1000000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.cardError
                    viewModelGetCardError = viewModel.getCardError();
                }
            if((dirtyFlags & 0x2042L) != 0) {
                if(viewModelGetCardError) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
        }

        if ((dirtyFlags & 0x204aL) != 0) {

                // the disclaimer is dimmed and disabled while an error is shown
                boolean checkBoxDisabled = genericErrorMessageShown ? true : viewModelGetCardError;
                if(checkBoxDisabled) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }

                // Example: a card error with an empty generic message gives alpha 0.5 and a
                // disabled checkbox; an empty generic message with no card error gives 1.0 and an
                // enabled checkbox.
                checkBoxAlpha = checkBoxDisabled ? 0.5f : 1.0f;
                checkBoxEnabled = !checkBoxDisabled;
        }
        // batch finished

        if ((dirtyFlags & 0x204aL) != 0) {
            // api target 11

            if (getBuildSdkInt() >= 11) {

                // Skipped below SDK 11, so there the checkbox stays fully opaque even while
                // disabled.
                this.checkBox.setAlpha(checkBoxAlpha);
            }
            this.checkBox.setEnabled(checkBoxEnabled);
        }
        // The adapter changes the view only when the checked state differs, which keeps the
        // inverse listener from echoing the value back in a loop.
        if ((dirtyFlags & 0x2202L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelDisclaimerChecked);
        }
        if ((dirtyFlags & 0x2402L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkBox, viewModelDisclaimerMessage);
        }
        // Listeners are attached only on full invalidation. Changing the view model does not
        // require re-attaching them, because each callback reads mViewModel when it fires.
        if ((dirtyFlags & 0x2000L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, mCallback33, (androidx.databinding.InverseBindingListener)checkBoxandroidCheckedAttrChanged);
            InstrumentationCallbacks.setOnClickListenerCalled(this.faqConstraintLayout, mCallback34);
            // Passed into the include as a variable rather than set on a view here; the include
            // applies it in its own pass.
            this.layoutSave.setOnClick(mCallback36);
            InstrumentationCallbacks.setOnClickListenerCalled(this.paymentConstraintLayout, mCallback32);
            InstrumentationCallbacks.setOnClickListenerCalled(this.termsConstraintLayout, mCallback35);
        }
        if ((dirtyFlags & 0x2082L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.creditCardText, viewModelCreditCardText);
            // The colour was resolved in the block with the same mask, so the text and its colour
            // always change together.
            this.creditCardText.setTextColor(creditCardTextColor);
        }
        if ((dirtyFlags & 0x2102L) != 0) {
            // api target 1

            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setVisibility(this.cvvText, viewModelCvvTextVisibility);
        }
        if ((dirtyFlags & 0x201aL) != 0) {
            // api target 1

            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setVisibility(this.inlineErrors, inlineErrorsShown);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inlineErrors, inlineErrorsText);
        }
        if ((dirtyFlags & 0x2802L) != 0) {
            // api target 1

            this.layoutSave.setIsEnabled(viewModelEnableSubmitButton);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            // api target 1

            this.layoutSave.setButtonLabelName(viewModelSubmitButtonCaption);
            this.layoutSave.setButtonContentDescription(viewModelSubmitButtonCaption);
        }
        if ((dirtyFlags & 0x2042L) != 0) {
            // api target 21

            if (getBuildSdkInt() >= 21) {

                this.paymentArrowImage.setImageTintList(Converters.convertColorToColorStateList(paymentArrowImageColor));
            }
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setInvisible(this.paymentError, viewModelGetCardError);
        }
        if ((dirtyFlags & 0x2022L) != 0) {
            // api target 1

            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setVisibility(this.subscriptionTitle, subscriptionTitleShown);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subscriptionTitle, subscriptionTitleValue);
        }
        // Runs the include's pending bindings after this pass has pushed the enabled state,
        // caption and click listener into it, so they take effect in the same pass.
        executeBindingsOn(layoutSave);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dornerel.mcommerce.android.viewmodel.DeliverySubscriptionViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Source ids match those given to each OnClickListener in the constructor; with no view
        // model bound, the click does nothing.
        switch(sourceId) {
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.openTermsAndConditionsScreen();
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.openConfirmationScreen();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.openPaymentScreen();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.openFaqScreen();
                }
                break;
            }
        }
    }
    /**
     * Only the checkbox (source id 2) uses this path, so sourceId is not checked. The same change
     * also reaches setDisclaimerChecked through the inverse listener passed to setListeners.
     */
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dornerel.mcommerce.android.viewmodel.DeliverySubscriptionViewModel viewModel = mViewModel;



        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onDisclaimerCheckChanged(callbackArg_0, callbackArg_1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
