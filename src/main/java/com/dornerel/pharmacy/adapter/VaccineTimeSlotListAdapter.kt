/*
 * Shows vaccination time slots as a RecyclerView list of buttons and reports taps to a listener.
 * setData stores a copy of the data in an observed property, and each assignment passes the old
 * and new lists to autoNotify with equality as the item comparison. Each row's binding gets the
 * time model, its position and the shared view model. The button's selected state mirrors the
 * model's isSelected flag.
 */
package com.dornerel.pharmacy.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView

import com.dornerel.coreui.adapter.BindableAdapter
import com.dornerel.coreui.customviews.carousel.utils.autoNotify
import com.dornerel.pharmacy.databinding.VaccineTimeSlotBinding
import com.dornerel.pharmacy.model.VaccinationTimeModel
import com.dornerel.pharmacy.viewmodel.VaccineSchedulerViewModel

import kotlin.properties.Delegates

class VaccineTimeSlotListAdapter(
    private val listener: TimeSlotSelected,
    private val vaccineSchedulerViewModel: VaccineSchedulerViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), BindableAdapter<List<VaccinationTimeModel>> {

    var vaccinationTimeSlotList: List<VaccinationTimeModel> by Delegates.observable(emptyList()) { _, old, new ->
        autoNotify(old, new) { old, new -> old == new }
    }
    override fun setData(data: List<VaccinationTimeModel>) {
        // Copies the input so the stored list is a separate instance from the caller's and cannot
        // change underneath the adapter.
        vaccinationTimeSlotList = ArrayList(data)
    }

    interface TimeSlotSelected {
        fun onItemClick(vaccinationTimeModel: VaccinationTimeModel, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VaccineViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        return VaccineViewHolder(VaccineTimeSlotBinding.inflate(layoutInflater, parent, false))

    }

    /**
     * The cast holds because onCreateViewHolder only ever builds a VaccineViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as VaccineViewHolder).bind(
            vaccinationTimeSlotList[position], position, listener, vaccineSchedulerViewModel
        )
    }


    override fun getItemCount(): Int {
        return vaccinationTimeSlotList.size
    }

    class VaccineViewHolder(private val binding: VaccineTimeSlotBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            vaccinationTimeModel: VaccinationTimeModel,
            position: Int,
            listener: TimeSlotSelected?,
            vaccineSchedulerViewModel: VaccineSchedulerViewModel
        ) {
            binding.vaccineSchedulerViewModel = vaccineSchedulerViewModel
            binding.vaccineTimeSlotModel = vaccinationTimeModel
            binding.position = position
            val constraintLayout: AppCompatButton = binding.itemParentLayout
            constraintLayout.isSelected = vaccinationTimeModel.isSelected

            binding.itemParentLayout.setOnClickListener {
                // Reads the position at click time because the bound position goes stale when
                // items move; NO_POSITION means the row is leaving the list.
                val currentPosition = adapterPosition
                if (currentPosition != RecyclerView.NO_POSITION) {
                    listener?.onItemClick(vaccinationTimeModel, currentPosition)
                }
            }
            // Applies the bound variables now rather than on the next frame, so a recycled row
            // does not briefly show the previous slot.
            binding.executePendingBindings()
        }
    }
}
