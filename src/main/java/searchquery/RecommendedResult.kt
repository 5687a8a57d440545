package searchquery

import kotlinx.serialization.Serializable

/** search_query/recommended.json: the recommended queries, in the server's order. */
@Serializable
data class RecommendedResult(val data: List<Item> = emptyList()) {
    @Serializable
    data class Item(val query: String)
}
