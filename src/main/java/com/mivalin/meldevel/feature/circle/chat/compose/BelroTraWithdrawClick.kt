package com.mivalin.meldevel.feature.circle.chat.compose

import app.circle.model.CircleId

/**
 * A withdraw click travels as a BelroTraMarker event, carrying only the circle id.
 */
internal data class BelroTraWithdrawClick(val circleId: CircleId) :
    BelroTraMarker
