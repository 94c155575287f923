package com.dornerel.pharmacy.model

/** One question of the medical questionnaire; answer is "yes", "no" or null while unanswered. */
data class MedicalQuestionModel(
    val index: String? = null,
    val question: String? = null,
    var answer: String? = null
)

/** A questionnaire answer as the immunization form carries it. */
data class Answer(
    val index: String? = null,
    val answer: String? = null
)
