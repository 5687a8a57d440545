/*
 * Offers the two actions for a message whose send failed and maps each one to its icon and its
 * label. Both when expressions cover every entry, so a new entry needs a drawable and a string
 * here.
 */
package com.mivalin.meldevel.feature.circle.chat.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.mivalin.meldevel.R

/**
 * Menu for a message whose sending failed: send it again, or delete it.
 */
enum class BelroTraRetrySendMenuItem : BelroTraMenuItem {
    RETRY_SEND,
    DELETE;

    /**
     * painterResource and stringResource read through the composition, so icon and label must be
     * called from composable code.
     */
    @Composable
    override fun icon(): Painter = painterResource(
        when (this) {
            RETRY_SEND -> R.drawable.send
            DELETE -> R.drawable.ic_delete_outlined
        }
    )

    @Composable
    override fun label(): String = stringResource(
        when (this) {
            RETRY_SEND -> R.string.circle_chat_message_menu_retry_send
            DELETE -> R.string.circle_chat_message_menu_delete
        }
    )
}
