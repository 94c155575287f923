/*
 * Hashes the app's signing certificates with SHA-256 and encodes them as Base64, either to check
 * them against known values or to return one.
 */
package com.obrelia.util.utils

import android.content.Context
import android.content.pm.PackageManager
import android.text.TextUtils

object SignatureUtils {
  private var signatureCache: String? = null

  /**
   * Every signature must be in the set. A single unknown hash, or a failed package lookup, gives
   * false.
   */
  fun validateSignature(context: Context, validAppSignatureHashes: Set<String>): Boolean {
    try {
      val packageInfo =
        context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES)
      val signatures = packageInfo.signatures
      for (signature in signatures) {
        if (!validAppSignatureHashes.contains(signature.toByteArray().SHA256Base64Encode())) {
          return false
        }
      }
      return true
    } catch (e: PackageManager.NameNotFoundException) {
      return false
    }
  }

  fun getAppSignature(context: Context): String? {
    // The cache is filled only when hashing succeeds, so a null hash leaves it empty and the
    // lookup runs again on the next call.
    if (TextUtils.isEmpty(signatureCache)) {
      val packageInfo = try {
        context.packageManager
          .getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES)
          ?: return null
      } catch (e: PackageManager.NameNotFoundException) {
        return null
      }
      // Only the first signature is hashed and cached.
      if (packageInfo.signatures.isEmpty()) {
        return null
      }
      signatureCache = packageInfo.signatures[0].toByteArray().SHA256Base64Encode()
    }
    return signatureCache
  }
}
