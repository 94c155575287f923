package com.dornerel.pharmacy.adapter

import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

/** A tap on a store row selects that store. */
class StoreItemClickListener(private val holder: StoreListAdapter.StoreViewHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.binding.store?.let { holder.binding.viewModel?.storeSelected(it) }
    }
}

/** The search key of the header's search field looks up the zip code or address typed. */
class MapHeaderEditorActionListener(private val holder: StoreListAdapter.MapHeaderViewHolder) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE || event?.keyCode == KeyEvent.KEYCODE_ENTER) {
            if (event == null || event.action == KeyEvent.ACTION_DOWN) {
                (holder.bindingAdapter as? StoreListAdapter)?.storeLocatorViewModel?.requestStores(v.text.toString().trim())
            }
            return true
        }
        return false
    }
}
