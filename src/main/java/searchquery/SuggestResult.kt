package searchquery

import kotlinx.serialization.Serializable

/** search_query/suggest.json: suggestions for the typed query; an item or its query may be null. */
@Serializable
data class SuggestResult(val data: List<Item?> = emptyList()) {
    @Serializable
    data class Item(val query: String? = null)
}
