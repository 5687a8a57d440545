package com.mivalin.meldevel.feature.question.feed.matching

import android.os.Bundle
import androidx.activity.compose.setContent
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
        // Handler indexes: ActivityActions 1 goes back and 0 tracks the page view, while
        // QuestionClickHandler 0 opens the question and 1 opens the asker's profile.
        setContent {
            UnansweredMatchingContent(
                onBackRequest = ActivityActions(this, 1),
                onQuestionClick = QuestionClickHandler(this, this, 0),
                onUserClick = QuestionClickHandler(this, this, 1),
                onLoaded = ActivityActions(this, 0)
            )
        }
    }
}
