/*
 * A serializable navigation route whose only argument for its destination is a token string.
 */
package app.tutorial.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.mivalin.meldevel.feature.tutorial.compose.navigation.VelmeNixEmailVerifyRoute")
data class VelmeNixEmailVerifyRoute(
    val token: String,
)
