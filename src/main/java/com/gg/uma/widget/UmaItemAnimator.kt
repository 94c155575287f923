/*
 * Animates RecyclerView item removals by shrinking and fading the item, then slides the remaining
 * items from their old positions into their new ones. animateRemove and animateMove only record
 * work, and a moved view is offset back to its old spot by translation; runPendingAnimations then
 * starts the removals at once and runs the queued moves either immediately or, when removals are
 * also queued, after removeAnimDuration. Holders are tracked in two pending lists, a list of
 * deferred move batches and two lists of running animations. isRunning checks all five lists, and
 * dispatchFinishedWhenDone reports completion once they are empty. endAnimation and endAnimations
 * put views in their final state and dispatch the finish callbacks.
 */
package com.gg.uma.widget

import android.animation.Animator
import android.view.View
import android.view.ViewPropertyAnimator
import android.view.animation.DecelerateInterpolator
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

/**
 * doWhenAnimEnd runs from RemoveAnimatorListener.onAnimationEnd, after that holder's removal has
 * been dispatched as finished and removed from tracking.
 */
class UmaItemAnimator(val doWhenAnimEnd: () -> Unit) : SimpleItemAnimator() {
    /**
     * Filled by animateRemove; runPendingAnimations starts these and moves them into
     * removeAnimations.
     */
    private val pendingRemovals: ArrayList<RecyclerView.ViewHolder> = ArrayList()
    private val pendingMoves = ArrayList<MoveInfo>()
    /**
     * Move batches copied out of pendingMoves that are waiting for their Runnable; endAnimation
     * and endAnimations can empty and drop a batch first.
     */
    private val movesList = ArrayList<ArrayList<MoveInfo>>()
    /**
     * Holders with a started animation; while either list is non-empty, isRunning stays true.
     */
    private val moveAnimations = ArrayList<RecyclerView.ViewHolder>()
    private var removeAnimations = ArrayList<RecyclerView.ViewHolder>()
    private var defaultInterpolator = DecelerateInterpolator()
    /**
     * With these values a removal ends 900 ms after runPendingAnimations (400 delay plus 500),
     * while a delayed move batch starts at 500 ms and ends at 1100 ms.
     */
    private val movementDuration = 600L
    private val removeAnimDuration = 500L
    private val movementDelay = 400L
    /**
     * A removal shrinks the item to 40% width and 20% height; because animateRemove sets pivotY to
     * 0, it collapses toward its top edge.
     */
    private val movementScaleY = 0.2F
    private val movementScaleX = 0.4F

    init {
        // With this off, RecyclerView reuses the same holder for a changed item rather than
        // passing a separate new holder to animateChange.
        supportsChangeAnimations = false
    }

    override fun runPendingAnimations() {
        // Both flags are read before the lists are cleared, because the delay decision below
        // depends on whether removals were queued.
        val removalsPending = pendingRemovals.isNotEmpty()
        val movesPending = pendingMoves.isNotEmpty()
        if (removalsPending || movesPending) {
            pendingRemovals.forEach {
                this.removeAnimationImpl(it)
                this.removeAnimations.add(it)
            }
            pendingRemovals.clear()
            if (movesPending) {
                // A copy is taken because pendingMoves is cleared at once and can refill before
                // the delayed Runnable runs.
                val moves = ArrayList(pendingMoves)
                movesList.add(moves)
                pendingMoves.clear()
                val mover = Runnable {
                    // If endAnimation or endAnimations already emptied and dropped this batch,
                    // there is nothing left to animate.
                    if (!movesList.remove(moves)) {
                        return@Runnable
                    }
                    moves.forEach {
                        moveAnimationImpl(it)
                    }
                    moves.clear()
                }
                // Moves start only after the removal animations have had time to run
                if (removalsPending) {
                    // moves[0] exists because movesPending was true; its view only serves to post
                    // the delayed Runnable.
                    val v = moves[0].holder.itemView
                    v.postOnAnimationDelayed(mover, removeAnimDuration)
                } else {
                    mover.run()
                }
            }
        }
    }

    private fun removeAnimationImpl(holder: RecyclerView.ViewHolder) {
        holder.itemView.animate()
            .scaleX(movementScaleX).scaleY(movementScaleY).alpha(0f).setStartDelay(movementDelay)
            .setDuration(removeAnimDuration).setInterpolator(defaultInterpolator)
            .setListener(RemoveAnimatorListener(holder)).start()
    }

    override fun animateRemove(holder: RecyclerView.ViewHolder): Boolean {
        // Any running or queued animation on this holder is finished and dispatched before it is
        // queued again.
        endAnimation(holder)
        ViewHelper.clear(holder.itemView)
        // The top pivot is set after the reset, which puts the pivot back at the centre.
        holder.itemView.pivotY = 0F
        pendingRemovals.add(holder)
        // Returning true tells RecyclerView to call runPendingAnimations.
        return true
    }

    override fun animateMove(
        holder: RecyclerView.ViewHolder,
        fromX: Int,
        fromY: Int,
        toX: Int,
        toY: Int,
    ): Boolean {
        val view = holder.itemView
        // Adding the current translation starts the move from where the view is drawn: fromY 100
        // with translationY -20 gives 80; with toY 200, deltaY is 120 and translationY becomes
        // -120.
        val fromX = fromX + view.translationX.toInt()
        val fromY = fromY + view.translationY.toInt()
        endAnimation(holder)
        val deltaX = toX - fromX
        val deltaY = toY - fromY
        if (deltaX == 0 && deltaY == 0) {
            dispatchMoveFinished(holder)
            // Returning false means no animation is queued for this holder.
            return false
        }
        if (deltaX != 0) {
            // Layout has already placed the view at its target, so a negative offset draws it back
            // at its old position.
            view.translationX = -deltaX.toFloat()
        }
        if (deltaY != 0) {
            view.translationY = -deltaY.toFloat()
        }
        pendingMoves.add(MoveInfo(holder, fromX, fromY, toX, toY))
        return true
    }

    private fun moveAnimationImpl(moveInfo: MoveInfo) {
        val view = moveInfo.holder.itemView
        val deltaX = moveInfo.toX - moveInfo.fromX
        val deltaY = moveInfo.toY - moveInfo.fromY
        // view.animate() returns the view's single ViewPropertyAnimator, so these axis settings
        // and the duration and listener below all apply to one animation.
        if (deltaX != 0) {
            view.animate().translationX(0f).setInterpolator(defaultInterpolator)
        }
        if (deltaY != 0) {
            view.animate().translationY(0f).setInterpolator(defaultInterpolator)
        }

        // Tracked here so isRunning stays true until onAnimationEnd removes it.
        moveAnimations.add(moveInfo.holder)
        val animation = view.animate()
        animation.setDuration(movementDuration)
            .setInterpolator(defaultInterpolator)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    dispatchMoveStarting(moveInfo.holder)
                }

                // A cancelled move snaps the view straight to its final position.
                override fun onAnimationCancel(animation: Animator) {
                    if (deltaX != 0) {
                        view.translationX = 0f
                    }
                    if (deltaY != 0) {
                        view.translationY = 0f
                    }
                }

                override fun onAnimationEnd(animator: Animator) {
                    // The listener is cleared so later animations on this view's shared animator
                    // do not call back into this move.
                    animation.setListener(null)
                    dispatchMoveFinished(moveInfo.holder)
                    moveAnimations.remove(moveInfo.holder)
                    dispatchFinishedWhenDone()
                }
            }).start()
    }

    override fun endAnimation(holder: RecyclerView.ViewHolder) {
        val view = holder.itemView
        view.animate().cancel()
        // Reverse iteration keeps removeAt from shifting indices that have not been visited yet.
        for (i in pendingMoves.indices.reversed()) {
            val moveInfo = pendingMoves[i]
            if (moveInfo.holder == holder) {
                view.translationY = 0F
                view.translationX = 0F
                dispatchMoveFinished(holder)
                pendingMoves.removeAt(i)
            }
        }
        if (pendingRemovals.remove(holder)) {
            ViewHelper.clear(holder.itemView)
            dispatchRemoveFinished(holder)
        }
        // Within each batch only the first match for this holder is removed before going on to the
        // next batch.
        for (i in movesList.indices.reversed()) {
            val changes = movesList[i]
            for (j in changes.indices.reversed()) {
                val change = changes[j]
                if (change.holder == holder) {
                    view.translationY = 0f
                    view.translationX = 0f
                    dispatchMoveFinished(holder)
                    changes.removeAt(j)
                    if (changes.isEmpty()) {
                        movesList.removeAt(i)
                    }
                    break
                }
            }
        }
        // Untracking the holder lets isRunning become false, so the call below can report all
        // animations finished.
        if (removeAnimations.contains(holder)) {
            removeAnimations.remove(holder)
        }
        if (moveAnimations.contains(holder)) {
            moveAnimations.remove(holder)
        }
        dispatchFinishedWhenDone()
    }

    override fun isRunning(): Boolean {
        return pendingMoves.isNotEmpty() || pendingRemovals.isNotEmpty()
                || moveAnimations.isNotEmpty() || removeAnimations.isNotEmpty() || movesList.isNotEmpty()
    }

    /**
     * Called by both listeners after each animation ends.
     */
    internal fun dispatchFinishedWhenDone() {
        if (!isRunning) {
            dispatchAnimationsFinished()
        }
    }

    override fun endAnimations() {
        for (i in pendingMoves.indices.reversed()) {
            val moveInfo = pendingMoves[i]
            val item = moveInfo.holder
            val view = item.itemView
            view.translationY = 0F
            view.translationX = 0F
            dispatchMoveFinished(moveInfo.holder)
            pendingMoves.removeAt(i)
        }

        // Queued removals were never started, so they are only reported finished.
        for (i in pendingRemovals.indices.reversed()) {
            val item = pendingRemovals[i]
            dispatchRemoveFinished(item)
            pendingRemovals.removeAt(i)
        }

        // Stops here when the pending lists held all the remaining work.
        if (!isRunning) {
            return
        }

        // Deferred batches have not started, so their views are snapped to their targets.
        for (i in movesList.indices.reversed()) {
            val changes = movesList[i]
            for (j in changes.indices.reversed()) {
                val changeInfo = changes[j]
                val item = changeInfo.holder
                val view = item.itemView
                view.translationY = 0F
                view.translationX = 0F
                dispatchMoveFinished(changeInfo.holder)
                changes.removeAt(j)
                if (changes.isEmpty()) {
                    movesList.remove(changes)
                }
            }
        }


        // Cancelling stops every animation still running on these views.
        cancelAll(removeAnimations)
        cancelAll(moveAnimations)
        dispatchAnimationsFinished()
    }

    private fun cancelAll(viewHolders: List<RecyclerView.ViewHolder>) {
        for (i in viewHolders.indices.reversed()) {
            viewHolders[i].itemView.animate().cancel()
        }
    }

    /**
     * Additions get no animation here; returning true still asks RecyclerView to call
     * runPendingAnimations.
     */
    override fun animateAdd(holder: RecyclerView.ViewHolder): Boolean {
        return true
    }

    override fun animateChange(
        oldHolder: RecyclerView.ViewHolder, newHolder: RecyclerView.ViewHolder, fromX: Int,
        fromY: Int, toX: Int, toY: Int,
    ): Boolean {
        return true
    }

    /**
     * Reports the removal as started and finished to RecyclerView and restores the view so the
     * holder can be reused at normal size and opacity.
     */
    private inner class RemoveAnimatorListener(
        var viewHolder: RecyclerView.ViewHolder,
    ) : AnimatorListenerAdapter() {
        override fun onAnimationStart(animation: Animator) {
            dispatchRemoveStarting(viewHolder)
        }

        override fun onAnimationCancel(animation: Animator) {
            ViewHelper.clear(viewHolder.itemView)
        }

        /**
         * The finish is dispatched and the holder untracked before dispatchFinishedWhenDone checks
         * for completion; the external callback runs last.
         */
        override fun onAnimationEnd(animation: Animator) {
            ViewHelper.clear(viewHolder.itemView)
            dispatchRemoveFinished(viewHolder)
            removeAnimations.remove(viewHolder)
            dispatchFinishedWhenDone()
            doWhenAnimEnd()
        }
    }

    /**
     * All four callbacks are empty, so subclasses override only the ones they need.
     */
    open class AnimatorListenerAdapter : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {

        }

        override fun onAnimationEnd(animation: Animator) {

        }

        override fun onAnimationCancel(animation: Animator) {

        }

        override fun onAnimationRepeat(animation: Animator) {

        }
    }

    /**
     * fromX and fromY already include any translation found in animateMove; the from and to values
     * are layout positions.
     */
    class MoveInfo(
        var holder: RecyclerView.ViewHolder,
        var fromX: Int,
        var fromY: Int,
        var toX: Int,
        var toY: Int,
    )
}
