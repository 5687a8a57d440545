/*
 * Acts as a two-argument callback on the profile screen, where kind decides both what owner must
 * be and what p0 and p1 hold. Kind 0 casts owner to MyProfileState and opens a URL in the in-app
 * web view through the activity-result launcher passed in p1. Kind 1 and any other value cast
 * owner to MyProfileViewModel and run one of its refresh calls as a suspend function, taking p1 as
 * the caller's continuation.
 */
package com.mivalin.meldevel.feature.user.profile.compose

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import com.mivalin.meldevel.feature.user.profile.MyProfileViewModel
import app.block.BlockRelationStatus
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import com.mivalin.meldevel.feature.webview.AppWebViewActivity

// kind selects which bound function reference this instance stands for.
internal class UserProfileCallbackReference(
    private val kind: Int,
    private val owner: Any
) : Function2<kotlin.Any?, kotlin.Any?, kotlin.Any?> {
    override operator fun invoke(p0: kotlin.Any?, p1: kotlin.Any?): kotlin.Any? {
        return when (kind) {
            0 -> {
                val url = p0 as String
                @Suppress("UNCHECKED_CAST")
                val launcher = p1 as ManagedActivityResultLauncher<Intent, ActivityResult>
                val state = owner as MyProfileState

                launcher.launch(AppWebViewActivity.createIntent(state.context, url, false))
            }
            1 -> {
                val viewModel = owner as MyProfileViewModel
                // The block status before the change is handed to the refresh.
                val oldState = p0 as BlockRelationStatus
                @Suppress("UNCHECKED_CAST")
                val completion = p1 as Continuation<Any?>
                val block: suspend () -> Any? = { viewModel.refreshQuestionShowHistory(oldState) }

                // Runs the block on the caller's thread with completion as its continuation. If
                // the refresh finishes at once, its result is returned directly; otherwise
                // COROUTINE_SUSPENDED is returned and completion is resumed later.
                block.startCoroutineUninterceptedOrReturn(completion)
            }
            // Kind 2 (the last kind the app builds; the library kinds 3-5 and the old last branch are in
            // UserProfileCallbackReferenceLibraryInlines.kt).
            else -> {
                val viewModel = owner as MyProfileViewModel
                val oldState = p0 as BlockRelationStatus
                @Suppress("UNCHECKED_CAST")
                val completion = p1 as Continuation<Any?>
                val block: suspend () -> Any? = { viewModel.refreshBlockShowHistory(oldState) }

                block.startCoroutineUninterceptedOrReturn(completion)
            }
        }
    }
}
