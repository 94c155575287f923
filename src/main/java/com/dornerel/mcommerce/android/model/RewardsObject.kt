package com.dornerel.mcommerce.android.model

/**
 * The rewards part of the account's savings response; no screen reads its fields.
 */
class RewardsObject
