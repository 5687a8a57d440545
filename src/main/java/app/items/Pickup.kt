package app.items

import app.model4.Banner
import kotlinx.serialization.Serializable
import ll.n

/**
 * Serialized as one object: top banner, daily message and feature menus.
 */
@Serializable
data class Pickup constructor(

    val topBanner: Banner,

    val dailyMessage: n,

    val featureMenus: FeatureMenus,
)
