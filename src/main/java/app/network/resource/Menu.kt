/*
 * Holds one menu entry: a title, a url and separate dark and light icon values read from
 * snake_case keys.
 */
package app.network.resource

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Menu(
    @SerialName("title") val title: String,
    @SerialName("url") val url: String,
    @SerialName("icon_dark") val iconDark: String,
    @SerialName("icon_light") val iconLight: String
)
