/*
 * Shows the hour options of the arrival-time picker and follows the same pattern as the minutes
 * list. Each ETADataObject is bound into an EtaHourItemBinding. A tap on the whole row reports the
 * item to ItemSelected, marks matching items selected in etaHourList and refreshes every row. The
 * accessibility delegate on layoutHour keeps the default click label. It reads the plain
 * selectedEtaText, wrapped in the hour_selected_text string when the item is selected. etaHourList
 * is public and mutable, and getItemCount and binding read it directly.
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
import com.dornerel.fulfillment.databinding.EtaHourItemBinding
import com.dornerel.fulfillment.dugarrival.model.ETADataObject

class ETAPickerAdapter(
    private val listener: ItemSelected,
    var etaHourList: MutableList<ETADataObject>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ETAViewHolder {
        return ETAViewHolder(
            EtaHourItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    inner class ETAViewHolder(val binding: EtaHourItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The listener is passed in on each bind rather than read from the adapter field.
         */
        fun bind(etaDataObject: ETADataObject, listener: ItemSelected?) {
            binding.item = etaDataObject
            ViewCompat.setAccessibilityDelegate(binding.layoutHour,object: AccessibilityDelegateCompat(){
                override fun onInitializeAccessibilityNodeInfo(
                    host: View,
                    info: AccessibilityNodeInfoCompat
                ) {
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    // A null label keeps the system's default wording for the click action while
                    // still exposing it.
                    var editTextAccessibilityAction = AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                        AccessibilityNodeInfoCompat.ACTION_CLICK,
                        null
                    )
                    info.addAction(editTextAccessibilityAction)
                    if (etaDataObject.isSelected) {
                        var contentDescription = host.resources.getString(R.string.hour_selected_text,etaDataObject.selectedEtaText)
                        info.setContentDescription(contentDescription)
                    } else {
                        info.setContentDescription(etaDataObject.selectedEtaText)
                    }
                }
            })
            // The root view is the click target here, unlike the minutes list, which listens only
            // on its select button.
            InstrumentationCallbacks.setOnClickListenerCalled(binding.root) {
                listener?.onItemHourClick(etaDataObject)
                // Mark only the clicked item as selected
                etaHourList.map {
                    // Items are matched by selectedEtaText, so every item sharing the clicked text
                    // becomes selected and all others are cleared.
                    it.isSelected = etaDataObject.selectedEtaText == it.selectedEtaText
                }
                // Rebinding everything refreshes both the visual state and the content
                // descriptions built in the delegate above.
                notifyDataSetChanged()
            }
            binding.executePendingBindings()
        }
    }

    override fun getItemCount(): Int {
        return etaHourList.size
    }

    override
    fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val etaViewHolder = holder as ETAViewHolder
        // The cast holds because onCreateViewHolder only produces ETAViewHolder instances.
        etaViewHolder.bind(etaHourList[position], listener)
    }

    interface ItemSelected {
        fun onItemHourClick(etaDataObject: ETADataObject)
    }
}
