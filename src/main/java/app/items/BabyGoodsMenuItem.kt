/*
 * Menu item with a title and a link URL, typed "baby_goods".
 */
package app.items

class BabyGoodsMenuItem constructor(

    override val title: String,

    val url: String,
) : TypedItem {

    override val type: String
        get() = "baby_goods"
}
