/*
 * Keeps the order summary card in step with an OrderStatusUiModel and routes its two clickable
 * views to an OnClick listener. Each setter stores a variable, sets a bit in mDirtyFlags under the
 * object's lock, and requests a rebind. executeBindings later takes and clears those bits in one
 * locked step. When the model bit or the full-refresh bit is set, it reads every model field once
 * and pushes text, visibility, icons, separator colors and click handlers onto the views. Clicks
 * arrive through two callback objects with source ids 1 and 2, and both read the current model and
 * listener at the moment of the click.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.gg.uma.base.listener.OnClick;
import com.gg.uma.databinding.DataBindingAdapter;
import com.gg.uma.feature.dashboard.home.uimodel.OrderStatusUiModel;
import com.gg.uma.feature.dashboard.ordersummary.orderstatus.UMABaseOrderStatus;
import com.dornerel.mcommerce.android.R;

/**
 * Implements the callback Listener interface so the two click callbacks created in the constructor
 * can call back into _internalCallbackOnClick.
 */
public class ViewholderOrderSummaryBindingImpl extends ViewholderOrderSummaryBinding implements com.dornerel.mcommerce.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only cl_order_summary is looked up by id, and it is placed in slot 12 of the array
     * mapBindings fills; the other bound views take slots 0 to 11.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_order_summary, 12);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    /**
     * mCallback16 (source id 1) is attached to the details text and mCallback17 (source id 2) to
     * the details button; both forward to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback17;

    /**
     * mapBindings walks the inflated tree into a 13-slot array, indices 0 to 12, which the private
     * constructor casts into typed fields.
     */
    public ViewholderOrderSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ViewholderOrderSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order is fixed by mapping, not by field order; for example, slot 11 becomes
        // btnViewDetails, slot 1 ivOrderPlaced, and slot 0 the CardView root.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // Clears the tags that were used to locate each bound view, now that the views are held in
        // fields, so the view tags are free again.
        this.btnViewDetails.setTag(null);
        this.ivOrderDelivery.setTag(null);
        this.ivOrderDone.setTag(null);
        this.ivOrderPlaced.setTag(null);
        this.ivOrderWarehouse.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.separatorDelivery.setTag(null);
        this.separatorOrderPlaced.setTag(null);
        this.separatorWarehouse.setTag(null);
        this.tvOrderNumber.setTag(null);
        this.tvOrderSummaryDetails.setTag(null);
        this.tvOrderSummaryHeader.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view can return this
        // object instead of mapping the tree again.
        setRootTag(root);
        // listeners
        mCallback16 = new com.dornerel.mcommerce.android.generated.callback.OnClickListener(this, 1);
        mCallback17 = new com.dornerel.mcommerce.android.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind; the 0x4 bit passes the 0x5 test in executeBindings, so
        // every view gets a value even before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, replacing the all-bits starting value with just the
        // full-refresh bit, which executeBindings treats the same as a model change.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit waits to be cleared by executeBindings, including a
        // listener-only 0x2 that causes no view change.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Maps numeric variable ids to the typed setters so callers can set variables generically; an
     * unknown id returns false, and a value of the wrong type fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 105: model, 81: itemClickListener
        if (105 == variableId) {
            setModel((com.gg.uma.feature.dashboard.home.uimodel.OrderStatusUiModel) variable);
        }
        else if (81 == variableId) {
            setItemClickListener((com.gg.uma.base.listener.OnClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.gg.uma.feature.dashboard.home.uimodel.OrderStatusUiModel Model) {
        this.mModel = Model;
        // ORing under the lock keeps this bit from being lost if executeBindings is taking and
        // zeroing the flags at the same moment; observers are notified before the rebind is
        // scheduled.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    @Override
    public void setItemClickListener(@Nullable com.gg.uma.base.listener.OnClick ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        // Bit 0x2 is outside the 0x5 mask in executeBindings, so a listener change alone updates
        // no view; the callbacks pick up the new listener on the next click.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no field change ever marks
        // this binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one lock means a setter that runs during this pass sets
        // fresh bits and triggers another pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so every view in this pass is bound from the same
        // object even if setModel runs concurrently.
        OrderStatusUiModel model = mModel;
        java.lang.String modelOrderNumber = null;
        UMABaseOrderStatus modelOrderStatus = null;
        java.lang.String modelStatusDescription = null;
        java.lang.String modelStatusTitle = null;
        java.lang.Boolean modelIsDetailButtonClickable = null;
        java.lang.String detailButtonText = null;
        java.lang.String tvOrderNumberAndroidStringOrderNumberModelOrderNumber = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelIsDetailButtonClickable = false;
        int btnViewDetailsVisibility = 0;
        java.lang.Integer modelOrderStatusGetDeliveredIcon = null;
        java.lang.Integer modelOrderStatusGetCreatedDividerIcon = null;
        java.lang.Integer modelOrderStatusGetDeliveryOnTheWayDividerIcon = null;
        java.lang.Integer modelOrderStatusGetCreatedAfterCutoffIcon = null;
        java.lang.Integer modelOrderStatusGetDeliveryOnTheWayIcon = null;
        java.lang.Integer modelOrderStatusGetCreatedAfterCutoffDividerIcon = null;
        java.lang.Integer modelOrderStatusGetCreatedIcon = null;
        int androidxDatabindingViewDataBindingSafeUnboxModelOrderStatusGetDeliveredIcon = 0;
        int androidxDatabindingViewDataBindingSafeUnboxModelOrderStatusGetCreatedDividerIcon = 0;
        int androidxDatabindingViewDataBindingSafeUnboxModelOrderStatusGetDeliveryOnTheWayDividerIcon = 0;
        int androidxDatabindingViewDataBindingSafeUnboxModelOrderStatusGetCreatedAfterCutoffIcon = 0;
        int androidxDatabindingViewDataBindingSafeUnboxModelOrderStatusGetDeliveryOnTheWayIcon = 0;
        int androidxDatabindingViewDataBindingSafeUnboxModelOrderStatusGetCreatedAfterCutoffDividerIcon = 0;
        int androidxDatabindingViewDataBindingSafeUnboxModelOrderStatusGetCreatedIcon = 0;
        boolean modelStatusDescriptionIsEmpty = false;
        boolean modelStatusDescriptionIsEmptyNot = false;

        // Runs when the model changed (0x1) or a full refresh is pending (0x4); with a null model
        // every local keeps its default, so strings stay null, flags false, and icons become 0
        // after safeUnbox.
        if ((dirtyFlags & 0x5L) != 0) {
                if (model != null) {
                    // read model.orderNumber
                    modelOrderNumber = model.getOrderNumber();
                    // read model.orderStatus
                    modelOrderStatus = model.getOrderStatus();
                    // read model.statusDescription
                    modelStatusDescription = model.getStatusDescription();
                    // read model.statusTitle
                    modelStatusTitle = model.getStatusTitle();
                    // read model.isDetailButtonClickable()
                    modelIsDetailButtonClickable = model.isDetailButtonClickable();
                    // read model.getDetailButtonText()
                    detailButtonText = model.getDetailButtonText();
                }


            // read String.format(tvOrderNumber.getResources().getString(R.string.order_number), model.orderNumber)
            tvOrderNumberAndroidStringOrderNumberModelOrderNumber = java.lang.String.format(this.tvOrderNumber.getResources().getString(R.string.order_number), modelOrderNumber);
            // read androidx.databinding.ViewDataBinding.safeUnbox(model.isDetailButtonClickable())
            androidxDatabindingViewDataBindingSafeUnboxModelIsDetailButtonClickable = ViewDataBinding.safeUnbox(modelIsDetailButtonClickable);
            if((dirtyFlags & 0x5L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxModelIsDetailButtonClickable) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // A null orderStatus leaves all seven icon values null, and safeUnbox turns each
                // of them into 0 before they reach the adapters.
                if (modelOrderStatus != null) {
                    modelOrderStatusGetDeliveredIcon = modelOrderStatus.getDeliveredIcon();
                    modelOrderStatusGetCreatedDividerIcon = modelOrderStatus.getCreatedDividerIcon();
                    modelOrderStatusGetDeliveryOnTheWayDividerIcon = modelOrderStatus.getDeliveryOnTheWayDividerIcon();
                    modelOrderStatusGetCreatedAfterCutoffIcon = modelOrderStatus.getCreatedAfterCutoffIcon();
                    modelOrderStatusGetDeliveryOnTheWayIcon = modelOrderStatus.getDeliveryOnTheWayIcon();
                    modelOrderStatusGetCreatedAfterCutoffDividerIcon = modelOrderStatus.getCreatedAfterCutoffDividerIcon();
                    modelOrderStatusGetCreatedIcon = modelOrderStatus.getCreatedIcon();
                }
                // A null description counts as not empty here, because isEmpty stays false; so
                // only an empty string, not null, turns off focus and clicks on the details text.
                if (modelStatusDescription != null) {
                    // read model.statusDescription.isEmpty()
                    modelStatusDescriptionIsEmpty = modelStatusDescription.isEmpty();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(modelStatusDescriptionIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read safeUnbox(model.isDetailButtonClickable()) ? View.VISIBLE : View.INVISIBLE
            btnViewDetailsVisibility = ((androidxDatabindingViewDataBindingSafeUnboxModelIsDetailButtonClickable) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            // safeUnbox gives 0 for a null Integer and the int value otherwise, so each icon and
            // separator adapter always receives a plain int.
            androidxDatabindingViewDataBindingSafeUnboxModelOrderStatusGetDeliveredIcon = ViewDataBinding.safeUnbox(modelOrderStatusGetDeliveredIcon);
            androidxDatabindingViewDataBindingSafeUnboxModelOrderStatusGetCreatedDividerIcon = ViewDataBinding.safeUnbox(modelOrderStatusGetCreatedDividerIcon);
            androidxDatabindingViewDataBindingSafeUnboxModelOrderStatusGetDeliveryOnTheWayDividerIcon = ViewDataBinding.safeUnbox(modelOrderStatusGetDeliveryOnTheWayDividerIcon);
            androidxDatabindingViewDataBindingSafeUnboxModelOrderStatusGetCreatedAfterCutoffIcon = ViewDataBinding.safeUnbox(modelOrderStatusGetCreatedAfterCutoffIcon);
            androidxDatabindingViewDataBindingSafeUnboxModelOrderStatusGetDeliveryOnTheWayIcon = ViewDataBinding.safeUnbox(modelOrderStatusGetDeliveryOnTheWayIcon);
            androidxDatabindingViewDataBindingSafeUnboxModelOrderStatusGetCreatedAfterCutoffDividerIcon = ViewDataBinding.safeUnbox(modelOrderStatusGetCreatedAfterCutoffDividerIcon);
            androidxDatabindingViewDataBindingSafeUnboxModelOrderStatusGetCreatedIcon = ViewDataBinding.safeUnbox(modelOrderStatusGetCreatedIcon);
            // read !model.statusDescription.isEmpty()
            modelStatusDescriptionIsEmptyNot = !modelStatusDescriptionIsEmpty;
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.btnViewDetails, detailButtonText);
            // INVISIBLE keeps the button's space in the layout; for example,
            // isDetailButtonClickable() returning null unboxes to false, which hides the button
            // but keeps its slot.
            this.btnViewDetails.setVisibility(btnViewDetailsVisibility);
            // Attaches mCallback17 and sets the button's clickable state from the same flag that
            // drives its visibility.
            ViewBindingAdapter.setOnClick(this.btnViewDetails, mCallback17, androidxDatabindingViewDataBindingSafeUnboxModelIsDetailButtonClickable);
            // Each of the four progress stages gets its value from the matching orderStatus
            // getter, and DataBindingAdapter.setOrderIcon applies it to the image.
            DataBindingAdapter.setOrderIcon(this.ivOrderDelivery, androidxDatabindingViewDataBindingSafeUnboxModelOrderStatusGetDeliveryOnTheWayIcon);
            DataBindingAdapter.setOrderIcon(this.ivOrderDone, androidxDatabindingViewDataBindingSafeUnboxModelOrderStatusGetDeliveredIcon);
            DataBindingAdapter.setOrderIcon(this.ivOrderPlaced, androidxDatabindingViewDataBindingSafeUnboxModelOrderStatusGetCreatedIcon);
            DataBindingAdapter.setOrderIcon(this.ivOrderWarehouse, androidxDatabindingViewDataBindingSafeUnboxModelOrderStatusGetCreatedAfterCutoffIcon);
            // The three separators take the divider getters in the same way, applied through
            // DataBindingAdapter.setSeparatorColor.
            DataBindingAdapter.setSeparatorColor(this.separatorDelivery, androidxDatabindingViewDataBindingSafeUnboxModelOrderStatusGetDeliveryOnTheWayDividerIcon);
            DataBindingAdapter.setSeparatorColor(this.separatorOrderPlaced, androidxDatabindingViewDataBindingSafeUnboxModelOrderStatusGetCreatedDividerIcon);
            DataBindingAdapter.setSeparatorColor(this.separatorWarehouse, androidxDatabindingViewDataBindingSafeUnboxModelOrderStatusGetCreatedAfterCutoffDividerIcon);
            // Uses the order_number resource string as a format pattern, with the model's order
            // number as its argument.
            TextViewBindingAdapter.setText(this.tvOrderNumber, tvOrderNumberAndroidStringOrderNumberModelOrderNumber);
            DataBindingAdapter.setOrderDetailsText(this.tvOrderSummaryDetails, modelStatusDescription);
            // Focusability and clickability of the details text both follow the non-empty test;
            // with an empty description, mCallback16 stays attached but the text can't be focused
            // or tapped.
            this.tvOrderSummaryDetails.setFocusable(modelStatusDescriptionIsEmptyNot);
            ViewBindingAdapter.setOnClick(this.tvOrderSummaryDetails, mCallback16, modelStatusDescriptionIsEmptyNot);
            TextViewBindingAdapter.setText(this.tvOrderSummaryHeader, modelStatusTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.gg.uma.feature.dashboard.home.uimodel.OrderStatusUiModel model = mModel;
        // itemClickListener
        com.gg.uma.base.listener.OnClick itemClickListener = mItemClickListener;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;

        // Source 1 is the details text and source 2 the button; both call onClick with the same
        // model, position 0 and the "CHANGE_ORDER" string, so only the view argument differs
        // between them.
        switch(sourceId) {
            case 1: {
                // itemClickListener != null
                itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
                if (itemClickListenerJavaLangObjectNull) {
                    itemClickListener.onClick(model, 0, "CHANGE_ORDER", callbackArg_0);
                }
                break;
            }
            case 2: {
                // itemClickListener != null
                itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
                if (itemClickListenerJavaLangObjectNull) {
                    itemClickListener.onClick(model, 0, "CHANGE_ORDER", callbackArg_0);
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): itemClickListener
        flag 2 (0x4L): null
        flag 3 (0x8L): model.statusDescription.isEmpty() false
        flag 4 (0x10L): model.statusDescription.isEmpty() true
        flag 5 (0x20L): safeUnbox(model.isDetailButtonClickable()) false
        flag 6 (0x40L): safeUnbox(model.isDetailButtonClickable()) true
    flag mapping end*/
    //end
}
