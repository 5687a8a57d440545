package com.mivalin.meldevel.entity

import com.google.gson.annotations.SerializedName

/**
 * デイリーメッセージの表示部分のモデル情報
 */
data class DailyMessageInfo(
    @SerializedName("daily_message") val dailyMessage: DailyMessage,
    val child: Child
)
