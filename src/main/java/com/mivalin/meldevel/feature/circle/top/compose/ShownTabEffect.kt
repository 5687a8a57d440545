/*
 * Passes currentTab to the onShownTab callback and never actually suspends.
 */
package com.mivalin.meldevel.feature.circle.top.compose

internal suspend fun ShownTabEffect(onShownTab: (TopPage) -> Unit, currentTab: TopPage) {
    onShownTab.invoke(currentTab)
}
