package com.mivalin.meldevel.feature.dailymessage

import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref
import com.mivalin.meldevel.domain.model.article.Article
import user.settings.SettingItem

/**
 * The Ref lets clicks read the query after later updates.
 */
class RelatedQuestionClickContext(val fragment: DailyMessageFragment, val recyclerView: RecyclerView, val queryRef: Ref.ObjectRef<String>) {

    /** A related article's row opens the article. */
    fun onArticleClick(article: Article) {
        fragment.navigator.openArticle(fragment.requireActivity(), article.id.value.toInt())
    }

    /** A related video opens in the video screen. */
    fun onVideoClick(video: SettingItem) {
        fragment.navigator.openVideo(fragment.requireActivity(), video)
    }
}
