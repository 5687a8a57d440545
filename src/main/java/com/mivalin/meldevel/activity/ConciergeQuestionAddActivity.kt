/*
 * Runs the screen for writing a question to one concierge. It reads the referrer and concierge id
 * from the launching intent, takes dependencies from the application component and binds the view
 * model to the layout. Post clicks go through a subject into two filtered view model streams, and
 * confirmation clicks go through a mapper and predicate to a consumer that posts. View model state
 * streams are subscribed in bindStates and kept in stateDisposables until onDestroy. Dialog
 * fragments get their listeners in onAttachFragment, so recreated dialogs are wired again, and
 * leaving with text in the field first asks for confirmation.
 */
package com.mivalin.meldevel.activity

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import app.lib.core.base.BaseActivity
import app.lib.core.base.ButtonEnabledConsumer
import app.lib.core.base.EditTextToStringMapper
import app.lib.core.base.ErrorConsumer
import app.lib.core.base.FinishConsumer
import app.lib.core.base.OverwriteConsumer
import app.lib.core.base.PostButtonEnabler
import app.lib.core.base.PostConfirmationAlertConsumer
import app.lib.core.base.ProgressConsumer
import app.lib.core.databinding.ActivityConciergeQuestionAddBinding
import app.lib.core.di.AppComponent
import app.lib.core.model.ConciergeCategory
import app.lib.core.model.ReferrerType
import app.lib.core.ui.dialog.ConciergeCategoryDialog
import app.lib.core.ui.dialog.OverwriteConfirmationDialog
import app.lib.core.viewmodel.ConciergeQuestionAddViewModel
import app.lib.core.viewmodel.ConciergeQuestionAddViewModel.Companion.CONTENT_MIN_LENGTH
import app.lib.core.viewmodel.PostConfirmationMapper
import app.lib.core.viewmodel.PostConfirmationPredicate
import app.lib.core.viewmodel.PostSuccessConsumer
import app.lib.core.viewmodel.factory.ViewModelFactory
import com.mivalin.meldevel.MainApplication
import com.mivalin.meldevel.R
import com.jakewharton.rxbinding3.widget.textChanges
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject
import unnamed.QuestionAddEventConsumer
import unnamed.TitleLengthFilter

class ConciergeQuestionAddActivity : BaseActivity() {
    companion object Createor {
        /**
         * Fallback for the concierge id when the intent carries no such extra.
         */
        private const val DEFAULT_ID = 0
        private const val EXTRA_KEY_REFERRER = "referrer"
        private const val EXTRA_KEY_CONCIERGE_ID = "concierge_id"
        /**
         * onAttachFragment wires an OverwriteConfirmationDialog only when its tag equals this
         * value, so whoever shows that dialog must use this tag.
         */
        const val OVERWRITE_CONFIRMATION_DIALOG_TAG = "OVERWRITE_CONFIRMATION_DIALOG_TAG"

        /**
         * Stores the referrer as a bundle through toBundle, next to the concierge id;
         * referrerBundle and conciergeId read them back lazily under the same keys.
         */
        fun createIntent(context: Context, referrer: ReferrerType, conciergeId: Int): Intent {
            val intent = Intent(context, ConciergeQuestionAddActivity::class.java)
            intent.putExtra(EXTRA_KEY_REFERRER, referrer.toBundle())
            intent.putExtra(EXTRA_KEY_CONCIERGE_ID, conciergeId)
            return intent
        }
    }

    /**
     * Set in onCreate from the application component, and it must be set before viewModel is first
     * read, because the lazy provider call uses it.
     */
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Read from the intent on first access and null when the extra is absent.
     */
    private val referrerBundle: Bundle? by lazy {
        intent.getBundleExtra(EXTRA_KEY_REFERRER)
    }
    private val conciergeId: Int by lazy {
        intent.getIntExtra(EXTRA_KEY_CONCIERGE_ID, DEFAULT_ID)
    }
    private lateinit var binding: ActivityConciergeQuestionAddBinding
    /**
     * The provider returns the same view model for this activity across configuration changes, so
     * the view model's state outlives one instance of the activity.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(ConciergeQuestionAddViewModel::class.java)
    }
    /**
     * Each click on the post button emits here, and the two view model streams assigned below are
     * built from it.
     */
    private val onPostButton = PublishSubject.create<Unit>()
    /**
     * This is the source of the posting pipeline built in onCreate.
     */
    private val onConfirmationButton = PublishSubject.create<Unit>()
    /**
     * Holds subscriptions that touch this activity's views. They are disposed in onDestroy.
     */
    private val stateDisposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (MainApplication.getInstance().appComponent as AppComponent).let {
            userSession = it.sessionStore.get()
            conciergeRepository = it.conciergeRepository.get()
            couponRepository = it.couponRepository()
            userRepository = it.userRepository()
            viewModelFactory = it.viewModelFactory()
        }

        // run hands binding.root to let, which makes the root focusable and gives it focus when
        // the screen opens.
        DataBindingUtil.setContentView<ActivityConciergeQuestionAddBinding>(this, R.layout.activity_concierge_question_add).run {
            binding = this
            binding.root
        }.let {
            it.isFocusable = true
            it.isFocusableInTouchMode = true
            it.requestFocus()
        }
        binding.toolbar.run {
            title = getString(R.string.screen_question_add)
            setNavigationIcon(R.drawable.ic_back)
            setNavigationOnClickListener { onBackPressed() }
        }
        binding.viewModel = viewModel

        // The lazy value is copied once into a local for the lambda and for the
        // PostSuccessConsumer below.
        val conciergeId = conciergeId
        val concierge = viewModel.localStore.concierges().firstOrNull { it.id == conciergeId }
        // When no stored concierge has this id, the view model's concierge, description and
        // placeholder stay unset.
        if (concierge != null) {
            viewModel.concierge = concierge
            viewModel.postDescription.set(concierge.questionPostDescription)
            viewModel.postPlaceholder.set(concierge.questionPostPlaceholder)
        }

        viewModel.run {
            // Both streams come from the same post clicks and differ only in the TitleLengthFilter
            // argument. The input-required stream emits CONTENT_MIN_LENGTH in place of Unit.
            shouldShowPostConfirmation = onPostButton.filter(TitleLengthFilter(0, this))
            shouldShowInputRequiredAlert = onPostButton.filter(TitleLengthFilter(1, this))
                .map { CONTENT_MIN_LENGTH }

            // This subscription goes into the view model's compositeDisposable, not
            // stateDisposables, so onDestroy here does not dispose it.
            onConfirmationButton
                .map(PostConfirmationMapper(this))
                .filter(PostConfirmationPredicate)
                .subscribe(PostSuccessConsumer(this, conciergeId))
                .addTo(compositeDisposable)

            // Each text change is turned into a string that sets whether the post button is
            // enabled.
            stateDisposables.addAll(
                binding.questionContent.textChanges()
                    .map(EditTextToStringMapper)
                    .subscribe(ButtonEnabledConsumer(PostButtonEnabler(binding.postButton)))
            )

            // This must follow the assignments above, because bindStates subscribes to
            // shouldShowPostConfirmation and shouldShowInputRequiredAlert.
            bindStates(this)
        }


        binding.postButton.setOnClickListener { onPostButton.onNext(Unit) }
        binding.cancelButton.setOnClickListener { onBackPressed() }


        // The template link, the automatic category dialog and the styled link text apply only
        // when conciergeId equals 1.
        val isConciergeVisible = conciergeId == 1
        binding.questionPostTemplateLink.visibility = if (isConciergeVisible) View.VISIBLE else View.GONE
        val hasShownTemplate = isConciergeVisible && viewModel.localStore.hasShownTemplate()
        // The dialog opens by itself only until markTemplateShown is recorded. Later launches, and
        // recreations of this screen, skip it.
        if (isConciergeVisible && !hasShownTemplate) {
            ConciergeCategoryDialog.show(supportFragmentManager)
            viewModel.localStore.markTemplateShown()
        }
        if (isConciergeVisible) {
            binding.questionPostTemplateLink.run {
                val label = getString(R.string.concierge_question_add_template_link_text)
                text = SpannableStringBuilder(label).let {
                    // The underline and the colour cover the whole label, from 0 to its length.
                    it.setSpan(UnderlineSpan(), 0, it.length, 0)
                    val color = ContextCompat.getColor(this@ConciergeQuestionAddActivity, R.color.main_secondary)
                    it.setSpan(ForegroundColorSpan(color), 0, it.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    it
                }
                setOnClickListener {
                    ConciergeCategoryDialog.show(supportFragmentManager)
                }
            }
        }

        // Sends the referrer bundle's name string as the From property.
        analyticsTracker().track("ConciergeQuestionAddShow",
            mapOf("From" to referrerBundle!!.getString("name")!!))
        analyticsTracker().trackScreen("/concierge_question/add")
    }

    /**
     * The toolbar navigation and the cancel button also come here. Any exit with text in the field
     * shows the dialog: the negative button cancels the dialog and the positive button finishes.
     */
    override fun onBackPressed() {
        val currentTitle = binding.questionContent.text
        if (currentTitle.isNotEmpty()) {
            AlertDialog.Builder(this)
                .setMessage(R.string.question_add_edit_not_saved_title)
                .setNegativeButton(R.string.question_add_edit_not_saved_no, CancelDialogListener)
                .setPositiveButton(R.string.question_add_edit_not_saved_yes) { _, _ -> finish() }
                .setCancelable(true)
                .show()
        } else {
            finish()
        }
    }

    /**
     * 各状態変化に伴う処理追加
     */
    private fun bindStates(vm: ConciergeQuestionAddViewModel) {
        // Each view model stream is handed to a consumer that acts on this activity, and every
        // subscription goes into stateDisposables.
        vm.shouldShowProgress.subscribe(ProgressConsumer(this)).addTo(stateDisposables)
        vm.onSuccessQuestion.subscribe(FinishConsumer(this)).addTo(stateDisposables)
        vm.shouldShowInputRequiredAlert
            .subscribe(QuestionAddEventConsumer(1, this))
            .addTo(stateDisposables)
        vm.shouldShowPostConfirmation
            .subscribe(PostConfirmationAlertConsumer(this))
            .addTo(stateDisposables)
        vm.onErrorQuestion.subscribe(ErrorConsumer(this)).addTo(stateDisposables)
        vm.shouldShowOverwriteConfirmation
            .subscribe(OverwriteConsumer(this))
            .addTo(stateDisposables)
        vm.shouldInsertTemplateString
            .subscribe(QuestionAddEventConsumer(0, this))
            .addTo(stateDisposables)
    }

    override fun onDestroy() {
        // The view subscriptions are disposed before the base class tears the activity down.
        stateDisposables.dispose()
        super.onDestroy()
    }

    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
        // Android calls this for each attached fragment, including ones restored after recreation,
        // so listeners set here survive a recreation.
        when (fragment) {
            is ConciergeCategoryDialog -> fragment.listener = object : ConciergeCategoryDialog.Listener {
                override fun onInsurance() {
                    // The false flag is used for a direct choice, while the overwrite confirmation
                    // calls selectCategory again with true.
                    viewModel.selectCategory(ConciergeCategory.INSURANCE, false)
                }

                override fun onHousehold() {
                    viewModel.selectCategory(ConciergeCategory.HOUSEHOLD, false)
                }
            }

            is OverwriteConfirmationDialog -> fragment.let {
                if (fragment.tag == OVERWRITE_CONFIRMATION_DIALOG_TAG) {
                    fragment.onOkClickListener = View.OnClickListener {
                        // When selectedCategory is null nothing is reselected, but the dialog is
                        // still dismissed.
                        viewModel.selectedCategory?.let { category -> viewModel.selectCategory(category, true) }
                        fragment.dismiss()
                    }
                    fragment.onCancelClickListener = DismissDialogListener(fragment)
                }
            }
        }
    }

    /**
     * One shared instance that only cancels the unsaved-changes dialog.
     */
    private object CancelDialogListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, id: Int) {
            dialog.cancel()
        }
    }

    private class DismissDialogListener(private val fragment: Fragment) : View.OnClickListener {
        /**
         * The cast holds because this listener is only built at the overwrite dialog wiring with
         * an OverwriteConfirmationDialog.
         */
        override fun onClick(v: View?) {
            (fragment as OverwriteConfirmationDialog).dismiss()
        }
    }
}
