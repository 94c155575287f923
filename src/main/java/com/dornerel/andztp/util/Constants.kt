package com.dornerel.andztp.util

/**
 * Event kinds the pay screens pass from their view models to the fragments.
 */
object Constants {
    enum class TYPE {
        NONE,
        SHOW_PROGRESS,
        HIDE_PROGRESS,
        ITEM_CLICKED,
        POP_BOTTOMSHEET,
        REQUEST_LOCATION
    }

    /**
     * Where a deep link into ZTPActivity leads: ADD_PAYMENT opens the payment methods over the
     * wallet ("Add_payment_fargment").
     */
    enum class DEEPLINKTYPE {
        NONE,
        ADD_PAYMENT
    }
}
