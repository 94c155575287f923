package com.dornerel.mcommerce.android.ui

import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.util.Features
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Store and service type by zip for a new user (no account yet): the zip screen the program opens with, its error, then the service types. */
class NewUserJobsTest : MainJobs() {
    override fun begin() {
        Features.OKTA_MFA = false
        main = launch()
    }

    @Test
    fun aZipWithNoStoreShowsTheErrorAndAServedOneTheServiceTypes() {
        val zip = shown() as NewToSafeway
        val field = zip.binding.etZipCode
        field.editTextView.setText("99999")
        zip.validateZipCode()
        settle()
        assertTrue(field.errorMessageView.isShown)
        assertEquals(main.getString(R.string.zip_code_error_message), field.errorMessageView.text.toString())

        field.editTextView.setText("90001")
        zip.validateZipCode()
        settle()
        assertTrue("${shown()}", shown() is SelectServiceTypeFragment)
    }
}
