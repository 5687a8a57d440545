/*
 * Builds the review form's view model straight from a resolved deep link URL, with no activity.
 * The first test checks that the state's URL stays at EMPTY until the shown action is handled, and
 * then holds the form address with the link's parts as query parameters. The second test decodes
 * an empty JSON object with the editing state serializer and expects kotlinx serialization's
 * missing field error.
 */
package com.mivalin.meldevel.feature.review

import com.mivalin.meldevel.domain.model.review.ReviewAddUrl
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The review form loads nothing until it is shown, then the URL its deep link resolved; its
 * editing state needs its one field.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ReviewAddViewModelTest {

    @Test
    fun shownScreenLoadsTheDeepLinkUrl() {
        val url = ReviewAddUrl(ReviewAddUrl.CategoryId(3), null, ReviewAddUrl.Referrer("top"), null)
        val viewModel = ReviewAddViewModel(Json, ReviewAddInitialValue(url))
        // assertSame, not assertEquals: before the screen is shown, the state must hold the EMPTY
        // instance itself.
        assertSame(ReviewAddUrl.EMPTY, viewModel.state.value.url)

        viewModel.handleAction(ShowedReviewAdd.INSTANCE)

        // The two null parts of the URL add no query parameter, so only category_id and referrer
        // appear, in that order.
        assertEquals("https://qa-app-webview.example/review/add?category_id=3&referrer=top", viewModel.state.value.url.url)
    }

    @Test(expected = MissingFieldException::class)
    fun editingStateWithoutItsFieldIsRejected() {
        // Decoding "{}" has to throw, because the state's one field is required.
        Json.decodeFromString(ReviewAddEditingStateSerializer, "{}")
    }
}
