/*
 * Holds several small callbacks in one class: the Int p3 picks the branch that invoke runs, and
 * p1, p2 and p4 carry that branch's captured values, cast back to the types the branch expects.
 * Most branches forward a UI event to callbacks, launch a coroutine or write Compose MutableState,
 * then return Unit. Kinds 22 to 25 instead build and return a paging source, and kind 26 returns
 * an Intent or null. Any other p3 value falls to the else branch, which reads p1 as a
 * MessageSendState. A caller must pair each kind with arguments of the right types in the right
 * slots, or the casts throw ClassCastException at invoke time.
 */
package androidx.compose.foundation.lazy

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.room.RoomRawQuery
import androidx.sqlite.SQLiteStatement
import app.circle.model.BelroTra as CircleChatMessage
import app.circle.model.CircleEntity
import app.circle.model.CircleId
import coil.load
import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.model.child.Child
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.domain.model.time.Date
import com.mivalin.meldevel.domain.model.time.DateTime
import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType
import com.mivalin.meldevel.feature.article.top.TopActionRefAdapter
import com.mivalin.meldevel.feature.circle.chat.BelroTraViewModel
import com.mivalin.meldevel.feature.circle.chat.BelroTraViewModel3
import com.mivalin.meldevel.feature.circle.chat.MessageSendState
import com.mivalin.meldevel.feature.circle.chat.compose.ChatMessageHandler2
import com.mivalin.meldevel.feature.circle.chat.compose.BelroTraPostAttachmentClick
import com.mivalin.meldevel.feature.circle.chat.compose.CircleThreadListButtonClick
import com.mivalin.meldevel.feature.circle.chat.compose.CircleThreadViewButtonClick
import com.mivalin.meldevel.feature.circle.chat.compose.LoadAndShowErrorLambda
import com.mivalin.meldevel.feature.concierge.ConciergeQuestionAddWebViewActivity
import com.mivalin.meldevel.feature.concierge.ConciergeQuestionAddWebViewInitialValue
import com.mivalin.meldevel.feature.question.VideoQuestionViewHolder
import com.mivalin.meldevel.feature.question.showhistory.LaunchErrorHandler
import com.mivalin.meldevel.feature.question.showhistory.ShowHistoryViewModel
import com.mivalin.meldevel.feature.setting.SupportPageType
import com.mivalin.meldevel.feature.user.favorite.FavoriteKind
import com.mivalin.meldevel.feature.user.favorite.tabScrollToPage
import com.mivalin.meldevel.infra.local.database.AppDatabase_Impl
import com.mivalin.meldevel.infra.local.database.dao.BindIntAndTextStatementWriter
import com.mivalin.meldevel.infra.local.database.dao.BelroTraDaoImpl
import com.mivalin.meldevel.infra.local.database.dao.RowsPagingSource
import com.mivalin.meldevel.infra.network.api.question.QuestionApi
import com.mivalin.meldevel.infra.network.api.sakura.SakuraApi
import com.mivalin.meldevel.infra.repository.CircleRepository
import com.mivalin.meldevel.infra.repository.QuestionRepositoryImpl
import com.mivalin.meldevel.infra.repository.SakuraRepositoryImpl
import com.mivalin.meldevel.infra.repository.paging.CategoryQuestionPagingSource
import com.mivalin.meldevel.infra.repository.paging.FilteredQuestionPagingSource
import com.mivalin.meldevel.infra.repository.paging.SakuraPagingSource
import com.mivalin.meldevel.ui.compose.ErrorDisplayState
import com.mivalin.meldevel.ui.compose.UserSuspensionState
import com.mivalin.meldevel.util.DeeplinkRouter
import com.mivalin.meldevel.util.loadSettings
import filter.Filterable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import app.chat.reaction.EmojiReactionValue
import app.chat.reaction.MamariOriginalReactionValue
import app.chat.reaction.Reaction

/**
 * Shared lambda body holder; [p3] selects which body runs on [invoke],
 * with [p1], [p2] and [p4] as its captured values.
 */
class g_2(
    val p1: Any?,
    val p2: Any?,
    val p3: Int,
    val p4: Any?,
) : () -> Any? {
    /**
     * The opt-in is needed because kind 20 reads DatePickerState, which is experimental Material3
     * API.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    override fun invoke(): Any? {
        when (p3) {
            // Branches 0–5 were the libraries' own lambdas (Compose, Lifecycle and Room internals) that R8
            // merged in here; the libraries build their own and nothing in the app builds those kinds (they stand in
            // LazyG2LibraryInlines.kt, out of the build).
            // Kinds 6, 9, 13, 14, 15, 18 and 21 are older screens' lambdas that nothing in the app builds now; they
            // stand in LazyG2OlderScreensLibraryInlines.kt, out of the build.
            7 -> {
                // The launcher is held through its ActivityResultLauncher type, so only launch is
                // used; launching with Unit starts its contract before the attachment-click event
                // goes out.
                val launcher: ActivityResultLauncher<Unit> = p1 as ManagedActivityResultLauncher<Unit, *>
                val onEvent = p2 as TopActionRefAdapter
                val circle = p4 as CircleEntity
                launcher.launch(Unit)
                val circleId = circle.id
                // The event carries the circle id and a null second argument.
                onEvent.invoke(BelroTraPostAttachmentClick(circleId, null))
                return Unit
            }
            8 -> {
                val onCircleClick = p1 as TopActionRefAdapter
                val circle = p2 as CircleEntity
                val onEvent = p4 as TopActionRefAdapter
                val circleId = circle.id
                // The id goes to onCircleClick first, and only then is the thread-list click event
                // sent to onEvent.
                onCircleClick.invoke(circleId)
                onEvent.invoke(CircleThreadListButtonClick(circleId))
                return Unit
            }
            10 -> {
                val scope = p1 as CoroutineScope
                val viewModel = p2 as BelroTraViewModel
                val callback = p4 as suspend (ErrorDisplayState) -> Unit
                // The load-and-show-error work runs in the caller's scope, so this returns Unit at
                // once without waiting for it.
                scope.launch(block = LoadAndShowErrorLambda(viewModel, callback))
                return Unit
            }
            11 -> {
                val onMessageClick = p1 as ChatMessageHandler2
                val message = p2 as CircleChatMessage
                val onEvent = p4 as TopActionRefAdapter
                onMessageClick.invoke(message)
                // The circle id comes from the nested message, while the message id comes from the
                // wrapper itself.
                val circleId = message.message.circleId
                val messageId = message.messageId
                onEvent.invoke(CircleThreadViewButtonClick(circleId, messageId))
                return Unit
            }
            12 -> {
                val circle = p1 as CircleEntity
                val onJoinedCircleClick = p2 as TopActionRefAdapter
                val onCircleClick = p4 as (CircleEntity) -> Unit
                // Exactly one callback fires: joined circles go to onJoinedCircleClick, all others
                // to onCircleClick.
                if (circle.isJoined) {
                    onJoinedCircleClick.invoke(circle)
                } else {
                    onCircleClick(circle)
                }
                return Unit
            }
            16 -> {
                val scope = p1 as CoroutineScope
                val viewModel = p2 as ShowHistoryViewModel
                val suspensionState = p4 as UserSuspensionState
                // The handler is built inside the coroutine, so it is created only when the
                // launched block starts running.
                scope.launch { LaunchErrorHandler(viewModel, suspensionState).run { invoke() } }
                return Unit
            }
            17 -> {
                val page = p1 as SupportPageType
                val onAuIdLogin = p2 as () -> Unit
                val onPageClick = p4 as (SupportPageType) -> Unit
                // The AuIdLogin page gets its own callback and is never passed on to onPageClick.
                if (page == SupportPageType.AuIdLogin) {
                    onAuIdLogin()
                } else {
                    onPageClick(page)
                }
                return Unit
            }
            19 -> {
                val scope = p1 as CoroutineScope
                val pagerState = p2 as PagerState
                val kind = p4 as FavoriteKind
                // The scroll runs inside the coroutine launched in scope, so this call returns
                // before the pager reaches the tab for kind.
                scope.launch { pagerState.tabScrollToPage(kind) }
                return Unit
            }
            20 -> {
                val datePickerState = p1 as DatePickerState
                val showDialog = p2 as MutableState<Boolean?>
                val child = p4 as MutableState<Child>
                // The dialog is closed first, whether or not a date was picked.
                showDialog.value = false
                val selectedDateMillis = datePickerState.selectedDateMillis
                // With no selection the child is left unchanged; otherwise only its birthday is
                // replaced, through copy, and the new state value triggers recomposition.
                if (selectedDateMillis != null) {
                    val value = child.value
                    val date = Date.fromEpochMillis(selectedDateMillis)
                    child.value = value.copy(birthday = Child.Birthday(date, "", true))
                }
                return Unit
            }
            22 -> {
                val repository = p1 as CircleRepository
                val circleId = p2 as CircleId
                val threadId = p4 as String?
                val dao = repository.getDao() as BelroTraDaoImpl
                // The writer holds the values for the query's two placeholders, circle id first
                // and thread id second.
                val binder = BindIntAndTextStatementWriter(circleId.value, threadId)
                // The query picks replies in one thread: it drops the root message, whose
                // message_id equals thread_id, and any row with a null thread_id. It keeps only
                // content_type 0 to 2 inclusive and lists the newest message_id first.
                val query = RoomRawQuery(
                    "SELECT * FROM circle_chat_messages WHERE circle_id = ? AND thread_id = ? AND (thread_id IS NOT NULL AND message_id != thread_id) AND (0 <= content_type AND content_type <= 2) ORDER BY message_id DESC",
                    binder as (SQLiteStatement) -> Unit,
                )
                // The paging source is given the DAO's own database instance, so it reads the same
                // Room database the DAO writes.
                val database: AppDatabase_Impl = dao.database
                // Reactions and thread info are listed next to the messages table, though the
                // query itself reads only circle_chat_messages.
                val tables = arrayOf("circle_chat_reactions", "circle_chat_thread_info", "circle_chat_messages")
                return RowsPagingSource(dao, query, database, tables, 2)
            }
            23 -> {
                val repository = p1 as QuestionRepositoryImpl
                val category = p2 as Question.Category
                val user = p4 as User
                // Each call builds a new paging source around the repository's questionApi, so a
                // refresh gets a fresh instance.
                return CategoryQuestionPagingSource(repository.questionApi, category, user)
            }
            24 -> {
                val repository = p1 as QuestionRepositoryImpl
                val user = p2 as User
                val filter = p4 as Filterable
                // The filter is passed through as given; this branch does not inspect it.
                val questionApi: QuestionApi = repository.questionApi
                return FilteredQuestionPagingSource(questionApi, user, filter)
            }
            25 -> {
                val ids = p1 as List<Question.Id>
                val repository = p2 as SakuraRepositoryImpl
                val user = p4 as User
                // Ids are unwrapped to their raw values in the same order; an empty list gives an
                // empty list.
                val idValues = ids.map { it.value }
                val sakuraApi: SakuraApi = repository.sakuraApi
                return SakuraPagingSource(sakuraApi, idValues, user)
            }
            26 -> {
                val uri = p1 as Uri
                val activity = p2 as Activity
                val router = p4 as DeeplinkRouter
                // getQueryParameter returns null when the URI has no concierge_id parameter.
                val queryParameter = uri.getQueryParameter("concierge_id")
                // A non-numeric concierge_id gives null here, like a missing one.
                val conciergeId: Int? = queryParameter?.toIntOrNull()
                // runBlocking holds the calling thread until the settings load. The load runs even
                // when conciergeId is already null.
                val concierges = runBlocking { router.loadSettings() }
                // Only open the question form for a concierge that is actually available.
                if (conciergeId != null && concierges.any { it.conciergeId.value == conciergeId }) {
                    // The initial value marks the deep link as the referrer and travels in the
                    // Intent under the "initial_value" extra.
                    val value = ConciergeQuestionAddWebViewInitialValue(conciergeId, ReferrerType.DeepLink)
                    return Intent(activity, ConciergeQuestionAddWebViewActivity::class.java)
                        .putExtra("initial_value", value)
                }
                // A null result means no Intent is returned: either the id was missing or not
                // numeric, or no loaded concierge matched it.
                return null
            }
            else -> {
                // SENDING and DELETING change nothing. DEFAULT and DELETE_ERROR set the flag in
                // p4, while SEND_ERROR sets the separate flag in p2, so p2 and p4 must be two
                // distinct MutableState<Boolean?> objects.
                when (p1 as MessageSendState) {
                    MessageSendState.SENDING -> {}
                    MessageSendState.DELETING -> {}
                    MessageSendState.DEFAULT -> (p4 as MutableState<Boolean?>).value = true
                    MessageSendState.DELETE_ERROR -> (p4 as MutableState<Boolean?>).value = true
                    MessageSendState.SEND_ERROR -> (p2 as MutableState<Boolean?>).value = true
                }
                return Unit
            }
        }
    }
}
