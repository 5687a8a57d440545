package app.network.resource

import kotlinx.serialization.Serializable

/**
 * The list may be empty. Neither the list nor its entries accept null.
 */
@Serializable
data class RecommendVideoListResource(val videos: List<RecommendVideoResource>) {

}
