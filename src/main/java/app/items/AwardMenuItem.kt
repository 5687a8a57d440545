/*
 * Menu item with a title and a link URL, typed "award".
 */
package app.items

class AwardMenuItem constructor(

    override val title: String,

    val url: String,
) : TypedItem {

    override val type: String
        get() = "award"
}
