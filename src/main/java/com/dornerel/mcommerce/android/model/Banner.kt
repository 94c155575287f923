/*
 * Derives a host name, an Android package id and an indefinite article from a banner display name.
 */
package com.dornerel.mcommerce.android.model

data class Banner(val displayName: String = "") {
    val hostName: String
        get() {
            // \W strips every non-word character, so "Carrs Safeway" becomes "carrssafeway".
            return displayName.trim().lowercase().replace("\\W".toRegex(), "")
        }

    val packageId: String?
        get() {
            val hostName = hostName
            // Any host containing carrs maps to one fixed package; others append the host name.
            return if (hostName.contains("carrs")) {
                "com.carrs.shop" + ""
            } else "com.dornerel.client.android.$hostName"
        }

    val indefiniteArticle: String
        get() {
            var article = "A"
            // "An" when the name starts with a vowel
            val first = displayName.lowercase().firstOrNull()
            if (first == 'a' || first == 'e' || first == 'i' || first == 'o' || first == 'u') {
                article = "An"
            }
            return article
        }

}
