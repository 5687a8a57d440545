package com.mivalin.meldevel.feature.question

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.lifecycleScope
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.util.AnalyticsTracker
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class QuestionAdditionalContentAddActivity : QuestionAdditionalContentAddBaseActivity() {

    /**
     * Falls back to 0 when the extra is absent, and the edit request is then sent for id 0.
     */
    private val questionId: Int by lazy {
        AdditionalContentExtrasProvider(this, 0).invoke() as Int
    }

    @Inject
    lateinit var tracker: AnalyticsTracker

    /** The question the added content belongs to, read by the content (QuestionAdditionalContentContentLambda). */
    @JvmField
    val indexState: MutableState<Int> = mutableStateOf(DEFAULT_ID)

    /** The content screen's view model (its viewModel() default, the same instance). */
    internal val viewModel: QuestionAddViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        indexState.value = questionId
        // The request is sent only after the user confirms in the screen's dialog; once posted, the content goes
        // back to the question page (QuestionFragment, request 50007) and the screen closes.
        lifecycleScope.launch { viewModel.readyEvent.collect { finishWithPosted(it) } }
        setContent {
            QuestionAdditionalContentContentLambda(this@QuestionAdditionalContentAddActivity, 0).invoke(currentComposer, 0)
        }
    }

    /** Gives the question page the posted content and its edit time, as its onActivityResult reads them. */
    internal fun finishWithPosted(question: Question) {
        val data = Intent()
            .putExtra("question_additional_content", question.additionalText.value)
            .putExtra("question_additional_content_date", Date(question.edited.value.millis))
        setResult(RESULT_OK, data)
        finish()
    }

    companion object {
        private const val DEFAULT_ID = 0
        const val stable = 0
    }
}
