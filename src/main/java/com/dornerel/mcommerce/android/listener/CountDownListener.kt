package com.dornerel.mcommerce.android.listener

/** Told when MainActivity's 15-minute session timer runs out. */
interface CountDownListener {
    fun onFinish()
}
