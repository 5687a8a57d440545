/*
 * Answer-request helpers for QuestionShow; the header property narrows the plain presence check
 * below with availability, closed and best-answer checks.
 */
@file:JvmName("QuestionShowKt")

package com.mivalin.meldevel.entity

import core.app.domain.type.AnsweredStatus

/**
 * 回答依頼ヘッダー部分を表示するか
 * 即終了時に表示されないように
 */
val QuestionShow.shouldShowAnswerRequestHeader: Boolean
    get() = (
        this.quameRa != null &&
            this.quameRa.isAvailable() &&
            !this.question.isClosed &&
            this.question.answeredStatus != AnsweredStatus.BEST_ANSWERED
        )

/**
 * Unlike the header check, returns true for any attached request, available or not.
 */
fun QuestionShow.isQuameRa(): Boolean {
    return this.quameRa != null
}
