/*
 * A RecyclerView adapter that shows a list of requirement strings, one data-bound row each.
 * Callers feed it through either setData overload, and each new list replaces the old one and is
 * handed to autoNotify.
 */
package com.dornerel.pharmacy.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dornerel.coreui.adapter.BindableAdapter
import com.dornerel.coreui.customviews.carousel.utils.autoNotify
import com.dornerel.pharmacy.databinding.RequirementsItemBinding
import kotlin.properties.Delegates

class RequirementsListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), BindableAdapter<Any?> {

    /**
     * Each assignment passes the old and new lists to autoNotify, which compares rows by string
     * equality.
     */
    private var requirementsList: List<String> by Delegates.observable(emptyList()) { _, old, new ->
        autoNotify(old, new) { o, n -> o == n }
    }

    /**
     * The unchecked cast throws at once on null or a non-list; element types are only checked when
     * a row is bound. The cast result selects the typed overload below, not this method.
     */
    override fun setData(data: Any?) = setData(data as List<String>)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = RequirementsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RequirementsViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return requirementsList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as RequirementsViewHolder).bind(requirementsList[position])
    }

    fun setData(data: List<String>) {
        requirementsList = data
    }

    class RequirementsViewHolder(val binding: RequirementsItemBinding)
        : RecyclerView.ViewHolder(binding.root) {

        /**
         * executePendingBindings applies the new text immediately rather than on the next frame.
         */
        fun bind(requirement: String) {
            binding.requirement = requirement
            binding.executePendingBindings()
        }
    }
}
