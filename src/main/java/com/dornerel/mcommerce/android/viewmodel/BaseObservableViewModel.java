/*
 * Backs data-bound screens by keeping a registry of property-change callbacks that the binding
 * layer adds and removes, and by firing them either for one generated BR id or for every property.
 * Subclasses override notifyVariables to fire their own ids after new data arrives. Two static
 * binding adapters push a bound "data" value into a RecyclerView's adapter or a ListPickerView,
 * and a few helpers resolve strings and a feature flag through the application context held by the
 * Settings singleton.
 */
package com.dornerel.mcommerce.android.viewmodel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerel.coreui.customviews.ListPicker.ListPickerView;
import com.dornerel.coreui.adapter.BindableAdapter;
import com.dornerel.mcommerce.android.util.FeaturesFlagRetriever;
import com.dornerel.mcommerce.android.util.LogAdapter;
import com.dornerel.mcommerce.android.util.Settings;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class BaseObservableViewModel extends ViewModel implements Observable {

    /**
     * Holds every callback registered by bound views; both notify methods below fan out through
     * it.
     */
    private PropertyChangeRegistry callbacks = new PropertyChangeRegistry();

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback onPropertyChangedCallback) {
        callbacks.add(onPropertyChangedCallback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback onPropertyChangedCallback) {
        callbacks.remove(onPropertyChangedCallback);
    }

    /**
     * Notifies observers that all properties of this instance have changed.
     */
    void notifyChange() {
        // Field id 0 is the data-binding id meaning "all properties", so every bound getter is
        // re-read.
        callbacks.notifyCallbacks(this, 0, null);
    }

    /**
     * Empty hook; subclasses override it to fire the BR ids of their bindable getters, normally
     * after a LiveData value has been applied.
     */
    public void notifyVariables() {
    }

    /**
     * Notifies observers that a specific property has changed. The getter for the property
     * that changes should be marked with @Bindable to generate a field in
     * <code>BR</code> to be used as <code>fieldId</code>.
     *
     * @param fieldId The generated BR id for the Bindable field.
     */
    public void notifyPropertyChanged(int fieldId) {
        callbacks.notifyCallbacks(this, fieldId, null);
    }

    /**
     * A null value is logged and dropped, so the list keeps its previous contents instead of being
     * cleared.
     */
    @BindingAdapter(value = "data")
    public static <T> void setRecyclerViewProperties(RecyclerView recyclerView, @NotNull T data) {
        if (data == null) {
            LogAdapter.warning("DataBinding", "Data value set to the RecyclerView using dataBinding is Null.");
            return;
        }

        // Data is only forwarded when the adapter is a BindableAdapter, so the adapter must be
        // attached before binding runs; otherwise the value is silently ignored.
        if (recyclerView.getAdapter() instanceof BindableAdapter) {
            ((BindableAdapter) recyclerView.getAdapter()).setData(data);
        }
    }

    @BindingAdapter(value = "data")
    public static <T> void setListPickerViewProperties(final ListPickerView<T> listPickerView, @NonNull final List<T> data) {
        if (data == null) {
            LogAdapter.warning("DataBinding", "Data value set to the listPicker using dataBinding is Null.");
            return;
        }
        listPickerView.setItems(data);
    }

    /**
     * Resolves through the application context rather than an activity, so it works even though a
     * ViewModel holds no view context.
     */
    public String getString(int resId) {
        return Settings.GetSingltone().getAppContext().getString(resId);
    }

    public String getString(int resId, @Nullable Object... formatArgs) {
        return Settings.GetSingltone().getAppContext().getString(resId, formatArgs);
    }

    /**
     * A new FeaturesFlagRetriever is built on each call, so the flag is read fresh every time
     * rather than cached.
     */
    public boolean isDugArrivalEnabled() {
        return new FeaturesFlagRetriever(Settings.GetSingltone().getAppContext()).dugArrivalEnabled();
    }
}
