/*
 * Loads an image into an ImageView with Glide, cropped to a circle, showing the given drawable
 * until the load completes.
 */
package com.gg.uma.extension

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide

/**
 * Here id goes to Glide as an Android resource; the variant below loads a URL string.
 */
fun ImageView.loadImageAsCircle(id: Int, @DrawableRes placeHolder: Int) {
    Glide.with(this)
        .load(id)
        .placeholder(placeHolder)
        .circleCrop()
        .into(this)
}

fun ImageView.loadImageAsCircleFromUrl(imgUrl: String, @DrawableRes placeHolder: Int) {
    Glide.with(this)
        .load(imgUrl)
        .placeholder(placeHolder)
        .circleCrop()
        .into(this)
}
