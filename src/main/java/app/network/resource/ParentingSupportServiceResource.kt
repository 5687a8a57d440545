/*
 * Holds a prefecture id and a list of menus, serialized through custom serializers, with one
 * shared DEFAULT built from the no-argument constructor.
 */
package app.network.resource

import kotlinx.serialization.Serializable

@Serializable(with = ParentingSupportServiceResourceSerializer::class)
data class ParentingSupportServiceResource(
    val prefectureId: @Serializable(with = PrefectureIdSerializer::class) PrefectureId,
    val menus: List<Menu>,
) {
    // Placeholder with an unset prefecture and no menus
    constructor() : this(PrefectureId(-1), emptyList())

    companion object {
        val DEFAULT = ParentingSupportServiceResource()
    }
}
