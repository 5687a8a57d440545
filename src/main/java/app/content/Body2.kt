package app.content

data class Body2(val value: String) {
    /**
     * Prints as "Body", not "Body2", so log output shows the shorter name.
     */
    override fun toString(): String = "Body(value=$value)"
}
