/*
 * A single function class of two arguments that does one of two jobs, picked by a fixed index. For
 * indices 7 to 10, invoke reads the second argument as a BaseEvent and returns a message string or
 * a Boolean built from ValueHolder and Empty checks. For every other index, invoke treats its
 * arguments as a Composer and change flags and runs Content. Content draws one piece of UI per
 * index: a text, an icon, a shimmer placeholder, a screen or dialog with empty callbacks, or
 * another holder's lambda wrapped in a Surface or EmptyListContent.
 */
package com.mivalin.meldevel.feature.circle.chat.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Cancel
import androidx.compose.material3.AssistChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.repository.ErrorResult
import app.repository.GoogleSignInResult
import app.repository.UserSuccessResult
import androidx.compose.runtime.currentComposer
import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.feature.BaseEvent
import com.mivalin.meldevel.feature.Empty
import com.mivalin.meldevel.feature.Loading
import com.mivalin.meldevel.feature.ValueHolder
import com.mivalin.meldevel.feature.deeplink.UnknownDeeplinkScreen
import com.mivalin.meldevel.feature.question.QuestionAdditionalContentAddScreen
import com.mivalin.meldevel.feature.question.QuestionComposables
import com.mivalin.meldevel.feature.question.ConfirmPostDialog
import com.mivalin.meldevel.feature.question.feed.childcare.compose.ChildcareComposables
import com.mivalin.meldevel.feature.question.feed.compose.FeedPreviewLambdas
import com.mivalin.meldevel.ui.compose.UserSuspensionState
import com.mivalin.meldevel.ui.compose.EmptyListContent
import app.designsystem.SkeletonShimmerBox

/**
 * lambdaIndex is set once at construction and both invoke and Content branch on it, so a given
 * instance always takes the same path.
 */
class ComposableLambda2(val lambdaIndex: Int) : (Any?, Any?) -> Any? {

    @Composable
    private fun Content() {
        // Indices 7 to 10 never reach Content because invoke returns before calling it. An index
        // with no branch, such as 30 or -1, falls to else and shows the padded empty-feed text.
        when (lambdaIndex) {
            0 -> {
                Text(text = stringResource(R.string.circle_chat_thread_title))
            }
            1 -> {
                Text(text = stringResource(R.string.circle_chat_thread_root_delete_confirm_caption))
            }
            2 -> {
                Text(text = stringResource(R.string.circle_chat_thread_expired), style = MaterialTheme.typography.bodyMedium)
            }
            3 -> {
                // A bar 30% of the parent width and 20dp tall, so in a 400dp-wide parent it is
                // 120dp wide.
                SkeletonShimmerBox(Modifier
                    .fillMaxWidth(fraction = 0.3f)
                    .height(height = 20.dp))
            }
            4 -> {
                // size comes before clip, so the 40dp square is the area that gets clipped to a
                // circle.
                SkeletonShimmerBox(Modifier
                    .size(size = 40.dp)
                    .clip(shape = CircleShape))
            }
            5 -> {
                // The update callback does nothing, so the screen renders without reacting to the
                // button.
                UnknownDeeplinkScreen(onClickedUpdateButton = {})
            }
            6 -> {
                Icon(
                    painter = painterResource(id = R.drawable.ic_close),
                    contentDescription = stringResource(id = R.string.content_description_home_setting_close)
                )
            }
            11 -> {
                Text(text = stringResource(R.string.screen_question_additional_content))
            }
            12 -> {
                // All three callbacks are empty lambdas, so the dialog shows but no button does
                // anything.
                ConfirmPostDialog({}, {}, {})
            }
            13 -> {
                // composableLambda10 holds index 12 (the confirm dialog).
                Surface { QuestionComposables.composableLambda10(currentComposer, 0) }
            }
            14 -> {
                Text(
                    text = stringResource(R.string.question_additional_content_placeholder),
                    fontWeight = FontWeight.Thin,
                    style = MaterialTheme.typography.bodySmall
                )
            }
            15 -> {
                Text(text = stringResource(R.string.confirm))
            }
            16 -> {
                Text(text = stringResource(R.string.question_additional_content_add_confirm))
            }
            17 -> {
                // Preview of the screen for question id 0; suspension uses the default
                // UserSuspensionState.
                QuestionAdditionalContentAddScreen(
                    addType = 0,
                    suspensionState = UserSuspensionState()
                )
            }
            18 -> {
                // composableLambda8 holds index 17 (the screen).
                Surface { QuestionComposables.composableLambda8(currentComposer, 0) }
            }
            19 -> {
                Text(text = stringResource(R.string.screen_question_add_chat))
            }
            20 -> {
                Icon(imageVector = Icons.Outlined.Cancel, contentDescription = stringResource(R.string.image_chooser_delete_image))
            }
            21 -> {
                Text(text = stringResource(R.string.question_category_type_chat), style = MaterialTheme.typography.bodyMedium)
            }
            22 -> {
                Text(text = stringResource(R.string.question_add_tap_photo))
            }
            23 -> {
                // The icon is sized to AssistChipDefaults.IconSize so it matches the icon slot of
                // an assist chip.
                Icon(
                    painter = painterResource(id = R.drawable.ic_camera_active),
                    contentDescription = stringResource(id = R.string.question_add_tap_photo),
                    modifier = Modifier.size(size = AssistChipDefaults.IconSize)
                )
            }
            24 -> {
                Text(text = stringResource(R.string.list_item_question_answer_request_feed_title))
            }
            25 -> {
                Text(text = stringResource(R.string.question_feed_empty), modifier = Modifier.padding(16.dp))
            }
            26 -> {
                // The holder's field that holds index 25 (the empty-feed text).
                EmptyListContent { ChildcareComposables.loadingLambda(currentComposer, 0) }
            }
            27 -> {
                Text(text = stringResource(R.string.question_feed_empty), modifier = Modifier.padding(16.dp))
            }
            28 -> {
                // emptyLambda holds index 27 (the empty-feed text).
                EmptyListContent { FeedPreviewLambdas.emptyLambda(currentComposer, 0) }
            }
            else -> {
                Text(text = stringResource(R.string.question_feed_empty), modifier = Modifier.padding(16.dp))
            }
        }
    }

    /**
     * These suppressions cover the unchecked cast of the composable lambda to a plain function
     * type further down.
     */
    @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The event indices return here, before the Composer cast at the end, so for them the
        // first argument is ignored.
        when (lambdaIndex) {
            7 -> {
                // The second argument must be a BaseEvent, or the cast throws ClassCastException.
                val event = p2 as BaseEvent
                // For example, a ValueHolder holding ErrorResult returns its message, one holding
                // UserSuccessResult returns an empty string, and any other event also returns an
                // empty string. A held value that is not a GoogleSignInResult makes the cast
                // throw.
                return when (event) {
                    is ValueHolder -> when (val result = event.value as GoogleSignInResult) {
                        is ErrorResult -> result.message
                        is UserSuccessResult -> ""
                    }
                    else -> ""
                }
            }
            8 -> {
                val event = p2 as BaseEvent
                // True only when a ValueHolder holds an ErrorResult. A held value of null or of
                // another type gives false without throwing.
                return when (event) {
                    is ValueHolder -> event.value is ErrorResult
                    else -> false
                }
            }
            9 -> {
                val event = p2 as BaseEvent
                // True for any ValueHolder, whatever value it holds.
                return event is ValueHolder
            }
            10 -> {
                val event = p2 as BaseEvent
                // True only for Empty. A ValueHolder or any other event gives false.
                return event is Empty
            }
        }
        // Here the first argument must be the Composer and the second an Int of change flags.
        // Anything else throws ClassCastException.
        val composer = p1 as Composer
        val changed = p2 as Int
        // Composable lambdas are compiled to functions taking the Composer and the change flags.
        val content: @Composable () -> Unit = { Content() }
        (content as (Composer, Int) -> Unit)(composer, changed)
        // The drawn UI is not a value, so every rendering index returns Unit.
        return Unit
    }
}
