/*
 * A row of step indicators: a RecyclerView inside an inflated layout shows stepsCount items, the
 * item at currentStep uses selectedIndicator and the rest use defaultIndicator. Setting either
 * count property forwards the value to the inner adapter, which refreshes the whole list or only
 * the affected rows. Setting stepsCount also resets currentStep to 0.
 */
package com.dornerel.coreui.customviews

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dornerel.coreui.R
import com.dornerel.coreui.customviews.carousel.utils.ListDecoration
import com.dornerel.coreui.databinding.CoreUiStepProgressItemBinding
import kotlin.properties.Delegates

class StepProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    private var adapter: StepsAdapter? = null

    /**
     * The observer runs on every assignment, even when the value is unchanged.
     */
    var currentStep: Int by Delegates.observable(0) { _, _, value ->
        updateCurrentStep(value)
    }

    var stepsCount: Int by Delegates.observable(0) { _, _, value ->
        updateStepsCount(value)
    }

    /**
     * Replacing a drawable does not rebind existing rows; the new one appears only when rows
     * rebind, for example after stepsCount or currentStep changes.
     */
    var selectedIndicator: Drawable? = AppCompatResources.getDrawable(
        context,
        R.drawable.core_ui_step_progress_selected_bg
    )

    var defaultIndicator: Drawable? = AppCompatResources.getDrawable(
        context,
        R.drawable.core_ui_step_progress_default_bg
    )

    init {
        // This must run first so that findViewById in setAdapter can find stepsRecyclerView.
        setupLayout()
        setAdapter()
    }

    private fun setupLayout(): View {
        return LayoutInflater.from(context)
            .inflate(R.layout.core_ui_step_progress_view, this, true)
    }

    private fun setAdapter() {
        // Each lookup is null-checked; if the layout lacks the id, the adapter is created but
        // attached nowhere.
        findViewById<RecyclerView>(R.id.stepsRecyclerView)?.addItemDecoration(
            ListDecoration(R.dimen.margin_6, 0)
        )
        adapter = StepsAdapter()
        // With no item animator, selection changes swap drawables directly instead of cross-fading
        // rows.
        findViewById<RecyclerView>(R.id.stepsRecyclerView)?.itemAnimator = null
        findViewById<RecyclerView>(R.id.stepsRecyclerView)?.adapter = adapter

    }

    private fun updateStepsCount(value: Int) {
        adapter?.stepsCount = value
        // The reset goes through the observable, so with 5 steps and step 3 selected, setting
        // stepsCount to 4 highlights row 0.
        currentStep = 0
    }

    private fun updateCurrentStep(value: Int) {
        adapter?.selectedPosition = value
    }

    inner class StepsAdapter : RecyclerView.Adapter<StepsAdapter.StepViewHolder>() {

        var stepsCount: Int by Delegates.observable(0) { _, _, _ ->
            notifyDataSetChanged()
        }
        /**
         * Both the old and the new row are rebound so the previous highlight clears; for example,
         * 1 to 3 rebinds rows 1 and 3.
         */
        var selectedPosition: Int by Delegates.observable(0) { _, old, new ->
            notifyItemChanged(old)
            notifyItemChanged(new)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StepViewHolder {
            val binding: CoreUiStepProgressItemBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.core_ui_step_progress_item,
                    parent,
                    false
                )
            return StepViewHolder(binding)
        }

        override fun onBindViewHolder(holder: StepViewHolder, position: Int) {
            holder.onBind()
        }

        override fun getItemCount(): Int {
            return stepsCount
        }

        inner class StepViewHolder(private val binding: CoreUiStepProgressItemBinding) :
            RecyclerView.ViewHolder(binding.root) {
            fun onBind() {
                binding.indicator.setImageDrawable(
                    if (bindingAdapterPosition == selectedPosition) {
                        selectedIndicator
                    } else {
                        defaultIndicator
                    }
                )
            }
        }
    }

    companion object {
        private const val TAG = "StepProgressView"
    }
}
