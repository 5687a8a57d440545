package com.mivalin.meldevel.feature.question

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import com.mivalin.meldevel.util.AnalyticsTracker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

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
