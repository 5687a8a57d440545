package com.mivalin.meldevel.feature.article.top.compose

// What the article top's "more" links navigate through (SponsoredFeatureNavigation): opens a web view page by its
// path. ArticleTabNavState is the one that does it.
interface ArticleTopNavigatable {
    fun openWebView(urlPath: String)
}
