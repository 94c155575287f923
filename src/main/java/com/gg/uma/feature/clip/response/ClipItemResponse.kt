/*
 * Holds one item's clip result with status and error fields; only checked has a default, false.
 */
package com.gg.uma.feature.clip.response

data class ClipItemResponse(
    val clipType: String?,
    val itemId: String?,
    val itemType: String?,
    val status: Int?,
    val categoryId: Int?,
    val clipId: String?,
    val clipTs: String?,
    val checked: Boolean = false,
    val errorCd: String?,
    val errorMsg: String?
)
