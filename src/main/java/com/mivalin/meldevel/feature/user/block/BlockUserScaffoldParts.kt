package com.mivalin.meldevel.feature.user.block

import androidx.activity.OnBackPressedDispatcher
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.designsystem.SurfaceTopAppBar
import com.mivalin.meldevel.R
import com.mivalin.meldevel.feature.user.block.compose.BlockUserListCallbacks
import com.mivalin.meldevel.feature.user.block.compose.BlockUserRoute
import com.mivalin.meldevel.ui.compose.UserSuspensionState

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
    BlockUserRoute(
        modifier = Modifier.padding(padding),
        onTracked = onTracked,
        onError = { apiErrorHandleState.setError(it) },
    )
}
