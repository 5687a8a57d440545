package com.mivalin.meldevel.feature.user.profile.compose

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import com.mivalin.meldevel.feature.webview.AppWebViewActivity
import com.mivalin.meldevel.infra.network.remoteconfig.LinkImageData

/**
 * The own profile's lottery banner action (MyProfileRoute's onNavigateTop, called with the banner and
 * launcherShowGreeting): opens the banner's link in the app's web view through the launcher, whose result
 * refreshes the profile.
 */
class LikeAnswerLoadContinuation(private val state: MyProfileState) : (Any?, Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(lottery: Any?, launcher: Any?) {
        (launcher as ManagedActivityResultLauncher<Intent, ActivityResult>).launch(
            AppWebViewActivity.createIntent(state.context, (lottery as LinkImageData).linkUrl, false),
        )
    }
}
