/*
 * A card-style search box that wraps an inflated EditText and reports every text change to a
 * single Listener as lowercase text. Tapping the trailing compound drawable clears the text.
 * Clearing goes through the text watcher, so the listener also receives the empty string.
 */
package com.obrelia.util.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.EditText
import androidx.cardview.widget.CardView
import com.obrelia.util.library.R
import java.util.Locale

class FilterEditText : CardView {

    interface Listener {
        fun onSearchFilterChanged(filterText: String)
    }

    private var listener: Listener? = null
    private var editText: EditText? = null

    /**
     * The text is lowercased with the default locale, so results can differ between locales.
     */
    val searchString: String
        get() = (editText?.text.toString()).lowercase(Locale.getDefault())

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
    }

    private fun init(context: Context) {
        radius = 1f
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The layout is attached to this card and must contain an EditText with id searchText.
        val layout = inflater.inflate(R.layout.layout_filter_edit_text, this, true)
        editText = layout.findViewById(R.id.searchText)

        editText?.also {
            it.setOnTouchListener { _, event ->
                if (event.action != MotionEvent.ACTION_UP)
                    // Only ACTION_UP is handled. Returning false for other events leaves normal
                    // editing behaviour untouched.
                    return@setOnTouchListener false
                // Index 2 of compoundDrawables is the right-hand drawable. For example, with a
                // width of 400 and a drawable 48 wide, any x of 352 or more clears the field.
                val drawableRight = 2
                if (event.x >= it.width - it.compoundDrawables[drawableRight].bounds.width()) {
                    it.setText("")
                    true
                } else false
            }
            it.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

                override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                    // This fires on every change, including programmatic calls to setText and the
                    // clear on tap.
                    listener?.onSearchFilterChanged(searchString)
                }

                override fun afterTextChanged(editable: Editable) {}
            })
        }

    }

    fun setText(text: String) {
        editText?.also {
            it.setText(text)
        }
    }

    /**
     * Only the inner EditText is enabled or disabled, because super is not called and the card's
     * own state stays unchanged.
     */
    override fun setEnabled(enabled: Boolean) {
        editText?.also {
            it.isEnabled = enabled
        }
    }

    /**
     * Only one listener is kept, and setting a new one replaces the old. Changes made before any
     * listener is set are not reported.
     */
    fun setListener(listener: Listener) {
        this.listener = listener
    }
}
