/*
 * String constants naming the home screen, the scheduler, its steps one to eight, delivery, and
 * store and skip actions. Keeping them here means each value is spelled the same wherever it is
 * used.
 */
package com.dornerel.pharmacy.util

const val HOME = "home"
const val PHARMACY_SCHEDULER = "pharmacy-scheduler"
const val STEP_1 = "step-1"
const val STEP_2 = "step-2"
const val STEP_3 = "step-3"
const val STEP_4 = "step-4"
const val STEP_5 = "step-5"
const val STEP_6 = "step-6"
const val STEP_7 = "step-7"
const val STEP_8 = "step-8"
const val DELIVERY = "delivery"
const val ACTION_STORE_VIEW = "store|view"
const val ACTION_SKIP_STEP_5 = "skip-step-5"
const val ACTION_SKIP_STEP_6 = "skip-step-6"
const val ACTION_STORE_SELECTED = "store|select"
