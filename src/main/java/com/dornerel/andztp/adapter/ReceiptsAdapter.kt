/*
 * Lists receipts in a RecyclerView using data binding. The row layout id given to the constructor
 * doubles as the view type, so onCreateViewHolder inflates exactly that layout for every row. Each
 * holder binds its Receipt and the one GetAllReceiptsViewModel shared by all rows, then runs the
 * bindings at once. setReceipts must be called before rows appear; until then the count is zero.
 */
package com.dornerel.andztp.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.dornerel.andztp.BR
import com.dornerel.andztp.model.Receipt
import com.dornerel.andztp.viewmodel.GetAllReceiptsViewModel

class ReceiptsAdapter
    (private val layoutId: Int, private val viewModel: GetAllReceiptsViewModel) : RecyclerView.Adapter<ReceiptsAdapter.ReceiptViewHolder>() {

    private var receipts: List<Receipt>? = null

    override fun getItemCount(): Int {
        return if (receipts != null) receipts!!.size else 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReceiptViewHolder {
        val binding: ViewDataBinding = DataBindingUtil
            .inflate(LayoutInflater.from(parent.context), viewType, parent, false)
        return ReceiptViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ReceiptViewHolder, position: Int) {
        val obj = getObjForPosition(position)
        if (obj != null) {
            holder.bind(obj)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return layoutId
    }

    private fun getObjForPosition(position: Int): Receipt? {
        return if (receipts != null) {
            receipts!![position]
        } else null
    }

    fun setReceipts(receipts: List<Receipt>) {
        this.receipts = receipts
    }

    inner class ReceiptViewHolder

    constructor(private val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

        // executePendingBindings applies the values immediately, so a recycled row does not keep
        // the previous receipt's data until the next frame.
        fun bind(obj: Receipt) {
            binding.setVariable(BR.receipt, obj)
            binding.setVariable(BR.vm, viewModel)
            binding.executePendingBindings()
        }
    }

}
