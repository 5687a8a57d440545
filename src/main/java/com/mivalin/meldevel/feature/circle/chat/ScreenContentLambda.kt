package com.mivalin.meldevel.feature.circle.chat

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import calendar.Autumn
import app.date.DateWeekday
import calendar.Other
import calendar.RainySeason
import calendar.Spring
import calendar.Summer
import calendar.Winter
import chat.CircleChat
import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.model.child.Child
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.domain.model.time.Date
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType
import com.mivalin.meldevel.feature.article.top.TopActionRefAdapter
import com.mivalin.meldevel.feature.article.top.compose.ArticleTopComposeLambda3
import com.mivalin.meldevel.feature.article.top.compose.StateUpdateAction
import com.mivalin.meldevel.feature.circle.chat.compose.ActionLambda
import com.mivalin.meldevel.feature.circle.chat.compose.ChatTab
import com.mivalin.meldevel.feature.circle.chat.compose.BelroTraDeleteMessage
import com.mivalin.meldevel.feature.circle.chat.compose.BelroTraState
import com.mivalin.meldevel.feature.circle.chat.compose.SendMessageEffect
import com.mivalin.meldevel.feature.circle.chat.compose.StateSetterLambda
import com.mivalin.meldevel.feature.circle.chat.websocket.BelroTraWebSocketManager
import com.mivalin.meldevel.feature.home.compose.QuestionSelectAction
import com.mivalin.meldevel.feature.question.QuestionComposables
import com.mivalin.meldevel.feature.question.answerrequest.AnswerRequestComposables
import com.mivalin.meldevel.feature.question.answerrequest.AnswerRequestQuestionsActivity
import com.mivalin.meldevel.feature.question.feed.matching.MatchingContentLambda
import com.mivalin.meldevel.feature.question.feed.matching.UnansweredMatchingQuestionActivity
import com.mivalin.meldevel.feature.question.show.compose.CheckableChip
import com.mivalin.meldevel.feature.question.show.compose.SheetComposables
import com.mivalin.meldevel.feature.setting.feature.DailyMessageSettingViewModel
import com.mivalin.meldevel.feature.setting.feature.compose.DailyMessageContents
import com.mivalin.meldevel.feature.setting.feature.compose.FeatureTrackingCoroutine
import com.mivalin.meldevel.ui.compose.UserSuspensionState
import com.mivalin.meldevel.ui.compose.horizontalSpaceFill
import com.mivalin.meldevel.ui.compose.loadingContent
import com.mivalin.meldevel.ui.compose.progressWithinFilledButton
import com.google.android.gms.ads.admanager.AdManagerAdView
import designsystem.MamariErrorScreen
import dailymessage.DailyMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.util3.AppUtils
import notification.DailyMessageType

/**
 * Shared body for several screen lambdas; [slot] selects which content runs with the captured values.
 */
class ScreenContentLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val extra: Any?,
    val slot: Int,
) : (Any?, Any?) -> Unit {
    /**
     * Fixes slot at 7, which no numbered branch handles, so it always runs the else branch. The
     * argument order differs from the primary constructor: extra comes first.
     */
    constructor(
        extra: State<*>,
        first: Function1<*, *>,
        second: DailyMessageSettingViewModel,
        third: Function1<*, *>,
    ) : this(first, second, third, extra, 7)

    /**
     * Only slot 1 uses composer and flags, as the message and the tab. The other slots ignore
     * both.
     */
    override fun invoke(
        composer: Any?,
        flags: Any?,
    ) {
        // Each branch casts the captured values to the types it expects. A lambda built with one
        // slot's values and another slot's number throws ClassCastException here. Any slot outside
        // 0 to 6 takes the else branch.
        when (slot) {
            0 -> {
                val activity = first as BelroTraActivity
                val chatState = second as BelroTraState
                val view = third as AdManagerAdView
                val state = extra as State<*>
                // Keyed on the dispatcher, so the bound onBackPressed reference survives
                // recompositions.
                val dispatcher = activity.onBackPressedDispatcher
                val onBack =
                    remember(dispatcher) {
                        dispatcher::onBackPressed
                    }
                val webSocketManager = activity.webSocketManager.value
                val tracker = activity.tracker
                val adContent =
                    rememberComposableLambda(
                        81136689,
                        true,
                        androidx.compose.foundation.lazy.staggeredgrid.b_2(view, activity, 5, state),
                    )
                val onAction =
                    remember(activity) {
                        androidx.compose.foundation.contextmenu.c(activity, 17)
                    }
                BelroTraScreen(
                    onBack,
                    chatState,
                    webSocketManager,
                    tracker,
                    adContent,
                    onAction,
                )
            }
            1 -> {
                val scope = first as CoroutineScope
                val addAction = second as TopActionRefAdapter
                val dialog = third as DialogComposables
                val webSocket = extra as BelroTraWebSocketManager
                // In this slot composer and flags carry the message and tab, not Compose values.
                val message = composer as CircleChat
                val tab = flags as ChatTab
                // launch returns at once, so the delete action below is dispatched without waiting
                // for the send effect to finish.
                scope.launch(block = SendMessageEffect(dialog, message, webSocket, null))
                val circleId = message.circleId
                val messageId = message.messageId
                val messageType = message.message.contentType()
                // Null when the message has no parent info.
                val parentMessageId =
                    message.parentMessageInfo
                        ?.messageId
                val threadId = message.threadId
                // With no else branch, this compiles only while POSTED and ALL cover every
                // ChatTab, so a new tab needs its referrer added here.
                val item =
                    when (tab) {
                        ChatTab.POSTED -> {
                            ReferrerType.BelroTraThreadListPosted
                        }
                        ChatTab.ALL -> {
                            ReferrerType.BelroTraThreadListAll
                        }
                    }
                addAction.invoke(
                    BelroTraDeleteMessage(
                        circleId,
                        messageId,
                        messageType,
                        parentMessageId,
                        threadId,
                        item,
                    ),
                )
            }
            2 -> {
                val text = first as MutableState<*>
                val errorMessage = second as MutableState<*>
                val isSending = third as MutableState<*>
                val context = extra as State<*>
                Column(
                    modifier = Modifier.padding(16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The text state must hold a String. Any other value throws at the cast.
                    val value = text.value as String
                    val onValueChange =
                        remember(text) {
                            // Keyed on text, so the setter is rebuilt only when a different state
                            // object is passed in.
                            StateSetterLambda(text, 10)
                        }
                    // Equal minLines and maxLines keep the field at five lines tall whatever its
                    // content.
                    OutlinedTextField(
                        value = value,
                        onValueChange = onValueChange,
                        modifier = Modifier.fillMaxWidth(),
                        maxLines = 5,
                        minLines = 5,
                        supportingText = QuestionComposables.composableLambda2,
                    )
                    Spacer(Modifier.size(16.dp))
                    val buttonModifier = Modifier.align(alignment = Alignment.End)
                    // With no keys, the action created on first composition is kept, still bound
                    // to the first isSending.
                    val onClick =
                        remember {
                            StateUpdateAction(isSending, 12)
                        }
                    // Both state values must hold Booleans, or the casts throw.
                    progressWithinFilledButton(
                        buttonModifier,
                        onClick,
                        context.value as Boolean,
                        errorMessage.value as Boolean,
                        content = QuestionComposables.composableLambda3,
                    )
                }
            }
            3 -> {
                val context = first as AnswerRequestQuestionsActivity
                val snackbarHostState = second as SnackbarHostState
                val sessionId = third as UserSuspensionState
                val eventTracker = extra as Context
                // Slots 3 and 4 share one Scaffold layout. They differ only in the activity type
                // and the numbers passed to the top bar, snackbar and content lambdas.
                Scaffold(
                    topBar = AnswerRequestComposables(context, 1),
                    snackbarHost = SnackbarHostContent(snackbarHostState, 3),
                    content = ArticleTopComposeLambda3(sessionId, context, 11, eventTracker),
                )
            }
            4 -> {
                val context = first as UnansweredMatchingQuestionActivity
                val snackbarHostState = second as SnackbarHostState
                val user = third as UserSuspensionState
                val lifecycleOwner = extra as Context
                Scaffold(
                    topBar = MatchingContentLambda(context, 1),
                    snackbarHost = SnackbarHostContent(snackbarHostState, 4),
                    content = ArticleTopComposeLambda3(user, context, 15, lifecycleOwner),
                )
            }
            5 -> {
                val onSelect = first as Function1<*, *>
                val month = second as DailyMessage
                val day = third as Date
                // year holds day.day and monthOfYear holds day.month. For a Date with month 4 and
                // day 9, the row shows "4", the month suffix, "9", the days suffix, then the short
                // weekday.
                val year = day.day
                val monthOfYear = day.month
                val child = extra as Child
                Column(
                    modifier = Modifier.padding(16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Row(
                        modifier = Modifier.padding(horizontal = 8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start,
                    ) {
                        Text(
                            text = monthOfYear.toString(),
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.titleMedium,
                        )
                        Text(
                            text = stringResource(R.string.daily_message_month_suffix),
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.bodySmall,
                        )
                        Text(
                            text = year.toString(),
                            style = MaterialTheme.typography.titleMedium,
                        )
                        Text(
                            text = stringResource(R.string.daily_message_days_suffix),
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.bodySmall,
                        )
                        // Weekday of the shown date, from its year, month and day in that order.
                        val value =
                            DateWeekday
                                .weekdayOf(day.year, monthOfYear, year)
                                .short
                        Text(
                            text = value,
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.bodySmall,
                        )
                        horizontalSpaceFill()
                        // The season is taken from AppUtils.getCurrentSeason(), not from day, so
                        // the image does not follow the shown date.
                        val seasonMamariChanDrawable = AppUtils.getCurrentSeason()
                        val drawableId =
                            when (seasonMamariChanDrawable) {
                                Spring -> {
                                    2131231307
                                }

                                Summer -> {
                                    2131231311
                                }

                                Autumn -> {
                                    2131231309
                                }

                                Winter -> {
                                    R.drawable.img_mamari_chan_winter
                                }

                                RainySeason -> {
                                    2131231308
                                }

                                Other -> {
                                    2131231306
                                }
                            }
                        Image(
                            painter = painterResource(drawableId),
                            contentDescription = seasonMamariChanDrawable.toString(),
                        )
                    }
                    val onClick =
                        remember(onSelect, month) {
                            QuestionSelectAction(onSelect, month, 1)
                        }
                    ElevatedCard(
                        onClick = onClick,
                        content = androidx.navigation.serialization.c(18, child, month),
                    )
                }
            }
            6 -> {
                val question = first as Question
                val scope = second as CoroutineScope
                val favoriteUpdate = third as MutableState<*>
                // The chip gets both the locally held favorite flag and the question's own flag.
                val isFavorite = favoriteUpdate.value as Boolean
                val isQuestionFavorite = question.isFavorite
                val content = SheetComposables.composableLambda2
                val checkedContent = SheetComposables.composableLambda3
                val uncheckedContent = SheetComposables.composableLambda4
                // Passed on uncast; only the remembered handler receives it.
                val handler = extra
                val onCheckedChange =
                    remember(scope, favoriteUpdate, handler, question) {
                        androidx.compose.material.n0_2(scope, handler, question, favoriteUpdate, 7)
                    }
                CheckableChip(
                    null,
                    isFavorite,
                    isQuestionFavorite,
                    content,
                    checkedContent,
                    uncheckedContent,
                    onCheckedChange,
                )
            }
            else -> {
                val state = extra as State<*>
                val onSelect = first as Function1<*, *>
                val viewModel = second as DailyMessageSettingViewModel
                val onInquiryFeatureSuggestion = third as Function1<*, *>
                // A null value shows the loading content. A failed Result shows the error screen.
                // A successful Result must hold a non-null DailyMessageType, or the cast throws.
                val resultWrapperNullable = state.value as Result<*>?
                if (resultWrapperNullable == null) {
                    loadingContent()
                } else {
                    if (resultWrapperNullable.exceptionOrNull() == null) {
                        // getOrNull() is non-null on success unless the Result wraps null, which
                        // this cast rejects.
                        val message = resultWrapperNullable.getOrNull() as DailyMessageType
                        val actions =
                            remember(onSelect, message, viewModel, onInquiryFeatureSuggestion) {
                                FeatureTrackingCoroutine(
                                    onSelect,
                                    message,
                                    viewModel,
                                    onInquiryFeatureSuggestion,
                                    null,
                                )
                            }
                        DailyMessageContents(null, message, actions)
                    } else {
                        val onClick =
                            remember(viewModel) {
                                // Retry is keyed on viewModel alone.
                                ActionLambda(viewModel, 28)
                            }
                        MamariErrorScreen(onRetryClick = onClick)
                    }
                }
            }
        }
    }
}
