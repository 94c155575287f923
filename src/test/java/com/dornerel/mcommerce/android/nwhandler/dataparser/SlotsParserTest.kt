/*
 * Checks the text SlotsParser.getDateTime builds for a slot. The mode string decides whether the
 * end time is appended, and a start that is missing or cannot be read gives empty text.
 */
package com.dornerel.mcommerce.android.nwhandler.dataparser

import org.junit.Assert.assertEquals
import org.junit.Test

class SlotsParserTest {

    @Test
    fun driveUpShowsItsStartAndDeliveryItsWindow() {
        val start = "2024-03-05T09:00:00"
        val end = "2024-03-05T11:00:00"

        assertEquals("Tue, March 5, 9 AM", SlotsParser.getDateTime(start, end, "dug"))
        // Delivery appends the end's hour after an em dash. With "dug", only the start is shown.
        assertEquals("Tue, March 5, 9 AM — 11 AM", SlotsParser.getDateTime(start, end, "Delivery"))
    }

    @Test
    fun aMissingOrUnreadableStartGivesNothingAndAMissingEndTheStartOnly() {
        assertEquals("", SlotsParser.getDateTime(null, "2024-03-05T11:00:00", "Delivery"))
        // A start outside the yyyy-MM-ddTHH:mm:ss layout is unreadable, so the result is empty
        // even though the end is valid.
        assertEquals("", SlotsParser.getDateTime("05/03/2024", "2024-03-05T11:00:00", "Delivery"))
        assertEquals("Tue, March 5, 9 AM", SlotsParser.getDateTime("2024-03-05T09:00:00", "", "Delivery"))
    }
}
