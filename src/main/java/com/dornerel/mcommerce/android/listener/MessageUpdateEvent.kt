package com.dornerel.mcommerce.android.listener

/**
 * Posted (sticky) on the EventBus with a message for the user, e.g. when the access token could
 * not be renewed; isError marks a failure.
 */
class MessageUpdateEvent(val title: String?, val message: String?, val isError: Boolean)
