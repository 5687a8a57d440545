package homeroute

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Route of the home screen's new-mother feed page in the home navigation graph. */
@Serializable
@SerialName("com.mivalin.meldevel.feature.home.compose.navigation.HomeNewMotherFeedRoute")
data object HomeNewMotherFeedNavigationTarget
