/*
 * Fills a parsed SDK configuration tree with localized strings and provides lookups over it. Each
 * populateStringValues extension builds a dotted key from the key its parent passed in plus its
 * own id, resolves that key through getLocalizedString, writes the result into its mutable fields,
 * and then recurses into its children. The root calls on MainScreenConfiguration and
 * ConstantsConfiguration must run before any label is read. The file also builds composite-id
 * metadata maps, picks a card brand by regex, and reads raw resource files as UTF-8 text.
 */
package com.obrelia.sdk.singleton

import android.content.Context
import com.obrelia.sdk.model.ApiMetadata
import com.obrelia.sdk.model.ButtonConfiguration
import com.obrelia.sdk.model.ConstantsConfiguration
import com.obrelia.sdk.model.Country
import com.obrelia.sdk.model.CreditCardBrand
import com.obrelia.sdk.model.DisplayWidget
import com.obrelia.sdk.model.DisplayWidgetGroup
import com.obrelia.sdk.model.FieldConfiguration
import com.obrelia.sdk.model.FieldGroup
import com.obrelia.sdk.model.LocalizedResource
import com.obrelia.sdk.model.MainScreenConfiguration
import com.obrelia.sdk.model.State
import com.obrelia.sdk.model.ValidationRule
import com.obrelia.sdk.model.WidgetConfiguration
import com.obrelia.util.utils.FDLogger
import com.obrelia.util.utils.isNotNullAndNotEmpty
import java.io.ByteArrayOutputStream

// Assigns "<widgetType>.<fieldId>" composite ids to every field and maps them to their API metadata.
fun MainScreenConfiguration?.extractApiMetaDataList() =
    this?.widgets.orEmpty().values
        .flatMap { widget ->
            widget.fieldGroups.orEmpty().flatMap { fieldGroup ->
                fieldGroup.fields
                    ?.flatMap { it.onEach { fieldConfiguration ->
                        fieldConfiguration.compositeID = widget.type + "." + fieldConfiguration.id
                    } }.orEmpty()
            }
        }
        .mapNotNull { fieldConfiguration ->
            (fieldConfiguration.compositeID ?: return@mapNotNull null) to
                (fieldConfiguration.apiMetadata ?: ApiMetadata(null, null, null, null, "", null))
        }
        .toMap().toMutableMap()

// Returns the single brand matching the number, preferring a uniquely matching sub-brand.
fun List<CreditCardBrand>?.getCreditCardBrand(creditCardNumber: String) =
    this
        ?.filter { it.regex?.toPattern()?.matcher(creditCardNumber)?.find() == true }
        ?.map { brand ->
            val subBrands =
                brand.subBrands ?: return@map brand
            // A sub-brand replaces its parent only when exactly one of its regexes matches the
            // number. If zero or two sub-brands match, the parent brand is kept.
            val matchedSubBrands =
                subBrands.filter { it.regex?.toPattern()?.matcher(creditCardNumber)?.find() == true }
            if (matchedSubBrands.size == 1)
                // When size is 1, firstOrNull cannot return null, so the fallback to brand is
                // never taken here.
                matchedSubBrands.firstOrNull() ?: brand
            else
                brand
        }?.takeIf { it.size == 1 }
        ?.firstOrNull()

fun ConstantsConfiguration.populateStringValues(localeString: String, localizedResources: List<LocalizedResource>) {
    // Brands with a null or empty id are skipped, so their labels keep whatever value they already
    // held.
    creditCardBrands?.filter { it.id.isNotNullAndNotEmpty() }?.forEach { creditCardBrand ->
        creditCardBrand.populateStringValues(
            localeString = localeString,
            id = "creditCardBrands." + creditCardBrand.id,
            localizedResources = localizedResources
        )
    }
    supportedCountries?.filter { it.id.isNotNullAndNotEmpty() }?.forEach { country ->
        country.populateStringValues(
            localeString = localeString,
            id = "supportedCountries." + country.id,
            localizedResources = localizedResources
        )
    }
    // The list always has 12 entries, with index 0 holding month 1. A month whose key is missing
    // yields null at its position.
    months = (1..12).map {
        "month.$it.label".getLocalizedString(
            locale = localeString,
            localizedResources = localizedResources
        )
    }
    // Empty codes are dropped, and the map stays null when errorCodes is null. For example, code
    // "E1" maps to the lookup of "errorCodes.E1".
    errorCodesMap =
        errorCodes?.filter { it.isNotEmpty() }
            ?.associate { it to "errorCodes.$it".getLocalizedString(localeString, localizedResources) }?.toMutableMap()
    defaultGenericStringsMap =
            defaultGenericStrings?.filter { it.isNotEmpty() }
                ?.associate { it to "defaultGenericStrings.$it".getLocalizedString(localeString, localizedResources) }?.toMutableMap()
}

fun CreditCardBrand.populateStringValues(localeString: String, id: String, localizedResources: List<LocalizedResource>) {
    label = "$id.label".getLocalizedString(localeString, localizedResources)
    errorLabel = "$id.errorLabel".getLocalizedString(localeString, localizedResources)
    // Sub-brands are keyed as "creditCardBrands.<subId>", not nested under the parent's id, so
    // they share key space with top-level brands.
    subBrands?.filter { it.id.isNotNullAndNotEmpty() }?.forEach { creditCardBrand ->
        creditCardBrand.populateStringValues(
            localeString = localeString,
            id = "creditCardBrands." + creditCardBrand.id,
            localizedResources = localizedResources
        )
    }
}

fun State.populateStringValues(localeString: String, id: String, localizedResources: List<LocalizedResource>) {
    label = "$id.label".getLocalizedString(localeString, localizedResources)
}

fun Country.populateStringValues(localeString: String, id: String, localizedResources: List<LocalizedResource>) {
    label = "$id.label".getLocalizedString(localeString, localizedResources)
    // State keys nest under the country key. For country "US" and state "CA", this resolves
    // "supportedCountries.US.CA.label".
    states?.filter { it.id.isNotNullAndNotEmpty() }?.forEach { state ->
        state.populateStringValues(
            localeString = localeString,
            id = "$id.${state.id}",
            localizedResources = localizedResources
        )
    }
}

fun MainScreenConfiguration.populateStringValues(localeString: String, localizedResources: List<LocalizedResource>) {
    // The screen's own label keys carry no prefix.
    label = "label".getLocalizedString(localeString, localizedResources)
    subLabel = "subLabel".getLocalizedString(localeString, localizedResources)
    displayWidgetGroups.forEach { displayWidgetGroup ->
        displayWidgetGroup.populateStringValues(
            localeString = localeString,
            localizedResources = localizedResources,
        )
    }
    // Each widget's map key becomes its key prefix, so widget key "card" resolves "card.label" and
    // "card.subLabel".
    widgets.onEach { widget ->
        widget.value.populateStringValues(
            context = localeString,
            id = widget.key,
            localizedResources = localizedResources
        )
    }
    // Top-level buttons are keyed by their bare id, unlike widget buttons, which get the widget
    // prefix.
    buttons?.filter { it.id.isNotNullAndNotEmpty() }?.forEach { button ->
        button.populateStringValues(
            localeString = localeString,
            id = "${button.id}",
            localizedResources = localizedResources
        )
    }

}

/**
 * Group keys start from the group's own id, with no parent prefix. The same applies to its display
 * widgets, so a group and a widget with the same id resolve the same strings.
 */
fun DisplayWidgetGroup.populateStringValues(localeString: String, localizedResources: List<LocalizedResource>) {
    label = "$id.label".getLocalizedString(localeString, localizedResources)
    subLabel = "$id.subLabel".getLocalizedString(localeString, localizedResources)
    icon = "$id.icon".getLocalizedString(localeString, localizedResources)
    widgets?.forEach { displayWidget ->
        displayWidget.populateStringValues(
            localeString = localeString,
            localizedResources = localizedResources,
        )
    }
}

fun DisplayWidget.populateStringValues(localeString: String, localizedResources: List<LocalizedResource>) {
    label = "$id.label".getLocalizedString(localeString, localizedResources)
    subLabel = "$id.subLabel".getLocalizedString(localeString, localizedResources)
    icon = "$id.icon".getLocalizedString(localeString, localizedResources)
}

/**
 * The parameter named context carries the locale string, not an Android Context.
 */
fun WidgetConfiguration.populateStringValues(context: String, id: String, localizedResources: List<LocalizedResource>) {
    label = "$id.label".getLocalizedString(context, localizedResources)
    subLabel = "$id.subLabel".getLocalizedString(context, localizedResources)
    // The group receives the widget id unchanged, so its label is "card.<groupId>.label" while its
    // fields skip the group segment.
    fieldGroups?.filter { it.id.isNotNullAndNotEmpty() }?.forEach { fieldGroup ->
        fieldGroup.populateStringValues(
            context = context,
            id = id,
            localizedResources = localizedResources
        )
    }
    buttons?.filter { it.id.isNotNullAndNotEmpty() }?.forEach { button ->
        button.populateStringValues(
            localeString = context,
            id = "$id.${button.id}",
            localizedResources = localizedResources
        )
    }
    // Each other resource resolves "<widgetId>.<resource>". Unlike the lists above, entries are
    // not filtered for emptiness.
    otherResourcesMap = otherResources
        ?.associate { it to "$id.$it".getLocalizedString(context, localizedResources) }
        ?.toMutableMap()
}

fun FieldGroup.populateStringValues(context: String, id: String, localizedResources: List<LocalizedResource>) {
    label = "$id.${this.id}.label".getLocalizedString(context, localizedResources)
    // Fields are stored as nested lists and are flattened here. A field with id "number" in widget
    // "card" resolves "card.number.label".
    fields?.flatten()?.forEach { field ->
        field.populateStringValues(
            localeString = context,
            id = "$id.${field.id}",
            localizedResources = localizedResources
        )
    }
}

fun ValidationRule.populateStringValues(localeString: String, id: String, localizedResources: List<LocalizedResource>) {
    errorLabel = "$id.errorLabel".getLocalizedString(localeString, localizedResources)
}

fun FieldConfiguration.populateStringValues(localeString: String, id: String, localizedResources: List<LocalizedResource>) {
    label = "$id.label".getLocalizedString(localeString, localizedResources)
    subLabel = "$id.subLabel".getLocalizedString(localeString, localizedResources)
    hint = "$id.hint".getLocalizedString(localeString, localizedResources)
    // Rule keys nest under the field key, for example "card.number.<ruleId>.errorLabel".
    validationRules?.filter { it.id.isNotNullAndNotEmpty() }?.forEach { validationRule ->
        validationRule.populateStringValues(
            localeString = localeString,
            id = "$id.${validationRule.id}",
            localizedResources = localizedResources
        )
    }
    // Only the map's values are visited, and each value is keyed by its own id rather than by its
    // map key.
    dropDownValues?.values?.filter { it.id.isNotNullAndNotEmpty() }?.forEach { dropDownValue ->
        dropDownValue.label = "$id.${dropDownValue.id}.label".getLocalizedString(localeString, localizedResources)
    }
}

fun ButtonConfiguration.populateStringValues(localeString: String, id: String, localizedResources: List<LocalizedResource>) {
    label = "$id.label".getLocalizedString(localeString, localizedResources)
    hint = "$id.hint".getLocalizedString(localeString, localizedResources)
}

// Looks the key up in the requested locale, falling back to en-US.
fun String.getLocalizedString(locale: String, localizedResources: List<LocalizedResource>) : String? {
    // An empty key returns an empty string instead of null.
    if(this.isEmpty()) return ""
    // Underscores are normalized, so "fr_FR" becomes "fr-FR". The literal "null", which is what a
    // null locale produces when interpolated, falls back to en-US.
    val locale = locale.replace("_", "-").takeIf { it != "null" } ?: "en-US"
    // The en-US fallback applies only when no set exists for the locale. If the locale's set
    // exists but lacks the key, the result is null.
    return (localizedResources.firstOrNull { it.locale == locale } ?: localizedResources.firstOrNull { it.locale == "en-US" })?.strings?.get(this)
}

fun loadResource(context: Context, fileName: String): String {
    return try {
        // getIdentifier returns 0 for an unknown name, which makes openRawResource throw. The
        // catch below handles that case.
        val rawId =
            context.resources.getIdentifier(fileName, "raw", context.packageName)
        val `is` = context.resources.openRawResource(rawId)

        // use closes the stream whether reading succeeds or throws.
        `is`.use {
            val baos = ByteArrayOutputStream()
            val buffer = ByteArray(1024)
            // read returns -1 at end of stream and otherwise returns the count of bytes filled,
            // which may be less than 1024.
            var length = `is`.read(buffer)
            while (length != -1) {
                baos.write(buffer, 0, length)
                length = `is`.read(buffer)
            }
            // Decoding happens once over all collected bytes, so a multi-byte character split
            // across two chunks is still decoded whole.
            baos.toString(Charsets.UTF_8.name())
        }
    } catch (e: Exception) {
        // Any failure is logged and returns the text of an empty JSON object instead of throwing.
        FDLogger.e(e, "failed to load $fileName")
        "{}"
    }
}
