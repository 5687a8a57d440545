package com.mivalin.meldevel.feature.question

import androidx.lifecycle.viewModelScope
import com.mivalin.meldevel.util.AnalyticsDestination
import kotlinx.coroutines.launch

private suspend fun QuestionFragment.refreshQuestionPage() {
    // The refresh indicator is cleared below, outside runCatching, so it stops on both success and
    // failure.
    binding.swipeRefresh.isRefreshing = true
    runCatching {
        refreshQuestionData()
        viewModel.refreshAnswers(questionId)
        viewModel.loadRelatedQuestions(questionId)
        // Reset before the text search; it is set to true only when the tag search runs.
        viewModel.isTagSearch = false
        viewModel.searchByText(commentText.value ?: "")
        viewModel.loadVideos()
        val tag = viewModel.getCurrentQuestion()?.tags?.values?.shuffled()?.firstOrNull()
        val text = when {
            // Suggestions use the comment text first, then the random tag name, else an empty
            // string.
            !commentText.value.isNullOrEmpty() -> commentText.value ?: ""
            !tag?.name?.value.isNullOrEmpty() -> tag?.name?.value ?: ""
            else -> ""
        }
        // Search by a random tag of the question only while nothing has been found yet
        val tagName = tag?.name?.value
        // The tag search runs only when the text search found nothing. A null searchResults throws
        // here and ends in onFailure.
        if (!tagName.isNullOrEmpty() && viewModel.searchResults!!.isEmpty()) {
            viewModel.isTagSearch = true
            viewModel.searchByText(tagName)
        }
        viewModel.loadSearchSuggestions(text)
        viewModel.loadQuestion(questionId, tag)
    }
        .onSuccess {
            setupList()
            // Position 0 needs no scroll. An unknown element yields null and no scroll.
            if (scrollPosition.value != 0) {
                itemsAdapter.getPosition(element = scrollPosition.value ?: 0)?.let {
                    binding.questionList.scrollToPosition(it)
                }
            }
            viewModel.run {
                getCurrentQuestion()?.let {
                    val isOwn = it.user.id.value == userState.user.value.id.value
                    // Only someone else's question whose answer request is no longer valid is
                    // marked closed. It is launched separately, so the refresh does not wait for
                    // it.
                    if (!isOwn && !it.isAnswerRequestValid()) {
                        viewModelScope.launch {
                            markQuestionClosed(it)
                        }
                    }
                }
            }

            val question = viewModel.getCurrentQuestion()
            if (question != null) {
                val user = viewModel.userState.user.value
                val isOwnQuestion = question.user.id.value == user.id.value
                with(analyticsTracker) {
                    // This blocks until the profile emits. No event is sent when the profile is
                    // null.
                    val profile = userRepository.getProfile().blockingSingle().value
                    if (profile != null) {
                        val params = linkedMapOf<String, Any>(
                            "QuestionId" to question.id.value,
                            "CategoryId" to question.category.id.value
                        )
                        params["HasChild"] = profile.children.count { it.isBorn } > 0
                        profile.pregnancyType?.let { params["PregnancyType"] = it }
                        params["Referrer"] = referrerBundle.getString("name")!!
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
            // The trace stops only on success.
            loadTrace.stop()
        }
        .onFailure {
            activity?.showErrorSnackbar {
                // nop
            }
        }
    binding.swipeRefresh.isRefreshing = false
}
