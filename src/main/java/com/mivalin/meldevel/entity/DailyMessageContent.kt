package com.mivalin.meldevel.entity

/**
 * デイリーメッセージのモデル情報
 */
data class DailyMessageContent(
    val dailyMessageInfo: DailyMessageInfo,
    val articleList: List<Article>,
    val videos: List<Video>
)
