/*
 * Landing-page callback chosen by kind: 0 sets the toolbar title to the value, which must be a
 * String, and any other kind finishes the activity.
 */
package com.mivalin.meldevel.feature.concierge

class ConciergeLandingPageCallback(
    private val activity: ConciergeLandingPageActivity,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (kind) {
            0 -> {
                activity.binding.toolbar.title = it as String
            }
            else -> {
                activity.finish()
            }
        }
    }
}
