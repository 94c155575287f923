/*
 * Constants for status updates, where JvmName fixes their Java class name.
 */
@file:JvmName("DugArrivalStatusUpdateRequestKt")

package com.dornerel.fulfillment.dugarrival.model

const val DUG_ARRIVAL_UPDATE_STATUS_SOURCE="LM-ABS"

const val DUG_ARRIVAL_UPDATE_STATUS_SERVICE_TYPE="DUG"
