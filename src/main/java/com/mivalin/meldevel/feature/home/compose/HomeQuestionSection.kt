/*
 * Renders one lazy-list item with a question section header and up to three clickable question
 * rows. The header takes the title, an optional subtitle, a fixed icon and the see-all callback.
 * The constructor captures all inputs and invoke draws them. invoke is an extension on
 * LazyItemScope, so it must run inside a lazy list item for animateItem to apply. Each row is a
 * Surface that reports its question on click and draws its body through
 * HomeQuestionSectionItemLambda, given the row index.
 */
package com.mivalin.meldevel.feature.home.compose

import androidx.compose.foundation.layout.fillMaxWidth

 /**
  * This class does not read showAnswers, isCompact or articleActions; it passes them unchanged to
  * every row.
  */
 class HomeQuestionSection(
    private val modifier: androidx.compose.ui.Modifier,
    private val titleRes: kotlin.Int,
    private val subtitleRes: kotlin.Int?,
    private val onSeeAllClick: () -> kotlin.Unit,
    private val questions: kotlin.collections.List<com.mivalin.meldevel.domain.model.question.Question>,
    private val onQuestionClick: (com.mivalin.meldevel.domain.model.question.Question) -> kotlin.Unit,
    private val showAnswers: kotlin.Boolean,
    private val isCompact: kotlin.Boolean,
    private val articleActions: com.mivalin.meldevel.feature.article.top.TopActionRefAdapter) {
    /**
     * 相談セクション共通コンポーネント
     */
    @androidx.compose.runtime.Composable
    operator fun androidx.compose.foundation.lazy.LazyItemScope.invoke() {
        androidx.compose.foundation.layout.Column(
            modifier = modifier.animateItem(),
            verticalArrangement = androidx.compose.foundation.layout.Arrangement.Top,
            horizontalAlignment = androidx.compose.ui.Alignment.Start
        ) {
            // subtitle is null whenever subtitleRes is null, so no string lookup happens then.
            com.mivalin.meldevel.feature.question.feed.compose.VeltaZoSectionHeader(
                modifier = androidx.compose.ui.Modifier.animateItem(),
                title = androidx.compose.ui.res.stringResource(titleRes),
                subtitle = subtitleRes?.let { androidx.compose.ui.res.stringResource(it) },
                icon = androidx.compose.ui.res.painterResource(com.mivalin.meldevel.R.drawable.ic_question_outlined),
                onClickedAction = onSeeAllClick
            )

            // take(3) caps the rows, so an empty list shows only the header and a list of five
            // shows indexes 0 to 2.
            questions.take(3).forEachIndexed { index,
        question ->
            androidx.compose.material3.Surface(
                onClick = { onQuestionClick(question) },
                modifier = androidx.compose.ui.Modifier.fillMaxWidth()
                    .animateItem(),
                content = { HomeQuestionSectionItemLambda(index, question, showAnswers, isCompact, articleActions).invoke(androidx.compose.runtime.currentComposer, 0) }
            )
            }
        }
    }
}
