package com.dornerel.mcommerce.android.model.account

/**
 * One entry of a profile's "links" list; the app reads none of its fields.
 */
class Link
