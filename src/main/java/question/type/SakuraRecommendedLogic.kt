/*
 * Wraps one string value so it travels as its own type instead of a bare String.
 */
package question.type

data class SakuraRecommendedLogic(
    val value: String
)
