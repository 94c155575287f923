/*
 * Pairs ETA text with a mutable selection flag, default unselected.
 */
package com.dornerel.fulfillment.dugarrival.model

data class ETADataObject (var selectedEtaText: String?= null,
	var isSelected:Boolean = false
)
