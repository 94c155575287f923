/*
 * Abstract binding for the j4u_offer_details layout. It exposes the layout's views as final
 * fields, holds two bindable variables (an OfferObject and an OffersDetailsViewModel) and offers
 * static inflate and bind factories. A concrete subclass supplies the two setters and the binding
 * logic. The nested search header is held as its own binding and registered as contained, so it is
 * rebound together with this one.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornerel.mcommerce.android.R;
import com.dornerel.mcommerce.android.model.OfferObject;
import com.dornerel.mcommerce.android.viewmodel.OffersDetailsViewModel;

public abstract class J4uOfferDetailsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView arrowImageView;
    @NonNull
    public final TextView brandTextView;
    @NonNull
    public final Button buttonClip;
    @NonNull
    public final RelativeLayout clippedCouponLayout;
    @NonNull
    public final TextView clippedOfferText;
    @NonNull
    public final LinearLayout dealDetailContainer;
    @NonNull
    public final TextView dealDetailTextView;
    @NonNull
    public final TextView expiry;
    @NonNull
    public final LinearLayout llQualifyingItem;
    @NonNull
    public final ImageView offerCheckImg;
    @NonNull
    public final TextView offerDescriptionTextView;
    @NonNull
    public final ImageView offerImageView;
    @NonNull
    public final ImageView offerImageView1;
    @NonNull
    public final LinearLayout offerParentLayout;
    @NonNull
    public final TextView price;
    @NonNull
    public final SearchLayoutHeaderBinding searchLayout;
    @NonNull
    public final TextView titleTextView;
    @NonNull
    public final TextView txtOfferDetail;
    @NonNull
    public final RelativeLayout unclippedCouponLayout;
    @Bindable
    protected OfferObject mModelData;
    @Bindable
    protected OffersDetailsViewModel mViewModel;

    protected J4uOfferDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ImageView arrowImageView, TextView brandTextView, Button buttonClip,
                                     RelativeLayout clippedCouponLayout, TextView clippedOfferText,
                                     LinearLayout dealDetailContainer, TextView dealDetailTextView,
                                     TextView expiry, LinearLayout llQualifyingItem, ImageView offerCheckImg,
                                     TextView offerDescriptionTextView, ImageView offerImageView, ImageView offerImageView1,
                                     LinearLayout offerParentLayout, TextView price, SearchLayoutHeaderBinding searchLayout,
                                     TextView titleTextView, TextView txtOfferDetail, RelativeLayout unclippedCouponLayout) {
        // _localFieldCount tells the base class how many observable fields the subclass will
        // track.
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowImageView = arrowImageView;
        this.brandTextView = brandTextView;
        this.buttonClip = buttonClip;
        this.clippedCouponLayout = clippedCouponLayout;
        this.clippedOfferText = clippedOfferText;
        this.dealDetailContainer = dealDetailContainer;
        this.dealDetailTextView = dealDetailTextView;
        this.expiry = expiry;
        this.llQualifyingItem = llQualifyingItem;
        this.offerCheckImg = offerCheckImg;
        this.offerDescriptionTextView = offerDescriptionTextView;
        this.offerImageView = offerImageView;
        this.offerImageView1 = offerImageView1;
        this.offerParentLayout = offerParentLayout;
        this.price = price;
        this.searchLayout = searchLayout;
        // Registering the included header binding means that executing this binding's pending
        // bindings also executes the header's.
        setContainedBinding(this.searchLayout);
        this.titleTextView = titleTextView;
        this.txtOfferDetail = txtOfferDetail;
        this.unclippedCouponLayout = unclippedCouponLayout;
    }

    @Nullable
    public OffersDetailsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Left abstract, and getViewModel simply returns whatever the implementation stores in
     * mViewModel; the same holds for setModelData and mModelData.
     */
    public abstract void setViewModel(@Nullable OffersDetailsViewModel viewModel);

    @Nullable
    public OfferObject getModelData() {
        return mModelData;
    }

    public abstract void setModelData(@Nullable OfferObject modelData);

    @NonNull
    public static J4uOfferDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set on DataBindingUtil. With attachToRoot false the new view
        // is not added to root, which then only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static J4uOfferDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout id and returns the binding created for the new view
        // tree.
        return ViewDataBinding.<J4uOfferDetailsBinding>inflateInternal(inflater, R.layout.j4u_offer_details, root, attachToRoot, component);
    }

    @NonNull
    public static J4uOfferDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static J4uOfferDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the inflated root gets no layout parameters from a container and
        // stays detached.
        return ViewDataBinding.<J4uOfferDetailsBinding>inflateInternal(inflater, R.layout.j4u_offer_details, null, false, component);
    }

    public static J4uOfferDetailsBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static J4uOfferDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding for the view against this layout id and casts it to this type.
        return (J4uOfferDetailsBinding) bind(component, view, R.layout.j4u_offer_details);
    }
}
