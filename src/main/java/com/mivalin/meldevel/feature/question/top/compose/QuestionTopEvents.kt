/*
 * Holds the callbacks the question top screen uses for tab changes.
 */
package com.mivalin.meldevel.feature.question.top.compose

import com.mivalin.meldevel.domain.entity.QuestionTopTab

internal data class QuestionTopEvents(
    val onTabChanged: (QuestionTopTab) -> Unit,
)
