package com.dornerel.mcommerce.android.nwhandler

open class BaseFactory<T> {

    protected var delegate: ExternalNWDelegate? = null

    /**
     * T must be the subclass's own type, since the cast is unchecked.
     */
    fun setCallBack(delegate: ExternalNWDelegate): T {
        this.delegate = delegate
        return this as T

    }
}
