/*
 * Supplies a Base64Provider backed by Android's Base64 with NO_WRAP, so encoded text has no line
 * breaks.
 */
package com.obrelia.cpsdk.singleton

import android.util.Base64

fun buildBase64Provider() : Base64Provider = object : Base64Provider {
  override fun encodeToString(byteArray: ByteArray): String = Base64.encodeToString(byteArray, Base64.NO_WRAP)
  override fun decode(string: String): ByteArray = Base64.decode(string, Base64.NO_WRAP)
}
