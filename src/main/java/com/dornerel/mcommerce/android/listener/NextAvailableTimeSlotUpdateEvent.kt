package com.dornerel.mcommerce.android.listener

/**
 * Posted on the EventBus when the next available delivery and pickup slot times were saved in
 * the order preferences.
 */
class NextAvailableTimeSlotUpdateEvent
