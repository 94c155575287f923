/*
 * Binds an order-confirmation screen's views to a fragment and an observable view model, and
 * refreshes only the views whose inputs changed. The constructor maps the inflated layout into 22
 * slots, passes the typed views to the superclass and calls invalidateAll to schedule a full bind.
 * The setters and the view-model change callback OR bits into the shared mDirtyFlags under the
 * object lock, then request a rebind. executeBindings later takes and clears those bits, calls
 * only the view-model getters whose masks match, and pushes the values into views through binding
 * adapters.
 */
package com.dornerel.mcommerce.android.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerel.coreui.customviews.CustomBindingAdaptersKt;
import com.dornerel.mcommerce.android.R;
import com.dornerel.mcommerce.android.model.checkout.EstimatedItem;
import com.dornerel.mcommerce.android.model.order.OrderItems;
import com.dornerel.mcommerce.android.ui.OrderConfirmationFragment;
import com.dornerel.mcommerce.android.util.CustomBindingAdapters;
import com.dornerel.mcommerce.android.viewmodel.BaseObservableViewModel;
import com.dornerel.mcommerce.android.viewmodel.OrderConfirmationViewModel;

import java.util.List;

public class OrderConfirmationFragmentLayoutBindingImpl extends OrderConfirmationFragmentLayoutBinding {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings has nothing to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound expressions get the fixed slots 17 to 21, after the 17
        // tagged views in slots 0 to 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.order_number_txt, 17);
        sViewsWithIds.put(R.id.dividerLine1, 18);
        sViewsWithIds.put(R.id.orderInfo_txt, 19);
        sViewsWithIds.put(R.id.dividerLine2, 20);
        sViewsWithIds.put(R.id.dividerLine3, 21);
    }
    /**
     * Root scroll view in slot 0. No expression writes to it, but its tag is still cleared in the
     * constructor.
     */
    @NonNull
    private final NestedScrollView mboundView0;

    public OrderConfirmationFragmentLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the total slot count: slots 0 to 16 for tagged views plus slots 17 to 21 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private OrderConfirmationFragmentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields: slot 0, the view model registered in
        // setViewModel. Each cast selects a view by slot, so the slot order here must match the
        // superclass constructor's parameter order.
        super(bindingComponent, root, 1
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (View) bindings[18]
            , (View) bindings[20]
            , (View) bindings[21]
            , (View) bindings[14]
            , (RecyclerView) bindings[10]
            , (TextView) bindings[15]
            , (RecyclerView) bindings[16]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[19]
            , (TextView) bindings[2]
            , (TextView) bindings[17]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[1]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            );
        // mapBindings has already used the layout tags to find these views, so clearing them
        // removes the markers from views that take bound values.
        this.deliverToTxt.setTag(null);
        this.deliveryAddress.setTag(null);
        this.deliveryAttendance.setTag(null);
        this.dividerLine4.setTag(null);
        this.estimatedTotalList.setTag(null);
        this.itemSummeryHeader.setTag(null);
        this.itemSummeryList.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.nonSnapEbtNote.setTag(null);
        this.orderDate.setTag(null);
        this.orderNumberInfo.setTag(null);
        this.orderTime.setTag(null);
        this.pickupTypeNote.setTag(null);
        this.subscriptionSaving.setTag(null);
        this.thankYouTxt.setTag(null);
        this.updateYourOrderContent.setTag(null);
        this.updateYourOrderTitle.setTag(null);
        // Links this binding to the root view so binding lookups on that view can find it.
        setRootTag(root);
        // Schedules the first bind. Until it runs, no view holds a bound value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns flag 20 instead of ORing it, because flag 20 appears in every update
                // mask. The next executeBindings therefore rewrites every view, including the
                // resource-only note text.
                mDirtyFlags = 0x100000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no child bindings, so pending work is judged only by this binding's own
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 83 selects the fragment and id 43 the view model. Any other id returns false and
        // changes nothing.
        if (83 == variableId) {
            setFragment((OrderConfirmationFragment) variable);
        }
        else if (43 == variableId) {
            setViewModel((OrderConfirmationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable OrderConfirmationFragment Fragment) {
        // The fragment is not observed. Changes inside it show only after another setFragment call
        // or invalidateAll. Flag 1 drives only the update-your-order content.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable OrderConfirmationViewModel ViewModel) {
        // Moves the change listener in slot 0 from any earlier view model to this one, so later
        // property notifications arrive through onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0 is in every view-model mask, so replacing the view model refreshes every view
            // that depends on it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, so every other slot returns false and triggers no
        // rebind.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModel((OrderConfirmationViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(OrderConfirmationViewModel ViewModel, int fieldId) {
        // Field id 0 reports that all properties changed, so it sets flag 0, which every
        // view-model mask covers. Every other id sets one bit for a single property, following the
        // flag mapping below. Returning true makes the base class schedule a rebind. An unmatched
        // id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 461) {
            // Example: a thankYouMessage notification sets 0x4. In executeBindings only the mask
            // 0x100005 matches it, so thankYouTxt is the only view rewritten.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 385) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 321) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 364) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 416) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 791) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 775) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 405) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 386) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 545) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 588) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 329) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 765) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 655) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 756) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 557) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 365) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 398) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them in one locked step. A notification that arrives while
        // the views are being written sets fresh bits for the next pass instead of being wiped
        // out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final OrderConfirmationFragment fragment = mFragment;
        final OrderConfirmationViewModel viewModel = mViewModel;
        // 0x100002 is flag 1 (fragment) or flag 20 (full rebind). A null fragment leaves the value
        // null.
        final SpannableString fragmentUpdateYourOrder = ((dirtyFlags & 0x100002L) != 0) && (fragment != null) ? fragment.updateYourOrder() : null;
        String viewModelItemQuantity = null;
        boolean viewModelServiceTypeHide = false;
        String viewModelOrderAddress = null;
        String viewModelServiceInfo = null;
        String viewModelThankYouMessage = null;
        String updateYourOrderTitleText = null;
        String viewModelOrderTimeAnnouncement = null;
        String viewModelPickupTypeNote = null;
        String viewModelOrderDate = null;
        String viewModelOrderTime = null;
        boolean viewModelEditOrderVisibility = false;
        boolean viewModelDeliveryFeeWaived = false;
        boolean viewModelPickupNoteVisibility = false;
        String subscriptionSavingText = null;
        boolean viewModelIsPaymentTypeSnap = false;
        String viewModelCustomerAttendance = null;
        List<EstimatedItem> viewModelEstimatedTotalList = null;
        List<OrderItems> viewModelProductDetailsList = null;
        String viewModelOrderNumber = null;

        // 0x1ffffd covers bits 0 to 20 except bit 1, so a change to the fragment alone skips every
        // view-model read. Each inner mask combines flag 0, flag 20 and one property bit. Example:
        // dirtyFlags 0x10 passes here and matches 0x100011 (0x10 & 0x100011 = 0x10), so
        // serviceInfo is read. It fails 0x100021 (0x10 & 0x100021 = 0), so the address is not
        // read.
        if ((dirtyFlags & 0x1ffffdL) != 0) {
            // A null view model leaves each local at its null or false default, and the matching
            // view is then written with that empty value.
            if ((dirtyFlags & 0x180001L) != 0 && viewModel != null) {
                viewModelProductDetailsList = viewModel.getProductDetailsList();
            }
            if ((dirtyFlags & 0x100001L) != 0 && viewModel != null) {
                viewModelEditOrderVisibility = viewModel.getEditOrderVisibility();
            }
            if ((dirtyFlags & 0x102001L) != 0 && viewModel != null) {
                viewModelPickupNoteVisibility = viewModel.getPickupNoteVisibility();
            }
            if ((dirtyFlags & 0x120001L) != 0) {
                boolean viewModelEditOrderEnabled = false;
                if (viewModel != null) {
                    viewModelEditOrderEnabled = viewModel.isEditOrderEnabled();
                }
                if(viewModelEditOrderEnabled) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
                // Example: isEditOrderEnabled true gives update_order_title. False, or a null view
                // model, gives update_your_order_title.
                updateYourOrderTitleText = viewModelEditOrderEnabled
                        ? updateYourOrderTitle.getResources().getString(R.string.update_order_title)
                        : updateYourOrderTitle.getResources().getString(R.string.update_your_order_title);
            }
            if ((dirtyFlags & 0x100801L) != 0 && viewModel != null) {
                viewModelIsPaymentTypeSnap = viewModel.isPaymentTypeSnap();
            }
            if ((dirtyFlags & 0x100011L) != 0 && viewModel != null) {
                viewModelServiceInfo = viewModel.getServiceInfo();
            }
            if ((dirtyFlags & 0x140001L) != 0 && viewModel != null) {
                viewModelItemQuantity = viewModel.getItemQuantity();
            }
            if ((dirtyFlags & 0x101001L) != 0 && viewModel != null) {
                viewModelPickupTypeNote = viewModel.getPickupTypeNote();
            }
            if ((dirtyFlags & 0x100041L) != 0 && viewModel != null) {
                viewModelOrderDate = viewModel.getOrderDate();
            }
            if ((dirtyFlags & 0x108001L) != 0) {
                // A null view model formats 0.0 into the checkout_subscription string.
                double viewModelSubscriptionAmount = viewModel != null ? viewModel.getSubscriptionAmount() : 0.0;
                subscriptionSavingText = subscriptionSaving.getResources().getString(R.string.checkout_subscription, Double.valueOf(viewModelSubscriptionAmount));
            }
            // attendance is shown when the service type is hidden or there is no view model
            viewModelServiceTypeHide = (dirtyFlags & 0x100401L) != 0 && (viewModel == null || !viewModel.getServiceTypeVisibility());
            if ((dirtyFlags & 0x100101L) != 0 && viewModel != null) {
                viewModelOrderTimeAnnouncement = viewModel.getOrderTimeAnnouncement();
            }
            if ((dirtyFlags & 0x100005L) != 0 && viewModel != null) {
                viewModelThankYouMessage = viewModel.getThankYouMessage();
            }
            if ((dirtyFlags & 0x104001L) != 0 && viewModel != null) {
                viewModelEstimatedTotalList = viewModel.getEstimatedTotalList();
            }
            if ((dirtyFlags & 0x100201L) != 0 && viewModel != null) {
                viewModelCustomerAttendance = viewModel.getCustomerAttendance();
            }
            if ((dirtyFlags & 0x100081L) != 0 && viewModel != null) {
                viewModelOrderTime = viewModel.getOrderTime();
            }
            if ((dirtyFlags & 0x100021L) != 0 && viewModel != null) {
                viewModelOrderAddress = viewModel.getOrderAddress();
            }
            if ((dirtyFlags & 0x110001L) != 0 && viewModel != null) {
                viewModelDeliveryFeeWaived = viewModel.getDeliveryFeeWaived();
            }
            if ((dirtyFlags & 0x100009L) != 0 && viewModel != null) {
                viewModelOrderNumber = viewModel.getOrderNumber();
            }
        }

        // This step reuses the masks from the read step, so a view is written only when its value
        // was recomputed in the same pass.
        if ((dirtyFlags & 0x100011L) != 0) {
            TextViewBindingAdapter.setText(this.deliverToTxt, viewModelServiceInfo);
        }
        if ((dirtyFlags & 0x100021L) != 0) {
            TextViewBindingAdapter.setText(this.deliveryAddress, viewModelOrderAddress);
        }
        if ((dirtyFlags & 0x100201L) != 0) {
            TextViewBindingAdapter.setText(this.deliveryAttendance, viewModelCustomerAttendance);
        }
        // deliveryAttendance has two separate masks: its text follows flag 9 and its visibility
        // follows flag 10.
        if ((dirtyFlags & 0x100401L) != 0) {
            CustomBindingAdaptersKt.setVisibility(this.deliveryAttendance, viewModelServiceTypeHide);
        }
        // The divider and both update-your-order views share the single edit-order visibility
        // value, so they always show or hide together.
        if ((dirtyFlags & 0x100001L) != 0) {
            CustomBindingAdaptersKt.setVisibility(this.dividerLine4, viewModelEditOrderVisibility);
            CustomBindingAdaptersKt.setVisibility(this.updateYourOrderContent, viewModelEditOrderVisibility);
            CustomBindingAdaptersKt.setVisibility(this.updateYourOrderTitle, viewModelEditOrderVisibility);
        }
        if ((dirtyFlags & 0x104001L) != 0) {
            // Both recycler views get their lists through
            // BaseObservableViewModel.setRecyclerViewProperties, which receives null when there is
            // no view model.
            BaseObservableViewModel.setRecyclerViewProperties(this.estimatedTotalList, viewModelEstimatedTotalList);
        }
        if ((dirtyFlags & 0x140001L) != 0) {
            TextViewBindingAdapter.setText(this.itemSummeryHeader, viewModelItemQuantity);
        }
        if ((dirtyFlags & 0x180001L) != 0) {
            BaseObservableViewModel.setRecyclerViewProperties(this.itemSummeryList, viewModelProductDetailsList);
        }
        if ((dirtyFlags & 0x100801L) != 0) {
            CustomBindingAdaptersKt.setVisibility(this.nonSnapEbtNote, viewModelIsPaymentTypeSnap);
        }
        // Runs only on a full rebind, because both arguments are resource strings that depend on
        // no variable.
        if ((dirtyFlags & 0x100000L) != 0) {
            CustomBindingAdapters.setBoldedText(this.nonSnapEbtNote, nonSnapEbtNote.getResources().getString(R.string.snap_ebt_subtitle), nonSnapEbtNote.getResources().getString(R.string.snap_ebt_bold_subtitle));
        }
        if ((dirtyFlags & 0x100041L) != 0) {
            TextViewBindingAdapter.setText(this.orderDate, viewModelOrderDate);
        }
        if ((dirtyFlags & 0x100009L) != 0) {
            TextViewBindingAdapter.setText(this.orderNumberInfo, viewModelOrderNumber);
        }
        if ((dirtyFlags & 0x100081L) != 0) {
            TextViewBindingAdapter.setText(this.orderTime, viewModelOrderTime);
        }
        // The content description comes from the announcement on flag 8, separate from the
        // displayed text, which follows flag 7.
        if ((dirtyFlags & 0x100101L) != 0 && getBuildSdkInt() >= 4) {
            this.orderTime.setContentDescription(viewModelOrderTimeAnnouncement);
        }
        if ((dirtyFlags & 0x101001L) != 0) {
            TextViewBindingAdapter.setText(this.pickupTypeNote, viewModelPickupTypeNote);
        }
        if ((dirtyFlags & 0x102001L) != 0) {
            CustomBindingAdaptersKt.setVisibility(this.pickupTypeNote, viewModelPickupNoteVisibility);
        }
        if ((dirtyFlags & 0x108001L) != 0) {
            TextViewBindingAdapter.setText(this.subscriptionSaving, subscriptionSavingText);
        }
        if ((dirtyFlags & 0x110001L) != 0) {
            CustomBindingAdaptersKt.setVisibility(this.subscriptionSaving, viewModelDeliveryFeeWaived);
        }
        if ((dirtyFlags & 0x100005L) != 0) {
            TextViewBindingAdapter.setText(this.thankYouTxt, viewModelThankYouMessage);
        }
        if ((dirtyFlags & 0x100002L) != 0) {
            // Receives null when the fragment is null, or when the fragment flag was not set
            // together with a full rebind.
            CustomBindingAdapters.setSpannableText(this.updateYourOrderContent, fragmentUpdateYourOrder);
        }
        if ((dirtyFlags & 0x120001L) != 0) {
            TextViewBindingAdapter.setText(this.updateYourOrderTitle, updateYourOrderTitleText);
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with flag 20 before
     * any bind runs.
     */
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): fragment
        flag 2 (0x4L): viewModel.thankYouMessage
        flag 3 (0x8L): viewModel.orderNumber
        flag 4 (0x10L): viewModel.serviceInfo
        flag 5 (0x20L): viewModel.orderAddress
        flag 6 (0x40L): viewModel.orderDate
        flag 7 (0x80L): viewModel.orderTime
        flag 8 (0x100L): viewModel.orderTimeAnnouncement
        flag 9 (0x200L): viewModel.customerAttendance
        flag 10 (0x400L): viewModel.serviceTypeVisibility
        flag 11 (0x800L): viewModel.isPaymentTypeSnap
        flag 12 (0x1000L): viewModel.pickupTypeNote
        flag 13 (0x2000L): viewModel.pickupNoteVisibility
        flag 14 (0x4000L): viewModel.estimatedTotalList
        flag 15 (0x8000L): viewModel.subscriptionAmount
        flag 16 (0x10000L): viewModel.deliveryFeeWaived
        flag 17 (0x20000L): viewModel.isEditOrderEnabled
        flag 18 (0x40000L): viewModel.itemQuantity
        flag 19 (0x80000L): viewModel.productDetailsList
        flag 20 (0x100000L): null
        flag 21 (0x200000L): isEditOrderEnabled ? update_order_title : update_your_order_title
        flag 22 (0x400000L): isEditOrderEnabled ? update_order_title : update_your_order_title
    flag mapping end*/
}
