package com.mivalin.meldevel.activity

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import app.client.core.activity.BaseActivity
import app.client.core.activity.EditErrorHandler
import app.client.core.activity.EditResponseMapper
import app.client.core.activity.EditSuccessHandler
import app.client.core.databinding.QuestionAdditionalContentAddBinding
import app.client.core.di.AppComponent
import app.client.core.fragment.dialog.ConfirmDialogFragment
import app.repository.QuestionRepository
import app.client.core.util.sendScreen
import app.shared.rx.composeRequest
import app.shared.rx.subscribeSafely
import c.j.a.e
import com.mivalin.meldevel.MainApplication
import com.mivalin.meldevel.R
import com.mivalin.meldevel.http.QuestionApi
import io.reactivex.functions.Function

class QuestionAdditionalContentAddActivity : BaseActivity() {

    /**
     * Falls back to 0 when the extra is absent, and the edit request is then sent for id 0.
     */
    private val questionId: Int by lazy {
        intent.getIntExtra("question_id", DEFAULT_ID)
    }

    private lateinit var binding: QuestionAdditionalContentAddBinding
    private lateinit var questionRepository: QuestionRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val component = MainApplication.getInstance().appComponent as AppComponent
        prefs = component.accountPreferencesProvider.get()
        userRepository = component.userRepositoryProvider.get()
        rxTransformer = component.rxTransformer()
        errorHandler = component.errorHandler()
        questionRepository = component.questionRepositoryProvider.get()

        binding = DataBindingUtil.setContentView(this, R.layout.activity_question_additional_content_add)
        binding.button.setOnClickListener {
            // The request is sent only after the user confirms in this dialog. Tapping the button
            // alone sends nothing.
            val dialog = ConfirmDialogFragment.newInstance(
                getString(R.string.confirm),
                getString(R.string.question_additional_content_add_confirm),
                getString(R.string.yes),
                getString(R.string.no)
            )
            dialog.negativeListener = View.OnClickListener {
                dialog.dismiss()
            }
            // The loading dialog is shown before subscribing. The request is bound to the activity
            // lifecycle, so it is dropped if the activity is destroyed.
            dialog.positiveListener = View.OnClickListener {
                loadingDialog().show()
                val id = questionId
                val content = binding.editText.text.toString()
                questionRepository.service.create(QuestionApi::class.java)
                    .edit(id, content)
                    .composeRequest(EditResponseMapper(this))
                    .compose(bindToLifecycle())
                    .subscribeSafely(EditSuccessHandler(this), EditErrorHandler(this))
                // Closes right after the request starts, without waiting for it. The Edit handlers
                // deal with the outcome.
                dialog.dismiss()
            }
            dialog.show(supportFragmentManager, null)
        }
        // Each text value is turned into a non-empty flag before it reaches the consumer built
        // from the button.
        e.S(binding.editText)
            .map(NonEmptyTextFilter)
            .subscribe(e.r(binding.button))

        // UI設定
        // ツールバー
        val title = getString(R.string.screen_question_additional_content)
        setToolbarTitle(title)
        tracker.sendScreen("/question/additional_content/add")
    }

    companion object {
        private const val DEFAULT_ID = 0
    }

    // テキストが空でない事を検証
    object NonEmptyTextFilter : Function<CharSequence, Boolean> {
        /**
         * True for any length of one or more, so text made only of spaces passes.
         */
        override fun apply(t: CharSequence): Boolean {
            return t.isNotEmpty()
        }
    }
}
