package com.obrelia.cpsdk

/**
 * The widgets this SDK provides; a page configuration names them by these constant names.
 */
enum class WidgetType {
    CPEnrollmentOptionWidget,
    CPManualOnlyWidget,
    CPBankOnlyWidget,
    CPPWMBWidget,
    CPEnrollmentTAndCWidget,
    CPEnrollmentAccountDetailsWidget,
    CPEnrollmentEditAccountDetailsWidget,
    CPUpdateBankDetailsWidget,
    CPUpdateEditBankDetailsWidget,
    CPManualDepositWidget,
    CPUpdatePersonalInformationWidget,
    CPUpdateAddressWidget,
    CPUpdateCardDetailsWidget,
    CPUpdatePinWidget,
    CPUpdateSecurityQuestionWidget,
    CPUpdateOtherDetailsWidget,
    CPPrivacyPolicyWidget
}
