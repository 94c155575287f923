/*
 * Declares the binding for a dashboard help card. It exposes the root ConstraintLayout, a title
 * text view and two LinearLayout card containers. It also holds four bindable variables (click
 * listener, help service data, position and card type) with getters and abstract setters. Static
 * inflate and bind factories all resolve to the viewholder_help layout, and
 * ViewholderHelpBindingImpl decides what the setters do with their values.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gg.uma.feature.dashboard.help.uimodel.HelpCardType;
import com.gg.uma.feature.dashboard.help.uimodel.HelpService;
import com.dornerel.mcommerce.android.R;

public abstract class ViewholderHelpBinding extends ViewDataBinding {

    /**
     * The public view fields are final and non-null, assigned once in the constructor from the
     * mapped views.
     */
    @NonNull
    public final LinearLayout llImgHelpCards;
    @NonNull
    public final LinearLayout llSplitHelpCards;
    @NonNull
    public final ConstraintLayout rootDashboardHelp;
    @NonNull
    public final AppCompatTextView tvDashboardHelpTitle;
    @Bindable
    protected com.gg.uma.base.listener.OnClick mClickListener;
    @Bindable
    protected HelpService mHelpUiData;
    @Bindable
    protected Integer mPosition;
    @Bindable
    protected HelpCardType mType;

    /**
     * The view parameters must arrive in this order; the implementation casts its bindings slots
     * to match it.
     */
    protected ViewholderHelpBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llImgHelpCards, LinearLayout llSplitHelpCards, ConstraintLayout rootDashboardHelp
        , AppCompatTextView tvDashboardHelpTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llImgHelpCards = llImgHelpCards;
        this.llSplitHelpCards = llSplitHelpCards;
        this.rootDashboardHelp = rootDashboardHelp;
        this.tvDashboardHelpTitle = tvDashboardHelpTitle;
    }

    @Nullable
    public HelpService getHelpUiData() {
        return mHelpUiData;
    }

    public abstract void setHelpUiData(@Nullable HelpService helpCardsUiModel);

    @Nullable
    public com.gg.uma.base.listener.OnClick getClickListener() {
        return mClickListener;
    }

    public abstract void setClickListener(@Nullable com.gg.uma.base.listener.OnClick clickListener);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public HelpCardType getType() {
        return mType;
    }

    public abstract void setType(@Nullable HelpCardType type);

    @NonNull
    public static ViewholderHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewholderHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates viewholder_help into the given parent, which is attached only when attachToRoot
        // is true.
        return ViewDataBinding.<ViewholderHelpBinding>inflateInternal(inflater, R.layout.viewholder_help, root, attachToRoot, component);
    }
    @NonNull
    public static ViewholderHelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewholderHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with a null parent and attachToRoot false.
        return ViewDataBinding.<ViewholderHelpBinding>inflateInternal(inflater, R.layout.viewholder_help, null, false, component);
    }
    public static ViewholderHelpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewholderHelpBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from viewholder_help.
        return (ViewholderHelpBinding)bind(component, view, R.layout.viewholder_help);
    }
}
