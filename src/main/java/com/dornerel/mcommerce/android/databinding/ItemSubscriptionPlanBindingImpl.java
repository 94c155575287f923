/*
 * Concrete binding for the subscription plan item. The constructor maps six views, three of them
 * only by id, and schedules a first pass. setModelData stores the model, sets bit 0x1 and requests
 * a rebind. executeBindings then reads caption and pricingDetailLine1 and swaps the plan wording
 * in the caption for the heading string. It also formats the price detail with the auto-renew note
 * and writes the two results to the header and subtext. The start label, edit icon and divider are
 * exposed but get no bound values.
 */
package com.dornerel.mcommerce.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dornerel.mcommerce.android.R;
import com.dornerel.mcommerce.android.model.SubscriptionsList;

public class ItemSubscriptionPlanBindingImpl extends ItemSubscriptionPlanBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The id-only views take slots 3, 4 and 5, after the bound views in slots 0 to 2, so
        // mapBindings can find them by id even though no expression targets them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dividerLine1, 3);
        sViewsWithIds.put(R.id.tv_plan_start, 4);
        sViewsWithIds.put(R.id.iv_plan_edit, 5);
    }

    public ItemSubscriptionPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the total slot count: 0 is layoutPlan, 1 the header, 2 the subtext, and 3 to 5 the
        // divider, start label and edit icon. The constructor casts each slot in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSubscriptionPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Only the three bound views have their tags cleared here.
        this.layoutPlan.setTag(null);
        this.tvPlanHeader.setTag(null);
        this.tvPlanSubtext.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the unnamed flag. It lies inside mask 0x3, so a full invalidate rebinds
                // both TextViews even when no model was set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false. A value that is not a SubscriptionsList throws
        // ClassCastException on the cast.
        boolean variableSet = true;
        // 636: modelData
        if (636 == variableId) {
            setModelData((SubscriptionsList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModelData(@Nullable SubscriptionsList ModelData) {
        this.mModelData = ModelData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified first. requestRebind only schedules executeBindings.
        notifyPropertyChanged(636);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is nothing to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a setModelData call during this pass
        // sets a fresh bit and another pass follows.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelDataPricingDetailLine1 = null;
        java.lang.String androidxDatabindingEnginePropertyKtxCaptionTvPlanHeaderAndroidStringPlanAndroidStringNewUserSubscriptionPlanHeading = null;
        java.lang.String androidxDatabindingEnginePropertyKtxCaptionModelData = null;
        com.dornerel.mcommerce.android.model.SubscriptionsList modelData = mModelData;
        java.lang.String androidxDatabindingEnginePropertyKtxCaptionAndroidStringPlanAndroidStringNewUserSubscriptionPlanHeading = null;
        java.lang.String androidxDatabindingEnginePropertyKtxPricingDetailLine1AndroidStringRenewsAutomaticallyModelData = null;
        java.lang.String androidxDatabindingEnginePropertyKtxPricingDetailLine1ModelData = null;

        // Either bit 0x1 (model) or 0x2 (invalidate) triggers the full recompute. With a null
        // model both getters are skipped and their strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {



            if (modelData != null) {
                // read modelData.caption
                androidxDatabindingEnginePropertyKtxCaptionModelData = modelData.getCaption();
                // read modelData.pricingDetailLine1
                androidxDatabindingEnginePropertyKtxPricingDetailLine1ModelData = modelData.getPricingDetailLine1();
            }


            // The null check keeps replace from failing, and with no caption the header is set to
            // null. Every occurrence is swapped: if the plan string is P and the heading is H, the
            // caption "Gold P" becomes "Gold H".
            if (androidxDatabindingEnginePropertyKtxCaptionModelData != null) {
                // caption with the plan wording replaced by the plan heading
                androidxDatabindingEnginePropertyKtxCaptionAndroidStringPlanAndroidStringNewUserSubscriptionPlanHeading = (androidxDatabindingEnginePropertyKtxCaptionModelData).replace(tvPlanHeader.getResources().getString(R.string.plan), tvPlanHeader.getResources().getString(R.string.new_user_subscription_plan_heading));
            }
                // price detail text built from pricingDetailLine1 and the auto-renew note
                androidxDatabindingEnginePropertyKtxPricingDetailLine1AndroidStringRenewsAutomaticallyModelData = String.format(tvPlanSubtext.getResources().getString(R.string.new_user_subscription_price_detail), androidxDatabindingEnginePropertyKtxPricingDetailLine1ModelData, tvPlanSubtext.getResources().getString(R.string.renews_automatically));

            // Unlike the header, the subtext is formatted without a null check, so it is always a
            // non-null string. These copies move the results into the names the setText calls
            // below read.
            androidxDatabindingEnginePropertyKtxCaptionTvPlanHeaderAndroidStringPlanAndroidStringNewUserSubscriptionPlanHeading = androidxDatabindingEnginePropertyKtxCaptionAndroidStringPlanAndroidStringNewUserSubscriptionPlanHeading;
            modelDataPricingDetailLine1 = androidxDatabindingEnginePropertyKtxPricingDetailLine1AndroidStringRenewsAutomaticallyModelData;
        }
        // TextViewBindingAdapter.setText returns early when the new text equals the current one,
        // so rebinding the same model leaves the views as they are.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlanHeader, androidxDatabindingEnginePropertyKtxCaptionTvPlanHeaderAndroidStringPlanAndroidStringNewUserSubscriptionPlanHeading);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlanSubtext, modelDataPricingDetailLine1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): modelData
        flag 1 (0x2L): null
    flag mapping end*/
}
