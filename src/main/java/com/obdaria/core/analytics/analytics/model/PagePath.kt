/*
 * Spreads its strings over a page name and up to four subsections at construction; the fields stay
 * mutable, and both getAdobeContextMap and toString read their current values.
 */
package com.obdaria.core.analytics.analytics.model

/**
 * Path elements are assigned in order:
 * 1st slot pageName, 2nd slot subsection1, 3rd slot subsection2,
 * 4th slot subsection3, 5th slot subsection4. Further elements are ignored.
 */
class PagePath(
    vararg val path: String
) : Cloneable {

    var pageName: String? = null
    var subsection1: String? = null
    var subsection2: String? = null
    var subsection3: String? = null
    var subsection4: String? = null

    init {
        for ((index, value) in path.withIndex()) {
            when (index) {
                0 -> pageName = value
                1 -> subsection1 = value
                2 -> subsection2 = value
                3 -> subsection3 = value
                4 -> subsection4 = value
                else -> {
                }
            }
        }
    }

    /**
     * The page name is never added; only non-null, non-blank subsections go in, so
     * PagePath("home", "", "deals") yields just sf.subsection2 = deals.
     */
    fun getAdobeContextMap(): Map<String, Any> = buildMap {
        subsection1?.takeIf { it.isNotBlank() }?.let {
            put("sf.subsection1", it)
        }
        subsection2?.takeIf { it.isNotBlank() }?.let {
            put("sf.subsection2", it)
        }

        subsection3?.takeIf { it.isNotBlank() }?.let {
            put("sf.subsection3", it)
        }

        subsection4?.takeIf { it.isNotBlank() }?.let {
            put("sf.subsection4", it)
        }
    }


    override fun toString(): String {
        // Null slots are skipped but blank ones are kept, so PagePath("a", "", "b") prints a::b.
        return listOfNotNull(pageName, subsection1, subsection2, subsection3, subsection4)
            .joinToString(":")
    }

    public override fun clone(): PagePath {
        var obj: PagePath? = null
        try {
            obj = super.clone() as PagePath
        } catch (e: ClassCastException) {
            e.printStackTrace()
        } catch (e: CloneNotSupportedException) {
            e.printStackTrace()
        }

        // Falls back to this same instance if cloning failed; super.clone is shallow, so the copy
        // shares the path array.
        return obj ?: this
    }

}
