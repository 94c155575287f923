/*
 * A bottom sheet that lets the user choose between all stations and brand stations. It shares
 * SelectGasStationViewModel with its parent fragment. getInstance hands the view model in, or
 * onCreate fetches it from the parent's store, and it must be set before onViewCreated reads
 * selectedFilter. Radio changes, reset and restoring the saved choice all go through
 * enableStationFilter, which swaps the two label colors and sets the count shown on the binding.
 * Only the show-result button sends the checked id back to the view model before dismissing.
 */
package com.gg.uma.feature.reward.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.gg.uma.base.listener.OnClick
import com.gg.uma.feature.reward.gasstation.viewmodel.SelectGasStationViewModel
import com.gg.uma.feature.reward.gasstation.viewmodel.SelectGasStationViewModelFactory
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.databinding.FragmentStoreRefineBinding

class StoreRefineDialogFragment : BottomSheetDialogFragment(), OnClick<Any>,
    RadioGroup.OnCheckedChangeListener {

    /**
     * Supplies the previously applied choice through selectedFilter and the full station list used
     * for the counts.
     */
    private lateinit var viewModel: SelectGasStationViewModel
    /**
     * Set in onCreateView. Its listener variable routes layout clicks to onClick(view, dataModel).
     */
    var binding: FragmentStoreRefineBinding? = null

    override fun onClick(dataModel: Any, pos: Int, tag: String, view: View?) {}

    companion object {

        private val TAG = StoreRefineDialogFragment::class.java.simpleName

        fun getInstance(viewmodel: SelectGasStationViewModel): StoreRefineDialogFragment {
            val fragment = StoreRefineDialogFragment()
            // New instances come from here; one the system rebuilds gets viewModel in onCreate.
            fragment.viewModel = viewmodel
            return fragment
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rebuilt by the system (e.g. after rotation): the view model is the one the parent
        // fragment keeps in its store.
        if (!::viewModel.isInitialized) {
            viewModel = ViewModelProvider(requireParentFragment().viewModelStore, SelectGasStationViewModelFactory(requireActivity().application))
                .get(SelectGasStationViewModel::class.java)
        }

        // setStyle has to run before onCreateDialog builds the dialog, which is why it sits in
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentStoreRefineBinding.inflate(inflater, container, false)
        // The fragment listens to the radio group itself, so each checked change recolors the
        // labels and recounts.
        binding?.rbgFilter?.setOnCheckedChangeListener(this)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let {
            it.listener = this
            it.brand = "tomthumb".capitalize()
            // Restores the last applied choice. Any other value leaves the group as the layout
            // sets it and skips the recolor.
            when(viewModel.selectedFilter) {
                R.id.all_stations -> {
                    it.rbgFilter.check(R.id.all_stations)
                    enableStationFilter(true)
                }
                R.id.brand_stations -> {
                    it.rbgFilter.check(R.id.brand_stations)
                    enableStationFilter(false)
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast holds because BottomSheetDialogFragment builds a BottomSheetDialog.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setContentView(R.layout.fragment_rewards_detail)

        // Open the bottom sheet fully expanded
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as? BottomSheetDialog ?: return@setOnShowListener
            // The container is looked up by the material library's own sheet id. If it is not
            // found, the sheet keeps its default state.
            val bottomSheet : FrameLayout? = bottomSheetDialog.findViewById(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(it)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    override fun onClick(view: View, dataModel: Any?) {
        when(view.id) {
            // Closing only dismisses, and the radio choice is not sent to the view model.
            com.dornerel.fulfillment.R.id.btn_close -> {
                dismiss()
            }
            R.id.ll_reset -> {
                // Reset changes only the local radio group and count. Nothing reaches the view
                // model until show result is tapped.
                binding?.rbgFilter?.check(R.id.all_stations)
                enableStationFilter(true)
            }
            R.id.btn_show_result -> {
                // RadioGroup gives -1 when nothing is checked, so null is passed only when the
                // binding is absent. dismissAllowingStateLoss lets the sheet close even after
                // state has been saved.
                viewModel.onClick(view, binding?.rbgFilter?.checkedRadioButtonId)
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when(checkedId) {
            R.id.all_stations -> {
                // all stations
                enableStationFilter(true)
            }
            // Brand Stations
            R.id.brand_stations -> enableStationFilter(false)
        }
    }

    private fun enableStationFilter(isAllEnabled: Boolean) {
        binding?.run {
            // The active option gets uma_primary_1 and the other gets uma_primary_2.
            allStations.setTextColor(ContextCompat.getColor(requireContext(), if(isAllEnabled) com.dornerel.andztp.R.color.uma_primary_1 else com.dornerel.andztp.R.color.uma_primary_2))
            brandStations.setTextColor(ContextCompat.getColor(requireContext(), if(isAllEnabled) com.dornerel.andztp.R.color.uma_primary_2 else com.dornerel.andztp.R.color.uma_primary_1))
            // For all stations the count is the whole list. For brand stations it counts only the
            // non-partner entries. For example, 10 stations with 3 partners shows 10 or 7.
            count = viewModel.stationNonFilteredDataList.run { if(isAllEnabled) size else filter { !it.isPartnerStation }.count() }
        }
    }
}
