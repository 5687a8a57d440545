package com.mivalin.meldevel.entity

import java.util.Date

/**
 * Articleを子に持つ親レコード
 */
data class ArticleDailyPickup(
    val date: Date,
    val articles: List<Article>
)
