package com.gg.uma.common

/**
 * The state of a [Resource]: its data arrived, it failed, or it is still on its way.
 */
enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
