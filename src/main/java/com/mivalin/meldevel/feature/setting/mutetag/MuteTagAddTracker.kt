/*
 * Sends one MuteTagAdd analytics event listing added mute tags; as a function of Question.Tags, it
 * fits any tag callback.
 */
package com.mivalin.meldevel.feature.setting.mutetag

import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.util.AnalyticsDestination
import com.mivalin.meldevel.util.AnalyticsTracker

class MuteTagAddTracker(private val tracker: AnalyticsTracker) : (Question.Tags) -> Unit {
    override fun invoke(it: Question.Tags) {
        // An empty tag set sends no event.
        if (it.value.isNotEmpty()) {
            val tags = it.value.map { tag -> tag.name.value }
            // The event goes to both Mixpanel and Firebase, with the tag names as a list under
            // Tags.
            tracker.sendEvent(
                "MuteTagAdd",
                params = mapOf("Tags" to tags),
                destinations = setOf(
                    AnalyticsDestination.MIXPANEL,
                    AnalyticsDestination.FIREBASE
                )
            )
        }
    }
}
