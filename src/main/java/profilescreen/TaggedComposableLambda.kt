@file:Suppress("UNCHECKED_CAST")

package profilescreen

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
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType
import com.mivalin.meldevel.feature.user.profile.MyProfileActivity
import com.mivalin.meldevel.feature.user.profile.MyProfileScaffoldKt
import com.mivalin.meldevel.feature.user.profile.UserProfileActivity
import com.mivalin.meldevel.feature.user.profile.compose.BlockUser
import com.mivalin.meldevel.feature.user.profile.compose.MyProfileState
import com.mivalin.meldevel.feature.user.profile.compose.UnblockUser
import com.mivalin.meldevel.feature.user.profile.compose.UserProfileNavHost
import com.mivalin.meldevel.feature.user.profile.compose.UserProfileState
import com.mivalin.meldevel.ui.compose.UserSuspensionState
import com.mivalin.meldevel.ui.compose.showApiErrorSnackbar

/**
 * The profile pages' bodies inside the app theme (TaggedLambda kinds 1 and 3 pass them to
 * MamariActivity). Kind 2: the own profile (MyProfileActivity), kind 3: another user's profile
 * (UserProfileActivity). Back finishes the activity; block/unblock events are tracked with the
 * activity's tracker.
 */
class TaggedComposableLambda(
    private val kind: Int,
    private val activity: Any,
    private val state: Any,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (content() as (Composer, Int) -> Unit).invoke(composer as Composer, changed as Int)
        return Unit
    }

    private fun content(): @Composable () -> Unit = when (kind) {
        2 -> {
            {
                val myProfileActivity = activity as MyProfileActivity
                MyProfileScaffoldKt.MyProfileScaffold(
                    { myProfileActivity.finish() },
                    state as MyProfileState,
                    { _: Any? -> },
                    currentComposer,
                    0,
                )
            }
        }
        else -> {
            { UserProfilePage(activity as UserProfileActivity, state as UserProfileState) }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun UserProfilePage(activity: UserProfileActivity, state: UserProfileState) {
    val snackbarHostState = remember { SnackbarHostState() }
    val suspensionState = remember { UserSuspensionState() }
    val context = LocalContext.current
    if (suspensionState.shouldShowError) {
        LaunchedEffect(true) {
            showApiErrorSnackbar(snackbarHostState, context, suspensionState)
            suspensionState.clearError()
        }
    }
    // The top bar shows the page title until the profile tells the user's name.
    val pageTitle = stringResource(state.getTitleTextId())
    val userName = remember { mutableStateOf<String?>(null) }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(text = userName.value ?: pageTitle) },
                navigationIcon = {
                    IconButton(onClick = { activity.finish() }) {
                        Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
            )
        },
        snackbarHost = { SnackbarHost(hostState = snackbarHostState) },
    ) { padding ->
        UserProfileNavHost(
            userProfileState = state,
            modifier = Modifier.padding(padding),
            userNameLoaded = { name -> userName.value = name as String },
            onTracked = { event ->
                when (event) {
                    is BlockUser -> activity.tracker.trackBlockUser(event.userId, ReferrerType.User)
                    is UnblockUser -> activity.tracker.trackUnblockUser(event.userId, ReferrerType.User)
                }
            },
            onError = { suspensionState.setError(it) },
        )
    }
}
