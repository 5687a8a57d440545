package com.mivalin.meldevel.entity

/**
 * デイリーメッセージのリクエスト結果
 */
data class DailyMessageList(
    val messages: List<DailyMessageInfo>
)
