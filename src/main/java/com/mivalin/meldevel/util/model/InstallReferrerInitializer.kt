/*
 * Bundles the install-referrer repository, a user fetcher and an analytics tracker for referrer
 * work such as syncInstallReferrer, plus its own coroutine scope.
 */
package com.mivalin.meldevel.util.model

import app.repository.ResponseFetcher
import com.mivalin.meldevel.infra.repository.InstallReferrerRepository
import com.mivalin.meldevel.util.AnalyticsTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class InstallReferrerInitializer(
    val installReferrerRepository: InstallReferrerRepository,
    val userRepository: ResponseFetcher,
    val tracker: AnalyticsTracker,
) {
    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the scope's other children.
     */
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** Forgets the stored install referrer, as on withdrawal. */
    suspend fun reset() {
        installReferrerRepository.reset()
    }
}
