package com.mivalin.meldevel.feature.circle.chat.compose

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.outlined.Forum
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.mivalin.meldevel.R

/**
 * The chat top bar's icon contents (ComposeContentLambda case 0): the thread list button's and the
 * option menu button's.
 */
internal object BelroTraTopBarIcons {
    val actionIcon: @Composable () -> Unit = {
        Icon(Icons.Outlined.Forum, contentDescription = stringResource(R.string.content_description_circle_chat_thread_list))
    }

    val menuIcon: @Composable () -> Unit = {
        Icon(Icons.Filled.MoreVert, contentDescription = stringResource(R.string.content_description_circle_chat_menu))
    }
}
