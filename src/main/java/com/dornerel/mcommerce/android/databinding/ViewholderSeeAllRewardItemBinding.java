/*
 * Declares the typed view fields and bindable variables for one reward card layout, plus the
 * static factories that inflate or bind that layout. The subclass supplies the setters. They store
 * model, position and listener in the protected fields that the getters here return. Every inflate
 * and bind path names the viewholder_see_all_reward_item layout, so each returned binding belongs
 * to that layout.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.dornerel.mcommerce.android.R;

public abstract class ViewholderSeeAllRewardItemBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnRedeemReward;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivRewardsImage;
    @NonNull
    public final androidx.cardview.widget.CardView rewardsCardview;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvRewardDesc;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvRewardExpiry;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvRewardName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvRewardPrice;

    /**
     * These are written only by the subclass setters. Each getter returns the last value set, or
     * null before any set.
     */
    @Bindable
    protected com.gg.uma.feature.reward.uimodel.RewardsItemUiData mModel;
    @Bindable
    protected java.lang.Integer mPosition;
    @Bindable
    protected com.gg.uma.base.listener.OnClick mListener;

    /**
     * The views arrive already cast from the mapped binding array. _localFieldCount is the number
     * of observed fields passed on to the base class.
     */
    protected ViewholderSeeAllRewardItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton btnRedeemReward
        , androidx.appcompat.widget.AppCompatImageView ivRewardsImage
        , androidx.cardview.widget.CardView rewardsCardview
        , androidx.appcompat.widget.AppCompatTextView tvRewardDesc
        , androidx.appcompat.widget.AppCompatTextView tvRewardExpiry
        , androidx.appcompat.widget.AppCompatTextView tvRewardName
        , androidx.appcompat.widget.AppCompatTextView tvRewardPrice
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRedeemReward = btnRedeemReward;
        this.ivRewardsImage = ivRewardsImage;
        this.rewardsCardview = rewardsCardview;
        this.tvRewardDesc = tvRewardDesc;
        this.tvRewardExpiry = tvRewardExpiry;
        this.tvRewardName = tvRewardName;
        this.tvRewardPrice = tvRewardPrice;
    }

    public abstract void setModel(@Nullable com.gg.uma.feature.reward.uimodel.RewardsItemUiData Model);
    @Nullable
    public com.gg.uma.feature.reward.uimodel.RewardsItemUiData getModel() {
        return mModel;
    }
    public abstract void setPosition(@Nullable java.lang.Integer Position);
    @Nullable
    public java.lang.Integer getPosition() {
        return mPosition;
    }
    public abstract void setListener(@Nullable com.gg.uma.base.listener.OnClick Listener);
    @Nullable
    public com.gg.uma.base.listener.OnClick getListener() {
        return mListener;
    }

    @NonNull
    public static ViewholderSeeAllRewardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. When attachToRoot is true, the inflated view is
        // added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewholderSeeAllRewardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Takes an explicit component object but inflates the same layout as the form above.
        return androidx.databinding.ViewDataBinding.<ViewholderSeeAllRewardItemBinding>inflateInternal(inflater, R.layout.viewholder_see_all_reward_item, root, attachToRoot, component);
    }
    @NonNull
    public static ViewholderSeeAllRewardItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, using the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewholderSeeAllRewardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attach set to false means no parent supplies layout params for the
        // inflated root.
        return androidx.databinding.ViewDataBinding.<ViewholderSeeAllRewardItemBinding>inflateInternal(inflater, R.layout.viewholder_see_all_reward_item, null, false, component);
    }
    public static ViewholderSeeAllRewardItemBinding bind(@NonNull View view) {
        // Binds an already inflated view of this layout using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewholderSeeAllRewardItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The base class looks up or creates the binding for this view and layout id, and the
        // result is cast to this type.
        return (ViewholderSeeAllRewardItemBinding)bind(component, view, R.layout.viewholder_see_all_reward_item);
    }

}
