package com.obrelia.sdk.ui

object ApiValues {
    var apiValues: MutableMap<String, String?> = mutableMapOf()
}
