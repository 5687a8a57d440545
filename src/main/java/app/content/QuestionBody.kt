package app.content

data class QuestionBody(val value: String) {
    /**
     * Prints as "Body", not "QuestionBody", so log output shows the shorter name.
     */
    override fun toString(): String = "Body(value=$value)"
}
