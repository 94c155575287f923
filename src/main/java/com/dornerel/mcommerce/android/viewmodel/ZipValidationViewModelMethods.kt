/*
 * Applies a zip validation result to StoreRepository unless validateOnly is set. The zip and store
 * id are saved only outside delta registration, while the DUG-only flag is saved in both cases.
 */
package com.dornerel.mcommerce.android.viewmodel

import com.dornerel.mcommerce.android.model.erumsstore.ZipValidationResponse
import com.dornerel.mcommerce.android.repository.StoreRepository

interface ZipValidationViewModelMethods {
    fun postZipValidation(
        storeRepository: StoreRepository,
        validateOnly: Boolean,
        isDeltaRegistration: Boolean,
        zipValidationResponse: ZipValidationResponse) {

        if (!validateOnly) {
            /*stores the selected zip and store id on the repository*/
            if (!isDeltaRegistration) {
                storeRepository.setTemporaryZip(zipValidationResponse.zip.orEmpty())
                storeRepository.setStoreId(zipValidationResponse.storeId.orEmpty())
            }
            // A missing dugOnly value is stored as false.
            storeRepository.setDUGOnlyStatus(zipValidationResponse.dugOnly ?: false)
        }
    }
}
