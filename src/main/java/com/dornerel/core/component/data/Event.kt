/*
 * Hands out a value once: the atomic compare-and-set lets exactly one getIfPending call receive
 * content and makes later calls get null, while peek ignores this.
 */
package com.dornerel.core.component.data

import java.util.concurrent.atomic.AtomicBoolean

open class Event<out T>(private val content: T) {
    private val pending = AtomicBoolean(true)

    fun getIfPending(): T? {
        return when {
            pending.compareAndSet(true, false) -> content
            else -> null
        }
    }

    fun peek(): T = content
    fun isPending(): Boolean = pending.get()
}
