/*
 * Holds the views and bindable variables for one deal row: a clip button, two images, and four
 * text views for name, description, expiry and price. Static methods either inflate the
 * viewholder_see_all_deal_item layout or bind an existing view from it. They use DataBindingUtil's
 * default component unless a component is passed. Concrete subclasses implement the model,
 * position and listener setters, and the getters here return what those setters stored.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gg.uma.base.listener.OnClick;
import com.gg.uma.feature.deals.uimodel.DealUiModel;
import com.gg.uma.widget.ClipButton;
import com.dornerel.mcommerce.android.R;

public abstract class ViewholderSeeAllDealItemBinding extends ViewDataBinding {

	/**
	 * Public and final, so callers may read these views directly but cannot replace them once the
	 * constructor has set them.
	 */
	@NonNull
	public final ClipButton btnClipDeal;

	@NonNull
	public final AppCompatImageView imageBuyAgain;

	@NonNull
	public final AppCompatImageView ivRedeemedRewardImage;

	@NonNull
	public final AppCompatTextView tvRedeemedRewardDesc;

	@NonNull
	public final AppCompatTextView tvRedeemedRewardExpiry;

	@NonNull
	public final AppCompatTextView tvRedeemedRewardName;

	@NonNull
	public final AppCompatTextView tvRedeemedRewardPrice;

	/**
	 * getModel reads this back; it stays null until a subclass setter stores a model.
	 */
	@Bindable
	protected DealUiModel mModel;

	/**
	 * A boxed, nullable Integer, so a row can exist with no position set.
	 */
	@Bindable
	protected Integer mPosition;

	@Bindable
	protected OnClick mListener;

	/**
	 * The seven views are matched by argument position. Four share the AppCompatTextView type and
	 * two share AppCompatImageView, so a mis-ordered call still compiles but binds the wrong
	 * views.
	 */
	protected ViewholderSeeAllDealItemBinding(Object _bindingComponent, View _root,
			int _localFieldCount, ClipButton btnClipDeal, AppCompatImageView imageBuyAgain,
			AppCompatImageView ivRedeemedRewardImage, AppCompatTextView tvRedeemedRewardDesc,
			AppCompatTextView tvRedeemedRewardExpiry, AppCompatTextView tvRedeemedRewardName,
			AppCompatTextView tvRedeemedRewardPrice) {
		super(_bindingComponent, _root, _localFieldCount);
		this.btnClipDeal = btnClipDeal;
		this.imageBuyAgain = imageBuyAgain;
		this.ivRedeemedRewardImage = ivRedeemedRewardImage;
		this.tvRedeemedRewardDesc = tvRedeemedRewardDesc;
		this.tvRedeemedRewardExpiry = tvRedeemedRewardExpiry;
		this.tvRedeemedRewardName = tvRedeemedRewardName;
		this.tvRedeemedRewardPrice = tvRedeemedRewardPrice;
	}

	public abstract void setModel(@Nullable DealUiModel model);

	@Nullable
	public DealUiModel getModel() {
		return mModel;
	}

	public abstract void setPosition(@Nullable Integer position);

	@Nullable
	public Integer getPosition() {
		return mPosition;
	}

	public abstract void setListener(@Nullable OnClick listener);

	@Nullable
	public OnClick getListener() {
		return mListener;
	}

	@NonNull
	public static ViewholderSeeAllDealItemBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		// Differs from the four-argument form only by supplying the default component.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ViewholderSeeAllDealItemBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.<ViewholderSeeAllDealItemBinding>inflateInternal(inflater, R.layout.viewholder_see_all_deal_item, root, attachToRoot, component);
	}

	@NonNull
	public static ViewholderSeeAllDealItemBinding inflate(@NonNull LayoutInflater inflater) {
		// Goes through the two-argument form, which inflates with no parent and without attaching,
		// so no parent layout parameters are applied.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ViewholderSeeAllDealItemBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		return ViewDataBinding.<ViewholderSeeAllDealItemBinding>inflateInternal(inflater, R.layout.viewholder_see_all_deal_item, null, false, component);
	}

	public static ViewholderSeeAllDealItemBinding bind(@NonNull View view) {
		// Uses the default component, the same one the inflate overloads fall back to.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ViewholderSeeAllDealItemBinding bind(@NonNull View view,
			@Nullable Object component) {
		// The cast expects view to be the root of a tree inflated from
		// viewholder_see_all_deal_item.
		return (ViewholderSeeAllDealItemBinding)bind(component, view, R.layout.viewholder_see_all_deal_item);
	}
}
