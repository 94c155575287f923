/*
 * Shows all savings in a bottom-sheet dialog fragment. onCreate sets the theme and builds
 * SeeAllViewModel, and it must run before onViewCreated, which uses that lateinit view model.
 * onViewCreated asks the view model to fetch events for the "data_model" argument and binds it to
 * the layout. It then observes two LiveData streams. Navigation events dismiss the sheet and then
 * either navigate or open offer details. List models are assigned to the layout.
 */
package com.gg.uma.feature.dashboard.savings.ui

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.gg.uma.base.listener.OnClick
import com.gg.uma.feature.dashboard.seeall.viewmodel.SeeAllViewModel
import com.gg.uma.feature.dashboard.seeall.viewmodel.SeeAllViewModelFactory
import com.gg.uma.feature.deals.uimodel.DealUiModel
import com.gg.uma.util.OfferUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.databinding.FragmentSeeAllSavingsBinding
import com.dornerel.mcommerce.android.ui.MainActivity
import com.dornerel.mcommerce.android.util.Utils

class SeeAllSavingsFragments : BottomSheetDialogFragment(), OnClick<Any> {
    /**
     * Assigned only when a context is present in initViewModel; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var seeAllViewModel: SeeAllViewModel
    private var binding: FragmentSeeAllSavingsBinding? = null

    override fun onClick(dataModel: Any, pos: Int, tag: String, view: View?) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to be called before onCreateDialog builds the dialog, which is why it runs
        // here.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
        initViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSeeAllSavingsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses "SAVINGS_EVENT" when the key is absent; requireArguments throws if the fragment has
        // no arguments at all.
        val dataModel = requireArguments().getString("data_model", "SAVINGS_EVENT")
        seeAllViewModel.fetchSeeAllSavingsEvent(dataModel)
        binding?.let {
            it.viewmodel = seeAllViewModel
            // The lifecycle owner lets the layout's LiveData bindings update only while this view
            // exists.
            it.lifecycleOwner = viewLifecycleOwner
            it.btnClose.setOnClickListener { findNavController().navigateUp() }
            it.btnCloseLarge.setOnClickListener { findNavController().navigateUp() }
        }

        observeScreenNavData()
    }

    @SuppressLint("RestrictedApi")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setContentView(R.layout.fragment_see_all_savings)
        dialog.setOnShowListener { dialogInterface: DialogInterface ->
            val bottomSheetView = (dialogInterface as? BottomSheetDialog)
                ?.findViewById<FrameLayout>(com.obrelia.sdk.R.id.design_bottom_sheet)
                ?: return@setOnShowListener
            val behavior = BottomSheetBehavior.from(bottomSheetView)
            // With fit-to-contents turned off, expandedOffset takes effect.
            behavior.isFitToContents = false
            // Peek at a fraction of the screen height, then open fully expanded
            behavior.peekHeight =
                (Utils.getScreenSpec(requireActivity())[HEIGHT] * PEEK_HEIGHT_PERCENTAGE).toInt()
            // In the expanded state the sheet stops 200 px below the top of its parent.
            behavior.expandedOffset = EXPAND_OFFSET
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }


    private fun initViewModel() {
        context?.also {
            // Using the fragment's own viewModelStore scopes the view model to this fragment.
            seeAllViewModel = ViewModelProvider(
                viewModelStore,
                SeeAllViewModelFactory(requireContext())
            )[SeeAllViewModel::class.java]

            // A missing "tab_name" becomes an empty string.
            seeAllViewModel.tabName = arguments?.getString("tab_name").orEmpty()
        }
    }

    private fun observeScreenNavData() {
        with(seeAllViewModel) {
            screenNavigationLiveDataObserver.observe(viewLifecycleOwner, Observer {
                // 3002: open the offer details screen instead of navigating
                if (it.screenNavigationAction != 3002) {
                    // Every event dismisses the sheet first; here the action id is used as the
                    // destination, with extraData as its arguments.
                    dismiss()
                    findNavController().navigate(
                        it.screenNavigationAction,
                        it.extraData
                    )
                } else {
                    dismiss()
                    // If extraData or the parcel is missing, null id and offerTs are passed to
                    // getOfferObject.
                    val dealUiModel = it.extraData?.getParcelable<DealUiModel>("data_model")
                    (requireActivity() as MainActivity).launchOfferDetailsScreen(
                        OfferUtils.getOfferObject(
                            dealUiModel?.id,
                            dealUiModel?.offerTs
                        )
                    )
                }
            })

            seeAllBottomSheetListLiveData.observe(viewLifecycleOwner, Observer {
                // Each emission replaces the whole model variable in the layout.
                binding?.model = it
            })
        }
    }

    companion object {
        private val TAG: String = SeeAllSavingsFragments::class.java.simpleName
        private var HEIGHT = 1
        private var PEEK_HEIGHT_PERCENTAGE = 0.7
        private var EXPAND_OFFSET = 200
    }


}
