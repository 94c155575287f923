package com.gg.uma.feature.wallet.viewholder

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.gg.uma.feature.wallet.util.BarcodeUtil
import com.dornerel.mcommerce.android.R

@BindingAdapter("image_bitmap")
fun setImageBitmap(imageView: ImageView, clubCard: String) {
    val image = BarcodeUtil.getQRCodeImageBitmap(imageView.context, clubCard)
    // If no QR bitmap can be made, the refresh icon is shown instead of an empty image.
    if (image == null) {
        imageView.setImageResource(R.drawable.ic_refresh)
    } else {
        imageView.setImageBitmap(image)
    }
}
