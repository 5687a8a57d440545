package com.mivalin.meldevel.feature.circle.chat.compose

import kotlinx.coroutines.CoroutineScope

/**
 * 表示中のタブを通知するLambda。
 */
fun OnShownTabLambda(
    onShownTab: (ChatTab) -> Unit,
    currentTab: ChatTab,
): suspend CoroutineScope.() -> Unit = {
    onShownTab(currentTab)
}
