/*
 * Drives a ListPickerView of plain time strings and reports load and selection events to an
 * ETAPickerListener. Each inflated item layout is wrapped in a TimeViewHolder whose single text
 * view shows the string as it is, and that string also serves as the item's content description.
 * Focusing a list item hides the ETATimePicker's list subtree from accessibility services.
 */
package com.dornerel.mcommerce.android.adapters

import android.view.View
import android.widget.ListView
import android.widget.TextView
import com.dornerel.coreui.customviews.ListPicker.ListPickerView
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.customviews.ETATimePicker

class ETATimePickerAdapter(
    private val timePicker: ETATimePicker,
    private val listener: ETAPickerListener
) : ListPickerView.ListPickerHandler<String> {

    override fun onItemsLoaded() {
        listener.onTimePickerLoaded()
    }

    /**
     * Null selections are ignored, and the index is not passed on; the listener receives only the
     * string.
     */
    override fun onItemSelected(selectedItem: String?, index: Int) {
        selectedItem?.let {
            listener.onTimePickerItemSelected(selectedItem)
        }
    }

    class TimeViewHolder(val itemView: View, val timeTextView: TextView) :
        ListPickerView.ViewHolder(itemView)

    override fun onCreateViewHolder(itemView: View): ListPickerView.ViewHolder? {
        val timeTextView = itemView.findViewById(R.id.timeTv) as TextView
        return TimeViewHolder(itemView, timeTextView)
    }

    override fun bindItem(viewHolder: ListPickerView.ViewHolder, item: String, position: Int) {
        val viewHolder = viewHolder as TimeViewHolder
        viewHolder.timeTextView.text = item
    }

    override fun isAccessibilityEnabled() = false
    override fun getContentDescriptionByItem(item: String): String? {
        return item
    }

    override fun getItemLayout() = R.layout.manual_eta_time_picker_item
    override fun onListItemFocused() {
        timePicker.listView.importantForAccessibility = ListView.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
    }

}
