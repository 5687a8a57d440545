/*
 * Reloads all content of the question page while the swipe-refresh spinner shows: the question and
 * items, answers, related questions, text and tag searches, videos, articles and suggestions. The
 * loads run one after another, and the first exception skips the rest and only shows an error
 * snackbar. After a full load it redraws, scrolls to a requested answer, may call
 * markQuestionClosed, sends a show event and stops the trace.
 */
package com.mivalin.meldevel.feature.question

import androidx.lifecycle.viewModelScope
import com.mivalin.meldevel.util.AnalyticsDestination
import kotlinx.coroutines.launch
import app.logging2.BaseUtils
import com.mivalin.meldevel.infra.repository.UserRepositoryImpl

internal suspend fun QuestionFragment.refreshQuestionPage() {
    binding.swipeRefresh.isRefreshing = true
    runCatching {
        loadQuestionAndItems()
        questionViewModel.refreshAnswers(questionId)
        questionViewModel.loadRelatedQuestions(questionId)
        questionViewModel.isTagSearch = false
        questionViewModel.searchByText(questionedText ?: "")
        questionViewModel.loadVideos()
        questionViewModel.loadArticles(questionId)
        // One tag is picked at random, so searches can use a different tag on each refresh; null
        // when there is no current question or it has no tags.
        val tag = questionViewModel.getCurrentQuestion()?.tags?.value?.shuffled()?.firstOrNull()
        // Suggestion text prefers questionedText, then the random tag's name, else empty; e.g.
        // null questionedText and tag name "sleep" give "sleep".
        val text = when {
            !questionedText.isNullOrEmpty() -> questionedText ?: ""
            !tag?.name?.value.isNullOrEmpty() -> tag?.name?.value ?: ""
            else -> ""
        }
        // Search by a random tag of the question only while nothing has been found yet
        val tagName = tag?.name?.value
        // searchResults is read after the text search above; if it is still null the !! throws and
        // the refresh ends in onFailure.
        if (!tagName.isNullOrEmpty() && questionViewModel.searchResults!!.isEmpty()) {
            questionViewModel.isTagSearch = true
            questionViewModel.searchByText(tagName)
        }
        questionViewModel.loadSearchSuggestions(text)
        questionViewModel.searchByTag(questionId, tag)
    }
        .onSuccess {
            refreshQuestion()
            // Zero means no answer was requested; when findPosition returns null the list stays
            // where it is.
            if (answerIdArgument != 0) {
                adapter.findPosition(answerIdArgument)?.let {
                    binding.questionShowList.scrollToPosition(it)
                }
            }
            questionViewModel.run {
                getCurrentQuestion()?.let {
                    // Only someone else's question whose answer request is no longer valid is
                    // marked closed, in a separate view-model coroutine the refresh does not wait
                    // for.
                    val isOwn = it.user.id.value == userState.value.id.value
                    if (!isOwn && !it.isAnswerRequestValid()) {
                        viewModelScope.launch {
                            markQuestionClosed(it)
                        }
                    }
                }
            }

            val question = questionViewModel.getCurrentQuestion()
            if (question != null) {
                val user = questionViewModel.userState.value
                val isOwnQuestion = question.user.id.value == user.id.value
                with(tracker) {
                    // blockingSingle blocks this thread until the observable completes with one
                    // item; no event is sent when the profile value is null.
                    val profile = (userRepository as UserRepositoryImpl).userObservable.blockingSingle().value
                    if (profile != null) {
                        val params = linkedMapOf<String, Any>(
                            "QuestionId" to question.id.value,
                            "CategoryId" to question.category.id.value
                        )
                        // HasChild is true if any child is born; PregnancyType is added only when
                        // set, and a missing "name" in sourceArgument throws here.
                        params["HasChild"] = profile.children.count { it.isBorn } > 0
                        profile.pregnancyType?.let { params["PregnancyType"] = it }
                        params["Referrer"] = sourceArgument.getString("name")!!
                        params["IsOwnQuestion"] = isOwnQuestion
                        sendEvent(
                            "QuestionShow",
                            params,
                            setOf(
                                AnalyticsDestination.FIREBASE,
                                AnalyticsDestination.MIXPANEL,
                                AnalyticsDestination.KARTE
                            )
                        )
                    }
                }
            }
            // Stopped only on success, so a failed refresh leaves the trace running.
            trace.stop()
        }
        .onFailure {
            BaseUtils.showErrorSnackbar(activity) {
                // nop
            }
        }
    binding.swipeRefresh.isRefreshing = false
}
