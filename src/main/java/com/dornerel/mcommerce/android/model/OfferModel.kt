package com.dornerel.mcommerce.android.model

/**
 * The offer carousel's offer is the J4U offer as the offers service sends it.
 */
typealias OfferModel = J4UOfferModel
