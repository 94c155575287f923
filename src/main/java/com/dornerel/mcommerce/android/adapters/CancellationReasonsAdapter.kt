/*
 * Shows a single-choice list of ReasonItem rows with one checked row. Tapping a row stores its
 * position in selectedOption, whose observer refreshes the previous and new rows so onBind redraws
 * their checked state, and then reports the position to the delegate. setData replaces the rows
 * but leaves selectedOption unchanged.
 */
package com.dornerel.mcommerce.android.adapters

import com.dornerel.coreui.adapter.BindableAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.databinding.ItemCancelReasonBinding
import com.dornerel.mcommerce.android.model.ReasonItem
import kotlin.properties.Delegates

class CancellationReasonsAdapter(private val delegate: OnReasonSelectedDelegate) : RecyclerView.Adapter<CancellationReasonsAdapter.ReasonViewHolder>(), BindableAdapter<List<ReasonItem>> {

    var reasons: MutableList<ReasonItem> = mutableListOf()

    /**
     * Starts at -1, meaning nothing is selected. It refreshes rows only when the new value is a
     * valid index: moving from 0 to 2 in a five-row list rebinds rows 0 and 2, while 5 or -1
     * refreshes nothing.
     */
    var selectedOption: Int by Delegates.observable(-1) { _, oldValue: Int, newValue: Int ->
        if (reasons.count() > newValue && newValue >= 0) {
            notifyItemChanged(oldValue)
            notifyItemChanged(newValue)
        }
    }

    override fun setData(data: List<ReasonItem>) {
        // Clears and refills the same list in place, so the object that reasons refers to never
        // changes.
        reasons.clear()
        reasons.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReasonViewHolder {
        val binding = DataBindingUtil.inflate<ItemCancelReasonBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_cancel_reason,
            parent,
            false
        )
        return ReasonViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ReasonViewHolder, position: Int) {
        holder.onBind(reasons[position])
    }

    override fun getItemCount(): Int = reasons.count()

    inner class ReasonViewHolder constructor(
        private val itemCancelReasonBinding: ItemCancelReasonBinding
    ) : RecyclerView.ViewHolder(itemCancelReasonBinding.root) {

        init {
            itemCancelReasonBinding.root.setOnClickListener {
                // The selection is set before the delegate hears of it, so the delegate already
                // sees the updated selectedOption.
                selectedOption = bindingAdapterPosition
                delegate.onReasonSelected(bindingAdapterPosition)
            }
        }

        fun onBind(reasonItem: ReasonItem) {
            itemCancelReasonBinding.model = reasonItem
            // A row is checked only when its current adapter position equals the stored selection.
            itemCancelReasonBinding.isChecked = bindingAdapterPosition == selectedOption
        }
    }

    interface OnReasonSelectedDelegate {
        fun onReasonSelected(position: Int)
    }
}
