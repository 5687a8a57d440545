// UiEventHandler kind 12 (the question screen's official tag ad failed to load), the part written against an
// older question list: it inserted an AdFallbackItem before the first item that QuestionItemMatcher 7/8/9
// accepts and marked AdItem rows as failed. AdFallbackItem, AdItem, QuestionItemMatcher, indexOfFirstOrNull,
// Question.showsAdFallback, QuestionViewModel.questionItems/currentQuestion/updateAdItems and
// QuestionFragment.questionAdapter stand nowhere in the tree; the list is now QuestionShowListViewType, whose
// official ad rows (OFFICIAL_QUESTION_AD) have no fallback. Kind 12 keeps hiding the ad view and logging.
// Moved here unchanged, out of the build.
package com.mivalin.meldevel.feature.circle.top.compose

import collection.indexOfFirstOrNull
import com.mivalin.meldevel.feature.question.QuestionFragment
import com.mivalin.meldevel.feature.question.QuestionFragmentEventHandler
import com.mivalin.meldevel.feature.question.QuestionItemMatcher
import questionitem.AdFallbackItem
import questionitem.AdItem

internal fun uiEventHandlerKind12Fallback(payload: QuestionFragment) {
            val s = payload.viewModel
            val lambda = QuestionFragmentEventHandler(payload, 15)
            val items = s.questionItems
            val q = s.currentQuestion
            if (q != null) {
                // 代替アイテムがまだ無ければ、最初に見つかった位置へ差し込む
                val exists = items.any { e -> e is AdFallbackItem }
                if (q.showsAdFallback && !exists) {
                    // The fallback goes before the first item accepted by matcher 7. Matcher 8 is
                    // tried only if none match, then matcher 9. The -1 result means no position
                    // was found and nothing is inserted.
                    val taken =
                        indexOfFirstOrNull(items, QuestionItemMatcher(7))
                            ?: indexOfFirstOrNull(items, QuestionItemMatcher(8))
                            ?: indexOfFirstOrNull(items, QuestionItemMatcher(9))
                            ?: -1
                    if (taken != -1) {
                        items.add(
                            taken,
                            AdFallbackItem,
                        )
                        // The adapter is told about the insertion at the same index, so its
                        // positions stay in line with the list.
                        payload.questionAdapter.notifyItemInserted(taken)
                    }
                }
                // This runs after the insertion, so each index passed on is the post-insertion
                // position. For example, with items [Q, Ad, Q] and the fallback inserted at 1, the
                // ad is reported at index 2.
                items.forEachIndexed { index, z ->
                    if (z is AdItem) {
                        z.isFailed = true
                        lambda(index)
                    }
                }
                // Pending ad items are updated with the same callback after each failed item has
                // been marked.
                s.updateAdItems(lambda)
            }
}
