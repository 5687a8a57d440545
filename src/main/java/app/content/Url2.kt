package app.content

data class Url2(val value: String) {
    /**
     * Prints as "Url", not "Url2", matching NamedImage's printed form.
     */
    override fun toString(): String = "Url(value=$value)"
}
