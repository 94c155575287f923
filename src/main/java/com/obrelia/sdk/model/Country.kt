/*
 * A country with an id, a reassignable label and a nullable list of states.
 */
package com.obrelia.sdk.model

data class Country(val id: String?,
                   var label: String?, val states: List<State>?)
