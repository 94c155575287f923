package com.dornerel.mcommerce.android.util

import android.content.Context
import java.io.IOException

/** Files shipped in the app's assets. */
object AssetUtils {

    /** The asset's text, or null when it cannot be read. */
    @JvmStatic
    fun getJsonDataFromAsset(context: Context, fileName: String): String? = try {
        context.assets.open(fileName).bufferedReader().use { it.readText() }
    } catch (e: IOException) {
        LogAdapter.error("AssetUtils", "Unable to read asset $fileName: ${e.message}")
        null
    }
}
