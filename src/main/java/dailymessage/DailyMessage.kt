/*
 * Holds one daily message with its type, day count, text, optional supervisor and linked article
 * ids, and prints each field wrapped in a value-type name.
 */
package dailymessage

import com.mivalin.meldevel.domain.model.article.Article

data class DailyMessage(
    val id: Int,
    val type: MessageType,
    val elapsedDays: Int,
    val title: String,
    val message: String,
    val supervisor: String?,
    val articleIds: List<Article.Id>,
    val displayBirthday: String,
) {

    /**
     * True only for MessageType.BABY; every other type gives false.
     */
    val isBaby: Boolean get() = type == MessageType.BABY

    // Each field is shown wrapped in its value type, e.g. "Id(value=1)".
    override fun toString(): String =
        "DailyMessage(id=Id(value=$id), type=$type, elapsedDays=ElapsedDays(value=$elapsedDays), " +
            "title=Title(value=$title), message=Message(value=$message), " +
            "supervisor=${if (supervisor == null) "null" else "Supervisor(value=$supervisor)"}, " +
            "articleIds=$articleIds, displayBirthday=DisplayBirthday(value=$displayBirthday))"

    companion object {

        /**
         * Built on first access as a placeholder with -1 ids, empty strings, a null supervisor and
         * no articles, then reused.
         */
        @JvmField
        val SERIALIZER: Lazy<DailyMessage> = lazy { DailyMessage(-1, MessageType.BABY, -1, "", "", null, emptyList(), "") }
    }
}
