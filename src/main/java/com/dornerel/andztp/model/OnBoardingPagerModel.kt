/*
 * Defines three onboarding pages, each pairing a drawable resource with a header and subtext.
 */
package com.dornerel.andztp.model

import com.dornerel.andztp.R

/**
 * Each subtext contains a newline, so it shows as two lines when rendered as text.
 */
enum class OnBoardingPagerModel(val imageId: Int, val header: String, val subtext: String) {

    FIRST(
        R.drawable.ic_onboarding1,
        "Getting Started is Easy",
        "Link your bank account to the wallet and\nget ready for checkout."
    ),
    SECOND(
        R.drawable.ic_onboarding2,
        "Pay Contact-Free",
        "Show code to the cashier at checkout and\npay contact-free."
    ),
    THIRD(
        R.drawable.ic_onboarding3,
        "Get Receipt in-app",
        "Get in-app receipts for all QR-code\npayment transactions."
    )
}
