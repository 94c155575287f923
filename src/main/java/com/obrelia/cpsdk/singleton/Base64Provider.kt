package com.obrelia.cpsdk.singleton

/**
 * Interface to encode and decode data from and to base64
 */
interface Base64Provider {

  /**
   * Encode the received byte array into a [String]
   */
  fun encodeToString(byteArray: ByteArray): String

  /**
   * Decode the base64 received serialized into [ByteArray]
   */
  fun decode(string: String): ByteArray
}
