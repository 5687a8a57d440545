package com.mivalin.meldevel.feature.circle.chat.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter

/**
 * An entry of a chat message's menu (BelroTraMessageOwnMenuItem, BelroTraMessageOthersMenuItem),
 * drawn with its icon and label; both are read during composition.
 */
interface BelroTraMenuItem {
    @Composable
    fun icon(): Painter

    @Composable
    fun label(): String
}
