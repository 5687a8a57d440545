/*
 * Draws one home question row inside a Box scope by implementing the three-argument function that
 * takes the scope, the composer and the changed flags. Each call either emits HomeVeltaZoQuestion
 * with 16 dp padding and the stored question, position flags and action, or skips the group. Trace
 * events wrap the work only while tracing is on.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.mivalin.meldevel.feature.home.compose

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.feature.article.top.TopActionRefAdapter

class HomeQuestionSectionContent(
    val question: Question,
    val isFirstItem: Boolean,
    val isLastItem: Boolean,
    val action: TopActionRefAdapter,
) : Function3<BoxScope, Composer, Int, Unit> {
    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) {
        // When shouldExecute says the group need not run, the else branch calls skipToGroupEnd, so
        // the content from the previous composition is kept.
        if (composer.shouldExecute(changed and 0x11 != 0x10, changed and 0x1)) {
            if (isTraceInProgress()) {
                traceEventStart(-2083912526, changed, -1, "com.mivalin.meldevel.feature.home.compose.homeQuestionSectionItem.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HomeTopContent.kt:107)")
            }
            val row: @Composable () -> Unit = {
                HomeVeltaZoQuestion(Modifier.padding(Dp(16f)), this.question, false, false, this.isFirstItem, this.isLastItem, 2, this.action)
            }
            (row as (Composer, Int) -> Unit)(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
