/*
 * Binds one order-details object onto a pending-order card. The constructor maps the inflated
 * views into an array, casts them into the parent's fields, clears their tags and schedules a full
 * bind. setOrder stores the order and sets a dirty bit. executeBindings later takes and clears the
 * dirty bits under a lock, reads every shown value from the order in one pass, and pushes text and
 * visibility into the views. Bit 0x1 means the order changed and bit 0x2 means a full refresh; the
 * cancel button's announcement setup runs only on a full refresh, while the order fields run on
 * either.
 */
package com.dornerel.mcommerce.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dornerel.coreui.customviews.CustomBindingAdaptersKt;
import com.dornerel.mcommerce.android.R;

public class OrderHistoryPendingOrderBindingImpl extends OrderHistoryPendingOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the layout ids of views that have no binding expression to their slot in the
        // bindings array. Slots 0 to 8 hold the tagged views captured in the constructor and slots
        // 9 to 19 come from this map, which is why 20 slots are requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.order_status_container, 9);
        sViewsWithIds.put(R.id.guideline, 10);
        sViewsWithIds.put(R.id.order_status_card, 11);
        sViewsWithIds.put(R.id.edit_pencil_image_view, 12);
        sViewsWithIds.put(R.id.divider_line, 13);
        sViewsWithIds.put(R.id.orderInfo_txt, 14);
        sViewsWithIds.put(R.id.divider_line_two, 15);
        sViewsWithIds.put(R.id.estimatedTotalLabel, 16);
        sViewsWithIds.put(R.id.bone, 17);
        sViewsWithIds.put(R.id.layout_edit_order, 18);
        sViewsWithIds.put(R.id.edit_button, 19);
    }
    /**
     * The card in slot 0 is the layout's root view; like the other bound views, it has its tag
     * cleared in the constructor.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public OrderHistoryPendingOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 20-slot array, using
        // sViewsWithIds for the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private OrderHistoryPendingOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 as the local field count means there are no observable fields to watch. Each
        // array index here must match the parent constructor's parameter order, since a wrong
        // index would cast the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[15]
            , (android.widget.Button) bindings[19]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            );
        // Bound views have their layout-time tags cleared once they are captured; the root then
        // receives this binding through setRootTag.
        this.cancelOrder.setTag(null);
        this.deliverToTxt.setTag(null);
        this.deliveryAddress.setTag(null);
        this.deliveryAttendance.setTag(null);
        this.estimatedTotalValue.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.orderInfoDate.setTag(null);
        this.orderNumber.setTag(null);
        this.orderPlacedDate.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the full-refresh bit 0x2 and
        // schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. A pending 0x1 is still covered, because every
                // check in executeBindings that accepts 0x1 also accepts 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only this one id is recognized. For any other id the value is ignored, and returning
        // false tells the caller it was not handled.
        if (456 == variableId) {
            setOrder((com.dornerel.mcommerce.android.model.order.OrderDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrder(@Nullable com.dornerel.mcommerce.android.model.order.OrderDetails Order) {
        // The reference is stored before the dirty bit is set under the lock, so a bind that picks
        // up 0x1 also reads the new order.
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(456);
        // requestRebind schedules executeBindings instead of running it here.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since this binding observes no fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot-and-clear happens under the same lock the setters use. A setOrder arriving
        // after this point sets 0x1 again and requests another bind, so no change is lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dugTitleShown = false;
        java.lang.String orderDateTime = null;
        java.lang.String displayDateTimeErum = null;
        boolean deliveryServiceType = false;
        java.lang.String deliveryAddressStrings = null;
        boolean deliveryTypeAttended = false;
        // Read once into a local, so the whole pass uses a single order even if setOrder runs
        // meanwhile.
        com.dornerel.mcommerce.android.model.order.OrderDetails Order = mOrder;
        java.lang.String orderIdGet = null;
        java.lang.String orderNumberText = null;
        java.lang.String deliveryTypeGet = null;
        java.lang.String formattedTotal = null;
        boolean orderIdNull = false;
        int deliveryRawRes = 0;
        java.lang.String deliveryAttendanceText = null;

        // Masking with 0x3 is true for either an order change (0x1) or a full refresh (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null order every value keeps its default, null strings and false flags.
                // The texts are then cleared and the visibility adapters receive false.
                if (Order != null) {
                    // read Order.getOrderDateTime()
                    orderDateTime = Order.getOrderDateTime();
                    // read Order.getDisplayDateTimeErum()
                    displayDateTimeErum = Order.getDisplayDateTimeErum();
                    // read Order.getOrderId()
                    orderIdGet = Order.getOrderId();
                    // read Order.getOrderAddress()
                    deliveryAddressStrings = Order.getOrderAddress();
                    // read Order.isDugTitleShown()
                    dugTitleShown = Order.isDugTitleShown();
                    // read Order.getDeliveryType()
                    deliveryTypeGet = Order.getDeliveryType();
                    // read Order.getDeliveryServiceType()
                    deliveryServiceType = Order.getDeliveryServiceType();
                    // read Order.getFormattedTotal()
                    formattedTotal = Order.getFormattedTotal();
                }


                // read (Order.getOrderId()) == (null)
                orderIdNull = (orderIdGet) == (null);
            // Records in the local copy which branch the order-id choice took: 0x20 for a null id,
            // 0x10 otherwise.
            if((dirtyFlags & 0x3L) != 0) {
                if(orderIdNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // A null delivery type, including one from a null order, counts as not attended.
                if (deliveryTypeGet != null) {
                    // read Order.getDeliveryType().equalsIgnoreCase("Attended")
                    deliveryTypeAttended = deliveryTypeGet.equalsIgnoreCase("Attended");
                }
            // 0x8 marks the attended branch and 0x4 the other.
            if((dirtyFlags & 0x3L) != 0) {
                if(deliveryTypeAttended) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // A null id, for example from a null order, is replaced by "", so the order-number
            // string is formatted with an empty id instead of the text "null".
            if (orderIdNull) {
                orderIdGet = "";
            }
            orderNumberText = orderNumber.getResources().getString(R.string.order_history_order_number, orderIdGet);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: "ATTENDED" or "attended" match case-insensitively and pick unattended2. A
            // null type, "Unattended" or any other value picks unattended3.
            if (deliveryTypeAttended) {
                deliveryRawRes = R.string.unattended2;
            }
            else {
                deliveryRawRes = R.string.unattended3;
            }
            deliveryAttendanceText = this.deliveryAttendance.getResources().getString(deliveryRawRes);
        }
        // Runs only on a full refresh (0x2), such as the first bind after construction; a plain
        // setOrder (0x1) does not repeat it.
        if ((dirtyFlags & 0x2L) != 0) {

            CustomBindingAdaptersKt.addButtonAnnouncement(this.cancelOrder, true);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The attendance text comes from the delivery type, but the visibility of that same
            // view comes from getDeliveryServiceType, so the two can vary independently.
            CustomBindingAdaptersKt.setVisibility(this.deliverToTxt, dugTitleShown);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deliveryAddress, deliveryAddressStrings);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deliveryAttendance, deliveryAttendanceText);
            CustomBindingAdaptersKt.setVisibility(this.deliveryAttendance, deliveryServiceType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.estimatedTotalValue, formattedTotal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderInfoDate, displayDateTimeErum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderNumber, orderNumberText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderPlacedDate, orderDateTime);
        }
    }
    /**
     * Starts with every bit set; invalidateAll in the constructor replaces this with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): order
        flag 1 (0x2L): null
        flag 2 (0x4L): order.deliveryType.equalsIgnoreCase("Attended") ? unattended2 : unattended3 (false)
        flag 3 (0x8L): order.deliveryType.equalsIgnoreCase("Attended") ? unattended2 : unattended3 (true)
        flag 4 (0x10L): order.orderId == null ? "" : order.orderId (false)
        flag 5 (0x20L): order.orderId == null ? "" : order.orderId (true)
    flag mapping end*/
}
