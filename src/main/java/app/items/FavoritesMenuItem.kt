/*
 * Menu item holding only a title, with type "favorites".
 */
package app.items

class FavoritesMenuItem constructor(

    override val title: String
) : TypedItem {

    override val type: String
        get() = "favorites"
}
