package com.obrelia.sdk.ui

/**
 * Styles of the SDK's text views and buttons; the widgetType attribute picks one by ordinal.
 */
enum class WidgetType {
    DEFAULT, TITLE, HINT, WARNING, BORDER_LESS, BORDER_ONLY
}
