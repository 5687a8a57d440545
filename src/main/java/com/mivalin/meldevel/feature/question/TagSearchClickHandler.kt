/*
 * On a tag tap, starts the intent the fragment's navigator builds from the tag name, a referrer
 * resolved from the activity, and the question category.
 */
package com.mivalin.meldevel.feature.question

import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.domain.old.valueobject.ReferrerTypeResolver
import app.model3.ContentCategory

/** タグ選択時に質問の検索結果画面を開く */
internal class TagSearchClickHandler(
    private val handler: BestAnswerHandler,
) : (Question.Tag) -> Unit {
    override fun invoke(tag: Question.Tag) {
        val f = handler.fragment
        // requireActivity throws if the fragment is detached.
        val ctx = f.requireActivity()
        ctx.startActivity(
            f.navigator.openArticleUrl(
                ctx,
                tag.name.value,
                ReferrerTypeResolver.fromActivity(f.requireActivity()),
                ContentCategory.QUESTION,
            ),
        )
    }
}
