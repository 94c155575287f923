package com.obrelia.util.widget

/**
 * A screen (activity or fragment) that dialogs may only touch while it is alive.
 */
interface GenericViewContextInterface {
    fun isViewContextDying(): Boolean
}
