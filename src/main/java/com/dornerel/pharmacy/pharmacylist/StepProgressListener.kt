/*
 * Lets a step move the indicator to a zero-based position, as PharmacyHomeFragment does for its
 * steps.
 */
package com.dornerel.pharmacy.pharmacylist

interface StepProgressListener {
    fun updateCurrentStep(position: Int)
}
