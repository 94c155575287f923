package com.obrelia.util.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class RecyclerViewWithEmptyView : RecyclerView {
    private var emptyView: View? = null

    // Shows the empty view instead of the list while the adapter has no items
    private val emptyObserver = object : RecyclerView.AdapterDataObserver() {
        // This does nothing until both an adapter and an empty view are set. Only full data-set
        // changes and range insertions or removals reach it.
        override fun onChanged() {
            val currentAdapter = this@RecyclerViewWithEmptyView.adapter
            val currentEmptyView = emptyView
            if (currentAdapter != null && currentEmptyView != null) {
                if (currentAdapter.itemCount == 0) {
                    currentEmptyView.visibility = View.VISIBLE
                    this@RecyclerViewWithEmptyView.visibility = View.GONE
                } else {
                    currentEmptyView.visibility = View.GONE
                    this@RecyclerViewWithEmptyView.visibility = View.VISIBLE
                }
            }
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            onChanged()
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            onChanged()
        }
    }

    private var observedAdapter: Adapter<*>? = null

    constructor(context: Context) : super(context) {}

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {}

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {}

    /**
     * Runs the check at once so visibility matches the new adapter. setEmptyView must be called
     * before this, or nothing toggles until the next full change.
     */
    override fun setAdapter(adapter: Adapter<*>?) {
        observedAdapter?.unregisterAdapterDataObserver(emptyObserver)
        super.setAdapter(adapter)
        adapter?.registerAdapterDataObserver(emptyObserver)
        observedAdapter = adapter
        emptyObserver.onChanged()
    }

    fun setEmptyView(emptyView: View) {
        this.emptyView = emptyView
    }
}
