/*
 * Renders a list of Tender objects as data-bound RecyclerView rows in one caller-chosen layout.
 * getItemViewType returns that layout id for every position, and onCreateViewHolder inflates it.
 * Each holder sets the layout's tender variable and executes the binding straight away.
 */
package com.dornerel.andztp.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.dornerel.andztp.BR
import com.dornerel.andztp.model.Tender

class TenderAdapter(private val layoutId: Int) : RecyclerView.Adapter<TenderAdapter.TenderViewHolder>() {

    private var tenders: List<Tender>? = null

    override fun getItemCount(): Int {
        return if (tenders != null) tenders!!.size else 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TenderViewHolder {
        val binding: ViewDataBinding = DataBindingUtil
            .inflate(LayoutInflater.from(parent.context), viewType, parent, false)
        return TenderViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TenderViewHolder, position: Int) {
        val obj = getObjForPosition(position)
        if (obj != null) {
            holder.bind(obj)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return layoutId
    }

    /**
     * Returns null when no list has been set, but getItemCount is zero then, so onBindViewHolder
     * is not reached with a null list.
     */
    private fun getObjForPosition(position: Int): Tender? {
        return if (tenders != null) {
            tenders!![position]
        } else null
    }

    /**
     * Keeps the reference as given; the adapter sends no change notification itself.
     */
    fun setTenders(tenders: List<Tender>) {
        this.tenders = tenders
    }

    inner class TenderViewHolder

    constructor(private val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(obj: Tender) {
            binding.setVariable(BR.tender, obj)
            binding.executePendingBindings()
        }
    }
}
