package com.dornerel.mcommerce.android.ui

import org.junit.Test

class ShopExploreTest : ShopJobs() {
    private fun dump(what: String) {
        println("=== $what: ${shown()?.javaClass?.simpleName} uma=${main.supportFragmentManager.findFragmentById(com.dornerel.mcommerce.android.R.id.fragment_uma_container)?.javaClass?.simpleName}")
        println("    texts: ${texts().take(60)}")
    }

    private fun step(what: String, action: () -> Unit) {
        try { action(); settle(); dump(what) } catch (t: Throwable) { println("=== $what FAILED: $t"); t.printStackTrace(System.out) }
    }

    @Test fun j10aisles() { dump("after sign-in"); step("aisles") { main.openSection("aisles") } }
    @Test fun j11search() { step("search") { main.launchSearchFragment() }; step("search milk") { (shown() as SearchFragment).search("milk") } }
    @Test fun j12details() { step("details") { main.openProductDetailsFragment("960100005"); settle(4000) } }
    @Test fun j15cart() {
        step("search milk") { main.launchSearchFragment(); settle(); (shown() as SearchFragment).search("milk") }
        step("add") { click("Uma coreui add") }
        println("CART: " + stubserver.ShopRoutes.carts.values.map { c -> c.items.values.map { it.itemId + "x" + it.qty } })
        step("cart") { main.launchCartFragment(false); settle(3000) }
        step("checkout") { main.launchCheckoutFragment(); settle(3000) }
        println("REQS2: " + server.requests.map { it.method + " " + it.path }.takeLast(25))
    }
    @Test fun j16checkout() { step("checkout") { main.launchCheckoutFragment() } }
    @Test fun j18prebook() { step("prebook") { main.launchOrderInfoFragment() } }
    @Test fun j19orders() { step("orders") { main.launchOrderHistoryFragment(); settle(3000) } }
    @Test fun j21reschedule() { step("reschedule") { main.handleRescheduleOrderAPI("70001", "safeway") } }
    @Test fun j22refund() { step("refund") { main.openSection("refundorder") } }
    @Test fun j23history() { step("history") { main.launchPurchaseHistoryFromUma(true) } }
    @Test fun j24popular() { step("popular") { main.launchPurchaseHistoryFromUma(false) } }
}
