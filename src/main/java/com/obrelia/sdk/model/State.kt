/*
 * Holds a state id with a label that can be reassigned.
 */
package com.obrelia.sdk.model

data class State(val id: String?, var label: String?)
