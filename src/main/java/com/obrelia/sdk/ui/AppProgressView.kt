package com.obrelia.sdk.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/*
* Main Progress Bar Class
*
*/
open class AppProgressView constructor(
    aContext: Context, attrs: AttributeSet? = null
) : ProgressBar(aContext, attrs)
