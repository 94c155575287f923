package com.dornerel.mcommerce.android.listener

/**
 * Posted on the EventBus when the user changed from guest to signed in (or back).
 */
class UserTypeChangedEvent
