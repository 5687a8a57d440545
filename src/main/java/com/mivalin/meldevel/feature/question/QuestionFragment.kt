/*
 * Shows one question screen: a RecyclerView with the question, its answers and related rows, a
 * comment form that can carry an image and reply targets, and ad views. onAttach hands the point
 * resource to the activity-scoped QuestionViewModel2 and subscribes to the event bus. onCreateView
 * binds the layout, wires the list and form, starts the first load and subscribes to the view
 * model's subjects. onViewCreated then starts flow collectors tied to the view lifecycle. State
 * lives in the shared view model, in the bundle store (saved and restored across recreation) and
 * in the pending reply lists. QuestionStateCollector hides the comment form while the shown
 * question is closed.
 */
package com.mivalin.meldevel.feature.question

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import delegate.BundleDelegate
import coil.load
import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.entity.AnswerReplyParams
import com.mivalin.meldevel.domain.model.answer.AnswerId
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.domain.model.promotion.ObtainNotificationPermissionPromotion
import app.util2.AppUtils
import com.mivalin.meldevel.domain.model.time.DateTime
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType
import com.mivalin.meldevel.feature.campaign.DispatchingTextWatcher
import com.mivalin.meldevel.feature.concierge.FunctionDelegateObserver
import io.reactivex.functions.Consumer
import com.mivalin.meldevel.feature.push.PushNotificationViewModel as PushViewModel
import com.mivalin.meldevel.feature.user.UserSharedViewModel
import com.mivalin.meldevel.feature.video.VideoViewModel
import com.mivalin.meldevel.infra.local.datastore.ReplaceFileDataStore
import com.mivalin.meldevel.infra.network.resource.GetPointResource
import com.mivalin.meldevel.infra.repository.DateTimeRepository
import com.mivalin.meldevel.util.ActivityNavigator
import com.mivalin.meldevel.util.AnalyticsTracker
import com.mivalin.meldevel.util.BundleProvider
import com.mivalin.meldevel.util.BundleStore
import com.mivalin.meldevel.util.CampaignStateChecker
import com.mivalin.meldevel.util.GradientColorParser
import com.mivalin.meldevel.util.extension.applyInsetsTo
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.firebase.perf.metrics.Trace
import dagger.hilt.android.AndroidEntryPoint
import androidx.databinding.DataBindingUtil
import app.binding.QuestionShowBinding
import app.meldevel.AppHelpers
import app.counter.EventBusHolder
import com.mivalin.meldevel.activity.ErrorIgnorer
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import java.util.Date
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.update
import com.mivalin.meldevel.feature.question.viewLifecycleCollector
import com.mivalin.meldevel.feature.question.refreshQuestionPage
import com.mivalin.meldevel.feature.question.savePromotion
import kotlinx.coroutines.launch
import datetime.millisToDateTime
import answer.Answer
import app.state.ImagePickerContract
import app.repository.ImageRepository
import app.repository.PointRewardRepository
import app.repository.PromotionRepository
import app.repository.ResponseFetcher
import refresh.setUp as setUpColors
import app.logging2.BaseUtils
import app.ui.PlayerController
import norrelia.AdLifecycleObserver
import com.mivalin.meldevel.util.extension.androidx.repeatOnStarted
import kotlinx.coroutines.CoroutineScope

/**
 * Hilt fills the injected fields during super.onAttach, so they can be used from onAttach on but
 * not in property initializers. As a BundleProvider the fragment exposes bundleStore's bundle.
 * onSaveInstanceState copies that bundle out and onViewStateRestored merges it back, which keeps
 * the bundle-held properties across recreation.
 */
@AndroidEntryPoint(
    com.mivalin.meldevel.feature.question.QuestionFragmentHiltBase::class,
)
class QuestionFragment : com.mivalin.meldevel.feature.question.QuestionFragmentHiltBase(),
    BundleProvider {

    @Inject
    lateinit var imageRepository: ImageRepository

    @Inject
    lateinit var navigator: ActivityNavigator

    @Inject
    lateinit var tracker: AnalyticsTracker

    @Inject
    lateinit var userRepository: ResponseFetcher

    @Inject
    lateinit var promotionRepository: PromotionRepository

    @Inject
    lateinit var pointRewardManager: CampaignStateChecker

    @Inject
    lateinit var pointRewardRepository: PointRewardRepository

    @Inject
    lateinit var dateTimeRepository: DateTimeRepository

    @Inject
    lateinit var replaceFileDataStore: ReplaceFileDataStore

    private val bundleStore = BundleStore()

    override fun getBundle(): Bundle = bundleStore.getBundle()

    /**
     * Bound as the layout's view model in onCreateView. Its text starts empty, so sendReply can
     * format it and take its length before anything is typed.
     */
    internal val bindingState = ObservableQuestionState().apply { text = "" }
    internal val gradientColorParser = GradientColorParser()

    // Both values are kept in the bundle so that they survive recreation
    internal var imageName: String? by BundleDelegate(null, 21)

    internal var imageUrl: String? by BundleDelegate(null, 21)

    // Reply targets collected while writing a comment
    internal val pendingClicks = mutableListOf<Int>()
    /**
     * sendReply appends only values that are not already present. Both lists therefore hold
     * distinct ids in the order replies were started; replying twice to the same user or answer
     * leaves one entry.
     */
    internal val pendingParents = mutableListOf<AnswerId?>()

    /**
     * Each argument is read once, on first access, and then cast. A cast to a non-null type fails
     * at that first access if the provided value is null or of another type.
     */
    internal val questionId: Int by lazy { QuestionScreenProvider(this, 0).invoke() as Int }

    internal val answerIdArgument: Int by lazy { QuestionScreenProvider(this, 1).invoke() as Int }

    private val commentIdArgument by lazy(QuestionScreenProvider(this, 2))

    internal val fromPushArgument by lazy(QuestionScreenProvider(this, 3))

    internal val questionedText: String? by lazy { QuestionScreenProvider(this, 4).invoke() as String? }

    internal val referrer: ReferrerType? by lazy { QuestionScreenProvider(this, 5).invoke() as ReferrerType? }

    internal val sourceArgument: Bundle by lazy { QuestionScreenProvider(this, 6).invoke() as Bundle }

    private val pointResource: GetPointResource? by lazy { QuestionScreenProvider(this, 7).invoke() as GetPointResource? }

    /**
     * Created on first use, in onCreateView, so the list and onActivityResult share one adapter
     * instance.
     */
    internal val adapter: QuestionShowListAdapter by lazy { QuestionScreenProvider(this, 8).invoke() as QuestionShowListAdapter }

    internal val progressDialog: ProgressDialog by lazy { QuestionScreenProvider(this, 9).invoke() as ProgressDialog }

    /**
     * onDestroyView only clears this container, so a recreated view can add new subscriptions to
     * it. onDestroy disposes it, and RxJava then disposes anything added afterwards immediately.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Started in onCreate, before the view exists.
     */
    internal val trace: Trace by lazy { DefaultValueProvider(0).invoke() as Trace }

    /**
     * Scoped to this fragment, whereas the next three view models are scoped to the activity and
     * shared with the other fragments it hosts.
     */
    internal val videoViewModel: VideoViewModel by viewModels()

    internal val questionViewModel: QuestionViewModel2 by activityViewModels()

    internal val userSharedViewModel: UserSharedViewModel by activityViewModels()

    internal val pushViewModel: PushViewModel by activityViewModels()

    /**
     * Registered in a property initializer because an activity-result launcher must be registered
     * before the fragment reaches the created state.
     */
    internal val startForImagePicker =
        registerForActivityResult(ImagePickerContract(this), ListRefreshListener(this))

    /**
     * Captured in onCreate from the tracker, before onStart reports this screen's own page view.
     */
    internal var previousPage: String? = null

    // Rebuilt by QuestionAdCollector for each question; null while an ad is not shown.
    internal var searchAdView: AdManagerAdView? = null
    internal var articleAdView: AdManagerAdView? = null
    internal var pendingAdView: AdManagerAdView? = null
    internal var tagAdView: AdManagerAdView? = null
    internal var officialAdView: AdManagerAdView? = null

    /**
     * Assigned in onCreateView. Every method that touches views, including loadQuestionAndItems,
     * sendReply and resetInputs, throws UninitializedPropertyAccessException if called earlier.
     */
    internal lateinit var binding: QuestionShowBinding

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only this request code with RESULT_OK is handled; cancelled results and other codes fall
        // through to the superclass only.
        if (requestCode == 50007 && resultCode == Activity.RESULT_OK) {
            val additionalContent = data?.getStringExtra("question_additional_content") ?: ""
            val date = data?.getSerializableExtra("question_additional_content_date") as Date
            val viewModel = questionViewModel
            // The additional text is only applied once and never to a closed question
            viewModel.questionState.update { question ->
                val edited = millisToDateTime(date.time)
                if (question.additionalText.value.isEmpty() &&
                    question.status !is Question.Status.Closed
                ) {
                    question.copy(
                        edited = Question.Edited(edited),
                        additionalText = Question.AdditionalText(additionalContent),
                    )
                } else {
                    question
                }
            }
            // The items are rebuilt from the updated state and every row is redrawn, since the
            // adapter is told only that the whole data set changed.
            viewModel.refreshItems()
            adapter.notifyDataSetChanged()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Set before any load runs, because the first load is started later, in onCreateView.
        questionViewModel.pointResource = pointResource
        // Bus errors are dropped so that the subscription is not reported to RxJava's global handler.
        EventBusHolder.eventBus.compose(bindToLifecycle<Any>()).subscribe(
            Consumer<Any?>(QuestionFragmentEventHandler(this, 0)),
            Consumer<Throwable>(ErrorIgnorer),
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read before this screen's own page view is tracked, so it still names the page shown
        // before this one.
        previousPage = tracker.previousPage
        trace.start()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.fragment_question_show, container, false)
        binding = DataBindingUtil.bind<QuestionShowBinding>(view)!!
        binding.setViewModel(bindingState)
        binding.setEventHandler(this)
        // Applies the bound state to the views right away instead of on the next frame, so the
        // views hold the initial values before insets and listeners are set up.
        binding.executePendingBindings()
        binding.root.applyInsetsTo(
            binding.appbar,
            binding.inputCommentForm.root,
        )

        binding.toolbar.setNavigationIcon(R.drawable.ic_back)
        binding.toolbar.setNavigationOnClickListener(AnswerButtonClickListener(this, 0))

        // The root takes focus itself, so focus starts there rather than on the comment input.
        binding.root.isFocusable = true
        binding.root.isFocusableInTouchMode = true
        binding.root.requestFocus()

        val swipeRefreshLayout = binding.swipeRefresh
        swipeRefreshLayout.setUpColors()

        val recyclerView = binding.questionShowList
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(activity)
        // With no item animator, notifyDataSetChanged redraws rows without change animations.
        recyclerView.itemAnimator = null
        recyclerView.addOnScrollListener(QuestionScrollListener(this))

        AdapterAttachListener(this).let { listener ->
            binding.root.viewTreeObserver.addOnGlobalLayoutListener(listener)
        }

        binding.inputCommentForm.commentInput.addTextChangedListener(DispatchingTextWatcher(this, 5))

        // The first load of the question, its answers and the related lists.
        viewLifecycleOwner.lifecycleScope.launch { refreshQuestionPage() }

        // These subscriptions are cleared in onDestroyView.
        compositeDisposable.addAll(
            questionViewModel.navigationSubject
                .subscribe(Consumer<Any?>(QuestionFragmentEventHandler(this, 2))),
            questionViewModel.pointEvent
                .subscribe(Consumer<Any?>(QuestionFragmentEventHandler(this, 3))),
            questionViewModel.logEventSubject
                .subscribe(Consumer<Any?>(QuestionFragmentEventHandler(this, 4))),
            questionViewModel.promotionTrigger
                .subscribe(Consumer<Any?>(QuestionFragmentEventHandler(this, 5))),
            questionViewModel.dismissSubject
                .subscribe(Consumer<Any?>(QuestionFragmentEventHandler(this, 8))),
            questionViewModel.questionAddEvent
                .subscribe(Consumer<Any?>(QuestionFragmentEventHandler(this, 12))),
            questionViewModel.clickSubject
                .subscribe(Consumer<Any?>(QuestionFragmentEventHandler(this, 13))),
            questionViewModel.itemsSubject
                .subscribe(Consumer<Any?>(QuestionFragmentEventHandler(this, 14))),
        )

        setFragmentResultListener(
            "REQUEST_LINKED_ACCOUNTS_PROMOTION",
            androidx.compose.runtime.snapshots.d(this, 16),
        )

        // The callback runs once, one second after the view is created, on the looper of the
        // calling thread, which here is the main thread.
        Handler().postDelayed(androidx.compose.material.ripple.CallbackDispatcher(this, 21), 1000L)

        binding.swipeRefresh.setOnRefreshListener(ListRefreshListener(this))

        // Observed with the view as lifecycle owner, so the observer is removed when this view is
        // destroyed.
        userSharedViewModel
            .actionEvent
            .observe(viewLifecycleOwner, FunctionDelegateObserver(QuestionFragmentEventHandler(this, 1), 13))

        return binding.root
    }

    /**
     * Clearing drops this view's subscriptions but keeps the container usable for the next
     * onCreateView.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        compositeDisposable.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.dispose()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Whatever the bundle-backed properties hold, such as imageUrl after an upload, goes into
        // outState and comes back in onViewStateRestored.
        outState.putAll(getBundle())
    }

    override fun onStart() {
        super.onStart()
        // Sent on every start, so returning from another activity or from the background counts as
        // a new view. The path carries the id, for example /question/42.
        tracker.trackPageView("/question/$questionId", "質問閲覧")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both collectors run in the view lifecycle scope, so they are cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch(block = viewLifecycleCollector(this))
        viewLifecycleOwner.lifecycleScope.launch { QuestionStateCollector(this@QuestionFragment)(this) }
        binding.inputCommentForm.submitButton.setOnClickListener(AnswerButtonClickListener(this, 1))

        // One observer slot is shared by every emission the collector handles, so each new set of ad
        // views replaces the previous one's lifecycle observer.
        val adLifecycleObserver = Ref.ObjectRef<AdLifecycleObserver?>()
        // The observer slot is created anew in each onViewCreated, so a recreated view starts
        // without an observer left from the previous view.
        viewLifecycleOwner.lifecycleScope.launch { CollectAdStateCoroutine(this@QuestionFragment, adLifecycleObserver)(this) }
        // Point events after a post (QuestionViewModel2.pointEventState) are shown while started.
        viewLifecycleOwner.lifecycleScope.launch { ArticleRefreshCollector(this@QuestionFragment).collect() }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState != null) {
            // The merge comes first, so that imageUrl, which is kept in the bundle, reflects the
            // saved value when it is read below.
            bundleStore.mergeBundle(savedInstanceState)
            val url = imageUrl
            // Only when a saved url exists is the form state re-enabled and the preview reloaded.
            // With no saved state, or a saved state without a url, the defaults stay.
            if (url != null) {
                bindingState.enabled = true
                bindingState.notifyPropertyChanged(9)
                // Shown the same way as right after the upload (showPhotoPreview).
                AppHelpers.loadRoundedCornerImage(binding.inputCommentForm.iconView, url)
            }
        }
    }

    internal suspend fun addFavorite(question: Question) {
        // If the view model call throws, tracking is skipped and the toast is shown. A failure
        // while tracking shows the same toast even though the favorite was added.
        runCatching {
            questionViewModel.addFavoriteQuestion(question.id)
            tracker.trackEvent("FavoriteAdd", mapOf())
        }.onFailure {
            Toast.makeText(requireContext(), R.string.error_question_favorite_add_failed, Toast.LENGTH_SHORT)
                .show()
        }
    }

    internal suspend fun removeFavorite(question: Question) {
        runCatching {
            questionViewModel.removeFavoriteQuestion(question.id)
            tracker.trackEvent("FavoriteDelete", mapOf())
        }.onFailure {
            Toast.makeText(
                requireContext(),
                R.string.error_question_favorite_remove_failed,
                Toast.LENGTH_SHORT,
            ).show()
        }
    }

    internal suspend fun sendLikeResult(answer: Answer) {
        runCatching {
            // A null liked status counts as not liked, so the tap adds a like. For example, liked
            // true leads to removeLikeAnswer followed by trackLikeRemove.
            val isLiked = answer.likedStatus?.isLiked == true
            val answerId = answer.id
            if (isLiked) {
                questionViewModel.removeLikeAnswer(answerId)
                tracker.trackLikeRemove(
                    answer.id,
                    answer.questionId,
                    referrer ?: ReferrerType.Undefined("Undefined"),
                )
            } else {
                questionViewModel.addLikeAnswer(answerId)
                tracker.trackLikeAdd(
                    answer.id,
                    answer.questionId,
                    referrer ?: ReferrerType.Undefined("Undefined"),
                )
            }
        }.exceptionOrNull()?.let { error ->
            BaseUtils.showErrorSnackbar(activity, null)
        }
    }

    internal suspend fun sendHelpfulResult(answer: Answer) {
        runCatching {
            // Works like sendLikeResult: a null status counts as not marked, so the tap marks the
            // answer, and any failure shows the generic snackbar.
            val isHelpful = answer.helpfulStatus?.isMarkedHelpful == true
            val answerId = answer.id
            if (isHelpful) {
                questionViewModel.removeHelpfulAnswer(answerId)
                tracker.trackHelpfulRemove(
                    answer.id,
                    answer.questionId,
                    referrer ?: ReferrerType.Undefined("Undefined"),
                )
            } else {
                questionViewModel.addHelpfulAnswer(answerId)
                tracker.trackHelpfulAdd(
                    answer.id,
                    answer.questionId,
                    referrer ?: ReferrerType.Undefined("Undefined"),
                )
            }
        }.exceptionOrNull()?.let { error ->
            BaseUtils.showErrorSnackbar(activity, null)
        }
    }

    suspend fun loadQuestionAndItems(): Question {
        // Loads the question through the shared view model, then reports its category id and
        // styles the toolbar with the category's name and colour. requireActivity means this must
        // run while the fragment is attached.
        val question = questionViewModel.loadQuestion(questionId)
        val category = question.category
        val status = question.status
        tracker.sendIntProperty(
            "LastQuestionShowCategory",
            category.id.value,
            tracker.defaultDestinations,
        )
        val toolbar = binding.toolbar
        toolbar.title = getString(category.name.resourceId)
        toolbar.setTitleTextColor(ContextCompat.getColor(requireActivity(), category.color.resourceId))

        val isClosed = status is Question.Status.Closed
        // Same rule as QuestionStateCollector: a closed question shows no comment container.
        binding.container.visibility = if (isClosed) View.GONE else View.VISIBLE

        if (isClosed) {
            // The safe cast yields null when the fragment has no activity, and the keyboard is
            // then left alone.
            val imm =
                activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            if (imm != null) {
                imm.hideSoftInputFromWindow(binding.root.windowToken, 0)
            }
        }
        return question
    }

    private suspend fun loadSerializableQuestion(): Pair<Question, List<*>> {
        // The question and its answers are loaded one after the other. If the question load
        // throws, the answers are not requested.
        val question = loadQuestionAndItems()
        val answers = questionViewModel.refreshAnswers(questionId)
        return Pair(question, answers)
    }

    internal fun sendReply(params: AnswerReplyParams) {
        // The reply is built from the current text and the target user name through the format
        // resource, so the mention is added to whatever is already typed. The cursor is then
        // placed at the end of the text.
        binding.inputCommentForm.commentInput.setText(
            getString(
                R.string.question_show_answer_reply_format,
                bindingState.text,
                params.targetUserName,
            ),
        )
        binding.inputCommentForm.commentInput.setSelection(bindingState.text.length)
        val targetUserId = params.targetUserId
        if (targetUserId != null) {
            val intValue = targetUserId.toInt()
            if (!pendingClicks.contains(intValue)) {
                pendingClicks.add(intValue)
            }
        }

        val parentAnswerId = params.parentAnswerId?.let { AnswerId(it) }
        if (parentAnswerId != null && !pendingParents.contains(parentAnswerId)) {
            pendingParents.add(parentAnswerId)
        }

        // Focus is requested before showSoftInput because the keyboard is opened for the view that
        // should hold focus.
        binding.inputCommentForm.commentInput.requestFocus()
        val context: Context = requireActivity()
        val commentEdit = binding.inputCommentForm.commentInput
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(commentEdit, 0)
    }

    /** The notification-permission promotion was answered: it counts as seen from now on. */
    internal fun onMemberNotificationPushCreated(promotion: ObtainNotificationPermissionPromotion, allowed: Boolean) {
        // Launched in the fragment's scope rather than the view's, so saving goes on even if the
        // view is destroyed first, until the fragment itself is destroyed.
        lifecycleScope.launch { savePromotion(promotion) }
    }

    /** After the check-in dialog was shown: today's check-in is recorded (PointRewardRepository). */
    internal suspend fun showPointRewards() {
        pointRewardRepository.updateLatestCheckInDate(AppUtils.now())
    }

    /** Empties the comment form after a post and hides the keyboard it raised. */
    internal fun resetInputs() {
        val commentEdit = binding.inputCommentForm.commentInput
        // The safe call covers an input without an Editable. Focus is cleared before the keyboard
        // is hidden, so the input does not stay focused with the keyboard closed.
        commentEdit.text?.clear()
        commentEdit.clearFocus()
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(commentEdit.windowToken, 0)
    }

    fun updateAdapterVisibility(adapter: RecyclerView.Adapter<*>) {
        // Players are checked only while the fragment is resumed.
        if (!isResumed) {
            return
        }

        // Every adapter position is visited, but findViewHolderForAdapterPosition returns null for
        // positions that are not laid out. With 50 items and 8 rows laid out, at most those 8
        // holders are checked, and only the video holders reach PlayerController.
        for (i in 0 until adapter.itemCount) {
            val viewHolder =
                binding.questionShowList.findViewHolderForAdapterPosition(i) ?: continue
            if (viewHolder is VideoQuestionViewHolder) {
                PlayerController.checkVisibility(viewHolder.playerController(), binding.root)
            }
        }
    }

    fun refreshQuestion() {
        // The same rebuild-and-redraw pair that onActivityResult uses after applying additional
        // text.
        questionViewModel.refreshItems()
        adapter.notifyDataSetChanged()
    }

    companion object
}

/**
 * Keeps the comment form in step with the shown question while the view is started: a closed question
 * has no form (as after loading it, loadQuestionAndItems). The placeholder before the first load is skipped.
 */
internal class QuestionStateCollector(
    private val fragment: QuestionFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Collection restarts each time the view returns to started, so the current question is
        // read again after a stop.
        fragment.viewLifecycleOwner.repeatOnStarted {
            fragment.questionViewModel.currentQuestionFlow.collect { question ->
                if (question != null) {
                    // Unlike loadQuestionAndItems, this path does not hide the keyboard; it only
                    // switches the container as the question's status changes, for example when a
                    // state update closes the question.
                    fragment.binding.container.visibility =
                        if (question.status is Question.Status.Closed) View.GONE else View.VISIBLE
                }
            }
        }
    }
}
