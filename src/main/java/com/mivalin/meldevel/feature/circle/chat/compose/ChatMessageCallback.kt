package com.mivalin.meldevel.feature.circle.chat.compose

/**
 * A chat row's callback (click, long press, image tap): it gets the row's item, a message
 * (BelroTra) or a thread root (BelroTraThreadRoot); ChatMessageHandler2's kinds are such callbacks.
 */
typealias ChatMessageCallback = (Any?) -> Unit
