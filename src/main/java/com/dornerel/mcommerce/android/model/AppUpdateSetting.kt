/*
 * Pairs an update level with an optional title and message, and maps levels to and from the
 * integers 0, 1 and 2.
 */
package com.dornerel.mcommerce.android.model

data class AppUpdateSetting(var level: AppUpdateLevel, var title: String?, var message: String?) {

    enum class AppUpdateLevel(private val lvlInt: Int) {
        NO_UPDATE(0), MANDATORY_UPDATE(1), OPTIONAL_UPDATE(2);

        fun toInt(): Int {
            return lvlInt
        }

        companion object {

            @JvmStatic
            fun fromInt(level: Int): AppUpdateLevel {
                // Any unknown integer, such as 5 or -1, falls back to NO_UPDATE rather than
                // failing.
                return when (level) {
                    MANDATORY_UPDATE.lvlInt -> MANDATORY_UPDATE
                    OPTIONAL_UPDATE.lvlInt -> OPTIONAL_UPDATE
                    else -> NO_UPDATE
                }
            }
        }
    }
}
