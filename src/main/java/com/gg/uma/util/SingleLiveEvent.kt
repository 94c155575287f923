package com.gg.uma.util

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A [MutableLiveData] that delivers each value set through [setValue] or [call] only once.
 * Once the [Observer.onChanged] call on a receiver completes, all further [Observer.onChanged] calls on
 * other receivers are suppressed until <i>any</i> receiver calls [setValue] or [call].
 *
 * Note that only one observer is going to be notified of changes.
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {

    companion object {
        private val TAG = SingleLiveEvent::class.java.simpleName
    }

    /**
     * Set by every setValue and cleared by the first wrapper that forwards the value, so each
     * value reaches one observer once.
     */
    private val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {

        // Only logs; the extra observer is still registered.
        if (hasActiveObservers()) {
            LogUtil.i(
                TAG, "Multiple observers registered but only one will be notified of changes."
            )
        }

        // Forward the value only if one is still pending
        super.observe(owner, object : Observer<T> {
            override fun onChanged(t: T) {
                // compareAndSet checks and clears in one step, so any later wrapper sees false and
                // stays silent.
                if (pending.compareAndSet(true, false)) {
                    observer.onChanged(t)
                }
            }
        })
    }

    @MainThread
    override fun setValue(t: T?) {
        pending.set(true)
        super.setValue(t)
    }

    /**
     * Calls `setValue(null)`.
     */
    @MainThread
    fun call() {
        // Goes through setValue, so pending is set even for a null value.
        value = null
    }
}
