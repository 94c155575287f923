/*
 * Seed data of the ConnectPay stand-in (CpsdkRoutes): one hosted page configuration per workflow of
 * the bank-account SDK, with the widgets, fields, buttons and English strings its screens show.
 */
package stubserver

import com.google.gson.Gson

/**
 * Builds the hosted page configurations, as JSON strings keyed by page id, that all() hands to
 * CpsdkRoutes.reset(). page() wraps a main widget and its widget map with fixed branding colours,
 * fixed org and access ids and one en-US string table. strings() derives each widget's label from
 * its type name: "CPEnrollmentTAndCWidget" loses "CP" and "Widget", and "TAndC" becomes "Terms",
 * giving "Enrollment Terms". It then adds the same fixed labels and per-field error texts for
 * every widget. widget() puts all rows in one field group "main" and, by default, a single Done
 * button. Each call to all() serialises the pages anew.
 */
object CpsdkPages {
    private fun field(id: String, path: String, inputType: String = "String", visible: Boolean = true, min: Int? = null) = mapOf(
        "id" to id, "fieldType" to "Input", "inputType" to inputType, "valueType" to "Generic", "isVisible" to visible,
        "apiMetadata" to mapOf("payloadPath" to path),
        "validationRules" to listOfNotNull(mapOf("id" to "required", "type" to "IsRequired"),
            min?.let { mapOf("id" to "min", "type" to "MinLength", "value" to "$it") }))

    private val fieldIds = listOf("accountNumber", "routingNumber", "firstName", "lastName", "firstDepositedAmount",
        "secondDepositedAmount", "authenticationAnswer", "connectPayPaymentNumber")

    private fun widget(type: String, vararg rows: List<Map<String, Any>>, extra: Map<String, Any> = emptyMap(), done: Boolean = true) =
        type to (mapOf("type" to type, "fieldGroups" to listOf(mapOf("id" to "main", "fields" to rows.toList())),
            "buttons" to if (done) listOf(mapOf("id" to "next", "type" to "Done")) else emptyList()) + extra)

    private fun strings(vararg widgets: String) = widgets.flatMap { w ->
        listOf("$w.label" to w.removePrefix("CP").removeSuffix("Widget").replace("TAndC", "Terms").replace(Regex("(?<=[a-z])(?=[A-Z])"), " "), "$w.next.label" to "Continue",
            "$w.success.label" to "Done", "$w.error.label" to "Not done", "$w.error.verbiage" to "Please try again",
            "$w.doneButton.label" to "OK", "$w.description.label" to "Link a bank account",
            "$w.bankLoginButton.label" to if (w == "CPManualOnlyWidget") "Enter your account" else "Log in to your bank", "$w.manualButton.label" to "Enter it yourself",
            "$w.tAndCAcceptance.label" to "I accept the terms", "$w.tAndCAcceptance.errorLabel" to "Please accept the terms",
            "$w.terms.html" to "<p>Terms of the bank account service</p>",
            "$w.accountNumber.label" to "Account number", "$w.routingNumber.label" to "Routing number",
            "$w.firstName.label" to "First name", "$w.lastName.label" to "Last name",
            "$w.firstDepositedAmount.label" to "First deposit", "$w.secondDepositedAmount.label" to "Second deposit",
            "$w.connectPayPaymentNumber.label" to "Payment number") +
            fieldIds.flatMap { f -> listOf("$w.$f.required.errorLabel" to "Required", "$w.$f.min.errorLabel" to "Too short") }
    }.toMap() + ("label" to "Bank account")

    private fun page(main: String, widgets: List<Pair<String, Map<String, Any>>>) = Gson().toJson(mapOf(
        "v" to 1, "branding" to mapOf("fdBranding" to emptyMap<String, String>(), "clientBranding" to mapOf(
            "navigationBarBgColor" to "37474F", "navigationBarTextColor" to "FFFFFF", "buttonColor" to "1565C0",
            "buttonTextColor" to "FFFFFF", "titleBgColor" to "ECEFF1", "primaryTextColor" to "212121",
            "secondaryTextColor" to "616161", "errorTextColor" to "C62828", "hintTextColor" to "757575", "primaryColor" to "1565C0")),
        "dalsalio" to mapOf("orgId" to "stub-org"), "PWMB" to mapOf("accessId" to "stub-access", "callType" to "pwmb.getAll"),
        "displayWidgets" to listOf(mapOf("id" to "main", "widgets" to listOf(mapOf("type" to main, "displayMode" to "FullScreen")))),
        "widgets" to widgets.toMap(),
        "localizedResources" to listOf(mapOf("locale" to "en-US", "strings" to strings(*widgets.map { it.first }.toTypedArray())))))

    private val enrolmentSteps = listOf(
        widget("CPEnrollmentAccountDetailsWidget", listOf(field("accountNumber", "userIdentificationDetails", "Number")),
            listOf(field("routingNumber", "userIdentificationDetails", "Number")),
            listOf(field("firstName", "userDetails"), field("lastName", "userDetails"))),
        widget("CPEnrollmentEditAccountDetailsWidget", listOf(field("accountNumber", "userIdentificationDetails", "Number")),
            listOf(field("routingNumber", "userIdentificationDetails", "Number")),
            listOf(field("firstName", "userDetails"), field("lastName", "userDetails")),
            listOf(field("onlineBankTransactionId", "userIdentificationDetails", visible = false))),
        widget("CPEnrollmentTAndCWidget", extra = mapOf("otherResources" to listOf("tAndCAcceptance.label", "tAndCAcceptance.errorLabel", "terms.html"),
            "extraConfig" to mapOf("termsVersion" to "1.0"))))

    private val option = listOf("description.label", "bankLoginButton.label", "manualButton.label")

    fun all(): Map<String, String> = mapOf(
        "manual-enrollment" to page("CPManualOnlyWidget",
            listOf("CPManualOnlyWidget" to mapOf("type" to "CPManualOnlyWidget", "otherResources" to option)) + enrolmentSteps),
        "pwmb-enrollment" to page("CPBankOnlyWidget", listOf("CPBankOnlyWidget" to mapOf("type" to "CPBankOnlyWidget", "otherResources" to option),
            "CPPWMBWidget" to mapOf("type" to "CPPWMBWidget")) + enrolmentSteps),
        "both-enrollment" to page("CPEnrollmentOptionWidget", listOf("CPEnrollmentOptionWidget" to mapOf("type" to "CPEnrollmentOptionWidget",
            "otherResources" to option),
            "CPPWMBWidget" to mapOf("type" to "CPPWMBWidget")) + enrolmentSteps),
        "manual-deposit" to page("CPManualDepositWidget", listOf(widget("CPManualDepositWidget",
            listOf(field("accountNumber", "userIdentificationDetails", "Number")),
            listOf(field("firstDepositedAmount", "accountValidationDetails", min = 3), field("secondDepositedAmount", "accountValidationDetails", min = 3)),
            listOf(field("authenticationAnswer", "accountValidationDetails", visible = false))))),
        "account-validation" to page("CPAccountValidationWidget", listOf(widget("CPAccountValidationWidget",
            listOf(field("connectPayPaymentNumber", "userIdentificationDetails"))))),
        "update-enrollment" to page("CPUpdateBankDetailsWidget", listOf(widget("CPUpdateBankDetailsWidget",
            listOf(field("accountNumber", "userIdentificationDetails", "Number")),
            listOf(field("routingNumber", "userIdentificationDetails", "Number"))))),
        "close-account" to page("CPCloseAccountWidget", listOf(widget("CPCloseAccountWidget",
            listOf(field("connectPayPaymentNumber", "userIdentificationDetails"))))))
}
