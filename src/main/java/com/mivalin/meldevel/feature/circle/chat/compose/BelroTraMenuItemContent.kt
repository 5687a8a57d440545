/*
 * Draws one notification-setting menu entry. With kind 0 it shows the option's label text, and
 * with any other kind it shows the option's icon, so the same class can fill both the text slot
 * and the icon slot of a menu item.
 */
package com.mivalin.meldevel.feature.circle.chat.compose

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.mivalin.meldevel.R

class BelroTraMenuItemContent(
    private val option: NotificationSetting,
    private val kind: Int
) {
    @Composable
    operator fun invoke() {
        // Only 0 picks the text branch; every other value, negative ones included, falls through
        // to the icon branch.
        if (kind == 0) {
            val resourceId = when (option) {
                NotificationSetting.NOTIFICATION_ALL -> R.string.circle_notify_all
                NotificationSetting.NOTIFICATION_RELATED_ONLY -> R.string.circle_notify_related_only
                NotificationSetting.WITHDRAW -> R.string.circle_withdraw
            }
            Text(text = stringResource(id = resourceId))
        } else {
            val resourceId = when (option) {
                // Both notification options share the sound-on icon, and only WITHDRAW gets a
                // different one.
                NotificationSetting.NOTIFICATION_ALL,
                NotificationSetting.NOTIFICATION_RELATED_ONLY -> R.drawable.ic_sound_on_outlined
                NotificationSetting.WITHDRAW -> R.drawable.ic_logout_outlined
            }
            Icon(
                painter = painterResource(id = resourceId),
                contentDescription = null
            )
        }
    }
}
