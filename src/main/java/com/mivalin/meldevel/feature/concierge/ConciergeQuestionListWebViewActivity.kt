/*
 * Hosts the concierge question list as Compose content, locks the screen to portrait, and supplies
 * ConciergeAppBarContent for the screen's title slot. A launched effect runs the coach mark check
 * using the view model's coach mark repository and the injected navigator.
 */
package com.mivalin.meldevel.feature.concierge

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import com.mivalin.meldevel.util.ActivityNavigator
import com.mivalin.meldevel.util.AnalyticsTracker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.util2.AppUtils
import app.concierge.ui.ConciergeQuestionListScreen
import com.mivalin.meldevel.feature.concierge.conciergeCoachMarkCoroutine

@AndroidEntryPoint
class ConciergeQuestionListWebViewActivity : ConciergeQuestionListBaseActivity() {

    internal val viewModel: ConciergeInputViewModel by viewModels()

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    @Inject
    lateinit var navigator: ActivityNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppUtils.lockPortrait(this)

        setContent {
            val localContext = LocalContext.current
            // Keyed on Unit, so the coach mark check runs once per composition, not on each
            // recomposition.
            LaunchedEffect(Unit) {
                conciergeCoachMarkCoroutine(localContext)
            }
            ConciergeQuestionListScreen(
                title = { title -> ConciergeAppBarContent(title) },
            )
        }
    }
}
