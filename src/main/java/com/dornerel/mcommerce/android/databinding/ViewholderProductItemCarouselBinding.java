/*
 * Gives typed access to the views of the product carousel view-holder layout and holds its two
 * bindable values, a click listener and a carousel UI model. The static inflate overloads build
 * the view tree from R.layout.viewholder_product_item_carousel, and bind wraps a view already
 * inflated from that layout. In both cases the base ViewDataBinding returns a concrete subclass.
 * Callers change the model and listener through the abstract setters, which the subclass
 * implements to schedule a rebind. The getters only return the last stored value.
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
import com.gg.uma.feature.buyagain.uimodel.ProductItemCarouselUiModel;
import com.dornerel.mcommerce.android.R;

public abstract class ViewholderProductItemCarouselBinding extends ViewDataBinding {
    /**
     * No binding step in this document writes to the RecyclerView, so its contents are managed
     * outside this binding.
     */
    @NonNull
    public final RecyclerView cvDashboardDeals;
    @NonNull
    public final RelativeLayout salutationHeader;
    @NonNull
    public final AppCompatTextView tvSalutationHeader;
    @NonNull
    public final AppCompatTextView tvSalutationWish;
    /**
     * Listener and model stay null until a setter runs, and the subclass reads them when it binds.
     */
    @Bindable
    protected OnClick mListener;
    @Bindable
    protected ProductItemCarouselUiModel mUicarouselmodel;

    /**
     * The view arguments arrive already located and cast by the subclass, and this constructor
     * only stores them.
     */
    protected ViewholderProductItemCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                   RecyclerView cvDashboardDeals, RelativeLayout salutationHeader,
                                                   AppCompatTextView tvSalutationHeader,
                                                   AppCompatTextView tvSalutationWish) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvDashboardDeals = cvDashboardDeals;
        this.salutationHeader = salutationHeader;
        this.tvSalutationHeader = tvSalutationHeader;
        this.tvSalutationWish = tvSalutationWish;
    }

    /**
     * Uses the default binding component. With attachToRoot true the new tree is added to root;
     * with false, root only supplies layout parameters.
     */
    @NonNull
    public static ViewholderProductItemCarouselBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewholderProductItemCarouselBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup root, boolean attachToRoot,
                                                               @Nullable Object component) {
        return ViewDataBinding.<ViewholderProductItemCarouselBinding>inflateInternal(inflater, R.layout.viewholder_product_item_carousel, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the result is neither attached nor given a container's layout
     * parameters.
     */
    @NonNull
    public static ViewholderProductItemCarouselBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewholderProductItemCarouselBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable Object component) {
        return ViewDataBinding.<ViewholderProductItemCarouselBinding>inflateInternal(inflater, R.layout.viewholder_product_item_carousel, null, false, component);
    }

    /**
     * The view must come from viewholder_product_item_carousel, because the result is cast to this
     * binding type.
     */
    public static ViewholderProductItemCarouselBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewholderProductItemCarouselBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewholderProductItemCarouselBinding) bind(component, view, R.layout.viewholder_product_item_carousel);
    }

    @Nullable
    public ProductItemCarouselUiModel getUicarouselmodel() {
        return mUicarouselmodel;
    }

    /**
     * Implementations store the model and request a rebind, and nothing reaches the views until
     * bindings execute.
     */
    public abstract void setUicarouselmodel(@Nullable ProductItemCarouselUiModel uicarouselmodel);

    @Nullable
    public OnClick getListener() {
        return mListener;
    }

    public abstract void setListener(@Nullable OnClick listener);
}
