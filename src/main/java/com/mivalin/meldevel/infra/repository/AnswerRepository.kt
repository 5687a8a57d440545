/*
 * Fetches answers through AnswerApi and maps the responses to domain Answer objects with
 * AnswerMapper. fetchAnswerList asks for a question's answers from minId, then maps each one with
 * its like and helpful counts, its flags and its child answers.
 */
package com.mivalin.meldevel.infra.repository

import answer.Answer
import app.answers.AnswerMapper
import com.mivalin.meldevel.infra.network.api.answer.AnswerApi

class AnswerRepository(
    internal val api: AnswerApi,
) {
    /**
     * ベストアンサー取得
     */
    suspend fun fetchBestAnswer(answerId: Int): Answer =
        api.best(answerId).answer.let { AnswerMapper.create(it) }

    /**
     * 回答リスト取得
     */
    suspend fun fetchAnswerList(questionId: Int, minId: Int?): List<Answer> = api.list(questionId, minId, null).let { response ->
        response.answers.map {
            // Child answers get their counts and flags but no child list or requested flag, so the
            // nesting goes only one level deep.
            AnswerMapper.create(
                it.answer,
                it.likedCount,
                it.isLiked,
                it.helpfulCount,
                it.isMarkedHelpful,
                it.childAnswers.map { childAnswer ->
                    AnswerMapper.create(
                        childAnswer.answer,
                        childAnswer.likedCount,
                        childAnswer.isLiked,
                        childAnswer.helpfulCount,
                        childAnswer.isMarkedHelpful
                    )
                },
                it.isRequested
            )
        }
    }

}
