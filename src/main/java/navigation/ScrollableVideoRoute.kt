/*
 * Navigation route carrying a video type string, serialized by ScrollableVideoRouteSerializer.
 */
package navigation

import kotlinx.serialization.Serializable

@Serializable(with = ScrollableVideoRouteSerializer::class)
data class ScrollableVideoRoute(val videoType: String) {
    companion object
}
