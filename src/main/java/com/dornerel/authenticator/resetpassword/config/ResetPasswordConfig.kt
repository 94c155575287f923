/*
 * Holds the settings for the reset-password flow: service host, HTTP methods, headers, banner,
 * request data, logger, colours and flags. It travels between Android components as a Parcelable.
 * Each secondary constructor delegates to the primary one, taking colours from the current banner
 * and setting isUMA to false. The parcel constructor must read fields in exactly the order
 * writeToParcel writes them, and CREATOR rebuilds instances from a Parcel.
 */
package com.dornerel.authenticator.resetpassword.config

import android.os.Parcel
import android.os.Parcelable
import com.dornerel.android.network.api.BaseNWHandler.NetworkLogger
import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.authenticator.resetpassword.model.ResetPasswordRequest
import com.dornerel.coreui.util.Banners

/**
 * The colour defaults call Banners.getCurrentBanner() at construction time, not from uiConfig, so
 * they follow whichever banner is current then.
 */
data class ResetPasswordConfig(
    val serviceHost: String,
    val httpMethods: NetworkModuleHttpMethods,
    val serviceHeaders: List<Pair<String, String>>,
    val uiConfig: Banners = Banners.SAFEWAY,
    var requestData: ResetPasswordRequest? = null,
    val logger: NetworkLogger? = null,
    var logging: Boolean = false,
    val isPasswordMailSentAgain: Boolean = false,
    var primaryCTAColor: Int = Banners.getCurrentBanner().primaryButtonColor,
    var primaryTextColor: Int = Banners.getCurrentBanner().primaryColor,
    var isUMA: Boolean = false
  ) : Parcelable {

  /**
   * Because it is declared in the body, autoSignIn is left out of the data class's equals,
   * hashCode, copy and toString.
   */
  var autoSignIn: Boolean = false

  /** What the forgot-password screen shows when there is no network; not parcelled. */
  var authNetworkErrorMessage: String? = null

  constructor(
      serviceHost: String,
      httpMethods: NetworkModuleHttpMethods,
      serviceHeaders: List<Pair<String, String>>,
      uiConfig: Banners = Banners.SAFEWAY,
      requestData: ResetPasswordRequest? = null,
      logger: NetworkLogger? = null,
      logging: Boolean = false,
      autoSignIn: Boolean = false,
      isPasswordMailSentAgain: Boolean = false
  ) : this(
      serviceHost,
      httpMethods,
      serviceHeaders,
      uiConfig,
      requestData,
      logger,
      logging,
      isPasswordMailSentAgain,
      Banners.getCurrentBanner().primaryButtonColor,
      Banners.getCurrentBanner().primaryColor,
      false) {
    // This is set after delegation because the primary constructor has no autoSignIn parameter.
    this.autoSignIn = autoSignIn
  }

  /**
   * The same as the overload above without autoSignIn, which therefore stays false.
   */
  constructor(
      serviceHost: String,
      httpMethods: NetworkModuleHttpMethods,
      serviceHeaders: List<Pair<String, String>>,
      uiConfig: Banners = Banners.SAFEWAY,
      requestData: ResetPasswordRequest? = null,
      logger: NetworkLogger? = null,
      logging: Boolean = false,
      isPasswordMailSentAgain: Boolean = false
  ) : this(
      serviceHost,
      httpMethods,
      serviceHeaders,
      uiConfig,
      requestData,
      logger,
      logging,
      isPasswordMailSentAgain,
      Banners.getCurrentBanner().primaryButtonColor,
      Banners.getCurrentBanner().primaryColor,
      false)

  /**
   * Reads run in the same order as writeToParcel, so adding or reordering a field means changing
   * both together. A null host string becomes "".
   */
  constructor(
      parcel: Parcel) : this(
      parcel.readString() ?: "",
      parcel.readValue(NetworkModuleHttpMethods::class.java.classLoader) as NetworkModuleHttpMethods,
      parcel.readValue(List::class.java.classLoader) as List<Pair<String, String>>,
      Banners.values()[parcel.readInt()],
      parcel.readParcelable<ResetPasswordRequest>(
          ResetPasswordRequest::class.java
              .classLoader),
      parcel.readValue(NetworkLogger::class.java.classLoader) as NetworkLogger?,
      parcel.readInt() == 1,
      parcel.readBoolean(),
      parcel.readInt(),
      parcel.readInt(),
      parcel.readByte() != 0.toByte()) {
    // autoSignIn is not a constructor property, so it is stored last
    autoSignIn = parcel.readInt() == 1
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(serviceHost)
    parcel.writeValue(httpMethods)
    parcel.writeValue(serviceHeaders)
    // Stored as an enum ordinal, so a stored 2 comes back as Banners.values()[2]; reordering
    // Banners changes which banner is restored.
    parcel.writeInt(uiConfig.ordinal)
    parcel.writeParcelable(requestData, flags)
    parcel.writeValue(logger)
    parcel.writeInt(if (logging) 1 else 0)
    parcel.writeInt(if (isPasswordMailSentAgain) 1 else 0)
    parcel.writeInt(primaryCTAColor)
    parcel.writeInt(primaryTextColor)
    // Written as a byte, and any nonzero byte reads back as true.
    parcel.writeByte(if (isUMA) 1 else 0)
    // This is written last to match the final read in the parcel constructor.
    parcel.writeInt(if (autoSignIn) 1 else 0)
  }

  /**
   * Returning 0 declares no file descriptors in the parcelled contents.
   */
  override fun describeContents(): Int {
    return 0
  }

  /**
   * Android looks up this CREATOR to rebuild instances when unparcelling.
   */
  companion object CREATOR : Parcelable.Creator<ResetPasswordConfig> {
    override fun createFromParcel(parcel: Parcel): ResetPasswordConfig {
      return ResetPasswordConfig(parcel)
    }

    override fun newArray(size: Int): Array<ResetPasswordConfig?> {
      // Returns slots that are all null, for the framework to fill.
      return arrayOfNulls(size)
    }
  }
}
