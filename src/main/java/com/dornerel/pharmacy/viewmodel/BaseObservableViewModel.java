package com.dornerel.pharmacy.viewmodel;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerel.coreui.adapter.BindableAdapter;
import com.dornerel.coreui.customviews.ListPicker.ListPickerView;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * BaseObservableViewModel manages view interactions with the data model.
 */

public class BaseObservableViewModel extends ViewModel implements Observable {

    //used internally to manage & notify change listeners
    private PropertyChangeRegistry callbacks;

    /**
     * Constructor
     */
    public BaseObservableViewModel() {
        // Created once here so add, remove and notify never meet a null registry.
        callbacks = new PropertyChangeRegistry();
    }

    /**
     * Hook for subclasses to update all data-bound variables immediately; does nothing here
     */
    public void notifyVariables() {
    }

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        callbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        callbacks.remove(callback);
    }
    /**
     * Notify that all data-bound variables have changed / notify all data-bound IDs
     */
    void notifyChange() {
        // Field id 0 is the data-binding wildcard, so every listener treats all properties as
        // changed.
        callbacks.notifyCallbacks(
                this, 0, null);
    }

    /**
     * notify information updates at runtime
     */

    public void notifyPropertyChanged(int fieldId) {
        // Only listeners watching this id re-read, so pass a generated binding id here, and use 0
        // only when everything should refresh.
        callbacks.notifyCallbacks(this, fieldId, null);
    }

    /**
     * set data value for recycler view
     * @param recyclerView recyclerView
     * @param viewModel data passed to the view
     * @param <T> type of the bound data
     */
    @BindingAdapter("data")
    public static <T> void setRecyclerViewProperties(RecyclerView recyclerView, @NotNull T viewModel) {
        // NotNull is not checked at runtime, and a binding can deliver null before its data
        // arrives, so log and skip.
        if (viewModel == null) {
            Log.w("DataBinding", "Data value set to the RecyclerView using dataBinding is Null.");
            return;
        }
        // With no adapter, or an adapter of another type, nothing is set and nothing is logged.
        if (recyclerView.getAdapter() instanceof BindableAdapter) {
            ((BindableAdapter) recyclerView.getAdapter()).setData(viewModel);
        }
    }

    /**
     * set the data values for ListPicker
     * @param listPickerView the picker receiving the items
     * @param listPickerItems items to show in the picker
     * @param <T> type of the picker items
     */
    @BindingAdapter("data")
    public static <T> void setListPickerViewProperties(ListPickerView<T> listPickerView, @NonNull List<T> listPickerItems) {
        // Same null guard as above, so the picker keeps its previous items.
        if (listPickerItems == null) {
            Log.w("DataBinding", "Data value set to the listPicker using dataBinding is Null.");
            return;
        }
        listPickerView.setItems(listPickerItems);
    }
}
