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

@AndroidEntryPoint
class BlockUserActivity : BlockUserActivityBase() {
    @Inject
    internal lateinit var analyticsTracker: AnalyticsTracker

    @Composable
    fun BlockUserScaffold(
        onBack: () -> Unit,
        callback: (BlockUserListCallbacks) -> Unit,
    ) {
        // Null when no owner is provided; it is passed to the top bar unchanged.
        val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
        val snackBarHostState = remember { SnackbarHostState() }

        // API通信エラー表示
        val apiErrorHandleState = remember { UserSuspensionState() }
        val localContext = LocalContext.current
        // When clearError makes this false, the effect leaves composition. A later error then
        // enters with a fresh effect, even though the key is constant.
        if (apiErrorHandleState.shouldShowError) {
            LaunchedEffect(true) {
                showApiErrorSnackbar(snackBarHostState, localContext, apiErrorHandleState)
                // Cleared only after the snackbar call returns, so the same error is not shown
                // twice.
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

        // Runs before setContent, so the screen is composed in the locked orientation.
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
