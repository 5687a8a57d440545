package app.model4

import lazyinit.createLazy
import schema.SchemaVersion

data class Banner(
    val id: Id,
    val image: ImageData,
    val link: Link,
    val type: Category,
) {
    /**
     * Both flags are recomputed on each read from the current id.
     */
    val isPlaceholderId: Boolean get() = id == Id.DEFAULT.value
    val isNotPlaceholderId: Boolean get() = !isPlaceholderId

    companion object {
        @JvmField
        val lazyValue = createLazy(SchemaVersion(24))
    }
}
