/*
 * Binds one cart row by pushing the product, its position, the first bound position and the view
 * model into the data binding, then wiring the note field, remove button, no-substitution
 * checkbox, preference panel, quantity stepper and, for some view types, the offer view. User
 * actions go out through ProductListener or through the ProductAdapter reached via bindingAdapter.
 * After a save or a preference toggle, the row is redrawn with notifyItemChanged at the product's
 * current index in the adapter. executePendingBindings runs last so the views show the new data
 * right away, not on the next frame.
 */
package com.dornerel.mcommerce.android.adapters

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dornerel.coreui.customviews.BaseStepperView
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.customviews.CouponView
import com.dornerel.mcommerce.android.databinding.ProductCartItemBinding
import com.dornerel.mcommerce.android.model.OfferObject
import com.dornerel.mcommerce.android.model.ProductModel
import com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel

class ProductCartViewHolder(val binding: ProductCartItemBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Keeps the watcher added on the previous bind so the next bind can remove it first; otherwise
     * a recycled holder would stack watchers, each one updating and announcing the count on every
     * keystroke.
     */
    private var noteWatcher: TextWatcher? = null

    fun bind(
        viewModel: MainActivityViewModel,
        listener: ProductListener?,
        showDivider: Boolean,
        productModel: ProductModel,
        products: List<ProductModel>,
        position: Int
    ) {
        // Only set while it is still -1, so it keeps the first position ever bound; binding
        // positions 3 and then 1 leaves it at 3.
        if (cartItemFirstPosition == -1) {
            cartItemFirstPosition = position
        }
        productModel.productModelForView.showDivider = showDivider
        binding.product = productModel
        binding.position = position
        binding.cartItemFirstPosition = cartItemFirstPosition
        binding.viewModel = viewModel
        binding.etNote.requestFocus()

        binding.stepper.setTotal(viewModel.getTotalItemsInCart())

        noteWatcher?.let { binding.etNote.removeTextChangedListener(it) }
        val watcher = object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // On each edit, writes the current length into the counter text and its content
            // description, then announces it; null text leaves all three unchanged.
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                text?.let {
                    binding.tvCharacterCount.text =
                        binding.tvCharacterCount.context.getString(R.string.text_forty_new, text.length)
                    binding.tvCharacterCount.contentDescription =
                        binding.tvCharacterCount.context.getString(R.string.characters_with_space, text.length)
                    binding.tvCharacterCount.announceForAccessibility(binding.tvCharacterCount.contentDescription)
                }
            }
        }
        noteWatcher = watcher
        binding.etNote.addTextChangedListener(watcher)

        // Uses the list and position captured at bind time, not the holder's current adapter
        // position; when the adapter is not a ProductAdapter the tap does nothing.
        binding.tvRemove.setOnClickListener {
            (bindingAdapter as? ProductAdapter)?.removeItem(products, position)
        }
        // The result Boolean is ignored; any response refreshes every binding expression of this
        // row.
        binding.noSubstitutionCheckbox.setOnCheckedChangeListener { _, isChecked ->
            listener?.onNoSubsValueChange(isChecked, productModel) {
                binding.invalidateAll()
            }
        }
        // The expanded flag lives on the model, so the adapter's rebind draws the panel open or
        // closed; the index comes from indexOf rather than the bind-time position.
        binding.tvPreferences.setOnClickListener {
            productModel.preferenceViewExpanded = !productModel.preferenceViewExpanded
            binding.etNote.requestFocus()
            (bindingAdapter as? ProductAdapter)?.notifyItemChanged(getPositionBasedOnItem(productModel))
        }

        binding.buttonSave.setOnClickListener {
            // The panel collapses only inside onSuccess, so if the listener never calls it, the
            // panel stays open with the typed note.
            listener?.onSaveNotes(binding.rgSubstitution, productModel, binding.etNote.text.toString()) {
                productModel.preferenceViewExpanded = false
                (bindingAdapter as? ProductAdapter)?.notifyItemChanged(getPositionBasedOnItem(productModel))
            }
        }
        // Cancel hides the group directly instead of asking the adapter to rebind, so it must also
        // set the collapsed content description itself.
        binding.buttonCancel.setOnClickListener {
            productModel.preferenceViewExpanded = false
            binding.group.visibility = View.GONE
            // Hyphens are spelled out for screen readers
            binding.tvPreferences.contentDescription = binding.tvPreferences.context.getString(
                R.string.contentDescItemPrefCollapsedItem,
                (binding.description.text ?: "").toString().replace("-", "hyphen")
            )
            binding.tvPreferences.announceForAccessibility(binding.tvPreferences.contentDescription)

        }
        binding.stepper.setListener(object : BaseStepperView.StepperListener {
            override fun enableQuantityUpdate(): Boolean {
                // With no listener, quantity changes are disabled.
                return listener?.isSignInRequired() ?: false
            }

            override fun onQuantityUpdate(stepper: BaseStepperView, quantity: Int) {
                listener?.onQuantityUpdate(stepper, products, productModel, quantity, position)
            }
        })

        // The offer click handler is attached only for non-null view types other than
        // NON_SNAP_CART_ITEM.
        if (productModel.viewType != null &&
            productModel.viewType != ProductModel.ViewType.NON_SNAP_CART_ITEM
        ) {
            binding.offer.setOnClickListener(object : CouponView.OnClickListener {
                override fun onClicked(offer: OfferObject) {
                    viewModel.offerDrawerAnalytics()
                    // Copies the product's UPC and promo end date onto the offer object itself
                    // before opening its details.
                    viewModel.openOfferDetails(offer.apply {
                        productUpc = productModel.upc
                        cmsBogoEndDate = productModel.promoEndDate
                    })
                }

                override fun onClipped(offer: OfferObject) {}

                override fun onMultipleClicked() {}
            })
        }
        binding.executePendingBindings()
    }

    /**
     * Returns -1 when the adapter is not a ProductAdapter or the product is not in its list;
     * indexOf matches by equals and returns the first equal entry.
     */
    private fun getPositionBasedOnItem(productModel: ProductModel) =
        (bindingAdapter as? ProductAdapter)?.products?.indexOf(productModel) ?: -1
}
