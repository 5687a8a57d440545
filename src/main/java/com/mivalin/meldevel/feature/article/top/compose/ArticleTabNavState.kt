/*
 * Holds the article tab's navigation controller, its starting tab and the selected article. It
 * starts activities from the controller's context to open an article or a web page.
 */
package com.mivalin.meldevel.feature.article.top.compose

import android.content.Intent
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavHostController
import com.mivalin.meldevel.domain.model.article.Article
import com.mivalin.meldevel.feature.article.ArticleActivity
import com.mivalin.meldevel.feature.webview.WebViewActivity

class ArticleTabNavState(
    val navController: NavHostController,
    val initPosition: ArticleTopTab,
    val canNavigate: Boolean,
) : ArticleTopNavigatable {
    val context = navController.context

    /**
     * Starts with no article selected. Because it is Compose state, assigning it recomposes
     * whatever reads it.
     */
    val selectedState = mutableStateOf<Article.Id?>(null)

    fun openArticle(articleId: Article.Id) {
        context.startActivity(ArticleActivity.createStartIntent(context, articleId))
    }

    override fun openWebView(urlPath: String) {
        val intent = Intent(context, WebViewActivity::class.java).apply {
            // urlPath is appended to the host string as is: "/help" gives the host followed by
            // "/help", while a path without a leading slash runs straight into the host name.
            putExtra("url", "https://qa-app-webview.example" + urlPath)
            // NEW_TASK lets startActivity succeed when the controller's context is not an
            // Activity.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        context.startActivity(intent)
    }
}
