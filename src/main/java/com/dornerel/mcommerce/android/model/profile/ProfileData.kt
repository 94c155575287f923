/*
 * Profile state built for use in the app rather than parsed from JSON, since it has no
 * SerializedName annotations.
 */
package com.dornerel.mcommerce.android.model.profile

data class ProfileData(
  val isFullyRegistered: Boolean,
  val isFromCurrentBanner: Boolean,
  val deliveryData: DeliveryData,
  val dugStore: Store?,
  val preference: String?,
  val accountBrand: String,
  var storeChanged: Boolean,
  val accountDetails: AccountDetails?,
  val aggregateId: String?,
  val alternateIds: List<ProfileTypeValue>? = null,
  val inStoreData: Store? = null
)
