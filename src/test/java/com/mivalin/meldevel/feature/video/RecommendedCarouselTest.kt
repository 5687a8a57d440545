/*
 * Renders `RecommendedVideoHorizontalPager` in a bare `ComponentActivity` with two domain videos
 * mapped from `VideoResource`. The pager gets a `Pause` state, `playing = false` and no-op
 * callbacks. The test then checks that each title is the content description of exactly one node.
 */
package com.mivalin.meldevel.feature.video

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.test.onAllNodesWithContentDescription
import app.network.resource.VideoResource
import com.mivalin.meldevel.RunApp
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType
import com.mivalin.meldevel.feature.question.feed.pickup.Pause
import com.mivalin.meldevel.feature.video.compose.RecommendedVideoHorizontalPager
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import videomapper.toDomain

@RunWith(RobolectricTestRunner::class)
class RecommendedCarouselTest {
    @get:Rule
    val compose = RunApp.composeRule()

    @Test
    fun eachPageOfTheCarouselShowsItsOwnVideo() {
        // the article tab's carousel source: the API's videos as domain videos, paused
        val videos = listOf(1 to "Bath time", 2 to "First steps")
            .map { (id, title) -> VideoResource(id, title, null, "", "", "", null).toDomain() }
        // `setup()` drives the activity to resumed so `setContent` can compose, and `use` closes
        // the controller when the block ends.
        Robolectric.buildActivity(ComponentActivity::class.java).setup().use { screen ->
            screen.get().setContent {
                // With `playing = false` and every callback a no-op, only the pages' rendering is
                // tested.
                RecommendedVideoHorizontalPager(
                    padding = PaddingValues(), uiState = Pause(videos = videos), playing = false,
                    referrerType = { ReferrerType.Home }, onClickedVideo = {}, onClickedSponsoredVideo = {},
                    onClickedSponsoredLink = {}, onSponsoredVideoPlayEnded = { _, _ -> }, onTracking = {},
                )
            }
            // Lets composition and layout finish, so both pages' semantics nodes exist before they
            // are counted.
            compose.waitForIdle()
            // each video's thumbnail once, on its own page
            for (title in listOf("Bath time", "First steps"))
                // The title is the assertion message, so a failure names its video. A count of 1
                // catches both a missing and a doubled page: a pager that drew the first video on
                // both pages would give 2 and 0.
                assertEquals(title, 1, compose.onAllNodesWithContentDescription(title).fetchSemanticsNodes().size)
        }
    }
}
