package com.mivalin.meldevel.feature.question.feed.matching

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import com.mivalin.meldevel.util.ActivityNavigator
import com.mivalin.meldevel.util.AnalyticsTracker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import orientation.lockPortrait

@AndroidEntryPoint
class UnansweredMatchingQuestionActivity : UnansweredMatchingActivityBase() {

    /**
     * Read by ActivityActions and QuestionClickHandler, so these fields must stay non-private.
     */
    @Inject
    lateinit var navigator: ActivityNavigator

    @Inject
    lateinit var tracker: AnalyticsTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lockPortrait()
        // MatchingContentLambda kind 0 is the whole screen: it tracks the page view on start
        // (ActivityActions 0) and wires the back button and question/user taps.
        setContent { MatchingContentLambda(this, 0).invoke(currentComposer, 0) }
    }
}
