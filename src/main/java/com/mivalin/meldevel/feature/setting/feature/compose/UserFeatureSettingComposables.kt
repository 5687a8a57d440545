/*
 * Provides the two parts of a notification setting row: a caption card and a labelled switch. Each
 * part picks its string resource by the notification's type. Only DailyMessageType has its own
 * texts; any other type gets R.string.empty.
 */
package com.mivalin.meldevel.feature.setting.feature.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.mivalin.meldevel.R
import com.mivalin.meldevel.ui.compose.ProgressWithinSwitch
import notification.DailyMessageType
import notification.NotificationType

@Composable
fun SettingCaptionCard(
    modifier: Modifier,
    feature: NotificationType,
) = OutlinedCard(
    modifier = modifier.fillMaxWidth(),
) {
    // The caption text comes from the same type check as the switch label, so a new notification
    // type needs a branch in both places.
    Text(
        text = stringResource(
            id = when (feature) {
                is DailyMessageType -> R.string.user_feature_daily_message_caption
                else -> R.string.empty
            },
        ),
        modifier = Modifier.padding(16.dp),
    )
}

/**
 * The switch position is read from the feature's isActive value, so it changes only when a new
 * feature is passed in. The click handler is passed on unchanged.
 */
@Composable
fun SettingSwitch(
    modifier: Modifier,
    feature: NotificationType,
    showProgress: Boolean,
    onClicked: () -> Unit,
) = ProgressWithinSwitch(
    modifier = modifier.fillMaxWidth(),
    checked = feature.isActive,
    showProgress = showProgress,
    weight = FontWeight.Bold,
    labelText = stringResource(
        id = when (feature) {
            is DailyMessageType -> R.string.user_feature_daily_message_label
            else -> R.string.empty
        },
    ),
    onClick = onClicked,
)
