/*
 * Single-method callback that receives a possibly null text sequence.
 */
package com.dornerel.coreui.listener

interface TextChangeListener {
    fun onTextChanged(s: CharSequence?)
}
