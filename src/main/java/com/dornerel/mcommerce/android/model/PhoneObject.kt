package com.dornerel.mcommerce.android.model

/**
 * A phone entry (type and number) is the one the sign-up flow already sends.
 */
typealias PhoneObject = com.dornerel.authenticator.registration.model.PhoneObject
