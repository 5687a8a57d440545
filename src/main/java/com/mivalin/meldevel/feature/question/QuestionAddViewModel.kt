package com.mivalin.meldevel.feature.question

import androidx.lifecycle.ViewModel
import app.repository.QuestionRepository

/**
 * Holds the question repository but declares no members of its own.
 */
class QuestionAddViewModel(
    internal val questionRepository: QuestionRepository,
) : ViewModel()
