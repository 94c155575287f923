/*
 * Backs data-binding observers for fulfilment screens. Callbacks added through the Observable
 * methods are kept in one registry, and notifyChange or notifyPropertyChanged pushes updates to
 * every callback in it.
 */
package com.dornerel.fulfillment.base

import android.app.Application
import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import androidx.lifecycle.AndroidViewModel

open class FulfilmentBaseViewModel(app: Application) :
    AndroidViewModel(app), Observable {

    private val callbacks: PropertyChangeRegistry = PropertyChangeRegistry()
    fun notifyVariables() {}
    private var app: Application = app

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        callbacks.add(callback)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        callbacks.remove(callback)
    }

    /**
     * Field id 0 is data binding's all-properties id, so bound views refresh every property.
     */
    internal fun notifyChange() {
        callbacks.notifyCallbacks(this, 0, null)
    }

    fun notifyPropertyChanged(fieldId: Int) {
        callbacks.notifyCallbacks(this, fieldId, null)
    }
}
