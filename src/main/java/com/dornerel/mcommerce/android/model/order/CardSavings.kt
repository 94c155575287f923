/*
 * Describes one savings category by id, name and amount. It is Serializable, and its companion
 * pairs display labels with arrays of numeric category ids.
 */
package com.dornerel.mcommerce.android.model.order

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CardSavings(
    @SerializedName("savingsCategoryId")
    val savingsCategoryId: String? = null,

    @SerializedName("savingsCategoryName")
    val savingsCategoryName: String? = null,

    @SerializedName("savingsAmount")
    val savingsAmount: Double? = null,
    ) : Serializable {
    /**
     * Each label is followed by its id array. JUST_FOR_U_SAVINGS has no array, and the arrays hold
     * Ints while savingsCategoryId is a String.
     */
    companion object {
        const val J4U_SAVINGS = "J4U Savings"
        val J4U_SAVINGS_ID = arrayOf(69, 76, 75, 42, 70)
        const val REWARD_SAVINGS = "Rewards Savings"
        val REWARDS_SAVINGS_ID = arrayOf(72)
        const val CLUBCARD_SAVINGS = "Club Card Savings"
        val CLUB_CARD_SAVINGS_ID = arrayOf(67, 68, 80, 85, 18, 77)
        const val EMPLOYEE_SAVINGS = "Employee Savings"
        val EMPLOYEE_SAVINGS_ID = arrayOf(89)
        const val JUST_FOR_U_SAVINGS = "Just for U Savings"

    }

}
