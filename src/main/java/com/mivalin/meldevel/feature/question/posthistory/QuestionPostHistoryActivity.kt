/*
 * Hosts the question post history screen: on creation it locks the screen to portrait and sets
 * Compose content that wraps the scaffold in the app background. The starting tab comes from the
 * launching Intent. Handlers remembered in the content call the injected navigator to open
 * questions and profiles, and they start activities from this instance.
 */
package com.mivalin.meldevel.feature.question.posthistory

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.designsystem.MamariBackground
import com.mivalin.meldevel.feature.question.posthistory.compose.QuestionHistoryTab
import com.mivalin.meldevel.util.ActivityNavigator
import com.mivalin.meldevel.util.EventTracker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import orientation.lockPortrait

@AndroidEntryPoint
internal class QuestionPostHistoryActivity : GeneratedPostHistoryActivity() {
    private val viewModel: QuestionPostHistoryViewModel by viewModels()

    // 起動時に選択するタブ (Intent の "init_tab" で渡される)
    val selectedTab: QuestionHistoryTab by lazy {
        // Read once, on first access. The launching Intent must carry a QuestionHistoryTab under
        // init_tab, because a missing extra makes this non-null cast throw.
        intent.getSerializableExtra("init_tab") as QuestionHistoryTab
    }

    @Inject
    lateinit var navigator: ActivityNavigator

    @Inject
    lateinit var tracker: EventTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lockPortrait()

        setContent {
            QuestionHistoryPageContent()
        }
    }

    /** The post history scaffold on the app background; each handler opens what its row shows. */
    @Composable
    private fun QuestionHistoryPageContent() {
        MamariBackground {
            // Keyed remembering keeps the same reference across recompositions. This matters
            // because the scaffold remembers its UI state keyed on this value.
            val onBackPressed = remember(onBackPressedDispatcher) { onBackPressedDispatcher::onBackPressed }
            val onAddedQuestion = remember(this) { PostHistoryActionHandler(this, answered = false) }
            val onAnsweredQuestion = remember(this) { PostHistoryActionHandler(this, answered = true) }
            // Users and concierge questions open the same way from either list.
            val onOpen = remember(this) { PostHistoryActionHandler(this) }
            // The handlers accept Any, so one instance fits each of the typed callbacks below.
            QuestionPostHistoryScaffold(
                windowAdaptiveInfo = currentWindowAdaptiveInfo(),
                onBackPressed = onBackPressed,
                selectedTab = selectedTab,
                onAddedQuestion = onAddedQuestion,
                onAnsweredQuestion = onAnsweredQuestion,
                onUserClick = onOpen,
                onConciergeQuestion = onOpen,
                onConciergeAnswer = onOpen,
            )
        }
    }
}
