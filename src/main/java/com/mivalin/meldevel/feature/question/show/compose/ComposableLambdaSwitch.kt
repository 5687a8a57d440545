/*
 * Uses one two-argument function type for twenty-nine numbered bodies plus a fallback, and the
 * integer selector fixed at construction picks which body runs. Most branches call content, which
 * treats the two invoke arguments as the Composer and the Int change flags, runs a composable body
 * and returns Unit. Selectors 13, 14, 24 and 25 are plain functions instead: they cast their
 * arguments and return Unit, a view state or a list of rows. An instance holds only its immutable
 * selector, so it can be invoked any number of times with the same outcome for the same arguments.
 */
package com.mivalin.meldevel.feature.question.show.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.MoreHoriz
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.MediatorLiveData

import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.model.answer.AnswerId
import com.mivalin.meldevel.domain.model.diagnosis.Diagnosis
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.domain.model.topic.GenreTopicsList
import com.mivalin.meldevel.domain.model.topic.Topics
import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.feature.question.DefaultValueProvider
import com.mivalin.meldevel.feature.region.FamiclecareLandingPage
import com.mivalin.meldevel.feature.tutorial.diagnosis.region.error.DiagnosisSearchRegionErrorViewState as SearchRegionErrorViewState
import com.mivalin.meldevel.feature.tutorial.diagnosis.topic.DescriptionItem
import com.mivalin.meldevel.feature.tutorial.diagnosis.topic.GenreTitleItem
import com.mivalin.meldevel.feature.tutorial.diagnosis.topic.TitleItem
import com.mivalin.meldevel.feature.tutorial.diagnosis.topic.TopicItem
import com.mivalin.meldevel.feature.user.profile.answer.compose.AnswerComposables
import com.mivalin.meldevel.ui.compose.EmptyListContent

/**
 * Shared two-argument lambda; [selector] picks which body runs. Most bodies are composable
 * and receive the composer and change flags as their two arguments.
 */
class ComposableLambdaSwitch(val selector: Int) : Function2<Any?, Any?, Any?> {
    /**
     * The result type depends on the branch: every content branch and selectors 13 and 14 give
     * Unit, 24 gives a view state and 25 a List. Callers must pass arguments that match the
     * selector, because every branch casts them and a mismatch throws at runtime.
     */
    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        return when (selector) {
            // At runtime a @Composable lambda with no parameters is called as a function of a
            // Composer and an Int, which is why content casts p1 and p2 to those types; any other
            // argument types throw.
            0 -> content(p1, p2) {
                Text(
                    modifier = Modifier.padding(16.dp),
                    text = stringResource(R.string.question_show_answer_removed),
                    style = MaterialTheme.typography.bodyMedium
                )
            }

            // Selectors 1, 3 and 11 render the same confirm label.
            1 -> content(p1, p2) { Text(text = stringResource(R.string.confirm)) }
            2 -> content(p1, p2) { Text(text = stringResource(R.string.question_show_answer_remove_confirm)) }
            3 -> content(p1, p2) { Text(text = stringResource(R.string.confirm)) }
            4 -> content(p1, p2) { Text(text = stringResource(R.string.question_show_navigate_to_external_link_confirm)) }
            5 -> content(p1, p2) {
                Text(
                    modifier = Modifier.padding(8.dp),
                    text = stringResource(R.string.tooltip_can_favorite),
                    fontWeight = FontWeight.Bold
                )
            }

            6 -> content(p1, p2) { Text(text = stringResource(R.string.question_show_question_favorite)) }
            7 -> content(p1, p2) {
                Text(
                    modifier = Modifier.padding(8.dp),
                    text = stringResource(R.string.question_add_repost_tooltip),
                    fontWeight = FontWeight.Bold
                )
            }

            8 -> content(p1, p2) {
                Icon(
                    Icons.Outlined.MoreHoriz,
                    contentDescription = stringResource(R.string.question_show_question_options_content_description)
                )
            }

            // Renders exactly the same icon and content description as selector 8.
            9 -> content(p1, p2) {
                Icon(
                    Icons.Outlined.MoreHoriz,
                    contentDescription = stringResource(R.string.question_show_question_options_content_description)
                )
            }

            10 -> content(p1, p2) {
                Text(
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                    text = stringResource(R.string.answer_request),
                    style = MaterialTheme.typography.bodySmall
                )
            }

            11 -> content(p1, p2) { Text(text = stringResource(R.string.confirm)) }
            12 -> content(p1, p2) { Text(text = stringResource(R.string.image_filtered_image_show_confirm)) }
            13 -> {
                // No-op handler taking an answer and a user.
                p1 as AnswerId
                p2 as User.Id
                // The casts above only check the argument types; the ids are not used and the
                // branch returns Unit.
                Unit
            }

            14 -> {
                // No-op handler taking a question and a user.
                p1 as Question.Id
                p2 as User.Id
                // As with selector 13, the casts check the types and the branch returns Unit.
                Unit
            }

            15 -> content(p1, p2) { Text(text = stringResource(R.string.screen_question_show_history)) }

            16 -> content(p1, p2) {
                // remember keeps the same DefaultValueProvider across recompositions, so the click
                // lambda below always calls one instance.
                val onClickedButton = remember { DefaultValueProvider(11) }
                // The landing page gets a plain Modifier, zero padding and a lambda that forwards
                // to the remembered provider.
                FamiclecareLandingPage(
                    Modifier,
                    PaddingValues(),
                    { onClickedButton() }
                )
            }

            17 -> content(p1, p2) { Text(text = stringResource(R.string.screen_region_setting)) }
            18 -> content(p1, p2) { Text(text = stringResource(R.string.screen_contraception_visible)) }
            19 -> content(p1, p2) { Text(text = stringResource(R.string.screen_feature_daily_message_setting)) }

            20 -> content(p1, p2) {
                Text(
                    text = stringResource(R.string.home_tab_setting_header),
                    modifier = Modifier.fillMaxWidth(),
                    style = MaterialTheme.typography.titleSmall,
                )
            }

            21 -> content(p1, p2) {
                Text(
                    text = stringResource(R.string.home_tab_setting_show_on_launch_label),
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }

            22 -> content(p1, p2) {
                Text(
                    text = stringResource(R.string.home_tab_setting_show_on_launch_description),
                    style = MaterialTheme.typography.labelSmall,
                )
            }

            23 -> content(p1, p2) { Text(text = stringResource(R.string.screen_mute_tag_setting)) }

            24 -> {
                // p2 is cast to the nullable scene type, so a null p2 passes and the view state is
                // built with a null scene.
                p1 as MediatorLiveData<*>
                SearchRegionErrorViewState(p2 as Diagnosis.Scene.SearchRegionError?)
            }

            25 -> {
                // Builds the topic selection rows: headers, then each genre's title followed by its topics.
                val genreTopicsList = p1 as GenreTopicsList
                val selectedTopics = p2 as Topics
                val genreTopics = genreTopicsList.value
                // With no genres the result is empty, so the title and description headers are
                // left out as well.
                if (genreTopics.isEmpty()) {
                    emptyList<Any>()
                } else {
                    val items = ArrayList<Any>()
                    items.add(TitleItem.INSTANCE)
                    items.add(DescriptionItem.INSTANCE)
                    // Genres A with two topics and B with one give seven rows: title, description,
                    // GenreTitleItem(0, A), two topic rows, GenreTitleItem(1, B), one topic row.
                    genreTopics.forEachIndexed { index, genre ->
                        val title = GenreTitleItem(index, genre)
                        // Every TopicItem receives the same selectedTopics, so each row can
                        // compare its own topic against the current selection.
                        val topicItems = genre.topics.value.map { TopicItem(it, selectedTopics) }
                        items.add(title)
                        items.addAll(topicItems)
                    }
                    items
                }
            }

            26 -> content(p1, p2) { Text(text = stringResource(R.string.screen_block_user)) }

            27 -> content(p1, p2) {
                Text(
                    modifier = Modifier.padding(16.dp),
                    text = stringResource(R.string.mypage_history_empty)
                )
            }

            28 -> content(p1, p2) {
                // historyEmptyText is invoked with the composer of this composition and a change
                // mask of 0, so its text is composed in place inside EmptyListContent.
                EmptyListContent(content = { AnswerComposables.historyEmptyText.invoke(currentComposer, 0) })
            }

            else -> content(p1, p2) {
                // Any selector outside 0 to 28, negative values included, falls through to this
                // dialog title.
                Text(text = stringResource(R.string.mypage_edit_born_child_dialog_title))
            }
        }
    }

    // Runs a composable body with the composer and change flags this lambda was invoked with.
    @Suppress("UNCHECKED_CAST")
    private fun content(composer: Any?, changed: Any?, body: @Composable () -> Unit) {
        (body as (Composer, Int) -> Unit).invoke(composer as Composer, changed as Int)
    }
}
