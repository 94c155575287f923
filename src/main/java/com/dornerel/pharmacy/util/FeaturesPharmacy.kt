package com.dornerel.pharmacy.util

/** The pharmacy module's feature switches; the host may turn them on or off. */
enum class FeaturesPharmacy(var enabled: Boolean) {
    NATIVE_COVID_SCHEDULER(true),
    CONFIRMATION_API_IMPL(false),
    INSURANCE_INFO_SSN_AND_DL(false),
    SHOPPER_INFO_RACE_AND_ETHNICITY(false)
}
