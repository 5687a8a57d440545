package com.mivalin.meldevel.infra.repository

import answer.ChildCount
import answer.DistanceBand
import answer.DistanceRange
import answer.ParentingStatus
import com.mivalin.meldevel.infra.network.api.quamera.QuameRaApi

class QuameRaRepository(
    private val api: QuameRaApi,
) {
    /**
     * Null options reach the API as null, and only the quameRa from the response is
     * returned.
     */
    suspend fun addAnswer(
        quameRaId: Int,
        parentingStatus: ParentingStatus?,
        distanceRange: DistanceRange?,
        text: String?,
        distanceBand: DistanceBand?,
        childCount: ChildCount?,
    ) = api.add(
        quameRaId,
        parentingStatus?.type,
        distanceRange?.type,
        text,
        distanceBand?.type,
        childCount?.type,
    ).quameRa
}
