/*
 * LiveData that delivers each set value once. setValue raises a pending flag, and the wrapping
 * observer forwards a change only if it clears that flag first. A value already consumed is
 * therefore not redelivered to observers that attach later. With several observers, only the first
 * to clear the flag receives the value.
 */
package com.dornerel.fulfillment.dugarrival.utils

import android.util.Log

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveEvent<T> : MutableLiveData<T>() {

    companion object {
        private const val TAG = "SingleLiveEvent"
    }

    private val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (hasActiveObservers()) {
            Log.w(TAG, "Multiple observers registered but only one will be notified of changes.")
        }

        // Observe the internal MutableLiveData
        super.observe(
            owner,
            Observer {
                if (pending.compareAndSet(true, false)) {
                    observer.onChanged(it)
                }

            }
        )
    }

    @MainThread
    override fun setValue(t: T?) {
        pending.set(true)
        super.setValue(t)
    }

    @MainThread
    fun call() {
        // Sets null through setValue, which fires observers for events that carry no payload.
        value = null
    }
}
