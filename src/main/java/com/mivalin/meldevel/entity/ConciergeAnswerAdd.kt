package com.mivalin.meldevel.entity

import com.google.gson.annotations.SerializedName

// 回答を concierge_answer の下にネストして包むエンティティ
data class ConciergeAnswerAdd(
    @SerializedName("concierge_answer") val conciergeAnswer: ConciergeAnswer
)
