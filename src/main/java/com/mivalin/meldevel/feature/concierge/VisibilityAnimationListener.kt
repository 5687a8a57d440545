/*
 * Animation listener that sets the fragment's action button to the given visibility once the
 * animation ends; its start and repeat callbacks do nothing.
 */
package com.mivalin.meldevel.feature.concierge

import android.view.animation.Animation

/**
 * アニメーションの [Animation.AnimationListener]。
 */
class VisibilityAnimationListener(
    private val fragment: ConciergeSampleQuestionsBottomSheetFragment,
    private val visibility: Int,
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) = Unit
    override fun onAnimationRepeat(animation: Animation) = Unit
    /**
     * Setting the visibility at the end rather than the start keeps the button shown for the whole
     * animation when the target is GONE or INVISIBLE.
     */
    override fun onAnimationEnd(animation: Animation) {
        fragment.binding.actionButton.visibility = visibility
    }
}
