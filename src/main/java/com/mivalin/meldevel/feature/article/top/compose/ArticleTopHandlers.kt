package com.mivalin.meldevel.feature.article.top.compose

// The article top's click handler types are plain Kotlin function types (R8 kept them under these names):
// an action handler gets the clicked item (article, action, daily message), a click handler the article
// and its position.
typealias ArticleTopActionHandler = (Any?) -> Unit

typealias ArticleClickHandler = (Any?, Any?) -> Unit

// A tap on a related video's thumbnail of the daily message (DailyMessageKt's related-video rows).
fun interface ArticleTopClickHandler {
    fun onClick(video: user.settings.SettingItem)
}

// A tap on a PR (sponsored) article of the article top or of its daily message; gets the article (ArticleTopEvents).
interface PrArticleClickHandler : (Any?) -> Unit

// A tap on the recommended articles' "more" link (ArticleTopEvents).
interface RecommendMoreClickHandler : () -> Unit
