package searchaction

/**
 * Click of the keyword chip at [index]: passes that item of [items] to [onItemClick].
 */
class KeywordClickAction(
    private val items: List<*>,
    private val index: Int,
    private val onItemClick: (Any?) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onItemClick(items[index])
    }
}
