/*
 * Holds the views and bindable variables of the arrival-time picker sheet: a close image, two
 * ETATimePicker views, two titles, three plain views named top, middle and bottom, and an included
 * button layout. A concrete subclass implements the three setters and binds the values. Callers
 * obtain an instance through the static inflate or bind methods, which use DataBindingUtil with
 * the default component for fragment_choose_arrival_time. The fragment, the handler and the view
 * model are kept in protected fields for that subclass to read.
 */
package com.dornerel.fulfillment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornerel.fulfillment.R;

/**
 * Binding of fragment_choose_arrival_time: the hour and minute pickers of the arrival time sheet.
 */
public abstract class FragmentChooseArrivalTimeBinding extends ViewDataBinding {
    /**
     * Each view field is final and set once from the constructor, so references stay valid for the
     * life of the binding.
     */
    @NonNull
    public final View bottom;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView btnClose;
    /**
     * This is the binding of an included layout rather than a view; its own variables are set
     * through it.
     */
    @NonNull
    public final CommonButtonLayoutBinding btnShareEtaRoot;
    @NonNull
    public final androidx.core.widget.NestedScrollView etaPickerRoot;
    @NonNull
    public final com.dornerel.fulfillment.dugarrival.customview.ETATimePicker hourPicker;
    @NonNull
    public final View middle;
    @NonNull
    public final com.dornerel.fulfillment.dugarrival.customview.ETATimePicker minPicker;
    @NonNull
    public final View top;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvSubtitle;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvTitle;
    /**
     * These fields are protected so the subclass can read them when binding; change them only
     * through the setters below.
     */
    @Bindable
    protected com.dornerel.fulfillment.dugarrival.ui.etaPickerSheet.ChooseArrivalTimeBottomFragment mFragment;
    @Bindable
    protected com.dornerel.fulfillment.dugarrival.ui.etaPickerSheet.EtaPickerClickHandler mHandler;
    @Bindable
    protected com.dornerel.fulfillment.dugarrival.viewmodel.ChooseArrivalTimeViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the concrete subclass watches; the other
     * arguments are the views it found in the inflated layout.
     */
    protected FragmentChooseArrivalTimeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View bottom
        , androidx.appcompat.widget.AppCompatImageView btnClose
        , CommonButtonLayoutBinding btnShareEtaRoot
        , androidx.core.widget.NestedScrollView etaPickerRoot
        , com.dornerel.fulfillment.dugarrival.customview.ETATimePicker hourPicker
        , View middle
        , com.dornerel.fulfillment.dugarrival.customview.ETATimePicker minPicker
        , View top
        , com.google.android.material.textview.MaterialTextView tvSubtitle
        , com.google.android.material.textview.MaterialTextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottom = bottom;
        this.btnClose = btnClose;
        this.btnShareEtaRoot = btnShareEtaRoot;
        // Makes the included button binding a child of this one, so its rebind requests are
        // handled through this binding.
        setContainedBinding(this.btnShareEtaRoot);
        this.etaPickerRoot = etaPickerRoot;
        this.hourPicker = hourPicker;
        this.middle = middle;
        this.minPicker = minPicker;
        this.top = top;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    /**
     * Null until setFragment has been called.
     */
    @Nullable
    public com.dornerel.fulfillment.dugarrival.ui.etaPickerSheet.ChooseArrivalTimeBottomFragment getFragment() {
        return mFragment;
    }

    @Nullable
    public com.dornerel.fulfillment.dugarrival.ui.etaPickerSheet.EtaPickerClickHandler getHandler() {
        return mHandler;
    }

    @Nullable
    public com.dornerel.fulfillment.dugarrival.viewmodel.ChooseArrivalTimeViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Abstract, so the concrete subclass decides how each new value is stored and bound.
     */
    public abstract void setFragment(@Nullable com.dornerel.fulfillment.dugarrival.ui.etaPickerSheet.ChooseArrivalTimeBottomFragment fragment);

    public abstract void setHandler(@Nullable com.dornerel.fulfillment.dugarrival.ui.etaPickerSheet.EtaPickerClickHandler handler);

    public abstract void setViewModel(@Nullable com.dornerel.fulfillment.dugarrival.viewmodel.ChooseArrivalTimeViewModel viewModel);

    /**
     * With attachToRoot false, root only supplies layout parameters and the caller adds the view.
     */
    @NonNull
    public static FragmentChooseArrivalTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentChooseArrivalTimeBinding>inflateInternal(inflater, R.layout.fragment_choose_arrival_time, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentChooseArrivalTimeBinding inflate(@NonNull LayoutInflater inflater) {
        // There is no parent here, so the inflated view gets no parent layout parameters and is
        // not attached anywhere.
        return ViewDataBinding.<FragmentChooseArrivalTimeBinding>inflateInternal(inflater, R.layout.fragment_choose_arrival_time, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentChooseArrivalTimeBinding bind(@NonNull View view) {
        // For a view already inflated from this layout; it is bound with the default component.
        return (FragmentChooseArrivalTimeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_choose_arrival_time);
    }
}
