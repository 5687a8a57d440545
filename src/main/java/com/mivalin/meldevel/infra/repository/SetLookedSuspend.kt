package com.mivalin.meldevel.infra.repository

import app.resource.UserActionResource

/**
 * Failures come back as a failed Result. Only isLookedScrollableVideoCoachMark is set from isLooked.
 */
suspend fun UserRepositoryImpl.setLooked(isLooked: Boolean): Result<UserActionResource> {
    return runCatching {
        replaceFileDataStore.updateDataSafely { currentData ->
            // Only this field changes; copy keeps the other stored flags.
            (currentData as UserActionResource).copy(isLookedScrollableVideoCoachMark = isLooked)
        } as UserActionResource
    }
}
