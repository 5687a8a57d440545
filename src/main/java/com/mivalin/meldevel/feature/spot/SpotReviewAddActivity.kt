/*
 * Runs the form for adding a review of a spot, with its state and submission held in
 * SpotReviewAddViewModel. A date picker drives a child selector, and the selector is rebuilt for
 * every date change and whenever the sub dialog tagged "H" closes. The picker is bounded by a day
 * derived from the oldest child's birthday and by the end of today. Rating, access type, child
 * choice and submit all forward to the view model, which answers through streams that show
 * dialogs, disable submit while loading, or finish. Each subscription's dispose call is queued in
 * disposeOnDestroy and run in onDestroy.
 */
package com.mivalin.meldevel.feature.spot

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.mivalin.meldevel.R
import com.mivalin.meldevel.infra.repository.UserRepository
import com.mivalin.meldevel.util.StringResourceManager
import dagger.hilt.android.AndroidEntryPoint
import databinding.SpotReviewAddBinding
import dateutil.toDate
import enums.Gender
import views.radioButtons
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

@AndroidEntryPoint
class SpotReviewAddActivity : Hilt_SpotReviewAddActivity() {

    /**
     * Parsed lazily from the string extra: a missing extra throws NullPointerException and a
     * non-numeric one throws NumberFormatException, first when onCreate hands the id to the view
     * model.
     */
    private val spotId by lazy {
        intent.getStringExtra("EXTRA_SPOT_ID")!!.toInt()
    }

    private val viewModel: SpotReviewAddViewModel by viewModels()

    @Inject
    lateinit var userRepository: UserRepository
    @Inject
    lateinit var stringResourceManager: StringResourceManager

    private lateinit var binding: SpotReviewAddBinding

    /**
     * Each subscribe in onCreate appends a closure that disposes it; onDestroy runs them all and
     * clears the list.
     */
    private val disposeOnDestroy = mutableListOf<() -> Unit>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binding
        binding = DataBindingUtil.setContentView(this, R.layout.spot_review_add)
        binding.setViewModel(viewModel)

        // View初期化
        binding.toolbar.also {
            it.title = getString(R.string.label_spot_review_add_toolbar)
            it.setNavigationIcon(R.drawable.btn_back)
            it.setNavigationOnClickListener {
                onSupportNavigateUp()
            }
        }

        // Viewの初期化
        binding.root.also {
            it.isFocusable = true
            it.isFocusableInTouchMode = true
            it.requestFocus()
        }
        //region 日付選択
        binding.dateSelect.setOnDateChangeListener {
            updateChildList()
        }
        // 現在日時取得
        binding.dateSelect.date = Date()
        // Maximumは今日まで
        binding.dateSelect.maxDate = Calendar.getInstance().also {
            // Raising each time field to its maximum makes the bound 23:59:59.999 today, so any
            // moment of today is allowed and no later day is.
            it.set(Calendar.HOUR_OF_DAY, it.getMaximum(Calendar.HOUR_OF_DAY))
            it.set(Calendar.MINUTE, it.getMaximum(Calendar.MINUTE))
            it.set(Calendar.SECOND, it.getMaximum(Calendar.SECOND))
            it.set(Calendar.MILLISECOND, it.getMaximum(Calendar.MILLISECOND))
        }
        // Minimumは最年長の子供の誕生日を基準に設定
        val oldest = userRepository.getUser().blockingSingle().value!!
            .children
            .minByOrNull { toDate(it.birthday) }
        if (oldest != null) {
            val birthday = E9.u_2.D(E9.f.s(toDate(oldest.birthday).time), E9.r_2.q()).L()
            // Time fields are reset to their minimum first, then the birthday's month and year are
            // applied on the 1st and moved back one month, and only then its day is set.
            binding.dateSelect.minDate = Calendar.getInstance().also {
                // Starting from 00:00:00.000 makes the bound the very start of the resulting day.
                it.set(Calendar.HOUR_OF_DAY, it.getMinimum(Calendar.HOUR_OF_DAY))
                it.set(Calendar.MINUTE, it.getMinimum(Calendar.MINUTE))
                it.set(Calendar.SECOND, it.getMinimum(Calendar.SECOND))
                it.set(Calendar.MILLISECOND, it.getMinimum(Calendar.MILLISECOND))
                // Moving to day 1 before changing month and year keeps today's day, such as 31,
                // from overflowing a shorter month during the add.
                it.set(Calendar.DAY_OF_MONTH, 1)
                it.set(Calendar.MONTH, birthday.u())
                it.set(Calendar.YEAR, birthday.w())
                it.add(Calendar.MONTH, -1)
                // The day is set last on a lenient Calendar, so an out-of-range day rolls forward:
                // on 1 February, a day of 30 resolves to 1 or 2 March.
                it.set(Calendar.DAY_OF_MONTH, birthday.r())
            }
        }
        binding.childSelect
            .setListener {
                viewModel.selectChild(it)
            }
        updateChildList()
        //endregion
        //region サブ画面への遷移
        val click: (View) -> Unit = {
            SpotReviewSubFragment.newInstance(spotId = spotId).also { sub ->
                sub.onClose = {
                    updateChildList()
                    sub.dismiss()
                }
                // The tag H is looked up again after recreation to reattach onClose, because a
                // restored fragment does not keep a lambda assigned in code.
                sub.show(supportFragmentManager, "H")
            }
        }

        listOf(
            binding.babyNo,
            binding.hashtagAdd
        ).forEach {
            it.setOnClickListener(click)
        }
        //endregion
        //region 評価
        radioButtons(binding.ratingGroup).forEach { button ->
            button.setOnClickListener {
                // The view model receives the clicked button's view id, and it is the view model
                // that maps that id to a rating.
                viewModel.selectRating(button.id)
            }
        }
        //endregion
        //region 入場可
        radioButtons(binding.accessTypeGroup).forEach { button ->
            button.setOnClickListener {
                viewModel.selectAccessType(button.id)
            }
        }
        //endregion
        //region 送信
        binding.submitButton.setOnClickListener {
            // The outcome of the submit arrives later on the streams subscribed below.
            viewModel.submit()
        }
        //endregion
        //region サブ画面ローテーション時処理
        savedInstanceState?.let {
            // This runs only on recreation, and the cast assumes that whatever carries tag H is a
            // SpotReviewSubFragment.
            supportFragmentManager.findFragmentByTag("H")?.let {
                val fragment = it as SpotReviewSubFragment
                fragment.onClose = {
                    updateChildList()
                    fragment.dismiss()
                }
            }
        }
        //endregion

        // 画面表示のトラッキング
        viewModel.tracker.also {
            it.sendScreenView("/spot_review/add", "")
            it.sendEvent("SpotReviewAddShow", emptyMap())
        }

        viewModel.spotId.set(spotId)
        // onLoadStart fires through doOnSubscribe when the fetch stream is subscribed; failures go
        // to onLoadError and results to onSpotLoaded.
        v7.c_2.f(
            viewModel.spotRepository.fetchSpot(spotId)
                .doOnSubscribe { viewModel.onLoadStart() },
            { viewModel.onLoadError(it) },
            { viewModel.onSpotLoaded(it) }
        )

        //region 画面遷移ストリーム
        viewModel.postCompleted
            .subscribe {
                setResult(Activity.RESULT_OK)
                finish()
            }.also { d -> disposeOnDestroy.add { d.dispose() } }
        // invalidComment has two subscribers: this one moves focus to the comment field, and the
        // next one shows an alert.
        viewModel.invalidComment
            .subscribe {
                binding.commentText.requestFocus()
            }.also { d -> disposeOnDestroy.add { d.dispose() } }
        viewModel.invalidComment
            .subscribe {
                AlertDialog.Builder(this)
                    .setTitle(R.string.label_alt_notvalid_childcomment_title)
                    .setMessage(R.string.label_alt_notvalid_childcomment_text)
                    .setPositiveButton(R.string.btn_ok) { _, _ -> }
                    .show()
            }.also { d -> disposeOnDestroy.add { d.dispose() } }
        viewModel.posted
            .subscribe {
                Toast.makeText(this, R.string.text_spot_post_ok, Toast.LENGTH_SHORT).show()
            }.also { d -> disposeOnDestroy.add { d.dispose() } }
        viewModel.postError
            .subscribe {
                AlertDialog.Builder(this)
                    .setMessage(it.message)
                    .setPositiveButton(R.string.btn_ok) { _, _ ->
                        setResult(Activity.RESULT_OK)
                        // A post error also closes the screen with RESULT_OK, once the alert is
                        // confirmed.
                        finish()
                    }
                    .show()
            }.also { d -> disposeOnDestroy.add { d.dispose() } }
        viewModel.networkError
            .subscribe {
                AlertDialog.Builder(this)
                    .setMessage(it.message)
                    .setPositiveButton(R.string.btn_ok) { _, _ -> }
                    .show()
            }.also { d -> disposeOnDestroy.add { d.dispose() } }
        //endregion
        //region ローディング
        viewModel.loading
            .subscribe { isShow ->
                binding.submitButton.isEnabled = !isShow
            }.also { d -> disposeOnDestroy.add { d.dispose() } }
        //endregion
        //region 未入力警告
        viewModel.missingInput
            .subscribe { message ->
                AlertDialog.Builder(this)
                    .setTitle(R.string.label_alt_notinputmessage_title)
                    .setMessage(
                        if (message.isBlank()) getString(R.string.label_alt_notinputmessage_text) else message
                    )
                    .setPositiveButton(R.string.btn_ok) { _, _ -> }
                    .show()
            }.also { d -> disposeOnDestroy.add { d.dispose() } }
        // Each emission of spot opens this alert; spot is also one of the inputs combined below.
        viewModel.spot
            .subscribe {
                AlertDialog.Builder(this)
                    .setTitle(R.string.label_alt_notinputspot_title)
                    .setMessage(R.string.label_alt_notinputspot_text)
                    .setPositiveButton(R.string.btn_ok) { _, _ -> }
                    .show()
            }.also { d -> disposeOnDestroy.add { d.dispose() } }
        //endregion
        //region 入力状態の監視
        val vm = viewModel
        // combineLatest starts only after spot, child, comment and babyId have each emitted once,
        // then calls updateSubmittable with the latest four values on every later change; the
        // combined value itself is discarded.
        B7.o_2.combineLatest(
            vm.spot,
            vm.child,
            vm.comment,
            vm.babyId
        ) { spot, child, comment, id ->
            vm.updateSubmittable(spot, child, comment, id)
        }
            .subscribe()
            .also { d -> disposeOnDestroy.add { d.dispose() } }
        //endregion
    }

    override fun onDestroy() {
        // Each stored closure disposes one subscription, and clearing the list prevents a second
        // run; both happen before super.onDestroy.
        disposeOnDestroy.forEach { it() }
        disposeOnDestroy.clear()
        super.onDestroy()
    }

    // 選択日時点で生まれている子供の一覧を表示し直す
    private fun updateChildList() {
        val user = userRepository.getUser().blockingSingle().value!!
        val children = user.children.filter { it.isBorn }
        val stringResources = stringResourceManager
        val date = requireNotNull(binding.dateSelect.date)
        val childSelect = binding.childSelect
        // Both the tracked list and the actual child views are emptied so that a rebuild never
        // duplicates rows.
        childSelect.childViews.clear()
        childSelect.removeAllViews()
        for (child in children) {
            val birthday = toDate(child.birthday)
            // Children born after the selected date are skipped; a birthday at exactly the
            // selected time is kept.
            if (date.time < birthday.time) continue
            // Inflated with a null parent, so the layout parameters of the row's root are ignored
            // until addView supplies defaults.
            val textView = LayoutInflater.from(childSelect.context).inflate(2131558814, null) as TextView
            val from = E9.u_2.D(E9.f.s(birthday.time), E9.r_2.q()).L()
            val to = E9.u_2.D(E9.f.s(date.time), E9.r_2.q()).L()
            val age = from.L(to)
            val months = age.e()
            val days = age.d()
            // With months 7 the first format receives months only, with months 2 and days 10 the
            // second receives both, and with months 0 and days 20 the third receives days only.
            textView.text = when {
                months >= 6 -> String.format(stringResources.getString(2132017476), months)
                months > 0 -> String.format(stringResources.getString(2132017475), months, days)
                else -> String.format(stringResources.getString(2132017474), days)
            }
            // Only the start drawable is set, picked by comparing the child's gender with
            // Gender.GIRL.code; the zeros leave the other three sides empty.
            textView.setCompoundDrawablesWithIntrinsicBounds(
                if (child.gender == Gender.GIRL.code) 2131231073 else 2131231071,
                0,
                0,
                0
            )
            textView.setOnClickListener { childSelect.select(child) }
            childSelect.childViews.add(textView)
            childSelect.addView(textView)
        }
        childSelect.requestLayout()
        // Visibility follows the born-children list: the selector is shown when it has entries,
        // and the no-child text otherwise.
        if (children.isNotEmpty()) {
            binding.childSelectLayout.visibility = View.VISIBLE
            binding.noChildText.visibility = View.GONE
        } else {
            binding.childSelectLayout.visibility = View.GONE
            binding.noChildText.visibility = View.VISIBLE
        }
    }
}
