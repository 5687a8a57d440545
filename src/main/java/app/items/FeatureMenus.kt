/*
 * Serializable data holder for the ordered list of feature menu items.
 */
package app.items

import kotlinx.serialization.Serializable

@Serializable
data class FeatureMenus constructor(

    val menus: List<TypedItem>,
)
