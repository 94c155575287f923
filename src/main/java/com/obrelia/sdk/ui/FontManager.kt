package com.obrelia.sdk.ui

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import com.obrelia.sdk.R

/*
* Font Manager to provide custom font for our Text Views
*
*/
class FontManager private constructor() {

    companion object {
        private val TAG: String = FontManager::class.java.simpleName
        /**
         * A fontSrc of "a.ttf" loads the asset "fonts/a.ttf".
         */
        private const val FONT_FOLDER_IN_ASSETS = "fonts/"

        // Expose this object
        var instance: FontManager = FontManager()

        // Read the font attribute and return the matching typeface
        fun readTypeFace(context: Context, attrs: AttributeSet): Typeface? {

            var fontName: String? = null

            val customAttrs = context.obtainStyledAttributes(attrs, R.styleable.Fonts)

            for (i in 0 until customAttrs.indexCount) {
                val attr = customAttrs.getIndex(i)
                when (attr) {
                    R.styleable.Fonts_fontSrc -> {
                        fontName = customAttrs.getString(attr)
                    }
                }
            }
            // The TypedArray must be recycled after reading, before returning.
            customAttrs.recycle()

            // A missing fontSrc and a font that fails to load both end as Typeface.DEFAULT,
            // because the elvis also catches a null from getTypeface.
            return fontName?.let {
                instance.getTypeface(context, it)
            } ?: Typeface.DEFAULT
        }
    }

    // A cache of the loaded fonts
    private val mTypeFaceArrayMap = HashMap<String, Typeface>()

    // Get the custom font if present inside the assets.
    fun getTypeface(context: Context, fontFileName: String): Typeface? {
        // Only successful loads are cached, so a missing file is retried on every call.
        return mTypeFaceArrayMap[fontFileName] ?: let {
            try {
                return Typeface.createFromAsset(
                        context.assets, FONT_FOLDER_IN_ASSETS + fontFileName
                    ).apply {
                        mTypeFaceArrayMap[fontFileName] = this
                    }
            } catch (e: RuntimeException) {
                null
            }
        }
    }
}
