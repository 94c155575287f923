/*
 * Binds a contactless-pay banner model into its layout and sends taps on the banner container to
 * the listener, which gets no item data.
 */
package com.gg.uma.feature.wallet.viewholder

import com.gg.uma.base.BaseViewHolder
import com.gg.uma.feature.wallet.model.ContactlessPayModel
import com.dornerel.mcommerce.android.databinding.ItemContactlessPayBinding

class ContactlessPayViewHolder (private val binding:ItemContactlessPayBinding,private val clickListener: OnContactlessPayBannerListener): BaseViewHolder<ContactlessPayModel>(binding.root) {

    override fun onBindData(data: ContactlessPayModel) {
        binding.uiModel = data
        binding.executePendingBindings()

        // The handler is set again on every bind, so a recycled holder replaces its earlier one.
        binding.contactlessPayContainer.setOnClickListener {
            clickListener.onBannerClicked()
        }
    }
}
