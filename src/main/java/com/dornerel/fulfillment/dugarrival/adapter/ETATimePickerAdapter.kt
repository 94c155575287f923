/*
 * Acts as the ListPickerView handler for ETATimePicker and works on plain string items. Load and
 * selection events from the picker are forwarded to ETAPickerListener. The picker asks for
 * manual_eta_time_picker_item as the row layout and for a TimeViewHolder that holds its timeTv
 * text view. Each string is bound into that text view, and in HOUR_MINUTE mode the text is
 * start-aligned and indented. The picker's built-in accessibility is switched off. The list view
 * is made important for accessibility only once an item gets focus.
 */
package com.dornerel.fulfillment.dugarrival.adapter

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dornerel.coreui.customviews.ListPicker.ListPickerView
import com.dornerel.coreui.customviews.horizontalProgressStepBar.getPx
import com.dornerel.fulfillment.R
import com.dornerel.fulfillment.dugarrival.customview.ETATimePicker

class ETATimePickerAdapter(
    private val timePicker: ETATimePicker,
    private val listener: ETAPickerListener, private val time: TIME = TIME.HOUR_MINUTE
) : ListPickerView.ListPickerHandler<String> {

    override fun onItemsLoaded() {
        listener.onTimePickerLoaded()
    }

    /**
     * A null selection is dropped, and the index is not forwarded.
     */
    override fun onItemSelected(selectedItem: String?, index: Int) {
        selectedItem?.let { listener.onTimePickerItemSelected(it) }
    }

    override fun getItemLayout(): Int {
        return R.layout.manual_eta_time_picker_item
    }

    override fun onCreateViewHolder(itemView: View): TimeViewHolder {
        return TimeViewHolder(itemView, itemView.findViewById(R.id.timeTv))
    }

    override fun bindItem(viewHolder: ListPickerView.ViewHolder, item: String, position: Int) {
        val holder = viewHolder as TimeViewHolder
        holder.timeTextView.text = item
        // The mode is fixed per adapter, so every recycled row gets the same alignment and margin;
        // other modes keep the layout's own settings.
        if (time == TIME.HOUR_MINUTE) {
            holder.timeTextView.gravity = Gravity.START or Gravity.CENTER_VERTICAL
            // The cast requires the item's parent to supply MarginLayoutParams. Assigning the
            // params back makes the view pick up the new margin.
            val layoutParams = holder.timeTextView.layoutParams as ViewGroup.MarginLayoutParams
            // The margin is the value getPx returns for 32.
            layoutParams.marginStart = getPx(32)
            holder.timeTextView.layoutParams = layoutParams
        }
    }

    override fun isAccessibilityEnabled(): Boolean {
        return false
    }

    override fun getContentDescriptionByItem(item: String): String? {
        return item
    }

    /**
     * Runs when a list item gains focus and lets the list view itself take part in accessibility
     * from then on.
     */
    override fun onListItemFocused() {
        timePicker.listView.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_YES
    }

    class TimeViewHolder(val itemView: View, val timeTextView: TextView) :
        ListPickerView.ViewHolder(itemView)
}
