/*
 * Pairs an answer image's URL with its name as wrapper types.
 */
package answer

data class AnswerImage(
    val url: ImageUrl,
    val name: ImageName
)
