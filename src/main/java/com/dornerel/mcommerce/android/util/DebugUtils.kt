package com.dornerel.mcommerce.android.util

/**
 * The server environment picked in MainActivity's change-environment dialog: its choices
 * (env_toggle_choices) are ServerEnv's values in order, and selectedEnv is the one in use.
 */
object DebugUtils {
    @JvmField
    var selectedEnv = 0

    @JvmStatic
    fun getCurrentEnvironment(): ServerEnv {
        selectedEnv = Settings.serverEnv.ordinal
        return Settings.serverEnv
    }

    @JvmStatic
    fun setEnvironment(which: Int) {
        Settings.serverEnv = ServerEnv.values()[which]
    }
}
