/*
 * Binds a product list row: sets the product, position and view model on the binding, then wires
 * the coupon view and the quantity stepper. The coupon actions are gated by
 * listener.isSignInRequired() and the session's WYSIWYG flag from AdobeTargetUtils. Clipping
 * always goes through the local clipOffer helper, which tags the offer with the product id and
 * runs the box-top check. A quantity change can also clip the product's single coupon
 * automatically.
 */
package com.dornerel.mcommerce.android.adapters

import com.gg.uma.base.BaseViewHolder
import com.dornerel.coreui.customviews.BaseStepperView
import com.dornerel.mcommerce.android.customviews.UMACouponView
import com.dornerel.mcommerce.android.customviews.UMACouponViewData
import com.dornerel.mcommerce.android.databinding.ProductItemV2Binding
import com.dornerel.mcommerce.android.model.OfferObject
import com.dornerel.mcommerce.android.model.ProductModel
import com.dornerel.mcommerce.android.util.AdobeTargetUtils
import com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel

class ProductV2ViewHolder(private val binding: ProductItemV2Binding) : BaseViewHolder<ProductModel>(binding.root) {
    fun bind(
        viewModel: MainActivityViewModel,
        listener: ProductListener?,
        showDivider: Boolean,
        productModel: ProductModel,
        products: List<ProductModel>,
        position: Int
    ) {
        // Stamps the product id onto the offer before clipping, then runs the box-top check on
        // that same offer.
        fun clipOffer(offer: OfferObject, isClipAllClicked: Boolean = false) {
            viewModel.clipOffer(
                offer.apply {
                    productId = productModel.id
                },
                isClipAllClicked
            )
            viewModel.checkIfBoxTopOffer(offer)
        }
        productModel.productModelForView.showDivider = showDivider
        binding.product = productModel
        binding.position = position
        binding.viewModel = viewModel

        binding.offer.onClickListener = (object : UMACouponView.OnClickListener {
            override fun onClicked(offer: OfferObject) {
                // Details open when isSignInRequired returns true or when the WYSIWYG flag is off;
                // with no listener, only the flag decides.
                if (listener?.isSignInRequired() == true || !AdobeTargetUtils.getWysiwygEnabledForSession()) {
                    viewModel.offerDrawerAnalytics()
                    viewModel.openOfferDetails(offer.apply {
                        productUpc = productModel.upc
                        cmsBogoEndDate = productModel.promoEndDate
                    })
                }
            }

            override fun onClipped(offer: OfferObject) {
                if (listener?.isSignInRequired() == true){
                    clipOffer(offer)
                }
            }

            // Needs both the WYSIWYG flag and isSignInRequired returning true; otherwise the tap
            // does nothing.
            override fun onMultipleClicked() {
                if (AdobeTargetUtils.getWysiwygEnabledForSession() && listener?.isSignInRequired() == true) {
                    viewModel.offerDrawerAnalytics()
                    viewModel.openMultiOffers(productModel)
                }
            }
        })
        binding.offer.setCouponViewData(
            UMACouponViewData(
            productModel.offers,
            productModel.id
        )
        )

        binding.stepperV2.setTotal(viewModel.getTotalItemsInCart())
        binding.stepperV2.setListener(object : BaseStepperView.StepperListener {
            override fun onQuantityUpdate(stepper: BaseStepperView, quantity: Int) {
                listener?.onQuantityUpdate(stepper, products, productModel, quantity, position)
                // The quantity is forwarded first. Then, when the listener returns true, the
                // product has a single coupon and that offer is not clipped, the offer is clipped
                // with isClipAllClicked set to true. For example, raising the quantity on a
                // product with one unclipped offer both updates the cart and clips the offer.
                if (listener?.isSignInRequired() == true
                    && productModel.hasSingleCoupon()
                    && productModel.offers.first().isClipped().not()
                ) {
                    clipOffer(productModel.offers.first(), true)
                }
            }

            override fun enableQuantityUpdate(): Boolean {
                return listener?.isSignInRequired() ?: false
            }
        })

        binding.executePendingBindings()
    }
    /**
     * All binding happens in bind, so this override does nothing.
     */
    override fun onBindData(data: ProductModel) {
    }
}
