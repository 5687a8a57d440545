package searchstate

import api.question.QuestionSearchContent

/** The popular questions found for the question's text, with the query they were searched for. */
data class SearchResultState(
    val questions: List<QuestionSearchContent>,
    val query: String,
)
