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

/**
 * 質問の補足を追加する画面. The content (QuestionAdditionalContentContentLambda) reads the question id from
 * [indexState] and tracks the page view on each start. Once the content is posted, the screen hands it back to the
 * question page (QuestionFragment, request 50007) and closes.
 */
@AndroidEntryPoint
class QuestionAdditionalContentAddActivity : QuestionAdditionalContentAddBaseActivity() {

    @Inject
    lateinit var tracker: AnalyticsTracker

    /** The question the added content belongs to ("question_id" extra, 0 when absent). */
    @JvmField
    val indexState: MutableState<Int> = mutableStateOf(0)

    /** The content screen's view model (its viewModel() default, the same instance). */
    internal val viewModel: QuestionAddViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        indexState.value = AdditionalContentExtrasProvider(this, 0).invoke() as Int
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
        const val stable = 0
    }
}
