package com.obrelia.util.network

import okhttp3.MediaType

object MediaTypes {
    /**
     * Shared OkHttp type for UTF-8 JSON bodies; parse returns null for an unparseable string,
     * hence the nullable type.
     */
    val JSON: MediaType? = MediaType.parse("application/json; charset=utf-8")

}
