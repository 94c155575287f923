package com.dornerel.android.network.api

/**
 * How NWHandler sends a request. GET_STRING is a GET whose body is handed on as plain text;
 * FORMPOST sends the fields of the JSON request data as an url-encoded form.
 */
enum class NetworkModuleHttpMethods {
    GET, GET_STRING, POST, FORMPOST, PUT, PATCH, DELETE
}
