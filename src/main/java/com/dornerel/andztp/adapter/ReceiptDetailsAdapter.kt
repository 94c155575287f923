/*
 * Shows receipt items in a RecyclerView grouped by department, with a header only on the first row
 * of each group. setItems sorts the incoming list by department so that equal departments sit next
 * to each other. bind then compares each row with the one before it to decide whether its header
 * shows. Each row also gets the shared ReceiptDetailsViewModel, and departmentsList collects the
 * departments whose header has been bound.
 */
package com.dornerel.andztp.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.dornerel.andztp.BR
import com.dornerel.andztp.model.Item
import com.dornerel.andztp.viewmodel.ReceiptDetailsViewModel

import java.util.Collections
import java.util.Comparator

class ReceiptDetailsAdapter
    (private val layoutId: Int, private val viewModel: ReceiptDetailsViewModel) : RecyclerView.Adapter<ReceiptDetailsAdapter.ReceiptDetailItemViewHolder>() {

    private var items: List<Item>? = null
    private val departmentsList: MutableList<String>? = ArrayList()

    override fun getItemCount(): Int {
        return if (items != null) items!!.size else 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReceiptDetailItemViewHolder {
        val binding: ViewDataBinding = DataBindingUtil
            .inflate(LayoutInflater.from(parent.context), viewType, parent, false)
        return ReceiptDetailItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ReceiptDetailItemViewHolder, position: Int) {
        val obj = getObjForPosition(position)
        if (obj != null) {
            holder.bind(obj, position)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return layoutId
    }

    private fun getObjForPosition(position: Int): Item? {
        return if (items != null) {
            items!![position]
        } else null
    }

    // The list passed in is sorted in place, so it must be mutable at runtime; no change
    // notification is sent here.
    fun setItems(items: List<Item>) {
        this.items = items
        Collections.sort(items, DepartmentComparator())

        // Cleared so that departments are recorded afresh as the new list is bound.
        departmentsList?.clear()
    }

    inner class ReceiptDetailItemViewHolder

    constructor(private val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(obj: Item, position: Int) {
            // Only the first item of each department shows the department header
            val previous = if (position > 0) getObjForPosition(position - 1) else null
            // For example, departments [B, A, null, A] sort to [null, A, A, B]. Position 0 shows a
            // header, and position 1 shows one because the previous department is null. Position 2
            // hides it, and position 3 shows it. An item with a null department always shows a
            // header.
            if (obj.department != null && previous?.department == obj.department) {
                binding.setVariable(BR.showHeader, false)
            } else {
                obj.department?.let { dept -> departmentsList?.let { if (!it.contains(dept)) it.add(dept) } }
                binding.setVariable(BR.showHeader, true)
            }
            binding.setVariable(BR.receiptItem, obj)
            binding.setVariable(BR.vm, viewModel)
            binding.executePendingBindings()
        }
    }

    // Orders items by department name with String.compareTo; a missing department on either
    // item is compared as an empty string.
    class DepartmentComparator : Comparator<Item> {
        /**
         * A null item, not just a null department, also falls back to the empty string, so it
         * sorts among items without a department.
         */
        override fun compare(o1: Item?, o2: Item?): Int {
            val department = o1?.department ?: ""
            return department.compareTo(o2?.department ?: "")
        }
    }
}
