/*
 * Prefecture given by an id and a name, using the plugin-generated serializer.
 */
package app.network.resource

import kotlinx.serialization.Serializable

@Serializable
public data class PrefectureResource(
    val id: Int,
    val name: String,
) {

    public companion object
}
