/*
 * Holds one named string value as an immutable pair.
 */
package com.obrelia.cpsdk

data class CPField(val name: String, val value: String)
