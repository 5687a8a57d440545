// Moved unchanged from com.mivalin.meldevel.feature.article.ArticleDialogClickListener (R8 had merged it there):
// kind 5, the au ID login dialog of an older main screen (MainActivity with `topBarLazy`, `binding.container`,
// RxLifecycle's bindToLifecycle and the merged callbacks ActivityLambda kind 14 / MainActivityLambda kind 4,
// whose partner kinds already stand in CallbackDispatcherOlderScreensLibraryInlines.kt). The current MainActivity
// sets up au ID in onCreate through campaignViewModel.action, and nothing in the app builds kind 5.
// This file sits outside the folders that sources.txt lists, so it stays out of the build.
package com.mivalin.meldevel.feature.article

import callbacks.ActivityLambda
import com.mivalin.meldevel.R
import com.mivalin.meldevel.feature.circle.top.compose.CircleTopLambda
import com.mivalin.meldevel.feature.main.MainActivity
import com.mivalin.meldevel.feature.main.MainActivityLambda
import com.mivalin.meldevel.feature.main.LoadAuIdCoroutine
import com.mivalin.meldevel.util.AuIdManager
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking

internal object ArticleDialogClickListenerOlderScreensLibraryInlines {
    fun onClick(target: Any, kind: Int) {
        when (kind) {
            5 -> {
                val mainActivity = target as MainActivity
                val topBarLazy = mainActivity.topBarLazy
                val isInitialized = (topBarLazy.value as AuIdManager)
                    .initialize(mainActivity)
                // A failed initialize only shows the failure message; the token load below runs
                // only on success.
                if (!isInitialized) {
                    fe.m.f(mainActivity.binding.container, mainActivity.getString(R.string.au_id_token_failed), 0).g()
                }
                if (isInitialized) {
                    // runBlocking holds the clicking thread until the coroutine finishes, so the
                    // dialog click does not return before isEnabled is known.
                    val isEnabled = runBlocking(EmptyCoroutineContext, LoadAuIdCoroutine(mainActivity, null)).isEnabled
                    val obs = (topBarLazy.value as AuIdManager).createObservable(isEnabled, ActivityLambda(mainActivity, 14)).compose(mainActivity.bindToLifecycle())
                    com.amazon.device.ads.r.D(obs, CircleTopLambda(27), MainActivityLambda(mainActivity, 4))
                }
            }
        }
    }
}
