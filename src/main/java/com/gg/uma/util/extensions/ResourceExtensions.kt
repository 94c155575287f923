/*
 * Tests whether a string begins with R, any character, then string.
 */
package com.gg.uma.util.extensions

fun String.isValidStrResource() = this.contains(Regex("^R.string.*"))
