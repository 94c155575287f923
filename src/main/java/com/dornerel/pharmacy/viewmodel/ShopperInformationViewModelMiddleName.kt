/*
 * Holds a function that returns false and empty text for any input.
 */
package com.dornerel.pharmacy.viewmodel

internal val middleName: (String) -> Pair<Boolean, String> = { s -> Pair(false, "") }
