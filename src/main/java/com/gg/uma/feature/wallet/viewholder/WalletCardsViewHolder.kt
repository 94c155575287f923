/*
 * Binds the wallet card model and the pay-card callback into the card layout. It also defines the
 * data-binding adapter that turns a club card string into a QR code image for any view using the
 * image_bitmap attribute.
 */
package com.gg.uma.feature.wallet.viewholder

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.gg.uma.base.BaseViewHolder
import com.gg.uma.feature.wallet.model.WalletCardsModel
import com.gg.uma.feature.wallet.util.BarcodeUtil
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.databinding.ItemWalletCardsBinding

/**
 * The wallet's pay card and loyalty card; the binding sends their clicks to [clickListener].
 */
class WalletCardsViewHolder(
    private val binding: ItemWalletCardsBinding,
    private val clickListener: PayCardClickListener
) : BaseViewHolder<WalletCardsModel>(binding.root) {

    override fun onBindData(data: WalletCardsModel) {
        binding.uiModel = data
        binding.listener = clickListener
        binding.executePendingBindings()
    }
}

/**
 * Data binding calls this whenever the value bound to image_bitmap changes. If the barcode helper
 * returns null for any reason, including a null club card, the view shows the refresh icon instead
 * of a blank image.
 */
@BindingAdapter("image_bitmap")
fun setImageBitmap(imageView: ImageView, clubCard: String?) {
    val image = BarcodeUtil.getQRCodeImageBitmap(imageView.context, clubCard)
    if (image == null) {
        imageView.setImageResource(R.drawable.ic_refresh)
    } else {
        imageView.setImageBitmap(image)
    }
}
