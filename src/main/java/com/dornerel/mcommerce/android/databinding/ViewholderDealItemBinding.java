/*
 * Declares the views and bindable variables of the deal row built from viewholder_deal_item: a
 * clip button, a card, two images and four text views, plus a DealUiModel, an Integer position and
 * an OnClick listener. The abstract setters leave storing each value and scheduling a rebind to
 * the implementing class. The static inflate and bind helpers create or attach a binding and cast
 * it to this type. Views are final and assigned once in the constructor.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornerel.mcommerce.android.R;

public abstract class ViewholderDealItemBinding extends ViewDataBinding {
    @NonNull
    public final com.gg.uma.widget.ClipButton btnClipDeal;
    @NonNull
    public final androidx.cardview.widget.CardView dealsCardview;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageBuyAgain;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivDealImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDealDesc;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDealExpiry;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDealName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDealPrice;
    /**
     * Protected so an implementing setter can write it; the getters below return these fields as
     * they are, null until set.
     */
    @Bindable
    protected com.gg.uma.feature.deals.uimodel.DealUiModel mModel;
    @Bindable
    protected java.lang.Integer mPosition;
    @Bindable
    protected com.gg.uma.base.listener.OnClick mListener;
    /**
     * The parameters are positional, so callers must pass views in this exact order. Four of them
     * share the AppCompatTextView type, so swapping two would still compile but bind text to the
     * wrong view.
     */
    protected ViewholderDealItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.gg.uma.widget.ClipButton btnClipDeal
        , androidx.cardview.widget.CardView dealsCardview
        , androidx.appcompat.widget.AppCompatImageView imageBuyAgain
        , androidx.appcompat.widget.AppCompatImageView ivDealImage
        , androidx.appcompat.widget.AppCompatTextView tvDealDesc
        , androidx.appcompat.widget.AppCompatTextView tvDealExpiry
        , androidx.appcompat.widget.AppCompatTextView tvDealName
        , androidx.appcompat.widget.AppCompatTextView tvDealPrice
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClipDeal = btnClipDeal;
        this.dealsCardview = dealsCardview;
        this.imageBuyAgain = imageBuyAgain;
        this.ivDealImage = ivDealImage;
        this.tvDealDesc = tvDealDesc;
        this.tvDealExpiry = tvDealExpiry;
        this.tvDealName = tvDealName;
        this.tvDealPrice = tvDealPrice;
    }
    /**
     * Abstract, so how a new model reaches the views is decided by the implementing class.
     */
    public abstract void setModel(@Nullable com.gg.uma.feature.deals.uimodel.DealUiModel Model);
    @Nullable
    public com.gg.uma.feature.deals.uimodel.DealUiModel getModel() {
        return mModel;
    }
    /**
     * Position is a boxed Integer, so it may be null.
     */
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
    public static ViewholderDealItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component and forwards to the deprecated overload that
        // accepts one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewholderDealItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewholderDealItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.viewholder_deal_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewholderDealItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewholderDealItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and false for attach, so the returned hierarchy is detached and the caller
        // must add it to a parent itself.
        return (ViewholderDealItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.viewholder_deal_item, null, false, bindingComponent);
    }
    public static ViewholderDealItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewholderDealItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Expects a view inflated from viewholder_deal_item; the result is cast to this abstract
        // type.
        return (ViewholderDealItemBinding)bind(bindingComponent, view, R.layout.viewholder_deal_item);
    }
}
