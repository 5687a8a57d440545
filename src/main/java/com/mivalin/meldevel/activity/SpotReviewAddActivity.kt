/*
 * Runs the screen for posting a review of one spot. It binds the layout to SpotReviewAddViewModel
 * and pushes each input (visit date, children who went, rating, access type) into the view model's
 * subjects. On post, it checks the text fields in a fixed order, builds a SpotReviewAddRequest and
 * sends it through SpotReviewApi. Visible results come back through view model streams that the
 * activity subscribes to. inject() must run before the lazy viewModel is first read, and every
 * subscription kept in eventDisposables is cleared in onDestroy.
 */
package com.mivalin.meldevel.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.DatePicker
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import core.app.main.activity.AccessTypeChangeConsumer
import core.app.main.activity.BaseActivity
import core.app.main.activity.ChildSelectDialogListener
import core.app.main.activity.MessageConsumer
import core.app.main.activity.PostCompleteConsumer
import core.app.main.activity.PostErrorConsumer
import core.app.main.activity.PostingStateConsumer
import core.app.main.activity.SpotDateChangeConsumer
import core.app.main.constant.AppInfo
import core.app.main.databinding.SpotReviewAddBinding
import core.app.main.di.AppComponent
import core.app.main.dialog.ChildSelectDialogFragment
import core.app.main.model.AccessType
import core.app.main.model.RatingType
import core.app.main.model.SexType
import core.app.main.util.DateUtil
import core.app.main.util.StringResourceManager
import core.app.main.view.ChildSelectClickListener
import core.app.main.viewmodel.SpotReviewAddCompleteAction
import core.app.main.viewmodel.SpotReviewAddErrorConsumer
import core.app.main.viewmodel.SpotReviewAddSubscribeConsumer
import core.app.main.viewmodel.SpotReviewAddSuccessConsumer
import core.app.main.viewmodel.SpotReviewAddViewModel
import core.app.main.viewmodel.SpotReviewInputCombiner
import core.app.main.viewmodel.SpotShowErrorConsumer
import core.app.main.viewmodel.SpotShowSubscribeConsumer
import core.app.main.viewmodel.SpotShowSuccessConsumer
import core.app.main.viewmodel.ValidationFailureFunction
import core.app.main.viewmodel.ValidationSuccessFunction
import core.app.main.viewmodel.factory.ViewModelFactory
import core.lib.util.radioButtons
import core.lib.util.subscribeWithCallbacks
import core.lib.util.subscribeWithHandlers
import com.mivalin.meldevel.MainApplication
import com.mivalin.meldevel.R
import com.mivalin.meldevel.entity.Child
import com.mivalin.meldevel.entity.SpotReviewAddChild
import com.mivalin.meldevel.entity.SpotReviewAddRequest
import com.mivalin.meldevel.http.SpotReviewApi
import com.mivalin.meldevel.view.DateSpinner
import com.mivalin.meldevel.view.SpotReviewChildSelectView
import com.google.android.material.snackbar.Snackbar
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import org.threeten.bp.Instant
import org.threeten.bp.Period
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import unnamed.ActivityEventConsumer

/**
 * スポットレビュー投稿コンテンツActivity
 */
class SpotReviewAddActivity : BaseActivity() {

    /**
     * Setup order matters: injection, then binding, then the date spinner, because later steps
     * read its date, then the listeners, and then the spot load and subscriptions.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The lazy viewModel reads the lateinit viewModelFactory, so touching viewModel before
        // this call would throw UninitializedPropertyAccessException.
        inject()

        with(this) {
            binding = DataBindingUtil.setContentView<SpotReviewAddBinding>(this, R.layout.activity_spot_review_add)
            binding.viewModel = viewModel
            with(binding.toolbar) {
                title = getString(R.string.screen_spot_review_add)
                setNavigationIcon(R.drawable.ic_back)
                setNavigationOnClickListener { finish() }
            }
            // キーボード入力時に要素をフォーカスが当たるのを防ぐ
            with(binding.root) {
                isFocusable = true
                isFocusableInTouchMode = true
                requestFocus()
            }

            // The anonymous object implements both callback types, but only the Date-based one
            // forwards a value, so the view model sees whole dates rather than year, month and day
            // parts.
            binding.date.setOnDateChangeListener(object : DatePicker.OnDateChangedListener, DateSpinner.OnDateChangeListener {

                override fun onDateChanged(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) { /* Nothing */ }

                override fun onDateChanged(date: Date) {
                    viewModel.selectedSpotDate.onNext(date)
                }
            })

            // 現在の日付を日付スピナーの初期値に設定
            binding.date.date = Date()
            // The upper bound comes from an app-wide constant, not from today's date.
            binding.date.maxDate = Calendar.getInstance().apply {
                time = AppInfo.MAXIMUM_SPOT_REVIEW_SELECTABLE_DATE
            }

            // 子どもの中で一番年上の子どもの生年月日を基にDatePickerの表示日に制限を付ける
            val children: List<Child> = loginUser()
                    .getOrError().blockingSingle()
                    .data!!.children

            // minBy returns null for an empty list, so a user with no children gets no lower
            // bound; the data!! above throws if the user payload has no data.
            findOldestChild(children)?.let { oldestChild ->
                val targetDate = ZonedDateTime.ofInstant(Instant.ofEpochMilli(oldestChild.birthday.time), ZoneId.systemDefault())
                        .toLocalDate()
                // Builds local midnight on the oldest child's birth date. Day 1 is set before
                // month and year so a current day such as the 31st cannot roll into the next
                // month. Example: a birthday of 2019-03-15 gives a LocalDate month of 3, so MONTH
                // is set to 3, the add of -1 makes it 2 (March in Calendar), and the day is set to
                // 15, giving 2019-03-15 00:00:00.000.
                binding.date.minDate = Calendar.getInstance().apply {
                    time = Calendar.getInstance().apply {
                        set(Calendar.HOUR_OF_DAY, getMinimum(Calendar.HOUR_OF_DAY))
                        set(Calendar.MINUTE, getMinimum(Calendar.MINUTE))
                        set(Calendar.SECOND, getMinimum(Calendar.SECOND))
                        set(Calendar.MILLISECOND, getMinimum(Calendar.MILLISECOND))
                        set(Calendar.DAY_OF_MONTH, 1)
                        set(Calendar.MONTH, targetDate.monthValue)
                        set(Calendar.YEAR, targetDate.year)

                        // LocalDateの月は1始まりのため、Calendarの月(0始まり)に合わせる
                        add(Calendar.MONTH, -1)
                        set(Calendar.DAY_OF_MONTH, targetDate.dayOfMonth)
                    }.time
                }
            }

            // スポットレビュー対象の子どもview設定
            with(binding.childSelect) {
                setListener(object : SpotReviewChildSelectView.ChildSelectListener {
                    // Works on a copy of the subject's current list, or a new empty list when it
                    // has none, and then emits the copy as the new value.
                    override fun onChildSelected(child: Child,  isSelected: Boolean) {
                        val selectedChildList = viewModel.selectedChildren.value?.let { ArrayList<Child>(it) } ?: ArrayList()
                        if (isSelected) {
                            // リストに加える前に同じchildがいない確認する
                            val duplicatedChild = selectedChildList.find { it.id == child.id }
                            // Matching is by id, so selecting the same child twice leaves a single
                            // entry.
                            if (duplicatedChild == null) {
                                selectedChildList.add(child)
                            }
                        } else {
                            // Removes only the first entry with a matching id; when none matches,
                            // the list is emitted unchanged.
                            val removeChild = selectedChildList.find { it.id == child.id }
                            removeChild?.let { selectedChildList.remove(it) }
                        }

                        viewModel.selectedChildren.onNext(selectedChildList)
                    }
                })
                // Must run after binding.date.date is set above, because it filters and labels the
                // children against that date.
                updateVisitedChildren()
            }

            // 一緒に行った子どもを追加するview設定
            arrayOf(binding.visitedChildSetting, binding.editUser).forEach {
                it.setOnClickListener {
                    ChildSelectDialogFragment().let {
                        it.listener = ChildSelectDialogListener(this, it)
                        it.show(supportFragmentManager, ChildSelectDialogFragment.TAG)
                    }
                }
            }

            // 満足度選択
            binding.ratingGroup.radioButtons().forEach { radioButton ->
                radioButton.setOnClickListener {
                    // Any radio id not listed falls back to RatingType.UNSELECTED.
                    viewModel.selectedRating.onNext(when (radioButton.id) {
                        R.id.rating_excellent -> RatingType.EXCELLENT
                        R.id.rating_very_good -> RatingType.VERY_GOOD
                        R.id.rating_good -> RatingType.GOOD
                        R.id.rating_none -> RatingType.NONE
                        else -> RatingType.UNSELECTED
                    })
                }
            }

            // アクセスの交通手段選択
            binding.accessTypeGroup.radioButtons().forEach { radioButton ->
                radioButton.setOnClickListener {
                    // Tapping the access type that is already selected clears it. Example: with
                    // CAR selected, tapping the car button again emits UNSELECTED; tapping the
                    // bicycle button instead emits BICYCLE.
                    val selectedValue = when (radioButton.id) {
                        R.id.access_type_train_and_bus -> AccessType.TRAIN_AND_BUS
                        R.id.access_type_car -> AccessType.CAR
                        R.id.access_type_bicycle -> AccessType.BICYCLE
                        R.id.access_type_walking -> AccessType.WALKING
                        else -> AccessType.UNSELECTED
                    }

                    // 既に選択されている値だった場合は◯を外す(値をリセットする)
                    val isReselect = (selectedValue == viewModel.selectedAccessType.value)
                    val unselectableValue = if (isReselect) AccessType.UNSELECTED else selectedValue
                    viewModel.selectedAccessType.onNext(unselectableValue)
                }
            }

            binding.post.setOnClickListener {
                // The labeled run block returns at the first failed rule, so only one message
                // shows at a time, and the rules are checked in this order: access, childcare,
                // meal place, meal comment, positive comment. The pair comes from whichever
                // success or failure result the block returns.
                val (validateRes, message) = run validate@{
                    val success = ValidationSuccessFunction.INSTANCE
                    val failure = ValidationFailureFunction(stringResourceManager)

                    // The access comment is required only while an access type is chosen. A null
                    // comment counts as length 0, and the trimmed length must be between 10 and
                    // 3000.
                    if (viewModel.selectedAccessType.value != AccessType.UNSELECTED) {
                        val length = viewModel.accessComment.get()?.trim()?.length ?: 0
                        if (length < 10) return@validate failure(R.string.spot_review_add_validate_access_min, 10)
                        if (length > 3000) return@validate failure(R.string.spot_review_add_validate_access_max, 3000)
                    }

                    val childcareComment = viewModel.childcareComment.get()?.trim()
                    // The childcare comment is optional: null, or text that is empty after
                    // trimming, skips both bounds.
                    if (childcareComment != null && childcareComment.isNotEmpty()) {
                        if (childcareComment.length < 10) return@validate failure(R.string.spot_review_add_validate_childcare_min, 10)
                        if (childcareComment.length > 3000) return@validate failure(R.string.spot_review_add_validate_childcare_max, 3000)
                    }

                    // The meal place is read as a non-null String and is only capped at 50 trimmed
                    // characters.
                    if (viewModel.mealPlaceComment.trim().length > 50) {
                        return@validate failure(R.string.spot_review_add_validate_meal_place_max, 50)
                    }

                    // 食事場所が入力されている時だけ食事コメントを検証する
                    if (viewModel.mealPlaceComment.isNotEmpty()) {
                        val length = viewModel.mealComment.get()?.trim()?.length ?: 0
                        if (length < 10) return@validate failure(R.string.spot_review_add_validate_meal_comment_min, 10)
                        if (length > 3000) return@validate failure(R.string.spot_review_add_validate_meal_comment_max, 3000)
                    }

                    // The positive comment is always required. The when is the block's last
                    // expression, so its result is the block's value.
                    val length = viewModel.positiveComment.trim().length
                    when {
                        length < 10 -> failure(R.string.spot_review_add_validate_positive_comment_min, 10)
                        length > 3000 -> failure(R.string.spot_review_add_validate_positive_comment_max, 3000)
                        else -> success()
                    }
                }

                // The comments are sent as typed, untrimmed; trimming above is used only to
                // measure length.
                if (validateRes) {
                    val visitedChildren: List<Child> = viewModel.selectedChildren.value
                    // Throws IllegalStateException if selectedId is unset; onCreate sets it to
                    // spotId before this handler can run.
                    val selectedId = checkNotNull(viewModel.selectedId.get())
                    val request = SpotReviewAddRequest(selectedId,
                            DateUtil.formatDate(viewModel.selectedSpotDate.value),
                            visitedChildren.map { SpotReviewAddChild(DateUtil.formatDate(it.birthday), it.sex) },
                            viewModel.selectedRating.value.rating,
                            viewModel.positiveComment,
                            viewModel.selectedAccessType.value.type,
                            if (viewModel.selectedAccessType.value.type != null) viewModel.accessComment.get() else null,
                            if (viewModel.childcareComment.get()?.isNotEmpty() == true) viewModel.childcareComment.get() else null,
                            if (viewModel.mealPlaceComment.isNotEmpty()) viewModel.mealPlaceComment else null,
                            viewModel.mealComment.get()?.let { if (it.isNotEmpty()) viewModel.mealComment.get() else null })

                    // The posting flag is raised before the request is built and subscribed;
                    // PostingStateConsumer, subscribed below, reacts to it.
                    viewModel.isPosting.onNext(true)
                    // The response is reduced to its spotReview, and the subscribe, success, error
                    // and complete callbacks all report into the view model, which drives the
                    // post-complete, post-error and message streams.
                    viewModel.spotReviewRepository.apiClient.request(SpotReviewApi::class.java).add(request)
                            .map { it.spotReview }
                            .doOnSubscribe(SpotReviewAddSubscribeConsumer(viewModel))
                            .subscribeWithCallbacks(SpotReviewAddSuccessConsumer(viewModel),
                                    SpotReviewAddErrorConsumer(viewModel),
                                    SpotReviewAddCompleteAction(viewModel))
                } else {
                    // On a validation failure, the message from the failed rule is shown in a long
                    // snackbar with the secondary background color.
                    with(Snackbar.make(this@SpotReviewAddActivity.binding.root, message.toString(), Snackbar.LENGTH_LONG)) {
                        view.setBackgroundColor(ContextCompat.getColor(context, R.color.main_secondary))
                        show()
                    }
                }
            }

            // ダイアログのコールバックをセット
            savedInstanceState?.run {
                // After recreation, the fragment manager restores the dialog as a new instance
                // without the listener set in the click handler, so it is attached again here by
                // tag.
                supportFragmentManager.findFragmentByTag(ChildSelectDialogFragment.TAG)?.let {
                    (it as ChildSelectDialogFragment).listener = ChildSelectDialogListener(this@SpotReviewAddActivity, it)
                }
            }

            // Sends the screen view and the show event once for each onCreate.
            viewModel.tracking()

            // 選択されたスポットを取得して表示
            viewModel.selectedId.set(spotId)
            // spotId comes from the intent extra and falls back to DEFAULT_VALUE when the extra is
            // absent.
            viewModel.spotRepository.show(spotId)
                    .doOnSubscribe(SpotShowSubscribeConsumer(viewModel))
                    .subscribeWithHandlers(SpotShowSuccessConsumer(viewModel), SpotShowErrorConsumer(viewModel))

            with(viewModel) {
                // Every subscription goes into eventDisposables so onDestroy can drop them.
                // errorEvent has two subscribers, so each error reaches both consumers. The
                // combineLatest added after this emits nothing until the date, rating, positive
                // comment text and selected children have each emitted at least once, and then
                // passes the latest of all four to SpotReviewInputCombiner on every change.
                this@SpotReviewAddActivity.eventDisposables.addAll(
                spot.subscribe(ActivityEventConsumer(0, this@SpotReviewAddActivity)),
                errorEvent.subscribe(ActivityEventConsumer(1, this@SpotReviewAddActivity)),
                errorEvent.subscribe(ActivityEventConsumer(2, this@SpotReviewAddActivity)),
                selectedAccessType.subscribe(AccessTypeChangeConsumer(this@SpotReviewAddActivity)),
                isPosting.subscribe(PostingStateConsumer(this@SpotReviewAddActivity)),
                postCompleteEvent.subscribe(PostCompleteConsumer(this@SpotReviewAddActivity)),
                postErrorEvent.subscribe(PostErrorConsumer(this@SpotReviewAddActivity)),
                messageEvent.subscribe(MessageConsumer(this@SpotReviewAddActivity)),
                selectedSpotDate.subscribe(SpotDateChangeConsumer(this@SpotReviewAddActivity)))
            }

            // 入力状態の変化を結合して購読する
            this@SpotReviewAddActivity.eventDisposables.add(Observable.combineLatest(viewModel.selectedSpotDate, viewModel.selectedRating,
                    viewModel.positiveCommentText, viewModel.selectedChildren,
                    SpotReviewInputCombiner(viewModel)).subscribe())
        }
    }

    /**
     * Clearing before super.onDestroy stops the consumers that hold this activity from receiving
     * further events; clear leaves the container reusable, unlike dispose.
     */
    override fun onDestroy() {
        eventDisposables.clear()
        super.onDestroy()
    }

    /**
     * 一緒に行った子どもの選択viewを更新する
     */
    private fun updateVisitedChildren() {
        // Reads the logged-in user's children again with a blocking call and throws if the payload
        // has no data.
        val children: List<Child> = loginUser()
                .getOrError().blockingSingle()
                .data!!.children

        // 出産している子供だけを対象にしたリストを作成
        val bornedChildList = ArrayList<Child>()
        // Only children marked as born are considered.
        children.forEach {
            if (it.isBorn) {
                bornedChildList.add(it)
            }
        }
        with(binding.childSelect) {
            // Views are rebuilt from scratch each time, so the old childViews entries and child
            // views are dropped first to avoid duplicates.
            val visitDate = requireNotNull(binding.date.date)
            childViews.clear()
            removeAllViews()
            bornedChildList.forEach { child ->
                // 来店日より後に生まれた子どもは表示しない
                if (visitDate.time < child.birthday.time) return@forEach

                val childView = LayoutInflater.from(context)
                        .inflate(R.layout.view_spot_review_child_select, null) as TextView
                val birthDate = ZonedDateTime.ofInstant(Instant.ofEpochMilli(child.birthday.time), ZoneId.systemDefault())
                        .toLocalDate()
                val targetDate = ZonedDateTime.ofInstant(Instant.ofEpochMilli(visitDate.time), ZoneId.systemDefault())
                        .toLocalDate()
                // The age is measured at the visit date, not today. Example: born 2020-01-10 and
                // visiting 2021-03-05 gives 1 year 1 month, so the years-and-months format is
                // used; 6 years or more shows years only, and under 1 year shows months only.
                val years = Period.between(birthDate, targetDate).years
                val months = Period.between(birthDate, targetDate).months
                childView.text = when {
                    years >= 6 -> String.format(stringResourceManager.getString(R.string.display_birthday_six_year_old_over_format), years)
                    years > 0 -> String.format(stringResourceManager.getString(R.string.display_birthday_one_year_old_over_format), years, months)
                    else -> String.format(stringResourceManager.getString(R.string.display_birthday_month_format), months)
                }
                // Only the girl code gets the girl icon; any other sex code gets the boy icon.
                childView.setCompoundDrawablesWithIntrinsicBounds(if (child.sex == SexType.GIRL.code)
                    R.drawable.ic_child_girl_user_edit
                else
                    R.drawable.ic_child_boy_user_edit, 0, 0, 0)
                // The click listener receives the visit date and the child, so it works against
                // the date this row was built for.
                childView.setOnClickListener(ChildSelectClickListener(this, stringResourceManager, child, visitDate))
                childViews.add(childView)
                addView(childView)
            }
            requestLayout()

            // 子供が０人の時だけ追加しなさいというviewを表示する
            if (bornedChildList.isNotEmpty()) {
                binding.visitedChildLayout.visibility = View.VISIBLE
                binding.visitedChildSettingLayout.visibility = View.GONE
            } else {
                binding.visitedChildLayout.visibility = View.GONE
                binding.visitedChildSettingLayout.visibility = View.VISIBLE
            }
        }
    }

    /**
     * 子どもの配列から生年月日が最も古い子どもを抽出する
     */
    private fun findOldestChild(children: List<Child>)
            = children.minBy { it.birthday }

    /**
     * Extension on the view model so its tracker can be reached directly; it sends a fixed screen
     * path and an event with no parameters.
     */
    private fun SpotReviewAddViewModel.tracking() {
        tracker.sendScreen("/spot_review/add")
        tracker.event("SpotReviewAddShow", emptyMap())
    }

    /**
     * Fills the activity's dependency fields from the application's component; it has to finish
     * before the lazy viewModel is first accessed.
     */
    private fun inject() {
        (MainApplication.getInstance().appComponent as AppComponent).apply {
            sharedPreferences = sharedPreferencesProvider.get()
            imageLoader = imageLoaderProvider.get()
            dialogHelper = dialogHelper()
            apiClient = apiClient()
            viewModelFactory = viewModelFactory()
            stringResourceManager = stringResourceManagerProvider.get()
        }
    }

    /**
     * Assigned in inject() and read by the lazy viewModel below.
     */
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Used both for validation failure messages and for the age labels on the child rows.
     */
    lateinit var stringResourceManager: StringResourceManager

    /**
     * Set by setContentView in onCreate; any access before that throws.
     */
    private lateinit var binding: SpotReviewAddBinding

    /**
     * Holds only the view model event subscriptions made in onCreate; the post and spot load
     * subscriptions are not added here.
     */
    private val eventDisposables = CompositeDisposable()

    /**
     * Created on first access through the factory; ViewModelProviders returns the same instance
     * for this activity across configuration changes.
     */
    internal val viewModel: SpotReviewAddViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(SpotReviewAddViewModel::class.java)
    }

    internal companion object {
        /**
         * Used as the spot id when the intent does not carry ARG_SPOT_ID.
         */
        private val DEFAULT_VALUE = 0
    }

    /**
     * Read once, on first use, from the launching intent.
     */
    private val spotId: Int by lazy { intent.getIntExtra("ARG_SPOT_ID", DEFAULT_VALUE) }
}
