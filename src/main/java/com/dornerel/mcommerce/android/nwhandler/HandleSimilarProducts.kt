/*
 * Requests products similar to the given bnp value through the BloomReach base, with paging,
 * faceting and a blank sort. It accepts any reply that carries a hit count.
 */
package com.dornerel.mcommerce.android.nwhandler

import com.dornerel.mcommerce.android.model.searchentities.ProductsByBloomReachResponse

class HandleSimilarProducts(private val bnp: String, private val startIndex: Int, private val endIndex: Int,
                            delegate: Delegate<ProductsByBloomReachResponse>?) : HandleBloomReachBase<ProductsByBloomReachResponse>(delegate) {
    override fun getResponseType(): Class<ProductsByBloomReachResponse> = ProductsByBloomReachResponse::class.java

    override fun getEndPoint(): String {
        return "/xapi/v1/aisles/similar-products"
    }

    override fun getAdditionalParameters(): List<Pair<String,String>> {
        // The bnp field is sent under the key bpn. The start and rows entries take startIndex and
        // endIndex directly, so 0 and 20 produce start=0 and rows=20.
        val parameters = mutableListOf<Pair<String,String>>(
                Pair("start", startIndex.toString()),
                Pair("rows", endIndex.toString()),
                Pair("facet", true.toString()),
                Pair("bpn", bnp),
                Pair("sort",""))

        return parameters
    }

    override fun isValidResponse(response: ProductsByBloomReachResponse?): Boolean {
        // A zero hit count still passes, and only a missing numFound fails.
        response?.response?.numFound?.let {
            return true
        }
        return false
    }
}
