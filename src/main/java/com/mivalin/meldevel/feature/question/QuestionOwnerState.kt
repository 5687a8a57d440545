package com.mivalin.meldevel.feature.question

import androidx.databinding.BaseObservable
import com.mivalin.meldevel.domain.model.question.Question
import app.repository.ResponseFetcher

class QuestionOwnerState(question: Question, userRepository: ResponseFetcher) : BaseObservable() {
    /**
     * Evaluated once at construction and not updated if the current user changes.
     */
    val isOwner = userRepository.currentUser.id == question.user.id
}
