/*
 * Plain, non-serializable pair of a search word and its update time.
 */
package app.local.resource

import model.datetime.DateTime

data class SearchHistoryResource(
    val word: String,
    val updated: DateTime
)
