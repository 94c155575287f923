/*
 * Feeds sign-up carousel pages to a RecyclerView-based pager, one data-bound page per item in the
 * list. Each page is inflated through data binding and handed its item by
 * OktaSignUpCarouselViewHolder.
 */
package com.dornerel.authenticator.oktamfa.adapter

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dornerel.authenticator.R
import com.dornerel.authenticator.databinding.OktaSignupCarouselItemBinding
import com.dornerel.authenticator.oktamfa.model.OktaMfaSignUpCarouselData

class OktaMfaViewPagerAdapter(var carouselDataList: List<OktaMfaSignUpCarouselData>) : RecyclerView.Adapter<OktaSignUpCarouselViewHolder>() {

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OktaSignUpCarouselViewHolder {
		// If data binding yields no binding, inflation fails with an IllegalAccessError that names
		// the view type.
		val carouselItemBinding = DataBindingUtil.inflate<OktaSignupCarouselItemBinding>(
			LayoutInflater.from(parent.context),
			R.layout.okta_signup_carousel_item, parent,
			false
		) as OktaSignupCarouselItemBinding? ?:
		throw IllegalAccessError("DataBinding Error for $viewType")
		return  OktaSignUpCarouselViewHolder(carouselItemBinding)
	}

	override fun getItemCount(): Int {
		return carouselDataList.size
	}

	override fun onBindViewHolder(holder: OktaSignUpCarouselViewHolder, position: Int) {
		holder.onBindData(carouselDataList[position])
	}

	/**
	 * The flag is written on each item and then every page is rebound, so the new accessibility
	 * setting reaches pages already on screen.
	 */
	fun handleViewAccessibility(enabled: Boolean) {
		carouselDataList.forEach {
			it.isImportantForAccessibility = enabled
		}
		notifyDataSetChanged()
	}
}
