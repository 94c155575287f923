package com.obdaria.core.analytics.analytics.model

/**
 * Used to set an override for context key/value pairs of an activity.
 * Implement this interface on activities to set any context dimensions that should be set when that activity resumes.
 */
interface ActivityLifecycleCollector {
    /**
     * Values are typed Any and the map may be null, so implementers decide entry types.
     */
    val onResumeContextMap: Map<String, Any>?
}
