package com.mivalin.meldevel.feature.question.top

import android.os.Looper
import com.mivalin.meldevel.MainApplication
import com.mivalin.meldevel.RunApp
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The question tab's in-feed ads (the app's own, from its server). */
@RunWith(RobolectricTestRunner::class)
class InFeedAdTest {
    @get:Rule
    val compose = RunApp.composeRule()

    @Test
    fun theQuestionTabFetchesTheServersInFeedAdsOfBothKinds() {
        RunApp.returningUser().use {
            RunApp.launch()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            // A returning user starts on the question tab, whose start refreshes the feeds' in-feed ads.
            val ads = MainApplication.getInstance().appComponent.inFeedAdRepositoryProvider.get()
            compose.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); ads.typeTwoAdsView.value.isNotEmpty() }
            assertEquals(listOf("Try the sleep diary"), ads.typeOneAdsView.value.map { it.heading.value })
            assertEquals(listOf("Nursery bag checklist"), ads.typeTwoAdsView.value.map { it.heading.value })
        }
    }
}
