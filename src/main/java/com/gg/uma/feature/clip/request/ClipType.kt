/*
 * Pairs each clip kind with a one-letter code held in apiValue.
 */
package com.gg.uma.feature.clip.request

enum class ClipType(val apiValue: String) {
    ACCOUNT("C"),
    MY_LIST("L")
}
