/*
 * Menu item holding only a title, with type "products".
 */
package app.items

class ProductsMenuItem constructor(

    override val title: String
) : TypedItem {

    override val type: String
        get() = "products"
}
