/*
 * Declares the binding for the list container layout: a header binding, an app bar, a tab layout
 * with two tab items, a ViewPager2, a fragment container and an extended floating action button.
 * It also carries four bindable variables: a content description string, the list view model, a
 * click listener and the main activity view model. Their setters are abstract and left to a
 * subclass, while the getters only return the stored fields. The constructor links the header
 * binding to this one.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.dornerel.mcommerce.android.R;

@SuppressWarnings("unchecked")
public abstract class FragmentMylistContainerBinding extends ViewDataBinding {
    @NonNull
    public final ExtendedFloatingActionButton addItemFab;
    @NonNull
    public final AppBarLayout appbar;
    @Bindable
    protected String mCounterContentDescription;
    @Bindable
    protected com.gg.uma.feature.mylist.viewmodel.MyListViewModel mViewmodel;
    @Bindable
    protected com.gg.uma.base.listener.OnClick mListener;
    @Bindable
    protected com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel mMainviewmodel;
    @NonNull
    public final FragmentContainerView fragmentContainerView;
    /**
     * This holds the binding of an included header layout, not a plain view.
     */
    @NonNull
    public final com.dornerel.mcommerce.android.databinding.UmaTopHeaderViewBinding myitemsHeaderTabContainer;
    @NonNull
    public final TabItem tabAll;
    @NonNull
    public final TabItem tabItems;
    @NonNull
    public final TabLayout tablayoutMylist;
    @NonNull
    public final ViewPager2 viewpagerMylist;

    @NonNull
    public static FragmentMylistContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component with the given parent and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMylistContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                @Nullable Object component) {
        // Inflates the container layout and returns its binding; the cast relies on the layout
        // being mapped to this type.
        return ViewDataBinding.<FragmentMylistContainerBinding>inflateInternal(inflater, R.layout.fragment_mylist_container, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMylistContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMylistContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent and not attached.
        return ViewDataBinding.<FragmentMylistContainerBinding>inflateInternal(inflater, R.layout.fragment_mylist_container, null, false, component);
    }

    public static FragmentMylistContainerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMylistContainerBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which generated binding to create for the view.
        return (FragmentMylistContainerBinding)bind(component, view, R.layout.fragment_mylist_container);
    }

    protected FragmentMylistContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ExtendedFloatingActionButton addItemFab,
        AppBarLayout appbar, FragmentContainerView fragmentContainerView,
        com.dornerel.mcommerce.android.databinding.UmaTopHeaderViewBinding myitemsHeaderTabContainer,
        TabItem tabAll,
        TabItem tabItems, TabLayout tablayoutMylist, ViewPager2 viewpagerMylist) {
        // The local field count is passed on to size the observer slots.
        super(_bindingComponent, _root, _localFieldCount);
        this.addItemFab = addItemFab;
        this.appbar = appbar;
        this.fragmentContainerView = fragmentContainerView;
        this.myitemsHeaderTabContainer = myitemsHeaderTabContainer;
        // Registers the header binding as contained by this one, so its rebind requests are
        // handled through this binding.
        setContainedBinding(this.myitemsHeaderTabContainer);
        this.tabAll = tabAll;
        this.tabItems = tabItems;
        this.tablayoutMylist = tablayoutMylist;
        this.viewpagerMylist = viewpagerMylist;
    }

    /**
     * The getter below returns the stored field, which is null until a value is stored.
     */
    public abstract void setCounterContentDescription(@Nullable String CounterContentDescription);
    @Nullable
    public String getCounterContentDescription() {
        return mCounterContentDescription;
    }
    /**
     * The getter below returns mViewmodel as last stored, or null.
     */
    public abstract void setViewmodel(@Nullable com.gg.uma.feature.mylist.viewmodel.MyListViewModel Viewmodel);
    @Nullable
    public com.gg.uma.feature.mylist.viewmodel.MyListViewModel getViewmodel() {
        return mViewmodel;
    }
    /**
     * The getter below returns mListener as last stored, or null.
     */
    public abstract void setListener(@Nullable com.gg.uma.base.listener.OnClick Listener);
    @Nullable
    public com.gg.uma.base.listener.OnClick getListener() {
        return mListener;
    }
    /**
     * The getter below returns mMainviewmodel as last stored, or null.
     */
    public abstract void setMainviewmodel(@Nullable com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel Mainviewmodel);
    @Nullable
    public com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel getMainviewmodel() {
        return mMainviewmodel;
    }
}
