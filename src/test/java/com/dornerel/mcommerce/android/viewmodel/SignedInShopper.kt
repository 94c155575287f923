package com.dornerel.mcommerce.android.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.dornerel.mcommerce.android.model.ProductModel
import com.dornerel.mcommerce.android.ui.MainJobs
import org.junit.Before
import stubserver.MainData

/**
 * The view-model rule tests run inside the main program as a shopper has it (MainJobs: SplashScreen,
 * then MainActivity against the stand-in server, a registered shopper signed in on MainActivity's own
 * sign-in screen). The view models are the ones MainActivity and its screens hold.
 */
abstract class SignedInShopper : MainJobs() {
    /** MainActivity loads the shopper's cart (and keeps its id) as it does once a store is chosen. */
    @Before
    fun loadCart() {
        main.fetchCart()
        settle(1000)
    }

    /** MainActivity's own view model (the one its product rows' steppers and notes go through). */
    val mainViewModel: MainActivityViewModel get() = ViewModelProvider(main).get(MainActivityViewModel::class.java)

    /** Observes [data] as a screen does and returns the first value [done] accepts. */
    fun <T> await(data: LiveData<T>, millis: Long = 5000, done: (T) -> Boolean = { true }): T {
        var last: T? = null
        val observer = Observer<T> { last = it }
        data.observe(main, observer)
        until("a value from $data", millis) { last?.let(done) == true }
        data.removeObserver(observer)
        return last!!
    }

    /** A product row of MainData's [id] as the product lists show it. */
    fun row(id: String, qty: Int = 0) = MainData.product(id)!!.let {
        ProductModel(id = it.id, qty = qty, price = it.price, description = it.name, upc = it.upc,
            departmentName = MainData.aisle(it.departmentId)?.name)
    }

    companion object {
        const val MILK = "960100005"
        const val BANANAS = "960100001"
        const val BREAD = "960100009"
    }
}
