package com.dornerel.pharmacy.viewmodel

import com.dornerel.core.component.data.DataWrapper
import com.dornerel.pharmacy.model.VaccineListResponse
import com.dornerel.pharmacy.model.VaccineModel

/** The vaccine list content as the screen's list: each entry of the content's container, in order. */
fun DataWrapper<VaccineListResponse>.transform(): DataWrapper<ArrayList<VaccineModel>> {
    val list = ArrayList(data?.root?.responsivegrid?.abs_generic_list?.container?.values ?: emptyList())
    return DataWrapper(list, status ?: DataWrapper.STATUS.FAILED, message ?: "", errorCode ?: "")
}
