/*
 * Hosts the chat-style question form as a Compose screen. onCreate records a show event tagged
 * with the referrer from the intent, locks portrait and sets QuestionAddLayout as the content. The
 * top-bar back button and a successful post both go through the activity's back dispatcher.
 * QuestionAddLayout owns the snackbar host and the suspension state, and it shares that state with
 * the form.
 */
package com.mivalin.meldevel.feature.question.add

import orientation.lockPortrait
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType
import com.mivalin.meldevel.util.ActivityNavigator
import com.mivalin.meldevel.util.AnalyticsTracker
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.mivalin.meldevel.R
import com.mivalin.meldevel.feature.question.add.compose.QuestionAddRoute
import com.mivalin.meldevel.ui.compose.UserSuspensionState
import com.mivalin.meldevel.ui.compose.showApiErrorSnackbar

class QuestionAddChatActivity : QuestionAddActivityBase() {
    /**
     * tracker is read in onCreate, so it must be assigned before then, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tracker: AnalyticsTracker
    lateinit var navigator: ActivityNavigator
    /**
     * With no extras at all the value falls back to ReferrerType.Undefined. If extras exist but
     * have no "referrer" entry, getParcelable returns null and requireNotNull throws
     * IllegalArgumentException.
     */
    private val referrer by lazy {
        requireNotNull(
            BundleCompat.getParcelable(
                intent.extras ?: bundleOf("referrer" to ReferrerType.Undefined),
                "referrer",
                ReferrerType::class.java,
            ),
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every onCreate, so a recreated activity records the show event again; this first
        // access is what resolves referrer.
        tracker.trackEvent("QuestionAddShow", mapOf("referrer" to referrer.name))
        lockPortrait()
        setContent {
            QuestionAddLayout(
                onShown = { tracker.trackPageView("/question/add", "\u8cea\u554f\u6295\u7a3f\u753b\u9762") },
                onBack = { onBackPressedDispatcher.onBackPressed() },
            )
        }
    }
}

/**
 * The chat-style question form: a top bar with back, the form (QuestionAddRoute) and the API error
 * snackbar. onShown runs once when the screen is first composed; a posted question closes the screen.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun QuestionAddLayout(
    onShown: () -> Unit,
    onBack: () -> Unit,
) {
    // Keyed on Unit, so onShown runs once while the layout stays in composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { onShown() }
    val snackbarHostState = remember { SnackbarHostState() }
    // remember keeps a single instance across recompositions; it is passed to QuestionAddRoute,
    // and its shouldShowError decides whether the snackbar effect runs.
    val userSuspensionState = remember { UserSuspensionState() }
    val context = LocalContext.current
    if (userSuspensionState.shouldShowError) {
        // Cleared after the snackbar, so a later error can show again.
        LaunchedEffect(true) {
            showApiErrorSnackbar(snackbarHostState, context, userSuspensionState)
            userSuspensionState.clearError()
        }
    }
    // The Scaffold padding is passed to the form so it sits below the top bar. onAdded ignores
    // both of its arguments and calls onBack.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.screen_question_add)) },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { padding ->
        QuestionAddRoute(
            modifier = Modifier.padding(padding),
            userSuspensionState = userSuspensionState,
            onAdded = { _, _ -> onBack() },
        )
    }
}
