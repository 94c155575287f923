/*
 * Prepares a bank-details form configuration before handing it to BaseCPWidgetView. If the
 * "bankDetailsGroup" group has both confirmation fields, the masked account and routing number
 * fields get empty entries in formData. If that group has at least one field row, a display-only
 * opt-in group with localized text is appended to the configuration's field groups. The base
 * initialization then runs on the modified configuration and form data. getOptInText is open so
 * subclasses can read a different localized key.
 */
package com.obrelia.cpsdk.widget

import android.annotation.SuppressLint
import com.obrelia.cpsdk.utils.getFieldGroupByName
import com.obrelia.cpsdk.utils.hasFieldWithID
import com.obrelia.sdk.model.FieldConfiguration
import com.obrelia.sdk.model.FieldGroup
import com.obrelia.sdk.model.FieldType
import com.obrelia.sdk.model.InputType
import com.obrelia.sdk.model.ValueType
import com.obrelia.sdk.model.WidgetConfiguration
import com.obrelia.sdk.ui.SDKActivity
import com.obrelia.util.utils.isNotNullAndNotEmpty

@SuppressLint("ViewConstructor")
open class CPUpdateBankDetailsWidgetView(val activity: SDKActivity) : BaseCPWidgetView(activity) {

    override fun initializeFromConfiguration(widgetConfiguration: WidgetConfiguration) {
        // Field row count of the last bank details group, or -1 when unknown
        var fieldSize = -1
        widgetConfiguration.fieldGroups?.asSequence()?.filter {
            it.id.isNotNullAndNotEmpty() && it.id == "bankDetailsGroup"
        }?.forEach { fieldSize = it.fields?.size ?: -1 }


        val fieldGroupList = getFieldGroupByName(widgetConfiguration, "bankDetailsGroup")
        // Both confirmation fields must be present. With only one of them, formData is left
        // unchanged.
        if (hasFieldWithID(fieldGroupList, "confirmAccountNumber") && hasFieldWithID(fieldGroupList, "confirmRoutingNumber")) {
            fieldGroupList?.forEach {
                it.fields?.forEach { fieldConfigurations ->
                    fieldConfigurations?.forEach {
                        if (it.id == "accountNumber" && it.isMasked == true) {
                            // An empty entry replaces any stored value, but only for a masked
                            // field with this id.
                            formData["accountNumber"] = ""
                        }
                        if (it.id == "routingNumber" && it.isMasked == true) {
                            formData["routingNumber"] = ""
                        }
                    }
                }
            }
        }

        // For example, a group with 3 rows gives fieldSize 3 and adds the opt-in group. A missing
        // group keeps -1, and an empty row list gives 0, so neither adds it.
        if (fieldSize > 0) {
            var accountField = FieldConfiguration(
                    "tc_warning",
                    ValueType.Generic,
                    FieldType.DisplayOnlyOptIn,
                    InputType.String,
                    getOptInText(),
                    "",
                    "",
                    "",
                    "",
                    1.0f,
                    true,
                    false,
                    false,
                    "",
                    false,
                    null,
                    null,
                    null,
                    null,
                    null
            )

            // Holds one row with the opt-in field as its only cell.
            var accountGroup = FieldGroup("tc_warning_group", null, listOf(listOf(accountField)))

            // Skips the add when the list already holds a group equal to this one, so repeated
            // initialization doesn't append it twice. The `!!` throws when fieldGroups is null.
            if (!widgetConfiguration.fieldGroups?.contains(accountGroup)!!) {
                widgetConfiguration.fieldGroups?.add(accountGroup)
            }
        }

        // Runs last so the base sees the appended group and the cleared form entries.
        super.initializeFromConfiguration(widgetConfiguration)
    }

    /**
     * Reads from the first localized resource set. Like the privacy policy lookup, it throws when
     * the chain is null or the collection is empty.
     */
    open fun getOptInText(): String? {
        return configurationManager.mainScreenConfiguration?.localizedResources!!.elementAt(0).strings["CPUpdateBankDetailsWidget.optInText"] as String?
    }
}
