/*
 * Carries a vaccine-list outcome: the selection flag, an optional error, and a status that
 * defaults to success.
 */
package com.dornerel.pharmacy.model

import com.dornerel.core.component.data.DataWrapper

data class VaccinesListData(
    val covidVaccineSelected: Boolean = false,
    val errorModel: ErrorModel? = null,
    val status: DataWrapper.STATUS = DataWrapper.STATUS.SUCCESS
)
