/*
 * Shows the deals landing page: the view binds to SpecialsFragmentViewModel and calls back into
 * onClick, while the fragment owns a LiveData that DealsRepository fills. onViewCreated attaches
 * the observer before it starts the fetch. The observer takes the first deal of the result, copies
 * its image, title and subtitle into the view model, and hides the featured-deal container when
 * there is no deal. A tap opens either the featured deal's details or one of three listing pages,
 * and all of them use the back-stack name specialPromoDeal.
 */
package com.dornerel.mcommerce.android.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.databinding.DealsFragmentLayoutBinding
import com.dornerel.mcommerce.android.model.PromoCode
import com.dornerel.mcommerce.android.repository.DataWrapper
import com.dornerel.mcommerce.android.repository.DealsRepository
import com.dornerel.mcommerce.android.viewmodel.SpecialsFragmentViewModel

/**
 * The host's deals landing (MainActivity.launchSpecialFragment): the featured deal (the first of the
 * deals DealsRepository keeps) and the entries to promo-code deals, club card specials and BOGO.
 */
class DealsFragment : BaseFragment() {

    private lateinit var viewModel: SpecialsFragmentViewModel
    /**
     * Owned by this fragment and filled by DealsRepository.fetchDeals, which runs again each time
     * the view is created.
     */
    private val deals = MutableLiveData<DataWrapper<List<PromoCode>>>()
    /**
     * Null until a fetch returns a non-empty list; while it is null, a tap on the featured
     * container does nothing.
     */
    private var featuredDeal: PromoCode? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DealsFragmentLayoutBinding.inflate(inflater, container, false)
        viewModel = ViewModelProvider(this)[SpecialsFragmentViewModel::class.java]
        binding.viewModel = viewModel
        binding.fragment = this
        // Ties the bound LiveData to the view's lifecycle, so updates stop when the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        deals.observe(viewLifecycleOwner, Observer { wrapper ->
            featuredDeal = wrapper.data?.firstOrNull()
            viewModel.dealImageUrl = featuredDeal?.imageLink
            viewModel.dealHeaderTV = featuredDeal?.title
            viewModel.dealSubHeaderTV = featuredDeal?.subTitle
            // A failed or empty result (null data or an empty list) makes featuredDeal null, so
            // all three text fields become null and the container is GONE.
            viewModel.dealImageContainerVisible = if (featuredDeal == null) View.GONE else View.VISIBLE
        })
        DealsRepository().fetchDeals(deals)
    }

    fun onClick(view: View) {
        when (view.id) {
            R.id.dealerContainer -> featuredDeal?.let {
                replaceFragment(PromoCodeDetailsFragment.newInstance(it), "promolistdetails", "specialPromoDeal")
            }
            R.id.promoCodeDealsContainer -> replaceFragment(PromoCodeFragmentMVVM(), "promoDeal", "specialPromoDeal")
            R.id.clubCardSpecialsContainer -> replaceFragment(ClubCardSpecialsAislesFragment(), "savings", "specialPromoDeal")
            R.id.bogoContainer -> replaceFragment(BogoAisleFragment(), "bogo", "specialPromoDeal")
        }
    }
}
