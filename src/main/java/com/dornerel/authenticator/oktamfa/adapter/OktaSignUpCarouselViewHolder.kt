/*
 * Holds one data-bound carousel page and pushes an item into its layout.
 */
package com.dornerel.authenticator.oktamfa.adapter

import androidx.recyclerview.widget.RecyclerView
import com.dornerel.authenticator.databinding.OktaSignupCarouselItemBinding
import com.dornerel.authenticator.oktamfa.model.OktaMfaSignUpCarouselData

class OktaSignUpCarouselViewHolder (private val viewBinding: OktaSignupCarouselItemBinding)
	: RecyclerView.ViewHolder(viewBinding.root)
{
	fun onBindData(data: OktaMfaSignUpCarouselData) {
		viewBinding.carouselData = data
		// Applies the bound values at once instead of on the next frame, so a recycled page never
		// briefly shows its previous item.
		viewBinding.executePendingBindings()
	}
}
