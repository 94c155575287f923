/*
 * Shows the minute options of an arrival-time picker in a RecyclerView, binding each ETADataObject
 * into an EtaMinuteItemBinding. A tap on an item's select button first reports the item to the
 * MinutesItemSelected listener. It then sets isSelected on the shared list in place, so selection
 * state lives on the data objects and not in the adapter, and rebinds every row. Each bind also
 * installs an accessibility delegate on the item container. The delegate announces either the
 * selected text or the item's 1-based position out of the list size.
 */
package com.dornerel.fulfillment.dugarrival.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.recyclerview.widget.RecyclerView
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.dornerel.fulfillment.R
import com.dornerel.fulfillment.databinding.EtaMinuteItemBinding
import com.dornerel.fulfillment.dugarrival.model.ETADataObject

class ETAMinutesAdapter(
    private val listener: MinutesItemSelected,
    private var etaMinutesList: MutableList<ETADataObject>
)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Only one view type exists, so every holder is an ETAViewHolder; the row is inflated
     * unattached because RecyclerView attaches it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ETAViewHolder {
        return ETAViewHolder(
            EtaMinuteItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    inner class ETAViewHolder(val binding: EtaMinuteItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The delegate and click handler are replaced on every bind, so a recycled holder always
         * refers to the object at its current position.
         */
        fun bind(etaDataObject: ETADataObject) {
            binding.item = etaDataObject
            ViewCompat.setAccessibilityDelegate(binding.minItemContainer,object : AccessibilityDelegateCompat() {
                override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    // Passing ACTION_CLICK with a label replaces the spoken name of the click
                    // action for this row.
                    var editTextAccessibilityAction = AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                        AccessibilityNodeInfoCompat.ACTION_CLICK,
                        host.resources.getText(R.string.choose_your_arrival_time)
                    )
                    info.addAction(editTextAccessibilityAction)
                    if (etaDataObject.isSelected) {
                        var text = host.resources.getString(R.string.selected_min,host.resources.getText(R.string.selected_text),etaDataObject.selectedEtaText)
                        info.setContentDescription(text)
                    } else {
                        // The item is found with indexOf, so with equal objects the first match
                        // gives the position; for the third of five rows, itemNumber is 2 and the
                        // strings receive "3" and "5".
                        var itemNumber = etaMinutesList.indexOf(etaDataObject)
                        val contentDescriptionStringRes =
                            host.resources.getString(R.string.radio_btn_group_text, (itemNumber+1).toString(), etaMinutesList.size.toString())
                        var text = host.resources.getString(R.string.selected_min,contentDescriptionStringRes,etaDataObject.selectedEtaText)
                        info.setContentDescription(text)
                    }
                }
            })
            InstrumentationCallbacks.setOnClickListenerCalled(binding.btnMinSelect) {
                itemUpdate(etaDataObject)
            }
            binding.executePendingBindings()
        }
    }
    /**
     * The listener is told before the flags change, so the clicked item still has its old
     * isSelected value when the listener receives it.
     */
    private fun itemUpdate(etaDataObject: ETADataObject) {
        listener?.onItemMinuteClick(etaDataObject)
        // Mark only the clicked item as selected
        etaMinutesList.map {
            // Selection is matched by selectedEtaText and not by identity, so two items with the
            // same text would both end up selected.
            it.isSelected = etaDataObject.selectedEtaText == it.selectedEtaText
        }
        // A full refresh redraws both the old and the new selection and rebuilds each row's
        // accessibility description.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return etaMinutesList.size
    }

    override
    fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates only ETAViewHolder instances.
        val etaViewHolder = holder as ETAViewHolder
        etaViewHolder.bind(etaMinutesList[position])
    }

    interface MinutesItemSelected {
        fun onItemMinuteClick(etaDataObject: ETADataObject)
    }
}
