package com.obrelia.sdk.ui

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/*
* Main Image View Class
*
*/
open class AppImageView constructor(aContext: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(aContext, attrs) {

}
