/*
 * Binds the deals welcome card and plays a dismissal animation when its got-it button is tapped.
 * Tapping the button disables it, then scales an overlay view from 0 to 1 over 600 ms; 160 ms
 * after start a posted runnable disables the got-it text, and when the animation finishes or is
 * cancelled the click is forwarded to the shared listener with the card's model.
 */
package com.gg.uma.feature.deals.viewholder

import android.animation.Animator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import com.gg.uma.base.BaseUiModel
import com.gg.uma.base.BaseViewHolder
import com.gg.uma.base.listener.OnClick
import com.gg.uma.feature.deals.uimodel.DealsWelcomeCardUiModel
import com.dornerel.mcommerce.android.databinding.ViewHolderDealsWelcomeCardBinding
import com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel

class DealsWelcomeCardViewHolder(
    val bindings: ViewHolderDealsWelcomeCardBinding,
    private val onClick: OnClick<BaseUiModel>,
    val viewModel: MainActivityViewModel?
) : BaseViewHolder<DealsWelcomeCardUiModel>(bindings.root) {

    companion object {
        /**
         * Delay in ms from animation start to disabling the got-it text.
         */
        private const val CLIP_TEXT_ANIMATION_DELAY = 160L
        private const val CLIP_ANIMATION_DURATION = 600L
        private const val CLIP_ANIMATION_SCALE_FROM = 0f
        private const val CLIP_ANIMATION_SCALE_TO = 1f
    }

    override fun onBindData(data: DealsWelcomeCardUiModel) {
        bindings.run {
            dealsWelcomeCardUiModel = data
            listener = onClick
            btnWelcomeCardGotIt.setOnClickListener {
                // Stops repeated taps from restarting the animation and firing the click more than
                // once.
                bindings.btnWelcomeCardGotIt.isClickable = false
                animateView(bindings.viewWelcomeCardGotIt, data)
            }

            executePendingBindings()
        }
    }

    private fun animateView(
        view: View,
        data: DealsWelcomeCardUiModel
    ) {
        val textChangeRunnable = Runnable {
            with(bindings) {
                tvWelcomeCardActionGotIt.isEnabled = false
            }
        }
        view.apply {
            // Starts from zero scale so the view grows out from its pivot.
            scaleX = CLIP_ANIMATION_SCALE_FROM
            scaleY = CLIP_ANIMATION_SCALE_FROM
            visibility = View.VISIBLE
            animate().apply {
                scaleX(CLIP_ANIMATION_SCALE_TO)
                scaleY(CLIP_ANIMATION_SCALE_TO)
                duration = CLIP_ANIMATION_DURATION
                interpolator = AccelerateDecelerateInterpolator()
                setListener(object : Animator.AnimatorListener {
                    // Set on cancel so the end callback, which follows a cancel, does not send the
                    // click a second time.
                    private var cancelled = false

                    override fun onAnimationStart(animation: Animator?) {
                        view.postDelayed(textChangeRunnable, CLIP_TEXT_ANIMATION_DELAY)
                    }

                    override fun onAnimationEnd(animation: Animator?) {
                        if (!cancelled) onClick.onClick(view, data)
                    }

                    override fun onAnimationCancel(animation: Animator?) {
                        cancelled = true
                        onClick.onClick(view, data)
                        // Drops the pending text change if the animation is cancelled before the
                        // delay has run.
                        view.removeCallbacks(textChangeRunnable)
                    }

                    override fun onAnimationRepeat(p0: Animator?) {
                        // unused
                    }
                })
                start()
            }
        }
    }
}
