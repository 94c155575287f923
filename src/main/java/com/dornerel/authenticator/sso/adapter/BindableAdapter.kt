package com.dornerel.authenticator.sso.adapter

/**
 * An adapter whose items are set by the "data" binding adapter.
 */
interface BindableAdapter<T> {
    fun setData(data: T)
}
