/*
 * Declares the binding for the confirmation_insurance_item row, which has a title, a completion
 * status text, an edit link and two layout helpers. It also has four bindable variables: content
 * description, completed status, title and view model. Values arrive through the abstract setters,
 * and the concrete subclass implements them to store the value and schedule a rebind; the getters
 * return the stored fields. The static inflate and bind overloads all resolve to
 * R.layout.confirmation_insurance_item.
 */
package com.dornerel.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornerel.pharmacy.R;
import com.dornerel.pharmacy.viewmodel.ConfirmationViewModel;

/**
 * One class serves every row that includes confirmation_insurance_item; the text that differs
 * between rows comes from the title and contentDescription variables.
 */
public abstract class ConfirmationInsuranceItemBinding extends ViewDataBinding {
    @NonNull
    public final Barrier barrier3;
    @NonNull
    public final View dividerLine2;
    @NonNull
    public final AppCompatTextView editInsuranceTextView;
    @NonNull
    public final AppCompatTextView insuranceTitle;
    @NonNull
    public final AppCompatTextView statusComplete;
    @Bindable
    protected String mContentDescription;
    /**
     * Boxed, so it may be null; the binding treats null like false when it picks the status text.
     */
    @Bindable
    protected Boolean mCompletedStatus;
    @Bindable
    protected String mTitle;
    /**
     * Source of the row's context, banner colors and thank-you state.
     */
    @Bindable
    protected ConfirmationViewModel mViewModel;
    protected ConfirmationInsuranceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Barrier barrier3, View dividerLine2, AppCompatTextView editInsuranceTextView,
        AppCompatTextView insuranceTitle, AppCompatTextView statusComplete) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier3 = barrier3;
        this.dividerLine2 = dividerLine2;
        this.editInsuranceTextView = editInsuranceTextView;
        this.insuranceTitle = insuranceTitle;
        this.statusComplete = statusComplete;
    }

    /**
     * The concrete setter stores the value, sets a dirty bit and schedules a rebind, so the view
     * changes on the next binding pass rather than inside the call; the other three setters work
     * the same way.
     */
    public abstract void setContentDescription(@Nullable String contentDescription);

    @Nullable
    public String getContentDescription() {
        return mContentDescription;
    }

    public abstract void setCompletedStatus(@Nullable Boolean completedStatus);

    @Nullable
    public Boolean getCompletedStatus() {
        return mCompletedStatus;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setViewModel(@Nullable ConfirmationViewModel viewModel);

    @Nullable
    public ConfirmationViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Forwards to the component-taking overload with the default binding component.
     */
    @NonNull
    public static ConfirmationInsuranceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ConfirmationInsuranceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ConfirmationInsuranceItemBinding>inflateInternal(inflater, R.layout.confirmation_insurance_item, root, attachToRoot, component);
    }

    @NonNull
    public static ConfirmationInsuranceItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ConfirmationInsuranceItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ConfirmationInsuranceItemBinding>inflateInternal(inflater, R.layout.confirmation_insurance_item, null, false, component);
    }

    /**
     * Binds an existing root view of confirmation_insurance_item using the default component.
     */
    public static ConfirmationInsuranceItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ConfirmationInsuranceItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ConfirmationInsuranceItemBinding)bind(component, view, R.layout.confirmation_insurance_item);
    }
}
