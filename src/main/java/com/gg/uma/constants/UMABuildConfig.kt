package com.gg.uma.constants

/**
 * The environment this build of the dashboard talks to.
 */
object UMABuildConfig {
    val BUILD: UMABuildTypes = UMABuildTypes.PROD
}
