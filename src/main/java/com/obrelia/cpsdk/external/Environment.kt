/*
 * Each deployment environment carries its base service URL as a string.
 */
package com.obrelia.cpsdk.external

enum class Environment(val url: String) {
    SANDBOX("https://qa.api.vendor.example"),
    CAT("https://cat.api.vendor.example"),
    PROD("https://prod.api.vendor.example"),
    DEV("https://api-int.gateway.example")
}
