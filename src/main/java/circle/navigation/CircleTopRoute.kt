package circle.navigation

import com.mivalin.meldevel.feature.circle.top.compose.TopPage
import kotlinx.serialization.Serializable

/**
 * The circle tab's start destination; initialPageIndex is the TopPage ordinal of the page shown
 * first.
 */
@Serializable(with = CircleTopRouteSerializer::class)
data class CircleTopRoute(val initialPageIndex: Int = TopPage.JOINED.ordinal)
