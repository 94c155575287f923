/*
 * Adapts a plain function to a LiveData Observer by calling the function with each changed value.
 */
package com.gg.uma.feature.mylist

import androidx.lifecycle.Observer

internal class MyListTabAllObserver(private val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
