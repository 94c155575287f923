/*
 * Pairs nullable description and issue strings; data-class equality compares both.
 */
package com.dornerel.andztp.model

data class Detail(val description: String?,
                  val issue: String?)
