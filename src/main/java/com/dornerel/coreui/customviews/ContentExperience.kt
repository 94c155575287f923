/*
 * Groups string constants for push campaign, section, URL, page name and internal or external
 * link-type keys in a companion.
 */
package com.dornerel.coreui.customviews

abstract class ContentExperience {
    companion object {
        const val PUSH_CAMPAIGN = "pushcampaign"
        const val PUSH_SECTION = "pushsection"
        const val PUSH_URL = "pushurl"
        const val PAGE_NAME = "pagename"
        const val LINK_TYPE = "linktype"
        const val INTERNAL  = "internal"
        const val EXTERNAL  = "external"
    }
}
