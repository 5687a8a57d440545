package com.mivalin.meldevel.feature.question

import kotlinx.coroutines.CoroutineScope

/** Loads the latest search word for QuestionDetailActivity when its intent has no query. */
class SearchQueryLoader(
    private val activity: QuestionDetailActivity,
) : suspend (CoroutineScope) -> Any {
    override suspend fun invoke(scope: CoroutineScope): Any = QuestionDetailLoader(activity).load()
}
