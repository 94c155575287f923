package com.dornerel.pharmacy.listener

/** The steps of the vaccine scheduler, in the order they are shown. */
enum class ScreenType {
    VACCINES_LIST,
    STORE_LOCATOR,
    COVID_ELIGIBLE,
    COVID_INFO,
    VACCINE_SCHEDULER,
    SHOPPER_INFO,
    INSURANCE_INFO,
    MEDICAL_QUESTIONNAIRE,
    CONFIRMATION,
    WEB_SCHEDULER
}
