package com.mivalin.meldevel.feature.question

import androidx.lifecycle.ViewModel
import app.repository.QuestionRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The question screens' shared view model; the view-model component builds it with the question
 * repository (SwitchProvider case 58). No screen reads a member of it.
 */
@HiltViewModel
class QuestionStateViewModel @Inject constructor(
    private val questionRepository: QuestionRepository,
) : ViewModel()
