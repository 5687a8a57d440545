/*
 * Content target holding only the query text for a related search.
 */
package app.model3

class RelatedSearchEvent(
    val query: String
) : ContentTarget()
