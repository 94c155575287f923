/*
 * Holds one shared constant, the clip deal tag string.
 */
package com.gg.uma.feature.clip.ui

object ClipUiConstants {
    const val TAG_CLIP_DEAL = "CLIP_DEAL_TAG"
}
