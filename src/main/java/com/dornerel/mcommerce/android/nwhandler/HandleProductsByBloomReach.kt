/*
 * Supplies HandleBloomReachBase with the endpoint, response class and parameter list for a
 * category product search. It treats a parsed reply as usable only when it carries a hit count.
 * Paging, category and sort come from constructor values, and the deals flag adds a single filter.
 */
package com.dornerel.mcommerce.android.nwhandler

import com.dornerel.mcommerce.android.model.searchentities.ProductsByBloomReachResponse

class HandleProductsByBloomReach(private val categoryId: String, private val startIndex: Int, private val endIndex: Int,
                                 private val isDeals: Boolean, private val sortOption: String?,
                                 delegate: Delegate<ProductsByBloomReachResponse>?) : HandleBloomReachBase<ProductsByBloomReachResponse>(delegate) {
    override fun getResponseType(): Class<ProductsByBloomReachResponse> = ProductsByBloomReachResponse::class.java

    override fun getEndPoint(): String {
        return "/xapi/search/products"
    }

    override fun getAdditionalParameters(): List<Pair<String,String>> {
        val parameters = mutableListOf<Pair<String,String>>(
                Pair("rows", endIndex.toString()),
                Pair("start", startIndex.toString()),
                Pair("category-id", categoryId),
                Pair("pagename", "aisles"),
                Pair("search-type","category"),
                Pair("q",""),
                Pair("sort",sortOption ?: "")
        )
        // In deals mode an offerType filter is appended after the fixed entries, so the list grows
        // from seven pairs to eight.
        if (isDeals) {
            parameters.add(Pair("fq", "offerType:\"Y\""))
        }

        return parameters
    }

    override fun isValidResponse(response: ProductsByBloomReachResponse?): Boolean {
        // Only the presence of numFound matters, so a count of zero still passes.
        response?.response?.numFound?.let {
            return true
        }
        return false
    }

}
