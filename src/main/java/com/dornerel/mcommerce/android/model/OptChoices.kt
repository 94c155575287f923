/*
 * Pairs an optional reason code with a choice parsed by Gson, which matches the JSON string to
 * each constant's SerializedName. Each constant then supplies its raw status name, a coarse
 * subscription state, and string resource ids for a message and an action label.
 */
package com.dornerel.mcommerce.android.model

import com.google.gson.annotations.SerializedName
import com.dornerel.mcommerce.android.R

data class OptChoices(
    @SerializedName("reasonCode") var reasonCode: String? = null,
    @SerializedName("choice") val choice: Choice? = null
) {
    /**
     * Four choices, namely trial, active and both pending states, collapse to the Active state
     * with the edit action.
     */
    @Suppress("unused")
    enum class Choice(
        val optStatus: String, val subscriptionStatus : String,
        val subscriptionStatusMsg: Int, val actionName: Int
    ) {
        @SerializedName("TRIAL")
        TRIAL(
            PossibleSubscriptionsStatus.TRIAL.name, SubscriptionStatus.Active.name,
            R.string.sub_active_msg, R.string.sub_action_edit
        ),

        @SerializedName("ACTIVE")
        ACTIVE(
            PossibleSubscriptionsStatus.ACTIVE.name, SubscriptionStatus.Active.name,
            R.string.sub_active_msg, R.string.sub_action_edit
        ),

        @SerializedName("PENDING_CANCELLATION")
        PENDING_CANCELLATION(
            PossibleSubscriptionsStatus.PENDING_CANCELLATION.name, SubscriptionStatus.Active.name,
            R.string.sub_active_msg, R.string.sub_action_edit
        ),

        @SerializedName("PENDING_ACTIVATION")
        PENDING_ACTIVATION(
            PossibleSubscriptionsStatus.PENDING_ACTIVATION.name, SubscriptionStatus.Active.name,
            R.string.sub_active_msg, R.string.sub_action_edit
        ),

        /**
         * Both cancellation kinds map to Fresh with the start action and the not-subscribed
         * message.
         */
        @SerializedName("CANCELLED")
        CANCELLED(
            PossibleSubscriptionsStatus.CANCELLED.name, SubscriptionStatus.Fresh.name,
            R.string.sub_not_subscribed_msg, R.string.sub_action_start
        ),

        @SerializedName("UCA_CANCELLATION")
        UCA_CANCELLATION(
            PossibleSubscriptionsStatus.UCA_CANCELLATION.name, SubscriptionStatus.Fresh.name,
            R.string.sub_not_subscribed_msg, R.string.sub_action_start
        ),

        /**
         * Only SUSPENDED takes its own state and an error message resource, yet it keeps the edit
         * action.
         */
        @SerializedName("SUSPENDED")
        SUSPENDED(
            PossibleSubscriptionsStatus.SUSPENDED.name,
            SubscriptionStatus.Suspended.name, R.string.del_suspended_err_msg, R.string.sub_action_edit
        )


    }
}
