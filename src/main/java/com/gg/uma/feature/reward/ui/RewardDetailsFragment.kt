/*
 * Shows one reward's details in a bottom sheet dialog that is forced to the expanded state when it
 * appears. The reward comes in as a parcelable stored under "data_model" in the fragment arguments
 * and is bound in onViewCreated. After that, each value emitted by the view model's
 * showClippedButton replaces the bound model. Both onClick overloads send close clicks to dismiss
 * and redeem clicks to clipOffer on the view model.
 */
package com.gg.uma.feature.reward.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import com.gg.uma.base.listener.OnClick
import com.gg.uma.feature.reward.uimodel.RewardsItemUiData
import com.gg.uma.feature.reward.viewmodel.SeeAllRewardViewModelFactory
import com.gg.uma.feature.reward.viewmodel.SeeAllRewardsViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.databinding.FragmentRewardsDetailBinding

class RewardDetailsFragment : BottomSheetDialogFragment(), OnClick<Any> {
    /**
     * Set only inside initViewModel when a context exists; if it was never set, the observe call
     * in onCreate throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: SeeAllRewardsViewModel

    /**
     * Stays null until onCreateView runs, so values observed before the view exists are dropped by
     * the safe calls.
     */
    var binding: FragmentRewardsDetailBinding? = null

    companion object {
        private val TAG: String = RewardDetailsFragment::class.java.simpleName
        fun getInstance(): RewardDetailsFragment {
            return RewardDetailsFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is built in onCreateDialog, and calling it in
        // onCreate meets that order.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        initViewModel()

        // Observed with the fragment as lifecycle owner, so the observer lasts until the fragment
        // is destroyed, not just its view.
        viewModel.showClippedButton.observe(this) {
            binding?.uiModel = it
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentRewardsDetailBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            listener = this@RewardDetailsFragment
            // Gives null if the caller supplied no arguments or no "data_model" entry;
            // RewardFragment passes its navigation extraData as these arguments.
            uiModel = arguments?.getParcelable<RewardsItemUiData>("data_model")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setContentView(R.layout.fragment_rewards_detail)

        // The sheet is expanded only once it is shown, because the bottom sheet container exists
        // only after the dialog's views are attached; without this step it opens at its default
        // collapsed height.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as? BottomSheetDialog
            val bottomSheetInternal = bottomSheetDialog?.findViewById<FrameLayout>(
                com.obrelia.sdk.R.id.design_bottom_sheet
            )
            bottomSheetInternal?.let {
                val behavior = BottomSheetBehavior.from(it)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED // Expand the sheet when it is shown
            }
        }
        return dialog
    }

    override fun onClick(view: View, dataModel: Any?) {
        // The close and redeem ids come from two different R classes, so a close button with an id
        // from another package would fall through both branches.
        if (view.id == com.dornerel.fulfillment.R.id.btn_close) {
            dismiss()
        } else if (view.id == R.id.btn_redeem_reward) {
            // The cast throws if dataModel is null or is not a RewardsItemUiData.
            viewModel.clipOffer(dataModel as RewardsItemUiData)
        }
    }

    override fun onClick(dataModel: Any, pos: Int, tag: String, view: View?) {
        // A null view matches no branch, so the click is ignored.
        when (view?.id) {
            com.dornerel.fulfillment.R.id.btn_close -> {
                dismiss()
            }

            R.id.btn_redeem_reward -> {
                viewModel.clipOffer(dataModel as RewardsItemUiData)
            }
        }
    }

    /**
     * Creates the [SeeAllRewardsViewModel] scoped to this fragment's view model store,
     * provided a context is available.
     */
    private fun initViewModel() {
        // Without a context the view model stays unset, and the observe call that follows in
        // onCreate will fail.
        context?.let {
            val viewModelProvider: ViewModelProvider.Factory = SeeAllRewardViewModelFactory(it)
            viewModel = ViewModelProvider(
                viewModelStore,
                viewModelProvider
            )[SeeAllRewardsViewModel::class.java]
        }
    }
}
