/*
 * Exposes a refresh of the given UserProfileViewModel as a single suspend call.
 */
package com.mivalin.meldevel.feature.user.profile

class InitialLoadAction(
    private val userProfileViewModel: UserProfileViewModel,
) {

    suspend operator fun invoke() {
        userProfileViewModel.refresh()
    }
}
