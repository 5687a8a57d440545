/*
 * Builds one animated feed section: a header built from string and drawable resources, followed by
 * at most three question rows, each wrapped in a divider container. Resources are resolved during
 * composition, so titleRes must name a string and iconRes must be non-null by then. Each row
 * delegates to QuestionItemDividerLambda, called directly with the BoxScope receiver that
 * ContentWithDivider supplies.
 */
package com.mivalin.meldevel.feature.question.feed.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.ui.compose.ContentWithDivider

class QuestionSectionItemLambda(
    val modifier: Modifier,
    val titleRes: Int,
    val subtitleRes: Int?,
    val iconRes: Int?,
    val onHeaderClick: () -> Unit,
    val questions: List<Question>,
    val showTopDivider: Boolean,
    val showBottomDivider: Boolean,
    val onQuestionClick: (Question) -> Unit,
    val onActionClick: (Question) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Column(
            modifier = scope.animateItem(modifier),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            val title = stringResource(id = titleRes)
            // The subtitle is optional: a null subtitleRes gives a null subtitle instead of a
            // resource lookup.
            val subtitle = subtitleRes?.let { stringResource(id = it) }
            val icon = painterResource(id = iconRes!!)

            VeltaZoSectionHeader(
                modifier = scope.animateItem(),
                title = title,
                subtitle = subtitle,
                iconPainter = icon,
                onClick = onHeaderClick,
            )
            // Only the first three questions are drawn; with five questions, indices 0 to 2 are
            // shown and the rest are dropped, and an empty list leaves only the header.
            questions.take(3).forEachIndexed { index, question ->
                ContentWithDivider(scope.animateItem(), index) {
                    QuestionItemDividerLambda(
                        question,
                        showTopDivider,
                        showBottomDivider,
                        onQuestionClick,
                        onActionClick,
                    )(this)
                }
            }
        }
    }
}
