/*
 * Binds the subscription landing and confirmation layout to a
 * DeliverySubscriptionSubbedLandingViewModel. Four texts switch between two getter variants
 * depending on getCancelConfirmationPage(), and the view model also supplies the card text and the
 * change-plan visibility. Four click listeners go through _internalCallbackOnClick to view-model
 * methods; three sit on this layout's views and one on the included shopNow binding. setViewModel
 * and the field-change callbacks set bits in mDirtyFlags. executeBindings then copies and clears
 * those bits under the lock, updates only the views the set bits cover, and finally runs the
 * included binding's pass.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dornerel.mcommerce.android.BR;
import com.dornerel.mcommerce.android.R;

/**
 * What the databinding compiler generates for R.layout.del_sub_subbed_landing_confirmation.
 */
public class DelSubSubbedLandingConfirmationBindingImpl extends DelSubSubbedLandingConfirmationBinding implements com.dornerel.mcommerce.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The whole tree has 22 slots. The root (slot 0) includes btn_checkout_save_mvvm, whose
        // binding is stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"btn_checkout_save_mvvm"},
            new int[] {1},
            new int[] {R.layout.btn_checkout_save_mvvm});
        // These id-only views fill slots 2–5, 9–11 and 14–18. Slots 6–8, 12, 13 and 19–21 are not
        // listed here, so mapBindings fills them from the binding tags on those views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.barrier2, 2);
        sViewsWithIds.put(R.id.barrier5, 3);
        sViewsWithIds.put(R.id.barrier6, 4);
        sViewsWithIds.put(R.id.barrier7, 5);
        sViewsWithIds.put(R.id.creditCartError, 9);
        sViewsWithIds.put(R.id.creditCartTitle, 10);
        sViewsWithIds.put(R.id.currentSubscriptionContainer, 11);
        sViewsWithIds.put(R.id.cvv_error, 14);
        sViewsWithIds.put(R.id.inlineErrors, 15);
        sViewsWithIds.put(R.id.paymentContainer, 16);
        sViewsWithIds.put(R.id.paymentError, 17);
        sViewsWithIds.put(R.id.paymentMethodHeader, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public DelSubSubbedLandingConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 22-element array. The private constructor casts each slot, so slot
        // order must match the parent constructor's parameter order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private DelSubSubbedLandingConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count. Slot 0 observes the included shopNow binding and slot 1
        // the view model, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Barrier) bindings[2]
            , (androidx.constraintlayout.widget.Barrier) bindings[3]
            , (androidx.constraintlayout.widget.Barrier) bindings[4]
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (android.widget.Button) bindings[6]
            , (com.dornerel.mcommerce.android.widget.ButtonAnnouncingTextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (com.dornerel.mcommerce.android.databinding.BtnCheckoutSaveMvvmBinding) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (com.dornerel.mcommerce.android.widget.ButtonAnnouncingTextView) bindings[21]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.cancelSusbcriptionButton.setTag(null);
        this.changePlanText.setTag(null);
        this.creditCartDetails.setTag(null);
        this.currentSubscriptionDetailsMessage.setTag(null);
        this.currentSubscriptionMessage.setTag(null);
        this.subscriptionHeader.setTag(null);
        this.subscriptionRenewalText.setTag(null);
        this.updateText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dornerel.mcommerce.android.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.dornerel.mcommerce.android.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.dornerel.mcommerce.android.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.dornerel.mcommerce.android.generated.callback.OnClickListener(this, 4);
        // Sets 0x8 so the first pass attaches the listeners and the button label and fills every
        // text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set. The view-model blocks test the mask 0xc, which includes 0x8, so
                // a full invalidate still refreshes all texts and the visibility.
                mDirtyFlags = 0x8L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        shopNow.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding's pending work counts too, because executeBindings ends by running
        // it.
        if (shopNow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false, telling the caller the
        // variable is not part of this layout.
        if (BR.viewModel == variableId) {
            // If the value has another type, the cast throws ClassCastException.
            setViewModel((com.dornerel.mcommerce.android.viewmodel.DeliverySubscriptionSubbedLandingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dornerel.mcommerce.android.viewmodel.DeliverySubscriptionSubbedLandingViewModel viewModel) {
        // Observes the new view model in local field slot 1 so its change notifications reach
        // onChangeViewModel.
        updateRegistration(1, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x4 is one of the two bits in the 0xc mask that gates every text and visibility
            // update.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner as this one.
        shopNow.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slot numbers match the local field slots: 0 is the include and 1 is the view
        // model. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeShopNow(object, fieldId);
            case 1 :
                return onChangeViewModel(object, fieldId);
        }
        return false;
    }
    private boolean onChangeShopNow(Object ShopNow, int fieldId) {
        // Only a whole-object change (BR._all) on the include counts. A property-specific id
        // returns false, and no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(Object ViewModel, int fieldId) {
        // any change of the observed object rebinds what reads it
        synchronized(this) {
                // fieldId is ignored here, so even a single-property notification recomputes all
                // five texts and the change-plan visibility.
                mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a notification that arrives during this
            // pass sets bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Reading the field once keeps every expression in this pass on the same view model, even
        // if setViewModel runs meanwhile.
        com.dornerel.mcommerce.android.viewmodel.DeliverySubscriptionSubbedLandingViewModel viewModel = mViewModel;
        java.lang.String e0 = null;
        // 0xc combines 0x4 (view model changed) and 0x8 (full invalidate). When the view model is
        // null, e0 stays null and null is passed to the adapter.
        if ((dirtyFlags & 0xcL) != 0) {
            if (viewModel != null) {
                // For example, when getCancelConfirmationPage() is true the header comes from
                // getCcSubscriptionHeader(), and when it is false from getSubscriptionHeader().
                // The next three blocks make the same choice.
                e0 = viewModel.getCancelConfirmationPage() ? viewModel.getCcSubscriptionHeader() : viewModel.getSubscriptionHeader();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subscriptionHeader, e0);
        }
        java.lang.CharSequence e1 = null;
        if ((dirtyFlags & 0xcL) != 0) {
            if (viewModel != null) {
                // e1 is typed CharSequence, so the view model may return styled text for this
                // message, unlike the String values around it.
                e1 = viewModel.getCancelConfirmationPage() ? viewModel.getSubscriptionCancelMessage() : viewModel.getSubHeaderMessage();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentSubscriptionMessage, e1);
        }
        java.lang.String e2 = null;
        if ((dirtyFlags & 0xcL) != 0) {
            if (viewModel != null) {
                e2 = viewModel.getCancelConfirmationPage() ? viewModel.getCcCurrentSubscriptionPlanTitle() : viewModel.getCurrentSubscriptionPlanTitle();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentSubscriptionDetailsMessage, e2);
        }
        java.lang.String e3 = null;
        if ((dirtyFlags & 0xcL) != 0) {
            if (viewModel != null) {
                e3 = viewModel.getCancelConfirmationPage() ? viewModel.getCcSubscriptionRenewalDetails() : viewModel.getSubscriptionRenewalDetails();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subscriptionRenewalText, e3);
        }
        java.lang.String e4 = null;
        if ((dirtyFlags & 0xcL) != 0) {
            if (viewModel != null) {
                // The card details have no confirmation-page variant and always come from
                // getCardDetails().
                e4 = viewModel.getCardDetails();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.creditCartDetails, e4);
        }
        boolean e5 = false;
        if ((dirtyFlags & 0xcL) != 0) {
            if (viewModel != null) {
                e5 = viewModel.getShowChange();
            }
            // e5 defaults to false, so a null view model hides changePlanText. GONE, unlike
            // INVISIBLE, also frees the space it took.
            this.changePlanText.setVisibility(e5 ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // The listeners and the label never change, so they are set only on a full invalidate
        // (0x8) and not on each view-model change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.changePlanText.setOnClickListener(mCallback1);
            this.updateText.setOnClickListener(mCallback2);
            this.cancelSusbcriptionButton.setOnClickListener(mCallback3);
            this.shopNow.setOnClick(mCallback4);
            // The label string is resolved at bind time from the root view's resources.
            this.shopNow.setButtonLabelName(getRoot().getResources().getString(R.string.binding_shop_now));
        }
        // Runs the included binding after its listener and label were handed over, so it applies
        // them in this same pass.
        executeBindingsOn(shopNow);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each listener received in the constructor. Following executeBindings:
        // 1 is changePlanText, 2 updateText, 3 cancelSusbcriptionButton and 4 the included shopNow
        // button.
        switch(sourceId) {
            case 1: {
                // mViewModel is read at click time, so a click follows the current view model. A
                // click while it is null does nothing.
                com.dornerel.mcommerce.android.viewmodel.DeliverySubscriptionSubbedLandingViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.clickChangePlanSubscription();
                }
                break;
            }
            case 2: {
                com.dornerel.mcommerce.android.viewmodel.DeliverySubscriptionSubbedLandingViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.updatePaymentClicked();
                }
                break;
            }
            case 3: {
                com.dornerel.mcommerce.android.viewmodel.DeliverySubscriptionSubbedLandingViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.clickCancelSubscription();
                }
                break;
            }
            case 4: {
                com.dornerel.mcommerce.android.viewmodel.DeliverySubscriptionSubbedLandingViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.shopNowClicked();
                }
                break;
            }
        }
    }

    /**
     * Starts with all bits set, and the constructor's invalidateAll replaces that with 0x8.
     * executeBindings tests only 0x8 and the 0xc mask.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inc:shopNow
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
