package app.resource

import kotlinx.serialization.Serializable

/** Whether the app opens on the home tab, and whether the notice about that is hidden. */
@Serializable(with = HomeTabSettingResourceSerializer::class)
data class HomeTabState(
    val isInitTabHome: Boolean = false,
    val isHideInitTabHomeNotification: Boolean = false,
)
