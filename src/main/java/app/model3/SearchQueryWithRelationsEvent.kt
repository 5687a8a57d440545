/*
 * Content target pairing a search query with its list of related queries.
 */
package app.model3

class SearchQueryWithRelationsEvent(
    val query: String,
    val relationQueryList: List<RelationQuery>
) : ContentTarget()
