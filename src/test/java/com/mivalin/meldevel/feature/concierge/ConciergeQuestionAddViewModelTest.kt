/*
 * Tests how the question form's view model narrows the remote config's sample questions to its
 * concierge. Each case builds the view model over a repository that reads a given config string,
 * observes its question list, and compares the list's value.
 */
package com.mivalin.meldevel.feature.concierge

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.mivalin.meldevel.infra.network.remoteconfig.RemoteConfigRepository
import com.mivalin.meldevel.infra.network.remoteconfig.RemoteConfigStringReader
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The question form's sample questions: the remote config's list, narrowed to the form's concierge.
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ConciergeQuestionAddViewModelTest {
    private fun viewModel(conciergeId: Int, config: String) = ConciergeQuestionAddViewModel(
        Json,
        RemoteConfigRepository(
            RemoteConfigStringReader().apply {
                remoteConfig = object : FirebaseRemoteConfig() {
                    override fun getString(key: String): String = if (key == "sample_concierge_questions") config else ""
                }
            },
            Json { ignoreUnknownKeys = true },
        ),
        ConciergeQuestionAddWebViewInitialValue(conciergeId, null),
    )

    // The list is a mediator: it follows the selected concierge while observed, as the screen does.
    private fun shownQuestions(conciergeId: Int, config: String): List<String> =
        viewModel(conciergeId, config).questionList.apply { observeForever {} }.value

    /**
     * Concierge 2 appears twice, and its first entry holds a null question, so one string covers
     * both the duplicate case and the null case.
     */
    private val config = """{"concierges":[
        {"concierge_id":1,"title":"Sleep","questions":["How long should a baby nap?"]},
        {"concierge_id":2,"title":"Food","questions":["When to start solids?",null]},
        {"concierge_id":2,"title":"Food again","questions":["Ignored"]}]}"""

    @Test
    fun showsTheQuestionsOfTheFirstMatchingConcierge() {
        // Only the first entry for concierge 2 is used, and its null question is shown as an empty
        // string.
        assertEquals(listOf("When to start solids?", ""), shownQuestions(2, config))
    }

    @Test
    fun unknownConciergeOrUndecodableConfigShowsNoQuestions() {
        // An id that no entry matches gives an empty list rather than a failure.
        assertEquals(emptyList<String>(), shownQuestions(9, config))
        // A config that fails to decode also gives an empty list.
        assertEquals(emptyList<String>(), shownQuestions(1, "not json"))
    }
}
