/*
 * Menu item holding only a title, with type "lottery".
 */
package app.items

class LotteryMenuItem constructor(

    override val title: String
) : TypedItem {

    override val type: String
        get() = "lottery"
}
