/*
 * Pairs a state's code with its name, both required and immutable.
 */
package com.dornerel.pharmacy.model

data class State(
    val code: String,
    val name: String)
