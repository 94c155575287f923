/*
 * Wraps a ListView in a FrameLayout and lets a ListPickerHandler supply the row layout, view
 * holders, binding, descriptions and callbacks. setItems copies the list, resets the selection,
 * refreshes the adapter, tells the handler and then scrolls to the chosen item and selects it.
 * After that, a tap or a scroll that comes to rest calls select, which reports a position to the
 * handler only when it differs from the last one reported. Rows stay blank placeholders until a
 * handler is set.
 */
package com.dornerel.coreui.customviews.ListPicker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.AbsListView
import android.widget.BaseAdapter
import android.widget.FrameLayout
import android.widget.ListView

/**
 * Scrolling list to pick one item from: the item that comes to rest at the middle of the list, or
 * a tapped one, is selected. The [ListPickerHandler] makes and fills the rows and hears the
 * choices.
 */
open class ListPickerView<T>(context: Context?, attrs: AttributeSet?) : FrameLayout(context!!, attrs) {

    /**
     * Dividers and the scroll bar are off, so rows sit edge to edge.
     */
    val listView: ListView = ListView(context).apply {
        divider = null
        isVerticalScrollBarEnabled = false
    }
    private var items: List<T> = emptyList()
    private var handler: ListPickerHandler<T>? = null
    /**
     * -1 means nothing has been reported yet; select compares against this value to avoid
     * reporting the same position twice in a row.
     */
    private var selectedIndex = -1

    private val adapter = object : BaseAdapter() {
        override fun getCount() = items.size

        override fun getItem(position: Int): T = items[position]

        override fun getItemId(position: Int) = position.toLong()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // With no handler yet there is no layout to inflate, so the old row or an empty View
            // is returned.
            val pickerHandler = handler ?: return convertView ?: View(parent.context)
            // A placeholder row made before the handler came has no holder tag and is not reused.
            val view = convertView?.takeIf { it.tag != null } ?: LayoutInflater.from(parent.context)
                .inflate(pickerHandler.getItemLayout(), parent, false)
                .also { it.tag = pickerHandler.onCreateViewHolder(it) }
            (view.tag as? ViewHolder)?.let { pickerHandler.bindItem(it, items[position], position) }
            // If onCreateViewHolder returns null, the tag stays null, the row is left unbound and
            // it is inflated again the next time.
            view.contentDescription = pickerHandler.getContentDescriptionByItem(items[position])
            view.importantForAccessibility =
                if (pickerHandler.isAccessibilityEnabled()) IMPORTANT_FOR_ACCESSIBILITY_YES else IMPORTANT_FOR_ACCESSIBILITY_AUTO
            return view
        }
    }

    init {
        addView(listView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        listView.adapter = adapter
        listView.setOnItemClickListener { _, _, position, _ ->
            listView.smoothScrollToPositionFromTop(position, centerOffset())
            select(position)
        }
        listView.setOnScrollListener(object : AbsListView.OnScrollListener {
            override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) select(middlePosition())
            }

            override fun onScroll(view: AbsListView, first: Int, visible: Int, total: Int) {}
        })
    }

    fun setListPickerHandler(handler: ListPickerHandler<T>) {
        this.handler = handler
        adapter.notifyDataSetChanged()
    }

    /** Shows [items] from the one at [selected] (the first when there is none) and selects it. */
    @JvmOverloads
    fun setItems(items: List<T>, selected: Int = 0) {
        this.items = items.toList()
        // The reset makes the starting item be reported again even when its index matches the last
        // selection.
        selectedIndex = -1
        adapter.notifyDataSetChanged()
        handler?.onItemsLoaded()
        // A selected index of 7 in a list of 5 falls back to 0; an empty list is scrolled to 0,
        // but nothing is selected.
        val at = selected.takeIf { it in this.items.indices } ?: 0
        listView.setSelection(at)
        if (this.items.isNotEmpty()) select(at)
    }

    private fun select(position: Int) {
        if (position !in items.indices || position == selectedIndex) return
        selectedIndex = position
        handler?.onItemSelected(items[position], position)
    }

    private fun middlePosition(): Int {
        // Returns the laid-out row that spans the vertical middle: with height 300 the middle is
        // 150, and child 2 spanning 120 to 180 with first visible position 10 gives 12. If no row
        // spans it, the first visible position is used.
        val middle = listView.height / 2
        for (i in 0 until listView.childCount) {
            val child = listView.getChildAt(i)
            if (child.top <= middle && child.bottom >= middle) return listView.firstVisiblePosition + i
        }
        return listView.firstVisiblePosition
    }

    /**
     * The top offset that centres a row as tall as the first child: height 300 with rows of 60
     * gives 120; with no child it is half the height.
     */
    private fun centerOffset(): Int = (listView.height - (listView.getChildAt(0)?.height ?: 0)) / 2

    override fun onRequestSendAccessibilityEvent(child: View, event: AccessibilityEvent): Boolean {
        // The handler hears each time a row gains accessibility focus, and the event is then
        // passed on as usual.
        if (event.eventType == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) handler?.onListItemFocused()
        return super.onRequestSendAccessibilityEvent(child, event)
    }

    /** Holds the views of one row; made by [ListPickerHandler.onCreateViewHolder]. */
    open class ViewHolder(itemView: View)

    /**
     * getItemLayout and onCreateViewHolder are called once for each newly inflated row; bindItem,
     * getContentDescriptionByItem and isAccessibilityEnabled are called on each getView once a
     * handler is set.
     */
    interface ListPickerHandler<T> {
        fun onItemsLoaded()
        fun onItemSelected(selectedItem: T?, index: Int)
        fun getItemLayout(): Int
        fun onCreateViewHolder(itemView: View): ViewHolder?
        fun bindItem(viewHolder: ListPickerView.ViewHolder, item: T, position: Int)
        fun isAccessibilityEnabled(): Boolean
        fun getContentDescriptionByItem(item: T): String?
        fun onListItemFocused()
    }
}
