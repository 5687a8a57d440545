package com.mivalin.meldevel.feature.main

import auth.AuIdTokenExpireDateTime
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Reads the stored au ID token expiry through the main screen's [MainActivity.userRepository]. The
 * continuation argument is the compiled suspend lambda's completion, always null from its callers.
 */
class LoadAuIdCoroutine (private val activity: MainActivity, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null) :
    suspend (CoroutineScope) -> AuIdTokenExpireDateTime {
    override suspend fun invoke(scope: CoroutineScope): AuIdTokenExpireDateTime =
        activity.userRepository.fetchDateTime()
}
