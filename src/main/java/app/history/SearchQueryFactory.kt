package app.history

import com.mivalin.meldevel.domain.model.search.SearchQuery

/**
 * The private constructor means queries are made only through create.
 */
abstract class SearchQueryFactory private constructor() {

    companion object {

        /**
         * @return the shared empty [SearchQuery] when [value] is empty, else a new one holding [value].
         */
        fun create(value: String): SearchQuery {
            // Every empty input returns the same shared instance, with no new allocation.
            return if (value.isEmpty()) {
                SearchQuery.default
            } else {
                SearchQuery(value)
            }
        }
    }
}
