package filter

/**
 * An item that a text filter can match: filterText is the text it is matched by.
 */
interface Filterable {
    val filterText: String
}
