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

    /**
     * The delegate as the kind the handler being built takes (Delegate, SuspendedDelegate or a
     * handler's own interface). The cast is unchecked: a delegate of another kind fails when the
     * handler calls it.
     */
    @Suppress("UNCHECKED_CAST")
    protected fun <D> delegateAs(): D = delegate as D
}
