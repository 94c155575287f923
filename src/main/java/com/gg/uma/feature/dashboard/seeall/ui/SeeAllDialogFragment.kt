/*
 * Shows a bottom sheet of deals for one tab. onCreate builds the view model and stores the tab
 * name taken from the arguments. onViewCreated asks the view model for deals of the type named by
 * the "data_model" argument and binds it to the layout. Observers tied to the view lifecycle push
 * each list model into the binding, and on the offer-details action they close the sheet and open
 * that offer through MainActivity. The view model must exist before onViewCreated runs, which
 * onCreate arranges by calling initViewModel first.
 */
package com.gg.uma.feature.dashboard.seeall.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.lifecycle.ViewModelProvider

import com.gg.uma.feature.clip.ui.ClipErrorDialogFactory
import com.gg.uma.feature.dashboard.seeall.viewmodel.SeeAllViewModel
import com.gg.uma.feature.dashboard.seeall.viewmodel.SeeAllViewModelFactory
import com.gg.uma.feature.deals.uimodel.DealUiModel
import com.gg.uma.util.OfferUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.databinding.FragmentSeeAllBinding
import com.dornerel.mcommerce.android.ui.MainActivity

class SeeAllDialogFragment : BottomSheetDialogFragment() {
    private lateinit var seeAllViewModel: SeeAllViewModel
    /**
     * Set in onCreateView; every later access uses safe calls, so code that runs before inflation
     * does nothing.
     */
    var binding: FragmentSeeAllBinding? = null

    companion object {
        private val TAG: String = SeeAllDialogFragment::class.java.simpleName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before onCreateDialog builds the dialog, or the dialog
        // does not use the custom theme.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        initViewModel()
    }

    private fun initViewModel() {
        context?.let {
            // The view model is stored in this fragment's own viewModelStore, so one instance
            // outlives any recreation of the fragment's view.
            seeAllViewModel =
                ViewModelProvider(viewModelStore, SeeAllViewModelFactory(requireContext())).get(
                    SeeAllViewModel::class.java
                )
        }
        // The fragment is the owner here because no view lifecycle exists yet in onCreate; each
        // emission shows a fresh error dialog.
        seeAllViewModel.clipErrorDialogLiveData.observe(this) { _ ->
            ClipErrorDialogFactory.createAndDisplayDialog(requireContext())
        }
        // A missing tab name is stored as an empty string.
        val tabName = arguments?.getString("tab_name") ?: ""
        seeAllViewModel.tabName = tabName
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSeeAllBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if the fragment has no arguments bundle; "WEEKLY_COUPON" is used
        // only when the key is absent.
        val dataModelType = requireArguments().getString("data_model", "WEEKLY_COUPON")
        seeAllViewModel.fetchSeeAllDeals(dataModelType)
        binding?.apply {
            viewmodel = seeAllViewModel
            // The layout's LiveData bindings need a lifecycle owner before they update.
            this.lifecycleOwner = viewLifecycleOwner
            bottomSheetClose.setOnClickListener {
                dismiss()
            }
        }
        observeScreenNavData()
    }

    private fun observeScreenNavData() {
        seeAllViewModel.seeAllBottomSheetListLiveData
            .observe(
                viewLifecycleOwner,
                {
                    // Each emission replaces the whole model bound to the layout.
                    binding?.model = it
                })
        seeAllViewModel.screenNavigationLiveDataObserver
            .observe(
                viewLifecycleOwner
            ) { screenNavigationModel ->
                // 3002: open the offer details screen
                if (screenNavigationModel.screenNavigationAction == 3002) {
                    val dealsModelItem: DealUiModel? =
                        screenNavigationModel.extraData?.getParcelable("data_model")
                    // The sheet closes before the details screen launches. The cast throws if the
                    // host activity is not MainActivity, and a missing deal passes null id and
                    // timestamp.
                    dismiss()
                    (requireActivity() as MainActivity).launchOfferDetailsScreen(
                        OfferUtils.getOfferObject(
                            dealsModelItem?.id,
                            dealsModelItem?.offerTs
                        )
                    )
                }
            }
    }

    // Handling Dialog Expanded State
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setContentView(R.layout.fragment_see_all)

        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as? BottomSheetDialog
            // If the sheet container is not found, the listener returns and nothing is changed.
            val bottomSheet =
                bottomSheetDialog?.findViewById<View>(com.obrelia.sdk.R.id.design_bottom_sheet)
                    ?.let {
                        it as FrameLayout?
                    } ?: return@setOnShowListener
            bottomSheet.setBackgroundResource(android.R.color.transparent)
            // This runs on every show, so the sheet opens at full height instead of its collapsed
            // peek height.
            BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

}
