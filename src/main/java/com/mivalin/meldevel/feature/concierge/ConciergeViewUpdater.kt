/*
 * One callback drives three parts of the sample-questions sheet, chosen by kind. Kind 0 sets the
 * title text, and kind 1 shows or hides the action button with a scale animation. Any other kind
 * replaces the adapter's items with the given list.
 */
package com.mivalin.meldevel.feature.concierge

import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation

internal class ConciergeViewUpdater(
    private val fragment: ConciergeSampleQuestionsBottomSheetFragment,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> fragment.binding.titleText.text = value as String?
            1 -> {
                val v = if (value as Boolean) View.VISIBLE else View.INVISIBLE
                // Returning early for a repeated value avoids restarting the animation and
                // re-setting the listener.
                if (fragment.binding.actionButton.visibility == v) {
                    return
                }
                // A click listener is attached only when showing and cleared when hiding.
                if (value) {
                    fragment.binding.actionButton.setOnClickListener(
                        androidx.navigation.g_2(fragment, 14)
                    )
                } else {
                    fragment.binding.actionButton.setOnClickListener(null)
                }
                // Scales from 0 to 1 around the centre when showing and from 1 to 0 when hiding;
                // the fill flags hold the start and end scale outside the 100 ms run.
                val animator = ScaleAnimation(
                    if (v == View.VISIBLE) 0.0f else 1.0f,
                    if (v == View.VISIBLE) 1.0f else 0.0f,
                    if (v == View.VISIBLE) 0.0f else 1.0f,
                    if (v == View.VISIBLE) 1.0f else 0.0f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f
                ).apply {
                    duration = 100L
                    isFillEnabled = true
                    fillBefore = true
                    fillAfter = true
                    setAnimationListener(VisibilityAnimationListener(fragment, v))
                }
                fragment.binding.actionButton.startAnimation(animator)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val list = value as List<Nothing>
                // The list is cleared and refilled in place, so the adapter keeps the same list
                // object.
                fragment.adapter.items.clear()
                fragment.adapter.items.addAll(list)
            }
        }
    }
}
