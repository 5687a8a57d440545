/*
 * Shows a single question by hosting a QuestionShowFragment, which receives the intent extras
 * passed through as its arguments. Callers build the intent with buildIntent, and onCreate copies
 * those extras into the fragment on the first creation only. onCreate also fills the injected
 * fields before the layout is set. As each dialog fragment attaches, onAttachFragment gives it the
 * callbacks that run progress dialogs, tracking and navigation. Back presses first close an
 * overlay, then ask for confirmation when the fragment holds unsent answer text.
 */
package com.mivalin.meldevel.activity

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import app.mobile.core.base.BaseActivity
import app.mobile.core.databinding.ActivityQuestionShowBinding
import app.mobile.core.di.AppComponent
import app.mobile.core.error.handle
import app.mobile.core.fragment.DrawerHelper
import app.mobile.core.fragment.OverlayFragment
import app.mobile.core.fragment.QuestionShowFragment
import app.mobile.core.fragment.StayAnsweringAction
import app.mobile.core.fragment.dialog.ChildBirthdayAddDialogFragment
import app.mobile.core.fragment.dialog.PopularQuestionSneakPeekDialogFragment
import app.mobile.core.fragment.dialog.PrArticleDialogFragment
import app.mobile.core.fragment.dialog.QuestionRepostDialogFragment
import app.mobile.core.fragment.dialog.TelephoneConsultationAppealDialogFragment
import app.mobile.core.model.DrawerMenu
import app.mobile.core.model.PlayerSettings
import app.mobile.core.model.QuestionCategory
import app.mobile.core.repository.PopularQuestionSneakPeekRepository
import app.mobile.core.util.WebViewIntentBuilder
import app.mobile.core.viewmodel.BirthdayAddViewModel
import app.mobile.core.viewmodel.QuestionItem
import app.rx.ext.onCompletableFinish
import app.rx.ext.onFinish
import app.rx.ext.subscribeCompletableSafely
import app.rx.ext.subscribeSafely

import com.mivalin.meldevel.MainApplication
import com.mivalin.meldevel.R
import com.google.android.material.snackbar.Snackbar

class QuestionShowActivity : BaseActivity() {

    private lateinit var binding: ActivityQuestionShowBinding

    /**
     * Lazy, so the intent is read only on first use in onCreate; a missing extra or a null
     * answerId stored by buildIntent reads as 0.
     */
    private val questionId by lazy { intent.getIntExtra(EXTRA_QUESTION_ID, 0) }
    private val answerId by lazy { intent.getIntExtra(EXTRA_ANSWER_ID, 0) }
    private val query by lazy { intent.getStringExtra(EXTRA_QUERY) }

    private val referrerBundle by lazy { intent.getBundleExtra(EXTRA_REFERRER) }

    /**
     * Becomes null if the extra is absent or is not a QuestionCategory.
     */
    private val fromQuestionAddCategory by lazy { intent.getSerializableExtra(EXTRA_FROM_QUESTION_ADD_CATEGORY) as? QuestionCategory }
    private val questionedText by lazy { intent.getStringExtra(EXTRA_QUESTIONED_TEXT) }

    /**
     * Can still be unset when fragments restored inside super.onCreate attach, which is why the
     * sneak peek branch checks isInitialized.
     */
    private lateinit var popularQuestionSneakPeekRepository: PopularQuestionSneakPeekRepository

    /**
     * The same keys name both the intent extras and the fragment arguments in onCreate.
     */
    companion object {
        private val EXTRA_QUESTION_ID = "question_id"
        private val EXTRA_ANSWER_ID = "answer_id"
        private val EXTRA_QUERY = "query"
        private val EXTRA_REFERRER = "referrer"
        private val EXTRA_FROM_QUESTION_ADD_CATEGORY = "from_question_add_category"
        private val EXTRA_QUESTIONED_TEXT = "questioned_text"

        /**
         * Only questionId and referrer are required; the referrer is stored as a bundle via
         * toBundle.
         */
        fun buildIntent(
            context: Context,
            questionId: Int,
            referrer: PlayerSettings,
            answerId: Int? = null,
            query: String? = null,
            fromQuestionAddCategory: QuestionCategory? = null,
            questionedText: String? = null,
            flags: Int? = null
        ): Intent {
            return Intent(context, QuestionShowActivity::class.java).apply {
                putExtra(EXTRA_QUESTION_ID, questionId)
                putExtra(EXTRA_FROM_QUESTION_ADD_CATEGORY, fromQuestionAddCategory)
                putExtra(EXTRA_QUESTIONED_TEXT, questionedText)
                putExtra(EXTRA_REFERRER, referrer.toBundle())
                putExtra(EXTRA_ANSWER_ID, answerId)
                putExtra(EXTRA_QUERY, query)
                // setFlags replaces any flags on the intent instead of adding to them.
                flags?.apply { setFlags(this) }
            }
        }
    }

    /**
     * Callbacks are set each time a dialog attaches, so a dialog recreated after a configuration
     * change gets them again.
     */
    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)

        if (fragment is ChildBirthdayAddDialogFragment) {
            fragment.listener = object : ChildBirthdayAddDialogFragment.Listener {
                override fun onAddChild(childBirthdayAddViewModel: BirthdayAddViewModel) {
                    // The progress dialog is dismissed by onFinish whether adding succeeds or
                    // fails.
                    progressDialog.show()
                    childBirthdayAddViewModel.addChild()
                        .compose(bindToLifecycle())
                        .onFinish { progressDialog.dismiss() }
                        .subscribeSafely(
                            {
                                fragment.dismiss()
                                Snackbar.make(binding.root, getString(R.string.child_birthday_add_popup_add_child_complete), Snackbar.LENGTH_LONG).run {
                                    view.setBackgroundColor(ContextCompat.getColor(context, R.color.main_secondary))
                                    show()
                                }
                                // Clears the view model after success so the same instance can be
                                // reused for another child.
                                childBirthdayAddViewModel.reset()
                            },
                            {
                                it.handle(this@QuestionShowActivity)
                            }
                        )
                }
            }
        } else if (fragment is PrArticleDialogFragment) {
            // Both buttons log the article id before dismissing, so accept and reject can be told
            // apart per article.
            fragment.onAcceptClickListener = View.OnClickListener {
                startActivity(ArticleActivity.createIntent(this, fragment.articleId))
                tracker.logEvent("PrArticlePopupAccept", mapOf("ArticleId" to fragment.articleId))
                fragment.dismiss()
            }
            fragment.onRejectClickListener = View.OnClickListener {
                tracker.logEvent("PrArticlePopupReject", mapOf("ArticleId" to fragment.articleId))
                fragment.dismiss()
            }
        } else if (fragment is TelephoneConsultationAppealDialogFragment) {
            fragment.onUseClickListener = View.OnClickListener {
                tracker.logEvent("TelephoneConsultationAppealPopupUseClick", emptyMap())
                // Opens the telephone consultation page in the app's web view screen.
                startActivity(WebViewIntentBuilder(this).build("https://qa-app-webview.example/lp/telephone_consultation"))
                fragment.dismiss()
            }
            fragment.onCloseClickListener = View.OnClickListener {
                fragment.dismiss()
            }
        } else if (fragment is QuestionRepostDialogFragment) {
            fragment.listener = object : QuestionRepostDialogFragment.Listener {
                override fun onRepost(viewModel: QuestionItem) {
                    tracker.logEvent("QuestionRepostClick", emptyMap())
                    progressDialog.show()
                    // The current question is removed first, and only after that completes does
                    // the repost screen open with its content.
                    viewModel.remove()
                        .onCompletableFinish {
                            progressDialog.dismiss()
                            fragment.dismiss()
                        }
                        .compose(bindToLifecycle<Unit>())
                        .subscribeCompletableSafely(
                            {
                                // The removed question's data prefills the new question screen,
                                // and this screen finishes because it showed the removed question.
                                startActivity(QuestionAddActivity.createIntent(this@QuestionShowActivity, PlayerSettings.QuestionRepost, viewModel.detail.question))
                                finish()
                            },
                            {
                                it.handle(this@QuestionShowActivity)
                            }
                        )
                }
            }
        } else if (fragment is PopularQuestionSneakPeekDialogFragment && this::popularQuestionSneakPeekRepository.isInitialized) {
            // Each shown sneak peek uses up one of the remaining count
            val sneakPeekCount = popularQuestionSneakPeekRepository.count().blockingFirst()
            // The count is only decremented while positive, so a count of 0 stays at 0 rather than
            // going to -1; blockingFirst waits on the main thread for the first value.
            if (sneakPeekCount > 0) {
                popularQuestionSneakPeekRepository.preferences.setPopularQuestionSneakPeekCount(sneakPeekCount - 1)
            }
        }
    }

    override fun onBackPressed() {
        // An overlay takes priority: it is removed, the back stack is popped, and the back press
        // is consumed.
        supportFragmentManager.findFragmentByTag(OverlayFragment::class.java.simpleName)?.apply {
            supportFragmentManager.beginTransaction().remove(this).commit()
            supportFragmentManager.popBackStack()
            return
        }
        (supportFragmentManager.findFragmentByTag(QuestionShowFragment::class.simpleName) as? QuestionShowFragment)?.apply {
            // For example, answer text "abc" gives shouldAlert true, while empty or null text lets
            // the back press proceed normally.
            val (shouldAlert, stayAnswering) = !TextUtils.isEmpty(viewModel.answerText) to StayAnsweringAction(this)

            if (shouldAlert) {
                AlertDialog.Builder(this@QuestionShowActivity).apply {
                    setMessage(this@QuestionShowActivity.getString(R.string.question_answering_alert))
                    // Keeps the user on the screen through the fragment's StayAnsweringAction.
                    setPositiveButton(this@QuestionShowActivity.getString(R.string.stay_answering)) { _, _ ->
                        stayAnswering()
                    }
                    // Finishing here discards the typed answer without further prompts.
                    setNegativeButton(this@QuestionShowActivity.getString(R.string.destroy_answer)) { _, _ ->
                        finish()
                    }
                    // Cancelling the dialog does nothing else, so the screen and its text remain.
                    setCancelable(true)
                    show()
                }
                // Returning skips super.onBackPressed, so the activity stays open until the user
                // picks a button.
                return
            }
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (MainApplication.getInstance().component as AppComponent).run {
            apiClient = apiClientProvider.get()
            userSession = userSessionProvider.get()
            tracker = provideTracker()
            accountManager = provideAccountManager()
            popularQuestionSneakPeekRepository = popularQuestionSneakPeekRepositoryProvider.get()
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_question_show)
        // Needs the binding from the line above because it uses binding.rootDrawer.
        DrawerHelper.setup(this, binding.rootDrawer, null, DrawerMenu.COUPON)

        // On recreation the fragment manager restores the existing fragment, so adding another
        // here would duplicate it.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().apply {
                replace(
                    R.id.content,
                    QuestionShowFragment().apply {
                        arguments = Bundle().apply {
                            // answerId is always written as an int, so a null answerId given to
                            // buildIntent reaches the fragment as 0.
                            putInt(EXTRA_QUESTION_ID, questionId)
                            putInt(EXTRA_ANSWER_ID, answerId)
                            putSerializable(EXTRA_FROM_QUESTION_ADD_CATEGORY, fromQuestionAddCategory)
                            putString(EXTRA_QUESTIONED_TEXT, questionedText)
                            putString(EXTRA_QUERY, query)
                            putBundle(EXTRA_REFERRER, referrerBundle)
                        }
                    },
                    QuestionShowFragment::class.simpleName
                )
                // commit is asynchronous, so the fragment attaches after onCreate returns.
                commit()
            }
        }
    }

}
