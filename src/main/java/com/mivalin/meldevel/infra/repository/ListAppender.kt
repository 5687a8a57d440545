/*
 * Function object that appends each QuestionFeedState to the given list in call order, ignoring
 * the index.
 */
package com.mivalin.meldevel.infra.repository

import feed.QuestionFeedState

private class ListAppender(
    private val list: ArrayList<QuestionFeedState>
) : (Int, QuestionFeedState) -> Unit {

    override fun invoke(
        index: Int,
        data: QuestionFeedState,
    ) {
        list.add(data)
    }
}
