/*
 * Rewrites product image links to a larger size variant, and registers a data-binding adapter for
 * srcCompat that does nothing.
 */
package com.dornerel.mcommerce.android.model;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

public class ImageLinkUtil {

    /**
     * Null or empty input gives "", so callers never get null. Otherwise every "100x100" becomes
     * "200x200", e.g. "a/100x100.jpg" gives "a/200x200.jpg".
     */
    public static String adjustImageLink(String inputLink) {

        if(inputLink != null && !TextUtils.isEmpty(inputLink)) {

            return inputLink.replaceAll("100x100", "200x200");
        }
        return "";
    }

    // Binding target for "srcCompat"; intentionally does nothing.
    @BindingAdapter("srcCompat")
    public static void setImageUrl(ImageView imageView, String url) {
    }
}
