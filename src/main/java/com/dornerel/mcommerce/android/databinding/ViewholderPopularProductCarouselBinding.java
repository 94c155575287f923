/*
 * Declares the typed view handle for the viewholder_popular_product_carousel layout. It has four
 * public view fields (the deals RecyclerView, the salutation header container and its two texts)
 * and two bindable variables, a carousel model and an OnClick listener. Every inflate and bind
 * overload resolves to the data binding library with that single layout id, and the non-deprecated
 * overloads supply the default component. The subclass implements the abstract setters by
 * forwarding both variables into an included see-all binding.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gg.uma.base.listener.OnClick;
import com.gg.uma.feature.buyagain.uimodel.PopularProductsCarouselUiModel;
import com.dornerel.mcommerce.android.R;

public abstract class ViewholderPopularProductCarouselBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView cvDashboardDeals;

    @NonNull
    public final RelativeLayout salutationHeader;

    @NonNull
    public final AppCompatTextView tvSalutationHeader;

    @NonNull
    public final AppCompatTextView tvSalutationWish;

    /**
     * Holds the value last passed to setUicarouselmodel; the subclass hands it to the included
     * layout's setModel.
     */
    @Bindable
    protected PopularProductsCarouselUiModel mUicarouselmodel;

    /**
     * Holds the value last passed to setListener; the subclass hands it to the included layout's
     * setListener.
     */
    @Bindable
    protected OnClick mListener;

    /**
     * Stores views that the subclass has already located; the RecyclerView and the two texts are
     * found by id, and salutationHeader by its binding slot.
     */
    protected ViewholderPopularProductCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView cvDashboardDeals, RelativeLayout salutationHeader, AppCompatTextView tvSalutationHeader
        , AppCompatTextView tvSalutationWish
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvDashboardDeals = cvDashboardDeals;
        this.salutationHeader = salutationHeader;
        this.tvSalutationHeader = tvSalutationHeader;
        this.tvSalutationWish = tvSalutationWish;
    }

    public abstract void setUicarouselmodel(@Nullable PopularProductsCarouselUiModel uicarouselmodel);

    @Nullable
    public PopularProductsCarouselUiModel getUicarouselmodel() {
        return mUicarouselmodel;
    }

    public abstract void setListener(@Nullable OnClick listener);

    @Nullable
    public OnClick getListener() {
        return mListener;
    }

    /**
     * Delegates to the four-argument overload with the default component from DataBindingUtil.
     */
    @NonNull
    public static ViewholderPopularProductCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewholderPopularProductCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewholderPopularProductCarouselBinding>inflateInternal(inflater, R.layout.viewholder_popular_product_carousel, root, attachToRoot, component);
    }

    @NonNull
    public static ViewholderPopularProductCarouselBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewholderPopularProductCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a container.
        return ViewDataBinding.<ViewholderPopularProductCarouselBinding>inflateInternal(inflater, R.layout.viewholder_popular_product_carousel, null, false, component);
    }

    /**
     * Wraps an already inflated view of this layout, using the default component.
     */
    public static ViewholderPopularProductCarouselBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewholderPopularProductCarouselBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewholderPopularProductCarouselBinding)bind(component, view, R.layout.viewholder_popular_product_carousel);
    }
}
