/*
 * Binds a cart checkout summary layout to a CartViewModel and a CartFragment by keeping a bit set
 * of pending changes. The setters and onChangeViewModel only OR bits into mDirtyFlags and ask for
 * a rebind. executeBindings then takes and clears those bits under the lock, re-reads only the
 * view-model properties whose bits are set, and pushes text, visibility, bottom padding and
 * drawables onto the views. The view model must go through setViewModel so that its property
 * notifications reach onChangeViewModel. Clicks on two views run through numbered callbacks to
 * _internalCallbackOnClick, which reads the fragment only when the click happens.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.dornerel.mcommerce.android.R;

/**
 * Implements the callback listener interface so that both click listeners built in the constructor
 * can hand their source id back to _internalCallbackOnClick.
 */
public class CheckoutSummaryBindingImpl extends CheckoutSummaryBinding implements com.dornerel.mcommerce.android.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other bound layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have an id but no binding expression, so mapBindings still puts them in
        // the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        // tvTitle lands at index 9, which the constructor passes to the superclass as its TextView
        // slot.
        sViewsWithIds.put(R.id.tvTitle, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallbackMoreInfo;
    @Nullable
    private final android.view.View.OnClickListener mCallbackSavingPrice;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CheckoutSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the size of the bindings array: indices 0 to 8 come from tagged views and
        // index 9 comes from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CheckoutSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, and slot 0 is the view model that
        // setViewModel registers.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags that mapBindings used to find the views leaves the tags free for other
        // code.
        this.moreInfo.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.savingContainer.setTag(null);
        this.totalSavingsAmount.setTag(null);
        this.tvEstimatedSavings.setTag(null);
        this.tvSavingPrice.setTag(null);
        this.tvTotalCardSavings.setTag(null);
        this.tvTotalItems.setTag(null);
        this.txtTotal.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackMoreInfo = new com.dornerel.mcommerce.android.generated.callback.OnClickListener(this, 2);
        mCallbackSavingPrice = new com.dornerel.mcommerce.android.generated.callback.OnClickListener(this, 1);
        // Sets only bit 0x800, so the first executeBindings attaches the listeners and, because
        // every mask below includes 0x800, also refreshes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing into them. Bit 0x800 is in every mask that
                // executeBindings tests, so all views get rebound.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the branch bits executeBindings ORs into its local copy,
            // would count. Those branch bits never reach this field, though.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare, so the caller can tell the
        // value was ignored.
        boolean variableSet = true;
        // fragment
        if (83 == variableId) {
            setFragment((com.dornerel.mcommerce.android.ui.CartFragment) variable);
        }
        // viewModel
        else if (43 == variableId) {
            setViewModel((com.dornerel.mcommerce.android.viewmodel.CartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.dornerel.mcommerce.android.ui.CartFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x2 is left out of the 0xffd mask, so a new fragment re-reads no view-model
            // property. The fragment is read when a click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.dornerel.mcommerce.android.viewmodel.CartViewModel ViewModel) {
        // Moves the slot-0 property listener from the old view model to the new one. Without it,
        // later property changes would never reach onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every per-view mask, so a new view model refreshes every view, and a
            // null one resets them to the defaults declared in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the view model, is observed. Any other slot returns false and triggers no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dornerel.mcommerce.android.viewmodel.CartViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dornerel.mcommerce.android.viewmodel.CartViewModel ViewModel, int fieldId) {
        // Field id 0 is the data binding signal that all properties changed. It sets the same bit
        // as replacing the view model, so everything is re-read.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // enableWYSIWYG1B
        else if (fieldId == 608) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // showTotalCardSavings
        else if (fieldId == 589) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // totalItemQuantityDescription
        else if (fieldId == 339) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // totalItemQuantity
        else if (fieldId == 814) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // totalBasePrice
        else if (fieldId == 576) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // totalSavingAmount
        else if (fieldId == 844) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // expandSavingsContainer
        else if (fieldId == 598) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // arrowDrawable
        else if (fieldId == 737) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // totalCardSavings
        else if (fieldId == 584) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the flags and zeroes the field inside the lock, so any change that arrives during
        // this pass sets fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null, false or 0, so a null view model leaves texts empty and
        // hides the views whose visibility depends on these values.
        java.lang.String viewModelTotalSavingAmount = null;
        com.dornerel.mcommerce.android.ui.CartFragment fragment = mFragment;
        java.lang.String viewModelTotalItemQuantityDescription = null;
        java.lang.String viewModelTotalItemQuantity = null;
        float tvEstimatedSavingsExpandSavingsContainerTvEstimatedSavingsAndroidDimenMargin_14TvEstimatedSavingsAndroidDimenZero_height = 0f;
        boolean viewModelShowTotalCardSavings = false;
        float tvTotalItemsExpandSavingsContainerTvTotalItemsAndroidDimenZero_heightTvTotalItemsAndroidDimenMargin_14 = 0f;
        int viewModelArrowDrawable = 0;
        boolean expandSavingsContainer = false;
        boolean viewModelExpandSavingsContainer = false;
        java.lang.String viewModelTotalCardSavings = null;
        com.dornerel.mcommerce.android.viewmodel.CartViewModel viewModel = mViewModel;
        boolean showSavingsInfo = false;
        java.lang.String viewModelTotalBasePrice = null;
        boolean showSavingsContainer = false;
        boolean viewModelEnableWYSIWYG1B = false;
        boolean showTotalItemsPadding = false;
        boolean showCardSavings = false;

        // 0xffd is every property bit plus 0x800, leaving out only the fragment bit 0x2.
        if ((dirtyFlags & 0xffdL) != 0) {


            // 0x90d joins the view model, enableWYSIWYG1B, showTotalCardSavings,
            // expandSavingsContainer and invalidate bits, which are all the inputs the savings
            // container visibility depends on.
            if ((dirtyFlags & 0x90dL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enableWYSIWYG1B
                        viewModelEnableWYSIWYG1B = viewModel.getEnableWYSIWYG1B();
                    }
                if((dirtyFlags & 0x90dL) != 0) {
                        // Bits from 0x1000 upward are local only. They record which side of each
                        // condition was taken so that the later blocks know whether to read the
                        // dependent property.
                        dirtyFlags |= viewModelEnableWYSIWYG1B ? 0x80000L : 0x40000L;
                }
                if((dirtyFlags & 0x80dL) != 0) {
                    // When enabled, 0x200000 lets showTotalCardSavings be read for the padding;
                    // when disabled, no card-savings property is read.
                    if(viewModelEnableWYSIWYG1B) {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000L;
                    }
                }


                // read !viewModel.enableWYSIWYG1B
                showSavingsInfo = ((dirtyFlags & 0x805L) != 0) && !viewModelEnableWYSIWYG1B;
            }
            // Each block below has a mask of its own property bit plus 0x1 and 0x800. A change to
            // totalSavingAmount alone (0x80) passes only 0x881, so just that one text gets set.
            if ((dirtyFlags & 0x881L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalSavingAmount
                        viewModelTotalSavingAmount = viewModel.getTotalSavingAmount();
                    }
            }
            if ((dirtyFlags & 0x811L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalItemQuantityDescription
                        viewModelTotalItemQuantityDescription = viewModel.getTotalItemQuantityDescription();
                    }
            }
            if ((dirtyFlags & 0x821L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalItemQuantity
                        viewModelTotalItemQuantity = viewModel.getTotalItemQuantity();
                    }
            }
            if ((dirtyFlags & 0x841L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalBasePrice
                        viewModelTotalBasePrice = viewModel.getTotalBasePrice();
                    }
            }
            if ((dirtyFlags & 0x901L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.expandSavingsContainer
                        viewModelExpandSavingsContainer = viewModel.getExpandSavingsContainer();
                    }
                if((dirtyFlags & 0x901L) != 0) {
                        // Records the expanded state for the later 0x901 check, and picks the
                        // bottom padding of tvEstimatedSavings from dimension resources: zero
                        // height when expanded, margin_14 otherwise.
                        dirtyFlags |= viewModelExpandSavingsContainer ? 0x2000L : 0x1000L;
                }


                // read viewModel.expandSavingsContainer ? @dimen/zero_height : @dimen/margin_14
                tvEstimatedSavingsExpandSavingsContainerTvEstimatedSavingsAndroidDimenMargin_14TvEstimatedSavingsAndroidDimenZero_height = ((viewModelExpandSavingsContainer) ? (tvEstimatedSavings.getResources().getDimension(R.dimen.zero_height)) : (tvEstimatedSavings.getResources().getDimension(R.dimen.margin_14)));
            }
            if ((dirtyFlags & 0xa01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.arrowDrawable
                        viewModelArrowDrawable = viewModel.getArrowDrawable();
                    }
            }
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalCardSavings
                        viewModelTotalCardSavings = viewModel.getTotalCardSavings();
                    }
            }
        }
        // Reached only through bit 0x200000, which is set when enableWYSIWYG1B is true, so
        // showTotalCardSavings is read only while that flag is on.
        if ((dirtyFlags & 0xa00000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showTotalCardSavings
                    viewModelShowTotalCardSavings = viewModel.getShowTotalCardSavings();
                }
            if((dirtyFlags & 0x200000L) != 0) {
                    showTotalItemsPadding = !viewModelShowTotalCardSavings;
            }
        }
        // Bit 0x80000 marks enableWYSIWYG1B as true, and this re-reads expandSavingsContainer for
        // the ternary below.
        if ((dirtyFlags & 0x80000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.expandSavingsContainer
                    viewModelExpandSavingsContainer = viewModel.getExpandSavingsContainer();
                }
            if((dirtyFlags & 0x901L) != 0) {
                    dirtyFlags |= viewModelExpandSavingsContainer ? 0x2000L : 0x1000L;
            }
        }
        if ((dirtyFlags & 0x90dL) != 0) {

            // read viewModel.enableWYSIWYG1B ? viewModel.expandSavingsContainer : false
            expandSavingsContainer = ((viewModelEnableWYSIWYG1B) ? (viewModelExpandSavingsContainer) : (false));
            if((dirtyFlags & 0x90dL) != 0) {
                    dirtyFlags |= expandSavingsContainer ? 0x20000L : 0x10000L;
            }
        }
        if ((dirtyFlags & 0x80dL) != 0) {

            // With the flag off, the padding becomes zero_height. With it on,
            // showTotalItemsPadding is true only when card savings are hidden, which gives a
            // bottom padding of margin_14.
            if (!viewModelEnableWYSIWYG1B) {
                showTotalItemsPadding = false;
            }
            // read viewModel.enableWYSIWYG1B ? viewModel.showTotalCardSavings : false
            showCardSavings = ((viewModelEnableWYSIWYG1B) ? (viewModelShowTotalCardSavings) : (false));
            if((dirtyFlags & 0x80dL) != 0) {
                    dirtyFlags |= showTotalItemsPadding ? 0x8000L : 0x4000L;
            }
            tvTotalItemsExpandSavingsContainerTvTotalItemsAndroidDimenZero_heightTvTotalItemsAndroidDimenMargin_14 = ((showTotalItemsPadding) ? (tvTotalItems.getResources().getDimension(R.dimen.margin_14)) : (tvTotalItems.getResources().getDimension(R.dimen.zero_height)));
        }
        // Reads showTotalCardSavings again only when expandSavingsContainer came out true (bit
        // 0x20000). Otherwise it keeps the value from the earlier block, or false.
        boolean viewModelShowTotalCardSavingsExpanded = (((dirtyFlags & 0x20000L) != 0) && viewModel != null) ? viewModel.getShowTotalCardSavings() : viewModelShowTotalCardSavings;
        if ((dirtyFlags & 0x90dL) != 0) {
            // The saving container is shown only when the flag is enabled, the container is
            // expanded, and card savings are shown. If any of these is false, it is hidden.
            showSavingsContainer = ((expandSavingsContainer) ? (viewModelShowTotalCardSavingsExpanded) : (false));
        }
        // Listeners are attached only on a full invalidate, which first happens in the
        // constructor. Routing them through InstrumentationCallbacks lets that library observe the
        // registration.
        if ((dirtyFlags & 0x800L) != 0) {

            InstrumentationCallbacks.setOnClickListenerCalled(this.moreInfo, mCallbackMoreInfo);
            InstrumentationCallbacks.setOnClickListenerCalled(this.tvSavingPrice, mCallbackSavingPrice);
        }
        if ((dirtyFlags & 0x805L) != 0) {

            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setVisibility(moreInfo, showSavingsInfo);
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setVisibility(totalSavingsAmount, showSavingsInfo);
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setVisibility(tvSavingPrice, showSavingsInfo);
        }
        if ((dirtyFlags & 0x90dL) != 0) {

            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setVisibility(savingContainer, showSavingsContainer);
        }
        if ((dirtyFlags & 0x881L) != 0) {

            TextViewBindingAdapter.setText(totalSavingsAmount, viewModelTotalSavingAmount);
        }
        if ((dirtyFlags & 0x901L) != 0) {

            ViewBindingAdapter.setPaddingBottom(tvEstimatedSavings, tvEstimatedSavingsExpandSavingsContainerTvEstimatedSavingsAndroidDimenMargin_14TvEstimatedSavingsAndroidDimenZero_height);
        }
        if ((dirtyFlags & 0x80dL) != 0) {

            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setVisibility(tvEstimatedSavings, showCardSavings);
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setVisibility(tvTotalCardSavings, showCardSavings);
            ViewBindingAdapter.setPaddingBottom(tvTotalItems, tvTotalItemsExpandSavingsContainerTvTotalItemsAndroidDimenZero_heightTvTotalItemsAndroidDimenMargin_14);
        }
        if ((dirtyFlags & 0xa01L) != 0) {

            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setDrawableRight(tvEstimatedSavings, viewModelArrowDrawable);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            TextViewBindingAdapter.setText(tvTotalCardSavings, viewModelTotalCardSavings);
        }
        // setContentDescription needs build SDK level 4 or higher, so older levels skip only this
        // line.
        if ((dirtyFlags & 0x811L) != 0 && getBuildSdkInt() >= 4) {

            tvTotalItems.setContentDescription(viewModelTotalItemQuantityDescription);
        }
        if ((dirtyFlags & 0x821L) != 0) {

            TextViewBindingAdapter.setText(tvTotalItems, viewModelTotalItemQuantity);
        }
        if ((dirtyFlags & 0x841L) != 0) {

            TextViewBindingAdapter.setText(txtTotal, viewModelTotalBasePrice);
        }
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        com.dornerel.mcommerce.android.ui.CartFragment fragment = mFragment;
        // fragment != null
        boolean fragmentNull = false;



        // Ids 1 and 2 both open the savings info, and a null fragment makes the click do nothing.
        // Any other id is ignored.
        switch(sourceId) {
            case 1: {
                // fragment != null
                fragmentNull = (fragment) != (null);
                if (fragmentNull) {
                    fragment.openSavingsInfo();
                }
                break;
            }
            case 2: {
                // fragment != null
                fragmentNull = (fragment) != (null);
                if (fragmentNull) {
                    fragment.openSavingsInfo();
                }
                break;
            }
        }
    }
}
