package com.mivalin.meldevel.feature.question.answerrequest

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.LocalContext
import app.util2.AppUtils
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType
import com.mivalin.meldevel.util.ActivityNavigator
import com.mivalin.meldevel.util.EventTracker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AnswerRequestQuestionsActivity : AnswerRequestBaseActivity() {
    @Inject
    lateinit var navigator: ActivityNavigator
    @Inject
    lateinit var tracker: EventTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AppUtils.lockPortrait(this)

        setContent {
            // LocalContext can only be read during composition, so it is captured here and reused
            // by the click callbacks below.
            val localContext = LocalContext.current
            QuestionsAppTheme {
                // Back goes through onBackPressedDispatcher so registered callbacks get it before
                // the default finish.
                AnswerRequestScreen(
                    onNavigate = { question ->
                        navigator.openQuestion(localContext, question.id.value, ReferrerType.InterestQuestion)
                    },
                    onNavigateToPersonal = { question ->
                        navigator.openUserProfile(localContext, question.user.id)
                    },
                    onTrackView = {
                        tracker.trackPageView("/answer_request_feed", "")
                    },
                    onBackPressed = {
                        onBackPressedDispatcher.onBackPressed()
                    },
                )
            }
        }
    }
}
