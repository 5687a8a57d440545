/*
 * Shows the block list screen in Compose and reports block and unblock events to analytics.
 * BlockUserActivity sets themed content whose scaffold holds a top bar, a snackbar host and
 * BlockUserRoute; route errors are stored in a remembered UserSuspensionState, which the scaffold
 * turns into a snackbar. Back presses go through the back dispatcher when one is present,
 * otherwise they finish the activity. BlockUserActivityBase does the Hilt wiring: it lazily builds
 * one ActivityComponentManager, supplies Hilt's view model factory, and keeps the saved-state
 * holder from onCreate until onDestroy.
 */
package com.mivalin.meldevel.feature.user.block

import android.os.Bundle

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.activity.compose.setContent
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

import app.designsystem.MamariThemeForMode
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType
import com.mivalin.meldevel.feature.user.block.compose.BlockUser
import com.mivalin.meldevel.feature.user.block.compose.BlockUserListCallbacks
import com.mivalin.meldevel.feature.user.block.compose.UnblockUser
import com.mivalin.meldevel.ui.compose.UserSuspensionState
import com.mivalin.meldevel.ui.compose.showApiErrorSnackbar
import com.mivalin.meldevel.util.AnalyticsTracker

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import app.util2.AppUtils
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import com.mivalin.meldevel.feature.user.ContextAvailableListener
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManager
import androidx.activity.OnBackPressedDispatcher
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.designsystem.SurfaceTopAppBar
import com.mivalin.meldevel.R
import com.mivalin.meldevel.feature.user.block.compose.BlockUserRoute

@AndroidEntryPoint
class BlockUserActivity : BlockUserActivityBase() {
    @Inject
    internal lateinit var analyticsTracker: AnalyticsTracker

    @Composable
    fun BlockUserScaffold(
        onBack: () -> Unit,
        callback: (BlockUserListCallbacks) -> Unit,
    ) {
        val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
        // Both states are remembered so they survive recomposition; BlockUserContent sets the
        // error state and this scaffold reads it.
        val snackBarHostState = remember { SnackbarHostState() }

        // API通信エラー表示
        val apiErrorHandleState = remember { UserSuspensionState() }
        val localContext = LocalContext.current
        if (apiErrorHandleState.shouldShowError) {
            // With a constant key, the effect starts once each time this branch enters composition
            // and does not restart while shouldShowError stays true; the error is cleared only
            // after showApiErrorSnackbar returns.
            LaunchedEffect(true) {
                showApiErrorSnackbar(snackBarHostState, localContext, apiErrorHandleState)
                apiErrorHandleState.clearError()
            }
        }

        Scaffold(
            topBar = { BlockUserTopBar(onBack, dispatcher) },
            snackbarHost = {
                SnackbarHost(snackBarHostState)
            },
            content = {
                BlockUserContent(
                    it,
                    apiErrorHandleState,
                    callback,
                )
            },
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AppUtils.lockPortrait(this)

        setContent {
            MamariThemeForMode {
                BlockUserScaffold(
                    onBack = { finish() },
                    callback = { event ->
                        when (event) {
                            is BlockUser -> analyticsTracker.trackBlockUser(event.userId, ReferrerType.BlockList)
                            is UnblockUser -> analyticsTracker.trackUnblockUser(event.userId, ReferrerType.BlockList)
                        }
                    },
                )
            }
        }
    }
}

/**
 * The block list's app bar; back goes through the dispatcher when there is one, else onBack.
 */
@Composable
internal fun BlockUserTopBar(onBack: () -> Unit, dispatcher: OnBackPressedDispatcher?) {
    SurfaceTopAppBar(
        title = { Text(text = stringResource(R.string.block_user_title)) },
        navigationIcon = {
            IconButton(onClick = { dispatcher?.onBackPressed() ?: onBack() }) {
                Icon(
                    painter = painterResource(R.drawable.ic_back),
                    contentDescription = stringResource(R.string.content_description_back),
                )
            }
        },
    )
}

/**
 * The block list inside the scaffold's padding; failures go to the snackbar's error state.
 */
@Composable
internal fun BlockUserContent(
    padding: PaddingValues,
    apiErrorHandleState: UserSuspensionState,
    onTracked: (BlockUserListCallbacks) -> Unit,
) {
    // The scaffold's inner padding keeps the list clear of the top bar.
    BlockUserRoute(
        modifier = Modifier.padding(padding),
        onTracked = onTracked,
        onError = { apiErrorHandleState.setError(it) },
    )
}

/**
 * Hilt base of BlockUserActivity: builds the activity component on first use and injects through
 * ContextAvailableListener kind 1 once the activity has a context.
 */
abstract class BlockUserActivityBase : ComponentActivity(), GeneratedComponentManager<Any> {
    @JvmField
    var savedStateHandleHolder: SavedStateHandleHolder? = null

    /**
     * The volatile field plus the lock below give double-checked creation: once the manager
     * exists, reads skip the lock, and concurrent first calls still build only one manager.
     */
    @Volatile
    private var componentManager: ActivityComponentManager? = null

    private val componentManagerLock = Any()

    @JvmField
    var injected = false

    init {
        // The cast ties this base to BlockUserActivity; constructing any other subclass throws
        // ClassCastException.
        addOnContextAvailableListener(ContextAvailableListener(this as BlockUserActivity, 1))
    }

    final override fun generatedComponent(): Any = getComponentManager().generatedComponent()

    final override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    fun getComponentManager(): ActivityComponentManager =
        componentManager ?: synchronized(componentManagerLock) {
            componentManager ?: ActivityComponentManager(this).also { componentManager = it }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, and may be the call that first builds the component manager.
        val holder = getComponentManager().savedStateHandleHolder
        savedStateHandleHolder = holder
        if (holder.isInvalid) {
            holder.setExtras(defaultViewModelCreationExtras)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The null check covers an activity destroyed before onCreate stored the holder.
        savedStateHandleHolder?.clear()
    }
}
