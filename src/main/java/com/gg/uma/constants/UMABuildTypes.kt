package com.gg.uma.constants

/**
 * The environments a dashboard build can be made for; each picks its service paths and keys.
 */
enum class UMABuildTypes {
    DEV1,
    QA1,
    QA2,
    QA3,
    PROD
}
