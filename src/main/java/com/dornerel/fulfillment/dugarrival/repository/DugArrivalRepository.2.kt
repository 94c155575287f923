package com.dornerel.fulfillment.dugarrival.repository

/**
 * Top-level constant, so callers can use it without a repository instance.
 */
const val DA_GENERIC_ERR_CODE = "OS-FF-Generic"
