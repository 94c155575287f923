/*
 * Binds the cart call-to-action card to a CartViewModel and a CartFragment. It maps eight views
 * and records each changed view-model property as a bit in mDirtyFlags. Each executeBindings pass
 * then calls only the getters whose bits are set and pushes text, colour, margins, visibility and
 * enabled state onto the views. setViewModel registers the view model as observed field 0, so its
 * property changes arrive through onFieldChange and onChangeViewModel, which set bits and ask for
 * a rebind. Four click listeners are attached on the first full bind and route through
 * _internalCallbackOnClick to fragment methods picked by source id, reading mFragment and
 * mViewModel at click time.
 */
package com.dornerel.mcommerce.android.databinding;

import android.text.SpannableString;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.dornerel.coreui.customviews.CustomBindingAdaptersKt;
import com.dornerel.mcommerce.android.R;
import com.dornerel.mcommerce.android.ui.CartFragment;
import com.dornerel.mcommerce.android.util.CustomBindingAdapters;
import com.dornerel.mcommerce.android.viewmodel.CartViewModel;

/**
 * Implements the callback listener interface so each of the four OnClickListener instances reports
 * back here with its own numeric source id.
 */
public class CartCtaLayoutBindingImpl extends CartCtaLayoutBinding implements com.dornerel.mcommerce.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Each of these four listeners carries a source id (this one 4, then 2, 3 and 1 in the order
     * below) that _internalCallbackOnClick switches on; executeBindings decides which view each is
     * attached to.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback203;
    @Nullable
    private final android.view.View.OnClickListener mCallback201;
    @Nullable
    private final android.view.View.OnClickListener mCallback202;
    @Nullable
    private final android.view.View.OnClickListener mCallback200;

    /**
     * mapBindings walks the root view and collects the eight bound views into an array by index,
     * with no included layouts and no id-only views, then hands the array to the private
     * constructor.
     */
    public CartCtaLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CartCtaLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single view model registered
        // as field 0 in setViewModel; the array index fixes which view fills each field, e.g.
        // index 0 is the CardView parentView.
        super(bindingComponent, root, 1
            , (Button) bindings[5]
            , (Button) bindings[6]
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[3]
            , (CardView) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            );
        // The tags that let mapBindings find these views are cleared once the views are mapped;
        // setRootTag then links the root view back to this binding.
        this.btnChangeShopMethod.setTag(null);
        this.btnCheckoutPay.setTag(null);
        this.clBottomCart.setTag(null);
        this.estimatedTotalmoreInfo.setTag(null);
        this.parentView.setTag(null);
        this.tvEstimatedTotal.setTag(null);
        this.txtRemainingAmount.setTag(null);
        this.txtTotalAmount.setTag(null);
        setRootTag(root);
        // listeners
        mCallback203 = new com.dornerel.mcommerce.android.generated.callback.OnClickListener(this, 4);
        // Source ids run from 1 to 4; the ids, not the field name suffixes, decide the branch
        // taken in _internalCallbackOnClick.
        mCallback201 = new com.dornerel.mcommerce.android.generated.callback.OnClickListener(this, 2);
        mCallback202 = new com.dornerel.mcommerce.android.generated.callback.OnClickListener(this, 3);
        mCallback200 = new com.dornerel.mcommerce.android.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings pass also attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x400 is the full-rebind bit, and every view-update
                // mask in executeBindings (0x451, 0x511, 0x601 and the rest) includes it, so this
                // one bit forces every view update, including the listener block that tests 0x400
                // alone.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a lone 0x2 from setFragment, even though
            // such a pass updates no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 83: fragment, 43: viewModel
        if (83 == variableId) {
            setFragment((com.dornerel.mcommerce.android.ui.CartFragment) variable);
        }
        else if (43 == variableId) {
            setViewModel((com.dornerel.mcommerce.android.viewmodel.CartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.dornerel.mcommerce.android.ui.CartFragment Fragment) {
        // Sets only bit 0x2, which every executeBindings mask excludes, so no view is redrawn;
        // click handlers still see the new fragment because they read mFragment when a click
        // happens.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.dornerel.mcommerce.android.viewmodel.CartViewModel ViewModel) {
        // Registers the view model as observed field 0, replacing any earlier one, so its property
        // notifications reach onFieldChange; bit 0x1 is part of every view-model mask, so all
        // getters are read again.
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
        // Only local field 0 exists; a notification for any other field reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dornerel.mcommerce.android.viewmodel.CartViewModel) object, fieldId);
        }
        return false;
    }
    // Maps the changed view model property id to its dirty flag
    private boolean onChangeViewModel(com.dornerel.mcommerce.android.viewmodel.CartViewModel ViewModel, int fieldId) {
        // Field id 0 means every property changed, so it sets 0x1, the same bit as a new view
        // model. Each other id sets one bit: for example, 593 sets 0x4, which makes
        // executeBindings re-read getShowCheckoutInfo, the bottom margin and the visibility of
        // txtRemainingAmount. Unknown ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 593) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 515) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 645) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 819) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 728) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 500) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 815) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 481) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so bits that another thread sets while
        // the views are being updated survive for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CartFragment fragment = mFragment;
        CartViewModel viewModel = mViewModel;
        boolean viewModelShowCheckoutButton = false;
        boolean viewModelShowCheckoutInfo = false;
        boolean viewModelIsInStoreCart = false;
        boolean viewModelEnableCheckoutButton = false;
        SpannableString viewModelCheckoutInfoText = null;
        SpannableString viewModelEstimatedTotalText = null;
        String viewModelEstimatedTotalDesc = null;
        String viewModelBtnCheckoutText = null;
        String checkoutPayText = null;
        float checkoutPayMarginStart = 0.0f;
        float bottomCartMargin = 0.0f;
        int totalAmountTextColor = 0;
        boolean showChangeShopMethod = false;
        int changeShopMethodVisibility = 0;

        // 0x7fd covers every request bit except 0x2, so a change to the fragment alone skips all
        // view-model reads.
        if ((dirtyFlags & 0x7fdL) != 0) {

            // Each mask is the property's own bit plus 0x1 (new view model) and 0x400 (full
            // rebind), e.g. 0x601 = 0x200 | 0x400 | 0x1 for the checkout info text; a null
            // viewModel leaves the defaults false, null or 0.
            if ((dirtyFlags & 0x601L) != 0) {
                if (viewModel != null) {
                    viewModelCheckoutInfoText = viewModel.getCheckoutInfoText();
                }
            }
            if((dirtyFlags & 0x451L) != 0) {
                if (viewModel != null) {
                    viewModelShowCheckoutButton = viewModel.getShowCheckoutButton();
                }
                // Bits above 0x400 exist only within this pass: they record which branch a value
                // took, so later blocks know whether to read dependent getters.
                if(viewModelShowCheckoutButton) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x421L) != 0) {
                if (viewModel != null) {
                    viewModelEstimatedTotalText = viewModel.getEstimatedTotalText();
                }
            }
            if((dirtyFlags & 0x405L) != 0) {
                if (viewModel != null) {
                    viewModelShowCheckoutInfo = viewModel.getShowCheckoutInfo();
                }
                if(viewModelShowCheckoutInfo) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
                // If showCheckoutInfo is true the bottom margin is margin_16, otherwise margin_32;
                // the same boolean later shows or hides txtRemainingAmount.
                bottomCartMargin = viewModelShowCheckoutInfo
                        ? clBottomCart.getResources().getDimension(R.dimen.margin_16)
                        : clBottomCart.getResources().getDimension(R.dimen.margin_32);
            }
            if ((dirtyFlags & 0x409L) != 0) {
                if (viewModel != null) {
                    viewModelEstimatedTotalDesc = viewModel.getEstimatedTotalDesc();
                }
            }
            // isInStoreCart drives the pay button margin, the total's colour and the button text;
            // 0x511 adds the checkout-text bit 0x100 to 0x411 because the text depends on both
            // values.
            if ((dirtyFlags & 0x511L) != 0) {
                if (viewModel != null) {
                    viewModelIsInStoreCart = viewModel.isInStoreCart();
                }
                if((dirtyFlags & 0x411L) != 0) {
                    if(viewModelIsInStoreCart) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                    }
                }
                // 0x80000 is set only for carts that are not in-store and gates the
                // getBtnCheckoutText read below, so that getter is skipped whenever the in-store
                // string replaces its value.
                if((dirtyFlags & 0x511L) != 0) {
                    if(viewModelIsInStoreCart) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if((dirtyFlags & 0x411L) != 0) {
                    // In-store carts get margin_16 before the pay button and uma_primary_2 for the
                    // total text; other carts get margin_0 and colorPrimary.
                    checkoutPayMarginStart = btnCheckoutPay.getResources().getDimension(
                            viewModelIsInStoreCart ? R.dimen.margin_16 : R.dimen.margin_0);
                    totalAmountTextColor = getColorFromResource(this.txtTotalAmount,
                            viewModelIsInStoreCart ? R.color.uma_primary_2 : R.color.colorPrimary);
                }
            }
            if ((dirtyFlags & 0x481L) != 0) {
                if (viewModel != null) {
                    viewModelEnableCheckoutButton = viewModel.getEnableCheckoutButton();
                }
            }
        }
        // 0x40000 is set whenever showCheckoutButton is true. If only that property changed (bit
        // 0x40), the block above skipped isInStoreCart, so it is read here to give
        // showChangeShopMethod a current value.
        if ((dirtyFlags & 0x40000L) != 0) {
            if (viewModel != null) {
                viewModelIsInStoreCart = viewModel.isInStoreCart();
            }
            if((dirtyFlags & 0x411L) != 0) {
                if(viewModelIsInStoreCart) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x511L) != 0) {
                if(viewModelIsInStoreCart) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
        }
        if ((dirtyFlags & 0x451L) != 0) {
            // the change-shop button is shown only for in-store carts with a visible checkout button
            showChangeShopMethod = viewModelShowCheckoutButton ? viewModelIsInStoreCart : false;
            if(showChangeShopMethod) {
                    dirtyFlags |= 0x400000L;
            }
            else {
                    dirtyFlags |= 0x200000L;
            }
            // changeShopMethodVisibility starts at 0, which is View.VISIBLE, so only the hidden
            // case needs assigning: an in-store cart with the checkout button shown leaves it
            // visible, and any other combination gives GONE.
            if (!showChangeShopMethod) {
                changeShopMethodVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0x80000L) != 0) {
            if (viewModel != null) {
                viewModelBtnCheckoutText = viewModel.getBtnCheckoutText();
            }
        }
        // An in-store cart shows the uma_pay_in_store string whatever getBtnCheckoutText returns;
        // other carts use the view model's text, which is null when the view model is null.
        if ((dirtyFlags & 0x511L) != 0) {
            if(viewModelIsInStoreCart) {
                        checkoutPayText = btnCheckoutPay.getResources().getString(R.string.uma_pay_in_store);
            }
            else {
                        checkoutPayText = viewModelBtnCheckoutText;
            }
        }
        if ((dirtyFlags & 0x451L) != 0) {
            this.btnChangeShopMethod.setVisibility(changeShopMethodVisibility);
        }
        // Listeners and the button announcement on estimatedTotalmoreInfo are set only on a full
        // rebind (0x400), because the listener fields are final and never change.
        if ((dirtyFlags & 0x400L) != 0) {
            InstrumentationCallbacks.setOnClickListenerCalled(this.btnChangeShopMethod, mCallback202);
            InstrumentationCallbacks.setOnClickListenerCalled(this.btnCheckoutPay, mCallback203);
            InstrumentationCallbacks.setOnClickListenerCalled(this.estimatedTotalmoreInfo, mCallback201);
            CustomBindingAdaptersKt.addButtonAnnouncement(this.estimatedTotalmoreInfo, true);
            InstrumentationCallbacks.setOnClickListenerCalled(this.tvEstimatedTotal, mCallback200);
        }
        if ((dirtyFlags & 0x411L) != 0) {
            CustomBindingAdapters.setMarginStart(this.btnCheckoutPay, checkoutPayMarginStart);
            this.txtTotalAmount.setTextColor(totalAmountTextColor);
        }
        if ((dirtyFlags & 0x481L) != 0) {
            this.btnCheckoutPay.setEnabled(viewModelEnableCheckoutButton);
        }
        if ((dirtyFlags & 0x511L) != 0) {
            TextViewBindingAdapter.setText(this.btnCheckoutPay, checkoutPayText);
        }
        if ((dirtyFlags & 0x441L) != 0) {
            CustomBindingAdaptersKt.setVisibility(this.btnCheckoutPay, viewModelShowCheckoutButton);
        }
        if ((dirtyFlags & 0x405L) != 0) {
            CustomBindingAdapters.setBottomMargin(this.clBottomCart, bottomCartMargin);
            CustomBindingAdaptersKt.setVisibility(this.txtRemainingAmount, viewModelShowCheckoutInfo);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            TextViewBindingAdapter.setText(this.txtRemainingAmount, viewModelCheckoutInfoText);
        }
        // The content description is updated only when the build SDK level is at least 4.
        if ((dirtyFlags & 0x409L) != 0 && getBuildSdkInt() >= 4) {
            this.txtTotalAmount.setContentDescription(viewModelEstimatedTotalDesc);
        }
        if ((dirtyFlags & 0x421L) != 0) {
            CustomBindingAdapters.setSpannableTextWithoutLink(this.txtTotalAmount, viewModelEstimatedTotalText);
        }
    }
    /**
     * Runs on a click with the listener's source id: 4 is the checkout/pay button, 3 the
     * change-shop button, and 2 and 1 the two estimated-total views, both of which call
     * estimatedTotalClick. References are read at click time, and a null fragment makes the click
     * do nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.dornerel.mcommerce.android.ui.CartFragment fragment = mFragment;
        com.dornerel.mcommerce.android.viewmodel.CartViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;

        switch(sourceId) {
            case 4: {
                fragmentJavaLangObjectNull = (fragment) != (null);
                viewModelJavaLangObjectNull = (viewModel) != (null);

                if (viewModelJavaLangObjectNull) {

                    // The pay action is chosen by isInStoreCart at the moment of the click,
                    // matching the button text set in executeBindings: onPayInStoreBtnClicked for
                    // in-store carts, onCheckoutBtnClicked otherwise, and neither if viewModel is
                    // null.
                    if (viewModel.isInStoreCart()) {
                        if (fragmentJavaLangObjectNull) {

                            fragment.onPayInStoreBtnClicked();
                        }
                    }
                    else {
                        if (fragmentJavaLangObjectNull) {

                            fragment.onCheckoutBtnClicked();
                        }
                    }
                }
                break;
            }
            case 3: {
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.onChangeStoreBtnClicked();
                }
                break;
            }
            case 2: {
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.estimatedTotalClick();
                }
                break;
            }
            case 1: {
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.estimatedTotalClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
