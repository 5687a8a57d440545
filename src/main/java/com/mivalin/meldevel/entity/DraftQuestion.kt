package com.mivalin.meldevel.entity

/**
 * 新規質問のドラフト
 */
data class DraftQuestion(
    val content: String = "",
    val categoryId: Int? = null,
    val imageUrl: String? = null,
    val imageName: String? = null,
    val spot: Spot? = null
)
