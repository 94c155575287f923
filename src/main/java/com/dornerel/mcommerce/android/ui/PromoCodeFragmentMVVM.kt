/*
 * Lists promo codes from PromoCodeViewModel in a RecyclerView of two-line platform rows.
 * onViewCreated observes the LiveData that fetchPromoCodes returns; if that call returns null,
 * nothing is observed and the list stays empty. Each emission notifies the bindings and installs a
 * fresh adapter over the view model's current list. Rows of item type 1 are non-clickable section
 * headers; other rows show a title and code and open PromoCodeDetailsFragment when the promo has a
 * deal id.
 */
package com.dornerel.mcommerce.android.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.databinding.FragmentPromocodeMvvmBinding
import com.dornerel.mcommerce.android.model.PromoCode
import com.dornerel.mcommerce.android.viewmodel.PromoCodeViewModel

/**
 * The promo-code deals (the promos the deals sync stored), each with its title and code; a deal
 * opens its products in PromoCodeDetailsFragment.
 */
class PromoCodeFragmentMVVM : BaseFragment() {
    private lateinit var binding: FragmentPromocodeMvvmBinding
    private lateinit var viewModel: PromoCodeViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_promocode_mvvm, container, false)
        viewModel = ViewModelProvider(this).get(PromoCodeViewModel::class.java)
        binding.viewModel = viewModel
        // A LinearLayoutManager built from only a context lays rows out vertically.
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        initViews(binding.root)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.fetchPromoCodes()?.observe(viewLifecycleOwner, Observer {
            viewModel.notifyVariables()
            // Every emission replaces the adapter instead of updating it. A null list shows as an
            // empty one.
            binding.recyclerView.adapter = PromoCodeListAdapter(viewModel.promoCodes ?: emptyList())
        })
    }

    /**
     * An inner class, so rows can call the fragment's addFragment.
     */
    private inner class PromoCodeListAdapter(val promoCodes: List<PromoCode>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Uses the platform two-line row, which supplies the text1 and text2 views used below.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val promo = promoCodes[position]
            // A section header (the view model's item type 1) names its offer type and opens nothing.
            if (promo.itemType == 1) {
                holder.itemView.findViewById<TextView>(android.R.id.text1).setText(
                    if (promo.offerType == PromoCode.OFFER_TYPES.NEW_THIS_WEEK) R.string.promo_new_this_week else R.string.promo_limited_time)
                // Holders are recycled, so a header bound to a holder that last showed a promo
                // must clear its second line and click listener. Otherwise it would keep the old
                // text and stay clickable.
                holder.itemView.findViewById<TextView>(android.R.id.text2).text = ""
                holder.itemView.setOnClickListener(null)
                holder.itemView.isClickable = false
                return
            }
            holder.itemView.findViewById<TextView>(android.R.id.text1).text = promo.title
            // Shows the promo code, or the subtitle when the code is null.
            holder.itemView.findViewById<TextView>(android.R.id.text2).text = promo.promoCode ?: promo.subTitle
            holder.itemView.setOnClickListener {
                // Taps on a promo without a dealID do nothing.
                promo.dealID?.let { addFragment(PromoCodeDetailsFragment.newInstance(promo), "promolistdetails", "promoDeal") }
            }
        }

        override fun getItemCount() = promoCodes.size
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // The cart item is shown while search and scan are hidden. The title is fixed text rather
        // than a string resource.
        menu.findItem(R.id.menu_cart)?.isVisible = true
        menu.findItem(R.id.menu_search)?.isVisible = false
        menu.findItem(R.id.menu_scan)?.isVisible = false
        showCustomActionBar(true, this, null, ActionBarProperties(0, View.GONE, View.GONE, "Promo Codes"))
    }
}
