package com.mivalin.meldevel.feature.question.feed.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.mivalin.meldevel.R
import com.mivalin.meldevel.feature.question.feed.region.compose.RegionFeedEmptyLayout
import com.mivalin.meldevel.ui.compose.LoadingContent
import com.mivalin.meldevel.ui.compose.verticalSpace

/**
 * Composable singleton bodies of the question feeds, post history and question show screens; kind picks the body.
 * The singleton files (FeedPreviewLambdas, FavoriteFeedComposables, MatchingFeedComposables, FeedRegionComposables,
 * PostHistoryComposables, PostHistoryComposeSingletons, ShowComposables, MenuComposables) build one per kind, and
 * each is invoked with the Composer and the change flags.
 */
class ComposableLambdaHolder(val kind: Int) : (Any?, Any?) -> Any? {

    @Composable
    private fun Content() {
        when (kind) {
            // Preview of the feed's empty list
            0 -> Surface { FeedPreviewLambdas.loadingLambda(currentComposer, 0) }
            // Favorite feed: empty list text
            4 -> Text(text = stringResource(R.string.question_feed_favorite_empty), modifier = Modifier.padding(16.dp))
            // Unanswered matching questions: top app bar title
            5 -> Text(text = stringResource(R.string.fragment_question_feed_unanswered_list))
            // Region feed: placeholder, loading row, list footer
            6 -> RegionFeedEmptyLayout()
            8 -> LoadingContent(Modifier.fillMaxWidth().padding(16.dp))
            9 -> verticalSpace(16.dp)
            // Post history: title, tab label, empty state
            12 -> Text(text = stringResource(R.string.screen_question_post_history))
            13 -> Text(text = stringResource(R.string.question_history_my_question))
            14 -> Text(text = stringResource(R.string.mypage_history_empty), modifier = Modifier.padding(16.dp))
            // Question show: best-answer, delete-answer and filtered-image dialogs
            15 -> Text(text = stringResource(R.string.question_show_answer_best_choose_announce))
            16 -> Text(text = stringResource(R.string.question_show_answer_best_choose_confirm))
            17 -> Text(text = stringResource(R.string.question_show_answer_best_choose_cancel))
            18 -> Text(text = stringResource(R.string.question_show_delete_answer_confirm_title))
            19 -> Text(text = stringResource(R.string.question_show_delete_answer_confirm_message))
            20 -> Text(text = stringResource(R.string.question_show_delete_answer_confirm_button))
            21 -> Text(text = stringResource(R.string.question_show_filter_image_dialog_title))
            22 -> Text(text = stringResource(R.string.question_show_filter_image_dialog_text))
            // Question show: option menu labels
            23 -> Text(text = stringResource(R.string.repostQuestion))
            24 -> Text(text = stringResource(R.string.close_question))
            25 -> Text(text = stringResource(R.string.removeQuestion))
            26 -> Text(text = stringResource(R.string.add_contents_with_after_posting))
            27 -> Text(text = stringResource(R.string.cancel))
            28 -> Text(text = stringResource(R.string.violation_report))
            29 -> Text(text = stringResource(R.string.mute_no_interesting_tags))
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Composable lambdas are compiled to functions taking the Composer and the change flags.
        val content: @Composable () -> Unit = { Content() }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(p1 as Composer, p2 as Int)
        return Unit
    }
}
