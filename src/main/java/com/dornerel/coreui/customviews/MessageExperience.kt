/*
 * A ConstraintLayout that shows one piece of message content and hides itself when there is
 * nothing it can show. Only an image loaded from a URL is supported. Callers pass content to
 * with(), which clears old children, builds an image child through data binding and Picasso, and
 * sends taps on it to the listener's externalLink. Whether the view is shown depends on both the
 * visible flag (from the XML attribute or the setter) and whether a child exists. The view starts
 * GONE until content arrives.
 */
package com.dornerel.coreui.customviews

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.webkit.URLUtil
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.dornerel.coreui.R
import com.dornerel.coreui.databinding.CoreUiMessageExperienceImageBinding
import com.dornerel.coreui.util.ImageTransformation
import com.dornerel.coreui.util.addRipple
import com.squareup.picasso.Picasso

class MessageExperience @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        const val TAG = "MessageExperience"
    }

    var listener: LinkHandler? = null

    /**
     * Each assignment re-evaluates visibility at once, but true alone does not show the view while
     * it has no children.
     */
    var visible: Boolean = true
        set(value) {
            field = value
            updateVisibility()
        }

    init {
        // The view starts hidden; readAttributes may call the visible setter, which keeps it GONE
        // because no children exist yet.
        visibility = View.GONE
        readAttributes(attrs)
    }

    private fun readAttributes(attrs: AttributeSet?) {
        attrs?.let {
            // This only runs when attrs is non-null; otherwise visible keeps its default of true.
            val typedArray = context.obtainStyledAttributes(it, R.styleable.MessageExperience, 0, 0)
            visible = typedArray.getBoolean(R.styleable.MessageExperience_visible, true)
            typedArray.recycle()
        }
    }

    private fun updateVisibility() {
        // Both conditions are needed: for example, visible true with no child added by with()
        // stays GONE.
        visibility = if (childCount > 0 && visible) View.VISIBLE else View.GONE
    }

    fun with(exp: ContentExperience?) {
        // Previous content is cleared on every call, so at most one child is shown, and null or
        // unsupported content leaves the view empty and hidden.
        removeAllViews()

        if (exp != null) {
            when (exp) {
                is ImageExperience -> {
                    initImage(exp)
                }
                else -> {
                    Log.d(TAG, "${exp.javaClass.name} is not yet supported!")
                    visibility = View.GONE
                }
            }
        } else {
            Log.d(TAG, "null Ignored")
            visibility = View.GONE
        }
        invalidate()
    }

    private fun initImage(imageExperience: ImageExperience) {
        // A URL that URLUtil rejects hides the view before anything is inflated.
        if (!URLUtil.isValidUrl(imageExperience.url)) {
            visibility = View.GONE
            return
        }

        val layoutInflater = LayoutInflater.from(context)
        // Inflates with attachToRoot true, so the image becomes this layout's child and childCount
        // becomes 1.
        val imageBinding: CoreUiMessageExperienceImageBinding =
            DataBindingUtil.inflate(
                layoutInflater,
                R.layout.core_ui_message_experience_image,
                this,
                true
            )

        // Loading is asynchronous, and the transformation receives the target ImageView plus the
        // width and height ratios.
        Picasso.with(context).load(imageExperience.url).transform(
            ImageTransformation.getPicassoTransformation(
                imageBinding.imageExperience,
                imageExperience.widthRatio,
                imageExperience.heightRatio
            )
        ).into(imageBinding.imageExperience)
        imageBinding.imageExperience.contentDescription = imageExperience.accessibility
        imageBinding.imageExperience.isFocusable = true

        imageExperience.action?.let { url ->
            if (url.isBlank()) return@let
            imageBinding.imageExperience.isClickable = true
            imageBinding.imageExperience.addRipple()
            InstrumentationCallbacks.setOnClickListenerCalled(imageBinding.imageExperience) {
                // Taps always go to externalLink, and nothing happens if no listener is set at tap
                // time.
                listener?.externalLink(url)
            }
        }
        // The slide-in plays only on a change from hidden to shown, so replacing an image while
        // already VISIBLE does not replay it, and with visible false the view stays hidden despite
        // having a child.
        if (visible && visibility != View.VISIBLE) {
            visibility = View.VISIBLE
            startAnimation(AnimationUtils.loadAnimation(context, android.R.anim.slide_in_left))
        }
    }

    /**
     * Of these three callbacks, only externalLink is invoked by this class.
     */
    interface LinkHandler {
        fun internalLink(url: String?, pageName: String?)
        fun externalLink(url: String?)
        fun deepLink(section: String?, campaign: String?)
    }
}
