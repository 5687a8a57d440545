/*
 * When run as a suspend lambda, passes the stored thread info to onThreadLoaded and ignores the
 * coroutine scope it is given.
 */
package com.mivalin.meldevel.feature.circle.chat.compose

import app.circle.model.BelroTraThreadInfo
import kotlinx.coroutines.CoroutineScope

class OnThreadLoadedCoroutine(
    private val onThreadLoaded: (BelroTraThreadInfo) -> Unit,
    private val threadInfo: BelroTraThreadInfo
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onThreadLoaded.invoke(threadInfo)
    }
}
