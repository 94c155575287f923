/*
 * Holds one customer's appointment data in a single mutable record: identifiers, patient and
 * provider profiles, chosen time, store and vaccine, insurance, questionnaire questions and
 * answers, signer, and completion flags.
 */
package com.dornerel.pharmacy.model

import com.dornerel.pharmacy.pharmacylist.map.Store

/**
 * Every property defaults to null or false, so an empty instance can be created and filled in
 * later; the two filled flags are set on their own and are not computed from the other fields.
 */
data class CustomerData (
    var customerId: Int? = null,
    var appointmentId:String? = null,
    var customerProfile: Patient? = null,
    var providerProfile: Provider? = null,
    var primaryProvideProfile: PrimaryProviderInfo? = null,
    var bannerName:String? = null,
    var previousSfPageName:String? = null,
    var selectedDateTime: VaccinationTimeModel? = null,
    var selectedLocation: Store? = null,
    var inventoryAvailable:Boolean = false,
    var insuranceData : Insurance?=null,
    var medicalQuestionnaireData :  ArrayList<MedicalQuestionModel>? = null,//list
    var dosageInfo: Dosage? = null,
    var selectedVaccine: Vaccine? = null,
    var medicalQuestionnaireAnswers : ArrayList<Answer>? = null ,//list
    var signedBy : String? = null,
    var insuranceInfoFilled :Boolean = false,
    var medicalQuestionnaireFilled :Boolean = false,

    )
