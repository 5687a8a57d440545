/*
 * Bundles several Compose screens and one chat action behind a single two-argument function object
 * whose behaviour depends on slot. The four captured values (first, second, third, extra) are
 * stored as Any? and cast on use to the types each slot expects, so a slot paired with values of
 * other types throws ClassCastException when it runs. invoke sends slot 1 to deleteMessage, which
 * treats its two arguments as a chat message and a tab. Every other slot goes to the content
 * lambda, with the two arguments passed through as the Composer and the changed flags. content
 * then switches on slot to draw the circle chat layout, a text entry form, the answer-request
 * feed, the unanswered matching feed, a dated daily message card, a favorite chip, or the daily
 * message setting state.
 */
package com.mivalin.meldevel.feature.circle.chat

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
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
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.circle.model.BelroTraThreadRoot as CircleChat
import app.circle.model.contentType
import app.date.weekdayOf
import app.designsystem.MamariErrorScreen
import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.model.child.Child
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.domain.model.time.Date
import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType
import com.mivalin.meldevel.feature.article.top.TopActionRefAdapter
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
import com.mivalin.meldevel.feature.question.answerrequest.AnswerRequestQuestionsActivity
import com.mivalin.meldevel.feature.question.answerrequest.AnswerRequestScreen
import com.mivalin.meldevel.feature.question.feed.matching.MatchingContentLambda
import com.mivalin.meldevel.feature.question.feed.matching.UnansweredMatchingQuestionActivity
import com.mivalin.meldevel.feature.question.show.compose.FavoriteClickAction
import com.mivalin.meldevel.feature.question.show.compose.QuestionShowCheckableChip as CheckableChip
import com.mivalin.meldevel.feature.question.show.compose.SheetComposables
import com.mivalin.meldevel.feature.setting.feature.DailyMessageSettingViewModel
import com.mivalin.meldevel.feature.setting.feature.compose.DailyMessageContents
import com.mivalin.meldevel.feature.setting.feature.compose.FeatureTrackingCoroutine
import com.mivalin.meldevel.ui.compose.LoadingContent
import com.mivalin.meldevel.ui.compose.ProgressWithinFilledButton
import com.mivalin.meldevel.ui.compose.UserSuspensionState
import com.mivalin.meldevel.ui.compose.horizontalSpaceFill
import com.google.android.gms.ads.admanager.AdManagerAdView
import dailymessage.DailyMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import notification.DailyMessageType
import season.AprilToMaySeason
import season.AugustToSeptemberSeason
import season.DecemberToJanuarySeason
import season.JanuaryToMarch2024Season
import season.OctoberSeason
import ui.matchingfeed.UnansweredMatchingVeltaZoEvents
import ui.matchingfeed.UnansweredMatchingVeltaZoRoute
import util.AppUtils

/**
 * Shared body for several screen lambdas; [slot] selects which content runs with the captured values.
 */
internal class ScreenContentLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val extra: Any?,
    val slot: Int,
) : (Any?, Any?) -> Unit {
    /**
     * Builds the slot 7 instance, the else branch of content. The parameter order differs from the
     * primary constructor: extra comes first here but is stored as the fourth value, while first,
     * second and third keep their positions.
     */
    constructor(
        extra: State<*>,
        first: Function1<*, *>,
        second: DailyMessageSettingViewModel,
        third: Function1<*, *>,
    ) : this(first, second, third, extra, 7)

    /**
     * Only slot 1 uses composer and flags, as the message and the tab; the other slots are
     * composable content, invoked with the Composer and the changed flags.
     */
    override fun invoke(
        composer: Any?,
        flags: Any?,
    ) {
        // Slot 1 never reaches content, so the else branch of content serves slot 7 and any other
        // unlisted slot.
        if (slot == 1) {
            deleteMessage(composer, flags)
        } else {
            // For composable slots the arguments must really be a Composer and an Int; any other
            // value fails the cast before content is called.
            @Suppress("UNCHECKED_CAST")
            (content as (Composer, Int) -> Unit)(composer as Composer, flags as Int)
        }
    }

    /**
     * Casts the captured values to a scope, an action sink, the thread view model and the socket
     * manager. It expects composer to hold a CircleChat and flags to hold a ChatTab, as passed by
     * invoke for slot 1.
     */
    private fun deleteMessage(composer: Any?, flags: Any?) {
        val scope = first as CoroutineScope
        val addAction = second as TopActionRefAdapter
        val dialog = third as CircleThreadViewModel
        val webSocket = extra as BelroTraWebSocketManager
        val message = composer as CircleChat
        val tab = flags as ChatTab
        // launch only starts the coroutine, so the delete action below is sent without waiting for
        // SendMessageEffect to finish.
        scope.launch { SendMessageEffect(dialog, message, webSocket) }
        val circleId = message.circleId
        val messageId = message.messageId
        val messageType = message.message.contentType()
        // Stays null when the message has no parent message, and the null is passed on as is in
        // the delete action.
        val parentMessageId =
            message.message.parentMessage
                ?.messageId
        val threadId = message.message.threadId
        // The when lists POSTED and ALL, so each tab maps to exactly one list referrer. For
        // example, a delete made from the ALL tab is reported with BelroTraThreadListAll.
        val item =
            when (tab) {
                ChatTab.POSTED -> {
                    ReferrerType.BelroTraThreadListPosted
                }
                ChatTab.ALL -> {
                    ReferrerType.BelroTraThreadListAll
                }
            }
        // Reports the deletion as a single BelroTraDeleteMessage carrying the circle, message,
        // content type, parent, thread and referrer taken from the message above.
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

    /**
     * Built once per instance, but the when on slot is evaluated again on every composition, and
     * each branch re-reads its captured values then.
     */
    private val content: @Composable () -> Unit = {
        when (slot) {
            0 -> {
                val activity = first as BelroTraActivity
                val chatState = second as BelroTraState
                val view = third as AdManagerAdView
                val state = extra as State<*>
                // The chat screen is the activity's own layout now (BelroTraActivity.BelroTraLayout:
                // back dispatch, socket, tracker, banner below the NavHost hidden while the IME
                // shows); it is given the circle, the user and the banner view of this state.
                activity.BelroTraLayout(chatState.circleId, chatState.currentUser, view)
            }
            // A form with a five-line text field and a progress button below it, right-aligned
            // through Modifier.align(Alignment.End) within the Column.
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
                    // Reading text.value during composition ties this branch to that state, so
                    // edits recompose it. The value must be a String.
                    val value = text.value as String
                    // Keyed on the text state object, so the setter is rebuilt only when a
                    // different MutableState is passed in, not on each keystroke.
                    val onValueChange =
                        remember(text) {
                            @Suppress("UNCHECKED_CAST")
                            StateSetterLambda(text, 10) as (String) -> Unit
                        }
                    // Setting minLines and maxLines both to 5 keeps the field at a fixed height of
                    // five lines however much text it holds.
                    OutlinedTextField(
                        value = value,
                        onValueChange = onValueChange,
                        modifier = Modifier.fillMaxWidth(),
                        maxLines = 5,
                        minLines = 5,
                        supportingText = QuestionComposables.composableLambda2 as @Composable () -> Unit,
                    )
                    Spacer(Modifier.size(16.dp))
                    val buttonModifier = Modifier.align(alignment = Alignment.End)
                    // remember has no keys, so the first isSending captured stays in use for as
                    // long as this call stays in the composition.
                    val onClick =
                        remember {
                            @Suppress("UNCHECKED_CAST")
                            StateUpdateAction(isSending, 12) as () -> Unit
                        }
                    // The third and fourth arguments come from context.value and
                    // errorMessage.value, and both must hold Booleans or the casts fail.
                    ProgressWithinFilledButton(
                        buttonModifier,
                        onClick,
                        context.value as Boolean,
                        errorMessage.value as Boolean,
                        content = QuestionComposables.composableLambda3 as @Composable androidx.compose.foundation.layout.RowScope.() -> Unit,
                    )
                }
            }
            // Of the four captured values, only the activity and the Context named eventTracker
            // are used by the screen below.
            3 -> {
                val context = first as AnswerRequestQuestionsActivity
                val snackbarHostState = second as SnackbarHostState
                val sessionId = third as UserSuspensionState
                // eventTracker is the Context passed to each navigator call. The page view is
                // tracked with the path "/answer_request_feed" and an empty second argument.
                val eventTracker = extra as Context
                // The answer-request feed is AnswerRequestScreen now (its own Scaffold and top bar),
                // wired as AnswerRequestQuestionsActivity wires it.
                AnswerRequestScreen(
                    onNavigate = { question ->
                        context.navigator.openQuestion(eventTracker, question.id.value, ReferrerType.InterestQuestion)
                    },
                    onNavigateToPersonal = { question ->
                        context.navigator.openUserProfile(eventTracker, question.user.id)
                    },
                    onTrackView = { context.tracker.trackPageView("/answer_request_feed", "") },
                    onBackPressed = { context.onBackPressedDispatcher.onBackPressed() },
                )
            }
            // Builds a Scaffold around the unanswered matching feed, with the activity's top bar
            // and a snackbar host tied to snackbarHostState.
            4 -> {
                val context = first as UnansweredMatchingQuestionActivity
                val snackbarHostState = second as SnackbarHostState
                val user = third as UserSuspensionState
                val lifecycleOwner = extra as Context
                // Both slots are filled by calling other lambda objects directly with
                // currentComposer and flags 0. The padding the Scaffold hands to its content is
                // passed on to the route so the feed stays clear of the top bar.
                Scaffold(
                    topBar = { MatchingContentLambda(context, 1).invoke(currentComposer, 0) },
                    snackbarHost = { SnackbarHostContent(snackbarHostState, 4).invoke(currentComposer, 0) },
                ) { padding ->
                    // The feed (UnansweredMatchingVeltaZoRoute); a question tap opens the question,
                    // an icon tap the asking user's profile (as QuestionClickHandler does).
                    UnansweredMatchingVeltaZoRoute(
                        paddingValues = padding,
                        userSuspensionState = user,
                        events = UnansweredMatchingVeltaZoEvents(
                            onClickedQuestion = { id ->
                                context.navigator.openQuestion(lifecycleOwner, id, ReferrerType.UnansweredMatchingFeed)
                            },
                            onClickedUserIcon = { id -> context.navigator.openUserProfile(lifecycleOwner, User.Id(id)) },
                        ),
                    )
                }
            }
            // Draws a header row with the date and a seasonal image, then a clickable card for the
            // captured DailyMessage.
            5 -> {
                val onSelect = first as Function1<*, *>
                val month = second as DailyMessage
                val day = third as Date
                // year holds day.days and monthOfYear holds day.month. For a Date with month 4 and
                // day 9, the row shows "4", the month suffix, "9", the days suffix, then the short
                // weekday.
                val year = day.days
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
                        // The day argument here is year, which holds day.days. For year 2024,
                        // month 4 and day 9, the call is weekdayOf(2024, 4, 9), and its short form
                        // is shown.
                        val value =
                            weekdayOf(day.year, monthOfYear, year)
                                .short
                        Text(
                            text = value,
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.bodySmall,
                        )
                        horizontalSpaceFill()
                        // The season is taken from AppUtils.getCurrentSeason(), not from day, so
                        // the image does not follow the shown date; any other season
                        // (DefaultSeason) shows the rainy-season image, as HomeTopContent does.
                        val seasonMamariChanDrawable = AppUtils.getCurrentSeason()
                        // The drawable is picked by comparing the season against each season
                        // object in turn.
                        val drawableId =
                            when (seasonMamariChanDrawable) {
                                JanuaryToMarch2024Season -> R.drawable.img_mamari_chan_new_year
                                AugustToSeptemberSeason -> R.drawable.img_mamari_chan_summer
                                AprilToMaySeason -> R.drawable.img_mamari_chan_spring
                                DecemberToJanuarySeason -> R.drawable.img_mamari_chan_winter
                                OctoberSeason -> R.drawable.img_mamari_chan_autumn
                                else -> R.drawable.img_mamari_chan_rainy_season
                            }
                        // The season's toString is used as the image description, so that text is
                        // what accessibility services read out.
                        Image(
                            painter = painterResource(drawableId),
                            contentDescription = seasonMamariChanDrawable.toString(),
                        )
                    }
                    // Keyed on onSelect and month, so the click action is rebuilt only when the
                    // callback or the message changes.
                    val onClick =
                        remember(onSelect, month) {
                            QuestionSelectAction(onSelect, month, 1)
                        }
                    ElevatedCard(
                        onClick = onClick as () -> Unit,
                        content = androidx.navigation.serialization.c(18, child, month) as @Composable ColumnScope.() -> Unit,
                    )
                }
            }
            // Shows a checkable favorite chip. The chip's state comes from the progress flag in
            // favoriteUpdate, and the question's own favorite flag is passed beside it.
            6 -> {
                val question = first as Question
                val scope = second as CoroutineScope
                val favoriteUpdate = third as MutableState<*>
                // favoriteUpdate must hold a Boolean, and reading it here recomposes the chip when
                // the flag changes.
                val isFavorite = favoriteUpdate.value as Boolean
                val isQuestionFavorite = question.isFavorite
                val content = SheetComposables.composableLambda2
                val checkedContent = SheetComposables.composableLambda3
                val uncheckedContent = SheetComposables.composableLambda4
                val handler = extra
                // Rebuilt when any of the four keys changes. The block ends in Unit so its type is
                // () -> Unit, and each tap only starts a coroutine, then returns at once.
                val onCheckedChange =
                    remember(scope, favoriteUpdate, handler, question) {
                        // The favorite request runs in the scope with the progress flag set.
                        {
                            @Suppress("UNCHECKED_CAST")
                            scope.launch {
                                // handler is expected to be a suspend (Question) -> Unit; this is
                                // checked only by this cast.
                                FavoriteClickAction(handler as suspend (Question) -> Unit, question, favoriteUpdate as MutableState<Boolean>)()
                            }
                            Unit
                        }
                    }
                // The three content lambdas are taken from SheetComposables and cast to the slot
                // types the chip expects.
                @Suppress("UNCHECKED_CAST")
                CheckableChip(
                    Modifier,
                    isFavorite,
                    isQuestionFavorite,
                    content as @Composable () -> Unit,
                    checkedContent as @Composable (Boolean) -> Unit,
                    uncheckedContent as @Composable (Boolean) -> Unit,
                    onCheckedChange,
                )
            }
            else -> {
                // Shows the daily message setting. A null state.value means loading, a failed
                // Result means error, and a successful one holds the message type.
                val state = extra as State<*>
                val onSelect = first as Function1<*, *>
                val viewModel = second as DailyMessageSettingViewModel
                val onInquiryFeatureSuggestion = third as Function1<*, *>
                // state.value must be a Result or null, and reading it here recomposes this branch
                // when the state changes.
                val resultWrapperNullable = state.value as Result<*>?
                if (resultWrapperNullable == null) {
                    LoadingContent()
                } else {
                    // A Result that holds no exception is a success, and its value must be a
                    // non-null DailyMessageType for the cast below to pass.
                    if (resultWrapperNullable.exceptionOrNull() == null) {
                        val message = resultWrapperNullable.getOrNull() as DailyMessageType
                        // Keyed on all four inputs, so the action object is rebuilt only when one
                        // of them changes. The wrapper lambda then calls it on each use.
                        val actions =
                            remember(onSelect, message, viewModel, onInquiryFeatureSuggestion) {
                                @Suppress("UNCHECKED_CAST")
                                FeatureTrackingCoroutine(
                                    onSelect as (DailyMessageType) -> Unit,
                                    message,
                                    viewModel,
                                    onInquiryFeatureSuggestion as (Throwable) -> Unit,
                                )
                            }
                        DailyMessageContents(Modifier, message) { actions() }
                    } else {
                        // One ActionLambda is kept per view model, and the retry button calls it
                        // through a wrapper lambda.
                        val onClick =
                            remember(viewModel) {
                                ActionLambda(viewModel, 28)
                            }
                        MamariErrorScreen(onRetryClicked = { onClick() })
                    }
                }
            }
        }
    }
}
