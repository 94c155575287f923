/*
 * Shows one savings item in a see-all list by handing the item and the shared click callback to
 * the data-binding layout.
 */
package com.gg.uma.feature.dashboard.home.viewholder

import com.gg.uma.base.BaseUiModel
import com.gg.uma.base.BaseViewHolder
import com.gg.uma.base.listener.OnClick
import com.gg.uma.feature.dashboard.savings.uimodel.SavingsItemUiData
import com.dornerel.mcommerce.android.databinding.ViewholderSeeAllSavingsItemBinding

class SavingsSeeAllViewHolder(
  private val binding: ViewholderSeeAllSavingsItemBinding,
  private val onClick: OnClick<BaseUiModel>
) : BaseViewHolder<SavingsItemUiData>(binding.root) {

  /**
   * Each bind replaces both binding variables.
   */
  override fun onBindData(data: SavingsItemUiData) {
    binding.model = data
    binding.listener = onClick
  }
}
