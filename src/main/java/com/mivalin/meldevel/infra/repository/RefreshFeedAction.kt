/*
 * Refreshes the feed by clearing the user repository's local data.
 */
package com.mivalin.meldevel.infra.repository

class RefreshFeedAction(
    private val userRepository: UserRepositoryImpl,
) {
    suspend operator fun invoke() {
        userRepository.clearLocalData()
    }
}
