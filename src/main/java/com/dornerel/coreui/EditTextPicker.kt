package com.dornerel.coreui

import android.content.Context
import android.util.AttributeSet
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.AppCompatEditText

/**
 * Text field of [com.dornerel.coreui.customviews.DateEditText] that can refuse pasted text and the
 * paste bubble over its cursor.
 */
class EditTextPicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatEditText(context, attrs) {

    private var disablePaste = false

    fun setDisablePaste(disablePaste: Boolean) {
        this.disablePaste = disablePaste
    }

    /** Stops the insertion bubble (paste) that a tap on the cursor opens. */
    fun disableMask() {
        customInsertionActionModeCallback = object : ActionMode.Callback {
            override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean = false

            override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean = false

            override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean = false

            override fun onDestroyActionMode(mode: ActionMode?) {}
        }
    }

    override fun onTextContextMenuItem(id: Int): Boolean {
        if (disablePaste && (id == android.R.id.paste || id == android.R.id.pasteAsPlainText)) return false
        return super.onTextContextMenuItem(id)
    }
}
