/*
 * Declares an abstract quantity stepper view and three data binding adapters that pass layout
 * attributes to it. The setters of quantity, maxQuantity and stepperFor call the subclass's
 * updateValues, so the drawn state follows each change, while total and apiTime are only stored.
 * Subclasses read the listener through a read-only property and get a main-looper Handler for
 * timing callApi. The content descriptions are rebuilt from the current quantity and stepperFor on
 * every read.
 */
package com.dornerel.coreui.customviews

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import com.dornerel.coreui.R

/**
 * Quantity stepper: holds the quantity, its cap and what it is for, and hands each change to its
 * [StepperListener]; the subclasses draw it and decide when [callApi] runs.
 */
abstract class BaseStepperView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    // Each assignment (Java's setQuantity and setMaxQuantity too) refreshes the view.
    open var quantity: Int = 0
        set(value) { field = value; updateValues() }
    var maxQuantity: Int = 10
        set(value) { field = value; updateValues() }
    /**
     * apiTime and total have no custom setter, so assigning them never calls updateValues.
     */
    var apiTime: Int = 0
    var stepperFor: String = ""
    var total: Int = 0
    private var stepperListener: StepperListener? = null
    protected val listener: StepperListener? get() = stepperListener
    /**
     * Bound to the main looper, so anything posted here runs on the UI thread.
     */
    protected val apiHandler = Handler(Looper.getMainLooper())

    /**
     * A getter rather than a stored value, so each read formats the quantity current at that
     * moment.
     */
    protected val increaseQuantityContentDesc: String
        get() = context.getString(R.string.coreui_stepper_view_increase_quantity, quantity.toString(), stepperFor)
    protected val decreaseQuantityContentDesc: String
        get() = context.getString(R.string.coreui_stepper_view_decrease_quantity, quantity.toString(), stepperFor)

    abstract fun readAttributes(attrs: AttributeSet?): Unit?

    abstract fun updateValues(fromOutSideTouch: Boolean = false)

    abstract fun callApi()

    /** Called by the listener's owner when the update that [callApi] started has finished. */
    abstract fun onApiFinished()

    fun setListener(listener: StepperListener?) {
        stepperListener = listener
    }

    /**
     * The rename keeps this function's JVM signature apart from the property's generated
     * setQuantity(int).
     */
    @JvmName("applyQuantity")
    fun setQuantity(quantity: Int) {
        this.quantity = quantity
    }

    @JvmName("applyMaxQuantity")
    fun setMaxQuantity(maxQuantity: Int) {
        this.maxQuantity = maxQuantity
    }

    @JvmName("applyStepperFor")
    fun setStepperFor(stepperFor: String) {
        this.stepperFor = stepperFor
        // stepperFor has no custom setter, so this explicit call is what refreshes the view.
        updateValues()
    }

    @JvmName("applyTotal")
    fun setTotal(total: Int) {
        // Unlike setStepperFor, this does not redraw.
        this.total = total
    }

    interface StepperListener {
        fun onQuantityUpdate(stepper: BaseStepperView, quantity: Int)
        fun enableQuantityUpdate(): Boolean
    }
}

@BindingAdapter("quantity")
fun setQuantity(view: BaseStepperView, value: Int) {
    view.setQuantity(value)
}

@BindingAdapter("maxQuantity")
fun setMaxQuantity(view: BaseStepperView, value: Int) {
    view.setMaxQuantity(value)
}

@BindingAdapter("stepperFor")
fun setStepperFor(view: BaseStepperView, value: String?) {
    // A null binding value becomes an empty string, because setStepperFor takes a non-null String.
    view.setStepperFor(value.orEmpty())
}
