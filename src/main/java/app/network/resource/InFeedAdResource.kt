/*
 * One in-feed ad with id, image, link and heading, using the default serializer.
 */
package app.network.resource

import kotlinx.serialization.Serializable

@Serializable
data class InFeedAdResource(val id: Int, val imageUrl: String, val link: String, val heading: String)
