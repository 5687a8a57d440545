package com.mivalin.meldevel.infra.repository

import app.resource.UserActionResource

/**
 * Failures come back as a failed Result. Only isLookedSeventhPopup is set from isLooked.
 */
suspend fun UserActionRepository.setLooked(isLooked: Boolean): Result<UserActionResource> {
    return runCatching {
        userActionDataStore.updateDataSafely { currentData: UserActionResource ->
            currentData.toBuilder {
                this.isLookedSeventhPopup = isLooked
            }
        }
    }
}
