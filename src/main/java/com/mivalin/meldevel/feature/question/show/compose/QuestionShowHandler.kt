package com.mivalin.meldevel.feature.question.show.compose

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith

/**
 * Callbacks that capture nothing, selected by [kind]: 6 the question top's tab-change callback
 * (the tab itself is selected by the view model, so nothing is left to do) and 16 the contraception
 * visibility setting's onClick(Boolean) (the scaffold itself saves or confirms the choice), 10 and 26 the
 * transition of an app bar's title in AnimatedContent (the old title fades out as the new fades in).
 */
class QuestionShowHandler(private val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (kind) {
        6, 16 -> Unit
        10, 26 -> (p1 as AnimatedContentTransitionScope<String>).run { fadeIn() togetherWith fadeOut() }
        else -> throw IllegalArgumentException("QuestionShowHandler kind $kind")
    }
}
