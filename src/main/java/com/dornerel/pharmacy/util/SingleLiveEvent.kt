package com.dornerel.pharmacy.util

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A LiveData that hands each value set to its observer once, so an event such as "open the next
 * screen" does not fire again when the view is recreated.
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {
    private val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner) { t ->
            if (pending.compareAndSet(true, false)) observer.onChanged(t)
        }
    }

    /** Observes with a handler that also takes the null that an event without a value carries. */
    @MainThread
    fun observe(owner: LifecycleOwner, onEvent: (T?) -> Unit) = observe(owner, Observer<T?> { onEvent(it) })

    @MainThread
    override fun setValue(t: T?) {
        pending.set(true)
        super.setValue(t)
    }

    /** Fires the event with no value. */
    @MainThread
    fun call() {
        value = null
    }
}
