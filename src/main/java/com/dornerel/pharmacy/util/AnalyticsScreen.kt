package com.dornerel.pharmacy.util

import com.obdaria.core.analytics.analytics.model.PagePath

/** The pharmacy screens as analytics reports them; PharmacyDataHelper adds the vaccine name. */
enum class AnalyticsScreen(private val step: String) {
    VACCINES_LIST(STEP_1),
    COVID19_ELIGIBLE(STEP_2),
    COVID19_INFO(STEP_2),
    VACCINE_SCHEDULER(STEP_3),
    SHOPPER_INFO(STEP_4),
    INSURANCE_INFO(STEP_5),
    MEDICAL_QUESTIONNAIRE(STEP_6),
    CONFIRMATION(STEP_7),
    THANK_YOU(STEP_8);

    fun getPagePath(): PagePath = PagePath(HOME, PHARMACY_SCHEDULER, "", step)
}
