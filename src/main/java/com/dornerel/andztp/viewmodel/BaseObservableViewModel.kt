/*
 * Gives Android view models the data-binding Observable contract, keeping layout callbacks in one
 * PropertyChangeRegistry. Subclasses call notifyPropertyChanged with a generated field id after a
 * property changes.
 */
package com.dornerel.andztp.viewmodel

import android.app.Application

import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import androidx.lifecycle.AndroidViewModel

open class BaseObservableViewModel(application: Application) : AndroidViewModel(application), Observable {
    private val callbacks = PropertyChangeRegistry()

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        callbacks.add(callback)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        callbacks.remove(callback)
    }

    internal fun notifyChange() {
        // Field id 0 tells data binding that every property may have changed.
        callbacks.notifyCallbacks(this, 0, null)
    }

    fun notifyPropertyChanged(fieldId: Int) {
        callbacks.notifyCallbacks(this, fieldId, null)
    }

}
