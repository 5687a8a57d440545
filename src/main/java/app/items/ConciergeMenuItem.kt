/*
 * Menu item holding only a title, with type "concierge".
 */
package app.items

class ConciergeMenuItem constructor(

    override val title: String
) : TypedItem {

    override val type: String
        get() = "concierge"
}
