/*
 * Gives typed access to the views of the large promo card layout and declares three bindable
 * values: a promo card model, an item click listener and a position. The inflate overloads build
 * the view tree from R.layout.viewholder_promo_big_card, optionally under a parent, and bind wraps
 * a view already inflated from it. In both cases the concrete subclass comes from the base
 * ViewDataBinding. Getters return whatever was last stored. The setters are abstract, so the
 * subclass decides which values trigger a rebind.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gg.uma.base.listener.OnClick;
import com.gg.uma.feature.deals.uimodel.PromoLargeCardUiModel;
import com.dornerel.mcommerce.android.R;

public abstract class ViewholderPromoBigCardBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnPromoCouponNavigation;
    /**
     * The guideline is held for layout only, and no value is bound to it.
     */
    @NonNull
    public final Guideline glForCouponCode;
    @NonNull
    public final AppCompatImageView ivPromoBanner;
    @NonNull
    public final AppCompatTextView tvDealBigCardHeader;
    @NonNull
    public final AppCompatTextView tvDealBigCardSubHeader;
    /**
     * The model fills the card text and image and the listener receives clicks. The subclass only
     * stores position.
     */
    @Bindable
    protected PromoLargeCardUiModel mModel;
    @Bindable
    protected OnClick mItemClickListener;
    @Bindable
    protected Integer mPosition;

    /**
     * Stores views already resolved by the subclass and does no binding of its own.
     */
    protected ViewholderPromoBigCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            AppCompatButton btnPromoCouponNavigation, Guideline glForCouponCode,
                                            AppCompatImageView ivPromoBanner, AppCompatTextView tvDealBigCardHeader,
                                            AppCompatTextView tvDealBigCardSubHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPromoCouponNavigation = btnPromoCouponNavigation;
        this.glForCouponCode = glForCouponCode;
        this.ivPromoBanner = ivPromoBanner;
        this.tvDealBigCardHeader = tvDealBigCardHeader;
        this.tvDealBigCardSubHeader = tvDealBigCardSubHeader;
    }

    /**
     * With attachToRoot true the card is added to root; with false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static ViewholderPromoBigCardBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This variant takes an explicit binding component, and the overloads without one pass the
     * default component.
     */
    @Deprecated
    @NonNull
    public static ViewholderPromoBigCardBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot,
                                                        @Nullable Object component) {
        return ViewDataBinding.<ViewholderPromoBigCardBinding>inflateInternal(inflater, R.layout.viewholder_promo_big_card, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the card is neither attached nor sized by a container's layout
     * parameters.
     */
    @NonNull
    public static ViewholderPromoBigCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewholderPromoBigCardBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object component) {
        return ViewDataBinding.<ViewholderPromoBigCardBinding>inflateInternal(inflater, R.layout.viewholder_promo_big_card, null, false, component);
    }

    /**
     * The view must be the root of a viewholder_promo_big_card inflation, since the result is cast
     * to this type.
     */
    public static ViewholderPromoBigCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewholderPromoBigCardBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewholderPromoBigCardBinding) bind(component, view, R.layout.viewholder_promo_big_card);
    }

    @Nullable
    public PromoLargeCardUiModel getModel() {
        return mModel;
    }

    public abstract void setModel(@Nullable PromoLargeCardUiModel model);

    @Nullable
    public OnClick getItemClickListener() {
        return mItemClickListener;
    }

    public abstract void setItemClickListener(@Nullable OnClick itemClickListener);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    /**
     * The subclass implements this as a plain store, with no rebind.
     */
    public abstract void setPosition(@Nullable Integer position);
}
