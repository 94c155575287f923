/*
 * Binds one ContactlessPayUiData row by passing the model and the shared click listener into the
 * generated layout binding.
 */
package com.gg.uma.feature.dashboard.home.viewholder

import com.gg.uma.base.BaseUiModel
import com.gg.uma.base.BaseViewHolder
import com.gg.uma.base.listener.OnClick
import com.gg.uma.feature.dashboard.home.uimodel.ContactlessPayUiData
import com.dornerel.mcommerce.android.databinding.ViewholderContactlessPayBinding

class ContactlessPayViewHolder (private val binding: ViewholderContactlessPayBinding,
                          private val onClick: OnClick<BaseUiModel>
) : BaseViewHolder<ContactlessPayUiData>(binding.root) {

    public override fun onBindData(data: ContactlessPayUiData) {
        binding.model = data
        binding.listener = onClick
        // Flushing right away keeps a recycled row from briefly showing the previous item's values
        // until the next frame.
        binding.executePendingBindings()
    }

    companion object {
        private val TAG = ContactlessPayViewHolder::class.java.simpleName
    }
}
