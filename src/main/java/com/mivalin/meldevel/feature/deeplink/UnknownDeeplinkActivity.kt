/*
 * Shows the unknown-deeplink screen while it asks Play for an app update, and offers an immediate
 * in-app update when one is available. onCreate locks the screen to portrait, then a one-time
 * LaunchedEffect calls checkUpdateAvailability and clears isLoading; nothing is drawn until then.
 * Once loading ends, a launcher for the update flow's intent sender is registered and handed,
 * through the screen's button callback, to startUpdate. startUpdate fetches the update info again
 * and starts the IMMEDIATE flow. The launcher's result callback shows a toast if the update is
 * cancelled or fails.
 */
package com.mivalin.meldevel.feature.deeplink

import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import com.mivalin.meldevel.R
import logging.AppLogger
import orientation.lockPortrait
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.ktx.requestAppUpdateInfo
import kotlinx.coroutines.launch

class UnknownDeeplinkActivity : DeeplinkHiltActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lockPortrait()
        setContent {
            var isUpdateAvailable by remember { mutableStateOf(false) }
            var isLoading by remember { mutableStateOf(true) }
            val coroutineScope = rememberCoroutineScope()
            // The constant key makes this run once when the content enters composition, not on
            // every recomposition. A failed check yields false, so the screen shows the no-update
            // text instead of staying blank.
            LaunchedEffect(key1 = "") {
                isUpdateAvailable = checkUpdateAvailability()
                isLoading = false
            }
            if (isLoading) {
                // ローディング中
            } else {
                // The launcher is registered only after loading ends, so it always exists by the
                // time the update button can be shown.
                val startUpdateActivityResultLauncher =
                    rememberLauncherForActivityResult(
                        ActivityResultContracts.StartIntentSenderForResult(),
                    ) { result ->
                        when (result.resultCode) {
                            RESULT_OK -> {}
                            // `this` is the activity, because neither enclosing lambda has a
                            // receiver.
                            RESULT_CANCELED -> Toast.makeText(
                                this,
                                getString(R.string.in_app_update_cancel),
                                Toast.LENGTH_SHORT,
                            ).show()

                            // The Play Core failure code is matched alongside the platform result
                            // codes; any other code falls through with no feedback.
                            com.google.android.play.core.install.model.ActivityResult.RESULT_IN_APP_UPDATE_FAILED -> Toast.makeText(
                                this,
                                getString(R.string.in_app_update_failed),
                                Toast.LENGTH_SHORT,
                            ).show()
                        }
                    }
                UnknownDeeplinkScreen(
                    updateAvailable = isUpdateAvailable,
                    onClickedUpdateButton = {
                        coroutineScope.launch {
                            startUpdate(startUpdateActivityResultLauncher)
                        }
                    },
                )
            }
        }
    }

    /**
     * Any throwable from creating the manager or fetching the info is logged and reported as no
     * update available.
     */
    suspend fun checkUpdateAvailability(): Boolean {
        val appUpdateInfo = try {
            val appUpdateManager = AppUpdateManagerFactory.create(applicationContext)
            appUpdateManager.requestAppUpdateInfo()
        } catch (throwable: Throwable) {
            AppLogger.errorThrowable(throwable)
            return false
        }
        val updateAvailability = appUpdateInfo.updateAvailability()
        AppLogger.setTag("AppUpdate")
        AppLogger.debug("updateAvailability: $updateAvailability")
        return updateAvailability == UpdateAvailability.UPDATE_AVAILABLE
    }

    suspend fun startUpdate(
        activityResultLauncher: ManagedActivityResultLauncher<IntentSenderRequest, ActivityResult>,
    ) {
        val appUpdateManager = AppUpdateManagerFactory.create(this)
        // The info is fetched again instead of reusing the result of checkUpdateAvailability, so
        // the flow starts from the state at the time of the click. On failure it only logs and
        // returns, with no toast.
        val appUpdateInfo = try {
            appUpdateManager.requestAppUpdateInfo()
        } catch (throwable: Throwable) {
            AppLogger.errorThrowable(throwable)
            return
        }
        val updateAvailability = appUpdateInfo.updateAvailability()
        AppLogger.debug("updateAvailability: $updateAvailability")
        // If the update is no longer available, the click does nothing visible.
        if (updateAvailability == UpdateAvailability.UPDATE_AVAILABLE) {
            appUpdateManager.startUpdateFlowForResult(
                appUpdateInfo,
                activityResultLauncher,
                AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build(),
            )
        }
    }
}
