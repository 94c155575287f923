/*
 * Feeds OrderSlotDate items to a ListPickerView and passes load and selection events on to an
 * OrderInfoPickerListener. The picker calls onCreateViewHolder with each inflated item layout,
 * then bindItem, which casts the holder to DateViewHolder and fills the day and date text views.
 * When a list item gets focus, the paired TimePicker's list and its children are hidden from
 * accessibility services.
 */
package com.dornerel.mcommerce.android.adapters

import android.annotation.SuppressLint
import android.view.View
import android.widget.ListView
import android.widget.TextView
import com.dornerel.coreui.customviews.ListPicker.ListPickerView
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.customviews.TimePicker
import com.dornerel.mcommerce.android.model.slot.OrderSlotDate
import com.dornerel.mcommerce.android.util.Features

class DatePickerAdapter(
    private val timePicker: TimePicker,
    private val listener: OrderInfoPickerListener
) : ListPickerView.ListPickerHandler<OrderSlotDate> {

    override fun onItemsLoaded() {
        listener.onDatePickerLoaded()
    }

    /**
     * A null selection is dropped, so the listener only receives a non-null date together with its
     * index.
     */
    override fun onItemSelected(selectedItem: OrderSlotDate?, index: Int) {
        selectedItem?.let {
            listener.onDatePickerItemSelected(selectedItem, index)
        }
    }

    class DateViewHolder(val itemView: View, val dayTextView: TextView, val dateTextView: TextView) :
        ListPickerView.ViewHolder(itemView)

    override fun onCreateViewHolder(itemView: View): ListPickerView.ViewHolder? {
        val dayTextView = itemView.findViewById(R.id.dayTv) as TextView
        val dateTextView = itemView.findViewById(R.id.dateTv) as TextView
        return DateViewHolder(itemView, dayTextView, dateTextView)
    }

    override fun bindItem(viewHolder: ListPickerView.ViewHolder, item: OrderSlotDate, position: Int) {
        // The cast expects the holder made by onCreateViewHolder above; any other ViewHolder type
        // throws ClassCastException.
        val viewHolder = viewHolder as DateViewHolder
        viewHolder.bindView(item)
    }

    override fun isAccessibilityEnabled() = false
    override fun getContentDescriptionByItem(item: OrderSlotDate): String? {
        return item.day + " " + item.date
    }

    override fun getItemLayout() = R.layout.order_info_date_picker_item

    override fun onListItemFocused() {
        timePicker.listView.importantForAccessibility = ListView.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
    }

    @SuppressLint("SetTextI18n")
    fun DateViewHolder.bindView(item: OrderSlotDate) {
        // Days with possibly expiring items get a "* " prefix
        dayTextView.text =
            (if (!Features.WYSIWYG1B && item.possibleExpiryItems) "* " else "") + item.day
        dateTextView.text = item.date
    }
}
