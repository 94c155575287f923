/*
 * Declares the typed references to the views and included bindings of the UMA variant of the
 * Notify Store layout, together with three bindable variables: listener, view model and fragment.
 * The constructor stores the views handed in by a concrete subclass and registers the four
 * included bindings as contained. The abstract setters leave rebinding behavior to that subclass.
 * The static inflate and bind methods are the entry points, and each one resolves to
 * ViewDataBinding.inflateInternal or to the protected bind with this layout's id.
 */
package com.dornerel.fulfillment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornerel.coreui.customviews.FormEditText;
import com.dornerel.fulfillment.R;
import com.dornerel.fulfillment.dugarrival.ui.notifyStore.NotifyStoreFragment;
import com.dornerel.fulfillment.dugarrival.ui.notifyStore.NotifyStoreListener;
import com.dornerel.fulfillment.dugarrival.viewmodel.NotifyStoreViewModel;

/**
 * Binding for the fragment_dug_arrival_notify_store_uma layout.
 */
public abstract class FragmentDugArrivalNotifyStoreUmaBinding
        extends ViewDataBinding {

    /**
     * Included layouts show up as their own binding objects, not as raw views.
     */
    @NonNull
    public final LayoutCommonProgressSectionUmaBinding cardHeaderProgress;
    @NonNull
    public final CommonUmaButtonLayoutBinding cardViewButtonLayout;
    @NonNull
    public final FormEditText dugSpotEditText;
    @NonNull
    public final RadioButton dugSpotRadio;
    @NonNull
    public final DugToolBarBinding dugToolbar;
    @NonNull
    public final ScrollView layout_2;
    @NonNull
    public final RadioGroup locationOptionsRadioGroup;
    @NonNull
    public final TextView locationTxt;
    @NonNull
    public final FormEditText otherSpotEditText;
    @NonNull
    public final RadioButton otherSpotRadio;
    @NonNull
    public final SnippetVehicleSelectionUmaBinding snippetVehicleProperties;

    @Bindable
    protected NotifyStoreListener mListener;
    @Bindable
    protected NotifyStoreViewModel mViewModel;
    @Bindable
    protected NotifyStoreFragment mFragment;

    /**
     * The _localFieldCount tells ViewDataBinding how many observed field slots to reserve for this
     * binding.
     */
    protected FragmentDugArrivalNotifyStoreUmaBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                      LayoutCommonProgressSectionUmaBinding cardHeaderProgress, CommonUmaButtonLayoutBinding cardViewButtonLayout, FormEditText dugSpotEditText, RadioButton dugSpotRadio, DugToolBarBinding dugToolbar, ScrollView layout_2, RadioGroup locationOptionsRadioGroup, TextView locationTxt, FormEditText otherSpotEditText, RadioButton otherSpotRadio, SnippetVehicleSelectionUmaBinding snippetVehicleProperties) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardHeaderProgress = cardHeaderProgress;
        // Registering each included binding as contained links it to this parent binding. The four
        // calls cover cardHeaderProgress, cardViewButtonLayout, dugToolbar and
        // snippetVehicleProperties.
        setContainedBinding(this.cardHeaderProgress);
        this.cardViewButtonLayout = cardViewButtonLayout;
        setContainedBinding(this.cardViewButtonLayout);
        this.dugSpotEditText = dugSpotEditText;
        this.dugSpotRadio = dugSpotRadio;
        this.dugToolbar = dugToolbar;
        setContainedBinding(this.dugToolbar);
        this.layout_2 = layout_2;
        this.locationOptionsRadioGroup = locationOptionsRadioGroup;
        this.locationTxt = locationTxt;
        this.otherSpotEditText = otherSpotEditText;
        this.otherSpotRadio = otherSpotRadio;
        this.snippetVehicleProperties = snippetVehicleProperties;
        setContainedBinding(this.snippetVehicleProperties);
    }

    /**
     * Gets the mListener(an {@link NotifyStoreListener} field in this fragment binding).
     */
    @Nullable
    public NotifyStoreListener getListener() {
        return mListener;
    }

    /**
     * Gets the mViewModel(an {@link NotifyStoreViewModel} field in this fragment binding).
     */
    @Nullable
    public NotifyStoreViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Gets the mFragment(an {@link NotifyStoreFragment} field in this fragment binding).
     */
    @Nullable
    public NotifyStoreFragment getFragment() {
        return mFragment;
    }

    /**
     * Implementations are expected to store the value and schedule a rebind of the dependent
     * views.
     */
    public abstract void setListener(@Nullable NotifyStoreListener listener);

    public abstract void setViewModel(@Nullable NotifyStoreViewModel viewModel);

    public abstract void setFragment(@Nullable NotifyStoreFragment fragment);

    @NonNull
    public static FragmentDugArrivalNotifyStoreUmaBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the app-wide default DataBindingComponent, which is null unless one was set through
        // DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDugArrivalNotifyStoreUmaBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable Object component) {
        // With a null parent and attachToRoot false, the view is inflated unattached.
        return ViewDataBinding.<FragmentDugArrivalNotifyStoreUmaBinding>inflateInternal(inflater,
                R.layout.fragment_dug_arrival_notify_store_uma, null, false, component);
    }

    @NonNull
    public static FragmentDugArrivalNotifyStoreUmaBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes root and attachToRoot to inflateInternal, using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDugArrivalNotifyStoreUmaBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentDugArrivalNotifyStoreUmaBinding>inflateInternal(inflater,
                R.layout.fragment_dug_arrival_notify_store_uma, root, attachToRoot, component);
    }

    public static FragmentDugArrivalNotifyStoreUmaBinding bind(@NonNull View view) {
        // Binds an already inflated view, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDugArrivalNotifyStoreUmaBinding bind(@NonNull View view,
                                                               @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_dug_arrival_notify_store_uma.
        return (FragmentDugArrivalNotifyStoreUmaBinding) bind(component, view, R.layout.fragment_dug_arrival_notify_store_uma);
    }
}
