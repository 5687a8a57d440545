/*
 * Shows the chat of the circle whose id comes in the intent, locked to portrait and built in
 * Compose with a chat NavHost, snackbars and, for some users, a banner ad in the bottom bar.
 * onCreate first builds the banner when the user qualifies, registers the ad lifecycle observer,
 * forces the socket manager into existence and only then sets the content. BelroTraLayout
 * remembers the navigation and chat state, the top bar slot and the snackbar host and hands them,
 * with the socket manager, tracker and deeplink router, to BelroTraNavHost.
 */
package com.mivalin.meldevel.feature.circle.chat

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.compose.rememberNavController
import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.feature.circle.chat.compose.BelroTraNavHost
import com.mivalin.meldevel.feature.circle.chat.compose.BelroTraState
import com.mivalin.meldevel.feature.circle.chat.compose.TopAppBarSlot
import norrelia.AdLifecycleObserver
import norrelia.loadWithTargeting
import norrelia.setAdListener
import com.mivalin.meldevel.ChatWebSocketFactory
import app.model3.LoadingState
import app.model3.UiState
import com.mivalin.meldevel.util.AnalyticsTracker
import com.mivalin.meldevel.util.DeeplinkRouter
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import dagger.hilt.android.AndroidEntryPoint
import dorratia.AdUnit
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.circle.model.CircleId
import app.util2.AppUtils
import viewutil.gone
import ui.activity.MamariActivity

@AndroidEntryPoint
class BelroTraActivity : BelroTraBaseActivity() {

    /**
     * Read from the intent on first use; an intent without the extra yields CircleId(-1).
     */
    private val circleId by lazy {
        CircleId(intent.getIntExtra(KEY_CIRCLE_ID, -1))
    }

    private val initMessageId by lazy {
        intent.getStringExtra(KEY_MESSAGE_ID)
    }

    /**
     * Null when the intent carries no thread id; passed into the chat state below.
     */
    private val initThreadId by lazy {
        intent.getStringExtra(KEY_THREAD_ID)
    }

    val viewModel by viewModels<BelroTraStateViewModel>()
    @Inject lateinit var webSocketManagerFactory : ChatWebSocketFactory
    @Inject lateinit var analyticsTracker: AnalyticsTracker
    @Inject lateinit var deeplinkRouter: DeeplinkRouter

    /**
     * Created once per activity on first access, with this activity passed to the factory beside
     * the circle id.
     */
    private val webSocketManager by lazy {
        webSocketManagerFactory.create(circleId, this)
    }
    private val uiState = MutableStateFlow<UiState>(LoadingState())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppUtils.lockPortrait(this)
        val user = viewModel.userRepository.currentUser
        // Ads are only shown to users whose free period is over
        val adUser = user.let {
            if(it.isFreePeriodOver) it else null
        }
        
        // No banner is built for users still in their free period, so adView stays null, the
        // lifecycle observer gets an empty list and the bottom bar stays empty.
        val adView = adUser?.let {
            AdManagerAdView(this).apply {
                setAdSize(AdSize.BANNER)
                adUnitId = AdUnit.CIRCLE_CHAT_TOP_BANNER.unitId
                // The first callback shows the banner once it loads; the one given an error hides
                // it with gone, and the other three are left empty.
                setAdListener(
                    {
                        visibility = View.VISIBLE
                    },
                    { error ->
                        gone()
                        error.message
                    },
                    {},
                    {},
                    {}
                )
                loadWithTargeting(
                    it,
                    null,
                    AdManagerAdRequest.Builder()
                )
            }
        }
        
        lifecycle.addObserver(AdLifecycleObserver(listOfNotNull(adView)))

        // The chat socket is built here, before the screen's first resume: its app-foreground
        // lifecycle connects on the resumes that follow its building (the content is composed later).
        webSocketManager.chatFlow
        
        setContent {
            // The app's frame (theme and bar colours) around the chat, as around the app's other Compose screens.
            MamariActivity {
            BelroTraLayout(
                circleId, user, adView = adView
            )
            }
        }
    }

    /**
     * The chat screen: the top bar that the current page sets, the chat NavHost and, below it, the
     * banner (hidden while the keyboard is open).
     */
    @Composable
    internal fun BelroTraLayout(circleId: CircleId, user: User, adView: AdManagerAdView?) {
        // Collected only while the activity is at least started; each new value changes a key of
        // the remember below and builds a fresh BelroTraState.
        val backgroundImageUrl by viewModel.uiState.collectAsStateWithLifecycle()
        val navController = rememberNavController()
        val coroutineScope = rememberCoroutineScope()
        // Keeps one State object whose value is updated on every recomposition, true while the
        // keyboard's bottom inset is above zero; since the object stays the same, keyboard changes
        // do not rebuild chatState.
        val imeVisibleState = rememberUpdatedState(WindowInsets.ime.getBottom(LocalDensity.current) > 0)
        val chatState = remember(navController, coroutineScope, circleId, imeVisibleState, backgroundImageUrl, user) {
            BelroTraState(navController, coroutineScope, circleId, null, initThreadId, imeVisibleState, backgroundImageUrl, user)
        }
        // Pages put their bar in this slot; while its lambdaState holds null, no top bar is drawn.
        val topAppBarSlot = remember { TopAppBarSlot() }
        val snackbarHostState = remember { SnackbarHostState() }
        // Zero contentWindowInsets keeps the Scaffold from adding system insets, and the NavHost
        // gets the keyboard insets directly. onShowSnackbar calls showSnackbar directly, so it
        // must be invoked from a coroutine, while the error and message callbacks launch it in the
        // remembered scope. A URL opens the deeplink router's intent, or a plain ACTION_VIEW
        // intent when the router returns null.
        Scaffold(
            topBar = { topAppBarSlot.lambdaState.value?.invoke() },
            snackbarHost = { SnackbarHost(snackbarHostState) },
            bottomBar = {
                if (adView != null && !imeVisibleState.value) {
                    // The factory returns the banner built in onCreate, so the same view and its
                    // loaded ad come back whenever the bottom bar shows it again.
                    AndroidView(factory = { adView })
                }
            },
            contentWindowInsets = WindowInsets(0, 0, 0, 0),
        ) { padding ->
            BelroTraNavHost(
                modifier = Modifier.padding(padding),
                insets = WindowInsets.ime,
                chatState = chatState,
                webSocketManager = webSocketManager,
                topAppBarState = topAppBarSlot,
                tracker = analyticsTracker,
                onBackPressed = onBackPressedDispatcher::onBackPressed,
                onShowSnackbar = { message, withDismiss ->
                    snackbarHostState.showSnackbar(message, withDismissAction = withDismiss)
                },
                onShowErrorSnackbar = { message, withDismiss ->
                    coroutineScope.launch { snackbarHostState.showSnackbar(message, withDismissAction = withDismiss) }
                },
                onShowMessage = { message, _ ->
                    coroutineScope.launch { snackbarHostState.showSnackbar(message) }
                },
                intentByUrl = { url ->
                    deeplinkRouter.resolveIntent(this, url, false) ?: Intent(Intent.ACTION_VIEW, Uri.parse(url))
                },
            )
        }
    }

    /**
     * Intent extra keys read by the lazy properties at the top.
     */
    companion object {
        const val KEY_CIRCLE_ID = "circleId"
        const val KEY_MESSAGE_ID = "initMessageId"
        const val KEY_THREAD_ID = "initThreadId"
    }
}
