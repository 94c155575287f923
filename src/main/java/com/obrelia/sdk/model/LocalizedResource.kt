/*
 * Holds a string-to-string map alongside a locale value; only strings must be supplied, since
 * locale has a default.
 */
package com.obrelia.sdk.model

data class LocalizedResource(val locale: String = "", val strings: Map<String, String>)
