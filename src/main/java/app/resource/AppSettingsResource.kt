package app.resource

import kotlinx.serialization.Serializable

/** App-wide settings kept in the DataStore; dayNightStatus picks the day/night theme. */
@Serializable(with = AppSettingsResourceSerializer::class)
data class AppSettingsResource(
    val dayNightStatus: Int = 0,
)
