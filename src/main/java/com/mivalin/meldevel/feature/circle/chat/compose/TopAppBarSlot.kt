/*
 * Holds the bar content lambda in Compose state, so readers recompose when it is replaced; null
 * means none is set.
 */
package com.mivalin.meldevel.feature.circle.chat.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * WebView のタイトルで TopAppBar の内容を差し替えるスロット。
 */
class TopAppBarSlot {
    val lambdaState: MutableState<(@Composable () -> Unit)?> = mutableStateOf(null)
    fun setContent(content: (@Composable () -> Unit)?) {
        lambdaState.value = content
    }
}
