package com.mivalin.meldevel.feature.question

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import com.mivalin.meldevel.util.AnalyticsTracker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

class AdditionalContentExtrasProvider(
    val activity: QuestionAdditionalContentAddActivity,
    val caseIndex: Int,
) : () -> Any? {
    /**
     * Missing extras fall back to 0 or false. Any index above 3 tracks the screen view and returns
     * Unit.
     */
    override fun invoke(): Any = when (caseIndex) {
        0 -> activity.intent.getIntExtra("question_id", 0)

        1 -> activity.intent.getIntExtra("answered_status", 0)

        2 -> activity.intent.getBooleanExtra("is_first", false)

        3 -> activity.intent.getBooleanExtra("is_closed", false)

        else -> {
            activity.tracker.trackPageView("/question/additional_content/add", "")
            Unit
        }
    }
}

/**
 * 質問の補足を追加する画面. The content (QuestionAdditionalContentContentLambda) reads the question id from
 * [indexState] and tracks the page view on each start.
 */
@AndroidEntryPoint
class QuestionAdditionalContentAddActivity : QuestionAdditionalContentAddBaseActivity() {

    @Inject
    lateinit var tracker: AnalyticsTracker

    /** The question the added content belongs to ("question_id" extra, 0 when absent). */
    @JvmField
    val indexState: MutableState<Int> = mutableStateOf(0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        indexState.value = AdditionalContentExtrasProvider(this, 0).invoke() as Int
        setContent {
            QuestionAdditionalContentContentLambda(this@QuestionAdditionalContentAddActivity, 0).invoke(currentComposer, 0)
        }
    }

    companion object {
        const val stable = 0
    }
}
