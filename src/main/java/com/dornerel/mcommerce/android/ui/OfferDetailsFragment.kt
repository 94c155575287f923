/*
 * Shows one offer, which the caller supplies through the setters before the fragment is added. The
 * view fills from the given OfferObject, else from the view model's lookup by id, and a network
 * fetch by id follows whenever no object was given. Clipping goes through the activity's shared
 * view model. This fragment watches that shared clip result and switches to the clipped layout
 * only when the result names its own offer.
 */
package com.dornerel.mcommerce.android.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.dornerel.core.component.data.DataWrapper
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.databinding.J4uOfferDetailsBinding
import com.dornerel.mcommerce.android.model.OfferObject
import com.dornerel.mcommerce.android.repository.LegacyOfferRepository
import com.dornerel.mcommerce.android.repository.OfferRepository
import com.dornerel.mcommerce.android.viewmodel.OffersDetailsViewModel

/**
 * One "Just for U" offer: its title, description, price and end date, from the offer that was
 * handed in, the offers table or the J4U offer-definition call, with a button that clips it
 * (J4U POST /offers/clip) and then shows it clipped.
 */
class OfferDetailsFragment : BaseFragment() {
    private lateinit var binding: J4uOfferDetailsBinding
    private lateinit var viewModel: OffersDetailsViewModel
    private var offerId: String? = null
    private var offerObject: OfferObject? = null
    private var productId: String? = null
    private var offerTs: String? = null
    private var frag: BaseFragment? = null

    fun setOfferId(offerId: String?) { this.offerId = offerId }

    fun setOfferObject(offerObject: OfferObject?) { this.offerObject = offerObject }

    fun setProductId(productId: String?) { this.productId = productId }

    fun setOfferTs(offerTs: String?) { this.offerTs = offerTs }

    /**
     * Kept so onBackPressed can tell this fragment it is visible again.
     */
    fun setBaseFragment(bf: BaseFragment) { frag = bf }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.j4u_offer_details, container, false)
        viewModel = ViewModelProvider(this, OffersDetailsViewModel.Factory(OfferRepository())).get(OffersDetailsViewModel::class.java)
        binding.viewModel = viewModel
        binding.buttonClip.setOnClickListener { clip() }
        initViews(binding.root)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A supplied object takes priority; otherwise the id is looked up, and with neither,
        // nothing is shown yet.
        val offer = offerObject ?: offerId?.let { viewModel.getOfferDetailsById(it) }
        if (offer != null) show(offer)
        // Runs whenever an id came in without an object, even if the lookup above found one, so
        // the screen can be filled twice.
        offerId?.takeIf { offerObject == null }?.let { id ->
            LegacyOfferRepository().fetchOfferDetails(id, object : LegacyOfferRepository.J4UOffersRepositoryDelegate {
                override fun onOfferDetailsReceived(offer: OfferObject?) {
                    // The callback may arrive on another thread. It is moved to the UI thread and
                    // dropped if the fragment is no longer added.
                    offer?.let { activity?.runOnUiThread { if (isAdded) show(it) } }
                }

                // A failed fetch leaves whatever is already shown.
                override fun onError() {
                }
            })
        }
        activity?.viewModel?.clipLiveData?.observe(viewLifecycleOwner, Observer { event ->
            val result = event.peek()
            // Only items whose non-null id matches this offer count, so a clip of another offer
            // doesn't change this screen.
            val ownOffer = result.data?.items?.any { it.itemId != null && it.itemId == offerObject?.id } == true
            if (result.status == DataWrapper.STATUS.SUCCESS && ownOffer) {
                // Only the view model's copy gets the new status; `offerObject` keeps its old one.
                viewModel.offerObject?.status = "C"
                viewModel.offerClipped = true
                showClipState()
            }
        })
    }

    private fun show(offer: OfferObject) {
        // Stored again so clip() and the clip observer use the offer actually shown.
        offerObject = offer
        viewModel.offerObject = offer
        viewModel.offerClipped = offer.isClipped
        viewModel.offerTitle = offer.title ?: ""
        viewModel.offerPrice = offer.price ?: ""
        viewModel.disclaimer = offer.disclaimer
        // Only a numeric endDate updates the expiry date; any other value keeps the previous one.
        offer.endDate?.toLongOrNull()?.let { viewModel.updateExpiryDate(it) }
        binding.modelData = offer
        binding.titleTextView.text = offer.title
        binding.brandTextView.text = offer.brand
        binding.offerDescriptionTextView.text = offer.desc
        binding.price.text = offer.price
        // Read after updateExpiryDate, so it shows the date just set.
        binding.expiry.text = viewModel.expiryDate
        binding.txtOfferDetail.text = offer.disclaimer
        viewModel.notifyVariables()
        showClipState()
    }

    /**
     * The two layouts are always opposite: exactly one of them is visible.
     */
    private fun showClipState() {
        binding.clippedCouponLayout.visibility = if (viewModel.offerClipped) View.VISIBLE else View.GONE
        binding.unclippedCouponLayout.visibility = if (viewModel.offerClipped) View.GONE else View.VISIBLE
    }

    private fun clip() {
        // Before any offer is shown there is nothing to clip.
        val offer = offerObject ?: return
        activity?.viewModel?.clipOffer(offer)
    }

    override fun onBackPressed() {
        parentFragmentManager.popBackStack()
        // Popping the stack doesn't notify the fragment underneath, so it is told it is visible
        // again, and only while it is still added.
        if (frag?.isAdded == true) frag?.onHiddenChanged(false)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        menu.findItem(R.id.menu_cart)?.isVisible = true
        menu.findItem(R.id.menu_search)?.isVisible = false
        menu.findItem(R.id.menu_scan)?.isVisible = false
        // The title is a fixed string, not a string resource.
        showCustomActionBar(true, this, null, ActionBarProperties(View.VISIBLE, View.GONE, View.GONE, "Offer Details"))
    }
}
