/*
 * Gives typed access to the views of the small promo card layout and declares its three bindable
 * values: a small promo card model, an item click listener and a position. Callers get an instance
 * from the inflate overloads, which build the tree from R.layout.viewholder_promo_small_card, or
 * from bind on a view already inflated from it. Getters return the last stored value. The abstract
 * setters are where a subclass records changes and schedules binding, and nothing in this class
 * writes to the views.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gg.uma.base.listener.OnClick;
import com.gg.uma.feature.deals.uimodel.PromoSmallCardUiModel;
import com.dornerel.mcommerce.android.R;

public abstract class ViewholderPromoSmallCardBinding extends ViewDataBinding {
    /**
     * btnPromoSmallCardCoupon is a text view rather than a button, and ivPromoBannerSmallCard is a
     * CardView, so code using them must go by these types.
     */
    @NonNull
    public final AppCompatTextView btnPromoSmallCardCoupon;
    @NonNull
    public final CardView ivPromoBannerSmallCard;
    @NonNull
    public final AppCompatImageView ivPromoDeliveryTypeLogo;
    @NonNull
    public final AppCompatTextView tvDashboardHelpSubHeader;
    @NonNull
    public final AppCompatTextView tvPromoSmallCardHeader;
    /**
     * All three values start null, and the getters return them as stored.
     */
    @Bindable
    protected PromoSmallCardUiModel mModel;
    @Bindable
    protected OnClick mItemClickListener;
    @Bindable
    protected Integer mPosition;

    /**
     * Receives views the subclass has already cast from its mapped bindings and stores them
     * unchanged.
     */
    protected ViewholderPromoSmallCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              AppCompatTextView btnPromoSmallCardCoupon, CardView ivPromoBannerSmallCard,
                                              AppCompatImageView ivPromoDeliveryTypeLogo,
                                              AppCompatTextView tvDashboardHelpSubHeader,
                                              AppCompatTextView tvPromoSmallCardHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPromoSmallCardCoupon = btnPromoSmallCardCoupon;
        this.ivPromoBannerSmallCard = ivPromoBannerSmallCard;
        this.ivPromoDeliveryTypeLogo = ivPromoDeliveryTypeLogo;
        this.tvDashboardHelpSubHeader = tvDashboardHelpSubHeader;
        this.tvPromoSmallCardHeader = tvPromoSmallCardHeader;
    }

    /**
     * With attachToRoot true the card is added to root; with false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static ViewholderPromoSmallCardBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The overloads without a component argument delegate here or to the sibling variant, passing
     * the default binding component.
     */
    @Deprecated
    @NonNull
    public static ViewholderPromoSmallCardBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot,
                                                          @Nullable Object component) {
        return ViewDataBinding.<ViewholderPromoSmallCardBinding>inflateInternal(inflater, R.layout.viewholder_promo_small_card, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the card is neither attached nor given a container's layout
     * parameters.
     */
    @NonNull
    public static ViewholderPromoSmallCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewholderPromoSmallCardBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable Object component) {
        return ViewDataBinding.<ViewholderPromoSmallCardBinding>inflateInternal(inflater, R.layout.viewholder_promo_small_card, null, false, component);
    }

    /**
     * The view must be inflated from viewholder_promo_small_card, because the result is cast to
     * this type.
     */
    public static ViewholderPromoSmallCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewholderPromoSmallCardBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewholderPromoSmallCardBinding) bind(component, view, R.layout.viewholder_promo_small_card);
    }

    @Nullable
    public PromoSmallCardUiModel getModel() {
        return mModel;
    }

    /**
     * Model, listener and position take effect only through the subclass's implementation of these
     * setters.
     */
    public abstract void setModel(@Nullable PromoSmallCardUiModel model);

    @Nullable
    public OnClick getItemClickListener() {
        return mItemClickListener;
    }

    public abstract void setItemClickListener(@Nullable OnClick itemClickListener);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    public abstract void setPosition(@Nullable Integer position);
}
