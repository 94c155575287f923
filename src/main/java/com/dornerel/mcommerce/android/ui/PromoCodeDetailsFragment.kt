/*
 * Shows the products that qualify for a promo code, above a header displaying the promo's image,
 * title, code and deal text. newInstance stores the PromoCode in the arguments, postInit copies it
 * into the view model, and preInit injects a header model whose binder reads the view model each
 * time the header row is bound, so it shows whatever promo code is set at bind time. Analytics
 * wrap the PROMO_DETAILS screen in a load timer and track its state with the code string.
 */
package com.dornerel.mcommerce.android.ui

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.adapters.ProductAdapter
import com.dornerel.mcommerce.android.databinding.PromoDetailsHeaderWithSortAndFilterBinding
import com.dornerel.mcommerce.android.model.ProductModel
import com.dornerel.mcommerce.android.model.ProductModelForView
import com.dornerel.mcommerce.android.model.PromoCode
import com.dornerel.mcommerce.android.repository.PromoRepository
import com.dornerel.mcommerce.android.util.AnalyticsModuleHelper
import com.dornerel.mcommerce.android.util.AnalyticsReporter
import com.dornerel.mcommerce.android.util.AnalyticsScreen
import com.dornerel.mcommerce.android.util.Utils
import com.dornerel.mcommerce.android.viewmodel.PromoCodeDetailsViewModel
import com.squareup.picasso.Picasso

class PromoCodeDetailsFragment : BaseProductListFragment<PromoCodeDetailsViewModel>() {



    override fun setViewModel() =
        ViewModelProviders.of(
            this,
            PromoCodeDetailsViewModel.Factory(PromoRepository())
        ).get(PromoCodeDetailsViewModel::class.java)


    override fun setTitle(): String = getString(R.string.qualifying_products)

    override fun setItemLayout() = R.layout.pl_aisles_item_layout_tom

    override fun setHeaderListLayout() = R.layout.promo_details_header_with_sort_and_filter

    override fun setSortOptions() = R.array.sort_values_for_deals

    override fun setInitSortOptionPosition() = -1

    /**
     * Null when postInit has not run yet or the arguments held no promo code.
     */
    fun getPromoCode(): PromoCode? = mViewModel.promoCode

    override fun trackState() {
        // An empty string is sent when either the promo code object or its code is null.
        AnalyticsReporter.trackState(AnalyticsScreen.PROMO_DETAILS, null, mViewModel.promoCode?.promoCode ?: "")
    }


    override fun startRecording() {
        AnalyticsModuleHelper.startScreenLoadTimer(AnalyticsScreen.PROMO_DETAILS)
    }

    override fun stopRecording() {
        AnalyticsModuleHelper.stopScreenLoadTimer(AnalyticsScreen.PROMO_DETAILS)
    }

    override fun getProductAdapter(): ProductAdapter {
        return ProductAdapter(activity.viewModel, activity.productListener,true )

    }

    override fun preInit() {
        mViewModel.injectHeader(getHeaderModel())
    }

    override fun postInit() {
        // Null when the fragment was created without newInstance, and the header then shows no
        // promo details.
        mViewModel.promoCode = arguments?.getParcelable(PROMO_CODE)
    }

    override fun getHeaderModel(): ProductModel {
        // The header has no data of its own. binder fills it from the view model each time it is
        // bound.
        return ProductModel(
            itemType = 5,
            productModelForView = ProductModelForView(
                layoutRes = setHeaderListLayout(),
                binder = { binding: ViewDataBinding ->
                    setPromoDetailsToUI(binding as PromoDetailsHeaderWithSortAndFilterBinding)
                }
            )
        )
    }


    private fun setPromoDetailsToUI(binding: PromoDetailsHeaderWithSortAndFilterBinding) {
        binding.viewModel = mViewModel
        // With no promo code, only the view model is set on the binding and no image or text is
        // filled.
        mViewModel.promoCode?.let {
            // The resized placeholder shows while imageLink loads; the unscaled placeholder
            // replaces it if loading fails.
            Picasso.with(binding.root.context)
                .load(it.imageLink)
                .placeholder(getResizedPlaceHolderDrawable(binding))
                .error(R.drawable.placeholder)
                .into(binding.promoImageView)
            binding.titleTextView.text = Utils.removeHTMLTag(it.title)
            // With a null or empty code the code text view is left as it was.
            if (!it.promoCode.isNullOrEmpty())
                binding.codeTextView.text =
                    binding.root.context.getString(R.string.promo_code, it.promoCode)
            binding.dealDetailTextView.text = it.offerDescription
            binding.dealDescriptionTextView.text = Utils.removeHTMLTag(it.subTitle)
            // Content description and spoken announcement follow the expanded flag on every bind,
            // so each rebind re-announces the current state.
            mViewModel.expandDealsDetailsText.let { expandDealsDetailsText ->
                if (expandDealsDetailsText) {
                    binding.dealDetailContainer.contentDescription = "View Details Expanded"
                    binding.dealDetailContainer.announceForAccessibility("View Details Expanded")
                } else {
                    binding.dealDetailContainer.contentDescription = "View Details Collapsed"
                    binding.dealDetailContainer.announceForAccessibility("View Details Collapsed")
                }
            }
            // Applies the viewModel binding immediately instead of on the next frame.
            binding.executePendingBindings()
        }
    }

    /**
     * Stretches the placeholder bitmap to the full screen width and the promo image height, with
     * filtering off; on a 1080 px wide screen with a 600 px dimension it yields a 1080 by 600
     * bitmap. The cast requires the placeholder resource to decode as a BitmapDrawable.
     */
    private fun getResizedPlaceHolderDrawable(binding: ViewDataBinding): Drawable {
        val res = binding.root.resources
        val drawable =
            res.getDrawable(R.drawable.placeholder) as BitmapDrawable

        return BitmapDrawable(
            res, Bitmap.createScaledBitmap(
                drawable.bitmap,
                res.displayMetrics.widthPixels,
                res.getDimensionPixelSize(R.dimen.promo_code_image_height), false
            )
        )
    }

    companion object {

        /**
         * Key shared by newInstance when writing the promo code and postInit when reading it back.
         */
        private const val PROMO_CODE = "PROMO_CODE"

        @JvmStatic
        fun newInstance(promoCode: PromoCode): PromoCodeDetailsFragment {
            val fragment = PromoCodeDetailsFragment()
            val bundle = Bundle()
            bundle.putParcelable(PROMO_CODE, promoCode)
            fragment.arguments = bundle
            return fragment
        }

    }
}
