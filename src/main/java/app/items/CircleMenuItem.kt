/*
 * Menu item with a title and a link URL, typed "circle".
 */
package app.items

class CircleMenuItem constructor(

    override val title: String,

    val url: String,
) : TypedItem {

    override val type: String
        get() = "circle"
}
