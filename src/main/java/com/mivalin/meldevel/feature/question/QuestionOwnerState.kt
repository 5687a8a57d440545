package com.mivalin.meldevel.feature.question

import androidx.databinding.BaseObservable
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.infra.repository.UserRepositoryImpl
import app.repository.ResponseFetcher

internal class QuestionOwnerState(question: Question, userRepository: ResponseFetcher) : BaseObservable() {
    /**
     * Evaluated once at construction and not updated if the current user changes. Requires
     * UserRepositoryImpl, or the cast throws.
     */
    val isOwner = (userRepository as UserRepositoryImpl).getCurrentUser().id == question.user.id
}
