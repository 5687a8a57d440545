package app.resource

import app.config.ThemeMode
import kotlinx.serialization.Serializable

/** App-wide settings kept in the DataStore; dayNightStatus picks the day/night theme. */
@Serializable(with = AppSettingsResourceSerializer::class)
data class AppSettingsResource(
    val dayNightStatus: Int = 0,
) {
    /** The stored code as a ThemeMode; an unknown code follows the device setting. */
    val themeMode: ThemeMode
        get() = ThemeMode.entries.find { it.code == dayNightStatus } ?: ThemeMode.DEVICE
}
