package filter

/**
 * An item that a text filter can match: filterText is the text it is matched by. The region feed
 * filters by one (a prefecture or one of the user's cities), or by [NoPrefecture] before the user's
 * prefecture is known.
 */
interface Filterable {
    val filterText: String

    /** No prefecture to filter by yet: the region feed loads nothing. */
    data object NoPrefecture : Filterable {
        override val filterText: String = ""
    }
}
