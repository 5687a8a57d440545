/*
 * Banner record; isPlaceholderId compares only id with Id.DEFAULT.value, the id the lazily built
 * lazyValue placeholder also carries.
 */
package app.model4

data class Banner(
    val id: Id,
    val image: ImageData,
    val link: Link,
    val type: Category,
) {
    val isPlaceholderId: Boolean get() = id == Id.DEFAULT.value
    val isNotPlaceholderId: Boolean get() = !isPlaceholderId

    companion object {
        @JvmField
        val lazyValue = lazy { Banner(Id.DEFAULT.value, ImageData("", ""), Link(""), Category.Invalid) }
    }
}
