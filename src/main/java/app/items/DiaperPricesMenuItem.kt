/*
 * Menu item with a title and a link URL, typed "diaper_prices".
 */
package app.items

class DiaperPricesMenuItem constructor(

    override val title: String,

    val url: String,
) : TypedItem {

    override val type: String
        get() = "diaper_prices"
}
