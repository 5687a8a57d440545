package com.mivalin.meldevel.feature.webview

/**
 * Carries the finished page's title, which is empty when the page has none.
 */
data class Succeed(val title: String) : State()
