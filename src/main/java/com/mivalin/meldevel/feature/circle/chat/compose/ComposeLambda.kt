/*
 * Runs one of two composable bodies through a single two-argument function object: a tab row for
 * question post history, or a horizontal pager of top content. Each constructor fills the five
 * untyped fields and sets the branch number. invoke casts those fields back to the types its
 * branch needs, builds a composable lambda and runs it at once with the composer and changed flags
 * it was given. The constructor and branch must therefore agree, since a mismatch surfaces as a
 * ClassCastException only when invoke runs.
 */
package com.mivalin.meldevel.feature.circle.chat.compose

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.d
import com.mivalin.meldevel.feature.article.top.compose.TopContentComposableLambda
import com.mivalin.meldevel.feature.question.posthistory.compose.QuestionHistoryTab
import com.mivalin.meldevel.feature.user.profile.compose.UserProfileAnswerClickHandler
import com.mivalin.meldevel.feature.user.profile.compose.UserProfileDelegateFunction
import com.mivalin.meldevel.ui.compose.compiled
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Several composable lambda bodies sharing one class; [branch] selects which body [invoke] runs.
 */
class ComposeLambda : Function2<Any, Any, Any?> {
    /**
     * Chooses the body in invoke: 5 gives the tab row, 0 to 4, 6 and 7 throw, and any other value,
     * such as the 8 set by the pager constructor, gives the pager.
     */
    val branch: Int
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?
    val fifth: Any?

    constructor(third: PagerState, first: UserProfileAnswerClickHandler, second: UserProfileDelegateFunction, fourth: Function1<*, *>, fifth: UserProfileDelegateFunction) {
        // Branch 8 falls to the else arm of invoke, so an instance built this way always draws the
        // pager.
        this.branch = 8
        this.third = third
        this.first = first
        this.second = second
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * The caller picks the branch, so the field types passed must suit that branch's casts.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, branch: Int) {
        this.branch = branch
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * Branch 5 reads these fields: the tab list, the selected tab, the selected-index state, the
     * scope that runs the click coroutine and the list state to reset.
     */
    constructor(first: List<*>, third: QuestionHistoryTab, fifth: MutableIntState, second: CoroutineScope, fourth: LazyListState) {
        this.branch = 5
        this.first = first
        this.third = third
        this.fifth = fifth
        this.second = second
        this.fourth = fourth
    }

    /**
     * The field types match the casts in branches 4 and 6, where fourth is a MutableSharedFlow<*> and fifth a Function1.
     */
    constructor(first: List<*>, third: Any?, second: CoroutineScope, fourth: MutableSharedFlow<*>, fifth: Function1<*, *>, branch: Int) {
        this.branch = branch
        this.first = first
        this.third = third
        this.second = second
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * composerIn must be a Composer and changed an Int, or the casts at the end of each branch
     * fail.
     */
    override fun invoke(composerIn: Any, changed: Any): Any? {
        when (this.branch) {
            // Kinds 0 to 4, 6 and 7 (older screens' bodies that nothing in the app builds now) are in
            // ChatComposeLambdaOlderScreensLibraryInlines.kt, out of the build.
            0, 1, 2, 3, 4, 6, 7 -> throw IllegalArgumentException("ComposeLambda kind $branch")
            5 -> {
                // The post-history tab row: one Tab per QuestionHistoryTab in list order.
                val content: @Composable () -> Unit = {
                    (this.first as List<QuestionHistoryTab>).forEachIndexed { idx, questionHistoryTab ->
                        // Selection uses equality here. A null third selects no tab.
                        val booleanValue = (this.third as QuestionHistoryTab?) == questionHistoryTab
                        // The handler is keyed on the state holders, scope and index, so it is
                        // rebuilt only when one of them changes. For example, the tab at idx 2
                        // keeps the same handler across recompositions while those stay the same.
                        val onClick = remember(this.fifth, idx, this.second, this.fourth) {
                            val scope = this.second as CoroutineScope
                            val mutableIntState = this.fifth as MutableIntState
                            val lazyListState = this.fourth as LazyListState
                            // The handler gets the position, not the tab; as the source-form
                            // QuestionPostHistoryTabs does, it selects it and brings the list back to the top.
                            { scope.launch { mutableIntState.intValue = idx; lazyListState.scrollToItem(0) }; Unit }
                        }
                        // The unselected colour is taken from the theme's onSurfaceVariant, and
                        // the selected colour is left to Tab's default.
                        Tab(
                            selected = booleanValue,
                            onClick = onClick,
                            text = rememberComposableLambda(-795282796, true, d(questionHistoryTab, 23)) as @Composable () -> Unit,
                            unselectedContentColor = MaterialTheme.colorScheme.onSurfaceVariant,
                        )
                    }
                }
                (content as Any as (Composer, Int) -> Unit)(composerIn as Composer, changed as Int)
            }
            else -> {
                // The four handler fields are wrapped in one TopContentComposableLambda of kind 2,
                // which is passed as the page content.
                val content: @Composable () -> Unit = {
                    val obj4 = TopContentComposableLambda(
                        this.first as UserProfileAnswerClickHandler,
                        this.second as UserProfileDelegateFunction,
                        this.fourth as Function1<*, *>,
                        this.fifth as UserProfileDelegateFunction,
                        2
                    )
                    HorizontalPager(
                        state = this.third as PagerState,
                        pageContent = compiled<@Composable PagerScope.(Int) -> Unit>(rememberComposableLambda(37826070, true, obj4)),
                    )
                }
                (content as Any as (Composer, Int) -> Unit)(composerIn as Composer, changed as Int)
            }
        }
        // Either drawing branch returns Unit, and the throwing kinds never reach this line.
        return Unit
    }
}
