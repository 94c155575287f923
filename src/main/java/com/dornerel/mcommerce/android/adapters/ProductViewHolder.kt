/*
 * Binds one product row: it sets the product, position and view model on the data binding, then
 * attaches the coupon and stepper listeners for this row. Coupon taps either change offers or open
 * detail screens through the view model, and stepper changes go to the ProductListener. Each
 * handler captures the productModel, products list and position given to this call, so a recycled
 * holder needs bind to run again. Whether the WYSIWYG session flag from AdobeTargetUtils is on
 * decides which coupon action runs.
 */
package com.dornerel.mcommerce.android.adapters

import com.gg.uma.base.BaseViewHolder
import com.dornerel.coreui.customviews.BaseStepperView
import com.dornerel.mcommerce.android.customviews.CouponView
import com.dornerel.mcommerce.android.databinding.ProductItemBinding
import com.dornerel.mcommerce.android.model.OfferObject
import com.dornerel.mcommerce.android.model.ProductModel
import com.dornerel.mcommerce.android.util.AdobeTargetUtils
import com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel

class ProductViewHolder(private val binding : ProductItemBinding) : BaseViewHolder<ProductModel>(binding.root) {
    override fun onBindData(data: ProductModel) {

    }

    /**
     * Sets showDivider on the model before it is bound, so the layout reads the current value when
     * the pending bindings run.
     */
    fun bind(viewModel: MainActivityViewModel, listener: ProductListener?,showDivider:Boolean,productModel: ProductModel, products: List<ProductModel>, position:Int) {
        productModel.productModelForView.showDivider = showDivider
        binding.product = productModel
        binding.position = position
        binding.viewModel = viewModel

        if(AdobeTargetUtils.getWysiwygEnabledForSession())
        {
            alignTopCouponView(binding)
        }

        binding.offer.onClickListener = object : CouponView.OnClickListener {
            override fun onClipped(offer: OfferObject) {
                // A null listener gives false here, so no offer is clipped. The product id is
                // stamped on the offer before it is passed to the view model.
                if (listener?.isSignInRequired() == true) {
                    offer.productId = productModel.id
                    viewModel.clipOffer(offer)
                    viewModel.checkIfBoxTopOffer(offer)
                }
            }
            override fun onClicked(offer: OfferObject) {
                // Details open when the listener returns true, or whenever the WYSIWYG flag is
                // off, even with no listener.
                if (listener?.isSignInRequired() == true || !AdobeTargetUtils.getWysiwygEnabledForSession()) {
                    viewModel.offerDrawerAnalytics()
                    offer.productUpc = productModel.upc
                    offer.cmsBogoEndDate = productModel.promoEndDate
                    viewModel.openOfferDetails(offer)
                }
            }

            override fun onMultipleClicked() {
                // With the flag on, this opens the multi-offer view only if the listener returns
                // true. With the flag off, it opens product details at this row's position.
                if(AdobeTargetUtils.getWysiwygEnabledForSession()) {
                    if (listener?.isSignInRequired() == true) {
                        viewModel.offerDrawerAnalytics()
                        viewModel.openMultiOffers(productModel)
                    }
                }else{
                    viewModel.openProductDetails(productModel, position)
                }
            }
        }

        binding.stepper.total = viewModel.getTotalItemsInCart()
        binding.stepper.setListener(object : BaseStepperView.StepperListener {
            override fun enableQuantityUpdate(): Boolean {
                // A null listener gives false, so quantity changes are turned off.
                return listener?.isSignInRequired() ?: false
            }

            override fun onQuantityUpdate(stepper: BaseStepperView, quantity: Int) {
                listener?.onQuantityUpdate(stepper, products, productModel, quantity, position)
            }
        })

        // Applies the bindings now and not on the next frame, so a recycled row does not briefly
        // show the previous product.
        binding.executePendingBindings()
    }
}
