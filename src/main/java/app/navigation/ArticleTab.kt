/*
 * Lists article tabs, each pairing a title string resource with its navigation route class.
 */
package app.navigation

import androidx.annotation.StringRes
import com.mivalin.meldevel.R
import kotlin.reflect.KClass

/**
 * 記事のタブの遷移を管理するEnumクラス
 */
enum class ArticleTab(
    @StringRes val titleTextId: Int,
    val route: KClass<*>
) {
    ARTICLE_TOP(R.string.empty, route = ArticleTabNavGraph::class)
}
