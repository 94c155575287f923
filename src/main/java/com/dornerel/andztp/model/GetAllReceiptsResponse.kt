/*
 * Groups receipt and detail lists with a message and name, all nullable.
 */
package com.dornerel.andztp.model

data class GetAllReceiptsResponse(val receipts: List<Receipt>?,val details: List<Detail>?, val message:String?, val name:String?)
