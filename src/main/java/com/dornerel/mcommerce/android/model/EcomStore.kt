/*
 * Groups four nullable store-kind flags and a nullable pickup feature, all set through the
 * constructor.
 */
package com.dornerel.mcommerce.android.model

data class  EcomStore(val is3PLStore: Boolean?,
                      val isHybridStore: Boolean?,
                      val isPremiumStore: Boolean?,
                      val isPickupStore: Boolean?,
                      val pickupFeature: PickUpFeature?){}
