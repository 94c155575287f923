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
 * UmaFragmentChooseArrivalTimeBinding binding
 */
public abstract class UmaFragmentChooseArrivalTimeBinding extends ViewDataBinding {
    /**
     * @apiNote btnShareEtaRoot of UmaFragmentChooseArrivalTimeBinding binding
     */
    @NonNull
    public final com.dornerel.fulfillment.databinding.CommonUmaRectangleButtonLayoutBinding btnShareEtaRoot;
    /**
     * @apiNote imageHandleBottomSheet of UmaFragmentChooseArrivalTimeBinding binding
     */
    @NonNull
    public final android.widget.ImageView imageHandleBottomSheet;
    /**
     * @apiNote layoutBottomSheet of UmaFragmentChooseArrivalTimeBinding binding
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutBottomSheet;
    /**
     * @apiNote rvHour of UmaFragmentChooseArrivalTimeBinding binding
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvHour;
    /**
     * @apiNote rvMinute of UmaFragmentChooseArrivalTimeBinding binding
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvMinute;
    /**
     * @apiNote tvSubtitle of UmaFragmentChooseArrivalTimeBinding binding
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSubtitle;
    /**
     * @apiNote tvTitle of UmaFragmentChooseArrivalTimeBinding binding
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;

    /**
     * @apiNote handler of UmaFragmentChooseArrivalTimeBinding binding
     */
    @Bindable
    protected com.dornerel.fulfillment.dugarrival.ui.etaPickerSheet.EtaPickerClickHandler mHandler;

    /**
     * @apiNote viewModel of UmaFragmentChooseArrivalTimeBinding binding
     */
    @Bindable
    protected com.dornerel.fulfillment.dugarrival.viewmodel.ChooseArrivalTimeViewModel mViewModel;

    /**
     * @apiNote fragment of UmaFragmentChooseArrivalTimeBinding binding
     */
    @Bindable
    protected com.dornerel.fulfillment.dugarrival.ui.etaPickerSheet.ChooseArrivalTimeBottomFragment mFragment;

    /**
     * get handler of UmaFragmentChooseArrivalTimeBinding binding
     */
    @Nullable
    public com.dornerel.fulfillment.dugarrival.ui.etaPickerSheet.EtaPickerClickHandler getHandler() {
        // Null until setHandler is called. The getters return stored values and trigger no
        // binding.
        return mHandler;
    }

    /**
     * get viewModel of UmaFragmentChooseArrivalTimeBinding binding
     */
    @Nullable
    public com.dornerel.fulfillment.dugarrival.viewmodel.ChooseArrivalTimeViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * get fragment of UmaFragmentChooseArrivalTimeBinding binding
     */
    @Nullable
    public com.dornerel.fulfillment.dugarrival.ui.etaPickerSheet.ChooseArrivalTimeBottomFragment getFragment() {
        return mFragment;
    }

    /**
     *
     * Constructor called by the Android data binding runtime..
     */
    protected UmaFragmentChooseArrivalTimeBinding(Object bindingComponent, View root, int localFieldCount
        , com.dornerel.fulfillment.databinding.CommonUmaRectangleButtonLayoutBinding BtnShareEtaRoot
        , android.widget.ImageView ImageHandleBottomSheet
        , androidx.constraintlayout.widget.ConstraintLayout LayoutBottomSheet
        , androidx.recyclerview.widget.RecyclerView RvHour
        , androidx.recyclerview.widget.RecyclerView RvMinute
        , androidx.appcompat.widget.AppCompatTextView TvSubtitle
        , androidx.appcompat.widget.AppCompatTextView TvTitle
        ) {
        // The base class receives localFieldCount as the number of observable slots the subclass
        // registers through updateRegistration.
        super(bindingComponent, root, localFieldCount);
        this.btnShareEtaRoot = BtnShareEtaRoot;
        // Marks the included button binding as a child, so it is tied to this binding's lifecycle
        // and pending-bindings state.
        setContainedBinding(this.btnShareEtaRoot);
        this.imageHandleBottomSheet = ImageHandleBottomSheet;
        this.layoutBottomSheet = LayoutBottomSheet;
        this.rvHour = RvHour;
        this.rvMinute = RvMinute;
        this.tvSubtitle = TvSubtitle;
        this.tvTitle = TvTitle;
    }

    /**
     * set handler of UmaFragmentChooseArrivalTimeBinding binding
     */
    public abstract void setHandler(@Nullable com.dornerel.fulfillment.dugarrival.ui.etaPickerSheet.EtaPickerClickHandler handler);
    /**
     * set viewModel of UmaFragmentChooseArrivalTimeBinding binding
     */
    public abstract void setViewModel(@Nullable com.dornerel.fulfillment.dugarrival.viewmodel.ChooseArrivalTimeViewModel viewModel);
    /**
     * set fragment of UmaFragmentChooseArrivalTimeBinding binding
     */
    public abstract void setFragment(@Nullable com.dornerel.fulfillment.dugarrival.ui.etaPickerSheet.ChooseArrivalTimeBottomFragment fragment);

    /**
     * @apiNote @return a non-null {@link UmaFragmentChooseArrivalTimeBinding} instance.
     */
    @NonNull
    public static UmaFragmentChooseArrivalTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @apiNote @return a non-null {@link UmaFragmentChooseArrivalTimeBinding} instance.
     */
    @Deprecated
    @NonNull
    public static UmaFragmentChooseArrivalTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object bindingComponent) {
        // Attaches to root only when attachToParent is true. Otherwise root only supplies layout
        // params.
        return ViewDataBinding.<UmaFragmentChooseArrivalTimeBinding>inflateInternal(inflater, R.layout.uma_fragment_choose_arrival_time, root, attachToParent, bindingComponent);
    }

    /**
     * @apiNote @return a non-null {@link UmaFragmentChooseArrivalTimeBinding} instance.
     */
    @NonNull
    public static UmaFragmentChooseArrivalTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater,  DataBindingUtil.getDefaultComponent());
    }

    /**
     * @apiNote @return a non-null {@link UmaFragmentChooseArrivalTimeBinding} instance.
     */
    @Deprecated
    @NonNull
    public static UmaFragmentChooseArrivalTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the root view has no layout params from a container until one adds it.
        return ViewDataBinding.<UmaFragmentChooseArrivalTimeBinding>inflateInternal(inflater, R.layout.uma_fragment_choose_arrival_time, null, false, bindingComponent);
    }

    /**
     * @apiNote @return the {@link UmaFragmentChooseArrivalTimeBinding} bound to the given view.
     */
    public static UmaFragmentChooseArrivalTimeBinding bind(@NonNull View view) {
        // The view must be the root inflated from uma_fragment_choose_arrival_time. Binding any
        // other layout fails.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @apiNote @return the {@link UmaFragmentChooseArrivalTimeBinding} bound to the given view.
     */
    @Deprecated
    public static UmaFragmentChooseArrivalTimeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Returns an existing binding already stored on this view, or creates one.
        return (UmaFragmentChooseArrivalTimeBinding)bind(bindingComponent, view, R.layout.uma_fragment_choose_arrival_time);
    }
}
