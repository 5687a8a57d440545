package app.user.api

import app.network.resource.ActivityResource
import dp.Serializable

/**
 * Requires an "activity" key, and UserActivityApiResponseSerializer rejects input without it.
 */
@Serializable(with = UserActivityApiResponseSerializer::class)
data class UserActivityApiResponse(
    val activity: ActivityResource
)
