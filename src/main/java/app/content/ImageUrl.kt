package app.content

data class ImageUrl(val value: String) {
    /**
     * Prints as "Url", not "ImageUrl", matching NamedImage's printed form.
     */
    override fun toString(): String = "Url(value=$value)"
}
