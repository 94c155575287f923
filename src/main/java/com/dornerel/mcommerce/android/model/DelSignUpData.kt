/*
 * Groups sign-up plan and launch details into one Serializable value.
 */
package com.dornerel.mcommerce.android.model

import java.io.Serializable

/**
 * launchMode has no default, so every caller must supply it.
 */
data class DelSignUpData(val planId: String?,
						 val planType: String?,
						 val launchMode: Int,
                         val isFreshUser:Boolean=false,
                         val callingFragTag:String= "") : Serializable
