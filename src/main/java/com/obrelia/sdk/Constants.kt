/*
 * Shared privacy-policy names and labels and a mutable action-bar flag. clearAndAdd replaces a
 * map's contents, and leaves it empty when given null.
 */
package com.obrelia.sdk

internal const val PRIVACY_POLICY_WIDGET_NAME = "CPPrivacyPolicyWidget"
internal const val PRIVACY_POLICY_LINK = "privacyPolicyLink"
internal const val PRIVACY_POLICY_LABEL = "Privacy Policy"

internal const val AUTO_INVOKE = "autoInvoke"

internal var DISABLE_ACTION_BAR: Boolean = false

internal fun <V> MutableMap<String, V>.clearAndAdd(dataMap: Map<String, V>?) {
    clear()
    dataMap?.let { putAll(it) }
}
