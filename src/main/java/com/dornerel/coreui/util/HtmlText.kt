package com.dornerel.coreui.util

import android.text.Html
import android.text.Spanned

/** Text with HTML markup (bold, links, line breaks) as styled text; null gives empty text. */
fun fromHtml(html: String?): Spanned = Html.fromHtml(html.orEmpty(), Html.FROM_HTML_MODE_LEGACY)
