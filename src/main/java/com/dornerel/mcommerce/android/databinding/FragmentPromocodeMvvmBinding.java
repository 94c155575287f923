/*
 * Base binding class for the promo-code layout, exposing a text view for the no-promo-code case
 * and a recycler view. It holds a PromoCodeViewModel as its single bindable variable, which
 * subclasses set through setViewModel. The static inflate and bind methods create or attach a
 * binding for fragment_promocode_mvvm, using either the default binding component or a supplied
 * one.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerel.mcommerce.android.R;
import com.dornerel.mcommerce.android.viewmodel.PromoCodeViewModel;

public abstract class FragmentPromocodeMvvmBinding extends ViewDataBinding {

    /**
     * Both views are non-null references assigned once in the constructor.
     */
    @NonNull
    public final TextView noPromoCodeTextView;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Exposed through getViewModel. It is written only by the subclass's setViewModel.
     */
    @Bindable
    protected PromoCodeViewModel mViewModel;

    protected FragmentPromocodeMvvmBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           TextView noPromoCodeTextView, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noPromoCodeTextView = noPromoCodeTextView;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable PromoCodeViewModel viewModel);

    @Nullable
    public PromoCodeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentPromocodeMvvmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the globally configured default component, so custom adapters registered there
        // apply to this layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPromocodeMvvmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_promocode_mvvm, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPromocodeMvvmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPromocodeMvvmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach the root to any container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_promocode_mvvm, null, false, component);
    }

    public static FragmentPromocodeMvvmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPromocodeMvvmBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast fails if the view was not inflated from fragment_promocode_mvvm.
        return (FragmentPromocodeMvvmBinding) bind(component, view, R.layout.fragment_promocode_mvvm);
    }
}
