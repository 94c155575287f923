/*
 * Holds one entry of RewardsResponse.errors; detail is typed Any?, so it accepts any JSON shape.
 */
package com.gg.uma.api.model.reward

data class Error(val code: String?, val detail: Any?, val message: String?)
