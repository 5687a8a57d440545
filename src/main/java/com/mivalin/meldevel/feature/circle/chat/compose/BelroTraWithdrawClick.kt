package com.mivalin.meldevel.feature.circle.chat.compose

import app.circle.model.CircleId

/**
 * A withdraw click travels as a JoinOrQuestionAnswerClick, carrying only the circle id.
 */
internal data class BelroTraWithdrawClick(val circleId: CircleId) :
    JoinOrQuestionAnswerClick
