/*
 * Shows one day's daily message with its related content and lets the user page between days.
 * Timeline pages from storeTimeline fill questionsById and the two cursors. findAdjacentQuestion
 * finds the entry one day away, and showQuestion makes it current and has LoadMessageItems refill
 * relatedQuestions, the list the adapter displays. currentDate is moved by shiftDate; together
 * with the user's billing status it decides, in canNavigate and applyTimelineState, which header
 * buttons are enabled. onViewCreated wires up the item collector, the first load, the header
 * buttons and a rectangle ad that the list adapter receives.
 */
package com.mivalin.meldevel.feature.dailymessage

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.DailyMessageBinding
import app.counter.EventBusHolder
import app.datetime.DateFormats
import app.model3.DailyMessageSectionType
import app.model3.SortOrder
import app.network.resource.DailyMessageTimeLineResource
import app.dailymessage.api.DailyMessageTimelineApiResponse
import com.mivalin.meldevel.R
import com.mivalin.meldevel.feature.circle.chat.AdViewAction
import com.mivalin.meldevel.feature.circle.chat.AdViewErrorAction
import com.mivalin.meldevel.feature.circle.chat.compose.ThreadCollector
import com.mivalin.meldevel.feature.circle.top.compose.CircleTopCallbacks
import com.mivalin.meldevel.infra.repository.UserRepositoryImpl
import com.mivalin.meldevel.util.ActivityNavigator
import com.mivalin.meldevel.util.AnalyticsTracker
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdView
import dagger.hilt.android.AndroidEntryPoint
import dailymessage.MessageType
import dorratia.AdUnit
import norrelia.AdLifecycleObserver
import norrelia.loadWithSearchParams
import norrelia.setAdListener
import kotlinx.coroutines.launch
import java.util.Date
import org.threeten.bp.Instant
import org.threeten.bp.temporal.ChronoUnit
import java.util.HashMap
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import android.text.format.DateUtils
import dateutil.daysSince

@AndroidEntryPoint
class DailyMessageFragment : DailyMessageHiltFragment() {

    /**
     * Set in onCreateView; because it is lateinit, reading it before then throws.
     */
    lateinit var binding: DailyMessageBinding

    /**
     * Next day to request in each direction; null until storeTimeline has stored a page for that
     * sort order.
     */
    var ascCursor: Int? = null
    var descCursor: Int? = null
    var selectedQuestionId: Int = 0
    /**
     * Passed into ReferrerType.DailyMessageTimeline when a related item opens another screen.
     */
    var isFromTimeline: Boolean = false
    @Inject lateinit var navigator: ActivityNavigator
    @Inject lateinit var tracker: AnalyticsTracker
    /**
     * Starts at the time the fragment is built; shiftDate moves it by one day, and canNavigate and
     * applyTimelineState read it.
     */
    var currentDate: Date = Date()
    /**
     * Keyed by message id, so a message fetched again replaces its earlier entry.
     */
    val questionsById = HashMap<Int, DailyMessageTimeLineResource>()
    /**
     * One list object for the fragment's whole life: the adapter shows it and LoadMessageItems
     * appends to it, so it is cleared, never replaced.
     */
    val relatedQuestions = ArrayList<DailyMessageSectionType>()
    // The pager's arguments (DailyMessagePagerAdapter), read through ArgumentGetter's indexes: the referrer
    // bundle, the message id, the child id, the message type and the target day.
    internal val savedState by lazy { ArgumentGetter(this, 4)() as Bundle? }
    /**
     * The first selected question and the id in the page-view path.
     */
    val sourceId: Int by lazy { ArgumentGetter(this, 0)() as Int }
    /**
     * The child's id; 0 when the arguments carry none.
     */
    val dayIndex: Int by lazy { ArgumentGetter(this, 1)() as Int }
    /**
     * Returned by selectedType and handed to SortOrderLoader for the first load.
     */
    private val adRequestConfig by lazy { ArgumentGetter(this, 2)() as MessageType }
    /**
     * Also handed to SortOrderLoader; selectedDay falls back to it.
     */
    private val adPositionOffset by lazy { ArgumentGetter(this, 3)() as Int }

    /**
     * Scoped to the activity, so other fragments of the same activity share this instance.
     */
    val viewModel: DailyMessageViewModel by activityViewModels()

    /**
     * 取得したタイムラインを保持し、並び順に応じたカーソルを更新する
     */
    fun storeTimeline(response: DailyMessageTimelineApiResponse, sortOrder: SortOrder) {
        // Entries are merged rather than replaced, so pages loaded in either direction accumulate.
        // Each timeline entry is the message with its child; the child gives the birthday line.
        response.dailyMessages.forEach {
            val message = it.dailyMessageApiResource
            // Article ids are turned into strings, and the child's display birthday is copied into
            // each entry.
            questionsById[message.id] = DailyMessageTimeLineResource(
                message.id, message.messageType, message.day, message.title, message.body, message.supervisor,
                message.articleIdList.map { articleId -> articleId.toString() }, it.child.displayBirthday,
            )
        }
        // Only the cursor for the requested direction changes: a DESC page with nextDay 12 sets
        // descCursor to 12 and leaves ascCursor as it was.
        when (sortOrder) {
            SortOrder.DESC -> descCursor = response.nextDay
            else           -> ascCursor = response.nextDay
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The subscription is made on attach, before any view exists, and is composed with
        // bindToLifecycle.
        val events = EventBusHolder.eventBus
            .compose(bindToLifecycle())
        with(com.amazon.device.ads.r) {
            events.subscribeOnMainThread(
                { androidx.compose.foundation.contextmenu.c(this@DailyMessageFragment, 27)(it) },
                { CircleTopCallbacks(8)(it) }
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_daily_message, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to the screen counts again; a sourceId of 42 gives
        // the path /daily_message/42.
        tracker.trackPageView("/daily_message/$sourceId", "今日のひとこと")
        tracker.trackDailyMessageShow(savedState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val query = Ref.ObjectRef<String>().apply { element = "" }
        // Each new view starts from the argument's message, even if paging had moved the
        // selection.
        selectedQuestionId = sourceId
        // The adapter created below keeps this same list, so emptying it drops sections left over
        // from an earlier view.
        relatedQuestions.clear()

        binding.root.apply {
            isFocusable = true
            isFocusableInTouchMode = true
            requestFocus()
        }

        // This collects on the view's lifecycleScope, so it runs until the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.itemsFlow.collect(ThreadCollector(1, query, this@DailyMessageFragment))
        }

        // The arguments are read into locals before the coroutine is launched.
        val initialConfig = adRequestConfig
        val initialOffset = adPositionOffset
        // Launched on the fragment's scope, not the view's, so this first load is cancelled only
        // when the fragment is destroyed, not when its view is.
        lifecycleScope.launch {
            SortOrderLoader(this@DailyMessageFragment, initialConfig, initialOffset)()
        }

        // ヘッダーの「次へ／前へ」ボタン
        binding.nextDay.setOnClickListener(NavigationClickListener(this, 0))

        // The same listener class serves both buttons; its second argument tells them apart.
        binding.previousDay.setOnClickListener(NavigationClickListener(this, 1))

        // The header starts at the present time; shiftDate later writes it from currentDate.
        val now = Date()
        val format = getString(R.string.mde_format)
        binding.date.text = DateFormats.formatInSystemZone(format, now)

        // A medium-rectangle ad for the lower daily message slot; its load callbacks go to
        // AdViewAction and AdViewErrorAction.
        val adContainer = AdManagerAdView(requireContext()).apply {
            setAdSize(AdSize.MEDIUM_RECTANGLE)
            adUnitId = AdUnit.DAILY_MESSAGE_LOWER.unitId
            setAdListener(
                loadedAction = { AdViewAction(this, 1).invoke() },
                failedAction = AdViewErrorAction(this, 1)
            )
            // The current user is fetched synchronously with blockingSingle and passed to
            // loadWithSearchParams for the request.
            val user = (viewModel.userRepository as UserRepositoryImpl).user().blockingSingle().value!!
            loadWithSearchParams(user)
        }
        // The observer is attached to the view's lifecycle, so it follows this view rather than
        // the fragment.
        viewLifecycleOwner.lifecycle.addObserver(AdLifecycleObserver(adContainer))

        binding.dailyMessageList.apply {
            layoutManager = LinearLayoutManager(activity)
            // The same list object that showQuestion passes to LoadMessageItems.
            adapter = DailyMessageAdapter(relatedQuestions, query.element, AdViewAction(adContainer, 2))
                .apply {
                    // The click context keeps the holder itself, so clicks read whatever query it
                    // holds at tap time; the adapter above was given only the string held when it
                    // was built.
                    clickListener = RelatedQuestionClickContext(
                        this@DailyMessageFragment,
                        binding.dailyMessageList,
                        query
                    )
                }
        }
    }

    /**
     * 質問番号からタイムラインを検索する
     *
     * @param currentId 質問番号
     * @param forward true なら次を false なら前を検索
     */
    fun findAdjacentQuestion(currentId: Int, forward: Boolean): DailyMessageTimeLineResource? {
        // An unknown id and a missing value both give null.
        if (!questionsById.containsKey(currentId)) {
            return null
        }

        val currentQuestion = questionsById[currentId] ?: return null

        // For a current day of 5, forward looks for day 6 and backward for day 4.
        val deltaDays = if (forward) +1 else -1
        val targetDay = currentQuestion.day + deltaDays

        // 該当 day のエントリを取得
        val entriesOnTargetDay = questionsById.values.filter { it.day == targetDay }
        return entriesOnTargetDay.firstOrNull()?.let { questionsById[it.id] }
    }

    fun applyTimelineState(message: DailyMessageTimeLineResource?) {
        // today マークの表示切替
        binding.todayLabel.visibility =
            if (DateUtils.isToday(currentDate.time)) View.VISIBLE else View.GONE

        // INVISIBLE keeps the button's space. It is hidden when there is no message, on day 0 or
        // for message id 1, independently of the enabled state set below.
        binding.previousDay.visibility =
            if (message == null || message.day == 0 || message.id == 1) View.INVISIBLE else View.VISIBLE

        // A true result from canNavigate means the way is blocked: inactive arrow, pale label and
        // clicks disabled.
        binding.nextDay.apply {
            if (canNavigate(true)) {
                binding.nextDayArrow.setImageDrawable(
                    ContextCompat.getDrawable(requireActivity(), R.drawable.ic_daily_message_timeline_arrow_right_inactive)
                )
                binding.nextDayLabel.setTextColor(ContextCompat.getColor(requireActivity(),R.color.transparent_pink_dark))
                isEnabled = false
            } else {
                binding.nextDayArrow.setImageDrawable(
                    ContextCompat.getDrawable(requireActivity(), R.drawable.ic_daily_message_timeline_arrow_right_active)
                )
                binding.nextDayLabel.setTextColor(ContextCompat.getColor(requireActivity(),R.color.main_secondary))
                isEnabled = true
            }
        }

        binding.previousDay.apply {
            if (canNavigate(false)) {
                binding.previousDayArrow.setImageDrawable(
                    ContextCompat.getDrawable(requireActivity(), R.drawable.ic_daily_message_timeline_arrow_left_inactive)
                )
                binding.previousDayLabel.setTextColor(ContextCompat.getColor(requireActivity(),R.color.transparent_pink_dark))
                isEnabled = false
            } else {
                binding.previousDayArrow.setImageDrawable(
                    ContextCompat.getDrawable(requireActivity(), R.drawable.ic_daily_message_timeline_arrow_left_active)
                )
                binding.previousDayLabel.setTextColor(ContextCompat.getColor(requireActivity(),R.color.main_secondary))
                isEnabled = true
            }
        }
    }

    /**
     * 前後への移動ボタンを無効にするかの判定
     *
     * @param isForward true なら次、false なら前
     * @return true なら無効
     */
    fun canNavigate(isForward: Boolean): Boolean {
        // Users for whom isFree() is false get false in both directions, so their buttons stay
        // enabled.
        val isFree = viewModel.userRepository.currentUser.billingStatus.isFree()
        // For a free user, previous is blocked once daysSince(currentDate) reaches 1, and next
        // whenever currentDate lies after the present moment.
        return if (isForward) {
            // 次: 無料会員かつ選択日が現在より後
            isFree && Instant.ofEpochMilli(currentDate.time) > Instant.now()
        } else {
            // 前: 無料会員かつ１日以上前
            isFree && daysSince(currentDate) >= 1
        }
    }

    /**
     * 表示日付を１日ずらして日付表示を更新する
     */
    fun shiftDate(forward: Boolean) {
        // Instant arithmetic moves exactly 24 hours, not a calendar day, so a daylight-saving
        // change in the system zone can shift the clock time shown.
        val instant = if (forward) {
            Instant.ofEpochMilli(currentDate.time).plus(1L, ChronoUnit.DAYS)
        } else {
            Instant.ofEpochMilli(currentDate.time).minus(1L, ChronoUnit.DAYS)
        }
        val date = Date(instant.toEpochMilli())
        val format = getString(R.string.mde_format)
        // The text is set before currentDate changes, but both use the new date.
        binding.date.text = DateFormats.formatInSystemZone(format, date)
        currentDate = date
    }

    fun showQuestion(question: DailyMessageTimeLineResource, isForward: Boolean) {
        // Makes selectedDay report this message's day.
        selectedQuestionId = question.id
        binding.displayBirthday.text = question.displayBirthday
        viewModel.updateMessage(question, dayIndex)
        // Computed now from currentDate, before the coroutine runs, so later date shifts do not
        // change this load's flag.
        val canMove = canNavigate(isForward)
        lifecycleScope.launch {
            // removeSuffix leaves the title unchanged when it does not end with the resource
            // string.
            val query = question.title.removeSuffix(getString(R.string.daily_message_search_query_remove_suffix))
            // LoadMessageItems receives relatedQuestions, the same list the adapter shows.
            LoadMessageItems(this@DailyMessageFragment, question.id, dayIndex, query, canMove, relatedQuestions)()
        }
    }

    /** The day of the message on screen (the pager's target day until a message is shown). */
    fun selectedDay(): Int = questionsById[selectedQuestionId]?.day ?: adPositionOffset

    /**
     * The message type from the arguments; it does not change with paging.
     */
    fun selectedType(): MessageType = adRequestConfig

    /** The screen's sections, as LoadMessageItems appends them. */
    val messages: ArrayList<DailyMessageSectionType> get() = relatedQuestions
}
