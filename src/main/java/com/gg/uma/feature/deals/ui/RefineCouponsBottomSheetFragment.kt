/*
 * Bottom sheet where the user picks a coupon type and a sort order for the deals list held by
 * DealsAllViewModel. The view model has to be set through getInstance before the view is created,
 * because onViewCreated reads it. On opening, the radio groups are preselected from the view
 * model's refine values and the filter is applied once. Each later radio change stores its value
 * in a local field and calls applyFilter with both current values. The show-result button calls
 * applyFilterChanges and then dismisses; the close icon only dismisses.
 */
package com.gg.uma.feature.deals.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RadioGroup
import com.gg.uma.feature.deals.viewmodel.DealsAllViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.databinding.FragmentRefineCouponsBinding

class RefineCouponsBottomSheetFragment : BottomSheetDialogFragment() {

    var binding: FragmentRefineCouponsBinding? = null
    lateinit var dealsViewModel: DealsAllViewModel
    /**
     * Local copies of the two choices. Both are always sent together to applyFilter, so changing
     * one group keeps the other group's last value.
     */
    private var sortBy: String = SortBy.NEWEST
    private var couponType: String = CouponType.ALL

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        binding = FragmentRefineCouponsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let { it ->
            it.viewModel = dealsViewModel
            it.lifecycleOwner = viewLifecycleOwner
            it.ivRefineCouponClose.setOnClickListener { dismiss() }
            it.btnRefineCouponShowResult.setOnClickListener {
                dealsViewModel.applyFilterChanges()
                dismiss()
            }
            // Listeners are attached before the preselection further down, so those check calls
            // can run through them when they change the selection.
            it.rgRefineCouponsDealsType.setOnCheckedChangeListener { group, checkedId ->
                onCouponTypeCheckedChanged(
                    group,
                    checkedId
                )
            }
            it.rgRefineCouponsSortBy.setOnCheckedChangeListener { group, checkedId ->
                onSortByCheckedChanged(
                    group,
                    checkedId
                )
            }
            // Selects the default buttons. When this moves a selection, the group's listener fires
            // and applies NEWEST or ALL.
            it.tvRefineCouponResetBtn.setOnClickListener { _ ->
                it.rgRefineCouponsDealsType.check(it.rbRefineCouponsAllDeals.id)
                it.rgRefineCouponsSortBy.check(it.rbRefineCouponsNewest.id)
            }
            // Any refineCouponType other than the two named constants selects the all-deals
            // button.
            it.rgRefineCouponsDealsType.check(
                when (dealsViewModel.refineCouponType) {
                    CouponType.PERSONALIZED -> it.rbRefineCouponsPersonalizedOffers.id
                    CouponType.COUPON_CENTER -> it.rbRefineCouponsCenter.id
                    else -> it.rbRefineCouponsAllDeals.id
                }
            )
            it.rgRefineCouponsSortBy.check(if (dealsViewModel.refineSortBy == SortBy.EXPIRING) it.rbRefineCouponsExpiring.id else it.rbRefineCouponsNewest.id)
        }
        // Applies the view model's stored choices so the list matches the preselected buttons when
        // the sheet opens.
        dealsViewModel.applyFilter(dealsViewModel.refineSortBy, dealsViewModel.refineCouponType)
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setContentView(R.layout.fragment_refine_coupons)
        // On show, finds the sheet's frame and expands it fully, so the sheet opens at its full
        // height rather than partly visible.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheet =
                (dialogInterface as? BottomSheetDialog)?.findViewById<FrameLayout>(com.obrelia.sdk.R.id.design_bottom_sheet)
            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(it)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }


    private fun onSortByCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // Every id other than the newest button maps to EXPIRING. This includes -1 when the group
        // is cleared, and the case where binding is null.
        sortBy = if (checkedId == binding?.rbRefineCouponsNewest?.id)
            SortBy.NEWEST
        else
            SortBy.EXPIRING
        dealsViewModel.applyFilter(sortBy, couponType)
    }

    private fun onCouponTypeCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // Ids that match neither button, for example -1 or any id while binding is null, fall back
        // to ALL.
        couponType = when (checkedId) {
            binding?.rbRefineCouponsPersonalizedOffers?.id -> CouponType.PERSONALIZED
            binding?.rbRefineCouponsCenter?.id -> CouponType.COUPON_CENTER
            else -> CouponType.ALL
        }
        dealsViewModel.applyFilter(sortBy, couponType)
    }


    /**
     * Holds the coupon-type strings that are compared with the view model's refineCouponType.
     */
    annotation class CouponType {
        companion object {
            var ALL = "All"
            var PERSONALIZED = "Personalized"
            var COUPON_CENTER = "Coupon center"
        }
    }

    /**
     * Holds the sort strings. Only EXPIRING is tested when restoring the selection; any other
     * value shows as newest.
     */
    annotation class SortBy {
        companion object {
            var NEWEST = "Newest"
            var EXPIRING = "Expiring"
        }
    }

    companion object {
        val TAG: String = RefineCouponsBottomSheetFragment::class.java.simpleName
        /**
         * The view model is assigned directly here rather than through arguments.
         */
        fun getInstance(dealsViewModel: DealsAllViewModel): RefineCouponsBottomSheetFragment {
            val bottomSheetFragment = RefineCouponsBottomSheetFragment()
            bottomSheetFragment.dealsViewModel = dealsViewModel
            return bottomSheetFragment
        }
    }
}
