/*
 * Shows one featured weekly coupon above an inner list of all coupons. On bind, the holder picks
 * the coupon to feature, marks it active and fills the inner list. The holder also listens to the
 * inner list, so a tap on an item calls onClick, which stores the tapped id so the choice survives
 * later binds.
 */
package com.gg.uma.feature.dashboard.home.viewholder

import android.view.View
import com.gg.uma.base.BaseUiModel
import com.gg.uma.base.BaseViewHolder
import com.gg.uma.base.listener.OnClick
import com.gg.uma.feature.dashboard.home.adapter.WeeklyCouponCarouselAdapter
import com.gg.uma.feature.dashboard.home.uimodel.WeeklyCouponCarouselUiModel
import com.gg.uma.feature.dashboard.home.uimodel.WeeklyCouponUiData
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.databinding.ViewholderWeeklyCouponCarouselBinding

class WeeklyCouponCarouselViewHolder(private val binding: ViewholderWeeklyCouponCarouselBinding, private val onClick: OnClick<BaseUiModel>) :
    BaseViewHolder<WeeklyCouponCarouselUiModel>(binding.root), OnClick<BaseUiModel> {

    /**
     * Id of the last tapped coupon; null until the first tap, then kept through rebinds.
     */
    private var selectedId: String? = null

    companion object {
        private const val WEEKLY_CAROUSEL_ID = "weekly_coupon_carousel"
    }

    override fun onBindData(data: WeeklyCouponCarouselUiModel) {
        // Falls back to the first coupon when nothing was tapped or the stored id is not in the
        // new list. For example, stored "b" with list [a, c] features a. An empty list gives null,
        // and nothing is marked active.
        val couponModel: WeeklyCouponUiData? = if (selectedId != null) {
            val cp = data.couponsList.find { it.id == selectedId }
            cp ?: data.couponsList.firstOrNull()
        } else
            data.couponsList.firstOrNull()
        couponModel?.isActive = true
        binding.model = data
        binding.couponModel = couponModel
        binding.listener = onClick
        binding.position = absoluteAdapterPosition
        val adapter = binding.cvDashboardCoupon.adapter as? WeeklyCouponCarouselAdapter?
        adapter?.submitList(data.couponsList) ?: kotlin.run {
            binding.cvDashboardCoupon.adapter = WeeklyCouponCarouselAdapter(data.couponsList, this)
        }
        binding.executePendingBindings()
    }

    //For coupon items
    override fun onClick(dataModel: Any, pos: Int, tag: String, view: View?) {
        if (dataModel is WeeklyCouponUiData){
            selectedId = dataModel.id
            binding.couponModel = dataModel
            //Change the selected Recyclerview item
            if (view?.id == R.id.cr_weekly_coupon_icon) {
                val adapter = binding.cvDashboardCoupon.adapter
                if (adapter is WeeklyCouponCarouselAdapter) {
                    // Clears every item's flag before setting the tapped one, so a single item
                    // stays highlighted.
                    adapter.itemList.forEach { (it as WeeklyCouponUiData).isActive = false }
                    (adapter.itemList[pos] as WeeklyCouponUiData).isActive = true
                }
            }
        }
        binding.cvDashboardCoupon.adapter?.notifyDataSetChanged()
    }
}
