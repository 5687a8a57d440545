/*
 * Wraps a successful answer-add API response; two instances are equal when their results are
 * equal, and the hash is taken from result.conciergeAnswer alone.
 */
package com.mivalin.meldevel.feature.concierge

import api.concierge.ConciergeAnswerAddApiResponse

internal class ConciergeQuestionSucceeded(
    val result: ConciergeAnswerAddApiResponse,
) : ConciergeBase() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        return result == (other as ConciergeQuestionSucceeded).result
    }

    override fun hashCode(): Int {
        return result.conciergeAnswer.hashCode()
    }

    override fun toString(): String {
        return "Succeed(result=$result)"
    }

}
