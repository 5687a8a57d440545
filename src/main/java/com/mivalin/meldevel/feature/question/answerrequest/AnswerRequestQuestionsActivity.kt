/*
 * Hosts a paged feed of questions that ask for the user's answer, shown in a portrait-locked
 * Compose screen. The activity owns navigation, tracking and back handling and passes them down as
 * lambdas. AnswerRequestScreen only reads paged items from its view model and calls back on
 * clicks, on start and on back. A question click opens the question screen by its id value, and a
 * user icon click opens the author's profile.
 */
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
import ui.activity.MamariActivity
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.paging.compose.collectAsLazyPagingItems
import app.designsystem.SurfaceTopAppBar
import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.feature.question.feed.compose.VeltaZoQuestion
import com.mivalin.meldevel.ui.compose.ArrowBackIconButton

@AndroidEntryPoint
class AnswerRequestQuestionsActivity : AnswerRequestBaseActivity() {
    /**
     * Field-injected by Hilt and read only inside the content callbacks, which run after onCreate
     * has begun.
     */
    @Inject
    lateinit var navigator: ActivityNavigator
    @Inject
    lateinit var tracker: EventTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AppUtils.lockPortrait(this)

        setContent {
            // Captured here because the navigator calls need a Context, and the click callbacks
            // run outside composition, where LocalContext cannot be read.
            val localContext = LocalContext.current
            MamariActivity {
                // The view model is left to its hiltViewModel default, which inside this
                // activity's content is scoped to the activity.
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

/**
 * The answer-request feed: questions that ask for the user's answer, paged by [AnswerRequestViewModel].
 * The page view is tracked on every start, as the screen's lifecycle callback did.
 */
@Composable
fun AnswerRequestScreen(
    onNavigate: (Question) -> Unit,
    onNavigateToPersonal: (Question) -> Unit,
    onTrackView: () -> Unit,
    onBackPressed: () -> Unit,
    viewModel: AnswerRequestViewModel = hiltViewModel(),
) {
    // Fires onTrackView each time the lifecycle reaches ON_START, so coming back to this screen,
    // e.g. from an opened question, logs another page view.
    LifecycleEventEffect(Lifecycle.Event.ON_START, onEvent = onTrackView)
    // Collects the view model's cached paging flow; reading an index below is what triggers
    // loading of further pages as the list scrolls.
    val questions = viewModel.questions.collectAsLazyPagingItems()
    Scaffold(
        topBar = {
            SurfaceTopAppBar(
                title = { Text(stringResource(R.string.answer_request)) },
                navigationIcon = { ArrowBackIconButton(onClick = onBackPressed) },
            )
        },
    ) { padding ->
        LazyColumn(modifier = Modifier.fillMaxSize().padding(padding)) {
            // One slot per item the pager reports; a null entry, as a placeholder is, returns
            // early and draws neither the question nor its divider.
            items(questions.itemCount) { index ->
                val item = questions[index] ?: return@items
                // Highlighting and loading are fixed to false here, and the whole Question is
                // handed to both click callbacks.
                VeltaZoQuestion(
                    modifier = Modifier,
                    question = item.question,
                    isHighlighted = false,
                    isLoading = false,
                    onClickedQuestion = onNavigate,
                    onClickedUserIcon = onNavigateToPersonal,
                )
                HorizontalDivider()
            }
        }
    }
}
