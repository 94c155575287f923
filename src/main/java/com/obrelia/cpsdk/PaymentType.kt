package com.obrelia.cpsdk

/**
 * Payment types of a saved account.
 */
enum class PaymentType {
    ACH
}
